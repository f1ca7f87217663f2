/*
 * Holds one task block's settings as plain mutable objects: the outer type carries four int block
 * fields, a task name and one reference to each of six nested phase types, and those types carry
 * display, timing and feedback settings as Strings and ints. Every method is a single-statement
 * getter or setter, so nothing is computed, checked or converted, and no call order matters.
 * Nested objects and lists passed to a setter are stored as given, so later changes to them show
 * through the getter. CalculateDataBean sits beside the phase types, but no field of the outer
 * class refers to it.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * Root of the structure, with eleven fields: four ints, a task name and one reference per phase
 * type. Each phase reference stays null until its setter runs, so a reader that dereferences
 * getGuideScreen(), getIrritant() or the others without checking gets a NullPointerException when
 * that phase was never filled. None of equals, hashCode or toString is overridden, so two
 * responses holding identical values are still unequal under equals.
 */
public class TaskWorkNumberResponse {

    /**
     * Primitive int, so an instance that was never given a block id reports 0. Readers cannot tell
     * "not set" apart from a real id of 0.
     */
    private int blockId;
    /**
     * Kept as an int rather than a boolean, and the setter accepts any value, so 0, 1, 2 and -1
     * are all stored unchanged. How a nonzero value is read is up to the calling code, because
     * nothing here interprets it.
     */
    private int blockIsRandom;
    /**
     * Plain int with a default of 0. No bound or sign check exists, so a negative count passed to
     * setBlockNum is stored and returned as is.
     */
    private int blockNum;
    /**
     * Selector value kept as a raw int. This class defines no constants or enum for it, so the
     * meaning of each number lives wherever the value is read.
     */
    private int blockType;
    /**
     * Reference to the first of six phase objects. GuideScreenBean, SubWaitWindowBean,
     * WaitWindowBean and WatchScreenBean declare the same 54 fields with no extra members, and
     * IrritantBean and OperationAndFeedbackBean add members of their own on top of that set.
     */
    private GuideScreenBean guideScreen;
    /**
     * The phase object that also carries a list of SumsBean entries. That list's element type is
     * IrritantBean.SumsBean, which is a different class from CalculateDataBean.SumsBean.
     */
    private IrritantBean irritant;
    /**
     * The one phase object with nested sub-objects: mainTask, subTask and showBtnTips. A reader
     * walking into those must null-check at two levels: this field first, then the sub-object.
     */
    private OperationAndFeedbackBean operationAndFeedback;
    private SubWaitWindowBean subWaitWindow;
    /**
     * The only String at the top level. It is null by default, and the setter stores an empty
     * string, null or any other text without checks.
     */
    private String taskName;
    private WaitWindowBean waitWindow;
    private WatchScreenBean watchScreen;

    /**
     * Returns the stored int as is. Because the field is primitive, this call cannot return null
     * and does not throw, even on a freshly constructed instance.
     */
    public int getBlockId() {
        return blockId;
    }

    /**
     * Overwrites the previous id with no check, so calling it twice keeps only the second value.
     */
    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    /**
     * Stores the raw int; passing 5 makes getBlockIsRandom() return 5, not a normalised 1.
     */
    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    public int getBlockNum() {
        return blockNum;
    }

    /**
     * No relation to any list length is enforced here. A block count of 3 can sit beside phase
     * objects that describe more or fewer items.
     */
    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public int getBlockType() {
        return blockType;
    }

    /**
     * Replaces the stored selector. Readers that cached the older value keep it, because nothing
     * notifies them.
     */
    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    /**
     * Hands back the stored object itself, not a copy, so a caller that changes a field on the
     * result changes it for every other holder of this response.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Keeps the reference it is given. Passing null clears the phase, and a later getGuideScreen()
     * then returns null.
     */
    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * Returns the live IrritantBean, including its live sums list, so edits through the result
     * reach this response directly.
     */
    public IrritantBean getIrritant() {
        return irritant;
    }

