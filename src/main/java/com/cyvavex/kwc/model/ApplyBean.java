/*
 * Sign-up result holding only a status code and message.
 */
package com.cyvavex.kwc.model;

/**
 * 活动报名的返回。
 */
public class ApplyBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
