package com.android.jidian.client.bean;

/**
 * The user a phone number belongs to; errno E6600 when the account was just registered.
 */
public class UserCheckRegPhoneBean extends BaseBean {
    private String errno;
    private DataBean data;

    public String getErrno() {
        return errno;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userid;

        public String getUserid() {
            return userid;
        }
    }
}
