/*
 * Holds the parsed reply that lists the user's payout accounts. getData gives the withdrawal rule
 * text and the cardlist, and each entry in that list carries its id, type, holder's real name,
 * bank name, card number, pubpriEr and zfbname. Every value is kept as a String.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import com.android.jidian.client.bean.BaseBean;

import java.util.List;

/**
 * The user's payout accounts (type "1" bank card, "2" Alipay) and the withdrawal rule.
 */
public class BankMybankBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rule;
        private List<CardlistBean> cardlist;

        public String getRule() {
            return rule;
        }

        public List<CardlistBean> getCardlist() {
            return cardlist;
        }

        /**
         * This is the only setter; it lets a caller replace the card list after the reply has been
         * read.
         */
        public void setCardlist(List<CardlistBean> cardlist) {
            this.cardlist = cardlist;
        }

        /**
         * One payout account. Entries of both types share this single shape, with the bank-card
         * fields and zfbname side by side.
         */
        public static class CardlistBean {
            private String id;
            private String type;
            private String realname;
            private String bankname;
            private String cardno;
            private String pubpriEr;
            private String zfbname;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getRealname() {
                return realname;
            }

            public String getBankname() {
                return bankname;
            }

            public String getCardno() {
                return cardno;
            }

            public String getPubpriEr() {
                return pubpriEr;
            }

            public String getZfbname() {
                return zfbname;
            }
        }
    }
}
