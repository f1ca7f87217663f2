/*
 * Holds a response nested several levels deep: a top-level code and message, a DataBean with one
 * item's details, an ExpObjBean carrying its own code and message, and an experiment description
 * that lists its cells. Every class is a plain mutable holder whose getters return the stored
 * field and whose setters overwrite it, with no validation, copying or derived values. Fields
 * never set keep Java defaults: 0 for ints, false for booleans and null for references. A read
 * such as getData().getExpObj().getExperimentDetailDTO() therefore needs a null check at each
 * step. All nested classes are static, so each can be created without an enclosing instance.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * Outer holder of the response; its code and msg are separate from the code and msg inside
 * ExpObjBean, and nothing in this class compares or combines the two pairs.
 */
public class DebugDetailBean {

    /**
     * Stays 0 until set, so a missing code cannot be told apart from an explicit 0 by reading this
     * field alone.
     */
    private int code;
    /**
     * Null until set; no default text is supplied.
     */
    private String msg;
    /**
     * Null until setData is called, so getData() must be null-checked before any nested read such
     * as getData().getExpObj().
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole item reference; the previous DataBean is not merged with the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One item's detail: identifiers, texts, counters, flags and the embedded experiment object.
     * Counters are stored as given, and nothing in the class increments, decrements or bounds
     * them.
     */
    public static class DataBean {

        /**
         * The int id defaults to 0 when unset, so 0 alone cannot signal an absent id.
         */
        private int id;
        private String psycTitle;
        private int psycType;
        private String psycCover;
        private int psycFlag;
        private String psycAbstract;
        private String createTime;
        /**
         * psycId is a String while id is an int, so comparing the two identifiers needs equals()
         * and == respectively.
         */
        private String psycId;
        private String psycUrl;
        /**
         * Declared as Object, so it holds any value assigned; callers must check the runtime type
         * before casting, unlike the String testType inside ExperimentCellListBean.
         */
        private Object testType;
        /**
         * Counts are plain ints stored exactly as set, negative values included.
         */
        private int testCount;
        private int scanCount;
        /**
         * tagIds and tagName are single Strings; this class does no splitting or parsing of
         * either.
         */
        private String tagIds;
        private String tagName;
        /**
         * Boolean flags default to false, so a flag that was never set reads the same as an
         * explicit false.
         */
        private boolean isCollect;
        private boolean isPraise;
        private int praiseCount;
        private boolean isVideo;
        /**
         * Null until setExpObj is called.
         */
        private ExpObjBean expObj;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPsycTitle() {
            return psycTitle;
        }

        public void setPsycTitle(String psycTitle) {
            this.psycTitle = psycTitle;
        }

        public int getPsycType() {
            return psycType;
        }

        public void setPsycType(int psycType) {
            this.psycType = psycType;
        }

        public String getPsycCover() {
            return psycCover;
        }

        public void setPsycCover(String psycCover) {
            this.psycCover = psycCover;
        }

        public int getPsycFlag() {
            return psycFlag;
        }

        public void setPsycFlag(int psycFlag) {
            this.psycFlag = psycFlag;
        }

        public String getPsycAbstract() {
            return psycAbstract;
        }

