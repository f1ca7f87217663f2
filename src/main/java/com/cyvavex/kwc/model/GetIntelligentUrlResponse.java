/*
 * Holds the self-service entry response. Its data arrives as a string that needs a second parse
 * into Content, which gives a title, paragraph lines and a URL.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 自助程序入口
 */
public class GetIntelligentUrlResponse {

    private int code;
    private String msg;
    /**
     * A JSON string; parse it again into Content.
     */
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

    /**
     * Content never comes from the outer parse, because no field uses this type. Only parsing the
     * data string builds it, and paragraph is null if that JSON has no such key.
     */
    public static class Content {

        private String title;
        private List<String> paragraph;
        private String url;

        public String getTitle() {
            return title;
        }

        public List<String> getParagraph() {
            return paragraph;
        }

        public String getUrl() {
            return url;
        }
    }
}
