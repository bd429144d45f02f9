/*
 * Holds the user's rented devices and rent rows in one DataBean with two lists, DevListBean and
 * RentListBean. The otype ranges decide how a device row is shown, and the state codes decide what
 * a rent row offers. devList is the only value that can be replaced, through setDevList.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The user's rented devices (otype 40-42 a bike, 30-32 a battery) and rent rows (state 1 to renew,
 * 2 done, 3 an offer).
 */
public class WalletJdv9Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DevListBean> devList;
        private List<RentListBean> rentList;

        public List<DevListBean> getDevList() {
            return devList;
        }

        /**
         * Replaces the whole list reference; the old list is neither merged nor copied.
         */
        public void setDevList(List<DevListBean> devList) {
            this.devList = devList;
        }

        public List<RentListBean> getRentList() {
            return rentList;
        }

        public static class DevListBean {
            /**
             * A string, so a caller parses it to apply the ranges. For example, "41" becomes 41,
             * which falls in the bike range.
             */
            private String otype;
            private String devid;
            private String is_bind;
            private String number;
            private String img;

            public String getOtype() {
                return otype;
            }

            public String getDevid() {
                return devid;
            }

            public String getIs_bind() {
                return is_bind;
            }

            public String getNumber() {
                return number;
            }

            public String getImg() {
                return img;
            }
        }

        public static class RentListBean {
            /**
             * Compared as text with "1", "2" or "3". gid and opt are kept on the row itself.
             */
            private String state;
            private String mtitle;
            private String details;
            private String price;
            private String gid;
            private String opt;

            public String getState() {
                return state;
            }

            public String getMtitle() {
                return mtitle;
            }

            public String getDetails() {
                return details;
            }

            public String getPrice() {
                return price;
            }

            public String getGid() {
                return gid;
            }

            public String getOpt() {
                return opt;
            }
        }
    }
}
