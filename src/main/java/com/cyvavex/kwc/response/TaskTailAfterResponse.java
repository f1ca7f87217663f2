/*
 * Models a nested response as plain mutable objects with no behaviour beyond reading and writing
 * fields. The outer class holds block-level integers, a task name and one reference to each of
 * five section beans, and four of those beans repeat one shared set of display, timing and
 * feedback fields. Values go in through setters after an implicit no-argument constructor and come
 * out through getters. No step validates, copies or synchronises anything, and unset values stay
 * at Java's 0 or null. IrritantBean adds a two-level list tree of targets and parameters, and
 * CalculateDataBean is an inner class that needs an outer instance to be created.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and every field
 * starts at 0 or null until a setter runs. A caller reading a section must handle a null bean when
 * that section was never set; for example, getIrritant() on a fresh instance returns null. No
 * equals, hashCode or toString is declared, so two instances holding identical values are still
 * unequal under equals, and printing one shows only the default identity text.
 */
public class TaskTailAfterResponse {

    /**
     * Integer identifier stored exactly as given, with no check against negative or zero values.
     * Because int has no null, an unset id reads as 0 and cannot be told apart from an explicit 0.
     */
    private int blockId;
    /**
     * Kept as an int rather than a boolean, so any integer is accepted. The class gives no meaning
     * to particular values, so readers must compare against whatever codes the producer uses.
     */
    private int blockIsRandom;
    /**
     * Count stored verbatim. Nothing here ties it to the size of any list or to how many section
     * beans are set, so keeping the two consistent is up to whoever fills the object.
     */
    private int blockNum;
    /**
     * Numeric type code with no enumeration or range check in this class; unknown codes pass
     * through unchanged and are only meaningful to the code that reads them.
     */
    private int blockType;
    /**
     * Each of the five section references from here down is independent. Setting one never creates
     * or fills another, and each stays null until its own setter is called, so a response can
     * carry any combination of sections, including none.
     */
    private GuideScreenBean guideScreen;
    /**
     * This section type differs from the other four: it carries a nested targetTextParameter list
     * and no operatBtnKey field. Code that walks per-target data therefore starts from this
     * reference.
     */
    private IrritantBean irritant;
    private OperationAndFeedbackBean operationAndFeedback;
    /**
     * The only text field at the top level. It is null when unset, and an empty string is stored
     * as it is rather than being turned into null.
     */
    private String taskName;
    private WaitWindowBean waitWindow;
    private WatchScreenBean watchScreen;

    /**
     * Getters in this class return the stored field directly. On a fresh instance the int getters
     * yield 0 and the object getters yield null, so a zero result does not prove the value was
     * ever supplied.
     */
    public int getBlockId() {
        return blockId;
    }

    /**
     * Setters overwrite without comparing against the old value and raise no events, so after
     * repeated calls only the last value remains.
     */
    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Returns the raw int. Any test such as comparing against 1 belongs to the caller, because the
     * class defines no constant for this flag.
     */
    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    /**
     * Returns the stored count with no recalculation; it does not reflect which section beans are
     * actually present.
     */
    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    /**
     * This outer code is separate from the type field inside each section bean, and nothing here
     * keeps the two in step.
     */
    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    /**
     * Returns the same GuideScreenBean instance that was set, not a copy. Changes made through the
     * returned object are seen by every other holder of this response.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Accepts null, which clears the section; nothing here prevents that.
     */
    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    public IrritantBean getIrritant() {
        return irritant;
    }

    /**
     * The bean is stored by reference. If the caller keeps its own pointer and later calls setters
     * on it, what getIrritant returns changes as well.
     */
    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    /**
     * Null until set, like every section getter here, so chained calls such as
     * getOperationAndFeedback().getType() throw NullPointerException on a response that lacks this
     * section.
     */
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

