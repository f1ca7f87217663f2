/*
 * Holds one message's details: a status code, plus a title, body text and creation time. It has no
 * msg field.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;

/**
 * 消息详情
 */
public class MessageInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The data part alone is Serializable, so it can be handed on without the wrapper.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String message;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
