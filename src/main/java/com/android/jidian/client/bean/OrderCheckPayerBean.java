package com.android.jidian.client.bean;

import java.util.List;

/**
 * What renewing the chosen users' packages costs (ordfeet) and the pay types to pay it with.
 */
public class OrderCheckPayerBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ordfeet;
        private List<OrderInitPayBean.DataBean.PaylistBean> paylist;

        public String getOrdfeet() {
            return ordfeet;
        }

        public List<OrderInitPayBean.DataBean.PaylistBean> getPaylist() {
            return paylist;
        }
    }
}
