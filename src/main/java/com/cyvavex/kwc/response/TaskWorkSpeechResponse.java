/*
 * Describes one task block's configuration as a tree of mutable beans. The root carries four int
 * block fields, a task name and one reference per phase bean, and each phase bean carries display,
 * feedback and timing values. Every method in every class is either a getter that returns a field
 * or a setter that assigns one. No value is validated, defaulted, copied or derived, so an unset
 * int reads as 0 and an unset String, bean or List reads as null. The six phase beans share one
 * common field set. IrritantBean adds a list of sums, and OperationAndFeedbackBean adds nested
 * MainTaskBean, SubTaskBean and ShowBtnTipsBean. CalculateDataBean is a separate nested type whose
 * own SumsBean holds symbol as a boolean rather than IrritantBean's int.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * Root of the tree. Its six bean references start as null and stay null until the matching setter
 * runs, so a caller walking into any phase must null-check each getter result before dereferencing
 * it. Setters keep the reference they are given rather than a copy. One bean instance can
 * therefore sit under two roots at once, and a change made through either root is seen by both.
 */
public class TaskWorkSpeechResponse {

    /**
     * Int with default 0. The class cannot tell an explicit 0 apart from a value that was never
     * set, so a caller that treats 0 as meaning no block relies on how the object was filled, not
     * on anything enforced here.
     */
    private int blockId;
    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are stored unchanged; for
     * example, setBlockIsRandom(2) later reads back as 2. Deciding what any non-zero value means
     * is left entirely to whoever reads it.
     */
    private int blockIsRandom;
    /**
     * No range check is made: negative numbers and zero are stored as given. There is no link to
     * the phase beans either, which are always exactly six reference fields whatever this number
     * holds.
     */
    private int blockNum;
    /**
     * Independent of the int type field that each phase bean carries. Setting one never updates
     * another, so code that compares block and phase types has to read both explicitly.
     */
    private int blockType;
    /**
     * GuideScreenBean has the same field names as WaitWindowBean, SubWaitWindowBean and
     * WatchScreenBean, but the types are unrelated, so a value of one cannot be assigned to a
     * field of another. Copying settings between them means calling each getter and setter pair in
     * turn.
     */
    private GuideScreenBean guideScreen;
    /**
     * IrritantBean is the one phase bean that also carries a List of IrritantBean.SumsBean.
     * Reaching an entry takes two null checks, one for this reference and one for the list it
     * holds.
     */
    private IrritantBean irritant;
    /**
     * OperationAndFeedbackBean nests three further beans, mainTask, subTask and showBtnTips, each
     * of which may itself be null. A full path such as
     * getOperationAndFeedback().getMainTask().getFeedbackText() therefore needs a check at every
     * step.
     */
    private OperationAndFeedbackBean operationAndFeedback;
    /**
     * Holds the same field set as waitWindow but in a separate class. The two references are
     * independent: they may point to beans with different values, or one may be null while the
     * other is set.
     */
    private SubWaitWindowBean subWaitWindow;
    /**
     * Null until set. An empty string is stored as given and stays distinct from null for any
     * caller that tests with isEmpty or equals.
     */
    private String taskName;
    /**
     * Like the other phase references, null by default and returned without copying, so edits made
     * on the returned bean take effect here immediately.
     */
    private WaitWindowBean waitWindow;
    /**
     * Last of the six phase references. Like the others it is stored and returned by reference, so
     * edits made to the bean after setWatchScreen are visible through getWatchScreen.
     */
    private WatchScreenBean watchScreen;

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

    /**
     * Returns the stored bean itself. Mutating the result changes what this root reports for the
     * guide screen, with no need to call setGuideScreen again.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Accepts null, which detaches the guide screen; a later getGuideScreen call then returns null
     * rather than an empty bean.
     */
    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * Returns null when no irritant bean has been set, since nothing here creates one on demand.
     */
    public IrritantBean getIrritant() {
        return irritant;
    }

    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    /**
     * Replaces the whole operation-and-feedback bean, including its nested mainTask, subTask and
     * showBtnTips. Nothing is merged with the previous bean; its values are simply no longer
     * reachable from this root.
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

    /**
     * Returns null when no task name has been set; there is no fallback text.
     */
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
     * Settings for the guide-screen phase, held entirely in fields with no behaviour. It declares
     * text, horizontal and vertical first, and videoName and videoUrl after all the accessors. The
     * getters above those last two declarations still compile because a method body may refer to
     * fields declared later in the class.
     */
    public static class GuideScreenBean {

