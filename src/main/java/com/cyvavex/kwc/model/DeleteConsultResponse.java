/*
 * Status code and message only; the response carries no data.
 */
package com.cyvavex.kwc.model;

/**
 * 删除提问的返回。
 */
public class DeleteConsultResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
