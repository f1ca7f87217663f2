/*
 * Holds recommended articles: a status code, a message and a list of article summaries. Each
 * summary has an id, title, cover, type, creation time and view count.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 猜你喜欢的文章
 */
public class LikeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String articleTitle;
        private String articleCover;
        /**
         * articleType and scanCount are ints, so a missing key reads as 0.
         */
        private int articleType;
        /**
         * createTime keeps the response's raw string; nothing here parses it as a date.
         */
        private String createTime;
        private int scanCount;

        public int getId() {
            return id;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleCover() {
            return articleCover;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScanCount() {
            return scanCount;
        }
    }
}
