package com.android.jidian.client.bean;

/**
 * The renewal order of the chosen users: errno E8888 with the pay type's payload (as an order's),
 * E8080 nothing to pay.
 */
public class OrderRenewBillBean extends BaseBean {
    private String errno;
    private OrderInitPayBean.DataBean data;

    public String getErrno() {
        return errno;
    }

    public OrderInitPayBean.DataBean getData() {
        return data;
    }
}
