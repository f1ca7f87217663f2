/*
 * Holds text display settings for a task as one flat mutable bean, with no nested types and no
 * logic. The task name, text, colours, position and next-button value are Strings; duration, font
 * and font size are ints. All fields are reached through plain accessors with no validation.
 */
package com.cyvavex.kwc.response;

public class TaskTextResponse {

    private String taskName;
    private String backgroundColor;
    /**
     * duration, font and fontWordSize are primitive ints, so an unset instance reports 0 for each.
     * Zero or negative values are stored unchanged, and font is a number here while colours and
     * positions stay Strings.
     */
    private int duration;
    private int font;
    private int fontWordSize;
    private String foregroundColor;
    private String horizontal;
    private String nextButton;
    private String text;
    private String vertical;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public int getFontWordSize() {
        return fontWordSize;
    }

    public void setFontWordSize(int fontWordSize) {
        this.fontWordSize = fontWordSize;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getHorizontal() {
        return horizontal;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public String getNextButton() {
        return nextButton;
    }

    public void setNextButton(String nextButton) {
        this.nextButton = nextButton;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVertical() {
        return vertical;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }
}
