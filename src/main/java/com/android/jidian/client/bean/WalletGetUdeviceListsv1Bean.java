/*
 * Holds one user's device screen. Its DataBean keeps a UserInfoBean with the name and phone, plus
 * two separate lists: DevlistBean for bikes and BattlistBean for batteries. Both entry types have
 * devid, number, endTime and isBind, and bikes add carNo, isGpsLock and hasphoto. Every leaf is a
 * string with a getter only, so flags and times are compared or parsed as text.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * One user's devices: the user's name and phone, the bikes (devlist) and the batteries (battlist).
 */
public class WalletGetUdeviceListsv1Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        private List<DevlistBean> devlist;
        private List<BattlistBean> battlist;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<DevlistBean> getDevlist() {
            return devlist;
        }

        public List<BattlistBean> getBattlist() {
            return battlist;
        }

        public static class UserInfoBean {
            private String uname;
            private String phone;

            public String getUname() {
                return uname;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * A bike. hasphoto: 1 bind, 2 photos taken (check again), 3 take photos, 4 unbound (scan).
         */
        public static class DevlistBean {
            private String devid;
            private String number;
            private String carNo;
            private String endTime;
            /**
             * isBind and isGpsLock are string flags whose exact values are not defined in this
             * class.
             */
            private String isBind;
            private String isGpsLock;
            /**
             * Held as text, so a branch on it compares strings such as "3" rather than numbers.
             */
            private String hasphoto;

            public String getDevid() {
                return devid;
            }

            public String getNumber() {
                return number;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getIsBind() {
                return isBind;
            }

            public String getIsGpsLock() {
                return isGpsLock;
            }

            public String getHasphoto() {
                return hasphoto;
            }
        }

        /**
         * Shares field names with DevlistBean but no common type, so code handling both kinds
         * reads each list separately.
         */
        public static class BattlistBean {
            private String devid;
            private String number;
            private String endTime;
            private String isBind;

            public String getDevid() {
                return devid;
            }

            public String getNumber() {
                return number;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getIsBind() {
                return isBind;
            }
        }
    }
}
