/*
 * Holds the pickup-store answer: data.stlist carries, for each store, its name, address, distance,
 * opening time, description text, phone and coordinates. Every value, lat and lng included, is a
 * string, so a map or distance display must parse it first.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The stores where rented devices are picked up, nearest first (distance in km).
 */
public class HelpDevtakeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StlistBean> stlist;

        public List<StlistBean> getStlist() {
            return stlist;
        }

        public static class StlistBean {
            private String stname;
            private String address;
            /**
             * No sorting happens here; the list keeps the order in which the answer sent it.
             */
            private String distance;
            private String optime;
            private String destr;
            private String phone;
            private String lat;
            private String lng;

            public String getStname() {
                return stname;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getOptime() {
                return optime;
            }

            public String getDestr() {
                return destr;
            }

            public String getPhone() {
                return phone;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
