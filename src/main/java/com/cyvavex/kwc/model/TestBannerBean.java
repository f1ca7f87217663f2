/*
 * Holds banner entries, each an id and a cover image string, in a list beside the code and
 * message.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 测评轮播图
 */
public class TestBannerBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * The id is an int, so an entry without one reads 0.
         */
        private int id;
        private String psycCover;

        public int getId() {
            return id;
        }

        public String getPsycCover() {
            return psycCover;
        }
    }
}
