/*
 * Dictionary response: a flat list of entries, each with a group number, display name and value,
 * and no msg field.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 数据字典（dictionaries 的返回），按 groupNo 分组。
 */
public class DictionariesBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * groupNo is a String, so compare it with equals.
         */
        private String groupNo;
        private String detailName;
        private String detailValue;

        public int getId() {
            return id;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getDetailName() {
            return detailName;
        }

        /**
         * The only setter, so callers may rewrite the shown name after parsing; value and id stay
         * as received.
         */
        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getDetailValue() {
            return detailValue;
        }
    }
}
