/*
 * Holds the psychological adjustment list: a status code, a message, and data wrapping list items.
 * Each item has an id, title, type code, cover, abstract, creation time, and test and view counts.
 * Unlike the other list beans, its items are not Serializable.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 心理调适列表
 */
public class MentalDebugBean {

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
            /**
             * psycType is an int, so an absent key reads as 0; this class does not interpret the
             * code.
             */
            private int psycType;
            private String psycCover;
            private String psycAbstract;
            private String createTime;
            /**
             * testCount and scanCount are separate counters that each read 0 when absent.
             */
            private int testCount;
            private int scanCount;

            public int getId() {
                return id;
            }

            public String getPsycTitle() {
                return psycTitle;
            }

            public int getPsycType() {
                return psycType;
            }

            public String getPsycCover() {
                return psycCover;
            }

            public String getPsycAbstract() {
                return psycAbstract;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getTestCount() {
                return testCount;
            }

            public int getScanCount() {
                return scanCount;
            }
        }
    }
}
