package com.android.jidian.client.bean;

/**
 * The home dashboard of the logged-in user.
 */
public class WalletIndexBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
