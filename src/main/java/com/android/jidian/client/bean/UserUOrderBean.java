/*
 * Holds one page of orders as a list of DataBean, each with the order number, title, amount and
 * paid value as strings. amount and paid stay text, so any sum or check needs conversion by the
 * caller.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class UserUOrderBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderno;
        private String title;
        private String amount;
        private String paid;

        public String getOrderno() {
            return orderno;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaid() {
            return paid;
        }
    }
}
