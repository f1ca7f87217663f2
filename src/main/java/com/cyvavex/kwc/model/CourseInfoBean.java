/*
 * Training course detail response: data holds one course with its body, counts and collect flag.
 */
package com.cyvavex.kwc.model;

/**
 * 培训课程详情（xlpxInfo 的返回）。
 */
public class CourseInfoBean {

    private int code;
    private String msg;
    /**
     * Null when the response has no data.
     */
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
        /**
         * Field names must match the JSON keys, so the course and article beans cannot share
         * fields.
         */
        private String courseTitle;
        private String courseCover;
        /**
         * HTML
         */
        private String courseContent;
        private String createTime;
        /**
         * An absent count reads 0.
         */
        private int scanCount;
        /**
         * One tag string, null when absent.
         */
        private String tagName;
        /**
         * Primitive boolean, false when absent; read it through isIsCollect(), not isCollect() as
         * ArticleInfoBean names its getter.
         */
        private boolean isCollect;

        public int getId() {
            return id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScanCount() {
            return scanCount;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isIsCollect() {
            return isCollect;
        }
    }
}
