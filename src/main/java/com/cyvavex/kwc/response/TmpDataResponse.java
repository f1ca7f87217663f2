/*
 * Wraps a status code, a message and one stored record, adding these fields to BaseResponse. Every
 * member is a plain getter or setter with no checks, so unset object fields read null and
 * primitives read 0 or false.
 */
package com.cyvavex.kwc.response;

/**
 * 获取暂存数据信息响应内容
 * @ClassName: TmpDataResponse
 */
public class TmpDataResponse extends BaseResponse{

    /**
     * Primitive int: if it is never set the value is 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers need a null check before reading any record field.
     */
    private ResBean res;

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

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    /**
     * One stored record: a numeric id, several uid Strings, the stored result text, time Strings,
     * two booleans and many fields typed Object.
     */
    public static class ResBean {

        /**
         * Primitive int, so an id that is never set reads 0.
         */
        private int id;
        private String testeeUid;
        private String taskUid;
        private String experimentUid;
        /**
         * The whole stored payload as one String; any structure inside it is parsed by the caller,
         * not here.
         */
        private String result;
        /**
         * Typed Object, so the runtime type is whatever was put in; callers must check it before
         * casting.
         */
        private Object createId;
        private String createTime;
        private String random;
        /**
         * Defaults to false, so an unset status looks the same as a false one.
         */
        private boolean status;
        private Object buildExcel;
        private Object uploadExcelUrl;
        private String uploadTime;
        private Object uploadFileName;
        private Object uploadFileSize;
        /**
         * A flag separate from status; the class does not keep the two consistent, and it defaults
         * to false.
         */
        private boolean uploadStatus;
        /**
         * Both times are plain Strings; nothing checks their format or that endTime comes after
         * startTime.
         */
        private String startTime;
        private String endTime;
        private String platform;
        /**
         * Object like the other loosely typed fields, so it may hold any value, including null.
         */
        private Object earnestScore;
        private Object cause;
        private Object through;
        private Object testStatus;
        /**
         * Last of the Object fields; like the others it is returned exactly as stored, with no
         * conversion.
         */
        private Object projectKey;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTesteeUid() {
            return testeeUid;
        }

        public void setTesteeUid(String testeeUid) {
            this.testeeUid = testeeUid;
        }

        public String getTaskUid() {
            return taskUid;
        }

        public void setTaskUid(String taskUid) {
            this.taskUid = taskUid;
        }

        public String getExperimentUid() {
            return experimentUid;
        }

        public void setExperimentUid(String experimentUid) {
            this.experimentUid = experimentUid;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public Object getCreateId() {
            return createId;
        }

        public void setCreateId(Object createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public Object getBuildExcel() {
            return buildExcel;
        }

        public void setBuildExcel(Object buildExcel) {
            this.buildExcel = buildExcel;
        }

        public Object getUploadExcelUrl() {
            return uploadExcelUrl;
        }

        public void setUploadExcelUrl(Object uploadExcelUrl) {
            this.uploadExcelUrl = uploadExcelUrl;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public Object getUploadFileName() {
            return uploadFileName;
        }

        public void setUploadFileName(Object uploadFileName) {
            this.uploadFileName = uploadFileName;
        }

        public Object getUploadFileSize() {
            return uploadFileSize;
        }

        public void setUploadFileSize(Object uploadFileSize) {
            this.uploadFileSize = uploadFileSize;
        }

        public boolean isUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(boolean uploadStatus) {
            this.uploadStatus = uploadStatus;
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

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public Object getEarnestScore() {
            return earnestScore;
        }

        public void setEarnestScore(Object earnestScore) {
            this.earnestScore = earnestScore;
        }

        public Object getCause() {
            return cause;
        }

        public void setCause(Object cause) {
            this.cause = cause;
        }

        public Object getThrough() {
            return through;
        }

        public void setThrough(Object through) {
            this.through = through;
        }

        public Object getTestStatus() {
            return testStatus;
        }

        public void setTestStatus(Object testStatus) {
            this.testStatus = testStatus;
        }

        public Object getProjectKey() {
            return projectKey;
        }

        public void setProjectKey(Object projectKey) {
            this.projectKey = projectKey;
        }
    }
}
