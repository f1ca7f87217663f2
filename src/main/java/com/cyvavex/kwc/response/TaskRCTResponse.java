/*
 * Holds the configuration of one task block as plain data: four int block settings and a task name
 * at the top level, plus four nested beans for the guide screen, irritant, operation-and-feedback
 * and watch screen. Those four beans repeat one large set of settings for media, colours, fonts,
 * normal and error feedback, and targets; the irritant bean also carries a table of strings. A
 * fifth nested bean, CalculateDataBean, has its own fields. No method computes anything: every
 * getter returns its field as stored and every setter overwrites it without checks, so a new
 * object holds 0 in its int fields and null in its references until they are set.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * Outer holder for one block; the nested beans are reached only through the getters below, and
 * each of those returns null until its setter has been called with an instance.
 */
public class TaskRCTResponse {
    /**
     * blockId
     */
    private int blockId;
    /**
     * blockIsRandom
     */
    private int blockIsRandom;
    /**
     * blockNum
     */
    private int blockNum;
    /**
     * blockType
     */
    private int blockType;
    /**
     * guideScreen
     */
    private GuideScreenBean guideScreen;
    /**
     * irritant
     */
    private IrritantBean irritant;
    /**
     * operationAndFeedback
     */
    private OperationAndFeedbackBean operationAndFeedback;
    /**
     * taskName
     */
    private String taskName;

    /**
     * Holds the watch-screen settings; it starts as null like the other three nested bean fields
     * and changes only through setWatchScreen.
     */
    private  WatchScreenBean watchScreen;
    /**
     * Returns 0 when nothing was set, because the field is a primitive int, so callers cannot tell
     * an unset block id from an explicit 0.
     */
    public int getBlockId() {
        return blockId;
    }

    /**
     * Stores the value as given; nothing checks that the id is positive or unique among blocks.
     */
    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * The random setting is kept as an int rather than a boolean, so it is returned as an int
     * exactly as it was stored.
     */
    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    /**
     * No range check is made, so any int is accepted; code that reads it as a flag must decide
     * itself how values other than 0 and 1 are treated.
     */
    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    /**
     * Returns the stored count with no link to the other fields; it is not derived from any list
     * or from the nested beans.
     */
    public int getBlockNum() {
        return blockNum;
    }

    /**
     * Accepts zero or negative counts unchanged, since the setter does not validate.
     */
    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    /**
     * Returns the block type as a raw int; this class defines no named constants for its values.
     */
    public int getBlockType() {
        return blockType;
    }

    /**
     * Overwrites the type with no check against the nested beans, so the type and the beans that
     * are set need not agree.
     */
    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    /**
     * Returns the stored bean itself, not a copy, so a caller who changes the returned object
     * changes this response as well.
     */
    public TaskRCTResponse.GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Keeps the reference passed in; passing null clears the guide screen, and later changes to
     * the passed object show through this response.
     */
    public void setGuideScreen(TaskRCTResponse.GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * Returns the same irritant instance that was set, or null; its excelArr table is reachable
     * through it without any copying.
     */
    public TaskRCTResponse.IrritantBean getIrritant() {
        return irritant;
    }

    /**
     * Replaces the irritant bean by reference and does no validation of its contents.
     */
    public void setIrritant(TaskRCTResponse.IrritantBean irritant) {
        this.irritant = irritant;
    }

    /**
     * The return type is written without the outer-class prefix, but it is the same nested
     * OperationAndFeedbackBean type.
     */
    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    /**
     * Stores the reference; a null argument leaves this response with no operation-and-feedback
     * settings.
     */
    public void setOperationAndFeedback(OperationAndFeedbackBean operationAndFeedback) {
        this.operationAndFeedback = operationAndFeedback;
    }

    /**
     * Returns the name as stored, which may be null or empty because the setter accepts any
     * string.
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * No trimming or length check is applied to the name.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Returns the watch-screen bean by reference, so changes made through it change this response.
     */
    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    /**
     * Keeps the reference passed in; later changes to that object remain visible through
     * getWatchScreen.
     */
    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }

