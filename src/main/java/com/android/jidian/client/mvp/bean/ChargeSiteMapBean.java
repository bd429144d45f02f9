package com.android.jidian.client.mvp.bean;

import java.util.List;

/**
 * The charge sites near a place, nearest first, each with its cabinets' battery counts. Its
 * presenter compares the status as a number, so the envelope is its own.
 */
public class ChargeSiteMapBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String address;
        private double lat;
        private double lng;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String battery_num;

            public String getBattery_num() {
                return battery_num;
            }
        }
    }
}
