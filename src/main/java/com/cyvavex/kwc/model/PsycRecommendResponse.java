/*
 * Holds the content recommended on a test result page: a code, a message and a list of DataBean
 * groups. Each group has a type number and four item lists for articles, courses, counsellors and
 * adjustment entries. Callers read the group's type and then the matching list. Nothing in these
 * classes sets a field, so every value comes from whatever fills the object.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 测评结果页的推荐内容
 */
public class PsycRecommendResponse {

    /**
     * This is a primitive int, so it reads 0, not null, when it is never set.
     */
    private int code;
    private String msg;
    /**
     * This list can be null when it is never set, and so can each nested list below, so check
     * before iterating.
     */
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

    /**
     * A single recommendation group. The type codes on the type field line up one to one with the
     * four list fields, so a caller picks the list that matches the type. The other lists may be
     * null or empty.
     */
    public static class DataBean {

        /**
         * 2=文章, 4=课程, 7=咨询师, 12=调适
         */
        private int type;
        private List<ArticleListBean> articleList;
        private List<CourseListBean> courseList;
        private List<CounsellorListBean> counsellorList;
        private List<AdjustListBean> adjustList;

        public int getType() {
            return type;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public List<CounsellorListBean> getCounsellorList() {
            return counsellorList;
        }

        public List<AdjustListBean> getAdjustList() {
            return adjustList;
        }

        public static class ArticleListBean {

            /**
             * Each item class carries an int id, which reads 0 when absent, plus display strings.
             */
            private int id;
            private String articleTitle;
            private String articleCover;
            /**
             * This articleType is a different number from the group's type, and nothing in this
             * class maps its values.
             */
            private int articleType;

            public int getId() {
                return id;
            }

            public int getArticleType() {
                return articleType;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getArticleCover() {
                return articleCover;
            }
        }

        public static class CourseListBean {

            private int id;
            private String courseTitle;
            private String courseCover;

            public int getId() {
                return id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCover() {
                return courseCover;
            }
        }

        /**
         * Unlike the other item types, which use title and cover pairs, a counsellor entry carries
         * realName, headUrl and introduction.
         */
        public static class CounsellorListBean {

            private int id;
            private String realName;
            private String headUrl;
            private String introduction;

            public int getId() {
                return id;
            }

            public String getRealName() {
                return realName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getIntroduction() {
                return introduction;
            }
        }

        public static class AdjustListBean {

            private int id;
            private String psycTitle;
            private String psycCover;
            private String psycAbstract;

            public int getId() {
                return id;
            }

            public String getPsycTitle() {
                return psycTitle;
            }

            public String getPsycCover() {
                return psycCover;
            }

            public String getPsycAbstract() {
                return psycAbstract;
            }
        }
    }
}
