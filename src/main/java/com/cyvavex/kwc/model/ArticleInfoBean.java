/*
 * Detail response for one knowledge item: code and msg report the outcome, and data holds the item
 * itself. Fields are private with getters only and no setters, so their values come from parsing
 * the response and this class never changes them.
 */
package com.cyvavex.kwc.model;

/**
 * 知识文章详情（getArticleInfo 的返回）；文章、音频、视频共用。
 */
public class ArticleInfoBean {

    private int code;
    private String msg;
    /**
     * Stays null when the response has no data object, so check it before reading the item.
     */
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

        private int id;
        private String articleTitle;
        /**
         * 1 文章，2 音频，3 视频
         */
        private int articleType;
        private String articleAbstract;
        /**
         * 文章为 HTML，音频 / 视频为文件路径
         */
        private String articleContent;
        private String articleCover;
        private String createTime;
        /**
         * Counts are primitive ints, so a missing value reads as 0, not null.
         */
        private int scanCount;
        private String tagName;
        private int praiseCount;
        /**
         * The four is-flags are primitive booleans and read as false when absent; where a count
         * sits beside one they form a pair, e.g. isPraise with praiseCount.
         */
        private boolean isPraise;
        private int unPraiseCount;
        private boolean isUnPraise;
        private boolean isCollect;
        /**
         * <= 0 表示没有上一篇
         */
        private int preId;
        /**
         * <= 0 表示没有下一篇
         */
        private int nextId;
        private boolean isFlash;

        public int getId() {
            return id;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getArticleAbstract() {
            return articleAbstract;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getArticleCover() {
            return articleCover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScanCount() {
            return scanCount;
        }

        public String getTagName() {
            return tagName;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        /**
         * Named isPraise(), not isIsPraise() as the counsellor and course detail beans name
         * theirs, so callers must match each class's own getter name.
         */
        public boolean isPraise() {
            return isPraise;
        }

        public int getUnPraiseCount() {
            return unPraiseCount;
        }

        public boolean isUnPraise() {
            return isUnPraise;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public int getPreId() {
            return preId;
        }

        public int getNextId() {
            return nextId;
        }

        public boolean isFlash() {
            return isFlash;
        }
    }
}
