/*
 * Comment list response: data holds the rows plus a separate total.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表（getCommentList 的返回）。
 */
public class CommentBean {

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
        private List<ListBeanX> list;
        /**
         * Read from the response, not computed from list, so it can differ from list.size().
         */
        private int totalCount;

        public List<ListBeanX> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * 随 Intent 传给 ReplyActivity。
         */
        public static class ListBeanX implements Serializable {

            /**
             * Boxed Integer, so it can be null; unboxing a null id throws NullPointerException.
             */
            private Integer id;
            private String headUrl;
            private String nickname;
            private String message;
            private String createTime;

            public Integer getId() {
                return id;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMessage() {
                return message;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