    /**
     * Returns the stored WaitWindowBean reference or null; the outer object keeps no second copy
     * of it.
     */
    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    /**
     * Same null-until-set rule as the other section getters.
     */
    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }


    /**
     * Declared without static, so it is an inner class. Its implicit constructor needs an
     * enclosing TaskTailAfterResponse, and code creates it as outer.new CalculateDataBean(). Each
     * instance keeps a hidden reference to that outer object. Reflective code that asks for a
     * no-argument constructor will not find one, because the only constructor takes the outer
     * instance.
     */
    public class CalculateDataBean {

        /**
         * A single string result, unlike the four list fields below; null when unset.
         */
        private String strResult;
        /**
         * The four lists are independent references, and nothing keeps their lengths equal. A
         * caller that pairs element i of one list with element i of another must check sizes
         * first; for example, a picContent of size 3 with a picIndex of size 2 fails at index 2.
         */
        private List<String> strContent;
        private List<String> picContent;
        private List<String> picResult;
        private List<String> picIndex;

        /**
         * Plain read of the field; no formatting or trimming is applied.
         */
        public String getStrResult() {
            return strResult;
        }

        public void setStrResult(String strResult) {
            this.strResult = strResult;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this object's content. Returns null if the list was never set.
         */
        public List<String> getStrContent() {
            return strContent;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * also show up here.
         */
        public void setStrContent(List<String> strContent) {
            this.strContent = strContent;
        }

        /**
         * Same by-reference behaviour as the other list getters in this class.
         */
        public List<String> getPicContent() {
            return picContent;
        }

        public void setPicContent(List<String> picContent) {
            this.picContent = picContent;
        }

        public List<String> getPicResult() {
            return picResult;
        }

        public void setPicResult(List<String> picResult) {
            this.picResult = picResult;
        }

        /**
         * The index entries are strings, so any numeric use requires the reader to parse them, and
         * a malformed entry fails at that point rather than here.
         */
        public List<String> getPicIndex() {
            return picIndex;
        }

        public void setPicIndex(List<String> picIndex) {
            this.picIndex = picIndex;
        }

    }


    /**
     * A static nested class, so it can be created without an outer instance. It has the same field
     * names and types as WaitWindowBean, OperationAndFeedbackBean and GuideScreenBean, but none of
     * the four extends another. A field added or changed in one must therefore be repeated by hand
     * in each to keep them aligned.
     */
    public static class WatchScreenBean {

        /**
         * NoOperation and the lowercase noOperation further down are two separate fields whose
         * names differ only in the case of the first letter. Java treats them as unrelated: each
         * holds its own value and has its own pair of accessors.
         */
        private int NoOperation;
        /**
         * Durations here and below are plain ints with no unit attached in code. A value of 0
         * covers both an explicit zero and an absent value.
         */
        private int answerDuration;
        /**
         * Colours are kept as strings and no format is checked here, so any text is stored without
         * complaint.
         */
        private String backgroundColor;
        /**
         * Stored count with no bounds check; negative values are accepted.
         */
        private int capacityNum;
        private int duration;
        /**
         * The errorFeedback fields mirror the feedback fields below name for name, except that
         * only the feedback set has a duration. Each set is stored separately, so filling one
         * leaves the other at 0 or null.
         */
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        /**
         * Positions are strings rather than numbers, so the code accepts any text here and in the
         * matching vertical field.
         */
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * This field has no counterpart in the errorFeedback set, so one duration value exists for
         * feedback and none for error feedback.
         */
        private int feedbackDuration;
        private int feedbackFont;
        private int feedbackFontWordSize;
        private String feedbackForegroundColor;
        private String feedbackImgUrl;
        private String feedbackPositionHorizontal;
        private String feedbackPositionVertical;
        private String feedbackText;
        private int feedbackType;
        /**
         * The font is an int code, not a font name, and this class holds no mapping from code to
         * font.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        /**
         * Horizontal and vertical form the base-level position pair, separate from the two
         * feedback position pairs, and are set independently of them.
         */
        private String horizontal;
        /**
         * URL fields are held as raw strings; nothing here checks that they parse as URLs, and
         * they are not encoded.
         */
        private String imgUrl;
        /**
         * An integer flag rather than a boolean, so it accepts any value.
         */
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        /**
         * The lowercase twin of NoOperation. It is reached through getnoOperation and
         * setnoOperation, never through getNoOperation.
         */
        private int noOperation;
        private String operationButton;
        private String questionnaireUrl;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored too.
         */
        private int showScreen;
        /**
         * targetFront and targetAfter are strings while targetDuration is an int, so only the
         * duration can be used as a number without parsing.
         */
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * The probability is kept as text. A reader has to parse it, and nothing here limits it to
         * any range.
         */
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Declared apart from the alphabetical block above; field order has no effect on
         * behaviour.
         */
        private String operatBtnKey;

        /**
         * Reads the capitalised NoOperation field, not noOperation, so a value stored with
         * setnoOperation is not seen here. For example, after setnoOperation(5) on a fresh bean,
         * getNoOperation() still returns 0.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * The parameter has the same name as the field, so this.NoOperation is needed to reach the
         * field rather than the parameter.
         */
        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public int getAnswerDuration() {
            return answerDuration;
        }

        public void setAnswerDuration(int answerDuration) {
            this.answerDuration = answerDuration;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getCapacityNum() {
            return capacityNum;
        }

        public void setCapacityNum(int capacityNum) {
            this.capacityNum = capacityNum;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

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

        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(String errorFeedbackText) {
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

        public String getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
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

        public String getGlobalColor() {
            return globalColor;
        }

        public void setGlobalColor(String globalColor) {
            this.globalColor = globalColor;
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

        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getLocalColor() {
            return localColor;
        }

        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * This lowercase getter name reads the lowercase field, so it and getNoOperation can
         * return different values from the same bean.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * Accessors for operatBtnKey. IrritantBean has no such field, so code that handles
         * sections generically cannot call this on every bean type.
         */
        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getTargetAfter() {
            return targetAfter;
        }

        public void setTargetAfter(String targetAfter) {
            this.targetAfter = targetAfter;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public String getTargetFront() {
            return targetFront;
        }

        public void setTargetFront(String targetFront) {
            this.targetFront = targetFront;
        }

        /**
         * Returns the stored text unparsed; a null result means it was never set.
         */
        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * An int type code with no enumeration here. The outer class has its own blockType, and
         * the two are not linked.
         */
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

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Last accessor of this bean. Like the other beans it has no constructor that takes
         * arguments, so a fully populated instance needs one setter call per field.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Same field layout as WatchScreenBean but a distinct type. An instance of one cannot be
     * assigned to a variable of the other, so copying between them means calling each getter and
     * setter pair.
     */
    public static class WaitWindowBean {

        /**
         * Holds the same two case-differing fields as WatchScreenBean: NoOperation through
         * getNoOperation and noOperation through getnoOperation.
         */
        private int NoOperation;
        private int answerDuration;
        private String backgroundColor;
        private int capacityNum;
        private int duration;
        /**
         * Error-feedback settings are kept apart from the plain feedback ones further down and are
         * set independently.
         */
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * As in the other beans, feedbackDuration has no error-feedback counterpart here.
         */
        private int feedbackDuration;
        private int feedbackFont;
        private int feedbackFontWordSize;
        private String feedbackForegroundColor;
        private String feedbackImgUrl;
        private String feedbackPositionHorizontal;
        private String feedbackPositionVertical;
        private String feedbackText;
        private int feedbackType;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        /**
         * Image URL for the base display, distinct from feedbackImgUrl and errorFeedbackImgUrl;
         * the three never fall back on one another.
         */
        private String imgUrl;
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        private int noOperation;
        private String operationButton;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Declared after the alphabetical run, as in WatchScreenBean, with no effect on behaviour.
         */
        private String operatBtnKey;

        /**
         * Reads the capitalised field only.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public int getAnswerDuration() {
            return answerDuration;
        }

        public void setAnswerDuration(int answerDuration) {
            this.answerDuration = answerDuration;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getCapacityNum() {
            return capacityNum;
        }

        public void setCapacityNum(int capacityNum) {
            this.capacityNum = capacityNum;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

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

        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(String errorFeedbackText) {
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

        public String getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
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

        public String getGlobalColor() {
            return globalColor;
        }

        public void setGlobalColor(String globalColor) {
            this.globalColor = globalColor;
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

        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getLocalColor() {
            return localColor;
        }

        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Returns the lowercase field, independent of getNoOperation above.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * This field exists here and in three other section beans, but not in IrritantBean.
         */
        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getTargetAfter() {
            return targetAfter;
        }

        public void setTargetAfter(String targetAfter) {
            this.targetAfter = targetAfter;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public String getTargetFront() {
            return targetFront;
        }

        public void setTargetFront(String targetFront) {
            this.targetFront = targetFront;
        }

        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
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

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * The third bean with the shared layout. The outer class holds it through a single field, so a
     * response carries at most one of these.
     */
    public static class OperationAndFeedbackBean {

        /**
         * NoOperation and noOperation again coexist as separate values.
         */
        private int NoOperation;
        private int answerDuration;
        private String backgroundColor;
        private int capacityNum;
        private int duration;
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * A duration for the plain feedback set only, as in the sibling beans.
         */
        private int feedbackDuration;
        private int feedbackFont;
        private int feedbackFontWordSize;
        private String feedbackForegroundColor;
        private String feedbackImgUrl;
        private String feedbackPositionHorizontal;
        private String feedbackPositionVertical;
        private String feedbackText;
        private int feedbackType;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        private int noOperation;
        private String operationButton;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        /**
         * Here operatBtnKey sits in the main field list rather than after a blank line, which
         * makes no difference to behaviour.
         */
        private String operatBtnKey;

        /**
         * Reads the uppercase field; getnoOperation further down reads the other one.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public int getAnswerDuration() {
            return answerDuration;
        }

        public void setAnswerDuration(int answerDuration) {
            this.answerDuration = answerDuration;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getCapacityNum() {
            return capacityNum;
        }

        public void setCapacityNum(int capacityNum) {
            this.capacityNum = capacityNum;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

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

        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(String errorFeedbackText) {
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

        public String getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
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

        public String getGlobalColor() {
            return globalColor;
        }

        public void setGlobalColor(String globalColor) {
            this.globalColor = globalColor;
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

        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getLocalColor() {
            return localColor;
        }

        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Independent of getNoOperation: after setNoOperation(1) and then setnoOperation(2), the
         * two getters return 1 and 2.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * Same operatBtnKey accessor pair as in WatchScreenBean and WaitWindowBean.
         */
        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getTargetAfter() {
            return targetAfter;
        }

        public void setTargetAfter(String targetAfter) {
            this.targetAfter = targetAfter;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public String getTargetFront() {
            return targetFront;
        }

        public void setTargetFront(String targetFront) {
            this.targetFront = targetFront;
        }

        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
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

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Differs from the other four section beans: it has no operatBtnKey and adds
     * targetTextParameter, a list of nested target entries. Code that treats all sections alike
     * has to handle that difference explicitly.
     */
    public static class IrritantBean {

        /**
         * The shared fields, including the NoOperation and noOperation pair, behave as they do in
         * the other beans.
         */
        private int NoOperation;
        private int answerDuration;
        private String backgroundColor;
        private int capacityNum;
        private int duration;
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        private int feedbackDuration;
        private int feedbackFont;
        private int feedbackFontWordSize;
        private String feedbackForegroundColor;
        private String feedbackImgUrl;
        private String feedbackPositionHorizontal;
        private String feedbackPositionVertical;
        private String feedbackText;
        private int feedbackType;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        private int noOperation;
        private String operationButton;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * targetProbability is a single string on the bean, while each TargetTextParameterBean and
         * each ParameterBean carries its own probability string. Nothing here relates the levels;
         * for example, there is no check that child probabilities add up to anything.
         */
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        /**
         * Null until set. An empty list and null are stored as different states, so callers
         * iterating it should test for null first.
         */
        private List<TargetTextParameterBean> targetTextParameter;

        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public int getAnswerDuration() {
            return answerDuration;
        }

        public void setAnswerDuration(int answerDuration) {
            this.answerDuration = answerDuration;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getCapacityNum() {
            return capacityNum;
        }

        public void setCapacityNum(int capacityNum) {
            this.capacityNum = capacityNum;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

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

        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(String errorFeedbackText) {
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

        public String getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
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

        public String getGlobalColor() {
            return globalColor;
        }

        public void setGlobalColor(String globalColor) {
            this.globalColor = globalColor;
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

        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getLocalColor() {
            return localColor;
        }

        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lowercase field, as in the other beans.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getTargetAfter() {
            return targetAfter;
        }

        public void setTargetAfter(String targetAfter) {
            this.targetAfter = targetAfter;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public String getTargetFront() {
            return targetFront;
        }

        public void setTargetFront(String targetFront) {
            this.targetFront = targetFront;
        }

        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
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

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returns the stored list directly, so changes made to its elements through the result are
         * visible on this bean.
         */
        public List<TargetTextParameterBean> getTargetTextParameter() {
            return targetTextParameter;
        }

        /**
         * Keeps the caller's list by reference, with no copy and no check for null elements.
         */
        public void setTargetTextParameter(List<TargetTextParameterBean> targetTextParameter) {
            this.targetTextParameter = targetTextParameter;
        }

        /**
         * Static and nested inside IrritantBean, so creating one needs neither an IrritantBean nor
         * an outer response. From outside it is named IrritantBean.TargetTextParameterBean.
         */
        public static class TargetTextParameterBean {

            /**
             * Probability text at target level, with no parsing or range check.
             */
            private String probability;
            /**
             * The name string for this entry. Nothing prevents duplicate names across entries in
             * the list.
             */
            private String targetName;
            /**
             * The second-level list. A target may hold null, an empty list or several parameters,
             * and each ParameterBean pairs a target string with its own probability.
             */
            private List<ParameterBean> parameter;

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            /**
             * Returned by reference, like the other list getters.
             */
            public List<ParameterBean> getParameter() {
                return parameter;
            }

            /**
             * Stored by reference; the caller's later edits to the list show through.
             */
            public void setParameter(List<ParameterBean> parameter) {
                this.parameter = parameter;
            }

            /**
             * The leaf of the nesting: two strings and no further children, nested statically so
             * it can be built on its own.
             */
            public static class ParameterBean {

                /**
                 * Held as text like the probabilities above it, so readers must parse it.
                 */
                private String probability;
                /**
                 * Free text. Nothing here links it to the targetName of the enclosing entry.
                 */
                private String target;

                public String getProbability() {
                    return probability;
                }

                public void setProbability(String probability) {
                    this.probability = probability;
                }

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }
            }
        }
    }

    /**
     * The fifth section bean, with the same layout as WatchScreenBean, WaitWindowBean and
     * OperationAndFeedbackBean, including operatBtnKey. Only its accessor order differs, with
     * text, horizontal and vertical first, which does not affect behaviour.
     */
    public static class GuideScreenBean {

        /**
         * Again two separate NoOperation fields that differ only by case.
         */
        private int NoOperation;
        private int answerDuration;
        private String backgroundColor;
        private int capacityNum;
        private int duration;
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        private int feedbackDuration;
        private int feedbackFont;
        private int feedbackFontWordSize;
        private String feedbackForegroundColor;
        private String feedbackImgUrl;
        private String feedbackPositionHorizontal;
        private String feedbackPositionVertical;
        private String feedbackText;
        private int feedbackType;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        /**
         * The lowercase twin of NoOperation, reached through getnoOperation.
         */
        private int noOperation;
        /**
         * Here operatBtnKey is placed in alphabetical order with the other fields.
         */
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Accessors are listed in a different order from the fields; method order has no effect.
         */
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        /**
         * Reads the capitalised field only.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public int getAnswerDuration() {
            return answerDuration;
        }

        public void setAnswerDuration(int answerDuration) {
            this.answerDuration = answerDuration;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getCapacityNum() {
            return capacityNum;
        }

        public void setCapacityNum(int capacityNum) {
            this.capacityNum = capacityNum;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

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

        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(String errorFeedbackText) {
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

        public String getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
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

        public String getGlobalColor() {
            return globalColor;
        }

        public void setGlobalColor(String globalColor) {
            this.globalColor = globalColor;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getLocalColor() {
            return localColor;
        }

        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lowercase field only; setNoOperation does not change what this returns.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getTargetAfter() {
            return targetAfter;
        }

        public void setTargetAfter(String targetAfter) {
            this.targetAfter = targetAfter;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public String getTargetFront() {
            return targetFront;
        }

        public void setTargetFront(String targetFront) {
            this.targetFront = targetFront;
        }

        /**
         * Returns the probability as stored text, with no parsing.
         */
        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Like every setter in this class and its nested types, it stores the value as given and
         * accepts null.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
