/*
 * Outer envelope whose data is raw text rather than an object.
 */
package com.cyvavex.kwc.model;

/**
 * 多元测试说明；data 是 JSON 字符串，再解析成 DuoYuanInfoResponse2。
 */
public class DuoYuanInfoResponse {

    private int code;
    private String msg;
    /**
     * Null when absent, so check it before the second parse.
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
