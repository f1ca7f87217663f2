/*
 * Holds a list of schedule entries, each only a video name and its URL string, beside the usual
 * code and message.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 培训课程表
 */
public class ScheduleBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both fields are plain strings, and the URL is neither parsed nor checked here.
         */
        private String videoName;
        private String videoUrl;

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
