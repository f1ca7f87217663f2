/*
 * Result of submitting a consultation booking; data carries the new booking's id and time, both as
 * strings.
 */
package com.cyvavex.kwc.model;

/**
 * 提交咨询预约（bookSubcribe）的返回。
 */
public class BookSubscribeResponse {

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

        private String bookId;
        /**
         * Spelled subcribeTime to match the JSON key; correcting the spelling would leave the
         * value null.
         */
        private String subcribeTime;

        public String getBookId() {
            return bookId;
        }

        public String getSubcribeTime() {
            return subcribeTime;
        }
    }
}
