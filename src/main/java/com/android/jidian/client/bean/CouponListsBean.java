/*
 * Holds the user's coupons: data is a plain list, not wrapped in another object, and each entry
 * gives a name, face value, rules text and end time, all as strings.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The user's coupons of one kind (unused, used or expired).
 */
public class CouponListsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String fvalue;
        private String rules;
        private String end_ts;

        public String getName() {
            return name;
        }

        public String getFvalue() {
            return fvalue;
        }

        public String getRules() {
            return rules;
        }

        public String getEnd_ts() {
            return end_ts;
        }
    }
}
