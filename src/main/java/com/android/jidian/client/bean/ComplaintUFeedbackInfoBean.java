/*
 * Holds the complaint form's setup: data.typedata lists the selectable key and value complaint
 * types, and data.picnums holds the picture limit as text.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * What a complaint can be about (typedata) and how many pictures it may carry (picnums).
 */
public class ComplaintUFeedbackInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TypedataBean> typedata;
        /**
         * A string, so a caller must parse it before using it as a count.
         */
        private String picnums;

        public List<TypedataBean> getTypedata() {
            return typedata;
        }

        public String getPicnums() {
            return picnums;
        }

        public static class TypedataBean {
            private String key;
            private String value;
            /**
             * The only writable field of a type entry, letting the form mark the picked type in
             * place.
             */
            private String isCheck;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(String isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
