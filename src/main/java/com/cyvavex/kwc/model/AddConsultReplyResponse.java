/*
 * Carries only a result code and a message, with no payload.
 */
package com.cyvavex.kwc.model;

/**
 * 提问 / 追问的返回。
 */
public class AddConsultReplyResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
