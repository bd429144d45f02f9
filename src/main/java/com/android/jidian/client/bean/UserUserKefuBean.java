package com.android.jidian.client.bean;

/**
 * The customer service's WeChat chat: the company id and the chat link.
 */
public class UserUserKefuBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyno;
        private String kefulink;

        public String getCompanyno() {
            return companyno;
        }

        public String getKefulink() {
            return kefulink;
        }
    }
}
