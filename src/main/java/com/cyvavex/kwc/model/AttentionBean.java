/*
 * Followed-counsellor list response: data wraps rows, one per counsellor, each giving an id and
 * the profile fields shown for it.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 关注的咨询师列表（attentionList 的返回）。
 */
public class AttentionBean {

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
         * Null when the response has no list; an empty list means no rows.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 列表经 Bundle 传给 Handler。
         */
        public static class ListBean implements Serializable {

            /**
             * 咨询师 id
             */
            private int id;
            /**
             * Spelled realname here but realName in CounselorListResponse; each must match its own
             * JSON key.
             */
            private String realname;
            /**
             * sex and age are ints, so absent values read as 0.
             */
            private int sex;
            private String rank;
            private int age;
            /**
             * Null when the response omits it.
             */
            private String headUrl;

            public int getId() {
                return id;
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

            public int getAge() {
                return age;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }
    }
}