        public void setPsycAbstract(String psycAbstract) {
            this.psycAbstract = psycAbstract;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPsycId() {
            return psycId;
        }

        public void setPsycId(String psycId) {
            this.psycId = psycId;
        }

        public String getPsycUrl() {
            return psycUrl;
        }

        public void setPsycUrl(String psycUrl) {
            this.psycUrl = psycUrl;
        }

        /**
         * Returns the raw Object without conversion; a null result means either an unset field or
         * an explicit null.
         */
        public Object getTestType() {
            return testType;
        }

        public void setTestType(Object testType) {
            this.testType = testType;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getScanCount() {
            return scanCount;
        }

        public void setScanCount(int scanCount) {
            this.scanCount = scanCount;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * Reads the isCollect field written by setIsCollect.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Unlike isIsCollect and isIsVideo, this getter has a single is prefix, yet it returns the
         * same isPraise field that setIsPraise writes.
         */
        public boolean isPraise() {
            return isPraise;
        }

        public void setIsPraise(boolean isPraise) {
            this.isPraise = isPraise;
        }

        /**
         * praiseCount is independent of isPraise: setting the flag does not change the count, so
         * keeping the two consistent takes two setter calls.
         */
        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public boolean isIsVideo() {
            return isVideo;
        }

        public void setIsVideo(boolean isVideo) {
            this.isVideo = isVideo;
        }

        /**
         * Returns the stored ExpObjBean itself, so changes made through it are seen by every
         * holder of this DataBean; null when unset.
         */
        public ExpObjBean getExpObj() {
            return expObj;
        }

        public void setExpObj(ExpObjBean expObj) {
            this.expObj = expObj;
        }

        /**
         * Embedded response with its own code and msg, separate from the outer DebugDetailBean
         * pair; reading one pair says nothing about the other.
         */
        public static class ExpObjBean {

            /**
             * Defaults to 0 when unset, like the outer code.
             */
            private int code;
            private String msg;
            /**
             * Null until set; holds the experiment description and its cell list.
             */
            private ExperimentDetailDTOBean experimentDetailDTO;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public ExperimentDetailDTOBean getExperimentDetailDTO() {
                return experimentDetailDTO;
            }

            public void setExperimentDetailDTO(ExperimentDetailDTOBean experimentDetailDTO) {
                this.experimentDetailDTO = experimentDetailDTO;
            }

            /**
             * Experiment description: name, mode, uid, text and a list of cells, plus many
             * Object-typed fields stored without any interpretation.
             */
            public static class ExperimentDetailDTOBean {

                /**
                 * createTime is a String while updateTime is an Object, so the two timestamps need
                 * different handling when read.
                 */
                private String createTime;
                private Object updateTime;
                private String experimentName;
                /**
                 * Any int can be stored; no range check is made.
                 */
                private int experimentMode;
                private String uid;
                private String experimentDesc;
                /**
                 * Snake_case field names are kept verbatim in their accessors, for example
                 * getLatin_square and setStart_date, so renaming a field means renaming its getter
                 * and setter too.
                 */
                private Object latin_square;
                private Object posttype;
                private Object preset_experiment_peoplenum;
                private Object reportjsonstr;
                private Object start_date;
                private Object task_result;
                private Object reportDataCombination;
                private Object up_time;
                private Object measuredTimes;
                private Object totalGuide;
                /**
                 * Null until set; the list is kept by reference, not copied.
                 */
                private List<ExperimentCellListBean> experimentCellList;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Returns the raw Object; the caller decides how to interpret it.
                 */
                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public String getExperimentName() {
                    return experimentName;
                }

                public void setExperimentName(String experimentName) {
                    this.experimentName = experimentName;
                }

                public int getExperimentMode() {
                    return experimentMode;
                }

                public void setExperimentMode(int experimentMode) {
                    this.experimentMode = experimentMode;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getExperimentDesc() {
                    return experimentDesc;
                }

                public void setExperimentDesc(String experimentDesc) {
                    this.experimentDesc = experimentDesc;
                }

                public Object getLatin_square() {
                    return latin_square;
                }

                public void setLatin_square(Object latin_square) {
                    this.latin_square = latin_square;
                }

                public Object getPosttype() {
                    return posttype;
                }

                public void setPosttype(Object posttype) {
                    this.posttype = posttype;
                }

                public Object getPreset_experiment_peoplenum() {
                    return preset_experiment_peoplenum;
                }

                public void setPreset_experiment_peoplenum(Object preset_experiment_peoplenum) {
                    this.preset_experiment_peoplenum = preset_experiment_peoplenum;
                }

                public Object getReportjsonstr() {
                    return reportjsonstr;
                }

                public void setReportjsonstr(Object reportjsonstr) {
                    this.reportjsonstr = reportjsonstr;
                }

                public Object getStart_date() {
                    return start_date;
                }

                public void setStart_date(Object start_date) {
                    this.start_date = start_date;
                }

                public Object getTask_result() {
                    return task_result;
                }

                public void setTask_result(Object task_result) {
                    this.task_result = task_result;
                }

                public Object getReportDataCombination() {
                    return reportDataCombination;
                }

                public void setReportDataCombination(Object reportDataCombination) {
                    this.reportDataCombination = reportDataCombination;
                }

                public Object getUp_time() {
                    return up_time;
                }

                public void setUp_time(Object up_time) {
                    this.up_time = up_time;
                }

                public Object getMeasuredTimes() {
                    return measuredTimes;
                }

                public void setMeasuredTimes(Object measuredTimes) {
                    this.measuredTimes = measuredTimes;
                }

                public Object getTotalGuide() {
                    return totalGuide;
                }

                public void setTotalGuide(Object totalGuide) {
                    this.totalGuide = totalGuide;
                }

                /**
                 * Returns the same List instance that was stored, so adding or removing elements
                 * through it changes this bean's contents; may be null.
                 */
                public List<ExperimentCellListBean> getExperimentCellList() {
                    return experimentCellList;
                }

                /**
                 * Stores the caller's list without copying, so later edits the caller makes to
                 * that list show up here.
                 */
                public void setExperimentCellList(List<ExperimentCellListBean> experimentCellList) {
                    this.experimentCellList = experimentCellList;
                }

                /**
                 * One experiment cell: a numeric type, text fields and several Object-typed
                 * values, all stored as assigned.
                 */
                public static class ExperimentCellListBean {

                    /**
                     * The int type defaults to 0 when unset.
                     */
                    private int type;
                    /**
                     * id is an Object here but an int in DataBean, so code using both must convert
                     * before comparing.
                     */
                    private Object id;
                    private String name;
                    private Object describe;
                    private Object pseudorandom;
                    private Object random;
                    /**
                     * taskType and testType are Strings, so matching them needs equals() rather
                     * than ==.
                     */
                    private String taskType;
                    private String testType;
                    private String desc;
                    private String uid;
                    /**
                     * No unit is stated in this class, and any int is stored, including 0 or
                     * negative values.
                     */
                    private int timeLong;
                    /**
                     * answerPattern and number are Objects here, whereas TesttaskBean in
                     * ExperimentConfigResponse types both as int.
                     */
                    private Object answerPattern;
                    private Object number;

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    /**
                     * Returns the raw Object id with no conversion.
                     */
                    public Object getId() {
                        return id;
                    }

                    public void setId(Object id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public Object getDescribe() {
                        return describe;
                    }

                    public void setDescribe(Object describe) {
                        this.describe = describe;
                    }

                    public Object getPseudorandom() {
                        return pseudorandom;
                    }

                    public void setPseudorandom(Object pseudorandom) {
                        this.pseudorandom = pseudorandom;
                    }

                    public Object getRandom() {
                        return random;
                    }

                    public void setRandom(Object random) {
                        this.random = random;
                    }

                    public String getTaskType() {
                        return taskType;
                    }

                    public void setTaskType(String taskType) {
                        this.taskType = taskType;
                    }

                    public String getTestType() {
                        return testType;
                    }

                    public void setTestType(String testType) {
                        this.testType = testType;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    /**
                     * Shares its name with the uid in ExperimentDetailDTOBean but is a separate
                     * field; nothing here links the two.
                     */
                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getTimeLong() {
                        return timeLong;
                    }

                    public void setTimeLong(int timeLong) {
                        this.timeLong = timeLong;
                    }

                    /**
                     * Returns the Object as stored; the caller must tell apart a number, a string
                     * or null.
                     */
                    public Object getAnswerPattern() {
                        return answerPattern;
                    }

                    public void setAnswerPattern(Object answerPattern) {
                        this.answerPattern = answerPattern;
                    }

                    public Object getNumber() {
                        return number;
                    }

                    /**
                     * Accepts any Object, including null, without a check.
                     */
                    public void setNumber(Object number) {
                        this.number = number;
                    }
                }
            }
        }
    }
}
