/*
 * Holds the news list: a status code, a message, and data wrapping summaries. Each summary has an
 * id, title, abstract, cover, creation time and view count. Only the summaries are Serializable,
 * so a single item can be passed on without its wrappers.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表
 */
public class NewsBean {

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
         * Serializable, with only int and String fields.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String newsTitle;
            private String newsAbstract;
            private String newsCover;
            private String createTime;
            /**
             * scanCount reads as 0 when the key is absent.
             */
            private int scanCount;

            public int getId() {
                return id;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getNewsAbstract() {
                return newsAbstract;
            }

            public String getNewsCover() {
                return newsCover;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getScanCount() {
                return scanCount;
            }
        }
    }
}
