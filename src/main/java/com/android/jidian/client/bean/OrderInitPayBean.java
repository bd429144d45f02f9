/*
 * Holds the order screen's answer in two shapes that share one DataBean. A quote fills the display
 * fields: title, pay button, agreement link, flags, prices, address, premium, lengths, detail
 * lines, coupons, pay types and child entries. A submitted order fills oid, the order numbers and
 * the payment payload. The top-level errno tells a caller which shape arrived, and the fields of
 * the other shape are left null. The length, coupon and pay-type entries have setters, so screens
 * mark the chosen one in place. OrderRenewBillBean reuses DataBean, and OrderCheckPayerBean reuses
 * PaylistBean.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The order screen's quote (errno empty), or with isSubmit "1" the created order: E8888 carries the
 * chosen pay type's payload, E6606 a guarantor order (oid), E8080 nothing left to pay.
 */
public class OrderInitPayBean extends BaseBean {
    /**
     * Empty or null for a quote; for a submitted order, a code such as E8888 that is compared as a
     * string.
     */
    private String errno;
    private DataBean data;

    public String getErrno() {
        return errno;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One class for both shapes, so any field here may be null, depending on which answer was
     * parsed.
     */
    public static class DataBean {
        private String otitle;
        /**
         * Flags and labels in this block arrive as strings, so screens compare them with text
         * values instead of testing booleans.
         */
        private String ispaybtn;
        private String paybtnstr;
        private String agreeUrl;
        private String iszhima;
        private String iskin;
        private String deptype;
        private String showGnumt;
        /**
         * showGnumt and minGnumt are strings; a numeric check must parse minGnumt first, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String minGnumt;
        private String showaddr;
        /**
         * rprice, sprice and deprice are strings; this class does no arithmetic, so sums or
         * comparisons need parsing by the caller.
         */
        private String rprice;
        private String sprice;
        private String deprice;
        /**
         * Nested objects are null when the answer leaves them out; their getters return the field
         * as it is.
         */
        private UseraddrBean useraddr;
        private PremiumBean premium;
        /**
         * These lists come straight from parsing and can be null rather than empty, so a caller
         * should check for null before iterating.
         */
        private List<LenlistBean> lenlist;
        private List<ODetailsBean> oDetails;
        private List<UcouponBean> ucoupon;
        private List<PaylistBean> paylist;
        private List<ChildsBean> childs;
        // the created order and the chosen pay type's payload
        private String oid;
        /**
         * orderno, order_num and no_order are three separate fields, and each getter returns only
         * its own.
         */
        private String orderno;
        private String order_num;
        private String no_order;
        private String code_str;
        /**
         * appid through sign are the payment payload; each stays null unless the submitted order's
         * answer filled it.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String package2;
        private String noncestr;
        /**
         * Text, not a number; an API that wants a long must parse it.
         */
        private String timestamp;
        private String sign;
        /**
         * Like the rest of the payload, null unless the answer for the chosen pay type filled it.
         */
        private String gateway_url;
        private String qr_code;
        private String setEnv;

        public String getOtitle() {
            return otitle;
        }

        public String getIspaybtn() {
            return ispaybtn;
        }

        public String getPaybtnstr() {
            return paybtnstr;
        }

        public String getAgreeUrl() {
            return agreeUrl;
        }

        public String getIszhima() {
            return iszhima;
        }

        public String getIskin() {
            return iskin;
        }

        public String getDeptype() {
            return deptype;
        }

        public String getShowGnumt() {
            return showGnumt;
        }

        public String getMinGnumt() {
            return minGnumt;
        }

        public String getShowaddr() {
            return showaddr;
        }

        public String getRprice() {
            return rprice;
        }

        public String getSprice() {
            return sprice;
        }

        public String getDeprice() {
            return deprice;
        }

        public UseraddrBean getUseraddr() {
            return useraddr;
        }

        public PremiumBean getPremium() {
            return premium;
        }

        public List<LenlistBean> getLenlist() {
            return lenlist;
        }

        /**
         * The getter is named getoDetails, with a lower-case o, to pair with the field oDetails.
         */
        public List<ODetailsBean> getoDetails() {
            return oDetails;
        }

        public List<UcouponBean> getUcoupon() {
            return ucoupon;
        }

        public List<PaylistBean> getPaylist() {
            return paylist;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public String getOid() {
            return oid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrder_num() {
            return order_num;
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
         * Delivery address in the quote: the same shape as an address list row, but without the
         * default and check flags.
         */
        public static class UseraddrBean {
            private String id;
            private String uname;
            private String phone;
            private String provName;
            private String cityName;
            private String regiName;
            private String address;

            public String getId() {
                return id;
            }

            public String getUname() {
                return uname;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvName() {
                return provName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getRegiName() {
                return regiName;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * isShow and isCheck are text flags; reletv and reletUnit give a value and its unit as two
         * separate strings.
         */
        public static class PremiumBean {
            private String isShow;
            private String isCheck;
            private String premUrl;
            /**
             * The premium's own price field, separate from DataBean's rprice.
             */
            private String rprice;
            private String reletv;
            private String reletUnit;

            public String getIsShow() {
                return isShow;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public String getPremUrl() {
                return premUrl;
            }

            public String getRprice() {
                return rprice;
            }

            public String getReletv() {
                return reletv;
            }

            public String getReletUnit() {
                return reletUnit;
            }
        }

        /**
         * One selectable length: name to show, value to send back. selected is writable so a
         * screen can move the mark, and nothing here keeps only one entry marked, so the caller
         * clears the others.
         */
        public static class LenlistBean {
            private String name;
            private String value;
            private String selected;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }
        }

        /**
         * One title-and-price line of the order summary, both as strings.
         */
        public static class ODetailsBean {
            private String title;
            private String price;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * A usable coupon with its validity window (start_ts, end_ts), rules text, face value
         * (fvalue) and a writable selected mark that the caller keeps unique.
         */
        public static class UcouponBean {
            private String id;
            private String name;
            private String code;
            private String start_ts;
            private String end_ts;
            private String rules;
            private String fvalue;
            private String selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getStart_ts() {
                return start_ts;
            }

            public String getEnd_ts() {
                return end_ts;
            }

            public String getRules() {
                return rules;
            }

            public String getFvalue() {
                return fvalue;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }
        }

        /**
         * Unlike the string flags elsewhere, check is a primitive boolean and reads false until
         * setCheck changes it.
         */
        public static class PaylistBean {
            private String type;
            private String payer;
            private String img_url;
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

        /**
         * A name with its numt, both strings.
         */
        public static class ChildsBean {
            private String name;
            private String numt;

            public String getName() {
                return name;
            }

            public String getNumt() {
                return numt;
            }
        }
    }
}
