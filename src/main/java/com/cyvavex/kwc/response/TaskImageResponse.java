/*
 * Holds a single image step: a task name, an image URL, a long duration and the next-button text.
 */
package com.cyvavex.kwc.response;

/**
 * 图片模块, parsed from TaskConfigResponse.ResBean.getData()
 */
public class TaskImageResponse {

    private String taskName;
    private String imgUrl;
    /**
     * This is a long that reads 0 when unset, and its unit is not stated here.
     */
    private long duration;
    private String nextButton;

    public String getTaskName() {
        return taskName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getNextButton() {
        return nextButton;
    }
}
