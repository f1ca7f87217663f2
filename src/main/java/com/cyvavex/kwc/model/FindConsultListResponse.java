/*
 * Holds a counsellor's question list. Each entry has an id, a title, a creation time, a replied
 * flag and a flag for whether the current user asked it. The data object wraps the list, so both
 * data and list can be null.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 咨询师的问答列表（findConsultList 的返回）。
 */
public class FindConsultListResponse {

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
            private String msgTitle;
            private String createTime;
            /**
             * 0 未回复，1 已回复
             */
            private int replied;
            /**
             * The parser matches the field name isMine, so renaming this field breaks parsing,
             * while the getter name isIsMine does not matter to it.
             */
            private boolean isMine;

            public int getId() {
                return id;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returns 0 both for an unreplied question and for a response with no replied key.
             */
            public int getReplied() {
                return replied;
            }

            public boolean isIsMine() {
                return isMine;
            }
        }
    }
}
