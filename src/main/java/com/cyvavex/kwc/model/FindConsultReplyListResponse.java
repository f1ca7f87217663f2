/*
 * Holds a reply thread: a list of messages, each with a reply flag, plus a separate total count.
 * The data object wraps both, so check data before reading list or totalCount.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 咨询回复列表
 */
public class FindConsultReplyListResponse {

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
        /**
         * totalCount is read on its own from the response and nothing here ties it to list.size(),
         * so the two may differ.
         */
        private int totalCount;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private int id;
            private String createTime;
            private String message;
            /**
             * 0=未回复, 1=已回复
             */
            private int isReply;

            public int getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMessage() {
                return message;
            }

            /**
             * A missing isReply key reads as 0, the same as "not replied".
             */
            public int getIsReply() {
                return isReply;
            }
        }
    }
}
