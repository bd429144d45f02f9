/*
 * Holds the rent-to-buy screen. Its DataBean keeps the gid and optype used for the order, the
 * eventPack text and the plan list. Plans are DataListBean entries whose type, month, note, price
 * and ntext are all strings.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * Rent to buy: the package to order (gid, optype), the user's current package and the plans.
 */
public class WalletBuyCarV1Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String gid;
        private String optype;
        private String eventPack;
        /**
         * Null if never set, and it may hold no type "2" plan, so code that picks that plan must
         * handle finding none.
         */
        private List<DataListBean> dataList;

        public String getGid() {
            return gid;
        }

        public String getOptype() {
            return optype;
        }

        public String getEventPack() {
            return eventPack;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * A plan; type "2" is the one that can be ordered.
         */
        public static class DataListBean {
            /**
             * Compared as text with "2". month and price are strings too, so a caller parses them
             * before any arithmetic.
             */
            private String type;
            private String month;
            private String note;
            private String price;
            private String ntext;

            public String getType() {
                return type;
            }

            public String getMonth() {
                return month;
            }

            public String getNote() {
                return note;
            }

            public String getPrice() {
                return price;
            }

            public String getNtext() {
                return ntext;
            }
        }
    }
}
