/*
 * Holds the user's profile screen. Its DataBean carries identity fields, wallet sums, the coupon
 * and service phone strings, ali_face_url and ali_face_appcode, and one nested UserBean with the
 * user name, note and medal list. Every sum is a string, so arithmetic on balance, realmoney,
 * cashfee or consume needs parsing first. All types here expose getters only.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The user's profile, wallet sums and service phone.
 */
public class UserUserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private String real_name;
        private String id_card;
        /**
         * The authentication state as text; its values are not defined in this class.
         */
        private String id_auth;
        private String balance;
        private String realmoney;
        private String cashfee;
        private String consume;
        private String mycoupon;
        private String servtel;
        private String isshow;
        private String ali_face_url;
        private String ali_face_appcode;
        /**
         * A nested object that is null if never set, so a call such as getUser().getUserName()
         * needs a guard first.
         */
        private UserBean user;

        public String getPhone() {
            return phone;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getId_auth() {
            return id_auth;
        }

        public String getBalance() {
            return balance;
        }

        public String getRealmoney() {
            return realmoney;
        }

        public String getCashfee() {
            return cashfee;
        }

        public String getConsume() {
            return consume;
        }

        public String getMycoupon() {
            return mycoupon;
        }

        public String getServtel() {
            return servtel;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getAli_face_url() {
            return ali_face_url;
        }

        public String getAli_face_appcode() {
            return ali_face_appcode;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String userName;
            private String note;
            /**
             * Each medal is a plain string. getMedalList returns the list as stored, so editing it
             * changes this bean.
             */
            private List<String> medalList;

            public String getUserName() {
                return userName;
            }

            public String getNote() {
                return note;
            }

            public List<String> getMedalList() {
                return medalList;
            }
        }
    }
}
