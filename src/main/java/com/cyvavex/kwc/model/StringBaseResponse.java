package com.cyvavex.kwc.model;

/**
 * data 为 JSON 字符串的通用响应
 */
public class StringBaseResponse {

    private int code;
    private String msg;
    /**
     * A JSON string, parsed again by the caller
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
