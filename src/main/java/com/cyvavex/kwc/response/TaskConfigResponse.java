/*
 * Holds a task's configuration: a code, a message, a key-setting string and a list of ResBean
 * modules. Reading it fully takes two parses, first this object and then keySetting and each
 * module's strings on their own.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * 任务配置
 */
public class TaskConfigResponse {

    private int code;
    private String msg;
    /**
     * A JSON string: a list of KeySettingResponse
     */
    private String keySetting;
    private List<ResBean> res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getKeySetting() {
        return keySetting;
    }

    public List<ResBean> getRes() {
        return res;
    }

    /**
     * One module of a task; data, calculateData and originData are JSON strings
     */
    public static class ResBean {

        /**
         * moduleType is a bare int, and nothing in this class ties its values to a data shape.
         */
        private int moduleType;
        private String data;
        private String calculateData;
        private String originData;
        /**
         * imgStr is a plain string with no stated format.
         */
        private String imgStr;

        public int getModuleType() {
            return moduleType;
        }

        public String getData() {
            return data;
        }

        public String getCalculateData() {
            return calculateData;
        }

        public String getOriginData() {
            return originData;
        }

        public String getImgStr() {
            return imgStr;
        }
    }
}
