/*
 * Has the same layout as the package-for-sale holder, except that each package's contents sit one
 * level deeper. PacksBean.mains is a single MainsBean, and its left list carries the name and size
 * entries. The outer data field and the packs list have no getters, so the types below can be read
 * only once a PacksBean is in hand.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * Packages for rent, with their contents (mains.left).
 */
public class ShopRentBean extends BaseBean {
    private DataBean data;

    public static class DataBean {
        private List<PacksBean> packs;

        public static class PacksBean {
            private String name;
            private String rprice;
            private String fcolor;
            private String bg_img;
            /**
             * A single object, not a list. A caller walks getMains().getLeft() to reach the
             * entries, and either step is null if it was never set.
             */
            private MainsBean mains;

            public String getName() {
                return name;
            }

            public String getRprice() {
                return rprice;
            }

            public String getFcolor() {
                return fcolor;
            }

            public String getBg_img() {
                return bg_img;
            }

            public MainsBean getMains() {
                return mains;
            }

            public static class MainsBean {
                private List<LeftBean> left;

                public List<LeftBean> getLeft() {
                    return left;
                }

                public static class LeftBean {
                    private String name;
                    private String size;

                    public String getName() {
                        return name;
                    }

                    public String getSize() {
                        return size;
                    }
                }
            }
        }
    }
}
