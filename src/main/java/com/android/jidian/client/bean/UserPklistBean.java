/*
 * Holds the sub-users' packages screen. Its own errno and error strings sit next to one DataBean,
 * which keeps pklist, gdlist, a CtInfoBean for the area and the premium tip text. Every leaf value
 * is a string. PklistBean is the only type here with a setter, setIsCheck, so a row's checked
 * state can be changed in place while everything else stays as received.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The packages of the user's sub-users in an area (pklist), the packages on sale there (gdlist),
 * the area (ctInfo) and the premium tip. errno E1100 comes with a message in error.
 */
public class UserPklistBean extends BaseBean {
    private String errno;
    private String error;
    private DataBean data;

    /**
     * Returns the raw code string, or null if it was never set, so writing the comparison as
     * "E1100".equals(getErrno()) avoids a null dereference.
     */
    public String getErrno() {
        return errno;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each PklistBean row joins a sub-user (uid, uname, phone) to that user's package fields,
         * all kept as strings.
         */
        private List<PklistBean> pklist;
        /**
         * Each GdlistBean keeps id, opt, name, paytyper and rprice as strings with getters only.
         */
        private List<GdlistBean> gdlist;
        /**
         * A single object, not a list: the province, city and region of the area that both lists
         * belong to.
         */
        private CtInfoBean ctInfo;
        /**
         * Plain text, null until set.
         */
        private String bxtip;

        public List<PklistBean> getPklist() {
            return pklist;
        }

        public List<GdlistBean> getGdlist() {
            return gdlist;
        }

        public CtInfoBean getCtInfo() {
            return ctInfo;
        }

        public String getBxtip() {
            return bxtip;
        }

        public static class PklistBean {
            private String uid;
            private String uname;
            private String phone;
            private String fname;
            private String reprice;
            private String ordfee;
            private String merch;
            /**
             * A string; nothing here converts it, so any date or number handling happens where it
             * is read.
             */
            private String end_ts;
            private String vin;
            private String btyNumt;
            private String isback;
            /**
             * The only field in this holder that can change after it is built. setIsCheck
             * overwrites it, so a list of rows can carry a selection that other code reads back
             * through getIsCheck.
             */
            private String isCheck;

            public String getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }

            public String getPhone() {
                return phone;
            }

            public String getFname() {
                return fname;
            }

            public String getReprice() {
                return reprice;
            }

            public String getOrdfee() {
                return ordfee;
            }

            public String getMerch() {
                return merch;
            }

            public String getEnd_ts() {
                return end_ts;
            }

            public String getVin() {
                return vin;
            }

            public String getBtyNumt() {
                return btyNumt;
            }

            public String getIsback() {
                return isback;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(String isCheck) {
                this.isCheck = isCheck;
            }
        }

        public static class GdlistBean {
            private String id;
            private String opt;
            private String name;
            private String paytyper;
            private String rprice;

            public String getId() {
                return id;
            }

            public String getOpt() {
                return opt;
            }

            public String getName() {
                return name;
            }

            public String getPaytyper() {
                return paytyper;
            }

            public String getRprice() {
                return rprice;
            }
        }

        public static class CtInfoBean {
            private String province;
            private String city;
            private String region;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getRegion() {
                return region;
            }
        }
    }
}
