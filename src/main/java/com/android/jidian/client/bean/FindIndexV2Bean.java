/*
 * Holds the find tab answer: data.actlist gives each activity's title, its image address (imgurl)
 * and the page address (url) it opens, all as read-only strings that may be null if the answer
 * leaves them out.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The find tab: the activities for the user's location, each with its image and page.
 */
public class FindIndexV2Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ActlistBean> actlist;

        public List<ActlistBean> getActlist() {
            return actlist;
        }

        public static class ActlistBean {
            private String title;
            private String imgurl;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
