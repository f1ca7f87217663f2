/*
 * Holds the user's signed-up activities: a status code, a message, and data wrapping entries. Each
 * entry has two ids, a title, a state code, and start and end times. Only the entries are
 * Serializable.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我报名的活动
 */
public class MyActivityBean {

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
         * Serializable so one entry can be passed on alone; all its fields are ints or Strings.
         */
        public static class ListBean implements Serializable {

            /**
             * id and activityId are separate fields, so don't swap one for the other.
             */
            private int id;
            private int activityId;
            private String activityTitle;
            /**
             * activityState is an int code that reads as 0 when absent; this class gives it no
             * meaning.
             */
            private int activityState;
            private String startTime;
            private String endTime;

            public int getId() {
                return id;
            }

            public int getActivityId() {
                return activityId;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public int getActivityState() {
                return activityState;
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
