/*
 * Holds only a status code and message, with no data.
 */
package com.cyvavex.kwc.model;

/**
 * 删除 / 取消咨询预约的返回。
 */
public class DeleteBookResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
