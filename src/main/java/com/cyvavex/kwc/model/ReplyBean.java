/*
 * Holds a reply list. The code and message wrap a DataBean whose list of Bean entries each carry
 * an author nickname, the message text, the creation time as a string, and an optional target
 * reply id with its nickname.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 评论的回复列表
 */
public class ReplyBean {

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

        private List<Bean> list;

        public List<Bean> getList() {
            return list;
        }

        public static class Bean {

            /**
             * This is a boxed Integer, so a missing id reads as null rather than 0. Unboxing it
             * into an int would throw NullPointerException.
             */
            private Integer id;
            private String nickname;
            private String message;
            private String createTime;
            /**
             * null when the reply answers the comment itself
             */
            private Integer replyId;
            private String replyNickname;

            public Integer getId() {
                return id;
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

            /**
             * Returns the boxed value. Compare it with null before unboxing or using it as a
             * number.
             */
            public Integer getReplyId() {
                return replyId;
            }

            public String getReplyNickname() {
                return replyNickname;
            }
        }
    }
}
