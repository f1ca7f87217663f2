/*
 * Booking quota response: data gives the cap and how many bookings are still left.
 */
package com.cyvavex.kwc.model;

/**
 * 预约次数：上限与剩余。
 */
public class BookSubscribeDataResponse {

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

        private int maxCount;
        /**
         * Read together with maxCount, e.g. 2 of 5 left; both read 0 if data omits them.
         */
        private int surplusCount;

        public int getMaxCount() {
            return maxCount;
        }

        public int getSurplusCount() {
            return surplusCount;
        }
    }
}