    /**
     * Replaces the whole irritant phase in one step. The old object is not modified, so other code
     * still holding it sees its old values.
     */
    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    /**
     * Returns the same OperationAndFeedbackBean instance on each call until
     * setOperationAndFeedback replaces it.
     */
    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    /**
     * Stores the reference with its nested mainTask, subTask and showBtnTips objects. None of
     * those are copied or checked for null.
     */
    public void setOperationAndFeedback(OperationAndFeedbackBean operationAndFeedback) {
        this.operationAndFeedback = operationAndFeedback;
    }

    public SubWaitWindowBean getSubWaitWindow() {
        return subWaitWindow;
    }

    public void setSubWaitWindow(SubWaitWindowBean subWaitWindow) {
        this.subWaitWindow = subWaitWindow;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * Any String, including null and the empty string, is stored unchanged. No trimming or length
     * limit is applied.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    /**
     * Returns the stored WatchScreenBean reference, or null when none has been set.
     */
    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }

    /**
     * A static nested class, so it can be created with new
     * TaskWorkNumberResponse.GuideScreenBean() without an outer instance. It shares its 54 field
     * names and types with four sibling classes but declares no common superclass or interface. A
     * field added or renamed here must therefore be repeated by hand in IrritantBean,
     * OperationAndFeedbackBean, SubWaitWindowBean, WaitWindowBean and WatchScreenBean to keep them
     * aligned.
     */
    public static class GuideScreenBean {

        /**
         * Upper-case twin of the noOperation field further down. Java treats the two as separate
         * fields: getNoOperation and setNoOperation read and write this one, while getnoOperation
         * and setnoOperation use the lower-case one. Setting one leaves the other at its previous
         * value, 0 by default.
         */
        private int NoOperation;
        /**
         * Colour values in this class are kept as raw Strings. No format is parsed or enforced, so
         * whatever text is set is what readers get back.
         */
        private String backgroundColor;
        /**
         * Stored independently of difficultyMin, with no check between the two. A maximum of 2
         * alongside a minimum of 5 is accepted and returned unchanged.
         */
        private int difficultyMax;
        private int difficultyMin;
        /**
         * A bare int whose unit this class does not fix. A value of 0 is both the default and a
         * legal setting, so readers cannot use it to detect absence.
         */
        private int duration;
        /**
         * The errorFeedback group spans ten fields, from errorFeedbackAudioUrl through
         * errorFeedbackType. The feedback group below has the same ten suffixes plus
         * feedbackDuration, so only the feedback group carries its own duration.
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
        /**
         * Start of the eleven-field feedback group. MainTaskBean and SubTaskBean repeat both this
         * group and the errorFeedback group with identical names and types, so a type change here
         * must be repeated in those two classes as well.
         */
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * The one duration that belongs to the feedback group. The error group has no matching
         * field, so any error-side timing must come from elsewhere.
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
         * Font is an int selector while the colour fields are Strings. fontWordSize is a separate
         * int, so style and size can be set apart from each other.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        /**
         * An int flag on the phase itself. OperationAndFeedbackBean also holds a ShowBtnTipsBean
         * with its own isShowBtnTips, and nothing keeps the two values in step.
         */
        private int isShowBtnTips;
        private String localColor;
        private int mainAnswerDuration;
        private int minimumCorrect;
        private String nextButton;
        /**
         * Lower-case twin of NoOperation above, reached only through getnoOperation and
         * setnoOperation. The two fields hold separate ints.
         */
        private int noOperation;
        /**
         * A single String in this class. CalculateDataBean declares a field of the same name as
         * List<String>, so moving a value between the two needs an explicit split or join.
         */
        private String operatBtnKey;
        private String operationButton;
        /**
         * An int here but a String in CalculateDataBean. Copying across needs Integer.parseInt or
         * String.valueOf, and parseInt throws NumberFormatException on non-numeric text.
         */
        private int phaseOneNum;
        private String questionnaireUrl;
        private int showScreen;
        private int subPresentDuration;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * Held as text, not as a number. A reader that needs a numeric probability must parse it
         * and handle null or malformed input itself.
         */
        private String targetProbability;
        private String text;
        private String textColor;
        /**
         * Generic int selector, 0 by default. No enum or constant here gives its values a meaning.
         */
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Plain accessor for text. Its position ahead of the other getters has no effect on
         * behaviour, since nothing here depends on method order.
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
         * Reads the upper-case NoOperation field, not noOperation. A value set through
         * setnoOperation is not visible here.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes only NoOperation. The parameter name also shadows the field, which is why the
         * assignment uses this.NoOperation.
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

