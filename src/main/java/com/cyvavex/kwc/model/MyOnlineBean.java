/*
 * Holds the user's booked online classes: a status code, a message, and data wrapping entries.
 * Each entry has a booking id, a course id, a title, a live state, and start and end times. Only
 * the entries are Serializable.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我预约的在线课堂
 */
public class MyOnlineBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable so one booked entry can be passed on alone.
         */
        public static class ListBean implements Serializable {

            /**
             * This class has no id field; bookId and courseId are two separate values, so pick the
             * one the target call expects.
             */
            private int bookId;
            private int courseId;
            private String courseTitle;
            /**
             * liveState is an int code that reads as 0 when absent.
             */
            private int liveState;
            private String startTime;
            private String endTime;

            public int getBookId() {
                return bookId;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public int getLiveState() {
                return liveState;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
