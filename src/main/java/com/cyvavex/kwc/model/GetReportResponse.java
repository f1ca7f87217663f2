/*
 * Holds a test report response. Its data only says whether feedback was already given, and that
 * flag reads false when the key is missing.
 */
package com.cyvavex.kwc.model;

/**
 * 测评报告
 */
public class GetReportResponse {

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

        private boolean isFeedback;

        public boolean isIsFeedback() {
            return isFeedback;
        }
    }
}
