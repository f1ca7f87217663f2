/*
 * Holds what is returned for joining a video meeting: a meeting number, a nickname and a password,
 * all as strings, inside the usual code and message.
 */
package com.cyvavex.kwc.model;

/**
 * 进入视频咨询
 */
public class StartMeetingResponse {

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
         * Kept as a String, so leading zeros and long values survive unchanged.
         */
        private String meetingNumber;
        private String nickname;
        private String password;

        public String getMeetingNumber() {
            return meetingNumber;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPassword() {
            return password;
        }
    }
}
