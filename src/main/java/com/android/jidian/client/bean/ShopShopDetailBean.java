/*
 * Holds one goods item's detail, whose DataBean keeps only imgjson, a list of picture strings
 * returned as is.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * A goods item's detail: its pictures.
 */
public class ShopShopDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> imgjson;

        public List<String> getImgjson() {
            return imgjson;
        }
    }
}
