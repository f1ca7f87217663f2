/*
 * Eligibility check whose data is a bare int result code rather than an object.
 */
package com.cyvavex.kwc.model;

/**
 * 预约资格检查；data 为结果码（0 可预约）。
 */
public class CheckQualificationResponse {

    private int code;
    private String msg;
    /**
     * An absent data reads 0, the same as the eligible code.
     */
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
