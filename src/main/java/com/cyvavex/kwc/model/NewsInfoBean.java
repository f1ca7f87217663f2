/*
 * Holds one news article: a status code, a message, and data with the full content, counts, and
 * the current user's like and favourite flags. Unlike NewsBean's items, this data carries no id.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;

/**
 * 资讯详情
 */
public class NewsInfoBean {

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

    /**
     * Serializable so the article data can be passed on without the wrapper.
     */
    public static class DataBean implements Serializable {

        private String newsTitle;
        private String newsAbstract;
        private String newsContent;
        private String createTime;
        private int scanCount;
        /**
         * praiseCount is a separate field from the isPraise flag; nothing here keeps the two in
         * step.
         */
        private int praiseCount;
        /**
         * Both flags read false when their keys are missing.
         */
        private boolean isPraise;
        private boolean isCollect;

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsAbstract() {
            return newsAbstract;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScanCount() {
            return scanCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public boolean isIsPraise() {
            return isPraise;
        }

        public boolean isIsCollect() {
            return isCollect;
        }
    }
}
