/*
 * Describes one block of a task: id, number, type and an int randomisation flag, the task name,
 * five nested section beans and a list of CalculateDataBean entries. GuideScreenBean,
 * WaitWindowBean and WatchScreenBean repeat nearly the same display fields but share no supertype,
 * so code handling them must treat each type separately. OperationAndFeedbackBean keeps parallel
 * field groups for normal and error feedback. Every class is a mutable holder: setters store
 * arguments as given, and getters return stored references, so unset nested beans and lists read
 * null.
 */
package com.cyvavex.kwc.model;

import java.util.List;

public class TaskCognitiveFlexibleResponse {

    /**
     * blockId and blockNum are separate ints; nothing in this class ties one to the other, and
     * both read 0 when unset.
     */
    private int blockId;
    /**
     * A flag stored as an int rather than a boolean; no allowed values are defined here, so any
     * int is accepted, and code testing it must compare raw numbers.
     */
    private int blockIsRandom;
    private int blockNum;
    /**
     * Type code with no constants in this class; an unset value reads 0, which callers cannot tell
     * apart from an explicit 0.
     */
    private int blockType;

    /**
     * This and the other section beans are never created by this class, so each stays null until
     * its setter runs; a block that lacks a section leaves that getter returning null.
     */
    private GuideScreenBean guideScreen;

    private IrritantBean irritant;

    private OperationAndFeedbackBean operationAndFeedback;
    private String taskName;

    private WaitWindowBean waitWindow;

