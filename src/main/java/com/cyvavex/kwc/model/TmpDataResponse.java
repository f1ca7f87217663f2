/*
 * Mutable holder for a nested reply. The outer object wraps one DataResBean, which carries a
 * numeric code, a string status code and message, several loosely typed Object fields, and a
 * ResBean holding a single string identifier. Nothing is filled in by default, so any level of the
 * chain can be null.
 */
package com.cyvavex.kwc.model;

public class TmpDataResponse {
    /**
     * Stays null until setData_res is called, so a read such as
     * getData_res().getRes().getExperiment_value_id() needs a null check at each step.
     */
    private DataResBean data_res;

    public DataResBean getData_res() {
        return data_res;
    }

    public void setData_res(DataResBean data_res) {
        this.data_res = data_res;
    }

    public static class DataResBean {

        /**
         * Primitive int, so an unset code reads as 0, while the String statusCode reads as null.
         */
        private int code;
        private String statusCode;
        private String message;
        /**
         * Typed as Object, as are quesId, img and thumb, so readers must check the runtime type
         * before casting.
         */
        private Object url;
        private ResBean res;
        private Object quesId;
        private Object img;
        private Object thumb;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public Object getQuesId() {
            return quesId;
        }

        public void setQuesId(Object quesId) {
            this.quesId = quesId;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public Object getThumb() {
            return thumb;
        }

        public void setThumb(Object thumb) {
            this.thumb = thumb;
        }

        public static class ResBean {

            private String experiment_value_id;

            public String getExperiment_value_id() {
                return experiment_value_id;
            }

            public void setExperiment_value_id(String experiment_value_id) {
                this.experiment_value_id = experiment_value_id;
            }
        }
    }
}
