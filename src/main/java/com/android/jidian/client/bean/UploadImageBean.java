package com.android.jidian.client.bean;

/**
 * An uploaded file: furl is the address that serves it.
 */
public class UploadImageBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String furl;

        public String getFurl() {
            return furl;
        }
    }
}
