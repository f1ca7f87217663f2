/*
 * Favourites list response: data wraps rows read through getList(), and each row keeps the item's
 * text fields plus its type codes.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏列表（collectList 的返回）。
 */
public class CollectBean {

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
         * Null when the response has no list.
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
             * 被收藏内容的 id
             */
            private int id;
            /**
             * Unlike the article rows, title and cover drop the article prefix, so these keys
             * differ from ArticleItemBean's.
             */
            private String title;
            /**
             * 摘要；abstract 是 Java 关键字，JSON 名即 abstractX
             */
            private String abstractX;
            private String cover;
            private String createTime;
            /**
             * Primitive int, so an absent value reads 0; testType below is boxed and can be null
             * instead.
             */
            private int articleType;
            /**
             * 可能为空，调用方先判 null
             */
            private Integer testType;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public String getCover() {
                return cover;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getArticleType() {
                return articleType;
            }

            /**
             * Returns the boxed value; assigning it to an int when it is null throws
             * NullPointerException.
             */
            public Integer getTestType() {
                return testType;
            }
        }
    }
}
