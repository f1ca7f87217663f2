/*
 * Holds the "recent items" response: data has three separate lists for activities, consultations
 * and live courses, each with its own id, title or name, start time and image field. Bean is a
 * flat, mutable item with setters, so caller code can put all three kinds into one list of type,
 * title, id, name, time and cover and sort it by time.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 个人中心的“最近”事项（agencyList 的返回）。
 */
public class AgencyListBean {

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

    /**
     * 列表项，由三类事项在代码里拼成；type 5 课程、6 活动、8 咨询。
     */
    public static class Bean {

        /**
         * Bean is never filled from the response's own fields; callers set each value. The type
         * code says which of the three source lists an item came from.
         */
        private int type;
        private String title;
        /**
         * The three sources use different ids (activityId, bookId, liveId), so id must be read
         * together with type to know which kind of id it holds.
         */
        private int id;
        private String name;
        /**
         * yyyy-MM-dd HH:mm:ss，用于排序
         */
        private String time;
        private String cover;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Sorting these strings directly gives time order only because every field in the
         * documented format has a fixed, zero-padded width; for example, month 09 sorts before 10
         * only because of its leading zero.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * Each kind of item stays in its own list with its own field names; nothing here merges them.
     */
    public static class DataBean {

        private List<ActivityListBean> activityList;
        private List<ConsultListBean> consultList;
        private List<LiveListBean> liveList;

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public List<ConsultListBean> getConsultList() {
            return consultList;
        }

        public List<LiveListBean> getLiveList() {
            return liveList;
        }

        public static class ActivityListBean {

            private int activityId;
            private String activityTitle;
            private String startTime;
            private String activityCover;

            public int getActivityId() {
                return activityId;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getActivityCover() {
                return activityCover;
            }
        }

        /**
         * A consultation item carries a person's name and head image instead of a title and a
         * cover.
         */
        public static class ConsultListBean {

            private int bookId;
            private String realname;
            private String startTime;
            private String headUrl;

            public int getBookId() {
                return bookId;
            }

            public String getRealname() {
                return realname;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }

        public static class LiveListBean {

            private int liveId;
            private String courseTitle;
            private String startTime;
            private String courseCover;

            public int getLiveId() {
                return liveId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getCourseCover() {
                return courseCover;
            }
        }
    }
}
