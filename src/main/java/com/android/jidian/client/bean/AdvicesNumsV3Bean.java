/*
 * Holds the start-up advert answer: data.list gives, for each advert, a title, an image string and
 * a jump_to target, all as read-only strings that may be null if the answer leaves them out.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The adverts shown on start.
 */
public class AdvicesNumsV3Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String images;
            private String jump_to;

            public String getTitle() {
                return title;
            }

            public String getImages() {
                return images;
            }

            public String getJump_to() {
                return jump_to;
            }
        }
    }
}
