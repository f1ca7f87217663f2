/*
 * Holds the tag list response: a status code and a list of id and name pairs. The public
 * constructor lets callers add entries of their own next to the parsed ones.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 标签列表
 */
public class LabelBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * null stands for 全部
         */
        private Integer tagId;
        private String tagName;

        /**
         * Accepts a null tagId, which the field comment gives the "all" meaning, so a local entry
         * can use null for "no tag filter".
         */
        public DataBean(Integer tagId, String tagName) {
            this.tagId = tagId;
            this.tagName = tagName;
        }

        public Integer getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
