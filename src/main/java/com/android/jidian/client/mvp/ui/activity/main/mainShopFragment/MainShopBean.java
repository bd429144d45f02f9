/*
 * Pairs a type label with a payload held as Object, so the caller casts it.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

public class MainShopBean {
    public MainShopBean(String mainShopDataType, Object object) {
        MainShopDataType = mainShopDataType;
        ObjectBean = object;
    }

    /**
     * These initialisers run before the constructor body, so the constructor's arguments, even
     * null, replace them.
     */
    private String MainShopDataType = "";
    private Object ObjectBean = null;

    public String getMainShopDataType() {
        return MainShopDataType;
    }

    public void setMainShopDataType(String mainShopDataType) {
        MainShopDataType = mainShopDataType;
    }

    public Object getObjectBean() {
        return ObjectBean;
    }

    public void setObjectBean(Object objectBean) {
        ObjectBean = objectBean;
    }
}
