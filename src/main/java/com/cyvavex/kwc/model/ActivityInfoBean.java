/*
 * Holds an activity detail response: code, msg and a DataBean with the list fields plus the full
 * content and a collect flag. Here isSignUp and isCollect are booleans, not ints.
 */
package com.cyvavex.kwc.model;

/**
 * 活动详情（interactionInfo 的返回）。
 */
public class ActivityInfoBean {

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

        private int id;
        private String activityTitle;
        private String activityCover;
        /**
         * Only the detail response carries activityContent; the list item has no such field.
         */
        private String activityContent;
        private String createTime;
        private int scanCount;
        private String startTime;
        private String endTime;
        private String location;
        private String tagName;
        /**
         * The state codes are documented only on ActivityBean.ListBean's field.
         */
        private int activityState;
        /**
         * A boolean here, unlike the int sign-up marker on ActivityBean.ListBean.
         */
        private boolean isSignUp;
        private int subscribeCount;
        /**
         * Reads false whenever it was never set, so "not collected" and "unknown" look the same.
         */
        private boolean isCollect;

        public int getId() {
            return id;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityCover() {
            return activityCover;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScanCount() {
            return scanCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLocation() {
            return location;
        }

        public String getTagName() {
            return tagName;
        }

        public int getActivityState() {
            return activityState;
        }

        public boolean isIsSignUp() {
            return isSignUp;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public boolean isIsCollect() {
            return isCollect;
        }
    }
}
