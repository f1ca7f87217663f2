/*
 * Holds one block's configuration and result data as a tree of mutable bean objects that do
 * nothing beyond field access. The top-level class carries block identifiers, a task name, four
 * result fields and references to five nested settings objects. Three of the nested types declare
 * the same field set, one adds a nested tips object, and one drops two of those fields and adds
 * two lists of entry objects. No class here declares a constructor, so each is built empty by its
 * implicit no-argument constructor and filled through setters before readers use the getters.
 * Every getter returns its field unchanged and every setter assigns without any check, so
 * validation, defaults beyond Java's zero and null, and the meaning of the numeric codes all live
 * outside these classes.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * The outer record holds scalar block fields, five nested settings objects and four result fields,
 * all stored independently. Setting one never touches another, so code that fills a record must
 * set each part it needs. A nested object that was never set reads back as null, not as an empty
 * instance.
 */
public class TaskAttentionSpanResponse {

    /**
     * The int fields below read as 0 on a fresh instance, so getBlockId() cannot tell an unset id
     * from an explicit 0. Callers that need that distinction must track it elsewhere.
     */
    private int blockId;
    /**
     * Stored as an int rather than a boolean, so any value passes through unchanged. This class
     * gives no meaning to 0, 1 or any other number and never checks the range.
     */
    private int blockIsRandom;
    /**
     * blockNum and blockType are plain ints like blockId, with no range check: after
     * setBlockNum(-1), getBlockNum() returns -1.
     */
    private int blockNum;
    private int blockType;
    /**
     * Each nested settings reference starts as null. getGuideScreen() and the four getters like it
     * return null until the matching setter runs, so a chained call such as
     * getGuideScreen().getDuration() needs a null check first.
     */
    private GuideScreenBean guideScreen;
    private IrritantBean irritant;
    private OperationAndFeedbackBean operationAndFeedback;
    /**
     * Text fields here default to null, not to an empty string, and the setter also accepts null,
     * so reading code must handle both cases.
     */
    private String taskName;
    private WaitWindowBean waitWindow;
    private WatchScreenBean watchScreen;
    /**
     * result, targetImageUrl and the two control lists match the fields of CalculateDataBean below
     * by name and type, but the two sets are separate storage. Copying between them is left to
     * callers, one field at a time.
     */
    private String result;
    /**
     * Lists start as null rather than empty, so iterating getTargetImageUrl() throws
     * NullPointerException on an instance whose setter was never called.
     */
    private List<String> targetImageUrl;
    /**
     * The two Integer lists hold boxed values, so an element may be null, and int x = list.get(0)
     * throws if it is. This class does not enforce any ordering, length match or pairing between
     * controlLList and controlTList.
     */
    private List<Integer> controlLList;
    private List<Integer> controlTList;

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Returns the stored int exactly as set; a caller that treats it as a flag decides for itself
     * how to read values other than 0 and 1.
     */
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
     * Returns the stored nested object itself, not a copy, so setter calls on the returned
     * GuideScreenBean change what later getGuideScreen() calls return.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Keeps the passed reference. Two outer records given the same GuideScreenBean share its
     * state, so a change made through one shows through the other.
     */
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

    /**
     * Returns null until setTaskName runs, and also after setTaskName(null).
     */
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Like the other nested getters, returns the stored WaitWindowBean or null. Its content is
     * held apart from watchScreen and guideScreen even though their field sets match.
     */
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
     * Returns the outer result field only; it is never read from or written to a
     * CalculateDataBean.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Hands out the stored list itself, so adding to the returned list changes this object's
     * contents without calling the setter.
     */
    public List<String> getTargetImageUrl() {
        return targetImageUrl;
    }

    /**
     * Stores the caller's list reference as is. For example, setTargetImageUrl(urls) with urls
     * holding two entries, followed by urls.add(x), makes getTargetImageUrl().size() return 3.
     */
    public void setTargetImageUrl(List<String> targetImageUrl) {
        this.targetImageUrl = targetImageUrl;
    }

