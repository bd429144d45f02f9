/*
 * Describes packages for sale. A DataBean holds a list of PacksBean, and each package has a name,
 * price, colour, background picture and a list of contents as MainsBean entries of name and size.
 * The outer data field and the packs list have no getters here; the package and content holders
 * do.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * Packages for sale, with their contents.
 */
public class ShopBuyBean extends BaseBean {
    private DataBean data;

    public static class DataBean {
        private List<PacksBean> packs;

        public static class PacksBean {
            private String name;
            private String rprice;
            private String fcolor;
            private String bg_img;
            /**
             * A direct list of contents, unlike the rent holder, where the entries sit one level
             * deeper under left.
             */
            private List<MainsBean> mains;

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

            public List<MainsBean> getMains() {
                return mains;
            }

            public static class MainsBean {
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
