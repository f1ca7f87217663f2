/*
 * Holds browsing history: a status code, a message, and data wrapping a list of entries. Each
 * entry keeps the content id with two numeric type codes, plus the title, abstract, cover and
 * time. The entry class is Serializable but the wrappers are not.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 浏览记录
 */
public class LookHistoryBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Implements Serializable so one entry can be passed alone with Java serialization. Every
         * field here is an int or a String, which serialize without extra work.
         */
        public static class ListBean implements Serializable {

            private int id;
            /**
             * contentId, contentType and historyType are ints that read as 0 when absent; this
             * class gives the codes no meaning.
             */
            private int contentId;
            private int contentType;
            private int historyType;
            private String historyTitle;
            private String historyAbstract;
            private String historyCover;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getContentId() {
                return contentId;
            }

            public int getContentType() {
                return contentType;
            }

            public int getHistoryType() {
                return historyType;
            }

            public String getHistoryTitle() {
                return historyTitle;
            }

            public String getHistoryAbstract() {
                return historyAbstract;
            }

            public String getHistoryCover() {
                return historyCover;
            }

            /**
             * createTime is the raw string from the response.
             */
            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
