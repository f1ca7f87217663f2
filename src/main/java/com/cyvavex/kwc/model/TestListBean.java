/*
 * Holds a page of tests in a list under DataBean. Each entry has an id, title, cover, type, count
 * and creation time, beside the code and message. Missing ints read 0 and missing strings read
 * null.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 测评列表
 */
public class TestListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String psycTitle;
            private String psycCover;
            /**
             * testType is a bare int with no mapping in this class.
             */
            private int testType;
            private int testCount;
            /**
             * The creation time is kept as a raw string, not parsed into a date.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public String getPsycTitle() {
                return psycTitle;
            }

            public String getPsycCover() {
                return psycCover;
            }

            public int getTestType() {
                return testType;
            }

            public int getTestCount() {
                return testCount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
