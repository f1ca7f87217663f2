/*
 * Holds one test's detail: title, cover, abstract, creation time, type, count, tag, collect and
 * praise flags, praise count, and an ExpObjBean. That object nests down to a list of cells, each
 * with a long timeLong and an optional number. Reaching the cells takes getData, then getExpObj,
 * then getExperimentDetailDTO, then getExperimentCellList, and any step may return null.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 测评详情; nesting as in DebugDetailBean
 */
public class TestDetailBean {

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

        private String psycTitle;
        private String psycCover;
        private String psycAbstract;
        private String createTime;
        /**
         * 1 or 2
         */
        private int testType;
        /**
         * testCount and praiseCount are plain ints read straight from the response, and nothing
         * here updates them after a praise.
         */
        private int testCount;
        private String tagName;
        /**
         * The getter for isCollect is named isIsCollect, while the getter for isPraise is
         * isPraise. Both return their fields directly.
         */
        private boolean isCollect;
        private boolean isPraise;
        private int praiseCount;
        private ExpObjBean expObj;

        public String getPsycTitle() {
            return psycTitle;
        }

        public String getPsycCover() {
            return psycCover;
        }

        public String getPsycAbstract() {
            return psycAbstract;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getTestType() {
            return testType;
        }

        public int getTestCount() {
            return testCount;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public boolean isPraise() {
            return isPraise;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public ExpObjBean getExpObj() {
            return expObj;
        }

        public static class ExpObjBean {

            private ExperimentDetailDTOBean experimentDetailDTO;

            public ExperimentDetailDTOBean getExperimentDetailDTO() {
                return experimentDetailDTO;
            }

            public static class ExperimentDetailDTOBean {

                private List<ExperimentCellListBean> experimentCellList;

                public List<ExperimentCellListBean> getExperimentCellList() {
                    return experimentCellList;
                }

                public static class ExperimentCellListBean {

                    /**
                     * A long, so values beyond the int range fit. It reads 0 when unset.
                     */
                    private long timeLong;
                    /**
                     * This is boxed, so unlike timeLong it can be null. Unboxing a null throws
                     * NullPointerException.
                     */
                    private Integer number;

                    public long getTimeLong() {
                        return timeLong;
                    }

                    public Integer getNumber() {
                        return number;
                    }
                }
            }
        }
    }
}
