/*
 * Holds the shop tab in one DataBean: a verification flag, one TopBean for the advert and a list
 * of ListsBean goods. Every leaf value is a string, including the flags isAuth, isshow and
 * isdetail, so callers compare text rather than booleans. bgtext is also only a string here, so
 * the look it describes needs a second parse step before it can be used.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The shop tab: whether the user is verified, the top advert and the goods.
 */
public class ShopRentBuyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isAuth;
        private TopBean top;
        private List<ListsBean> lists;

        public String getIsAuth() {
            return isAuth;
        }

        public TopBean getTop() {
            return top;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * The advert has its own show flag and its own togid and opt pair, kept apart from the
         * goods list.
         */
        public static class TopBean {
            private String isshow;
            private String togid;
            private String opt;
            private String imgurl2;

            public String getIsshow() {
                return isshow;
            }

            public String getTogid() {
                return togid;
            }

            public String getOpt() {
                return opt;
            }

            public String getImgurl2() {
                return imgurl2;
            }
        }

        public static class ListsBean {
            private String id;
            private String opt;
            private String name;
            private String rprice;
            private String unit;
            private String isdetail;
            /**
             * A JSON text of ShopRentBuyBgTextBean.
             */
            private String bgtext;

            public String getId() {
                return id;
            }

            public String getOpt() {
                return opt;
            }

            public String getName() {
                return name;
            }

            public String getRprice() {
                return rprice;
            }

            public String getUnit() {
                return unit;
            }

            public String getIsdetail() {
                return isdetail;
            }

            /**
             * Returns the raw string untouched. Nothing in this class parses it, so a bad value
             * only shows up where it is parsed.
             */
            public String getBgtext() {
                return bgtext;
            }
        }
    }
}
