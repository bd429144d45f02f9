/*
 * Holds the answer to a rental return request in two shapes. With errno E2211, data.backlist lists
 * the return stores to choose from. Otherwise, the requested store's name, address, distance,
 * coordinates and service phone sit directly on data. A caller has to test errno before reading,
 * since the fields of the other shape stay null. Each backlist entry has a writable isdef that a
 * screen can use to mark the chosen store.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * Returning the rental: errno E2211 with the return stores to choose from (backlist), else the
 * requested return at its store (stname, address, distance, lat, lng, servtel).
 */
public class PaybillBackRentV2Bean extends BaseBean {
    /**
     * A string code; compare it with equals rather than ==.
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
         * Read only for the E2211 shape; may be null otherwise.
         */
        private List<BacklistBean> backlist;
        private String stname;
        private String address;
        private String distance;
        /**
         * Coordinates are strings; a map needs them parsed to doubles, and Double.parseDouble
         * throws on null or malformed text.
         */
        private String lat;
        private String lng;
        private String servtel;

        public List<BacklistBean> getBacklist() {
            return backlist;
        }

        public String getStname() {
            return stname;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getServtel() {
            return servtel;
        }

        public static class BacklistBean {
            private String id;
            /**
             * The only writable field of an entry; nothing here keeps just one store marked, so
             * the caller clears the others.
             */
            private String isdef;
            private String stname;
            private String address;
            private String distance;
            private String lat;
            private String lng;

            public String getId() {
                return id;
            }

            public String getIsdef() {
                return isdef;
            }

            public void setIsdef(String isdef) {
                this.isdef = isdef;
            }

            public String getStname() {
                return stname;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