        /**
         * Free text, null if never set; no length or content rule applies to it here.
         */
        private String text;
        /**
         * The horizontal and vertical positions are Strings, not numbers. No arithmetic can be
         * done on them without parsing, and this bean never parses them.
         */
        private String horizontal;
        private String vertical;
        /**
         * This capital-N field is distinct from noOperation further down, because Java names are
         * case-sensitive. getNoOperation and setNoOperation reach this field; getnoOperation and
         * setnoOperation reach the lowercase one. A value written through one pair is not seen
         * through the other: on a fresh object, setNoOperation(1) followed by getnoOperation()
         * returns 0.
         */
        private int NoOperation;
        /**
         * Colours here and in both feedback groups are plain Strings with no format check, so
         * whatever a setter receives is stored verbatim.
         */
        private String backgroundColor;
        /**
         * difficultyMax and difficultyMin are stored independently with no ordering check. Setting
         * min to 5 and max to 3 keeps both values exactly, so a range built from them by a reader
         * can come out empty.
         */
        private int difficultyMax;
        private int difficultyMin;
        /**
         * Int with default 0. The unit is not fixed by this class, and a 0 may mean either an
         * explicit zero or a value that was never set.
         */
        private int duration;
        /**
         * Start of the error-feedback group: ten fields covering audio URL, colours, font, font
         * size, horizontal and vertical position, text and an int type. Unlike the matching
         * feedback group below, which has eleven fields, this group has no duration.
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
        /**
         * Int with default 0. No constants are defined for it in this class, so any mapping from
         * values to behaviour lives with the code that reads it.
         */
        private int errorFeedbackType;
        /**
         * Start of the feedback group. It mirrors the error-feedback fields with the same
         * suffixes, plus feedbackDuration. The two groups never share values, so each field must
         * be set on its own.
         */
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * The only timing field in either feedback group; an unset value reads as 0.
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
         * font and fontWordSize are separate ints, and neither supplies a default for the other.
         * Leaving fontWordSize unset yields 0 even when font has been set.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        /**
         * globalColor and localColor sit beside backgroundColor, foregroundColor and textColor as
         * five independent String colour fields. Nothing here chooses one over another when
         * several are set.
         */
        private String globalColor;
        private String imgUrl;
        /**
         * Int flag held directly on this bean. OperationAndFeedbackBean keeps a second copy inside
         * its ShowBtnTipsBean, but this GuideScreenBean field has no such companion.
         */
        private int isShowBtnTips;
        private String localColor;
        /**
         * Int timing value which, like presentDuration and targetDuration, defaults to 0 when
         * unset.
         */
        private int mainAnswerDuration;
        /**
         * An int here and in the other phase beans, but a String in CalculateDataBean. Moving a
         * value from there into this setter needs Integer.parseInt, which throws
         * NumberFormatException for null or non-numeric text.
         */
        private int minimumCorrect;
        /**
         * Button value held as a String; nothing ties it to operationButton or operatBtnKey, so
         * all three may differ.
         */
        private String nextButton;
        /**
         * The lowercase twin of NoOperation; only getnoOperation and setnoOperation read and write
         * it.
         */
        private int noOperation;
        /**
         * A single String key here, whereas CalculateDataBean splits keys into correctOperatBtnKey
         * and errorOperatBtnKey.
         */
        private String operatBtnKey;
        private String operationButton;
        /**
         * An int in this bean, but CalculateDataBean holds phaseOneNum as a String. An int 4
         * copied across must become "4" via String.valueOf.
         */
        private int phaseOneNum;
        private int presentDuration;
        /**
         * URL kept as a String that is neither parsed nor checked, so a malformed value only
         * surfaces in whatever later opens it.
         */
        private String questionnaireUrl;
        /**
         * Int with default 0, stored without interpretation.
         */
        private int showScreen;
        /**
         * subCorrectOperationButton and subErrorOperationButton are two separate Strings. Nothing
         * checks that they differ, so the same value may be stored in both.
         */
        private String subCorrectOperationButton;
        private String subErrorOperationButton;
        /**
         * targetAfter and targetFront are Strings, set independently of each other and of
         * targetDuration.
         */
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * Held as a String, not a number. A caller needing a numeric probability must parse it,
         * for example with Double.parseDouble, which throws NumberFormatException on non-numeric
         * text and NullPointerException on null.
         */
        private String targetProbability;
        private String textColor;
        /**
         * Each phase bean keeps its own int type, independent of the root's blockType and of every
         * other bean's type.
         */
        private int type;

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
         * Reads the capital-N NoOperation field, not noOperation.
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

