/*
 * Training course list response: data wraps course summary rows read through getList().
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 培训课程列表（xlpxList 的返回）。
 */
public class CourseListBean {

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

        /**
         * Null when the response has no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 列表经 Bundle 传给 Handler。
         */
        public static class ListBean implements Serializable {

            /**
             * Fields must keep the JSON key names and must stay serializable, because the row is
             * Serializable.
             */
            private int id;
            private String courseTitle;
            /**
             * Null when absent.
             */
            private String courseCover;
            /**
             * 1 置顶
             */
            private int isSticky;

            public int getId() {
                return id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCover() {
                return courseCover;
            }

            /**
             * Raw int; compare it with 1 rather than using it as a boolean.
             */
            public int getIsSticky() {
                return isSticky;
            }
        }
    }
}
