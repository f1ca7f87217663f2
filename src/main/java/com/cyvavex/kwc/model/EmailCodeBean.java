/*
 * Holds the status code and message returned after asking for an email or SMS code.
 */
package com.cyvavex.kwc.model;

/**
 * 发送邮箱 / 短信验证码的返回。
 */
public class EmailCodeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