    /**
     * Returns the live list or null, with the same reference behaviour as the image URL list.
     */
    public List<Integer> getControlLList() {
        return controlLList;
    }

    /**
     * setControlLList(list) followed by list.clear() leaves getControlLList() returning that same
     * list, now empty, because only the reference is stored.
     */
    public void setControlLList(List<Integer> controlLList) {
        this.controlLList = controlLList;
    }

    public List<Integer> getControlTList() {
        return controlTList;
    }

    /**
     * Assigns the reference with no null check. Passing null returns the field to the
     * fresh-instance state, in which getControlTList() returns null.
     */
    public void setControlTList(List<Integer> controlTList) {
        this.controlTList = controlTList;
    }

    /**
     * Settings for one nested stage: background and frame, main text and font, separate feedback
     * and error feedback groups, target timing, and button and media references. WaitWindowBean
     * and WatchScreenBean declare the same fields, and OperationAndFeedbackBean has them plus one
     * nested object. Adding a field to one of these classes does not add it to the others.
     */
    public static class GuideScreenBean {
        /**
         * This capitalised NoOperation and the lower-case noOperation further down are two
         * distinct int fields. getNoOperation and setNoOperation read and write this one, while
         * getnoOperation and setnoOperation handle the other, so the accessor pair a caller picks
         * decides which value it sees.
         */
        private int NoOperation;
        /**
         * Colours are plain strings with no format check here. Whatever text is set, including
         * null, comes back unchanged from the getter.
         */
        private String backgroundColor;
        private String backgroundFrameColor;
        /**
         * backgroundFrameType is an int code whose meaning this class does not define. 0 is both
         * the default and a value a caller can set explicitly, and the two cannot be told apart.
         */
        private int backgroundFrameType;
        /**
         * duration is an int with no unit or lower bound enforced here, so a negative value is
         * stored as given. The int type caps it at 2147483647.
         */
        private int duration;
        /**
         * The errorFeedback fields mirror the feedback fields below one for one (audio, colours,
         * font, size, image, positions, text, type). Only the feedback group has a duration field,
         * feedbackDuration.
         */
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        private int errorFeedbackFont;
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        /**
         * Positions are strings, not numbers, so no arithmetic or range check applies until a
         * reader parses them.
         */
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        /**
         * errorFeedbackType and feedbackType are separate int codes. Both start at 0, so 0 is what
         * a reader sees when the setter was never called.
         */
        private int errorFeedbackType;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * feedbackDuration is the only timing value in the two feedback groups. Like duration, it
         * has no unit or bound here.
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
         * font and fontWordSize are ints, so a font is chosen by number rather than by name. This
         * class does not define how numbers map to typefaces.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        /**
         * globalColor and localColor are independent strings alongside foregroundColor and
         * backgroundColor; setting one never fills any of the others.
         */
        private String globalColor;
        /**
         * horizontal and vertical are held as strings, like the feedback positions. They are
         * independent of rectangularHorizontalDistance and rectangularVerticalDistance, which are
         * ints.
         */
        private String horizontal;
        private String imgUrl;
        /**
         * isShowBtnTips is an int, not a boolean, so values other than 0 and 1 are kept exactly as
         * given.
         */
        private int isShowBtnTips;
        private String lineColor;
        /**
         * lineThickness is an int with no check, and lineColor above it is its matching text
         * value. Neither setter looks at the other field.
         */
        private int lineThickness;
        private String localColor;
        /**
         * nextButton and operationButton are strings. Nothing here ties them to operatBtnKey or
         * checks that they differ.
         */
        private String nextButton;
        private int noOperation;
        /**
         * operatBtnKey keeps the spelling shown, and so do its accessors getOperatBtnKey and
         * setOperatBtnKey, so renaming the field means renaming both. IrritantBean has no such
         * field.
         */
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        /**
         * The rectangular distances are ints; both start at 0 and accept negative values
         * unchanged.
         */
        private int rectangularHorizontalDistance;
        private int rectangularVerticalDistance;
        /**
         * showScreen is an int, not a boolean, and reads back exactly as set.
         */
        private int showScreen;
        /**
         * targetFront and targetAfter are strings while targetDuration between them is an int. The
         * three are set and read independently.
         */
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * targetProbability is text, not a number, so a reader that needs a numeric value must
         * parse it and handle null and malformed input itself. IrritantBean has no such field; its
         * probabilities sit in the entries of its two lists.
         */
        private String targetProbability;
        private String text;
        /**
         * type is an int code with no range check, and a fresh instance reports 0.
         */
        private int type;
        private String vertical;
        /**
         * videoName and videoUrl are separate strings; setting one leaves the other null until its
         * own setter runs.
         */
        private String videoName;
        private String videoUrl;