        /**
         * Returns the stored maximum even when it is below difficultyMin; no clamping happens
         * here.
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

        /**
         * Overwrites with any int, including negatives; there is no lower bound.
         */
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
         * Lowercase-n accessor that reads the noOperation field, so its result can differ from
         * getNoOperation on the same object.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only noOperation; NoOperation keeps whatever value it had before.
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

        public int getPresentDuration() {
            return presentDuration;
        }

        public void setPresentDuration(int presentDuration) {
            this.presentDuration = presentDuration;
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

        public String getSubCorrectOperationButton() {
            return subCorrectOperationButton;
        }

        public void setSubCorrectOperationButton(String subCorrectOperationButton) {
            this.subCorrectOperationButton = subCorrectOperationButton;
        }

        public String getSubErrorOperationButton() {
            return subErrorOperationButton;
        }

        public void setSubErrorOperationButton(String subErrorOperationButton) {
            this.subErrorOperationButton = subErrorOperationButton;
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
         * Returns the raw String, or null if never set, with no numeric conversion.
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

        /**
         * Refers to videoName, whose declaration comes after the accessors; such a forward
         * reference is legal inside a method body.
         */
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
         * videoName and videoUrl are declared last in this class but behave like any other field:
         * both are null until their setters run.
         */
        private String videoName;
        private String videoUrl;
    }

    /**
     * Holds the same common field set as GuideScreenBean plus a sums list. That list is the only
     * collection-valued field among the phase beans, and like the bean references it is stored and
     * returned by reference.
     */
    public static class IrritantBean {

        /**
         * As in GuideScreenBean, this capital-N field and noOperation below are different fields;
         * getNoOperation and setNoOperation use this one.
         */
        private int NoOperation;
        private String backgroundColor;
        /**
         * No ordering check exists between difficultyMax and difficultyMin; both are stored
         * exactly as given.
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
        /**
         * The feedback and error-feedback settings live directly on this bean; unlike
         * OperationAndFeedbackBean, it has no nested main or sub task beans.
         */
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
        /**
         * Reached only through getnoOperation and setnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private int presentDuration;
        private String questionnaireUrl;
        private int showScreen;
        private String subCorrectOperationButton;
        private String subErrorOperationButton;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        /**
         * Bean-level text, separate from the text field in each SumsBean entry; setting one does
         * not touch the other.
         */
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        /**
         * Null until setSums runs. The setter stores the caller's List itself, so later add or
         * remove calls on that list change what getSums returns. A null list and an empty list
         * stay distinguishable to readers.
         */
        private List<SumsBean> sums;

        /**
         * Returns the capital-N field; a value set through setnoOperation does not appear here.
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
         * Returns the lowercase noOperation field, independent of getNoOperation.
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

        public int getPresentDuration() {
            return presentDuration;
        }

        public void setPresentDuration(int presentDuration) {
            this.presentDuration = presentDuration;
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

        public String getSubCorrectOperationButton() {
            return subCorrectOperationButton;
        }

        public void setSubCorrectOperationButton(String subCorrectOperationButton) {
            this.subCorrectOperationButton = subCorrectOperationButton;
        }

        public String getSubErrorOperationButton() {
            return subErrorOperationButton;
        }

        public void setSubErrorOperationButton(String subErrorOperationButton) {
            this.subErrorOperationButton = subErrorOperationButton;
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
         * Returns the raw String; any numeric use needs parsing by the caller.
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
         * Returns the stored list with no defensive copy. With a fail-fast list such as ArrayList,
         * iterating the result while other code modifies it can throw
         * ConcurrentModificationException.
         */
        public List<SumsBean> getSums() {
            return sums;
        }

        /**
         * Accepts null, after which getSums returns null rather than an empty list.
         */
        public void setSums(List<SumsBean> sums) {
            this.sums = sums;
        }

        /**
         * One entry of the sums list: a text, an int symbol and a result, each set independently.
         * It is a different type from CalculateDataBean.SumsBean even though the simple names
         * match. Inside IrritantBean the simple name SumsBean resolves to this class.
         */
        public static class SumsBean {

            /**
             * Stored as a String. Nothing computes it from text or symbol, so the three fields can
             * disagree and the bean keeps them exactly as given.
             */
            private String result;
            /**
             * An int here but a boolean in CalculateDataBean.SumsBean. Converting between the two
             * needs an explicit rule, and this class supplies none.
             */
            private int symbol;
            private String text;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * Uses a plain get prefix because the field is an int; the boolean counterpart in
             * CalculateDataBean.SumsBean uses isSymbol instead.
             */
            public int getSymbol() {
                return symbol;
            }

            public void setSymbol(int symbol) {
                this.symbol = symbol;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * Holds the common phase field set plus three nested beans. mainTask and subTask each carry a
     * full feedback and error-feedback group, and showBtnTips carries its own styling. Those
     * nested values are held separately from this bean's own feedback fields, so the same setting
     * can exist at three levels with three different values.
     */
    public static class OperationAndFeedbackBean {

        /**
         * Capital-N field, separate from noOperation; getNoOperation and setNoOperation address
         * it.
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
        /**
         * This bean's own feedbackType. MainTaskBean and SubTaskBean each hold another
         * feedbackType, and none of the three is copied to the others.
         */
        private int feedbackType;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        /**
         * Int flag on this bean. showBtnTips.isShowBtnTips is a second, independent copy, so the
         * two may hold different values, for example 1 here and 0 there.
         */
        private int isShowBtnTips;
        private String localColor;
        private int mainAnswerDuration;
        /**
         * Null until setMainTask runs; getMainTask then hands back the stored instance.
         */
        private MainTaskBean mainTask;
        private int minimumCorrect;
        private String nextButton;
        /**
         * The lowercase twin of NoOperation, reached only by getnoOperation and setnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private int presentDuration;
        private String questionnaireUrl;
        /**
         * Nested styling bean, null by default and never created on demand. getShowBtnTips can
         * return null even when this bean's isShowBtnTips is set.
         */
        private ShowBtnTipsBean showBtnTips;
        private int showScreen;
        private String subCorrectOperationButton;
        private String subErrorOperationButton;
        /**
         * Null until setSubTask runs. SubTaskBean has the same fields as MainTaskBean, but the
         * classes are unrelated, so a MainTaskBean cannot be passed where a SubTaskBean is
         * expected.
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

        /**
         * Reads NoOperation; the lowercase field is read by getnoOperation instead.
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

        /**
         * Returns the live nested bean, so changing its fields changes this bean's state without
         * another setMainTask call.
         */
        public MainTaskBean getMainTask() {
            return mainTask;
        }

        /**
         * Replaces the whole nested bean; any previous MainTaskBean's values are no longer
         * reachable from here.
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
         * Reads noOperation, which setNoOperation never writes.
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

        public int getPresentDuration() {
            return presentDuration;
        }

        public void setPresentDuration(int presentDuration) {
            this.presentDuration = presentDuration;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * May return null. This bean's int isShowBtnTips is unaffected by whether a
         * ShowBtnTipsBean is present.
         */
        public ShowBtnTipsBean getShowBtnTips() {
            return showBtnTips;
        }

        /**
         * Stores the given instance, or null, with no copy of its fields.
         */
        public void setShowBtnTips(ShowBtnTipsBean showBtnTips) {
            this.showBtnTips = showBtnTips;
        }

        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getSubCorrectOperationButton() {
            return subCorrectOperationButton;
        }

        public void setSubCorrectOperationButton(String subCorrectOperationButton) {
            this.subCorrectOperationButton = subCorrectOperationButton;
        }

        public String getSubErrorOperationButton() {
            return subErrorOperationButton;
        }

        public void setSubErrorOperationButton(String subErrorOperationButton) {
            this.subErrorOperationButton = subErrorOperationButton;
        }

        /**
         * Returns the stored SubTaskBean, or null if none has been set.
         */
        public SubTaskBean getSubTask() {
            return subTask;
        }

        /**
         * Accepts null; later getSubTask calls then return null.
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
         * Twenty-one fields: the ten error-feedback and eleven feedback values found in the phase
         * beans, under the same names. They are independent of the enclosing bean's own feedback
         * fields. For example, the parent's feedbackText can be set while
         * mainTask.getFeedbackText() still returns null.
         */
        public static class MainTaskBean {

            private String errorFeedbackAudioUrl;
            private String errorFeedbackBackgroundColor;
            /**
             * Font and font size are ints here, defaulting to 0 when unset, as in the enclosing
             * bean.
             */
            private int errorFeedbackFont;
            private int errorFeedbackFontWordSize;
            private String errorFeedbackForegroundColor;
            private String errorFeedbackImgUrl;
            private String errorFeedbackPositionHorizontal;
            private String errorFeedbackPositionVertical;
            private String errorFeedbackText;
            /**
             * Int with no constants defined for it in this class.
             */
            private int errorFeedbackType;
            private String feedbackAudioUrl;
            private String feedbackBackgroundColor;
            /**
             * As in the phase beans, only the feedback group has a duration; the error group here
             * has none.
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

            /**
             * Returns the stored URL String unchanged; its format is never checked.
             */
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
         * The same twenty-one fields and accessors as MainTaskBean, declared as a separate type.
         * Edits to one never reach the other, and code handling both must either repeat itself or
         * copy field by field.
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
             * An unset value reads as 0, just as in MainTaskBean.
             */
            private int feedbackDuration;
            private int feedbackFont;
            private int feedbackFontWordSize;
            private String feedbackForegroundColor;
            private String feedbackImgUrl;
            private String feedbackPositionHorizontal;
            private String feedbackPositionVertical;
            /**
             * Independent of the enclosing bean's feedbackText and of mainTask's.
             */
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

        /**
         * Seven styling fields for button tips: background colour, font, font size, horizontal and
         * vertical position, text colour and an int isShowBtnTips. It carries no text field of its
         * own.
         */
        public static class ShowBtnTipsBean {

            /**
             * String colour, stored without validation.
             */
            private String backgroundColor;
            private int font;
            private int fontWordSize;
            private String horizontal;
            /**
             * A second isShowBtnTips alongside the enclosing bean's field; nothing here decides
             * which one takes precedence.
             */
            private int isShowBtnTips;
            private String textColor;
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

            /**
             * Returns 0 when the flag was never set.
             */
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

            /**
             * Positions are Strings here, as in the phase beans, and are returned unparsed.
             */
            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }
        }
    }

    /**
     * Eleven fields shaped differently from the phase beans: separate correct and error button
     * keys, an error limit, a randomList of Integers and its own sums list. minimumCorrect and
     * phaseOneNum, which are ints elsewhere, are Strings here. Its getters are declared in a
     * different order from its fields, which has no effect on behaviour.
     */
    public static class CalculateDataBean {

        /**
         * correctOperatBtnKey and errorOperatBtnKey are independent Strings; nothing prevents both
         * from holding the same key.
         */
        private String correctOperatBtnKey;
        /**
         * Int with default 0. No check ties it to minimumCorrect or to the size of randomList.
         */
        private int errorMaxNumber;
        private String errorOperatBtnKey;
        private String horizontal;
        private int mainAnswerDuration;
        /**
         * A String, unlike the int minimumCorrect in every phase bean. Copying from a phase bean
         * means String.valueOf, so 3 becomes "3". Copying back means Integer.parseInt, which
         * throws NumberFormatException for null or non-numeric text.
         */
        private String minimumCorrect;
        /**
         * Also a String; the same conversion rules as for minimumCorrect apply when moving values
         * to or from a phase bean's int phaseOneNum.
         */
        private String phaseOneNum;
        /**
         * Int timing value. The phase beans call their matching field presentDuration, so copying
         * between them means mapping the names by hand.
         */
        private int subPresentDuration;
        private String vertical;
        /**
         * List of boxed Integers, stored by reference, whose elements may be null. Unboxing a null
         * element, as in int n = getRandomList().get(0), throws NullPointerException. get(0) on an
         * empty list throws IndexOutOfBoundsException.
         */
        private List<Integer> randomList;
        /**
         * Resolves to CalculateDataBean.SumsBean, not IrritantBean.SumsBean. An IrritantBean's
         * sums list therefore cannot be passed to this setSums without converting each entry.
         */
        private List<SumsBean> sums;

        /**
         * Returns the String form; callers needing a number must parse it themselves.
         */
        public String getPhaseOneNum() {
            return phaseOneNum;
        }

        public void setPhaseOneNum(String phaseOneNum) {
            this.phaseOneNum = phaseOneNum;
        }

        public int getErrorMaxNumber() {
            return errorMaxNumber;
        }

        public void setErrorMaxNumber(int errorMaxNumber) {
            this.errorMaxNumber = errorMaxNumber;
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

        public String getCorrectOperatBtnKey() {
            return correctOperatBtnKey;
        }

        public void setCorrectOperatBtnKey(String correctOperatBtnKey) {
            this.correctOperatBtnKey = correctOperatBtnKey;
        }

        public String getErrorOperatBtnKey() {
            return errorOperatBtnKey;
        }

        public void setErrorOperatBtnKey(String errorOperatBtnKey) {
            this.errorOperatBtnKey = errorOperatBtnKey;
        }

        public String getMinimumCorrect() {
            return minimumCorrect;
        }

        public void setMinimumCorrect(String minimumCorrect) {
            this.minimumCorrect = minimumCorrect;
        }

        public List<SumsBean> getSums() {
            return sums;
        }

        public void setSums(List<SumsBean> sums) {
            this.sums = sums;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Integer> getRandomList() {
            return randomList;
        }

        /**
         * Accepts null or an empty list, and the two remain distinct to readers.
         */
        public void setRandomList(List<Integer> randomList) {
            this.randomList = randomList;
        }

        /**
         * Entry type for this bean's sums. It has the same field names as IrritantBean.SumsBean,
         * but symbol is a boolean here.
         */
        public static class SumsBean {

            private String text;
            /**
             * A primitive boolean defaults to false, so an entry whose symbol was never set is
             * indistinguishable from one explicitly set to false.
             */
            private boolean symbol;
            private String result;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * Uses the is prefix conventional for boolean accessors, where IrritantBean.SumsBean
             * uses getSymbol for its int.
             */
            public boolean isSymbol() {
                return symbol;
            }

            public void setSymbol(boolean symbol) {
                this.symbol = symbol;
            }

            /**
             * The result stays a String; nothing links it to text or symbol.
             */
            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }

    /**
     * Exactly the common phase field set, with no nested beans or lists, matching WaitWindowBean
     * and WatchScreenBean field for field. It is still a distinct type, so none of the three can
     * stand in for another.
     */
    public static class SubWaitWindowBean {

        /**
         * Capital-N field reached by getNoOperation and setNoOperation; the lowercase noOperation
         * is a separate field.
         */
        private int NoOperation;
        private String backgroundColor;
        /**
         * Stored with no ordering check against difficultyMin, as in the other phase beans.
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
        /**
         * Int type for error feedback, 0 when unset.
         */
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
        /**
         * Feedback type, independent of errorFeedbackType on the same bean.
         */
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
        /**
         * The lowercase counterpart of NoOperation, with its own accessor pair.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        /**
         * An int here but a String in CalculateDataBean.
         */
        private int phaseOneNum;
        private int presentDuration;
        private String questionnaireUrl;
        private int showScreen;
        private String subCorrectOperationButton;
        private String subErrorOperationButton;
        private String targetAfter;
        /**
         * Int timing value, defaulting to 0.
         */
        private int targetDuration;
        private String targetFront;
        /**
         * Probability kept as a String; any parsing is left to callers.
         */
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
         * Reads noOperation, not NoOperation.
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

        public int getPresentDuration() {
            return presentDuration;
        }

        public void setPresentDuration(int presentDuration) {
            this.presentDuration = presentDuration;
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

        public String getSubCorrectOperationButton() {
            return subCorrectOperationButton;
        }

        public void setSubCorrectOperationButton(String subCorrectOperationButton) {
            this.subCorrectOperationButton = subCorrectOperationButton;
        }

        public String getSubErrorOperationButton() {
            return subErrorOperationButton;
        }

        public void setSubErrorOperationButton(String subErrorOperationButton) {
            this.subErrorOperationButton = subErrorOperationButton;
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

        /**
         * Last accessor of this bean; like every setter here, it overwrites without checks and
         * accepts null.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Same field set as SubWaitWindowBean, kept as its own type so the root can hold a wait window
     * and a sub wait window with different values at once.
     */
    public static class WaitWindowBean {

        /**
         * Capital-N field, separate from noOperation below.
         */
        private int NoOperation;
        private String backgroundColor;
        private int difficultyMax;
        private int difficultyMin;
        /**
         * Int duration with default 0; its unit is not fixed here.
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
        /**
         * The only duration inside the feedback groups of this bean.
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
        private int mainAnswerDuration;
        /**
         * An int, unlike CalculateDataBean's String minimumCorrect.
         */
        private int minimumCorrect;
        private String nextButton;
        /**
         * Reached only through getnoOperation and setnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private int presentDuration;
        private String questionnaireUrl;
        private int showScreen;
        private String subCorrectOperationButton;
        private String subErrorOperationButton;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * A String probability that is never parsed by this bean.
         */
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Reads NoOperation; values written by setnoOperation do not show up here.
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
         * Reads the lowercase noOperation field.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only noOperation, leaving NoOperation untouched.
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

        public int getPresentDuration() {
            return presentDuration;
        }

        public void setPresentDuration(int presentDuration) {
            this.presentDuration = presentDuration;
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

        public String getSubCorrectOperationButton() {
            return subCorrectOperationButton;
        }

        public void setSubCorrectOperationButton(String subCorrectOperationButton) {
            this.subCorrectOperationButton = subCorrectOperationButton;
        }

        public String getSubErrorOperationButton() {
            return subErrorOperationButton;
        }

        public void setSubErrorOperationButton(String subErrorOperationButton) {
            this.subErrorOperationButton = subErrorOperationButton;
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
     * The last phase bean, again with only the common field set. Its values are independent of
     * every other phase bean, so its font may be set while the guide screen's font still reads 0.
     */
    public static class WatchScreenBean {

        /**
         * Capital-N field, distinct from noOperation by case alone.
         */
        private int NoOperation;
        private String backgroundColor;
        private int difficultyMax;
        private int difficultyMin;
        /**
         * Int with default 0; nothing links it to presentDuration or targetDuration.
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
        /**
         * The lowercase twin, used only by getnoOperation and setnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private int phaseOneNum;
        private int presentDuration;
        private String questionnaireUrl;
        private int showScreen;
        private String subCorrectOperationButton;
        private String subErrorOperationButton;
        private String targetAfter;
        /**
         * Int timing value, defaulting to 0 when unset.
         */
        private int targetDuration;
        private String targetFront;
        /**
         * Kept as text; parsing with Double.parseDouble throws on null or non-numeric values.
         */
        private String targetProbability;
        private String text;
        private String textColor;
        /**
         * This bean's own type, unrelated to the root's blockType.
         */
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Returns NoOperation, not the lowercase field.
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
         * Returns noOperation, which may differ from getNoOperation on the same object.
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

        public int getPresentDuration() {
            return presentDuration;
        }

        public void setPresentDuration(int presentDuration) {
            this.presentDuration = presentDuration;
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

        public String getSubCorrectOperationButton() {
            return subCorrectOperationButton;
        }

        public void setSubCorrectOperationButton(String subCorrectOperationButton) {
            this.subCorrectOperationButton = subCorrectOperationButton;
        }

        public String getSubErrorOperationButton() {
            return subErrorOperationButton;
        }

        public void setSubErrorOperationButton(String subErrorOperationButton) {
            this.subErrorOperationButton = subErrorOperationButton;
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

        /**
         * Accepts any String, including null, and stores it without checking that it is a URL.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
