/*
 * Maps the version-check answer: BaseBean supplies the common envelope, and data holds four
 * version fields. All four are kept as strings, so a reader has to parse the version code or the
 * force flag before comparing them.
 */
package com.android.jidian.client.mvp.bean;

import com.android.jidian.client.bean.BaseBean;

/**
 * The newest app version: its code, name, download address and whether it is forced.
 */
public class MainAppVersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String android_code;
        private String android_name;
        private String android_url;
        private String android_force;

        public String getAndroid_code() {
            return android_code;
        }

        public String getAndroid_name() {
            return android_name;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public String getAndroid_force() {
            return android_force;
        }
    }
}
