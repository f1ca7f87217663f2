/*
 * Company list response with only a code and a list of companies, and no msg field.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 单位列表（getCompany 的返回）。
 */
public class CompanyBean {

    private int code;
    /**
     * Null when the response omits data; each entry pairs an id with a name.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * 单位邮箱后缀
         */
        private String mailSuffix;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMailSuffix() {
            return mailSuffix;
        }
    }
}
