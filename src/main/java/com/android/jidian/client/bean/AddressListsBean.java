/*
 * Data holder for a parsed address list: data wraps lists, and each ListsBean carries one
 * address's id, recipient name, phone, street and province, city and region names, plus the
 * default flag. All fields are strings read through getters. ischeck is the only field with a
 * setter, because it is the one the client changes.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The user's addresses. ischeck is the list's own mark of the picked row; the server sends none.
 */
public class AddressListsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String id;
            private String uname;
            private String phone;
            private String address;
            private String provName;
            private String cityName;
            private String regiName;
            /**
             * The default flag is kept as text, not a boolean, so it is compared as a string.
             */
            private String isdef;
            /**
             * Null after parsing until a screen sets it with setIscheck; nothing here clears the
             * mark on other rows.
             */
            private String ischeck;

            public String getId() {
                return id;
            }

            public String getUname() {
                return uname;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getProvName() {
                return provName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getRegiName() {
                return regiName;
            }

            public String getIsdef() {
                return isdef;
            }

            public String getIscheck() {
                return ischeck;
            }

            public void setIscheck(String ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
