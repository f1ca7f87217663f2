/*
 * List response: code and msg give the outcome, and data wraps the summary rows read through
 * getList().
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 知识文章列表（getArticles 的返回）。
 */
public class ArticleItemBean {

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

        /**
         * Null if the response lacks a list; check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 列表经 Bundle 传给 Handler。
         */
        public static class ListBean implements Serializable {

            /**
             * Field names match the JSON keys, so renaming one stops that value from being filled.
             */
            private int id;
            private String articleTitle;
            private String articleCover;
            private int articleType;
            /**
             * An absent count reads as 0.
             */
            private int scanCount;
            private String createTime;
            /**
             * 1 置顶
             */
            private int isSticky;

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

            public int getScanCount() {
                return scanCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returns the raw int code; test it against 1 rather than treating any non-zero value
             * as sticky.
             */
            public int getIsSticky() {
                return isSticky;
            }
        }
    }
}
