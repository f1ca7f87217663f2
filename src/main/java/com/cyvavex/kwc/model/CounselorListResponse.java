/*
 * Counsellor list response: data wraps summary rows, each with an id plus the profile fields shown
 * in a list.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 咨询师列表（counselorList 的返回）。
 */
public class CounselorListResponse {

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

        /**
         * Null when the response has no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike the other list rows, this one is not Serializable, so it cannot be put in a
         * Bundle with putSerializable.
         */
        public static class ListBean {

            private int id;
            private String headUrl;
            /**
             * Camel-case realName here versus realname in the detail response; each must match its
             * JSON key.
             */
            private String realName;
            /**
             * 1 男
             */
            private int sex;
            private String rank;
            private String location;
            /**
             * An int, so an absent value reads 0.
             */
            private int serveTimes;
            private String introduction;
            private String tagName;

            public int getId() {
                return id;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getRealName() {
                return realName;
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

            public int getServeTimes() {
                return serveTimes;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
