/*
 * Profile-completion result holding only a status code and message.
 */
package com.cyvavex.kwc.model;

/**
 * 完善资料的返回。
 */
public class CompleteInfoBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
