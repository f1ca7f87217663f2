/*
 * Mutable holder for one experiment result, split into three parts: basic information about the
 * run, an end-of-experiment report of summary figures, and a list of operation-data groups. Each
 * group has an int module type and its own list of DataBean records, with fields for content,
 * buttons, correctness and many timestamps. All values are stored as given; nothing is computed,
 * parsed or checked, and every reference field starts null.
 */
package com.cyvavex.kwc.response;

import java.util.List;

public class ResultBean {
    /**
     * All three parts start null, so a result without a section returns null from that getter
     * rather than an empty object.
     */
    private BasicInformationBean basicInformation;
    private EndOfExperimentReportBean endOfExperimentReport;
    private List<OperationDataBean> operationData;

    public BasicInformationBean getBasicInformation() {
        return basicInformation;
    }

    /**
     * Stores the given object itself; setting null clears the section.
     */
    public void setBasicInformation(BasicInformationBean basicInformation) {
        this.basicInformation = basicInformation;
    }

    public EndOfExperimentReportBean getEndOfExperimentReport() {
        return endOfExperimentReport;
    }

    public void setEndOfExperimentReport(EndOfExperimentReportBean endOfExperimentReport) {
        this.endOfExperimentReport = endOfExperimentReport;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean; it is null, not empty, until setOperationData is called.
     */
    public List<OperationDataBean> getOperationData() {
        return operationData;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setOperationData(List<OperationDataBean> operationData) {
        this.operationData = operationData;
    }

    /**
     * Basic information about a run, with all six values held as Strings. Date and times are not
     * parsed here, so ordering or subtracting them means the caller must parse them first.
     */
    public static class BasicInformationBean {
        private String experimentId;
        private String experimentName;
        private String testedPerson;
        private String testDate;
        private String testStartTime;
        private String testEndTime;

        public String getExperimentId() {
            return experimentId;
        }

        public void setExperimentId(String experimentId) {
            this.experimentId = experimentId;
        }

        public String getExperimentName() {
            return experimentName;
        }

        public void setExperimentName(String experimentName) {
            this.experimentName = experimentName;
        }

        /**
         * testDate, testStartTime and testEndTime are separate strings; nothing checks that the
         * end comes after the start or that they share the date.
         */
        public String getTestDate() {
            return testDate;
        }

        public void setTestDate(String testDate) {
            this.testDate = testDate;
        }

        public String getTestEndTime() {
            return testEndTime;
        }

        public void setTestEndTime(String testEndTime) {
            this.testEndTime = testEndTime;
        }

        public String getTestStartTime() {
            return testStartTime;
        }

        public void setTestStartTime(String testStartTime) {
            this.testStartTime = testStartTime;
        }

        public String getTestedPerson() {
            return testedPerson;
        }

        public void setTestedPerson(String testedPerson) {
            this.testedPerson = testedPerson;
        }
    }

    /**
     * Summary figures for the end of the experiment, all held as Strings. Numeric use such as
     * averaging or comparing scores needs parsing, and an unset figure is null rather than 0.
     */
    public static class EndOfExperimentReportBean {

        private String accuracy;
        /**
         * accuracy_block3 and accuracy_block5 sit beside the overall accuracy, and their accessors
         * keep the underscore: getAccuracy_block3 and getAccuracy_block5.
         */
        private String accuracy_block3;
        private String accuracy_block5;
        private String avgReactionTime;
        private String avgValue;
        private String efficiency;
        private String score;
        /**
         * Plain String like the other report fields; its accessors are getN and setN.
         */
        private String n;

        public String getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getAccuracy_block3() {
            return accuracy_block3;
        }

        public void setAccuracy_block3(String accuracy_block3) {
            this.accuracy_block3 = accuracy_block3;
        }

        public String getAccuracy_block5() {
            return accuracy_block5;
        }

        public void setAccuracy_block5(String accuracy_block5) {
            this.accuracy_block5 = accuracy_block5;
        }

        public String getAvgReactionTime() {
            return avgReactionTime;
        }

        public void setAvgReactionTime(String avgReactionTime) {
            this.avgReactionTime = avgReactionTime;
        }

        public String getAvgValue() {
            return avgValue;
        }

        public void setAvgValue(String avgValue) {
            this.avgValue = avgValue;
        }

        public String getEfficiency() {
            return efficiency;
        }

        public void setEfficiency(String efficiency) {
            this.efficiency = efficiency;
        }

        /**
         * score, efficiency, avgValue and avgReactionTime are returned exactly as stored, with no
         * rounding or unit conversion.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    /**
     * One group of operation records: moduleType tags the group and data holds its records in list
     * order. moduleType is a primitive int, so an unset value reads as 0.
     */
    public static class OperationDataBean {

        private int moduleType;
        private List<DataBean> data;

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        /**
         * Returns the stored list directly; it is null until set.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the given list reference; a null list leaves the group with no records to read.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One recorded step. Fields fall into groups: general content and buttons, single-answer
         * correctness, hearing and vision copies of the same answer fields, start-time strings for
         * the stages of a step, and task and screen details. Nothing here ties fields to
         * moduleType, so any combination may be set, with unset Strings left null and unset ints
         * at 0.
         */
        public static class DataBean {

            private String content;
            private String correctButton;
            private String currentDifficulty;
            /**
             * Held as a String, not a boolean, so tests on it must compare text; its getter is
             * getIsIdentical.
             */
            private String isIdentical;
            /**
             * Primitive int, so an unset value and an explicit 0 both read 0. The same holds for
             * phaseOneNum, minimumCorrect and the hearing and vision variants.
             */
            private int rightOrNot;
            private int phaseOneNum;
            private int minimumCorrect;
            /**
             * stage and currentDifficulty are Strings too, so comparing or stepping them needs
             * parsing.
             */
            private String stage;
            private String respondenceStartTime;
            private String clickOperationTime;


            /**
             * These accessors come before most field declarations; field order in the class has no
             * effect on behavior.
             */
            public String getClickOperationTime() {
                return clickOperationTime;
            }

            public void setClickOperationTime(String clickOperationTime) {
                this.clickOperationTime = clickOperationTime;
            }

            /**
             * operationPage is an int and defaults to 0. The other fields in this block default to
             * null, except dataType.
             */
            private int operationPage;
            private String operationContent;
            private String clickButton;
            private String operationStartTime;
            private String operationSwitchingTime;
            private String waitWindowStartTime;
            private String startTime;
            /**
             * Primitive boolean defaulting to false; its getter is isDataType, unlike the String
             * field read by getIsIdentical.
             */
            private boolean dataType;
            private String irritantStartTime;
            private String delayStartTime;
            private String targetContent;
            /**
             * The hearing and vision fields mirror clickButton, correctButton, clickOperationTime
             * and rightOrNot, with one copy of each per prefix. Each field is read and written
             * separately, and nothing keeps the copies in step.
             */
            private String visionClickButton;
            private String hearingClickButton;
            private String hearingClickOperationTime;
            private String visionClickOperationTime;
            private String hearingCorrectButton;
            private String visionCorrectButton;
            private String hearingOperationTime;
            private String visionOperationTime;
            /**
             * Like rightOrNot, these two are ints that read 0 when unset.
             */
            private int hearingRightOrNot;
            private int visionRightOrNot;
            private String stopStartTime;

            /**
             * Declared apart from the other text fields but, like them, defaults to null.
             */
            private String clueContent;

            public String getClueContent() {
                return clueContent;
            }

            public void setClueContent(String clueContent) {
                this.clueContent = clueContent;
            }

            public String getStage() {
                return stage;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            /**
             * phaseOneNum and minimumCorrect are independent ints; nothing checks one against the
             * other.
             */
            public int getPhaseOneNum() {
                return phaseOneNum;
            }

            public void setPhaseOneNum(int phaseOneNum) {
                this.phaseOneNum = phaseOneNum;
            }

            public int getMinimumCorrect() {
                return minimumCorrect;
            }

            public void setMinimumCorrect(int minimumCorrect) {
                this.minimumCorrect = minimumCorrect;
            }

            public String getRespondenceStartTime() {
                return respondenceStartTime;
            }

            public void setRespondenceStartTime(String respondenceStartTime) {
                this.respondenceStartTime = respondenceStartTime;
            }

            public String getIsIdentical() {
                return isIdentical;
            }

            public void setIsIdentical(String isIdentical) {
                this.isIdentical = isIdentical;
            }

            public String getCurrentDifficulty() {
                return currentDifficulty;
            }

            public void setCurrentDifficulty(String currentDifficulty) {
                this.currentDifficulty = currentDifficulty;
            }

            public boolean isDataType() {
                return dataType;
            }

            public void setDataType(boolean dataType) {
                this.dataType = dataType;
            }

            public String getClickButton() {
                return clickButton;
            }

            public void setClickButton(String clickButton) {
                this.clickButton = clickButton;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCorrectButton() {
                return correctButton;
            }

            public void setCorrectButton(String correctButton) {
                this.correctButton = correctButton;
            }

            public String getDelayStartTime() {
                return delayStartTime;
            }

            public void setDelayStartTime(String delayStartTime) {
                this.delayStartTime = delayStartTime;
            }

            public String getHearingClickButton() {
                return hearingClickButton;
            }

            public void setHearingClickButton(String hearingClickButton) {
                this.hearingClickButton = hearingClickButton;
            }

            public String getHearingClickOperationTime() {
                return hearingClickOperationTime;
            }

            public void setHearingClickOperationTime(String hearingClickOperationTime) {
                this.hearingClickOperationTime = hearingClickOperationTime;
            }

            public String getHearingCorrectButton() {
                return hearingCorrectButton;
            }

            public void setHearingCorrectButton(String hearingCorrectButton) {
                this.hearingCorrectButton = hearingCorrectButton;
            }

            public String getHearingOperationTime() {
                return hearingOperationTime;
            }

            public void setHearingOperationTime(String hearingOperationTime) {
                this.hearingOperationTime = hearingOperationTime;
            }

            /**
             * Kept apart from visionRightOrNot and rightOrNot, so a step may set any of the three.
             */
            public int getHearingRightOrNot() {
                return hearingRightOrNot;
            }

            public void setHearingRightOrNot(int hearingRightOrNot) {
                this.hearingRightOrNot = hearingRightOrNot;
            }

            public String getIrritantStartTime() {
                return irritantStartTime;
            }

            public void setIrritantStartTime(String irritantStartTime) {
                this.irritantStartTime = irritantStartTime;
            }

            public String getOperationContent() {
                return operationContent;
            }

            public void setOperationContent(String operationContent) {
                this.operationContent = operationContent;
            }

            public int getOperationPage() {
                return operationPage;
            }

            public void setOperationPage(int operationPage) {
                this.operationPage = operationPage;
            }

            /**
             * operationStartTime and operationSwitchingTime are separate strings; any duration
             * between them must be computed by the caller after parsing.
             */
            public String getOperationStartTime() {
                return operationStartTime;
            }

            public void setOperationStartTime(String operationStartTime) {
                this.operationStartTime = operationStartTime;
            }

            public String getOperationSwitchingTime() {
                return operationSwitchingTime;
            }

            public void setOperationSwitchingTime(String operationSwitchingTime) {
                this.operationSwitchingTime = operationSwitchingTime;
            }

            /**
             * Returns the raw int; no range is enforced, so any value set is returned unchanged.
             */
            public int getRightOrNot() {
                return rightOrNot;
            }

            public void setRightOrNot(int rightOrNot) {
                this.rightOrNot = rightOrNot;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * stopStartTime is one more start-time string like irritantStartTime and
             * delayStartTime, stored unparsed.
             */
            public String getStopStartTime() {
                return stopStartTime;
            }

            public void setStopStartTime(String stopStartTime) {
                this.stopStartTime = stopStartTime;
            }

            public String getTargetContent() {
                return targetContent;
            }

            public void setTargetContent(String targetContent) {
                this.targetContent = targetContent;
            }

            public String getVisionClickButton() {
                return visionClickButton;
            }

            public void setVisionClickButton(String visionClickButton) {
                this.visionClickButton = visionClickButton;
            }

            public String getVisionClickOperationTime() {
                return visionClickOperationTime;
            }

            public void setVisionClickOperationTime(String visionClickOperationTime) {
                this.visionClickOperationTime = visionClickOperationTime;
            }

            public String getVisionCorrectButton() {
                return visionCorrectButton;
            }

            public void setVisionCorrectButton(String visionCorrectButton) {
                this.visionCorrectButton = visionCorrectButton;
            }

            public String getVisionOperationTime() {
                return visionOperationTime;
            }

            public void setVisionOperationTime(String visionOperationTime) {
                this.visionOperationTime = visionOperationTime;
            }

            public int getVisionRightOrNot() {
                return visionRightOrNot;
            }

            public void setVisionRightOrNot(int visionRightOrNot) {
                this.visionRightOrNot = visionRightOrNot;
            }

            public String getWaitWindowStartTime() {
                return waitWindowStartTime;
            }

            public void setWaitWindowStartTime(String waitWindowStartTime) {
                this.waitWindowStartTime = waitWindowStartTime;
            }

            /**
             * screenType and taskNum are ints defaulting to 0, and taskName and questionnaireUrl
             * are Strings defaulting to null. They are declared after the other accessors but
             * behave like the fields above.
             */
            private int screenType;
            private String questionnaireUrl;
            private String taskName;
            private int taskNum;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }

            public int getScreenType() {
                return screenType;
            }

            public void setScreenType(int screenType) {
                this.screenType = screenType;
            }

            public String getQuestionnaireUrl() {
                return questionnaireUrl;
            }

            /**
             * The URL is stored as plain text with no format check.
             */
            public void setQuestionnaireUrl(String questionnaireUrl) {
                this.questionnaireUrl = questionnaireUrl;
            }
        }
    }
}
