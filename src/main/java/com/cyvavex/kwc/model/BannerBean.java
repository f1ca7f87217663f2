/*
 * Home banner response; data is the list of slides directly, not wrapped in an object as in the
 * article responses.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 首页轮播（getMainBannerList 的返回）。
 */
public class BannerBean {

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

        private String bannerCover;
        /**
         * Null when the response omits it.
         */
        private String redirectUrl;

        public String getBannerCover() {
            return bannerCover;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
