/*
 * Holds only the result code and message of a booking call, with getters.
 */
package com.cyvavex.kwc.model;

/**
 * 预约响应
 */
public class SubscribeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
