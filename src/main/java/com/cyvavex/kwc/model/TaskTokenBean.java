/*
 * Holds a token response with an outer code and a DataBean carrying its own inner code plus the
 * token string. There is no message field.
 */
package com.cyvavex.kwc.model;

/**
 * 任务 token
 */
public class TaskTokenBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This code is separate from the outer one, so a caller may need to check both.
         */
        private int code;
        private String token;

        public int getCode() {
            return code;
        }

        public String getToken() {
            return token;
        }
    }
}
