/*
 * Holds the message list: a status code and data wrapping entries. Each entry has an id, text,
 * time, read flag and two mapping ints. Here the nested classes are named Data and ListData
 * instead of the DataBean and ListBean used elsewhere.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public static class ListData {

            private int id;
            private String message;
            private String createTime;
            /**
             * 0=未读, 1=已读
             */
            private int isRead;
            /**
             * mapId and mapType are ints that read as 0 when absent; no code here gives them a
             * meaning.
             */
            private int mapId;
            private int mapType;

            public int getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIsRead() {
                return isRead;
            }

            /**
             * Lets a caller mark an entry read in memory, for example setIsRead(1), using the 0
             * and 1 values in the field comment.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getMapId() {
                return mapId;
            }

            public int getMapType() {
                return mapType;
            }
        }
    }
}
