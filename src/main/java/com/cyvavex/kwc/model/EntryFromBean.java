/*
 * Carries the activity sign-up form response, whose data field is JSON text rather than objects.
 * Callers must parse that string a second time to get the list of form fields, each with a name
 * and a required flag.
 */
package com.cyvavex.kwc.model;

/**
 * 活动报名表（entryFrom 的返回）；data 是 JSON 字符串，解析成 List<DataBean>。
 */
public class EntryFromBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private boolean isRequired;

        public String getName() {
            return name;
        }

        public boolean isIsRequired() {
            return isRequired;
        }
    }
}
