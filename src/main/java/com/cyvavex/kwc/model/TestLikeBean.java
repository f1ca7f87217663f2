/*
 * Holds related tests in a list under DataBean. Each entry has an id, a title, a cover and a test
 * count, beside the code and message.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 相关测评
 */
public class TestLikeBean {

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
             * This is an int, so it reads 0 when the count is absent.
             */
            private int testCount;

            public int getId() {
                return id;
            }

            public String getPsycTitle() {
                return psycTitle;
            }

            public String getPsycCover() {
                return psycCover;
            }

            public int getTestCount() {
                return testCount;
            }
        }
    }
}
