/*
 * Holds the online class list: a status code, a message, and data wrapping entries. Each entry has
 * an id, title, cover, tag name, live state, subscribe flag, three time strings and a view count.
 * The subscribe state is an int, not a boolean, unlike the flags in NewsInfoBean. Only the entries
 * are Serializable.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 在线课堂列表
 */
public class OnlineListBean {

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
         * Serializable so one class entry can be passed on alone; all its fields are ints or
         * Strings.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String courseTitle;
            private String courseCover;
            private String tagName;
            /**
             * liveState and isSubscribe are int codes that read as 0 when absent; this class gives
             * neither any meaning.
             */
            private int liveState;
            private int isSubscribe;
            /**
             * startTime, endTime and createTime are raw strings that nothing here parses.
             */
            private String startTime;
            private String endTime;
            private String createTime;
            private int scanCount;

            public int getId() {
                return id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCover() {
                return courseCover;
            }

            public String getTagName() {
                return tagName;
            }

            public int getLiveState() {
                return liveState;
            }

            public int getIsSubscribe() {
                return isSubscribe;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getScanCount() {
                return scanCount;
            }
        }
    }
}