        /**
         * Reads the capitalised NoOperation field, not noOperation. After setNoOperation(2) this
         * returns 2 while getnoOperation() still returns 0.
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

        public String getBackgroundFrameColor() {
            return backgroundFrameColor;
        }

        public void setBackgroundFrameColor(String backgroundFrameColor) {
            this.backgroundFrameColor = backgroundFrameColor;
        }

        public int getBackgroundFrameType() {
            return backgroundFrameType;
        }

        public void setBackgroundFrameType(int backgroundFrameType) {
            this.backgroundFrameType = backgroundFrameType;
        }

        /**
         * Returns the stored int as is. No conversion or unit scaling happens on the way out.
         */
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

        /**
         * Returns the raw int; any reading of it as on or off belongs to the caller.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getLineColor() {
            return lineColor;
        }

        public void setLineColor(String lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineThickness() {
            return lineThickness;
        }

        public void setLineThickness(int lineThickness) {
            this.lineThickness = lineThickness;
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
         * Lower-case accessor for the noOperation field, separate from getNoOperation above. After
         * setnoOperation(5) this returns 5, while getNoOperation() keeps its own value.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * Returns the operatBtnKey string or null. It is stored apart from operationButton and
         * nextButton.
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

        public int getRectangularHorizontalDistance() {
            return rectangularHorizontalDistance;
        }

        public void setRectangularHorizontalDistance(int rectangularHorizontalDistance) {
            this.rectangularHorizontalDistance = rectangularHorizontalDistance;
        }

        public int getRectangularVerticalDistance() {
            return rectangularVerticalDistance;
        }

        public void setRectangularVerticalDistance(int rectangularVerticalDistance) {
            this.rectangularVerticalDistance = rectangularVerticalDistance;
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
         * Returns the probability as unparsed text, or null when it was never set.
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
     * Same field layout as GuideScreenBean, but without operatBtnKey or targetProbability, and
     * with two added lists of target entries. Each entry holds an image URL, a number and a
     * probability, all as strings.
     */
    public static class IrritantBean {
        /**
         * As in the other beans, NoOperation and noOperation below are two separate fields.
         * getNoOperation/setNoOperation and getnoOperation/setnoOperation each touch only their
         * own field.
         */
        private int NoOperation;
        private String backgroundColor;
        private String backgroundFrameColor;
        private int backgroundFrameType;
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
        private String lineColor;
        private int lineThickness;
        private String localColor;
        private String nextButton;
        /**
         * Lower-case noOperation, separate from NoOperation at the top of this class.
         */
        private int noOperation;
        private String operationButton;
        private String questionnaireUrl;
        private int rectangularHorizontalDistance;
        private int rectangularVerticalDistance;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        /**
         * Lists of entry objects. Both start as null and are not created on first access, so a
         * caller that adds entries must set a list first.
         */
        private List<TargetImgUrlAndProbabilityBean> targetImgUrlAndProbability;
        private List<TargetNumberAndProbabilityBean> targetNumberAndProbability;

