/*
 * Holds the image captcha response: a status code and the captcha in data, but no message.
 */
package com.cyvavex.kwc.model;

/**
 * 图形验证码响应
 */
public class ImageCodeBean {

    private int code;
    /**
     * 图形验证码
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
