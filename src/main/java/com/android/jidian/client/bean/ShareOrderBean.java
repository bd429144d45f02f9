/*
 * Holds a shared order as a tree of plain holders. The outer bean carries one DataBean, which
 * keeps the order number, title and share link as strings next to two lists: notes as ReadmeBean
 * and goods as GoodsBean. Only getters exist, so nothing here can change the values, and a field
 * stays null until it is set.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * A guarantor order to share: its number, title, goods, notes and the link the guarantor opens.
 */
public class ShareOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderno;
        private String otitle;
        private String shareUrl;
        /**
         * Each note pairs a number string with its text. getReadme returns this list itself, so a
         * caller that edits it changes this bean.
         */
        private List<ReadmeBean> readme;
        private List<GoodsBean> goods;

        public String getOrderno() {
            return orderno;
        }

        public String getOtitle() {
            return otitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public List<ReadmeBean> getReadme() {
            return readme;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class ReadmeBean {
            private String num;
            private String val;

            public String getNum() {
                return num;
            }

            public String getVal() {
                return val;
            }
        }

        public static class GoodsBean {
            private String fname;
            private String numt;

            public String getFname() {
                return fname;
            }

            public String getNumt() {
                return numt;
            }
        }
    }
}
