/*
 * Holds one response as a numeric code, a message and a single nested DataBean describing a
 * course, its lecturer, view and subscription counts, times, and collect and subscribe flags. The
 * outer class and DataBean are plain mutable holders: each setter stores its argument as given and
 * each getter returns the stored value, with no validation or conversion. Fields never set keep
 * Java defaults, so ints read 0, booleans false, and strings and data null. Callers must check
 * getData() for null before reading any course field.
 */
package com.cyvavex.kwc.model;

public class OnlineInfoBean {

    /**
     * Status number of the response; this class attaches no meaning to any value, and an unset
     * code reads 0.
     */
    private int code;
    private String msg;
    /**
     * A single record, not a list; it stays null until setData is called, so getData() can return
     * null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of course, lecturer and live-session fields; the three times are kept as raw
     * strings and never parsed here, so ordering or comparing them is left to the caller.
     */
    public static class DataBean {

        private int id;
        private String courseTitle;
        private String courseCover;
        private String courseContent;
        private String videoUrl;
        private int scanCount;
        private String lecturerIcon;
        private String lecturerName;
        private String lecturerSex;
        private int lecturerYears;
        private String lecturerLevel;
        private String lecturerAbstract;
        private String field;
        private String createTime;
        private String startTime;
        private String endTime;
        /**
         * Read and written by two accessor pairs, isCollect/setCollect and
         * isIsCollect/setIsCollect; both pairs touch this one field, so a value set through either
         * is seen through both.
         */
        private boolean isCollect;
        private String tagName;
        private int subscribeCount;
        private boolean isSubscribe;// true是已关注，false是未关注
        /**
         * Plain int with no constants or range checks in this class; any int is accepted, and an
         * unset value reads 0.
         */
        private int liveState;
        private String lecturerField;

        public String getLecturerField() {
            return lecturerField;
        }

        public void setLecturerField(String lecturerField) {
            this.lecturerField = lecturerField;
        }

        public int getLiveState() {
            return liveState;
        }

        public void setLiveState(int liveState) {
            this.liveState = liveState;
        }

        public boolean isCollect() {
            return isCollect;
        }

        /**
         * Assigns without this. because the parameter is named collect rather than isCollect, so
         * the bare name can only resolve to the field.
         */
        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public boolean isSubscribe() {
            return isSubscribe;
        }

        /**
         * Same pattern as setCollect; unlike isCollect, this flag has only this one accessor pair.
         */
        public void setSubscribe(boolean subscribe) {
            isSubscribe = subscribe;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public void setCourseCover(String courseCover) {
            this.courseCover = courseCover;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getScanCount() {
            return scanCount;
        }

        public void setScanCount(int scanCount) {
            this.scanCount = scanCount;
        }

        public String getLecturerIcon() {
            return lecturerIcon;
        }

        public void setLecturerIcon(String lecturerIcon) {
            this.lecturerIcon = lecturerIcon;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public String getLecturerSex() {
            return lecturerSex;
        }

        public void setLecturerSex(String lecturerSex) {
            this.lecturerSex = lecturerSex;
        }

        public int getLecturerYears() {
            return lecturerYears;
        }

        public void setLecturerYears(int lecturerYears) {
            this.lecturerYears = lecturerYears;
        }

        public String getLecturerLevel() {
            return lecturerLevel;
        }

        public void setLecturerLevel(String lecturerLevel) {
            this.lecturerLevel = lecturerLevel;
        }

        public String getLecturerAbstract() {
            return lecturerAbstract;
        }

        public void setLecturerAbstract(String lecturerAbstract) {
            this.lecturerAbstract = lecturerAbstract;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Second getter for the isCollect field also returned by isCollect(); the two always
         * return the same value.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        /**
         * Writes the same field as setCollect; here this. is required because the parameter
         * shadows the field name.
         */
        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public void setSubscribeCount(int subscribeCount) {
            this.subscribeCount = subscribeCount;
        }
    }
}
