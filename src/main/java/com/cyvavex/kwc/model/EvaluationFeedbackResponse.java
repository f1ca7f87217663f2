/*
 * Holds the status code and message returned after submitting evaluation feedback.
 */
package com.cyvavex.kwc.model;

/**
 * 测评反馈的返回。
 */
public class EvaluationFeedbackResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
