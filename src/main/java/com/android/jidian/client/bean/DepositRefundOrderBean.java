package com.android.jidian.client.bean;

/**
 * The deposit refund order (the deposit screen reads nothing of it).
 */
public class DepositRefundOrderBean extends BaseBean {
}