    /**
     * Settings for one screen: media (type, image, video), layout (horizontal and vertical as
     * strings), colours as strings, font and size as ints, a normal and an error feedback group,
     * button settings, a repeat count and target timing. GuideScreenBean and
     * OperationAndFeedbackBean have the same fields, and IrritantBean adds one table; none of them
     * shares a base class with the others. Being static, it holds no reference to an outer
     * response and can be built on its own.
     */
    public static class WatchScreenBean {
        /**
         * type
         */
        private int type;
        /**
         * imgUrl
         */
        private String imgUrl;
        /**
         * videoUrl
         */
        private String videoUrl;
        /**
         * videoName
         */
        private String videoName;
        /**
         * horizontal
         */
        private String horizontal;
        /**
         * backgroundColor
         */
        private String backgroundColor;
        /**
         * duration
         */
        private int duration;
        /**
         * errorFeedbackAudioUrl
         */
        private String errorFeedbackAudioUrl;
        /**
         * errorFeedbackBackgroundColor
         */
        private String errorFeedbackBackgroundColor;
        /**
         * errorFeedbackFont
         */
        private int errorFeedbackFont;
        /**
         * errorFeedbackFontWordSize
         */
        private int errorFeedbackFontWordSize;
        /**
         * errorFeedbackForegroundColor
         */
        private String errorFeedbackForegroundColor;
        /**
         * errorFeedbackImgUrl
         */
        private String errorFeedbackImgUrl;
        /**
         * errorFeedbackPositionHorizontal
         */
        private String errorFeedbackPositionHorizontal;
        /**
         * errorFeedbackPositionVertical
         */
        private String errorFeedbackPositionVertical;
        /**
         * errorFeedbackText
         */
        private String errorFeedbackText;
        /**
         * errorFeedbackType
         */
        private int errorFeedbackType;
        /**
         * feedbackAudioUrl
         */
        private String feedbackAudioUrl;
        /**
         * feedbackBackgroundColor
         */
        private String feedbackBackgroundColor;
        /**
         * feedbackDuration
         */
        private int feedbackDuration;
        /**
         * feedbackFont
         */
        private int feedbackFont;
        /**
         * feedbackFontWordSize
         */

        private int feedbackFontWordSize;
        /**
         * feedbackForegroundColor
         */
        private String feedbackForegroundColor;
        /**
         * feedbackImgUrl
         */
        private String feedbackImgUrl;
        /**
         * feedbackPositionHorizontal
         */
        private String feedbackPositionHorizontal;
        /**
         * feedbackPositionVertical
         */
        private String feedbackPositionVertical;
        /**
         * feedbackText
         */
        private String feedbackText;
        /**
         * feedbackType
         */
        private int feedbackType;
        /**
         * font
         */
        private int font;
        /**
         * fontWordSize
         */
        private int fontWordSize;
        /**
         * foregroundColor
         */
        private String foregroundColor;
        /**
         * globalColor
         */
        private String globalColor;
        /**
         * isShowBtnTips
         */
        private int isShowBtnTips;
        /**
         * localColor
         */
        private String localColor;
        /**
         * nextButton
         */
        private String nextButton;
        /**
         * noOperation
         */
        private int noOperation;

        /**
         * A second int, separate from the lowercase noOperation above because Java names are
         * case-sensitive; getNoOperation and setNoOperation use this field, while getnoOperation
         * and setnoOperation use the lowercase one.
         */
        private int NoOperation;

        /**
         * operatBtnKey
         */
        private String operatBtnKey;
        /**
         * operationButton
         */
        private String operationButton;
        /**
         * questionnaireUrl
         */
        private String questionnaireUrl;
        /**
         * repeatCount
         */
        private int repeatCount;
        /**
         * showScreen
         */
        private int showScreen;
        /**
         * targetAfter
         */
        private String targetAfter;
        /**
         * targetDuration
         */
        private int targetDuration;
        /**
         * targetFront
         */
        private String targetFront;
        /**
         * targetProbability
         */
        private String targetProbability;
        /**
         * text
         */
        private String text;

        /**
         * vertical
         */
        private String vertical;


        /**
         * Reads the capitalised NoOperation field, so a value stored through setnoOperation is not
         * seen here; it returns 0 until setNoOperation is called.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes only the capitalised field; the lowercase noOperation keeps its own value, so
         * after setNoOperation(1) getnoOperation still returns 0 if it was never set.
         */
        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }


        /**
         * The media type is a raw int; this class does not link it to which of imgUrl or videoUrl
         * is filled.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the image address as stored; it is neither checked nor resolved here.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Any string is accepted, including null or empty, and kept unchanged.
         */
        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
        /**
         * The horizontal position is kept as text rather than a number, so any parsing or unit
         * handling takes place in the code that reads it.
         */
        public String getHorizontal() {
            return horizontal;
        }

        /**
         * Stores the text without checking it, so malformed values reach whichever code reads
         * them.
         */
        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        /**
         * Kept as a string like horizontal; the two are independent, and setting one does not
         * change the other.
         */
        public String getVertical() {
            return vertical;
        }

        /**
         * Stores the vertical position as given; null is allowed.
         */
        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
        /**
         * The colour is a string with no format check, so any notation the caller uses is passed
         * through unchanged.
         */
        public String getBackgroundColor() {
            return backgroundColor;
        }

