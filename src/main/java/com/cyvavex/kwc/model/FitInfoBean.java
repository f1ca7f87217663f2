package com.cyvavex.kwc.model;

/**
 * 关于我们页的版权和备案信息
 */
public class FitInfoBean {

    /**
     * Has no initializer, so getData returns null unless the field gets filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String copyright;
        private String number;

        public String getCopyright() {
            return copyright;
        }

        public String getNumber() {
            return number;
        }
    }
}
