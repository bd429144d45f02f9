/*
 * Holds the answer for paying an existing unpaid order. Without a chosen pay type, data gives the
 * amount (rprice) and paylist. With one, errno is set and the same DataBean carries the order
 * numbers and the payment payload fields. It repeats OrderInitPayBean's payload fields but
 * declares its own PaylistBean, so a change to one pay-list class does not reach the other.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * An unpaid order's amount and pay types (errno empty), or with a pay type the payload to pay it
 * (E8888).
 */
public class OrderReInitPayBean extends BaseBean {
    /**
     * Compared as text; empty or null means the amount-and-pay-types shape arrived, and E8888 the
     * payload.
     */
    private String errno;
    private DataBean data;

    public String getErrno() {
        return errno;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The amount as a string; parse it before any arithmetic.
         */
        private String rprice;
        private List<PaylistBean> paylist;
        /**
         * From here down, the payload fields stay null unless the answer for a chosen pay type
         * filled them.
         */
        private String orderno;
        private String no_order;
        private String code_str;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String package2;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String gateway_url;
        private String qr_code;
        private String setEnv;

        public String getRprice() {
            return rprice;
        }

        public List<PaylistBean> getPaylist() {
            return paylist;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getNo_order() {
            return no_order;
        }

        public String getCode_str() {
            return code_str;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage2() {
            return package2;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getGateway_url() {
            return gateway_url;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getSetEnv() {
            return setEnv;
        }

        /**
         * A separate class from OrderInitPayBean's pay entry with the same fields; an adapter
         * typed to one cannot take the other's list.
         */
        public static class PaylistBean {
            private String type;
            private String payer;
            private String img_url;
            /**
             * false until a screen calls setCheck; nothing here clears the other entries when one
             * is checked.
             */
            private boolean check;

            public String getType() {
                return type;
            }

            public String getPayer() {
                return payer;
            }

            public String getImg_url() {
                return img_url;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
