/*
 * Holds an experiment's configuration: a code, a message and an ExperimentDetailBean whose list
 * gives each task's uid, name, description and task type as strings. Unlike most responses here,
 * the payload field is named experimentDetail rather than data.
 */
package com.cyvavex.kwc.response;

import java.io.Serializable;
import java.util.List;

/**
 * 实验配置: the tasks of an experiment
 */
public class ExperimentConfigResponse {

    private int code;
    private String msg;
    private ExperimentDetailBean experimentDetail;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ExperimentDetailBean getExperimentDetail() {
        return experimentDetail;
    }

    public static class ExperimentDetailBean {

        private List<ExperimentCellListBean> experimentCellList;

        public List<ExperimentCellListBean> getExperimentCellList() {
            return experimentCellList;
        }

        /**
         * One task; passed to the task screens in a Bundle
         */
        public static class ExperimentCellListBean implements Serializable {

            private String uid;
            private String name;
            private String desc;
            /**
             * taskType is a string, not an int, so comparisons need equals rather than ==.
             */
            private String taskType;

            public String getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getTaskType() {
                return taskType;
            }
        }
    }
}
