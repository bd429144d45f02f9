/*
 * Holds the personal info screen. Its DataBean carries the avatar, name, phone, authentication
 * state, ID number and two ID photos, all as strings with getters only.
 */
package com.android.jidian.client.bean;

/**
 * The user's personal info: avatar, name, phone, the real-name authentication and its ID photos.
 */
public class UserPersonalBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String real_name;
        private String phone;
        /**
         * Only a string. Its values are not defined in this class, so checks must match the exact
         * text that is stored.
         */
        private String id_auth;
        private String id_card;
        private String id_card_img1;
        private String id_card_img2;

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getId_auth() {
            return id_auth;
        }

        public String getId_card() {
            return id_card;
        }

        public String getId_card_img1() {
            return id_card_img1;
        }

        public String getId_card_img2() {
            return id_card_img2;
        }
    }
}
