/*
 * Counsellor detail response: data holds one profile, including a comma-separated location and a
 * follow flag.
 */
package com.cyvavex.kwc.model;

/**
 * 咨询师详情（counsellorDetail 的返回）。
 */
public class CounselorDetailResponse {

    private int code;
    private String msg;
    /**
     * Null when the response has no data.
     */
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

        private int id;
        private String headUrl;
        /**
         * Spelled realname here and realName in the list response; each matches its own JSON key.
         */
        private String realname;
        /**
         * 1 男
         */
        private int sex;
        private String rank;
        /**
         * "x,省,市,区"
         */
        private String location;
        /**
         * Year and service counts are ints and read 0 when absent.
         */
        private int workingYears;
        private int serveTimes;
        /**
         * Primitive boolean, so an absent value reads false; its getter is isIsFollow().
         */
        private boolean isFollow;
        /**
         * Free text, null when absent.
         */
        private String introduction;
        private String tagName;

        public int getId() {
            return id;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getRealname() {
            return realname;
        }

        public int getSex() {
            return sex;
        }

        public String getRank() {
            return rank;
        }

        public String getLocation() {
            return location;
        }

        public int getWorkingYears() {
            return workingYears;
        }

        public int getServeTimes() {
            return serveTimes;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
