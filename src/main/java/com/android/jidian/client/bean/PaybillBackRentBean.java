package com.android.jidian.client.bean;

/**
 * The answer to a rent return: its error number and the phone the return goes on with.
 */
public class PaybillBackRentBean extends BaseBean {
    private String errno;
    private DataBean data;

    public String getErrno() {
        return errno;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