        /**
         * Returns the capitalised field. On a fresh IrritantBean, both this and getnoOperation()
         * return 0 until either setter runs.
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

        public String getBackgroundFrameColor() {
            return backgroundFrameColor;
        }

        public void setBackgroundFrameColor(String backgroundFrameColor) {
            this.backgroundFrameColor = backgroundFrameColor;
        }

        public int getBackgroundFrameType() {
            return backgroundFrameType;
        }

        public void setBackgroundFrameType(int backgroundFrameType) {
            this.backgroundFrameType = backgroundFrameType;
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

        public String getLineColor() {
            return lineColor;
        }

        public void setLineColor(String lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineThickness() {
            return lineThickness;
        }

        public void setLineThickness(int lineThickness) {
            this.lineThickness = lineThickness;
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
         * Reads noOperation, the field separate from NoOperation, so setNoOperation never changes
         * what this returns.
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

        public int getRectangularHorizontalDistance() {
            return rectangularHorizontalDistance;
        }

        public void setRectangularHorizontalDistance(int rectangularHorizontalDistance) {
            this.rectangularHorizontalDistance = rectangularHorizontalDistance;
        }

        public int getRectangularVerticalDistance() {
            return rectangularVerticalDistance;
        }

        public void setRectangularVerticalDistance(int rectangularVerticalDistance) {
            this.rectangularVerticalDistance = rectangularVerticalDistance;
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
         * Returns the live list, so adding an entry through it changes this bean without calling
         * the setter.
         */
        public List<TargetImgUrlAndProbabilityBean> getTargetImgUrlAndProbability() {
            return targetImgUrlAndProbability;
        }

        /**
         * Stores the list reference. A null argument returns the bean to the unset state, in which
         * the getter yields null.
         */
        public void setTargetImgUrlAndProbability(List<TargetImgUrlAndProbabilityBean> targetImgUrlAndProbability) {
            this.targetImgUrlAndProbability = targetImgUrlAndProbability;
        }

        /**
         * Behaves like the image list: it returns the list last passed to
         * setTargetNumberAndProbability, or null.
         */
        public List<TargetNumberAndProbabilityBean> getTargetNumberAndProbability() {
            return targetNumberAndProbability;
        }

        public void setTargetNumberAndProbability(List<TargetNumberAndProbabilityBean> targetNumberAndProbability) {
            this.targetNumberAndProbability = targetNumberAndProbability;
        }

        /**
         * One entry of targetImgUrlAndProbability, holding an image URL, a number and a
         * probability, all as strings, so numeric values arrive unparsed. It has the same three
         * fields as TargetNumberAndProbabilityBean, but the two are distinct types, so a list of
         * one cannot be passed where a list of the other is expected.
         */
        public static class TargetImgUrlAndProbabilityBean {
            private String imgUrl;
            /**
             * number is a String, so comparing or summing it needs parsing, and "7" and "07" stay
             * different values here.
             */
            private String number;
            /**
             * probability is stored as text. Nothing here checks that it parses, or that the
             * entries of a list add up to any total.
             */
            private String probability;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * Entry type of targetNumberAndProbability, field for field the same as
         * TargetImgUrlAndProbabilityBean but a separate class. Converting an entry between the two
         * means copying the three strings.
         */
        public static class TargetNumberAndProbabilityBean {
            private String imgUrl;
            private String number;
            private String probability;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }
        }
    }

    /**
     * GuideScreenBean's field set plus showBtnTips, a nested object with its own colours, font,
     * positions and isShowBtnTips value.
     */
    public static class OperationAndFeedbackBean {
        private int NoOperation;
        private String backgroundColor;
        private String backgroundFrameColor;
        private int backgroundFrameType;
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
         * This isShowBtnTips and the one inside showBtnTips are separate ints. Setting one leaves
         * the other unchanged, so a reader must choose which one to consult.
         */
        private int isShowBtnTips;
        private String lineColor;
        private int lineThickness;
        private String localColor;
        private String nextButton;
        /**
         * Lower-case noOperation, separate from NoOperation at the top of this class, with its own
         * getnoOperation/setnoOperation pair.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private int rectangularHorizontalDistance;
        private int rectangularVerticalDistance;
        /**
         * Nested tips object, null until setShowBtnTips runs, so getShowBtnTips().getFont() on a
         * fresh bean throws NullPointerException.
         */
        private ShowBtnTipsBean showBtnTips;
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
         * Returns the capitalised field, whose value is independent of getnoOperation().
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

