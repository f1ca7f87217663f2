/*
 * Holds a configuration response whose DataBean carries a single string value. ContentBean, a
 * title with a list of paragraph strings, is not reachable from these fields and is filled by a
 * separate parse.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * 配置项响应
 */
public class CodeResp {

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
         * A JSON string, parsed into ContentBean
         */
        private String configureValue;

        public String getConfigureValue() {
            return configureValue;
        }
    }

    /**
     * This is not a field of CodeResp or DataBean. It exists only as a target type for the second
     * parse.
     */
    public static class ContentBean {

        private String title;
        private List<String> paragraph;

        public String getTitle() {
            return title;
        }

        public List<String> getParagraph() {
            return paragraph;
        }
    }
}
