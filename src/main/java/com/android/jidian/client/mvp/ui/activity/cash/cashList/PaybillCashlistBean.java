/*
 * Holds one page of withdrawal records as getData().getLists(). Each record gives its creation
 * time, target type, status, target name, payment type, target account and cash fee.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import com.android.jidian.client.bean.BaseBean;

import java.util.List;

/**
 * One page of the wallet's withdrawal records.
 */
public class PaybillCashlistBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Every value, including the time and the fee, stays a String exactly as received; nothing
         * in this class parses or formats them.
         */
        public static class ListsBean {
            private String create_time;
            private String goto_typeEr;
            private String astatusEr;
            private String goto_fname;
            private String paytypeEr;
            private String goto_account;
            private String cashfee;

            public String getCreate_time() {
                return create_time;
            }

            public String getGoto_typeEr() {
                return goto_typeEr;
            }

            public String getAstatusEr() {
                return astatusEr;
            }

            public String getGoto_fname() {
                return goto_fname;
            }

            public String getPaytypeEr() {
                return paytypeEr;
            }

            public String getGoto_account() {
                return goto_account;
            }

            public String getCashfee() {
                return cashfee;
            }
        }
    }
}
