/*
 * Holds a list of labels, each reduced to a single tag name string, beside the usual code and
 * message. A missing list reads as null.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 热门搜索标签
 */
public class SearchLabelBean {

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

        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }
}
