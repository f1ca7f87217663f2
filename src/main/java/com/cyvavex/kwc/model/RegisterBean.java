/*
 * Holds just a result code and message, with getters only and no payload.
 */
package com.cyvavex.kwc.model;

/**
 * 注册/找回密码响应
 */
public class RegisterBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
