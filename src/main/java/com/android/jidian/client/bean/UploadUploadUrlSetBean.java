package com.android.jidian.client.bean;

/**
 * The address that an upload goes to (upfurl).
 */
public class UploadUploadUrlSetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String upfurl;

        public String getUpfurl() {
            return upfurl;
        }
    }
}
