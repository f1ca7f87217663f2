/*
 * Holds only the result code and message of the time check.
 */
package com.cyvavex.kwc.response;

/**
 * 实验时间检查响应
 */
public class ExperimentTimeResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
