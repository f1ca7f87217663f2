/*
 * Holds an activity list response: code, msg, and data wrapping a list of ListBean items. Each
 * item carries title, cover, location, start, end and create times, view and subscriber counts, a
 * state code and a sign-up marker. The items are Serializable so they can be passed on as a whole.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 线下活动列表（interactionList 的返回）。
 */
public class ActivityBean {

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
         * 随 Intent / Bundle 传递。
         */
        public static class ListBean implements Serializable {

            /**
             * All ListBean fields are int or String, which keeps the item serializable; adding a
             * field of another type requires that type to be Serializable too.
             */
            private int id;
            private String activityTitle;
            private String activityCover;
            /**
             * "code,省,市,…"
             */
            private String location;
            /**
             * Times are kept as raw strings; this class parses none of them.
             */
            private String startTime;
            private String endTime;
            private String createTime;
            /**
             * scanCount and subscribeCount read 0 both when the count is zero and when it was
             * never set.
             */
            private int scanCount;
            private int subscribeCount;
            /**
             * 1 已结束，3 进行中，4 报名中
             */
            private int activityState;
            /**
             * 0 未报名
             */
            private int isSignUp;
            private String tagName;

            public int getId() {
                return id;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getActivityCover() {
                return activityCover;
            }

            public String getLocation() {
                return location;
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

            public int getSubscribeCount() {
                return subscribeCount;
            }

            /**
             * Only the state codes documented on the field are described here; any other value has
             * no meaning given in this class.
             */
            public int getActivityState() {
                return activityState;
            }

            /**
             * isSignUp is an int here but a boolean in ActivityInfoBean, so values cannot be
             * copied across between the two types directly.
             */
            public int getIsSignUp() {
                return isSignUp;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