        /**
         * Returns the stored upper bound with no comparison to getDifficultyMin(). Callers that
         * need min <= max must check it themselves.
         */
        public int getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(int difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public int getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(int difficultyMin) {
            this.difficultyMin = difficultyMin;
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

        /**
         * Returns feedbackDuration as stored. Negative values pass through unchanged because the
         * setter does not validate.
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

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        public int getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(int minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lower-case noOperation field. Its name breaks the usual get-plus-capital
         * pattern, so it is easy to miss when searching for getNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lower-case noOperation field. NoOperation keeps whatever value it had
         * before.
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

        public int getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(int phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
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

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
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
         * Returns the probability text untouched: null if never set, otherwise exactly the String
         * given to the setter.
         */
        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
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
     * Same 54 scalar fields as GuideScreenBean plus a sums list, making 55. Like its siblings it
     * is a static nested class with no superclass beyond Object, so none of its getters or setters
     * are inherited.
     */
    public static class IrritantBean {

        /**
         * Upper-case twin of noOperation, as in the sibling phase classes. Each of the pair keeps
         * its own value and has its own getter and setter.
         */
        private int NoOperation;
        private String backgroundColor;
        /**
         * Upper bound stored with no link to difficultyMin. Setting difficultyMax to 0 does not
         * change the minimum, and neither setter rejects a reversed pair.
         */
        private int difficultyMax;
        private int difficultyMin;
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
        private int mainAnswerDuration;
        /**
         * An int in this class. The matching CalculateDataBean field is a String, so the two
         * cannot be assigned to each other directly.
         */
        private int minimumCorrect;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private String questionnaireUrl;
        private int showScreen;
        private int subPresentDuration;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        /**
         * Inside IrritantBean the simple name SumsBean resolves to the nested
         * IrritantBean.SumsBean, with int operands and an int result. It is null until setSums is
         * called, so iterating it before then throws NullPointerException.
         */
        private List<SumsBean> sums;

        /**
         * Reads NoOperation. The lower-case field is reached only through getnoOperation.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(int difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public int getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(int difficultyMin) {
            this.difficultyMin = difficultyMin;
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

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        public int getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(int minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Accessor for the lower-case noOperation field, kept apart from getNoOperation and its
         * upper-case field.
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

        public int getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(int phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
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

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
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

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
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
         * Returns the stored list itself. Adding or removing entries through the result changes
         * this bean's contents, and the result is null when no list was set.
         */
        public List<SumsBean> getSums() {
            return sums;
        }

        /**
         * Keeps the caller's list reference without copying. Later changes the caller makes to
         * that list show up here, and an empty list stays empty rather than becoming null.
         */
        public void setSums(List<SumsBean> sums) {
            this.sums = sums;
        }

        /**
         * One arithmetic item held as raw parts. Nothing links the parts: with first 3, second 4
         * and symbol "+", a result of 9 is stored and returned just as readily as 7. Code that
         * shows or grades these items must do its own checking.
         */
        public static class SumsBean {

            /**
             * Left operand as a primitive int, 0 when not set. It cannot hold a fraction or a
             * null.
             */
            private int first;
            /**
             * Whatever int the producer supplied. No method in this class derives it from first,
             * second or symbol.
             */
            private int result;
            private int second;
            /**
             * The operator kept as a String. Its allowed values are not constrained here, so "+",
             * "x" or an empty string are all stored alike.
             */
            private String symbol;

            /**
             * Returns the left operand as stored. No rounding or conversion is applied.
             */
            public int getFirst() {
                return first;
            }

            public void setFirst(int first) {
                this.first = first;
            }

            /**
             * Returns the stored result, which may disagree with first, symbol and second because
             * nothing checks it.
             */
            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public int getSecond() {
                return second;
            }

            public void setSecond(int second) {
                this.second = second;
            }

            /**
             * Returns the operator text, or null when setSymbol was never called.
             */
            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }
        }
    }

    /**
     * The widest phase class: the shared 54 fields plus three nested objects, mainTask,
     * showBtnTips and subTask, making 57. Those nested objects repeat some scalar names found
     * here, such as the feedback fields and isShowBtnTips, but nothing copies or merges values
     * between the levels.
     */
    public static class OperationAndFeedbackBean {

        /**
         * Upper-case twin of noOperation, reached through getNoOperation and setNoOperation.
         */
        private int NoOperation;
        private String backgroundColor;
        private int difficultyMax;
        private int difficultyMin;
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
        /**
         * Flag on the phase itself. showBtnTips below carries another isShowBtnTips, and each is
         * set and read on its own.
         */
        private int isShowBtnTips;
        private String localColor;
        private int mainAnswerDuration;
        /**
         * Holds its own errorFeedback and feedback groups, separate from the same-named fields on
         * this outer object. Setting feedbackText here does not change mainTask's feedbackText.
         */
        private MainTaskBean mainTask;
        private int minimumCorrect;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private String questionnaireUrl;
        /**
         * Groups seven display fields for button tips. It is null until set, so read it through
         * getShowBtnTips() with a null check.
         */
        private ShowBtnTipsBean showBtnTips;
        private int showScreen;
        private int subPresentDuration;
        /**
         * Same shape as mainTask but a distinct class, SubTaskBean. The two are not
         * interchangeable without copying field by field.
         */
        private SubTaskBean subTask;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(int difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public int getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(int difficultyMin) {
            this.difficultyMin = difficultyMin;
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

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        /**
         * Returns the live MainTaskBean. Edits through it change this object's nested state
         * directly.
         */
        public MainTaskBean getMainTask() {
            return mainTask;
        }

        /**
         * Stores the given reference. Passing the same MainTaskBean to two outer objects makes
         * them share that state.
         */
        public void setMainTask(MainTaskBean mainTask) {
            this.mainTask = mainTask;
        }

        public int getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(int minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lower-case noOperation field, separate from NoOperation.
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

        public int getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(int phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the nested ShowBtnTipsBean or null. Its isShowBtnTips is independent of this
         * object's getIsShowBtnTips().
         */
        public ShowBtnTipsBean getShowBtnTips() {
            return showBtnTips;
        }

        public void setShowBtnTips(ShowBtnTipsBean showBtnTips) {
            this.showBtnTips = showBtnTips;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
        }

        /**
         * Returns the live SubTaskBean, or null when none was set.
         */
        public SubTaskBean getSubTask() {
            return subTask;
        }

        /**
         * Keeps the reference as given, without copying. Passing null clears it.
         */
        public void setSubTask(SubTaskBean subTask) {
            this.subTask = subTask;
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

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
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
         * Twenty-one fields: the ten-field errorFeedback group and the eleven-field feedback
         * group, with no layout, timing or difficulty fields. Names and types match the same
         * groups in the outer phase classes, but the class is not related to them by inheritance.
         */
        public static class MainTaskBean {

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
             * This is the one timing field in MainTaskBean, an int defaulting to 0.
             */
            private int feedbackDuration;
            private int feedbackFont;
            private int feedbackFontWordSize;
            private String feedbackForegroundColor;
            private String feedbackImgUrl;
            private String feedbackPositionHorizontal;
            private String feedbackPositionVertical;
            private String feedbackText;
            /**
             * An int selector for the feedback kind. Its values are not defined in this class.
             */
            private int feedbackType;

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
        }

        /**
         * A small group of seven display fields: colours and text colour as Strings, font and size
         * as ints, position as Strings, and one int flag. It has no timing or content fields.
         */
        public static class ShowBtnTipsBean {

            private String backgroundColor;
            private int font;
            private int fontWordSize;
            private String horizontal;
            /**
             * A nested copy of a flag that also exists on OperationAndFeedbackBean. Code that
             * checks one of them sees nothing set on the other.
             */
            private int isShowBtnTips;
            private String textColor;
            /**
             * Vertical position as a String. The matching field on the outer phase object is a
             * separate value.
             */
            private String vertical;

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

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
            }

            public int getIsShowBtnTips() {
                return isShowBtnTips;
            }

            public void setIsShowBtnTips(int isShowBtnTips) {
                this.isShowBtnTips = isShowBtnTips;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }
        }

        /**
         * Declares the same 21 fields as MainTaskBean but is its own class, so a MainTaskBean
         * cannot be passed where a SubTaskBean is expected. Any change to the feedback groups must
         * be made in both classes to keep them the same.
         */
        public static class SubTaskBean {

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
             * Sub-task feedback timing as an int, 0 when not set. It is separate from the outer
             * object's feedbackDuration.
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
        }
    }

    /**
     * One of four phase classes with exactly the shared 54-field set and no extra members. Its
     * field order and accessors mirror WaitWindowBean and WatchScreenBean line for line.
     */
    public static class SubWaitWindowBean {

        /**
         * Upper-case twin of noOperation. Writing one does not change the other.
         */
        private int NoOperation;
        private String backgroundColor;
        /**
         * Upper bound kept apart from difficultyMin. No ordering is enforced, so a maximum of 1
         * next to a minimum of 4 is accepted.
         */
        private int difficultyMax;
        private int difficultyMin;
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
        private int mainAnswerDuration;
        private int minimumCorrect;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private String questionnaireUrl;
        private int showScreen;
        /**
         * Int duration stored as given. A negative value would be returned unchanged.
         */
        private int subPresentDuration;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(int difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public int getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(int difficultyMin) {
            this.difficultyMin = difficultyMin;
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

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        public int getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(int minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Returns the lower-case noOperation field. The upper-case field keeps its own value.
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

        public int getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(int phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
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

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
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

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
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
     * Carries the shared 54 fields with no additions. Like its siblings it has no constructor, so
     * the implicit no-argument one leaves ints at 0 and Strings and references at null.
     */
    public static class WaitWindowBean {

        /**
         * Upper-case twin of noOperation. Each has its own accessor pair.
         */
        private int NoOperation;
        private String backgroundColor;
        private int difficultyMax;
        private int difficultyMin;
        /**
         * Int duration whose default of 0 cannot be told apart from an explicit 0.
         */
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
        private int mainAnswerDuration;
        private int minimumCorrect;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        /**
         * A String stored verbatim. No URL parsing or validation happens here.
         */
        private String questionnaireUrl;
        private int showScreen;
        private int subPresentDuration;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(int difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public int getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(int difficultyMin) {
            this.difficultyMin = difficultyMin;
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

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        public int getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(int minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lower-case noOperation field rather than NoOperation.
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

        public int getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(int phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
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

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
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

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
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
     * The last of the phase classes with the plain 54-field set. A field added to the shared set
     * must also be added here to keep it in line with GuideScreenBean.
     */
    public static class WatchScreenBean {

        /**
         * Upper-case twin of noOperation, reached through getNoOperation and setNoOperation.
         */
        private int NoOperation;
        private String backgroundColor;
        private int difficultyMax;
        private int difficultyMin;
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
        private int mainAnswerDuration;
        private int minimumCorrect;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private String questionnaireUrl;
        private int showScreen;
        private int subPresentDuration;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        /**
         * A String stored verbatim; null until set.
         */
        private String videoUrl;

        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(int difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public int getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(int difficultyMin) {
            this.difficultyMin = difficultyMin;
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

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        public int getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(int minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lower-case noOperation field, separate from the one behind getNoOperation.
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

        public int getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(int phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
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

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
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

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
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
     * Nine fields that partly share names with the phase classes but use different types.
     * phaseOneNum and minimumCorrect are Strings here, operatBtnKey is a list, and sums holds
     * CalculateDataBean.SumsBean. No field of TaskWorkNumberResponse has this type, so instances
     * are created and passed on separately.
     */
    public static class CalculateDataBean {

        /**
         * A String here where the phase classes use an int. Converting "3" with Integer.parseInt
         * yields 3, while null or "" makes parseInt throw NumberFormatException.
         */
        private String phaseOneNum;
        /**
         * Also a String, so comparing it with a count of correct answers needs parsing first. The
         * phase classes hold the same name as an int.
         */
        private String minimumCorrect;
        /**
         * Stays an int here, matching the phase classes, so this value copies across without
         * conversion.
         */
        private int subPresentDuration;
        private int mainAnswerDuration;
        private String vertical;
        private String horizontal;
        /**
         * Inside CalculateDataBean the simple name SumsBean resolves to
         * CalculateDataBean.SumsBean, whose parts are all Strings. A List of IrritantBean.SumsBean
         * cannot be assigned here.
         */
        private List<SumsBean> sums;
        /**
         * A list of Strings where the phase classes keep one String, so a single key becomes a
         * one-element list when copied in. Null by default.
         */
        private List<String> operatBtnKey;
        /**
         * A list of boxed Integers, so individual entries may be null, and unboxing such an entry
         * into an int throws NullPointerException.
         */
        private List<Integer> randomList;


        public String getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(String phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
        }

        public String getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(String minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public int getSubPresentDuration() {
            return subPresentDuration;
        }

        public void setSubPresentDuration(int subPresentDuration) {
            this.subPresentDuration = subPresentDuration;
        }

        public int getMainAnswerDuration() {
            return mainAnswerDuration;
        }

        public void setMainAnswerDuration(int mainAnswerDuration) {
            this.mainAnswerDuration = mainAnswerDuration;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        /**
         * Returns the stored list reference, not a copy. Changes to it change this bean's
         * contents.
         */
        public List<SumsBean> getSums() {
            return sums;
        }

        /**
         * Stores the list as given. An empty list stays empty and null stays null.
         */
        public void setSums(List<SumsBean> sums) {
            this.sums = sums;
        }

        /**
         * Returns the live key list or null. Callers that only read it should not assume it is
         * non-empty.
         */
        public List<String> getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(List<String> operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        /**
         * Returns the stored Integer list directly, so callers see later changes made through the
         * same reference.
         */
        public List<Integer> getRandomList() {
            return randomList;
        }

        /**
         * Keeps the caller's list without copying or checking its contents. Duplicates and nulls
         * are accepted.
         */
        public void setRandomList(List<Integer> randomList) {
            this.randomList = randomList;
        }

        /**
         * The String counterpart of IrritantBean.SumsBean: operands and operator are text, and the
         * result slot is named resultBtn instead of result. An item with first 3 and second 4 from
         * the int version becomes "3" and "4" here only after String.valueOf.
         */
        public static class SumsBean {

            /**
             * Left operand as text. A blank or non-numeric value is stored without complaint.
             */
            private String first;
            private String symbol;
            private String second;
            /**
             * Holds the answer text under a different name than IrritantBean.SumsBean's int result
             * field. Code that copies between the two must map result to resultBtn explicitly.
             */
            private String resultBtn;

            public String getFirst() {
                return first;
            }

            public void setFirst(String first) {
                this.first = first;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getSecond() {
                return second;
            }

            public void setSecond(String second) {
                this.second = second;
            }

            /**
             * Returns the stored answer text. Nothing checks it against first, symbol and second.
             */
            public String getResultBtn() {
                return resultBtn;
            }

            public void setResultBtn(String resultBtn) {
                this.resultBtn = resultBtn;
            }
        }
    }

}