        /**
         * Overwrites the screen background colour only; the feedback and error-feedback groups
         * keep their own background colours.
         */
        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        /**
         * Returns the screen duration as an int; nothing here limits it, so a negative value read
         * back is the value that was set.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Stores the duration unchanged; it is a separate field from feedbackDuration and
         * targetDuration.
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Start of the error-feedback accessors; they match the normal feedback accessors field
         * for field but use separate fields, so setting one group never changes the other.
         */
        public String getErrorFeedbackAudioUrl() {
            return errorFeedbackAudioUrl;
        }

        /**
         * Stores the audio address for error feedback without validating it.
         */
        public void setErrorFeedbackAudioUrl(String errorFeedbackAudioUrl) {
            this.errorFeedbackAudioUrl = errorFeedbackAudioUrl;
        }

        /**
         * Error-feedback background colour, held as a string apart from the screen and normal
         * feedback colours.
         */
        public String getErrorFeedbackBackgroundColor() {
            return errorFeedbackBackgroundColor;
        }

        /**
         * Replaces only the error-feedback background colour.
         */
        public void setErrorFeedbackBackgroundColor(String errorFeedbackBackgroundColor) {
            this.errorFeedbackBackgroundColor = errorFeedbackBackgroundColor;
        }

        /**
         * The font is an int code; the class gives no mapping from this number to a typeface.
         */
        public int getErrorFeedbackFont() {
            return errorFeedbackFont;
        }

        /**
         * Accepts any int, including 0, which is also the value when the field was never set.
         */
        public void setErrorFeedbackFont(int errorFeedbackFont) {
            this.errorFeedbackFont = errorFeedbackFont;
        }

        /**
         * Size is an int, whereas the error-feedback positions below are strings.
         */
        public int getErrorFeedbackFontWordSize() {
            return errorFeedbackFontWordSize;
        }

        /**
         * Stores the size unchanged; zero or negative sizes are not rejected.
         */
        public void setErrorFeedbackFontWordSize(int errorFeedbackFontWordSize) {
            this.errorFeedbackFontWordSize = errorFeedbackFontWordSize;
        }

        /**
         * Foreground colour for error feedback, kept as text.
         */
        public String getErrorFeedbackForegroundColor() {
            return errorFeedbackForegroundColor;
        }

        /**
         * Overwrites the error-feedback foreground colour only.
         */
        public void setErrorFeedbackForegroundColor(String errorFeedbackForegroundColor) {
            this.errorFeedbackForegroundColor = errorFeedbackForegroundColor;
        }

        /**
         * Returns the error-feedback image address as stored, or null.
         */
        public String getErrorFeedbackImgUrl() {
            return errorFeedbackImgUrl;
        }

        /**
         * Stores the image address without any check.
         */
        public void setErrorFeedbackImgUrl(String errorFeedbackImgUrl) {
            this.errorFeedbackImgUrl = errorFeedbackImgUrl;
        }

        /**
         * Error-feedback position is textual, like the screen's horizontal and vertical fields.
         */
        public String getErrorFeedbackPositionHorizontal() {
            return errorFeedbackPositionHorizontal;
        }

        /**
         * Stores the horizontal position string as given.
         */
        public void setErrorFeedbackPositionHorizontal(String errorFeedbackPositionHorizontal) {
            this.errorFeedbackPositionHorizontal = errorFeedbackPositionHorizontal;
        }

        /**
         * Returns the vertical position string for error feedback.
         */
        public String getErrorFeedbackPositionVertical() {
            return errorFeedbackPositionVertical;
        }

        /**
         * Stores the vertical position string; it is independent of the horizontal one.
         */
        public void setErrorFeedbackPositionVertical(String errorFeedbackPositionVertical) {
            this.errorFeedbackPositionVertical = errorFeedbackPositionVertical;
        }

        /**
         * Returns the text shown for error feedback, which may be null.
         */
        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        /**
         * Accepts any string, empty strings included.
         */
        public void setErrorFeedbackText(String errorFeedbackText) {
            this.errorFeedbackText = errorFeedbackText;
        }

        /**
         * The error-feedback type is an int with no defined constants here; it reads 0 when never
         * set.
         */
        public int getErrorFeedbackType() {
            return errorFeedbackType;
        }

        /**
         * Stores the type without checking it against the other error-feedback fields.
         */
        public void setErrorFeedbackType(int errorFeedbackType) {
            this.errorFeedbackType = errorFeedbackType;
        }

        /**
         * Start of the normal feedback accessors, which parallel the error-feedback group above.
         */
        public String getFeedbackAudioUrl() {
            return feedbackAudioUrl;
        }

        /**
         * Stores the feedback audio address unchanged.
         */
        public void setFeedbackAudioUrl(String feedbackAudioUrl) {
            this.feedbackAudioUrl = feedbackAudioUrl;
        }