        public String getBackgroundFrameColor() {
            return backgroundFrameColor;
        }

        public void setBackgroundFrameColor(String backgroundFrameColor) {
            this.backgroundFrameColor = backgroundFrameColor;
        }

        public int getBackgroundFrameType() {
            return backgroundFrameType;
        }

        public void setBackgroundFrameType(int backgroundFrameType) {
            this.backgroundFrameType = backgroundFrameType;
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

        public String getLineColor() {
            return lineColor;
        }

        public void setLineColor(String lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineThickness() {
            return lineThickness;
        }

        public void setLineThickness(int lineThickness) {
            this.lineThickness = lineThickness;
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
         * Reads noOperation only. For example, after setNoOperation(1) on a fresh bean, this still
         * returns 0.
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

        public int getRectangularHorizontalDistance() {
            return rectangularHorizontalDistance;
        }

        public void setRectangularHorizontalDistance(int rectangularHorizontalDistance) {
            this.rectangularHorizontalDistance = rectangularHorizontalDistance;
        }

        public int getRectangularVerticalDistance() {
            return rectangularVerticalDistance;
        }

        public void setRectangularVerticalDistance(int rectangularVerticalDistance) {
            this.rectangularVerticalDistance = rectangularVerticalDistance;
        }

        /**
         * Returns the stored tips object itself, so changes made through its setters show up in
         * later reads.
         */
        public ShowBtnTipsBean getShowBtnTips() {
            return showBtnTips;
        }

        /**
         * Keeps the reference, so beans given the same tips object share its state.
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
         * Button tip display settings: background and text colours, font number and size, string
         * positions, and an int on/off value of its own. It has textColor where the surrounding
         * beans have foregroundColor, and no other fields.
         */
        public static class ShowBtnTipsBean {
            private String backgroundColor;
            private int font;
            private int fontWordSize;
            private String horizontal;
            /**
             * Separate from OperationAndFeedbackBean's own isShowBtnTips. Both default to 0 and
             * neither setter updates the other.
             */
            private int isShowBtnTips;
            /**
             * A plain string like the other colours, null until set.
             */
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
    }

    /**
     * Same 53 fields and accessor names as GuideScreenBean, but the two classes are not related by
     * inheritance, so code written for one does not accept the other.
     */
    public static class WaitWindowBean {
        /**
         * NoOperation and the lower-case noOperation below are two separate ints, reached through
         * getNoOperation/setNoOperation and getnoOperation/setnoOperation respectively.
         */
        private int NoOperation;
        private String backgroundColor;
        private String backgroundFrameColor;
        private int backgroundFrameType;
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
        private String lineColor;
        private int lineThickness;
        private String localColor;
        private String nextButton;
        /**
         * Lower-case counterpart of NoOperation. It has its own storage and its own accessor pair.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private int rectangularHorizontalDistance;
        private int rectangularVerticalDistance;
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
         * Reads NoOperation; setnoOperation does not affect it.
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

        public String getBackgroundFrameColor() {
            return backgroundFrameColor;
        }

        public void setBackgroundFrameColor(String backgroundFrameColor) {
            this.backgroundFrameColor = backgroundFrameColor;
        }

        public int getBackgroundFrameType() {
            return backgroundFrameType;
        }

        public void setBackgroundFrameType(int backgroundFrameType) {
            this.backgroundFrameType = backgroundFrameType;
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

        public String getLineColor() {
            return lineColor;
        }

        public void setLineColor(String lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineThickness() {
            return lineThickness;
        }

        public void setLineThickness(int lineThickness) {
            this.lineThickness = lineThickness;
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
         * Reads noOperation. After setNoOperation(4) on a fresh bean, this still returns 0.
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

        public int getRectangularHorizontalDistance() {
            return rectangularHorizontalDistance;
        }

        public void setRectangularHorizontalDistance(int rectangularHorizontalDistance) {
            this.rectangularHorizontalDistance = rectangularHorizontalDistance;
        }

        public int getRectangularVerticalDistance() {
            return rectangularVerticalDistance;
        }

        public void setRectangularVerticalDistance(int rectangularVerticalDistance) {
            this.rectangularVerticalDistance = rectangularVerticalDistance;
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
     * Another copy of GuideScreenBean's field set, with matching accessor names, in a separate
     * class. The outer record keeps this object in its own field, so values set on the
     * WaitWindowBean are never seen here.
     */
    public static class WatchScreenBean {
        /**
         * NoOperation and noOperation below are two separate ints, each reachable only through its
         * own accessor pair.
         */
        private int NoOperation;
        private String backgroundColor;
        private String backgroundFrameColor;
        private int backgroundFrameType;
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
        private String lineColor;
        private int lineThickness;
        private String localColor;
        private String nextButton;
        /**
         * Lower-case field, read by getnoOperation and written by setnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private int rectangularHorizontalDistance;
        private int rectangularVerticalDistance;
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
         * Returns the capitalised field and ignores noOperation.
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

        public String getBackgroundFrameColor() {
            return backgroundFrameColor;
        }

        public void setBackgroundFrameColor(String backgroundFrameColor) {
            this.backgroundFrameColor = backgroundFrameColor;
        }

        public int getBackgroundFrameType() {
            return backgroundFrameType;
        }

        public void setBackgroundFrameType(int backgroundFrameType) {
            this.backgroundFrameType = backgroundFrameType;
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

        public String getLineColor() {
            return lineColor;
        }

        public void setLineColor(String lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineThickness() {
            return lineThickness;
        }

        public void setLineThickness(int lineThickness) {
            this.lineThickness = lineThickness;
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
         * Reads noOperation only, so setNoOperation leaves its result unchanged.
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

        public int getRectangularHorizontalDistance() {
            return rectangularHorizontalDistance;
        }

        public void setRectangularHorizontalDistance(int rectangularHorizontalDistance) {
            this.rectangularHorizontalDistance = rectangularHorizontalDistance;
        }

        public int getRectangularVerticalDistance() {
            return rectangularVerticalDistance;
        }

        public void setRectangularVerticalDistance(int rectangularVerticalDistance) {
            this.rectangularVerticalDistance = rectangularVerticalDistance;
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
     * Holds result, targetImageUrl, controlLList and controlTList with the same names and types as
     * the outer class. It is a separate static class with no link to any outer instance, so
     * filling one never fills the other.
     */
    public static class CalculateDataBean {
        /**
         * result is a String and stays null until set.
         */
        private String result;
        /**
         * Stored by reference like the outer list, so the getter returns the list last passed in,
         * or null.
         */
        private List<String> targetImageUrl;
        /**
         * Two lists of boxed Integers, each null until set, with no length match or pairing
         * enforced between them.
         */
        private List<Integer> controlLList;
        private List<Integer> controlTList;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * Returns the live list, so callers that mutate it change this bean's contents directly.
         */
        public List<String> getTargetImageUrl() {
            return targetImageUrl;
        }

        /**
         * Keeps the caller's reference. After setTargetImageUrl(urls) and then urls.clear(),
         * getTargetImageUrl() returns that same list, now empty.
         */
        public void setTargetImageUrl(List<String> targetImageUrl) {
            this.targetImageUrl = targetImageUrl;
        }

        public List<Integer> getControlLList() {
            return controlLList;
        }

        public void setControlLList(List<Integer> controlLList) {
            this.controlLList = controlLList;
        }

        /**
         * Returns the stored list or null. Unboxing a null element from it throws
         * NullPointerException.
         */
        public List<Integer> getControlTList() {
            return controlTList;
        }

        /**
         * Assigns without any check. Passing null returns the field to the fresh-instance state.
         */
        public void setControlTList(List<Integer> controlTList) {
            this.controlTList = controlTList;
        }
    }
}
