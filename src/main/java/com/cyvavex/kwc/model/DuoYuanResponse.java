/*
 * Entry response using statusCode and message instead of code and msg; the address sits at
 * data.url.app.
 */
package com.cyvavex.kwc.model;

/**
 * 多元测试入口的返回；成功时 statusCode 为 200。
 */
public class DuoYuanResponse {

    private int statusCode;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each level of data.url.app can be null when absent, so check data and url before reading
         * app.
         */
        private UrlBean url;

        public UrlBean getUrl() {
            return url;
        }

        public static class UrlBean {

            private String app;

            public String getApp() {
                return app;
            }
        }
    }
}