        /**
         * Returns the normal feedback background colour string.
         */
        public String getFeedbackBackgroundColor() {
            return feedbackBackgroundColor;
        }

        /**
         * Overwrites only the normal feedback background colour.
         */
        public void setFeedbackBackgroundColor(String feedbackBackgroundColor) {
            this.feedbackBackgroundColor = feedbackBackgroundColor;
        }

        /**
         * Only the normal feedback group has a duration field in this bean; the error-feedback
         * group has no matching field.
         */
        public int getFeedbackDuration() {
            return feedbackDuration;
        }

        /**
         * Stores the feedback duration with no range check.
         */
        public void setFeedbackDuration(int feedbackDuration) {
            this.feedbackDuration = feedbackDuration;
        }

        /**
         * Returns the feedback font as an int code.
         */
        public int getFeedbackFont() {
            return feedbackFont;
        }

        /**
         * Sets the feedback font code; it is a separate field from font and errorFeedbackFont.
         */
        public void setFeedbackFont(int feedbackFont) {
            this.feedbackFont = feedbackFont;
        }

        /**
         * Returns the feedback font size, 0 if unset.
         */
        public int getFeedbackFontWordSize() {
            return feedbackFontWordSize;
        }

        /**
         * Stores the feedback size unchanged.
         */
        public void setFeedbackFontWordSize(int feedbackFontWordSize) {
            this.feedbackFontWordSize = feedbackFontWordSize;
        }

        /**
         * Returns the feedback foreground colour string.
         */
        public String getFeedbackForegroundColor() {
            return feedbackForegroundColor;
        }

        /**
         * Overwrites the feedback foreground colour only.
         */
        public void setFeedbackForegroundColor(String feedbackForegroundColor) {
            this.feedbackForegroundColor = feedbackForegroundColor;
        }

        /**
         * Returns the feedback image address.
         */
        public String getFeedbackImgUrl() {
            return feedbackImgUrl;
        }

        /**
         * Stores the feedback image address without validation.
         */
        public void setFeedbackImgUrl(String feedbackImgUrl) {
            this.feedbackImgUrl = feedbackImgUrl;
        }

        /**
         * Horizontal position of the normal feedback, held as text.
         */
        public String getFeedbackPositionHorizontal() {
            return feedbackPositionHorizontal;
        }

        /**
         * Stores the horizontal feedback position as given.
         */
        public void setFeedbackPositionHorizontal(String feedbackPositionHorizontal) {
            this.feedbackPositionHorizontal = feedbackPositionHorizontal;
        }

        /**
         * Vertical position of the normal feedback, held as text.
         */
        public String getFeedbackPositionVertical() {
            return feedbackPositionVertical;
        }

        /**
         * Stores the vertical feedback position as given.
         */
        public void setFeedbackPositionVertical(String feedbackPositionVertical) {
            this.feedbackPositionVertical = feedbackPositionVertical;
        }

        /**
         * Returns the normal feedback text.
         */
        public String getFeedbackText() {
            return feedbackText;
        }

        /**
         * Sets the normal feedback text; the error-feedback text is unaffected.
         */
        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        /**
         * Returns the normal feedback type code.
         */
        public int getFeedbackType() {
            return feedbackType;
        }

        /**
         * Stores the feedback type code unchanged.
         */
        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        /**
         * Font code for the screen's own text, separate from both feedback fonts.
         */
        public int getFont() {
            return font;
        }

        /**
         * Stores the font code; any int is accepted.
         */
        public void setFont(int font) {
            this.font = font;
        }

        /**
         * Size for the screen text, independent of the feedback sizes.
         */
        public int getFontWordSize() {
            return fontWordSize;
        }

        /**
         * Stores the size without limits.
         */
        public void setFontWordSize(int fontWordSize) {
            this.fontWordSize = fontWordSize;
        }

        /**
         * Returns the screen foreground colour string.
         */
        public String getForegroundColor() {
            return foregroundColor;
        }

