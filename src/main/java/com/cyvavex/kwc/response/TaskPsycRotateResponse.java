/*
 * Holds one task block's settings as a tree of plain mutable objects. The outer object carries the
 * block's int codes and task name, and refers to five screen objects. The irritant screen adds two
 * picture lists, and the operation screen adds a nested button-tip style object. Each class in the
 * tree only stores a value in a setter and hands the same value back from its getter, with no
 * validation, conversion or copying, and no class declares a constructor, so the compiler supplies
 * a public no-argument one. No call order is needed: an unset int reads 0, an unset boolean reads
 * false and an unset reference reads null, so readers must handle those defaults.
 * CalculateDataBean and its nested TargetAttributeBean form a second, smaller tree that uses int
 * and boolean fields where the screen classes mostly use text.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * The outer object never creates its screen objects, so a new instance returns null from all five
 * screen getters until a caller sets them. Because the setters keep the reference they receive,
 * one screen object can sit in two slots at once, and an edit made through either getter then
 * shows up in both.
 */
public class TaskPsycRotateResponse {

    /**
     * Plain int id that starts at 0; the class cannot tell an explicit 0 from an id that was never
     * set.
     */
    private int blockId;
    /**
     * Stored as an int rather than a boolean, so the setter accepts any value, such as 2 or -1,
     * and returns it unchanged; no code here gives a meaning to any particular number.
     */
    private int blockIsRandom;
    /**
     * Any int is accepted, including 0 and negatives; nothing here checks this count against the
     * screen objects or picture lists held elsewhere in the tree.
     */
    private int blockNum;
    /**
     * Code stored as given; no branch in this class reads it, so choosing behaviour by block type
     * is left entirely to callers.
     */
    private int blockType;
    /**
     * Null until setGuideScreen runs, so chaining getGuideScreen().getText() on a fresh instance
     * throws NullPointerException in the caller.
     */
    private GuideScreenBean guideScreen;
    /**
     * The only screen slot whose type carries picture lists, one for targets and one for
     * non-targets, so code that reads pictures has to go through this field.
     */
    private IrritantBean irritant;
    /**
     * The only screen slot whose type nests a ShowBtnTipsBean; that nested object keeps its own
     * isShowBtnTips value, apart from the one on this object.
     */
    private OperationAndFeedbackBean operationAndFeedback;
    /**
     * Kept exactly as passed: null and an empty string are both stored and stay distinguishable
     * through getTaskName.
     */
    private String taskName;
    /**
     * Null until a caller sets it; nothing in this class fills it from the other screen slots.
     */
    private WaitWindowBean waitWindow;
    /**
     * Each screen slot is independent, so setting this one leaves guideScreen, irritant,
     * operationAndFeedback and waitWindow untouched.
     */
    private WatchScreenBean watchScreen;

    public int getBlockId() {
        return blockId;
    }

    /**
     * Overwrites the previous id with no check and keeps no record of the old value; after
     * repeated calls only the last value remains.
     */
    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    /**
     * No clamping to two values: calling it with 1 and then 0 leaves 0, and calling it with 5
     * stores 5.
     */
    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    public int getBlockNum() {
        return blockNum;
    }

    /**
     * Accepts Integer.MAX_VALUE as readily as 0; a caller doing arithmetic on the stored value
     * would see int overflow, so MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
     */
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
     * Returns the stored object itself, so changes made through its setters are seen by every
     * later call here without calling setGuideScreen again.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Passing null empties the slot; a reference that a caller kept earlier still points to the
     * old object, which this class can no longer reach.
     */
    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * May return null; reading pictures needs a null check here and then a second check on
     * getTargetPic or getNoTargetPic, since both lists can also be null.
     */
    public IrritantBean getIrritant() {
        return irritant;
    }

