/*
 * Holds the FAQ response: a status code, a message, and a list of title and content pairs. Unlike
 * EntryFromBean, data here is already a parsed list and not a JSON string that needs a second
 * pass.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 常见问题（problemList 的返回）。
 */
public class FaqBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
