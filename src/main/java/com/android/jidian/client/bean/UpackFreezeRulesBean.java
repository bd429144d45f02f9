/*
 * Holds the freeze screen in one DataBean. It has a UfreezeBean with the state and button title,
 * an ActInfoBean with the activity's title, date and text, and the rule lines as a list of
 * strings. Every type here has getters only.
 */
package com.android.jidian.client.bean;

import java.util.List;

/**
 * The package freeze: the user's state ("1" frozen, "-1" not) with the button title, the
 * activity's title, date and text, and the rules.
 */
public class UpackFreezeRulesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UfreezeBean ufreeze;
        private ActInfoBean actInfo;
        /**
         * One string per rule, in the order stored; null if never set.
         */
        private List<String> rules;

        public UfreezeBean getUfreeze() {
            return ufreeze;
        }

        public ActInfoBean getActInfo() {
            return actInfo;
        }

        public List<String> getRules() {
            return rules;
        }

        public static class UfreezeBean {
            /**
             * Kept as a string, so a check compares "1" or "-1" as text, not as a number.
             */
            private String state;
            private String title;

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ActInfoBean {
            private String title;
            private String date;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