        /**
         * Overwrites the screen foreground colour.
         */
        public void setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
        }

        /**
         * Global and local colours are two independent strings; neither one falls back to the
         * other when null.
         */
        public String getGlobalColor() {
            return globalColor;
        }

        /**
         * Stores the global colour as given.
         */
        public void setGlobalColor(String globalColor) {
            this.globalColor = globalColor;
        }


        /**
         * Because the field is an int rather than a boolean, the accessor uses the get prefix and
         * returns the raw number.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        /**
         * Accepts any int; values other than 0 and 1 are stored as well.
         */
        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        /**
         * Returns the local colour string, which is separate from globalColor.
         */
        public String getLocalColor() {
            return localColor;
        }

        /**
         * Stores the local colour as given.
         */
        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        /**
         * The next-button setting is a string; this class does not interpret it.
         */
        public String getNextButton() {
            return nextButton;
        }

        /**
         * Stores the next-button string unchanged.
         */
        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Lowercase-n accessor for the noOperation field, distinct from getNoOperation, which
         * reads the capitalised field; the two can return different values.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lowercase field, leaving the value returned by getNoOperation unchanged.
         */
        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * Returns the operation button key string as stored.
         */
        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        /**
         * Stores the key without any check against operationButton.
         */
        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        /**
         * Returns the operation button string.
         */
        public String getOperationButton() {
            return operationButton;
        }

        /**
         * Stores the operation button string unchanged.
         */
        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        /**
         * Returns the questionnaire address, or null when none was set.
         */
        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        /**
         * Stores the questionnaire address without validation.
         */
        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the repeat count as an int; 0 is both the default and a possible set value.
         */
        public int getRepeatCount() {
            return repeatCount;
        }

        /**
         * Zero and negative counts are accepted, since the setter does not validate.
         */
        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
        }

        /**
         * Returns the show-screen setting as a raw int.
         */
        public int getShowScreen() {
            return showScreen;
        }

        /**
         * Stores the setting without a range check.
         */
        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        /**
         * The target-after value is a string rather than a number, so any timing arithmetic needs
         * parsing in the caller.
         */
        public String getTargetAfter() {
            return targetAfter;
        }

        /**
         * Stores the text unchanged, numeric or not.
         */
        public void setTargetAfter(String targetAfter) {
            this.targetAfter = targetAfter;
        }

        /**
         * Unlike targetAfter and targetFront, the target duration is held as an int.
         */
        public int getTargetDuration() {
            return targetDuration;
        }

        /**
         * Stores the duration with no range check.
         */
        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        /**
         * Returns the target-front text as stored.
         */
        public String getTargetFront() {
            return targetFront;
        }

        /**
         * Stores the text unchanged.
         */
        public void setTargetFront(String targetFront) {
            this.targetFront = targetFront;
        }

        /**
         * The probability is held as text; no numeric check is made, so non-numeric strings are
         * returned as they were stored.
         */
        public String getTargetProbability() {
            return targetProbability;
        }

        /**
         * Accepts any string, including values outside a probability's usual range.
         */
        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
        }

        /**
         * Returns the screen text, which may be null.
         */
        public String getText() {
            return text;
        }

        /**
         * Stores the screen text; it is separate from feedbackText and errorFeedbackText.
         */
        public void setText(String text) {
            this.text = text;
        }


        /**
         * Returns the video name, independent of videoUrl.
         */
        public String getVideoName() {
            return videoName;
        }

        /**
         * Stores the name without checking it against the url.
         */
        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        /**
         * Returns the video address as stored.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Stores the video address without validation.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Guide-screen settings, with the same fields and accessors as WatchScreenBean but declared as
     * its own class, so a change to one class's fields does not carry over to the others.
     */
    public static class GuideScreenBean {
        /**
         * type
         */
        private int type;
        /**
         * imgUrl
         */
        private String imgUrl;
        /**
         * videoUrl
         */
        private String videoUrl;
        /**
         * videoName
         */
        private String videoName;
        /**
         * horizontal
         */
        private String horizontal;
        /**
         * backgroundColor
         */
        private String backgroundColor;
        /**
         * duration
         */
        private int duration;
        /**
         * errorFeedbackAudioUrl
         */
        private String errorFeedbackAudioUrl;
        /**
         * errorFeedbackBackgroundColor
         */
        private String errorFeedbackBackgroundColor;
        /**
         * errorFeedbackFont
         */
        private int errorFeedbackFont;
        /**
         * errorFeedbackFontWordSize
         */
        private int errorFeedbackFontWordSize;
        /**
         * errorFeedbackForegroundColor
         */
        private String errorFeedbackForegroundColor;
        /**
         * errorFeedbackImgUrl
         */
        private String errorFeedbackImgUrl;
        /**
         * errorFeedbackPositionHorizontal
         */
        private String errorFeedbackPositionHorizontal;
        /**
         * errorFeedbackPositionVertical
         */
        private String errorFeedbackPositionVertical;
        /**
         * errorFeedbackText
         */
        private String errorFeedbackText;
        /**
         * errorFeedbackType
         */
        private int errorFeedbackType;
        /**
         * feedbackAudioUrl
         */
        private String feedbackAudioUrl;
        /**
         * feedbackBackgroundColor
         */
        private String feedbackBackgroundColor;
        /**
         * feedbackDuration
         */
        private int feedbackDuration;
        /**
         * feedbackFont
         */
        private int feedbackFont;
        /**
         * feedbackFontWordSize
         */

        private int feedbackFontWordSize;
        /**
         * feedbackForegroundColor
         */
        private String feedbackForegroundColor;
        /**
         * feedbackImgUrl
         */
        private String feedbackImgUrl;
        /**
         * feedbackPositionHorizontal
         */
        private String feedbackPositionHorizontal;
        /**
         * feedbackPositionVertical
         */
        private String feedbackPositionVertical;
        /**
         * feedbackText
         */
        private String feedbackText;
        /**
         * feedbackType
         */
        private int feedbackType;
        /**
         * font
         */
        private int font;
        /**
         * fontWordSize
         */
        private int fontWordSize;
        /**
         * foregroundColor
         */
        private String foregroundColor;
        /**
         * globalColor
         */
        private String globalColor;
        /**
         * isShowBtnTips
         */
        private int isShowBtnTips;
        /**
         * localColor
         */
        private String localColor;
        /**
         * nextButton
         */
        private String nextButton;
        /**
         * noOperation
         */
        private int noOperation;

        /**
         * Capitalised int kept apart from the lowercase noOperation field; each has its own getter
         * and setter pair.
         */
        private int NoOperation;

        /**
         * operatBtnKey
         */
        private String operatBtnKey;
        /**
         * operationButton
         */
        private String operationButton;
        /**
         * questionnaireUrl
         */
        private String questionnaireUrl;
        /**
         * repeatCount
         */
        private int repeatCount;
        /**
         * showScreen
         */
        private int showScreen;
        /**
         * targetAfter
         */
        private String targetAfter;
        /**
         * targetDuration
         */
        private int targetDuration;
        /**
         * targetFront
         */
        private String targetFront;
        /**
         * targetProbability
         */
        private String targetProbability;
        /**
         * text
         */
        private String text;

        /**
         * vertical
         */
        private String vertical;


        /**
         * The accessors here come in a different order from WatchScreenBean, but each pair still
         * reads and writes its own field directly.
         */
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
        /**
         * Horizontal position is kept as text, exactly as in the other screen beans.
         */
        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        /**
         * The vertical position string is independent of the horizontal one.
         */
        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
        /**
         * Reads the capitalised NoOperation field, not the lowercase noOperation one.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Changes only the capitalised field.
         */
        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }


        /**
         * The colour string is returned unchecked.
         */
        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        /**
         * Returns the duration as an int, 0 if unset.
         */
        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Error-feedback accessors begin here and match the normal feedback ones field for field.
         */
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

        /**
         * As in the other beans, only normal feedback has a duration field.
         */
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

        /**
         * Int-valued setting exposed through a get-prefixed accessor.
         */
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
         * Lowercase accessor for noOperation; it may differ from getNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes the lowercase field only.
         */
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

        public int getRepeatCount() {
            return repeatCount;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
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
         * The probability stays a string with no numeric validation.
         */
        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
        }

        /**
         * Returns the media type code, 0 if never set.
         */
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Irritant settings: the same fields as the other screen beans plus excelArr, a list of rows
     * where each row is a list of strings.
     */
    public static class IrritantBean {
        /**
         * type
         */
        private int type;
        /**
         * imgUrl
         */
        private String imgUrl;
        /**
         * videoUrl
         */
        private String videoUrl;
        /**
         * videoName
         */
        private String videoName;
        /**
         * horizontal
         */
        private String horizontal;
        /**
         * backgroundColor
         */
        private String backgroundColor;
        /**
         * duration
         */
        private int duration;
        /**
         * errorFeedbackAudioUrl
         */
        private String errorFeedbackAudioUrl;
        /**
         * errorFeedbackBackgroundColor
         */
        private String errorFeedbackBackgroundColor;
        /**
         * errorFeedbackFont
         */
        private int errorFeedbackFont;
        /**
         * errorFeedbackFontWordSize
         */
        private int errorFeedbackFontWordSize;
        /**
         * errorFeedbackForegroundColor
         */
        private String errorFeedbackForegroundColor;
        /**
         * errorFeedbackImgUrl
         */
        private String errorFeedbackImgUrl;
        /**
         * errorFeedbackPositionHorizontal
         */
        private String errorFeedbackPositionHorizontal;
        /**
         * errorFeedbackPositionVertical
         */
        private String errorFeedbackPositionVertical;
        /**
         * errorFeedbackText
         */
        private String errorFeedbackText;
        /**
         * errorFeedbackType
         */
        private int errorFeedbackType;
        /**
         * feedbackAudioUrl
         */
        private String feedbackAudioUrl;
        /**
         * feedbackBackgroundColor
         */
        private String feedbackBackgroundColor;
        /**
         * feedbackDuration
         */
        private int feedbackDuration;
        /**
         * feedbackFont
         */
        private int feedbackFont;
        /**
         * feedbackFontWordSize
         */

        private int feedbackFontWordSize;
        /**
         * feedbackForegroundColor
         */
        private String feedbackForegroundColor;
        /**
         * feedbackImgUrl
         */
        private String feedbackImgUrl;
        /**
         * feedbackPositionHorizontal
         */
        private String feedbackPositionHorizontal;
        /**
         * feedbackPositionVertical
         */
        private String feedbackPositionVertical;
        /**
         * feedbackText
         */
        private String feedbackText;
        /**
         * feedbackType
         */
        private int feedbackType;
        /**
         * font
         */
        private int font;
        /**
         * fontWordSize
         */
        private int fontWordSize;
        /**
         * foregroundColor
         */
        private String foregroundColor;
        /**
         * globalColor
         */
        private String globalColor;
        /**
         * isShowBtnTips
         */
        private int isShowBtnTips;
        /**
         * localColor
         */
        private String localColor;
        /**
         * nextButton
         */
        private String nextButton;
        /**
         * noOperation
         */
        private int noOperation;

        /**
         * Separate capitalised int with its own accessor pair, apart from lowercase noOperation.
         */
        private int NoOperation;

        /**
         * operatBtnKey
         */
        private String operatBtnKey;
        /**
         * operationButton
         */
        private String operationButton;
        /**
         * questionnaireUrl
         */
        private String questionnaireUrl;
        /**
         * repeatCount
         */
        private int repeatCount;
        /**
         * showScreen
         */
        private int showScreen;
        /**
         * targetAfter
         */
        private String targetAfter;
        /**
         * targetDuration
         */
        private int targetDuration;
        /**
         * targetFront
         */
        private String targetFront;
        /**
         * targetProbability
         */
        private String targetProbability;
        /**
         * text
         */
        private String text;

        /**
         * vertical
         */
        private String vertical;

        /**
         * excelArr
         */
        private List<List<String>> excelArr;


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
         * Returns the capitalised NoOperation field, independent of getnoOperation.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Sets the capitalised field only.
         */
        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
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

        /**
         * Error-feedback accessors, which mirror the normal feedback accessors starting at
         * getFeedbackAudioUrl.
         */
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

        /**
         * The feedback duration belongs only to the normal feedback group.
         */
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
         * Reads lowercase noOperation; the result can differ from getNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes lowercase noOperation only.
         */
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

        public int getRepeatCount() {
            return repeatCount;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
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
         * Probability as text, returned without any parsing.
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returns the stored table itself, not a copy, so changes a caller makes to the outer list
         * or to any row change this bean; the result is null if the table was never set.
         */
        public List<List<String>> getExcelArr() {
            return excelArr;
        }

        /**
         * Keeps the reference passed in, so later changes to that list show through this bean;
         * nothing checks that rows have equal length or that the table or its rows are non-null.
         */
        public void setExcelArr(List<List<String>> excelArr) {
            this.excelArr = excelArr;
        }


    }

    /**
     * Operation-and-feedback settings, with the same fields and accessors as GuideScreenBean and
     * WatchScreenBean.
     */
    public static class OperationAndFeedbackBean {
        /**
         * type
         */
        private int type;
        /**
         * imgUrl
         */
        private String imgUrl;
        /**
         * videoUrl
         */
        private String videoUrl;
        /**
         * videoName
         */
        private String videoName;
        /**
         * horizontal
         */
        private String horizontal;
        /**
         * backgroundColor
         */
        private String backgroundColor;
        /**
         * duration
         */
        private int duration;
        /**
         * errorFeedbackAudioUrl
         */
        private String errorFeedbackAudioUrl;
        /**
         * errorFeedbackBackgroundColor
         */
        private String errorFeedbackBackgroundColor;
        /**
         * errorFeedbackFont
         */
        private int errorFeedbackFont;
        /**
         * errorFeedbackFontWordSize
         */
        private int errorFeedbackFontWordSize;
        /**
         * errorFeedbackForegroundColor
         */
        private String errorFeedbackForegroundColor;
        /**
         * errorFeedbackImgUrl
         */
        private String errorFeedbackImgUrl;
        /**
         * errorFeedbackPositionHorizontal
         */
        private String errorFeedbackPositionHorizontal;
        /**
         * errorFeedbackPositionVertical
         */
        private String errorFeedbackPositionVertical;
        /**
         * errorFeedbackText
         */
        private String errorFeedbackText;
        /**
         * errorFeedbackType
         */
        private int errorFeedbackType;
        /**
         * feedbackAudioUrl
         */
        private String feedbackAudioUrl;
        /**
         * feedbackBackgroundColor
         */
        private String feedbackBackgroundColor;
        /**
         * feedbackDuration
         */
        private int feedbackDuration;
        /**
         * feedbackFont
         */
        private int feedbackFont;
        /**
         * feedbackFontWordSize
         */

        private int feedbackFontWordSize;
        /**
         * feedbackForegroundColor
         */
        private String feedbackForegroundColor;
        /**
         * feedbackImgUrl
         */
        private String feedbackImgUrl;
        /**
         * feedbackPositionHorizontal
         */
        private String feedbackPositionHorizontal;
        /**
         * feedbackPositionVertical
         */
        private String feedbackPositionVertical;
        /**
         * feedbackText
         */
        private String feedbackText;
        /**
         * feedbackType
         */
        private int feedbackType;
        /**
         * font
         */
        private int font;
        /**
         * fontWordSize
         */
        private int fontWordSize;
        /**
         * foregroundColor
         */
        private String foregroundColor;
        /**
         * globalColor
         */
        private String globalColor;
        /**
         * isShowBtnTips
         */
        private int isShowBtnTips;
        /**
         * localColor
         */
        private String localColor;
        /**
         * nextButton
         */
        private String nextButton;
        /**
         * noOperation
         */
        private int noOperation;

        /**
         * Capitalised int, separate from lowercase noOperation, with its own accessors.
         */
        private int NoOperation;

        /**
         * operatBtnKey
         */
        private String operatBtnKey;
        /**
         * operationButton
         */
        private String operationButton;
        /**
         * questionnaireUrl
         */
        private String questionnaireUrl;
        /**
         * repeatCount
         */
        private int repeatCount;
        /**
         * showScreen
         */
        private int showScreen;
        /**
         * targetAfter
         */
        private String targetAfter;
        /**
         * targetDuration
         */
        private int targetDuration;
        /**
         * targetFront
         */
        private String targetFront;
        /**
         * targetProbability
         */
        private String targetProbability;
        /**
         * text
         */
        private String text;

        /**
         * vertical
         */
        private String vertical;



        /**
         * Accessor order differs from the other beans, but each pair is a plain read or write of
         * its field.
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
         * Reads the capitalised field; values written through setnoOperation are not seen here.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes the capitalised field only.
         */
        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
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

        /**
         * Start of the error-feedback group, whose fields are separate from the normal feedback
         * fields.
         */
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

        /**
         * Duration exists only for the normal feedback group.
         */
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
         * Reads the lowercase noOperation field.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes the lowercase noOperation field.
         */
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

        public int getRepeatCount() {
            return repeatCount;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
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
         * Probability stored and returned as a string.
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }



    /**
     * Holds paired values with r and s prefixes: two int counts, two gain values as strings and
     * two string lists. No field of the outer class is of this type, so it is not reached through
     * the outer getters.
     */
    public static class CalculateDataBean {
        /**
         * rnumber
         */
        private int rnumber;
        /**
         * snumber
         */
        private int snumber;
        /**
         * rgainValue
         */
        private String rgainValue;
        /**
         * sgainValue
         */
        private String sgainValue;
        /**
         * rWheelData
         */
        private List<String> rWheelData;
        /**
         * sWheelData
         */
        private List<String> sWheelData;

        /**
         * Returns the r-side count, 0 when unset.
         */
        public int getRnumber() {
            return rnumber;
        }

        /**
         * Stores the count without a range check.
         */
        public void setRnumber(int rnumber) {
            this.rnumber = rnumber;
        }

        /**
         * Returns the s-side count, 0 when unset.
         */
        public int getSnumber() {
            return snumber;
        }

        /**
         * Stores the s-side count unchanged.
         */
        public void setSnumber(int snumber) {
            this.snumber = snumber;
        }

        /**
         * The gain value is text, so it is returned without numeric parsing or formatting.
         */
        public String getRgainValue() {
            return rgainValue;
        }

        /**
         * Accepts any string, numeric or not.
         */
        public void setRgainValue(String rgainValue) {
            this.rgainValue = rgainValue;
        }

        /**
         * Returns the s-side gain as stored text.
         */
        public String getSgainValue() {
            return sgainValue;
        }

        /**
         * Stores the s-side gain string unchanged.
         */
        public void setSgainValue(String sgainValue) {
            this.sgainValue = sgainValue;
        }

        /**
         * The accessor capitalises the R although the field is rWheelData; it returns the stored
         * list itself, so caller changes affect this bean.
         */
        public List<String> getRWheelData() {
            return rWheelData;
        }

        /**
         * Keeps the list reference passed in; null is allowed and nothing is copied.
         */
        public void setRWheelData(List<String> rWheelData) {
            this.rWheelData = rWheelData;
        }

        /**
         * Returns the s-side list by reference, or null when it was never set.
         */
        public List<String> getSWheelData() {
            return sWheelData;
        }

        /**
         * Stores the s-side list reference; its size need not match the r-side list or snumber,
         * since nothing compares them.
         */
        public void setSWheelData(List<String> sWheelData) {
            this.sWheelData = sWheelData;
        }
    }
}
