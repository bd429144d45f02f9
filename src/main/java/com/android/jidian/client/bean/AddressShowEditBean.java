/*
 * Holds the answer used to load one address into the edit form: data.myaddr carries the recipient,
 * phone and street, the province, city and region codes (provid, cityid, region), the matching
 * display names, and the default flag. Codes and names arrive as separate fields, so a form that
 * shows the names still has the codes to send back. Every field is a string with a getter only.
 */
package com.android.jidian.client.bean;

/**
 * One address to edit: its fields, area codes and area names.
 */
public class AddressShowEditBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MyaddrBean myaddr;

        public MyaddrBean getMyaddr() {
            return myaddr;
        }

        public static class MyaddrBean {
            private String uname;
            private String phone;
            private String address;
            /**
             * The three codes pair with provName, cityName and regiName below; region holds the
             * region's code.
             */
            private String provid;
            private String cityid;
            private String region;
            private String provName;
            private String cityName;
            private String regiName;
            private String isdef;

            public String getUname() {
                return uname;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getProvid() {
                return provid;
            }

            public String getCityid() {
                return cityid;
            }

            public String getRegion() {
                return region;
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

            public String getIsdef() {
                return isdef;
            }
        }
    }
}
