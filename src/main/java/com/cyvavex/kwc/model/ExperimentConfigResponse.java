/*
 * Wraps a response whose single data_res field carries a status block and a ResBean. The status
 * block holds an int code, a String statusCode, a message and several Object-typed extras. ResBean
 * holds the experiment settings and its list of test tasks. Each class only stores what is
 * assigned: getters return the stored values and setters overwrite them without checks or copies.
 * Unset fields keep Java defaults, so getData_res(), getRes() and getTesttask() can each return
 * null and must be checked in that order before a task is read. Only TesttaskBean implements
 * Serializable; its enclosing classes do not.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper with one field; getData_res() returns null until setData_res is called.
 */
public class ExperimentConfigResponse {
    private DataResBean data_res;

    public DataResBean getData_res() {
        return data_res;
    }

    public void setData_res(DataResBean data_res) {
        this.data_res = data_res;
    }

    /**
     * Status block plus payload: an int code and a String statusCode carry status in two forms,
     * and nothing here keeps them in agreement.
     */
    public static class DataResBean {

        /**
         * Defaults to 0 when unset.
         */
        private int code;
        private String statusCode;
        private String message;
        /**
         * url, quesId, img and thumb are Object-typed and stored exactly as assigned; callers must
         * check runtime types.
         */
        private Object url;
        /**
         * Null until set; holds the experiment settings and task list.
         */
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

        /**
         * Experiment settings stored mostly as Strings, including dates, a count and the mode, so
         * any numeric or date use needs parsing by the caller.
         */
        public static class ResBean {

            /**
             * Defaults to 0 when unset, so 0 alone cannot mark a missing id.
             */
            private int id;
            private String experimentname;
            private String posttype;
            /**
             * start_date and end_date are Strings; ordering or comparing them as dates requires
             * parsing, as this class keeps the text unchanged.
             */
            private String start_date;
            private String end_date;
            /**
             * A count kept as a String here, while DebugDetailBean's detail class types the
             * same-named field as Object.
             */
            private String preset_experiment_peoplenum;
            private String up_time;
            private String add_time;
            /**
             * expermode is a String, whereas DebugDetailBean stores experimentMode as an int.
             */
            private String expermode;
            private String information;
            /**
             * Object-typed fields are stored without interpretation.
             */
            private Object reportjsonstr;
            private Object latin_square;
            private Object task_result;
            /**
             * Null until set; kept by reference, not copied.
             */
            private List<TesttaskBean> testtask;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getExperimentname() {
                return experimentname;
            }

            public void setExperimentname(String experimentname) {
                this.experimentname = experimentname;
            }

            public String getPosttype() {
                return posttype;
            }

            public void setPosttype(String posttype) {
                this.posttype = posttype;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getPreset_experiment_peoplenum() {
                return preset_experiment_peoplenum;
            }

            public void setPreset_experiment_peoplenum(String preset_experiment_peoplenum) {
                this.preset_experiment_peoplenum = preset_experiment_peoplenum;
            }

            public String getUp_time() {
                return up_time;
            }

            public void setUp_time(String up_time) {
                this.up_time = up_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getExpermode() {
                return expermode;
            }

            public void setExpermode(String expermode) {
                this.expermode = expermode;
            }

            public String getInformation() {
                return information;
            }

            public void setInformation(String information) {
                this.information = information;
            }

            public Object getReportjsonstr() {
                return reportjsonstr;
            }

            public void setReportjsonstr(Object reportjsonstr) {
                this.reportjsonstr = reportjsonstr;
            }

            public Object getLatin_square() {
                return latin_square;
            }

            public void setLatin_square(Object latin_square) {
                this.latin_square = latin_square;
            }

            public Object getTask_result() {
                return task_result;
            }

            public void setTask_result(Object task_result) {
                this.task_result = task_result;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this bean; may be
             * null.
             */
            public List<TesttaskBean> getTesttask() {
                return testtask;
            }

            /**
             * Keeps the caller's list reference, so the caller's later edits are visible here.
             */
            public void setTesttask(List<TesttaskBean> testtask) {
                this.testtask = testtask;
            }

            /**
             * One test task, and the only class in this file that implements Serializable. With no
             * serialVersionUID declared, Java derives one from the class shape. Adding or removing
             * fields therefore changes it, and older serialized forms then fail to deserialize.
             */
            public static class TesttaskBean implements Serializable {

                /**
                 * status, id, type, timeLong, answerPattern and number are ints that default to 0
                 * when unset.
                 */
                private int status;
                private String desc;
                private int id;
                private String name;
                /**
                 * previewUrl and url are Object-typed; Java serialization of a task fails with
                 * NotSerializableException if either holds a value whose class is not
                 * Serializable.
                 */
                private Object previewUrl;
                private int type;
                private String describe;
                /**
                 * israndom is a String flag, not a boolean, so callers compare its text.
                 */
                private String israndom;
                private String tasktype;
                private String testType;
                private Object url;
                private int timeLong;
                /**
                 * An int here, while the same-named field in DebugDetailBean's cell class is an
                 * Object.
                 */
                private int answerPattern;
                private int number;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getPreviewUrl() {
                    return previewUrl;
                }

                public void setPreviewUrl(Object previewUrl) {
                    this.previewUrl = previewUrl;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getIsrandom() {
                    return israndom;
                }

                public void setIsrandom(String israndom) {
                    this.israndom = israndom;
                }

                public String getTasktype() {
                    return tasktype;
                }

                public void setTasktype(String tasktype) {
                    this.tasktype = tasktype;
                }

                public String getTestType() {
                    return testType;
                }

                public void setTestType(String testType) {
                    this.testType = testType;
                }

                /**
                 * Returns the raw Object url; null when unset.
                 */
                public Object getUrl() {
                    return url;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }

                public int getTimeLong() {
                    return timeLong;
                }

                public void setTimeLong(int timeLong) {
                    this.timeLong = timeLong;
                }

                public int getAnswerPattern() {
                    return answerPattern;
                }

                public void setAnswerPattern(int answerPattern) {
                    this.answerPattern = answerPattern;
                }

                public int getNumber() {
                    return number;
                }

                /**
                 * Any int is accepted, including 0 and negative values.
                 */
                public void setNumber(int number) {
                    this.number = number;
                }
            }
        }
    }
}
