/*
 * Carries a response code and a list of member items, each with an id, a real name and a
 * consultation count.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 家庭成员账号列表（accountList 的返回）。
 */
public class AccountListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 随 Intent 传给 AccountInfoActivity。
     */
    public static class DataBean implements Serializable {

        /**
         * Serializable works here because every field is an int or a String; a field of a
         * non-serializable type would make writing the item throw NotSerializableException.
         */
        private int id;
        private String realname;
        /**
         * Reads 0 for a member with no consultations and equally when the value was never set.
         */
        private int consultCount;

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public int getConsultCount() {
            return consultCount;
        }
    }
}
