/*
 * Tag list response; data is the list of tags directly, each an id, a name and a weight.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 咨询预约可选的问题标签。
 */
public class DefaultTagListResponse {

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

        private int id;
        private String tagName;
        /**
         * weight is a String, so sorting by it compares text, e.g. "10" before "9", unless it is
         * parsed first.
         */
        private String weight;

        public int getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public String getWeight() {
            return weight;
        }
    }
}
