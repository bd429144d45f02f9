/*
 * Holds a login answer: data carries the user's id, token, phone, real name and id_auth value, all
 * as strings with getters only.
 */
package com.android.jidian.client.bean;

/**
 * A login's answer: the user and the token that signs their requests.
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String token;
        private String phone;
        private String real_name;
        /**
         * Kept as text, not a boolean, so callers compare it as a string.
         */
        private String id_auth;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getPhone() {
            return phone;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_auth() {
            return id_auth;
        }
    }
}
