/*
 * Holds a single key setting: an id, a name, a value, and text and background colours, all as
 * strings.
 */
package com.cyvavex.kwc.response;

/**
 * 任务按键设置, parsed from TaskConfigResponse.getKeySetting()
 */
public class KeySettingResponse {

    private String id;
    private String name;
    private String value;
    /**
     * colour without #
     */
    private String textColor;
    /**
     * The colours stay strings, and any conversion to a colour int happens outside this class.
     */
    private String bgColor;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }
}
