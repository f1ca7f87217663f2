/*
 * Holds a page of booking records. The code and message wrap a DataBean whose list entries each
 * hold an id, names, a phone number, a start time, a remark and two int fields for meeting type
 * and state. Every field is read-only here.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 咨询预约记录
 */
public class SubscribeRecordPageResponse {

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

        public static class ListBean {

            private int id;
            private String patientName;
            private String realname;
            private String phoneNumber;
            /**
             * The start time is kept as a raw string, not a parsed date, so any ordering or
             * formatting is up to the caller.
             */
            private String startTime;
            private String remark;
            /**
             * meetingType and meetingState are bare ints with no value table in this class, and
             * both read 0 when unset.
             */
            private int meetingType;
            private int meetingState;

            public int getId() {
                return id;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getRealname() {
                return realname;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getRemark() {
                return remark;
            }

            public int getMeetingType() {
                return meetingType;
            }

            public int getMeetingState() {
                return meetingState;
            }
        }
    }
}
