/*
 * A mutable filter tag made of an id, a name, an optional value and a selected flag. Only the flag
 * can change after construction, through setSelect.
 */
package com.cyvavex.kwc.model;

/**
 * 筛选弹窗里的一个标签
 */
public class TagInfoBean {

    private String tagId;
    private String tagName;
    private String tagValue;
    private boolean select;

    public TagInfoBean(String tagId, String tagName, String tagValue, boolean select) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagValue = tagValue;
        this.select = select;
    }

    /**
     * This constructor leaves tagValue null and select false, the language defaults, for tags
     * built from an id and a name only.
     */
    public TagInfoBean(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagValue() {
        return tagValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