    /**
     * Stores the given reference, so the caller and this object share one IrritantBean, and list
     * changes made later by either side are visible to both.
     */
    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    /**
     * May return null, and when it is present its getShowBtnTips can also return null, so two
     * checks come before any tip styling is read.
     */
    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    /**
     * Replacing the object here does not copy any values from the old one; every field of the new
     * object starts from its own state.
     */
    public void setOperationAndFeedback(OperationAndFeedbackBean operationAndFeedback) {
        this.operationAndFeedback = operationAndFeedback;
    }

    /**
     * Returns the stored string, which is null when the name was never set.
     */
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Returns null until setWaitWindow has run with a non-null value.
     */
    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    /**
     * Returns null until setWatchScreen has run with a non-null value.
     */
    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    /**
     * Replaces any earlier watch screen object, which is left unmodified and is simply no longer
     * referenced from here.
     */
    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }

    /**
     * A static nested class, so new TaskPsycRotateResponse.GuideScreenBean() works without an
     * outer instance. The implicit no-argument constructor leaves every int at 0 and every string
     * at null.
     */
    public static class GuideScreenBean {
        /**
         * This capitalized field is reached only through getNoOperation and setNoOperation. Java
         * names are case-sensitive, so it is a different int from noOperation further down the
         * list.
         */
        private int NoOperation;

        /**
         * Declared before the rest of the fields, but field order has no effect on how any
         * accessor behaves.
         */
        private String text;
        /**
         * Position kept as text; it is neither parsed nor checked, so any string, including an
         * empty one, is stored and returned as given.
         */
        private String horizontal;
        private String backgroundColor;
        /**
         * The correct and error button values are separate strings, and nothing compares them, so
         * the same value can be stored in both.
         */
        private String correctOperateBtn;
        /**
         * No unit or range check is applied: zero and negative values are stored as given.
         */
        private int duration;
        /**
         * Each errorFeedback field matches a feedback field below one for one, except that this
         * group has no duration field of its own.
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
         * Like feedbackType, this is a plain int that is not limited to any set of values; a
         * caller that switches on it must supply its own default branch.
         */
        private int errorFeedbackType;
        private String errorOperateBtn;
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * The only duration in the two feedback groups. It is separate from duration and
         * targetDuration, and setting one never changes the others.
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
         * font and fontWordSize are two unrelated ints; no rule ties them together, so a size of 0
         * is kept even after a font has been set.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        /**
         * The global and local colours are independent strings; setting globalColor fills neither
         * localColor nor any feedback colour.
         */
        private String globalColor;
        private String imgUrl;
        /**
         * An int rather than a boolean, so values other than 0 and 1 pass through unchanged; its
         * accessors are getIsShowBtnTips and setIsShowBtnTips.
         */
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        /**
         * The lower-case twin of NoOperation, reached only through getnoOperation and
         * setnoOperation; the two ints hold separate values.
         */
        private int noOperation;
        /**
         * Separate strings hold the non-target and target letters; nothing checks that they differ
         * or that either is one character long.
         */
        private String noTargetLetter;
        /**
         * Key text stored without trimming or case change, so " A" and "a" are kept as different
         * values.
         */
        private String operatBtnKey;
        /**
         * Held as text only; this class does no URL parsing, checking or fetching.
         */
        private String questionnaireUrl;
        /**
         * An int code stored without a range check.
         */
        private int showScreen;
        private String targetAfter;
        /**
         * One of three independent duration ints here, each read and written only through its own
         * pair of accessors.
         */
        private int targetDuration;
        private String targetFront;
        private String targetLetter;
        /**
         * Kept as text, so any numeric use needs a parse by the caller. For example,
         * Double.parseDouble("0.5") gives 0.5, while a null or non-numeric value makes that parse
         * throw in the caller, not here.
         */
        private String targetProbability;
        private String textColor;
        /**
         * An int type code with no validation; 0 is both the default and a value a caller can
         * store on purpose.
         */
        private int type;
        private String vertical;
        private String videoName;
        /**
         * The video name and URL are independent; setting one leaves the other null if it was
         * never set.
         */
        private String videoUrl;

        /**
         * Returns null if no text was ever set; an empty string set by a caller comes back as
         * empty, not null.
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

        /**
         * Reads vertical, which is declared near the end of the field list; the accessors do not
         * follow field order.
         */
        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        /**
         * Reads the capitalized NoOperation field only.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes only NoOperation. On a fresh object, after setNoOperation(1), getnoOperation()
         * still returns 0.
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

        public String getCorrectOperateBtn() {
            return correctOperateBtn;
        }

        public void setCorrectOperateBtn(String correctOperateBtn) {
            this.correctOperateBtn = correctOperateBtn;
        }

        /**
         * Returns 0 when duration was never set, which is indistinguishable from an explicit 0.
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

        /**
         * Returns the error-feedback text size, which is independent of fontWordSize and
         * feedbackFontWordSize.
         */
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

        /**
         * May return null; an error message is never derived from feedbackText.
         */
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

        public String getErrorOperateBtn() {
            return errorOperateBtn;
        }

        public void setErrorOperateBtn(String errorOperateBtn) {
            this.errorOperateBtn = errorOperateBtn;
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
         * Returns 0 when unset; it is the only duration-like field either feedback group exposes.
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

        /**
         * Returns the stored colour string unchanged; no format is checked.
         */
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
         * Returns the int as stored, which may be any value; the class never turns it into a
         * boolean.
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
         * The method name starts with a lower-case n after "get". It reads the lower-case
         * noOperation field and is unaffected by setNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lower-case field. After setnoOperation(3), getNoOperation() still
         * returns whatever NoOperation held, which is 0 on a fresh object.
         */
        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getNoTargetLetter() {
            return noTargetLetter;
        }

        public void setNoTargetLetter(String noTargetLetter) {
            this.noTargetLetter = noTargetLetter;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the stored code; 0 when never set.
         */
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

        public String getTargetLetter() {
            return targetLetter;
        }

        public void setTargetLetter(String targetLetter) {
            this.targetLetter = targetLetter;
        }

        /**
         * Returns the raw text or null; no parsing happens here.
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

        /**
         * Returns the stored type code, which is 0 when never set.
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

        /**
         * Overwrites the URL without checking its format.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


    }

    /**
     * Has the same base fields as the other screen classes plus two picture lists. It shares no
     * supertype with them, so code that handles several screen kinds must read each class
     * separately, and a base field added to one class is not added to the others.
     */
    public static class IrritantBean {
        /**
         * The same case-distinct pair as on the guide screen: this NoOperation and the noOperation
         * below are two separate ints.
         */
        private int NoOperation;
        private String backgroundColor;
        private String correctOperateBtn;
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
        private String errorOperateBtn;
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
        /**
         * Declared in alphabetical position here, unlike the guide screen, where it comes near the
         * top; nothing depends on this order.
         */
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        /**
         * The lower-case member of the pair, reached through getnoOperation and setnoOperation.
         */
        private int noOperation;
        private String noTargetLetter;
        private String operatBtnKey;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetLetter;
        /**
         * This single probability string sits beside the per-picture probability strings in the
         * two lists, and nothing ties it to those values.
         */
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        /**
         * Null until set; null and an empty list are different states, and each is returned
         * exactly as stored.
         */
        private List<NoTargetPicBean> noTargetPic;
        /**
         * Declared with a different element type from noTargetPic. Because Java generics are
         * invariant, a List of TargetPicBean cannot be passed to setNoTargetPic even though both
         * element types carry the same two fields.
         */
        private List<TargetPicBean> targetPic;

        /**
         * Returns NoOperation, not the lower-case field.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Changes only NoOperation; noOperation keeps its previous value.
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

        public String getCorrectOperateBtn() {
            return correctOperateBtn;
        }

        public void setCorrectOperateBtn(String correctOperateBtn) {
            this.correctOperateBtn = correctOperateBtn;
        }

        /**
         * Returns 0 if never set.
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

        /**
         * May return null; errorOperateBtn is never filled from correctOperateBtn.
         */
        public String getErrorOperateBtn() {
            return errorOperateBtn;
        }

        public void setErrorOperateBtn(String errorOperateBtn) {
            this.errorOperateBtn = errorOperateBtn;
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
         * Reads only the lower-case noOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lower-case field, leaving NoOperation as it was.
         */
        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getNoTargetLetter() {
            return noTargetLetter;
        }

        public void setNoTargetLetter(String noTargetLetter) {
            this.noTargetLetter = noTargetLetter;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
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

        public String getTargetLetter() {
            return targetLetter;
        }

        public void setTargetLetter(String targetLetter) {
            this.targetLetter = targetLetter;
        }

        /**
         * Returns the text as stored; a caller that needs a number must parse it and handle a null
         * result first.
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
         * Returns the live list, so adding or removing items through the result changes this
         * object's contents directly.
         */
        public List<NoTargetPicBean> getNoTargetPic() {
            return noTargetPic;
        }

        /**
         * Keeps the caller's list rather than a copy, so later edits by the caller show up here.
         * Null elements and duplicate URLs are kept as given.
         */
        public void setNoTargetPic(List<NoTargetPicBean> noTargetPic) {
            this.noTargetPic = noTargetPic;
        }

        /**
         * May return null; iterate over the result only after a null check.
         */
        public List<TargetPicBean> getTargetPic() {
            return targetPic;
        }

        /**
         * No check is made that the probabilities in the list add up to any total; a list whose
         * entries hold "50" and "60" is stored as is.
         */
        public void setTargetPic(List<TargetPicBean> targetPic) {
            this.targetPic = targetPic;
        }

        /**
         * Static nested inside IrritantBean, so it is created as new
         * TaskPsycRotateResponse.IrritantBean.TargetPicBean(); each instance pairs one picture URL
         * with one probability string.
         */
        public static class TargetPicBean {
            private String picUrl;
            /**
             * Text rather than a number. Integer.parseInt("25") in a caller gives 25, while
             * Integer.parseInt("0.25") throws NumberFormatException, so callers must know which
             * format to expect.
             */
            private String probability;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            /**
             * Returns null when never set, so a parse by the caller must check for null first.
             */
            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * Carries the same two fields as TargetPicBean but is a separate class, so instances of
         * one cannot be placed in a list typed for the other.
         */
        public static class NoTargetPicBean {
            private String picUrl;
            /**
             * Same text format question as in TargetPicBean; no parsing happens in this class.
             */
            private String probability;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getProbability() {
                return probability;
            }

            /**
             * Stores the string as given, so values such as "", "abc" or "-5" are all accepted.
             */
            public void setProbability(String probability) {
                this.probability = probability;
            }
        }
    }

    /**
     * Has the same base fields as the other screen classes plus one nested ShowBtnTipsBean; it has
     * no picture lists.
     */
    public static class OperationAndFeedbackBean {
        /**
         * Another case-distinct pair with noOperation below; each field keeps its own value.
         */
        private int NoOperation;
        private String backgroundColor;
        private String correctOperateBtn;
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
        private String errorOperateBtn;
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
         * An outer int that exists alongside showBtnTips.isShowBtnTips. The two are stored
         * separately, so the outer value can be 0 while the nested one is 1.
         */
        private int isShowBtnTips;
        private String localColor;
        private String nextButton;
        /**
         * The lower-case member of the pair, changed only by setnoOperation.
         */
        private int noOperation;
        private String noTargetLetter;
        private String operatBtnKey;
        private String questionnaireUrl;
        /**
         * Null until set. The nested object has its own colour, font, size and position values,
         * which do not replace the outer fields of the same names.
         */
        private ShowBtnTipsBean showBtnTips;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetLetter;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Returns NoOperation only.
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

        public String getCorrectOperateBtn() {
            return correctOperateBtn;
        }

        public void setCorrectOperateBtn(String correctOperateBtn) {
            this.correctOperateBtn = correctOperateBtn;
        }

        /**
         * Returns 0 when unset.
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

        public String getErrorOperateBtn() {
            return errorOperateBtn;
        }

        public void setErrorOperateBtn(String errorOperateBtn) {
            this.errorOperateBtn = errorOperateBtn;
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
         * Returns the outer int only; the nested tip object's flag has to be read through
         * getShowBtnTips().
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
         * Reads the lower-case noOperation only.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getNoTargetLetter() {
            return noTargetLetter;
        }

        public void setNoTargetLetter(String noTargetLetter) {
            this.noTargetLetter = noTargetLetter;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the nested object or null; its fields can be read only after a null check.
         */
        public ShowBtnTipsBean getShowBtnTips() {
            return showBtnTips;
        }

        /**
         * Stores the reference, so edits made to the tip object after this call are visible
         * through getShowBtnTips.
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

        public String getTargetLetter() {
            return targetLetter;
        }

        public void setTargetLetter(String targetLetter) {
            this.targetLetter = targetLetter;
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
         * Holds styling values whose names repeat fields of the enclosing class. Setting
         * backgroundColor here leaves OperationAndFeedbackBean.backgroundColor untouched, and the
         * reverse also holds.
         */
        public static class ShowBtnTipsBean {

            private String backgroundColor;
            private int font;
            private int fontWordSize;
            private String horizontal;
            /**
             * An int, not a boolean, so any value is kept as given.
             */
            private int isShowBtnTips;
            private String textColor;
            private String vertical;

            /**
             * Returns null when unset; the enclosing object's background colour is never
             * substituted.
             */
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

            /**
             * Returns 0 when unset, and this value is independent of the outer fontWordSize.
             */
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
             * Returns the nested int exactly as stored.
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

            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }

        }


    }

    /**
     * Has only the base fields shared with the other screen classes, with no lists and no nested
     * object.
     */
    public static class WaitWindowBean {

        /**
         * Separate from the lower-case noOperation further down, as in the other screen classes.
         */
        private int NoOperation;
        private String backgroundColor;
        private String correctOperateBtn;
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
        private String errorOperateBtn;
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
         * The lower-case member of the pair.
         */
        private int noOperation;
        private String noTargetLetter;
        private String operatBtnKey;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetLetter;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Reads NoOperation only.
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

        public String getCorrectOperateBtn() {
            return correctOperateBtn;
        }

        public void setCorrectOperateBtn(String correctOperateBtn) {
            this.correctOperateBtn = correctOperateBtn;
        }

        /**
         * Returns 0 when unset; this class applies no unit or bound to the value.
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

        public String getErrorOperateBtn() {
            return errorOperateBtn;
        }

        public void setErrorOperateBtn(String errorOperateBtn) {
            this.errorOperateBtn = errorOperateBtn;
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
         * Reads the lower-case field only.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Leaves NoOperation unchanged.
         */
        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getNoTargetLetter() {
            return noTargetLetter;
        }

        public void setNoTargetLetter(String noTargetLetter) {
            this.noTargetLetter = noTargetLetter;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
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

        public String getTargetLetter() {
            return targetLetter;
        }

        public void setTargetLetter(String targetLetter) {
            this.targetLetter = targetLetter;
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
     * Has the same base field set as WaitWindowBean with nothing added. The two are still
     * different types, so one cannot be passed where the other is declared.
     */
    public static class WatchScreenBean {
        /**
         * The capitalized member of the case-distinct pair.
         */
        private int NoOperation;
        private String backgroundColor;
        private String correctOperateBtn;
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
        private String errorOperateBtn;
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
         * The lower-case member of the pair, with its own accessors getnoOperation and
         * setnoOperation.
         */
        private int noOperation;
        private String noTargetLetter;
        private String operatBtnKey;
        private String questionnaireUrl;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetLetter;
        private String targetProbability;
        private String text;
        private String textColor;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Returns NoOperation and never the lower-case field.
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

        public String getCorrectOperateBtn() {
            return correctOperateBtn;
        }

        public void setCorrectOperateBtn(String correctOperateBtn) {
            this.correctOperateBtn = correctOperateBtn;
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

        public String getErrorOperateBtn() {
            return errorOperateBtn;
        }

        public void setErrorOperateBtn(String errorOperateBtn) {
            this.errorOperateBtn = errorOperateBtn;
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
         * Reads noOperation only; setNoOperation has no effect on the result.
         */
        public int getnoOperation() {
            return noOperation;
        }

        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        public String getNoTargetLetter() {
            return noTargetLetter;
        }

        public void setNoTargetLetter(String noTargetLetter) {
            this.noTargetLetter = noTargetLetter;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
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

        public String getTargetLetter() {
            return targetLetter;
        }

        public void setTargetLetter(String targetLetter) {
            this.targetLetter = targetLetter;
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

        /**
         * Returns the stored type code, 0 when never set.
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Groups a type code, a target-attribute object and a target time. Like the other classes, it
     * only stores and returns values.
     */
    public static class CalculateDataBean {

        /**
         * An int code that is not restricted to any set of values.
         */
        private int type;
        /**
         * Null until set, so chained reads such as getTargetAttribute().getLetter() need a null
         * check first.
         */
        private TargetAttributeBean targetAttribute;
        /**
         * An int with no range check, independent of any duration field in the screen classes.
         */
        private int targetTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored object itself, so changes made through its setters are visible
         * without calling setTargetAttribute again.
         */
        public TargetAttributeBean getTargetAttribute() {
            return targetAttribute;
        }

        public void setTargetAttribute(TargetAttributeBean targetAttribute) {
            this.targetAttribute = targetAttribute;
        }

        public int getTargetTime() {
            return targetTime;
        }

        public void setTargetTime(int targetTime) {
            this.targetTime = targetTime;
        }

        /**
         * Static nested inside CalculateDataBean, with typed int and boolean fields next to three
         * strings; every field starts at 0, false or null.
         */
        public static class TargetAttributeBean {

            private String letter;
            private String pic;
            /**
             * Stored without normalization: 450 stays 450 and -90 stays -90, so any wrapping into
             * a fixed range is left to callers.
             */
            private int rotationAngle;
            /**
             * An int here, while the picture beans hold probability as text. Moving a value from
             * them needs a caller-side parse, such as Integer.parseInt("25") giving 25.
             */
            private int probability;
            private String operateBtn;
            /**
             * A boolean that defaults to false. Its accessors are isIsTarget and setIsTarget,
             * formed from the is prefix plus the field name.
             */
            private boolean isTarget;

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * Returns the angle exactly as stored, which may be negative or larger than 360.
             */
            public int getRotationAngle() {
                return rotationAngle;
            }

            /**
             * Accepts any int, including Integer.MIN_VALUE, without change.
             */
            public void setRotationAngle(int rotationAngle) {
                this.rotationAngle = rotationAngle;
            }

            /**
             * Returns 0 when never set, the same as an explicit 0.
             */
            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

            /**
             * Returns the stored button string or null; it is not compared with any letter or
             * picture.
             */
            public String getOperateBtn() {
                return operateBtn;
            }

            public void setOperateBtn(String operateBtn) {
                this.operateBtn = operateBtn;
            }

            /**
             * Returns false on a fresh object until setIsTarget(true) is called.
             */
            public boolean isIsTarget() {
                return isTarget;
            }

            /**
             * Overwrites the flag; calling it twice with the same value has no further effect.
             */
            public void setIsTarget(boolean isTarget) {
                this.isTarget = isTarget;
            }
        }
    }
}
