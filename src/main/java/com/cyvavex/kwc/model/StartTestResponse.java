/*
 * Holds what is returned to start a test: uid, eid, random, jumpUrl and url, all as strings in
 * DataBean, beside the usual code and message.
 */
package com.cyvavex.kwc.model;

/**
 * 开始测评
 */
public class StartTestResponse {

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
         * None of the five values is parsed here, so a missing one simply reads as null.
         */
        private String uid;
        private String eid;
        private String random;
        private String jumpUrl;
        private String url;

        public String getUid() {
            return uid;
        }

        public String getEid() {
            return eid;
        }

        public String getRandom() {
            return random;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
