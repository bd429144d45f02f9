/*
 * Lists the user's freezes as DataBean entries, each a start (create_time) and end (unftime)
 * string. Both times have setters, so code can overwrite an entry after the list is built.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The user's freezes: when each began and ended.
 */
public class UpackFreezeDetailsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String unftime;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUnftime() {
            return unftime;
        }

        public void setUnftime(String unftime) {
            this.unftime = unftime;
        }
    }
}
