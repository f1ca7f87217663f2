/*
 * Holds only a status code and message; no data comes back.
 */
package com.cyvavex.kwc.model;

/**
 * 删除一条追问的返回。
 */
public class DeleteConsultReplyResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
