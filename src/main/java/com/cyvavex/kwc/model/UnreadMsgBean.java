/*
 * Mutable holder for an unread-message reply: a code, a message and a DataBean of four message
 * counts. Every Integer getter turns a null field into 0, so readers get a number even when a
 * value was never set.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;

public class UnreadMsgBean {

    private Integer code;
    private Object msg;
    private DataBean data;

    public Integer getCode() {
        // An unset code and an explicit 0 look the same to callers.
        return code == null?0:code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * setMsg takes any Object, but this cast assumes a String; null passes through, and any other
     * type throws ClassCastException.
     */
    public String getMsg() {
        return (String) msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, unlike the outer class.
     */
    public static class DataBean implements Serializable {

        private Integer autoMsgCount;
        private Integer noticeMsgCount;
        private Integer consultMsgCount;
        private Integer totalCount;

        public Integer getAutoMsgCount() {
            return autoMsgCount == null?0:autoMsgCount;
        }

        public void setAutoMsgCount(Integer autoMsgCount) {
            this.autoMsgCount = autoMsgCount;
        }

        public Integer getConsultMsgCount() {
            return consultMsgCount == null?0:consultMsgCount;
        }

        public void setConsultMsgCount(Integer consultMsgCount) {
            this.consultMsgCount = consultMsgCount;
        }

        public Integer getNoticeMsgCount() {
            return noticeMsgCount == null?0:noticeMsgCount;
        }

        public void setNoticeMsgCount(Integer noticeMsgCount) {
            this.noticeMsgCount = noticeMsgCount;
        }

        /**
         * Returns the stored total as is; it is never computed from the three other counts, so it
         * can disagree with their sum.
         */
        public Integer getTotalCount() {
            return totalCount == null?0:totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }
    }
}
