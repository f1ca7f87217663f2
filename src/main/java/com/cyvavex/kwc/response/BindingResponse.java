/*
 * Holds only the result code and message of a binding call.
 */
package com.cyvavex.kwc.response;

/**
 * 绑定被试响应
 */
public class BindingResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
