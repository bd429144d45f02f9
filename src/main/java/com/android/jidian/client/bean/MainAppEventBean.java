package com.android.jidian.client.bean;

/**
 * Tells the order and shop screens that a payment is done and they may close.
 */
public class MainAppEventBean {
    public static final int PAYSUCCESSCLOSEORDER = 1;
    public static final int PAYSUCCESSCLOSESHOP = 2;
    private final int event;

    public MainAppEventBean(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
