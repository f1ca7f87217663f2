/*
 * Holds a test description as a title, a list of paragraphs and an entry base address.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 多元测试说明的内容。
 */
public class DuoYuanInfoResponse2 {

    private String title;
    /**
     * 测试入口的基础地址
     */
    private String url;
    /**
     * Paragraphs in list order; null if absent.
     */
    private List<String> paragraph;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getParagraph() {
        return paragraph;
    }
}
