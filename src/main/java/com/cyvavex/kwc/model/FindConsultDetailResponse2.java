/*
 * Holds the same question details as FindConsultDetailResponse plus the counsellor id and the
 * asker's user id. Keeping the two classes apart means a change to one's fields does not reach the
 * other.
 */
package com.cyvavex.kwc.model;

/**
 * 提问详情（findConsultMsg 的返回），带咨询师 id 和提问人 id。
 */
public class FindConsultDetailResponse2 {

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
        /**
         * 咨询师 id
         */
        private int cid;
        /**
         * userId is an int, so an absent key reads as 0, just like cid; neither can signal
         * "missing" the way an Integer could.
         */
        private int userId;
        private String msgTitle;
        private String message;
        private String createTime;
        private String userNickname;
        /**
         * userSex and userAge default to 0 when absent, as in FindConsultDetailResponse.
         */
        private int userSex;
        private int userAge;
        /**
         * Both reply fields are null when the response omits them.
         */
        private String replyMsg;
        private String replyTime;

        public int getId() {
            return id;
        }

        public int getCid() {
            return cid;
        }

        public int getUserId() {
            return userId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public int getUserSex() {
            return userSex;
        }

        public int getUserAge() {
            return userAge;
        }

        public String getReplyMsg() {
            return replyMsg;
        }

        public String getReplyTime() {
            return replyTime;
        }
    }
}
