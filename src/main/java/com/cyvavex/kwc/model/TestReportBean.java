/*
 * Holds a user's test reports: a list of report entries plus one tag string, beside the code and
 * message. Only the entry class is Serializable, so single entries can travel between screens
 * while the wrapper cannot.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的测评报告
 */
public class TestReportBean {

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
        /**
         * This tag sits beside the list, as one value for the whole page rather than one per
         * entry.
         */
        private String tag;

        public List<ListBean> getList() {
            return list;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Because it is Serializable, an entry can go into an Intent or Bundle as a Serializable
         * extra. Its fields are all ints and Strings, which serialize as well.
         */
        public static class ListBean implements Serializable {

            private int id;
            private int mapId;
            private String psycTitle;
            private String psycCover;
            private int psycType;
            private int testType;
            private String reportUrl;
            private String reportUuid;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getMapId() {
                return mapId;
            }

            public String getPsycTitle() {
                return psycTitle;
            }

            public String getPsycCover() {
                return psycCover;
            }

            public int getPsycType() {
                return psycType;
            }

            public int getTestType() {
                return testType;
            }

            public String getReportUrl() {
                return reportUrl;
            }

            public String getReportUuid() {
                return reportUuid;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