    private WatchScreenBean watchScreen;
    /**
     * Unlike the single-bean sections, this field is a list of entries; it is null, not empty,
     * until set.
     */
    private List<CalculateDataBean> calculateData;

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    public IrritantBean getIrritant() {
        return irritant;
    }

    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    public void setOperationAndFeedback(OperationAndFeedbackBean operationAndFeedback) {
        this.operationAndFeedback = operationAndFeedback;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's state.
     */
    public List<CalculateDataBean> getCalculateData() {
        return calculateData;
    }

    /**
     * Keeps the caller's list without copying it; later changes the caller makes to that list show
     * up through getCalculateData().
     */
    public void setCalculateData(List<CalculateDataBean> calculateData) {
        this.calculateData = calculateData;
    }

    /**
     * Display settings for one section: colours, font, size, alignment, text, image, key and
     * duration. It carries every field of WaitWindowBean plus videoUrl, so an image and a video
     * can both be set, and nothing here makes them exclusive.
     */
    public static class GuideScreenBean {
        private String backgroundColor;
        /**
         * Plain int with no unit or range enforced here; zero and negative values are stored as
         * given.
         */
        private int duration;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        /**
         * Typed Object, so its runtime type is whatever was stored; readers must check it with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object keyArr;
        /**
         * A String here, but the field of the same name in IrritantBean is an Object; code shared
         * between the two beans must not assume a String.
         */
        private String operatBtnKey;
        private String text;
        /**
         * Int code with no constants here; an unset value reads 0.
         */
        private int type;
        private String vertical;
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFont() {
            return font;
        }

        public void setFont(int font) {
            this.font = font;
        }

        public int getFontWordSize() {
            return fontWordSize;
        }

        public void setFontWordSize(int fontWordSize) {
            this.fontWordSize = fontWordSize;
        }

        public String getForegroundColor() {
            return foregroundColor;
        }

        public void setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getKeyArr() {
            return keyArr;
        }

        public void setKeyArr(Object keyArr) {
            this.keyArr = keyArr;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
    }

    /**
     * Settings for the irritant section: answer time, target duration, display style, and target
     * content in two forms, an untyped targetImgUrlAndProbability and a typed list of
     * TargetLettersAndProbabilityBean. Both forms can be set at once, and this class does not
     * choose between them.
     */
    public static class IrritantBean {
        /**
         * answerTime and targetDuration are independent ints; no relation between them is checked,
         * so targetDuration may exceed answerTime and either may be zero or negative.
         */
        private int answerTime;
        private String backgroundColor;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private Object keyArr;
        /**
         * Typed Object here, unlike the String fields of the same name in the screen beans; cast
         * only after checking its runtime type.
         */
        private Object operatBtnKey;
        private int targetDuration;
        /**
         * Untyped Object holding whatever was stored; it is independent of
         * targetLettersAndProbability, and either, both or neither may be null.
         */
        private Object targetImgUrlAndProbability;
        private int type;
        private String vertical;
        /**
         * Null until set; an empty list and a null list are different states that callers must
         * handle separately.
         */
        private List<TargetLettersAndProbabilityBean> targetLettersAndProbability;

        public int getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getFont() {
            return font;
        }

        public void setFont(int font) {
            this.font = font;
        }

        public int getFontWordSize() {
            return fontWordSize;
        }

        public void setFontWordSize(int fontWordSize) {
            this.fontWordSize = fontWordSize;
        }

        public String getForegroundColor() {
            return foregroundColor;
        }

        public void setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public Object getKeyArr() {
            return keyArr;
        }

        public void setKeyArr(Object keyArr) {
            this.keyArr = keyArr;
        }

        public Object getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(Object operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public Object getTargetImgUrlAndProbability() {
            return targetImgUrlAndProbability;
        }

        public void setTargetImgUrlAndProbability(Object targetImgUrlAndProbability) {
            this.targetImgUrlAndProbability = targetImgUrlAndProbability;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        /**
         * Returns the stored list reference itself, not a copy, so edits through the result change
         * this bean.
         */
        public List<TargetLettersAndProbabilityBean> getTargetLettersAndProbability() {
            return targetLettersAndProbability;
        }

        public void setTargetLettersAndProbability(List<TargetLettersAndProbabilityBean> targetLettersAndProbability) {
            this.targetLettersAndProbability = targetLettersAndProbability;
        }

        /**
         * Holds a single field, number, kept as text; code that needs a numeric value must parse
         * it and handle a null or non-numeric string.
         */
        public static class TargetLettersAndProbabilityBean {

            private String number;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }

    /**
     * Operation settings plus two parallel feedback groups, one prefixed feedback and one
     * errorFeedback, each with audio, image, text, colours, font, size, type and position fields.
     * Only the normal group has a duration field, feedbackDuration; no errorFeedback duration is
     * stored.
     */
    public static class OperationAndFeedbackBean {
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        /**
         * The position is held twice: as this int and as the horizontal and vertical strings
         * below. No consistency between them is checked, so readers must decide which to use.
         */
        private int errorFeedbackPosition;
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        /**
         * Typed Object, unlike the other text-like fields, which are Strings; check the runtime
         * type before casting.
         */
        private Object errorFeedbackText;
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * The only duration in this bean; it applies to the feedback group by name, and the error
         * group has no counterpart.
         */
        private int feedbackDuration;
        private int feedbackFont;
        private int feedbackFontWordSize;
        private String feedbackForegroundColor;
        private String feedbackImgUrl;
        private int feedbackPosition;
        private String feedbackPositionHorizontal;
        private String feedbackPositionVertical;
        /**
         * Object like errorFeedbackText; the two are unrelated and can each be null independently.
         */
        private Object feedbackText;
        private int feedbackType;
        /**
         * Typed Object, like the keyArr fields of the other beans; each bean holds its own value,
         * and none is shared.
         */
        private Object keyArr;
        private String nextButton;
        private String operationButton;
        /**
         * Int with no allowed values defined here; an unset value reads 0.
         */
        private int operationPage;
        /**
         * Typed Object; its shape is not fixed by this class, so readers must inspect it before
         * use.
         */
        private Object showBtnTips;

        public String getErrorFeedbackAudioUrl() {
            return errorFeedbackAudioUrl;
        }

        public void setErrorFeedbackAudioUrl(String errorFeedbackAudioUrl) {
            this.errorFeedbackAudioUrl = errorFeedbackAudioUrl;
        }

        public String getErrorFeedbackBackgroundColor() {
            return errorFeedbackBackgroundColor;
        }

        public void setErrorFeedbackBackgroundColor(String errorFeedbackBackgroundColor) {
            this.errorFeedbackBackgroundColor = errorFeedbackBackgroundColor;
        }

        public int getErrorFeedbackFont() {
            return errorFeedbackFont;
        }

        public void setErrorFeedbackFont(int errorFeedbackFont) {
            this.errorFeedbackFont = errorFeedbackFont;
        }

        public int getErrorFeedbackFontWordSize() {
            return errorFeedbackFontWordSize;
        }

        public void setErrorFeedbackFontWordSize(int errorFeedbackFontWordSize) {
            this.errorFeedbackFontWordSize = errorFeedbackFontWordSize;
        }

        public String getErrorFeedbackForegroundColor() {
            return errorFeedbackForegroundColor;
        }

        public void setErrorFeedbackForegroundColor(String errorFeedbackForegroundColor) {
            this.errorFeedbackForegroundColor = errorFeedbackForegroundColor;
        }

        public String getErrorFeedbackImgUrl() {
            return errorFeedbackImgUrl;
        }

        public void setErrorFeedbackImgUrl(String errorFeedbackImgUrl) {
            this.errorFeedbackImgUrl = errorFeedbackImgUrl;
        }

        public int getErrorFeedbackPosition() {
            return errorFeedbackPosition;
        }

        public void setErrorFeedbackPosition(int errorFeedbackPosition) {
            this.errorFeedbackPosition = errorFeedbackPosition;
        }

        public String getErrorFeedbackPositionHorizontal() {
            return errorFeedbackPositionHorizontal;
        }

        public void setErrorFeedbackPositionHorizontal(String errorFeedbackPositionHorizontal) {
            this.errorFeedbackPositionHorizontal = errorFeedbackPositionHorizontal;
        }

        public String getErrorFeedbackPositionVertical() {
            return errorFeedbackPositionVertical;
        }

        public void setErrorFeedbackPositionVertical(String errorFeedbackPositionVertical) {
            this.errorFeedbackPositionVertical = errorFeedbackPositionVertical;
        }

        public Object getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(Object errorFeedbackText) {
            this.errorFeedbackText = errorFeedbackText;
        }

        public int getErrorFeedbackType() {
            return errorFeedbackType;
        }

        public void setErrorFeedbackType(int errorFeedbackType) {
            this.errorFeedbackType = errorFeedbackType;
        }

        public String getFeedbackAudioUrl() {
            return feedbackAudioUrl;
        }

        public void setFeedbackAudioUrl(String feedbackAudioUrl) {
            this.feedbackAudioUrl = feedbackAudioUrl;
        }

        public String getFeedbackBackgroundColor() {
            return feedbackBackgroundColor;
        }

        public void setFeedbackBackgroundColor(String feedbackBackgroundColor) {
            this.feedbackBackgroundColor = feedbackBackgroundColor;
        }

        public int getFeedbackDuration() {
            return feedbackDuration;
        }

        public void setFeedbackDuration(int feedbackDuration) {
            this.feedbackDuration = feedbackDuration;
        }

        public int getFeedbackFont() {
            return feedbackFont;
        }

        public void setFeedbackFont(int feedbackFont) {
            this.feedbackFont = feedbackFont;
        }

        public int getFeedbackFontWordSize() {
            return feedbackFontWordSize;
        }

        public void setFeedbackFontWordSize(int feedbackFontWordSize) {
            this.feedbackFontWordSize = feedbackFontWordSize;
        }

        public String getFeedbackForegroundColor() {
            return feedbackForegroundColor;
        }

        public void setFeedbackForegroundColor(String feedbackForegroundColor) {
            this.feedbackForegroundColor = feedbackForegroundColor;
        }

        public String getFeedbackImgUrl() {
            return feedbackImgUrl;
        }

        public void setFeedbackImgUrl(String feedbackImgUrl) {
            this.feedbackImgUrl = feedbackImgUrl;
        }

        public int getFeedbackPosition() {
            return feedbackPosition;
        }

        public void setFeedbackPosition(int feedbackPosition) {
            this.feedbackPosition = feedbackPosition;
        }

        public String getFeedbackPositionHorizontal() {
            return feedbackPositionHorizontal;
        }

        public void setFeedbackPositionHorizontal(String feedbackPositionHorizontal) {
            this.feedbackPositionHorizontal = feedbackPositionHorizontal;
        }

        public String getFeedbackPositionVertical() {
            return feedbackPositionVertical;
        }

        public void setFeedbackPositionVertical(String feedbackPositionVertical) {
            this.feedbackPositionVertical = feedbackPositionVertical;
        }

        public Object getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(Object feedbackText) {
            this.feedbackText = feedbackText;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        public Object getKeyArr() {
            return keyArr;
        }

        public void setKeyArr(Object keyArr) {
            this.keyArr = keyArr;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public int getOperationPage() {
            return operationPage;
        }

        public void setOperationPage(int operationPage) {
            this.operationPage = operationPage;
        }

        public Object getShowBtnTips() {
            return showBtnTips;
        }

        public void setShowBtnTips(Object showBtnTips) {
            this.showBtnTips = showBtnTips;
        }
    }

    /**
     * Same field set and types as GuideScreenBean, minus videoUrl, so values can be copied between
     * the two without conversion. The classes are still unrelated, so neither can be passed where
     * the other is expected.
     */
    public static class WaitWindowBean {
        private String backgroundColor;
        private int duration;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        /**
         * Object-typed like the other keyArr fields; no element type is known at compile time.
         */
        private Object keyArr;
        /**
         * String-typed, matching GuideScreenBean and WatchScreenBean, but not IrritantBean, where
         * it is an Object.
         */
        private String operatBtnKey;
        private String text;
        private int type;
        private String vertical;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFont() {
            return font;
        }

        public void setFont(int font) {
            this.font = font;
        }

        public int getFontWordSize() {
            return fontWordSize;
        }

        public void setFontWordSize(int fontWordSize) {
            this.fontWordSize = fontWordSize;
        }

        public String getForegroundColor() {
            return foregroundColor;
        }

        public void setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getKeyArr() {
            return keyArr;
        }

        public void setKeyArr(Object keyArr) {
            this.keyArr = keyArr;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
    }

    /**
     * Same display fields as WaitWindowBean plus showScreen; the shared fields have identical
     * types, but no common type links the beans.
     */
    public static class WatchScreenBean {
        private String backgroundColor;
        private int duration;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        private Object keyArr;
        private String operatBtnKey;
        /**
         * Int with no allowed values defined in this class; an unset value reads 0.
         */
        private int showScreen;
        private String text;
        private int type;
        private String vertical;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFont() {
            return font;
        }

        public void setFont(int font) {
            this.font = font;
        }

        public int getFontWordSize() {
            return fontWordSize;
        }

        public void setFontWordSize(int fontWordSize) {
            this.fontWordSize = fontWordSize;
        }

        public String getForegroundColor() {
            return foregroundColor;
        }

        public void setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getKeyArr() {
            return keyArr;
        }

        public void setKeyArr(Object keyArr) {
            this.keyArr = keyArr;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
    }

    /**
     * Four independent lists, each null until set; nothing checks that YvalueList, valueList,
     * targetArr or randomPointsList have matching lengths or that their entries line up by index.
     */
    public static class CalculateDataBean {
        /**
         * The field name starts with a capital Y, and its accessors are
         * getYvalueList/setYvalueList; field-based reflection sees the name exactly as written.
         */
        private List<Integer> YvalueList;
        private List<RandomPointsListBean> randomPointsList;
        /**
         * Entries are strings, not numbers, so numeric use needs parsing by the caller.
         */
        private List<String> targetArr;
        /**
         * Integer entries can be null inside the list; auto-unboxing such an entry to int throws
         * NullPointerException.
         */
        private List<Integer> valueList;

        public List<Integer> getYvalueList() {
            return YvalueList;
        }

        public void setYvalueList(List<Integer> YvalueList) {
            this.YvalueList = YvalueList;
        }

        public List<RandomPointsListBean> getRandomPointsList() {
            return randomPointsList;
        }

        public void setRandomPointsList(List<RandomPointsListBean> randomPointsList) {
            this.randomPointsList = randomPointsList;
        }

        public List<String> getTargetArr() {
            return targetArr;
        }

        public void setTargetArr(List<String> targetArr) {
            this.targetArr = targetArr;
        }

        public List<Integer> getValueList() {
            return valueList;
        }

        public void setValueList(List<Integer> valueList) {
            this.valueList = valueList;
        }

        /**
         * An integer coordinate pair; an unset point reads (0, 0), which cannot be told apart from
         * a real origin point.
         */
        public static class RandomPointsListBean {

            /**
             * The field names are single capital letters; the setters need this. because their
             * parameters use the same names and shadow the fields.
             */
            private int X;
            private int Y;

            public int getX() {
                return X;
            }

            public void setX(int X) {
                this.X = X;
            }

            public int getY() {
                return Y;
            }

            public void setY(int Y) {
                this.Y = Y;
            }
        }
    }
}
