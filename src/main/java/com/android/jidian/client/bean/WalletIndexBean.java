/*
 * Holds the home dashboard in one DataBean of mostly strings, plus the medal list, the figure
 * list, one MessageBean and two LinkBean banners. FigureBean, MessageBean and LinkBean are
 * declared directly in this class rather than inside DataBean, so they are referred to as
 * WalletIndexBean.FigureBean and so on. Flags such as hasPackage are read as text.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The home dashboard of the logged-in user: level, package and its expiry, the three figures, an
 * unpaid order to pay again, unread messages, the service phone and the adverts.
 */
public class WalletIndexBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String level;
        private String levelTip;
        private String premTime;
        private List<String> medalList;
        private String topImg;
        private String hasPackage;
        private String packageName;
        private String renewText;
        private String gid;
        private String opt;
        /**
         * Expiry comes as four strings: a title, a day count, a time and cExpireTime. None is
         * derived from another here.
         */
        private String expireTitle;
        private String expireDays;
        private String expireTime;
        /**
         * Its getter is getCExpireTime, with a capital C, so a search for the getter by the
         * field's own casing will miss it.
         */
        private String cExpireTime;
        private String coin;
        /**
         * Read by position, so the entry at index 2 is the coins figure. A list shorter than three
         * leaves the later figures absent.
         */
        private List<FigureBean> figures;
        /**
         * A plain string. Nothing here checks whether it is set, so the caller decides whether a
         * repay prompt applies.
         */
        private String repayOrderno;
        /**
         * The unread count as text; parse it before comparing with zero.
         */
        private String noRead;
        private MessageBean message;
        private String servtel;
        /**
         * adv and buyBike share the LinkBean type, so one handler can open either banner.
         */
        private LinkBean adv;
        private LinkBean buyBike;

        public String getUserName() {
            return userName;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelTip() {
            return levelTip;
        }

        public String getPremTime() {
            return premTime;
        }

        public List<String> getMedalList() {
            return medalList;
        }

        public String getTopImg() {
            return topImg;
        }

        public String getHasPackage() {
            return hasPackage;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getRenewText() {
            return renewText;
        }

        public String getGid() {
            return gid;
        }

        public String getOpt() {
            return opt;
        }

        public String getExpireTitle() {
            return expireTitle;
        }

        public String getExpireDays() {
            return expireDays;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getCExpireTime() {
            return cExpireTime;
        }

        public String getCoin() {
            return coin;
        }

        /**
         * Circle, time left and coins, in that order.
         */
        public List<FigureBean> getFigures() {
            return figures;
        }

        public String getRepayOrderno() {
            return repayOrderno;
        }

        public String getNoRead() {
            return noRead;
        }

        public MessageBean getMessage() {
            return message;
        }

        public String getServtel() {
            return servtel;
        }

        public LinkBean getAdv() {
            return adv;
        }

        public LinkBean getBuyBike() {
            return buyBike;
        }
    }

    public static class FigureBean {
        private String title;
        /**
         * num and url are kept as text and returned as stored.
         */
        private String num;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class MessageBean {
        private String title;
        /**
         * All four message fields are text; time is not parsed here.
         */
        private String time;
        private String content;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * What a banner opens: goods to order (gid, opt) or a page (url).
     */
    public static class LinkBean {
        /**
         * A banner may carry gid and opt, or url. Nothing in this class picks between them, so a
         * handler must check them itself.
         */
        private String img;
        private String title;
        private String url;
        private String gid;
        private String opt;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getGid() {
            return gid;
        }

        public String getOpt() {
            return opt;
        }
    }
}
