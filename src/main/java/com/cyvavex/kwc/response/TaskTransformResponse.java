/*
 * Holds the settings for a task block as a tree of mutable beans. The outer object carries block
 * identity, ordering values and a task name, and points to five screen-stage sections. Those five
 * sections repeat one large set of display, feedback, stimulus and button fields. IrritantBean
 * adds four lists that pair a picture or number with a probability, and OperationAndFeedbackBean
 * adds a nested button-tips style block. CalculateDataBean and its two clue types are not held by
 * any outer field and form their own small holder. Every accessor only reads or replaces one
 * field, so nothing is computed, checked or ordered between calls.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * Top-level holder for one block. The int fields default to 0 and every reference field defaults
 * to null until a setter runs, so a freshly built instance has no sections attached. Readers must
 * null-check each section before reading from it. The nested static classes need no outer
 * instance, so each can be created and filled on its own and then attached.
 */
public class TaskTransformResponse {

    /**
     * Plain int identifier with no range check. An unset value reads 0, so 0 cannot be told apart
     * from "not provided" by looking at this field alone.
     */
    private int blockId;
    /**
     * Kept as an int rather than a boolean, so any integer is accepted and returned unchanged. The
     * setter does not restrict it to 0 and 1, so callers deciding on randomness must choose how to
     * treat other values.
     */
    private int blockIsRandom;
    /**
     * Count-like int stored as given; negative values and 0 pass through the setter untouched
     * because nothing here validates them.
     */
    private int blockNum;
    /**
     * Integer code for the block's kind. No enumeration or switch exists in this class, so the
     * meaning of each value is decided entirely by the code that reads it.
     */
    private int blockType;
    /**
     * Only free-text field on the outer object; it stays null when no name was supplied.
     */
    private String taskName;
    /**
     * The next five references are the per-stage sections; each may be null independently, so
     * having a guide screen says nothing about whether the other four are present.
     */
    private GuideScreenBean guideScreen;
    /**
     * IrritantBean is the only section type with probability lists attached, so code that needs
     * those lists must reach them through this reference.
     */
    private IrritantBean irritant;
    /**
     * OperationAndFeedbackBean is the only section type that carries a nested ShowBtnTipsBean.
     */
    private OperationAndFeedbackBean operationAndFeedback;
    private WaitWindowBean waitWindow;
    private WatchScreenBean watchScreen;

    /**
     * Returns the stored id directly; 0 when never set.
     */
    public int getBlockId() {
        return blockId;
    }

    /**
     * Overwrites the id with no check, including for 0 and negative values.
     */
    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Returns the raw int flag; callers compare it themselves, for example treating 1 as on, since
     * no boolean view is offered.
     */
    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    /**
     * Accepts any int; a value such as 2 is stored as 2 and is not clamped.
     */
    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    /**
     * Returns the block number as stored, 0 by default.
     */
    public int getBlockNum() {
        return blockNum;
    }

    /**
     * Replaces the block number; no relation to blockId is kept or checked.
     */
    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    /**
     * Returns the type code without interpretation.
     */
    public int getBlockType() {
        return blockType;
    }

    /**
     * Stores the type code; nothing here reacts to a change of type, so the five sections keep
     * whatever they held before.
     */
    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    /**
     * Returns the live section object, not a copy, so changes made through the returned bean are
     * seen by every other holder of this response.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Stores the reference as passed. Passing null detaches the section, and later edits the
     * caller makes to the same bean object show through here.
     */
    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * Returns the irritant section or null; this is the path to the four probability lists.
     */
    public IrritantBean getIrritant() {
        return irritant;
    }

    /**
     * Shares the given bean by reference; its lists are shared too, because neither this setter
     * nor the list setters copy anything.
     */
    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    /**
     * Returns the operation-and-feedback section, the only route to the button-tips sub-bean.
     */
    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    /**
     * Stores the reference without copying; a null argument removes the section.
     */
    public void setOperationAndFeedback(OperationAndFeedbackBean operationAndFeedback) {
        this.operationAndFeedback = operationAndFeedback;
    }

    /**
     * Returns the name or null; no empty-string default is substituted.
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Replaces the name; since String is immutable, sharing the reference cannot let the caller
     * change it later.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Returns the wait-window section or null.
     */
    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    /**
     * Stores the wait-window reference as given.
     */
    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    /**
     * Returns the watch-screen section or null.
     */
    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    /**
     * Stores the watch-screen reference as given; the same bean instance could be set here and as
     * another section, and both slots would then show the same edits.
     */
    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }

    /**
     * Small holder for one calculation item: a number, a button key, a stimulus type code and two
     * clue slots. Nothing here ties stimulustype to which clue slot is filled, so both clues, one,
     * or neither may be non-null at once.
     */
    public static class CalculateDataBean {
        /**
         * Held as an int here, unlike the String number fields in the irritant list entries; a
         * value read here needs no parsing.
         */
        private int number;
        /**
         * Button key kept as text; the same name appears on the screen beans but these are
         * unrelated fields on different objects.
         */
        private String operatBtnKey;
        /**
         * Picture clue slot, null unless a PicClueBean is attached.
         */
        private PicClueBean picClue;
        /**
         * Integer stimulus code, stored as given; its values are interpreted only by readers.
         */
        private int stimulustype;
        /**
         * Text clue slot, null unless a TextClueBean is attached.
         */
        private TextClueBean textClue;

        /**
         * Returns 0 when no number was set, which is indistinguishable from an explicit 0.
         */
        public int getNumber() {
            return number;
        }

        /**
         * Stores any int, including negatives.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns the stimulus code unchanged.
         */
        public int getStimulustype() {
            return stimulustype;
        }

        /**
         * Changing the stimulus code leaves both clue slots as they were; nothing here clears the
         * clue that no longer applies.
         */
        public void setStimulustype(int stimulustype) {
            this.stimulustype = stimulustype;
        }

        /**
         * Returns the shared text clue object or null.
         */
        public TextClueBean getTextClue() {
            return textClue;
        }

        /**
         * Stores the text clue by reference; edits to it afterwards are visible here.
         */
        public void setTextClue(TextClueBean textClue) {
            this.textClue = textClue;
        }

        /**
         * Returns the shared picture clue object or null.
         */
        public PicClueBean getPicClue() {
            return picClue;
        }

        /**
         * Stores the picture clue by reference; setting null clears it.
         */
        public void setPicClue(PicClueBean picClue) {
            this.picClue = picClue;
        }

        /**
         * Returns the button key text or null.
         */
        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        /**
         * Replaces the button key without trimming or checking.
         */
        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        /**
         * Picture clue: a single image location string, null until set. Its field is spelled
         * imgUri while the probability entries further down use imgUrl, so code copying between
         * them must map the two names by hand.
         */
        public static class PicClueBean {
            private String imgUri;

            /**
             * Returns the image location exactly as stored.
             */
            public String getImgUri() {
                return imgUri;
            }

            /**
             * Stores the location text with no format check.
             */
            public void setImgUri(String imgUri) {
                this.imgUri = imgUri;
            }
        }

        /**
         * Text clue: the text to show and a color string, each independently nullable.
         */
        public static class TextClueBean {
            private String text;
            private String textColor;

            /**
             * Returns the clue text or null.
             */
            public String getText() {
                return text;
            }

            /**
             * Stores the clue text unchanged.
             */
            public void setText(String text) {
                this.text = text;
            }

            /**
             * Returns the color as text; its format is not parsed or checked here.
             */
            public String getTextColor() {
                return textColor;
            }

            /**
             * Stores the color string with no validation, so a malformed value surfaces only where
             * it is finally used.
             */
            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }
        }
    }

    /**
     * Settings for the watch-screen stage. It shares the full field set of the other stage beans
     * but has no list fields and no nested bean; every field is a String or an int.
     */
    public static class WatchScreenBean {
        // "NoOperation" and "noOperation" are separate keys, each with its own field
        private int NoOperation;
        /**
         * Main background color as text; null when absent.
         */
        private String backgroundColor;
        /**
         * Stage duration as an int with no unit fixed by this code; readers must know the unit,
         * and 0 is what an unset value reads.
         */
        private int duration;
        /**
         * The errorFeedback fields form one group describing the response shown after a wrong
         * answer: audio, colors, font, size, image, position, text and a type code.
         */
        private String errorFeedbackAudioUrl;
        private String errorFeedbackBackgroundColor;
        /**
         * Font is an int code, not a font name, so mapping it to an actual typeface happens
         * elsewhere.
         */
        private int errorFeedbackFont;
        /**
         * Font size as an int; 0 when not set, so a reader that uses it directly would draw
         * zero-sized text unless it substitutes a default.
         */
        private int errorFeedbackFontWordSize;
        private String errorFeedbackForegroundColor;
        private String errorFeedbackImgUrl;
        /**
         * Positions are strings rather than numbers, so alignment words or coordinates must be
         * parsed by the reader.
         */
        private String errorFeedbackPositionHorizontal;
        private String errorFeedbackPositionVertical;
        private String errorFeedbackText;
        /**
         * Integer code choosing the error-feedback form; nothing here links it to which of the
         * audio, image or text fields are filled.
         */
        private int errorFeedbackType;
        /**
         * The feedback fields mirror the errorFeedback group one-for-one, and add
         * feedbackDuration, which the error group lacks.
         */
        private String feedbackAudioUrl;
        private String feedbackBackgroundColor;
        /**
         * Only the plain feedback group has its own duration here; a reader needing an
         * error-feedback duration has no matching field in this bean.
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
         * Type code for the plain feedback, independent of errorFeedbackType.
         */
        private int feedbackType;
        /**
         * The unprefixed font, size, colors and position apply to the stage's main content,
         * separate from the feedback and stimulus groups.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        /**
         * Int flag kept as an int; any value is stored unchanged.
         */
        private int isShowBtnTips;
        /**
         * Probability kept as text, so arithmetic requires parsing first, and a null value cannot
         * go through Double.parseDouble, which throws NullPointerException.
         */
        private String mixingProbability;
        /**
         * Button label or key for moving on, stored as text.
         */
        private String nextButton;
        /**
         * Lowercase twin of the capitalised NoOperation field; each has its own accessor pair, so
         * writing one leaves the other at its previous value.
         */
        private int noOperation;
        /**
         * Operation key text; in this bean it sits beside operationButton, and the two are never
         * synchronised.
         */
        private String operatBtnKey;
        private String operationButton;
        /**
         * The parityClueStimulus fields describe the clue display for a parity trial: colors,
         * duration, font, size, position and a type code.
         */
        private String parityClueStimulusBackgroundColor;
        private int parityClueStimulusDuration;
        private int parityClueStimulusFont;
        private int parityClueStimulusFontWordSize;
        private String parityClueStimulusHorizontal;
        /**
         * Clue type code; as with the other type fields, the meaning of each value is fixed
         * outside this class.
         */
        private int parityClueStimulusType;
        private String parityClueStimulusVertical;
        /**
         * Even and odd button labels are separate strings; nothing stops them from being equal or
         * null.
         */
        private String parityEvenButton;
        private String parityOddButton;
        /**
         * Parity-specific key, distinct from the plain operatBtnKey and from sizeOperatBtnKey.
         */
        private String parityOperatBtnKey;
        /**
         * Parity probability as text; the same parsing caution as mixingProbability applies.
         */
        private String parityStimulusProbability;
        /**
         * The parityTaskStimulus fields describe the stimulus display for a parity trial and add a
         * foreground color that the clue group lacks.
         */
        private String parityTaskStimulusBackgroundColor;
        private int parityTaskStimulusDuration;
        private int parityTaskStimulusFont;
        private int parityTaskStimulusFontWordSize;
        private String parityTaskStimulusForegroundColor;
        private String parityTaskStimulusHorizontal;
        private String parityTaskStimulusVertical;
        /**
         * Questionnaire location as text, not validated as a URL.
         */
        private String questionnaireUrl;
        /**
         * Int switch for showing the screen; the value is returned exactly as stored.
         */
        private int showScreen;
        /**
         * The size fields parallel the parity fields: big and small buttons stand in for even and
         * odd, and the clue and task groups repeat the same display settings.
         */
        private String sizeBigButton;
        private String sizeClueStimulusBackgroundColor;
        private int sizeClueStimulusDuration;
        private int sizeClueStimulusFont;
        private int sizeClueStimulusFontWordSize;
        private String sizeClueStimulusHorizontal;
        private int sizeClueStimulusType;
        private String sizeClueStimulusVertical;
        /**
         * Integer threshold for the size task; no comparison against stimuli is done here, so any
         * logic using it lives in the reader.
         */
        private int sizeMedian;
        private String sizeOperatBtnKey;
        private String sizeSmallButton;
        /**
         * Size probability kept as text like the other probabilities.
         */
        private String sizeStimulusProbability;
        private String sizeTaskStimulusBackgroundColor;
        private int sizeTaskStimulusDuration;
        private int sizeTaskStimulusFont;
        private int sizeTaskStimulusFontWordSize;
        private String sizeTaskStimulusForegroundColor;
        private String sizeTaskStimulusHorizontal;
        private String sizeTaskStimulusVertical;
        /**
         * Duration for the target, separate from duration and feedbackDuration; the three are not
         * related by any check.
         */
        private int targetDuration;
        /**
         * Target probability as text; nothing checks that the probabilities in this bean add up to
         * any total.
         */
        private String targetProbability;
        /**
         * Main text of the stage, null when absent.
         */
        private String text;
        /**
         * Integer code for the stage kind, independent of the outer blockType.
         */
        private int type;
        private String vertical;
        /**
         * Video name and video location are separate strings; one can be set without the other.
         */
        private String videoName;
        private String videoUrl;

        /**
         * Reads the capitalised NoOperation field. The lowercase field has its own getter,
         * getnoOperation, whose name differs only in the case of the letter after "get".
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes only the capitalised field; the lowercase noOperation keeps its earlier value.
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
         * Returns the raw int; 0 when unset, so a caller using it as a wait time would not wait at
         * all.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Stores any int, negatives included; nothing here limits the range.
         */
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

        /**
         * Returns the error text or null; no fallback text is supplied.
         */
        public String getErrorFeedbackText() {
            return errorFeedbackText;
        }

        public void setErrorFeedbackText(String errorFeedbackText) {
            this.errorFeedbackText = errorFeedbackText;
        }

        /**
         * Returns the error-feedback type code unchanged.
         */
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
         * Returns the feedback duration; 0 when unset.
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

        /**
         * Returns the feedback type code, unrelated to errorFeedbackType.
         */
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
         * Returns the int flag as stored; callers decide which values mean shown.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        /**
         * Returns the probability text unparsed.
         */
        public String getMixingProbability() {
            return mixingProbability;
        }

        public void setMixingProbability(String mixingProbability) {
            this.mixingProbability = mixingProbability;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lowercase noOperation field, not the capitalised one read by getNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lowercase field; to set both values a caller must call both setters.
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

        public String getParityClueStimulusBackgroundColor() {
            return parityClueStimulusBackgroundColor;
        }

        public void setParityClueStimulusBackgroundColor(String parityClueStimulusBackgroundColor) {
            this.parityClueStimulusBackgroundColor = parityClueStimulusBackgroundColor;
        }

        public int getParityClueStimulusDuration() {
            return parityClueStimulusDuration;
        }

        public void setParityClueStimulusDuration(int parityClueStimulusDuration) {
            this.parityClueStimulusDuration = parityClueStimulusDuration;
        }

        public int getParityClueStimulusFont() {
            return parityClueStimulusFont;
        }

        public void setParityClueStimulusFont(int parityClueStimulusFont) {
            this.parityClueStimulusFont = parityClueStimulusFont;
        }

        public int getParityClueStimulusFontWordSize() {
            return parityClueStimulusFontWordSize;
        }

        public void setParityClueStimulusFontWordSize(int parityClueStimulusFontWordSize) {
            this.parityClueStimulusFontWordSize = parityClueStimulusFontWordSize;
        }

        public String getParityClueStimulusHorizontal() {
            return parityClueStimulusHorizontal;
        }

        public void setParityClueStimulusHorizontal(String parityClueStimulusHorizontal) {
            this.parityClueStimulusHorizontal = parityClueStimulusHorizontal;
        }

        public int getParityClueStimulusType() {
            return parityClueStimulusType;
        }

        public void setParityClueStimulusType(int parityClueStimulusType) {
            this.parityClueStimulusType = parityClueStimulusType;
        }

        public String getParityClueStimulusVertical() {
            return parityClueStimulusVertical;
        }

        public void setParityClueStimulusVertical(String parityClueStimulusVertical) {
            this.parityClueStimulusVertical = parityClueStimulusVertical;
        }

        /**
         * Returns the even-button label or null.
         */
        public String getParityEvenButton() {
            return parityEvenButton;
        }

        public void setParityEvenButton(String parityEvenButton) {
            this.parityEvenButton = parityEvenButton;
        }

        /**
         * Returns the odd-button label or null.
         */
        public String getParityOddButton() {
            return parityOddButton;
        }

        public void setParityOddButton(String parityOddButton) {
            this.parityOddButton = parityOddButton;
        }

        public String getParityOperatBtnKey() {
            return parityOperatBtnKey;
        }

        public void setParityOperatBtnKey(String parityOperatBtnKey) {
            this.parityOperatBtnKey = parityOperatBtnKey;
        }

        /**
         * Returns the parity probability as unparsed text.
         */
        public String getParityStimulusProbability() {
            return parityStimulusProbability;
        }

        public void setParityStimulusProbability(String parityStimulusProbability) {
            this.parityStimulusProbability = parityStimulusProbability;
        }

        public String getParityTaskStimulusBackgroundColor() {
            return parityTaskStimulusBackgroundColor;
        }

        public void setParityTaskStimulusBackgroundColor(String parityTaskStimulusBackgroundColor) {
            this.parityTaskStimulusBackgroundColor = parityTaskStimulusBackgroundColor;
        }

        public int getParityTaskStimulusDuration() {
            return parityTaskStimulusDuration;
        }

        public void setParityTaskStimulusDuration(int parityTaskStimulusDuration) {
            this.parityTaskStimulusDuration = parityTaskStimulusDuration;
        }

        public int getParityTaskStimulusFont() {
            return parityTaskStimulusFont;
        }

        public void setParityTaskStimulusFont(int parityTaskStimulusFont) {
            this.parityTaskStimulusFont = parityTaskStimulusFont;
        }

        public int getParityTaskStimulusFontWordSize() {
            return parityTaskStimulusFontWordSize;
        }

        public void setParityTaskStimulusFontWordSize(int parityTaskStimulusFontWordSize) {
            this.parityTaskStimulusFontWordSize = parityTaskStimulusFontWordSize;
        }

        public String getParityTaskStimulusForegroundColor() {
            return parityTaskStimulusForegroundColor;
        }

        public void setParityTaskStimulusForegroundColor(String parityTaskStimulusForegroundColor) {
            this.parityTaskStimulusForegroundColor = parityTaskStimulusForegroundColor;
        }

        public String getParityTaskStimulusHorizontal() {
            return parityTaskStimulusHorizontal;
        }

        public void setParityTaskStimulusHorizontal(String parityTaskStimulusHorizontal) {
            this.parityTaskStimulusHorizontal = parityTaskStimulusHorizontal;
        }

        public String getParityTaskStimulusVertical() {
            return parityTaskStimulusVertical;
        }

        public void setParityTaskStimulusVertical(String parityTaskStimulusVertical) {
            this.parityTaskStimulusVertical = parityTaskStimulusVertical;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the show-screen value unchanged.
         */
        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getSizeBigButton() {
            return sizeBigButton;
        }

        public void setSizeBigButton(String sizeBigButton) {
            this.sizeBigButton = sizeBigButton;
        }

        public String getSizeClueStimulusBackgroundColor() {
            return sizeClueStimulusBackgroundColor;
        }

        public void setSizeClueStimulusBackgroundColor(String sizeClueStimulusBackgroundColor) {
            this.sizeClueStimulusBackgroundColor = sizeClueStimulusBackgroundColor;
        }

        public int getSizeClueStimulusDuration() {
            return sizeClueStimulusDuration;
        }

        public void setSizeClueStimulusDuration(int sizeClueStimulusDuration) {
            this.sizeClueStimulusDuration = sizeClueStimulusDuration;
        }

        public int getSizeClueStimulusFont() {
            return sizeClueStimulusFont;
        }

        public void setSizeClueStimulusFont(int sizeClueStimulusFont) {
            this.sizeClueStimulusFont = sizeClueStimulusFont;
        }

        public int getSizeClueStimulusFontWordSize() {
            return sizeClueStimulusFontWordSize;
        }

        public void setSizeClueStimulusFontWordSize(int sizeClueStimulusFontWordSize) {
            this.sizeClueStimulusFontWordSize = sizeClueStimulusFontWordSize;
        }

        public String getSizeClueStimulusHorizontal() {
            return sizeClueStimulusHorizontal;
        }

        public void setSizeClueStimulusHorizontal(String sizeClueStimulusHorizontal) {
            this.sizeClueStimulusHorizontal = sizeClueStimulusHorizontal;
        }

        public int getSizeClueStimulusType() {
            return sizeClueStimulusType;
        }

        public void setSizeClueStimulusType(int sizeClueStimulusType) {
            this.sizeClueStimulusType = sizeClueStimulusType;
        }

        public String getSizeClueStimulusVertical() {
            return sizeClueStimulusVertical;
        }

        public void setSizeClueStimulusVertical(String sizeClueStimulusVertical) {
            this.sizeClueStimulusVertical = sizeClueStimulusVertical;
        }

        /**
         * Returns the size threshold; 0 when unset, which a comparison would treat as a real
         * threshold.
         */
        public int getSizeMedian() {
            return sizeMedian;
        }

        public void setSizeMedian(int sizeMedian) {
            this.sizeMedian = sizeMedian;
        }

        public String getSizeOperatBtnKey() {
            return sizeOperatBtnKey;
        }

        public void setSizeOperatBtnKey(String sizeOperatBtnKey) {
            this.sizeOperatBtnKey = sizeOperatBtnKey;
        }

        public String getSizeSmallButton() {
            return sizeSmallButton;
        }

        public void setSizeSmallButton(String sizeSmallButton) {
            this.sizeSmallButton = sizeSmallButton;
        }

        /**
         * Returns the size probability as unparsed text.
         */
        public String getSizeStimulusProbability() {
            return sizeStimulusProbability;
        }

        public void setSizeStimulusProbability(String sizeStimulusProbability) {
            this.sizeStimulusProbability = sizeStimulusProbability;
        }

        public String getSizeTaskStimulusBackgroundColor() {
            return sizeTaskStimulusBackgroundColor;
        }

        public void setSizeTaskStimulusBackgroundColor(String sizeTaskStimulusBackgroundColor) {
            this.sizeTaskStimulusBackgroundColor = sizeTaskStimulusBackgroundColor;
        }

        public int getSizeTaskStimulusDuration() {
            return sizeTaskStimulusDuration;
        }

        public void setSizeTaskStimulusDuration(int sizeTaskStimulusDuration) {
            this.sizeTaskStimulusDuration = sizeTaskStimulusDuration;
        }

        public int getSizeTaskStimulusFont() {
            return sizeTaskStimulusFont;
        }

        public void setSizeTaskStimulusFont(int sizeTaskStimulusFont) {
            this.sizeTaskStimulusFont = sizeTaskStimulusFont;
        }

        public int getSizeTaskStimulusFontWordSize() {
            return sizeTaskStimulusFontWordSize;
        }

        public void setSizeTaskStimulusFontWordSize(int sizeTaskStimulusFontWordSize) {
            this.sizeTaskStimulusFontWordSize = sizeTaskStimulusFontWordSize;
        }

        public String getSizeTaskStimulusForegroundColor() {
            return sizeTaskStimulusForegroundColor;
        }

        public void setSizeTaskStimulusForegroundColor(String sizeTaskStimulusForegroundColor) {
            this.sizeTaskStimulusForegroundColor = sizeTaskStimulusForegroundColor;
        }

        public String getSizeTaskStimulusHorizontal() {
            return sizeTaskStimulusHorizontal;
        }

        public void setSizeTaskStimulusHorizontal(String sizeTaskStimulusHorizontal) {
            this.sizeTaskStimulusHorizontal = sizeTaskStimulusHorizontal;
        }

        public String getSizeTaskStimulusVertical() {
            return sizeTaskStimulusVertical;
        }

        public void setSizeTaskStimulusVertical(String sizeTaskStimulusVertical) {
            this.sizeTaskStimulusVertical = sizeTaskStimulusVertical;
        }

        /**
         * Returns the target duration, 0 by default.
         */
        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        /**
         * Returns the target probability text or null.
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
         * Returns the stage type code.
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

        /**
         * Returns the video location text, null when none was supplied.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Stores the video location; nothing here checks it against videoName.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Irritant stage settings. Besides the shared field set it holds four lists that pair a
     * picture or a number with a probability string, one list per stimulus role: parity clue,
     * parity task, size clue and size task.
     */
    public static class IrritantBean {
        // "NoOperation" and "noOperation" are separate keys, each with its own field
        private int NoOperation;
        /**
         * Background color for this stage; independent of the same-named field in every other
         * stage bean.
         */
        private String backgroundColor;
        /**
         * Irritant duration as an int with no unit fixed here; 0 when unset.
         */
        private int duration;
        /**
         * Error-feedback group, same shape as on the other stages but held separately per stage.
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
         * Plain feedback group for this stage, including its own feedbackDuration.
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
        /**
         * Main content font code and size, as ints.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        /**
         * Mixing probability as text; parsing is left to readers.
         */
        private String mixingProbability;
        private String nextButton;
        /**
         * Lowercase noOperation, kept apart from the capitalised field declared above.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String parityClueStimulusBackgroundColor;
        private int parityClueStimulusDuration;
        private int parityClueStimulusFont;
        private int parityClueStimulusFontWordSize;
        private String parityClueStimulusHorizontal;
        /**
         * List of picture entries for the parity clue; null when absent. A null list and an empty
         * list are different states, and a reader iterating without a null check fails on the
         * first.
         */
        private List<ParityClueStimulusPicAndProbabilityBean> parityClueStimulusPicAndProbability;
        private int parityClueStimulusType;
        private String parityClueStimulusVertical;
        private String parityEvenButton;
        private String parityOddButton;
        private String parityOperatBtnKey;
        private String parityStimulusProbability;
        private String parityTaskStimulusBackgroundColor;
        private int parityTaskStimulusDuration;
        private int parityTaskStimulusFont;
        private int parityTaskStimulusFontWordSize;
        private String parityTaskStimulusForegroundColor;
        private String parityTaskStimulusHorizontal;
        /**
         * List of number entries for the parity task stimulus, each with a probability string.
         */
        private List<ParityTaskStimulusNumberAndProbabilityBean> parityTaskStimulusNumberAndProbability;
        private String parityTaskStimulusVertical;
        private String questionnaireUrl;
        private int showScreen;
        private String sizeBigButton;
        private String sizeClueStimulusBackgroundColor;
        private int sizeClueStimulusDuration;
        private int sizeClueStimulusFont;
        private int sizeClueStimulusFontWordSize;
        private String sizeClueStimulusHorizontal;
        /**
         * List of picture entries for the size clue, same element shape as the parity clue list
         * but a different nested type.
         */
        private List<SizeClueStimulusPicAndProbabilityBean> sizeClueStimulusPicAndProbability;
        private int sizeClueStimulusType;
        private String sizeClueStimulusVertical;
        /**
         * Size threshold int, kept beside the size lists.
         */
        private int sizeMedian;
        private String sizeOperatBtnKey;
        private String sizeSmallButton;
        private String sizeStimulusProbability;
        private String sizeTaskStimulusBackgroundColor;
        private int sizeTaskStimulusDuration;
        private int sizeTaskStimulusFont;
        private int sizeTaskStimulusFontWordSize;
        private String sizeTaskStimulusForegroundColor;
        private String sizeTaskStimulusHorizontal;
        /**
         * List of number entries for the size task stimulus; numbers are strings here, so a value
         * compared against sizeMedian must be parsed first.
         */
        private List<SizeTaskStimulusNumberAndProbabilityBean> sizeTaskStimulusNumberAndProbability;
        private String sizeTaskStimulusVertical;
        private int targetDuration;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Reads the capitalised NoOperation; the lowercase field is read by getnoOperation.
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

        /**
         * Returns the irritant duration; 0 when never set.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Stores the duration with no range check.
         */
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

        /**
         * Returns the error-feedback type code for this stage.
         */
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
         * Returns the feedback duration; separate from duration and targetDuration.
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
         * Returns the int flag without interpretation.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        /**
         * Returns the mixing probability as text.
         */
        public String getMixingProbability() {
            return mixingProbability;
        }

        public void setMixingProbability(String mixingProbability) {
            this.mixingProbability = mixingProbability;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lowercase field, distinct from the value returned by getNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lowercase field.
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

        public String getParityClueStimulusBackgroundColor() {
            return parityClueStimulusBackgroundColor;
        }

        public void setParityClueStimulusBackgroundColor(String parityClueStimulusBackgroundColor) {
            this.parityClueStimulusBackgroundColor = parityClueStimulusBackgroundColor;
        }

        public int getParityClueStimulusDuration() {
            return parityClueStimulusDuration;
        }

        public void setParityClueStimulusDuration(int parityClueStimulusDuration) {
            this.parityClueStimulusDuration = parityClueStimulusDuration;
        }

        public int getParityClueStimulusFont() {
            return parityClueStimulusFont;
        }

        public void setParityClueStimulusFont(int parityClueStimulusFont) {
            this.parityClueStimulusFont = parityClueStimulusFont;
        }

        public int getParityClueStimulusFontWordSize() {
            return parityClueStimulusFontWordSize;
        }

        public void setParityClueStimulusFontWordSize(int parityClueStimulusFontWordSize) {
            this.parityClueStimulusFontWordSize = parityClueStimulusFontWordSize;
        }

        public String getParityClueStimulusHorizontal() {
            return parityClueStimulusHorizontal;
        }

        public void setParityClueStimulusHorizontal(String parityClueStimulusHorizontal) {
            this.parityClueStimulusHorizontal = parityClueStimulusHorizontal;
        }

        /**
         * Returns the parity clue type code; nothing checks it against the contents of
         * parityClueStimulusPicAndProbability.
         */
        public int getParityClueStimulusType() {
            return parityClueStimulusType;
        }

        public void setParityClueStimulusType(int parityClueStimulusType) {
            this.parityClueStimulusType = parityClueStimulusType;
        }

        public String getParityClueStimulusVertical() {
            return parityClueStimulusVertical;
        }

        public void setParityClueStimulusVertical(String parityClueStimulusVertical) {
            this.parityClueStimulusVertical = parityClueStimulusVertical;
        }

        public String getParityEvenButton() {
            return parityEvenButton;
        }

        public void setParityEvenButton(String parityEvenButton) {
            this.parityEvenButton = parityEvenButton;
        }

        public String getParityOddButton() {
            return parityOddButton;
        }

        public void setParityOddButton(String parityOddButton) {
            this.parityOddButton = parityOddButton;
        }

        public String getParityOperatBtnKey() {
            return parityOperatBtnKey;
        }

        public void setParityOperatBtnKey(String parityOperatBtnKey) {
            this.parityOperatBtnKey = parityOperatBtnKey;
        }

        /**
         * Returns the parity probability text; it is stored apart from the per-entry probabilities
         * in the parity lists, and the two are never compared.
         */
        public String getParityStimulusProbability() {
            return parityStimulusProbability;
        }

        public void setParityStimulusProbability(String parityStimulusProbability) {
            this.parityStimulusProbability = parityStimulusProbability;
        }

        public String getParityTaskStimulusBackgroundColor() {
            return parityTaskStimulusBackgroundColor;
        }

        public void setParityTaskStimulusBackgroundColor(String parityTaskStimulusBackgroundColor) {
            this.parityTaskStimulusBackgroundColor = parityTaskStimulusBackgroundColor;
        }

        public int getParityTaskStimulusDuration() {
            return parityTaskStimulusDuration;
        }

        public void setParityTaskStimulusDuration(int parityTaskStimulusDuration) {
            this.parityTaskStimulusDuration = parityTaskStimulusDuration;
        }

        public int getParityTaskStimulusFont() {
            return parityTaskStimulusFont;
        }

        public void setParityTaskStimulusFont(int parityTaskStimulusFont) {
            this.parityTaskStimulusFont = parityTaskStimulusFont;
        }

        public int getParityTaskStimulusFontWordSize() {
            return parityTaskStimulusFontWordSize;
        }

        public void setParityTaskStimulusFontWordSize(int parityTaskStimulusFontWordSize) {
            this.parityTaskStimulusFontWordSize = parityTaskStimulusFontWordSize;
        }

        public String getParityTaskStimulusForegroundColor() {
            return parityTaskStimulusForegroundColor;
        }

        public void setParityTaskStimulusForegroundColor(String parityTaskStimulusForegroundColor) {
            this.parityTaskStimulusForegroundColor = parityTaskStimulusForegroundColor;
        }

        public String getParityTaskStimulusHorizontal() {
            return parityTaskStimulusHorizontal;
        }

        public void setParityTaskStimulusHorizontal(String parityTaskStimulusHorizontal) {
            this.parityTaskStimulusHorizontal = parityTaskStimulusHorizontal;
        }

        public String getParityTaskStimulusVertical() {
            return parityTaskStimulusVertical;
        }

        public void setParityTaskStimulusVertical(String parityTaskStimulusVertical) {
            this.parityTaskStimulusVertical = parityTaskStimulusVertical;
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

        public String getSizeBigButton() {
            return sizeBigButton;
        }

        public void setSizeBigButton(String sizeBigButton) {
            this.sizeBigButton = sizeBigButton;
        }

        public String getSizeClueStimulusBackgroundColor() {
            return sizeClueStimulusBackgroundColor;
        }

        public void setSizeClueStimulusBackgroundColor(String sizeClueStimulusBackgroundColor) {
            this.sizeClueStimulusBackgroundColor = sizeClueStimulusBackgroundColor;
        }

        public int getSizeClueStimulusDuration() {
            return sizeClueStimulusDuration;
        }

        public void setSizeClueStimulusDuration(int sizeClueStimulusDuration) {
            this.sizeClueStimulusDuration = sizeClueStimulusDuration;
        }

        public int getSizeClueStimulusFont() {
            return sizeClueStimulusFont;
        }

        public void setSizeClueStimulusFont(int sizeClueStimulusFont) {
            this.sizeClueStimulusFont = sizeClueStimulusFont;
        }

        public int getSizeClueStimulusFontWordSize() {
            return sizeClueStimulusFontWordSize;
        }

        public void setSizeClueStimulusFontWordSize(int sizeClueStimulusFontWordSize) {
            this.sizeClueStimulusFontWordSize = sizeClueStimulusFontWordSize;
        }

        public String getSizeClueStimulusHorizontal() {
            return sizeClueStimulusHorizontal;
        }

        public void setSizeClueStimulusHorizontal(String sizeClueStimulusHorizontal) {
            this.sizeClueStimulusHorizontal = sizeClueStimulusHorizontal;
        }

        /**
         * Returns the size clue type code, unrelated by any check to the size clue picture list.
         */
        public int getSizeClueStimulusType() {
            return sizeClueStimulusType;
        }

        public void setSizeClueStimulusType(int sizeClueStimulusType) {
            this.sizeClueStimulusType = sizeClueStimulusType;
        }

        public String getSizeClueStimulusVertical() {
            return sizeClueStimulusVertical;
        }

        public void setSizeClueStimulusVertical(String sizeClueStimulusVertical) {
            this.sizeClueStimulusVertical = sizeClueStimulusVertical;
        }

        /**
         * Returns the size threshold as an int, while the size task list holds numbers as strings.
         */
        public int getSizeMedian() {
            return sizeMedian;
        }

        public void setSizeMedian(int sizeMedian) {
            this.sizeMedian = sizeMedian;
        }

        public String getSizeOperatBtnKey() {
            return sizeOperatBtnKey;
        }

        public void setSizeOperatBtnKey(String sizeOperatBtnKey) {
            this.sizeOperatBtnKey = sizeOperatBtnKey;
        }

        public String getSizeSmallButton() {
            return sizeSmallButton;
        }

        public void setSizeSmallButton(String sizeSmallButton) {
            this.sizeSmallButton = sizeSmallButton;
        }

        /**
         * Returns the size probability text, separate from the per-entry probabilities in the size
         * lists.
         */
        public String getSizeStimulusProbability() {
            return sizeStimulusProbability;
        }

        public void setSizeStimulusProbability(String sizeStimulusProbability) {
            this.sizeStimulusProbability = sizeStimulusProbability;
        }

        public String getSizeTaskStimulusBackgroundColor() {
            return sizeTaskStimulusBackgroundColor;
        }

        public void setSizeTaskStimulusBackgroundColor(String sizeTaskStimulusBackgroundColor) {
            this.sizeTaskStimulusBackgroundColor = sizeTaskStimulusBackgroundColor;
        }

        public int getSizeTaskStimulusDuration() {
            return sizeTaskStimulusDuration;
        }

        public void setSizeTaskStimulusDuration(int sizeTaskStimulusDuration) {
            this.sizeTaskStimulusDuration = sizeTaskStimulusDuration;
        }

        public int getSizeTaskStimulusFont() {
            return sizeTaskStimulusFont;
        }

        public void setSizeTaskStimulusFont(int sizeTaskStimulusFont) {
            this.sizeTaskStimulusFont = sizeTaskStimulusFont;
        }

        public int getSizeTaskStimulusFontWordSize() {
            return sizeTaskStimulusFontWordSize;
        }

        public void setSizeTaskStimulusFontWordSize(int sizeTaskStimulusFontWordSize) {
            this.sizeTaskStimulusFontWordSize = sizeTaskStimulusFontWordSize;
        }

        public String getSizeTaskStimulusForegroundColor() {
            return sizeTaskStimulusForegroundColor;
        }

        public void setSizeTaskStimulusForegroundColor(String sizeTaskStimulusForegroundColor) {
            this.sizeTaskStimulusForegroundColor = sizeTaskStimulusForegroundColor;
        }

        public String getSizeTaskStimulusHorizontal() {
            return sizeTaskStimulusHorizontal;
        }

        public void setSizeTaskStimulusHorizontal(String sizeTaskStimulusHorizontal) {
            this.sizeTaskStimulusHorizontal = sizeTaskStimulusHorizontal;
        }

        public String getSizeTaskStimulusVertical() {
            return sizeTaskStimulusVertical;
        }

        public void setSizeTaskStimulusVertical(String sizeTaskStimulusVertical) {
            this.sizeTaskStimulusVertical = sizeTaskStimulusVertical;
        }

        /**
         * Returns the target duration; 0 when unset.
         */
        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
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
         * Returns the stored list itself, not a copy; adding or removing entries through it
         * changes this bean.
         */
        public List<ParityClueStimulusPicAndProbabilityBean> getParityClueStimulusPicAndProbability() {
            return parityClueStimulusPicAndProbability;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list appear
         * here. Passing null clears the list slot.
         */
        public void setParityClueStimulusPicAndProbability(List<ParityClueStimulusPicAndProbabilityBean> parityClueStimulusPicAndProbability) {
            this.parityClueStimulusPicAndProbability = parityClueStimulusPicAndProbability;
        }

        /**
         * Returns the parity task number list or null.
         */
        public List<ParityTaskStimulusNumberAndProbabilityBean> getParityTaskStimulusNumberAndProbability() {
            return parityTaskStimulusNumberAndProbability;
        }

        /**
         * Stores the list reference without copying or checking its elements.
         */
        public void setParityTaskStimulusNumberAndProbability(List<ParityTaskStimulusNumberAndProbabilityBean> parityTaskStimulusNumberAndProbability) {
            this.parityTaskStimulusNumberAndProbability = parityTaskStimulusNumberAndProbability;
        }

        /**
         * Returns the size clue picture list or null.
         */
        public List<SizeClueStimulusPicAndProbabilityBean> getSizeClueStimulusPicAndProbability() {
            return sizeClueStimulusPicAndProbability;
        }

        /**
         * Stores the list reference as given; an empty list is kept as empty, not turned into
         * null.
         */
        public void setSizeClueStimulusPicAndProbability(List<SizeClueStimulusPicAndProbabilityBean> sizeClueStimulusPicAndProbability) {
            this.sizeClueStimulusPicAndProbability = sizeClueStimulusPicAndProbability;
        }

        /**
         * Returns the size task number list or null.
         */
        public List<SizeTaskStimulusNumberAndProbabilityBean> getSizeTaskStimulusNumberAndProbability() {
            return sizeTaskStimulusNumberAndProbability;
        }

        /**
         * Stores the list reference; duplicate entries are kept, since nothing here deduplicates.
         */
        public void setSizeTaskStimulusNumberAndProbability(List<SizeTaskStimulusNumberAndProbabilityBean> sizeTaskStimulusNumberAndProbability) {
            this.sizeTaskStimulusNumberAndProbability = sizeTaskStimulusNumberAndProbability;
        }

        /**
         * One parity task entry: a number and its probability, both held as strings. To use them
         * as values a reader must parse both, for example Integer.parseInt on the number, which
         * throws NumberFormatException on non-numeric text.
         */
        public static class ParityTaskStimulusNumberAndProbabilityBean {
            /**
             * String, unlike the int number field in CalculateDataBean.
             */
            private String number;
            /**
             * Weight as text; nothing checks that entries in one list sum to any total.
             */
            private String probability;

            /**
             * Returns the number text unparsed.
             */
            public String getNumber() {
                return number;
            }

            /**
             * Stores the number text; leading zeros or spaces are kept as given.
             */
            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * Returns the probability text unparsed.
             */
            public String getProbability() {
                return probability;
            }

            /**
             * Stores the probability text with no range check.
             */
            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * One parity clue entry: an image location and its probability, both strings.
         */
        public static class ParityClueStimulusPicAndProbabilityBean {
            /**
             * Spelled imgUrl, matching the stage beans and not the imgUri of PicClueBean.
             */
            private String imgUrl;
            private String probability;

            /**
             * Returns the image location as stored.
             */
            public String getImgUrl() {
                return imgUrl;
            }

            /**
             * Stores the image location without validation.
             */
            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Returns this entry's probability text.
             */
            public String getProbability() {
                return probability;
            }

            /**
             * Stores the probability text unchanged.
             */
            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * Size task entry with the same shape as the parity task entry; it is a separate type, so
         * instances of one cannot be placed in the other's list.
         */
        public static class SizeTaskStimulusNumberAndProbabilityBean {
            private String number;
            private String probability;

            /**
             * Returns the number as text.
             */
            public String getNumber() {
                return number;
            }

            /**
             * Stores the number text unchanged.
             */
            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * Returns the probability text.
             */
            public String getProbability() {
                return probability;
            }

            /**
             * Stores the probability text unchanged.
             */
            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * Size clue entry with the same shape as the parity clue entry, again as its own type.
         */
        public static class SizeClueStimulusPicAndProbabilityBean {
            private String imgUrl;
            private String probability;

            /**
             * Returns the image location for this entry.
             */
            public String getImgUrl() {
                return imgUrl;
            }

            /**
             * Stores the image location text.
             */
            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Returns the probability text for this entry.
             */
            public String getProbability() {
                return probability;
            }

            /**
             * Stores the probability text.
             */
            public void setProbability(String probability) {
                this.probability = probability;
            }
        }
    }

    /**
     * Wait-window stage settings with the shared field set only; unlike IrritantBean it has no
     * lists and unlike OperationAndFeedbackBean no nested tips bean.
     */
    public static class WaitWindowBean {
        // "NoOperation" and "noOperation" are separate keys, each with its own field
        private int NoOperation;
        /**
         * Wait-window background color, independent of the other stages.
         */
        private String backgroundColor;
        /**
         * Length of the wait as an int; 0 when unset, with the unit fixed only by readers.
         */
        private int duration;
        /**
         * Error-feedback group kept for this stage as well, even though every stage bean carries
         * its own copy.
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
         * Feedback group for this stage, with its own duration.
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
        /**
         * Main font code and size for this stage.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        /**
         * Probability text, unparsed.
         */
        private String mixingProbability;
        private String nextButton;
        /**
         * Lowercase noOperation; set and read only through setnoOperation and getnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        /**
         * Parity clue display settings for this stage.
         */
        private String parityClueStimulusBackgroundColor;
        private int parityClueStimulusDuration;
        private int parityClueStimulusFont;
        private int parityClueStimulusFontWordSize;
        private String parityClueStimulusHorizontal;
        private int parityClueStimulusType;
        private String parityClueStimulusVertical;
        private String parityEvenButton;
        private String parityOddButton;
        private String parityOperatBtnKey;
        private String parityStimulusProbability;
        /**
         * Parity task display settings for this stage.
         */
        private String parityTaskStimulusBackgroundColor;
        private int parityTaskStimulusDuration;
        private int parityTaskStimulusFont;
        private int parityTaskStimulusFontWordSize;
        private String parityTaskStimulusForegroundColor;
        private String parityTaskStimulusHorizontal;
        private String parityTaskStimulusVertical;
        private String questionnaireUrl;
        /**
         * Show-screen int as stored.
         */
        private int showScreen;
        private String sizeBigButton;
        /**
         * Size clue display settings for this stage.
         */
        private String sizeClueStimulusBackgroundColor;
        private int sizeClueStimulusDuration;
        private int sizeClueStimulusFont;
        private int sizeClueStimulusFontWordSize;
        private String sizeClueStimulusHorizontal;
        private int sizeClueStimulusType;
        private String sizeClueStimulusVertical;
        /**
         * Size threshold as an int.
         */
        private int sizeMedian;
        private String sizeOperatBtnKey;
        private String sizeSmallButton;
        private String sizeStimulusProbability;
        /**
         * Size task display settings for this stage.
         */
        private String sizeTaskStimulusBackgroundColor;
        private int sizeTaskStimulusDuration;
        private int sizeTaskStimulusFont;
        private int sizeTaskStimulusFontWordSize;
        private String sizeTaskStimulusForegroundColor;
        private String sizeTaskStimulusHorizontal;
        private String sizeTaskStimulusVertical;
        /**
         * Target duration, separate from the wait duration above.
         */
        private int targetDuration;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Reads the capitalised NoOperation field.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes the capitalised field; the lowercase one is untouched.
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
         * Returns the wait length; a reader using 0 as a delay would not wait.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Stores the wait length with no lower bound, so negative values pass through.
         */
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
         * Returns the feedback duration for this stage.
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
         * Returns the int flag unchanged.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getMixingProbability() {
            return mixingProbability;
        }

        public void setMixingProbability(String mixingProbability) {
            this.mixingProbability = mixingProbability;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lowercase noOperation, not the capitalised field.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lowercase field.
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

        public String getParityClueStimulusBackgroundColor() {
            return parityClueStimulusBackgroundColor;
        }

        public void setParityClueStimulusBackgroundColor(String parityClueStimulusBackgroundColor) {
            this.parityClueStimulusBackgroundColor = parityClueStimulusBackgroundColor;
        }

        public int getParityClueStimulusDuration() {
            return parityClueStimulusDuration;
        }

        public void setParityClueStimulusDuration(int parityClueStimulusDuration) {
            this.parityClueStimulusDuration = parityClueStimulusDuration;
        }

        public int getParityClueStimulusFont() {
            return parityClueStimulusFont;
        }

        public void setParityClueStimulusFont(int parityClueStimulusFont) {
            this.parityClueStimulusFont = parityClueStimulusFont;
        }

        public int getParityClueStimulusFontWordSize() {
            return parityClueStimulusFontWordSize;
        }

        public void setParityClueStimulusFontWordSize(int parityClueStimulusFontWordSize) {
            this.parityClueStimulusFontWordSize = parityClueStimulusFontWordSize;
        }

        public String getParityClueStimulusHorizontal() {
            return parityClueStimulusHorizontal;
        }

        public void setParityClueStimulusHorizontal(String parityClueStimulusHorizontal) {
            this.parityClueStimulusHorizontal = parityClueStimulusHorizontal;
        }

        public int getParityClueStimulusType() {
            return parityClueStimulusType;
        }

        public void setParityClueStimulusType(int parityClueStimulusType) {
            this.parityClueStimulusType = parityClueStimulusType;
        }

        public String getParityClueStimulusVertical() {
            return parityClueStimulusVertical;
        }

        public void setParityClueStimulusVertical(String parityClueStimulusVertical) {
            this.parityClueStimulusVertical = parityClueStimulusVertical;
        }

        public String getParityEvenButton() {
            return parityEvenButton;
        }

        public void setParityEvenButton(String parityEvenButton) {
            this.parityEvenButton = parityEvenButton;
        }

        public String getParityOddButton() {
            return parityOddButton;
        }

        public void setParityOddButton(String parityOddButton) {
            this.parityOddButton = parityOddButton;
        }

        public String getParityOperatBtnKey() {
            return parityOperatBtnKey;
        }

        public void setParityOperatBtnKey(String parityOperatBtnKey) {
            this.parityOperatBtnKey = parityOperatBtnKey;
        }

        public String getParityStimulusProbability() {
            return parityStimulusProbability;
        }

        public void setParityStimulusProbability(String parityStimulusProbability) {
            this.parityStimulusProbability = parityStimulusProbability;
        }

        public String getParityTaskStimulusBackgroundColor() {
            return parityTaskStimulusBackgroundColor;
        }

        public void setParityTaskStimulusBackgroundColor(String parityTaskStimulusBackgroundColor) {
            this.parityTaskStimulusBackgroundColor = parityTaskStimulusBackgroundColor;
        }

        public int getParityTaskStimulusDuration() {
            return parityTaskStimulusDuration;
        }

        public void setParityTaskStimulusDuration(int parityTaskStimulusDuration) {
            this.parityTaskStimulusDuration = parityTaskStimulusDuration;
        }

        public int getParityTaskStimulusFont() {
            return parityTaskStimulusFont;
        }

        public void setParityTaskStimulusFont(int parityTaskStimulusFont) {
            this.parityTaskStimulusFont = parityTaskStimulusFont;
        }

        public int getParityTaskStimulusFontWordSize() {
            return parityTaskStimulusFontWordSize;
        }

        public void setParityTaskStimulusFontWordSize(int parityTaskStimulusFontWordSize) {
            this.parityTaskStimulusFontWordSize = parityTaskStimulusFontWordSize;
        }

        public String getParityTaskStimulusForegroundColor() {
            return parityTaskStimulusForegroundColor;
        }

        public void setParityTaskStimulusForegroundColor(String parityTaskStimulusForegroundColor) {
            this.parityTaskStimulusForegroundColor = parityTaskStimulusForegroundColor;
        }

        public String getParityTaskStimulusHorizontal() {
            return parityTaskStimulusHorizontal;
        }

        public void setParityTaskStimulusHorizontal(String parityTaskStimulusHorizontal) {
            this.parityTaskStimulusHorizontal = parityTaskStimulusHorizontal;
        }

        public String getParityTaskStimulusVertical() {
            return parityTaskStimulusVertical;
        }

        public void setParityTaskStimulusVertical(String parityTaskStimulusVertical) {
            this.parityTaskStimulusVertical = parityTaskStimulusVertical;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the show-screen value; readers decide which values mean shown.
         */
        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getSizeBigButton() {
            return sizeBigButton;
        }

        public void setSizeBigButton(String sizeBigButton) {
            this.sizeBigButton = sizeBigButton;
        }

        public String getSizeClueStimulusBackgroundColor() {
            return sizeClueStimulusBackgroundColor;
        }

        public void setSizeClueStimulusBackgroundColor(String sizeClueStimulusBackgroundColor) {
            this.sizeClueStimulusBackgroundColor = sizeClueStimulusBackgroundColor;
        }

        public int getSizeClueStimulusDuration() {
            return sizeClueStimulusDuration;
        }

        public void setSizeClueStimulusDuration(int sizeClueStimulusDuration) {
            this.sizeClueStimulusDuration = sizeClueStimulusDuration;
        }

        public int getSizeClueStimulusFont() {
            return sizeClueStimulusFont;
        }

        public void setSizeClueStimulusFont(int sizeClueStimulusFont) {
            this.sizeClueStimulusFont = sizeClueStimulusFont;
        }

        public int getSizeClueStimulusFontWordSize() {
            return sizeClueStimulusFontWordSize;
        }

        public void setSizeClueStimulusFontWordSize(int sizeClueStimulusFontWordSize) {
            this.sizeClueStimulusFontWordSize = sizeClueStimulusFontWordSize;
        }

        public String getSizeClueStimulusHorizontal() {
            return sizeClueStimulusHorizontal;
        }

        public void setSizeClueStimulusHorizontal(String sizeClueStimulusHorizontal) {
            this.sizeClueStimulusHorizontal = sizeClueStimulusHorizontal;
        }

        public int getSizeClueStimulusType() {
            return sizeClueStimulusType;
        }

        public void setSizeClueStimulusType(int sizeClueStimulusType) {
            this.sizeClueStimulusType = sizeClueStimulusType;
        }

        public String getSizeClueStimulusVertical() {
            return sizeClueStimulusVertical;
        }

        public void setSizeClueStimulusVertical(String sizeClueStimulusVertical) {
            this.sizeClueStimulusVertical = sizeClueStimulusVertical;
        }

        /**
         * Returns the size threshold for this stage.
         */
        public int getSizeMedian() {
            return sizeMedian;
        }

        public void setSizeMedian(int sizeMedian) {
            this.sizeMedian = sizeMedian;
        }

        public String getSizeOperatBtnKey() {
            return sizeOperatBtnKey;
        }

        public void setSizeOperatBtnKey(String sizeOperatBtnKey) {
            this.sizeOperatBtnKey = sizeOperatBtnKey;
        }

        public String getSizeSmallButton() {
            return sizeSmallButton;
        }

        public void setSizeSmallButton(String sizeSmallButton) {
            this.sizeSmallButton = sizeSmallButton;
        }

        public String getSizeStimulusProbability() {
            return sizeStimulusProbability;
        }

        public void setSizeStimulusProbability(String sizeStimulusProbability) {
            this.sizeStimulusProbability = sizeStimulusProbability;
        }

        public String getSizeTaskStimulusBackgroundColor() {
            return sizeTaskStimulusBackgroundColor;
        }

        public void setSizeTaskStimulusBackgroundColor(String sizeTaskStimulusBackgroundColor) {
            this.sizeTaskStimulusBackgroundColor = sizeTaskStimulusBackgroundColor;
        }

        public int getSizeTaskStimulusDuration() {
            return sizeTaskStimulusDuration;
        }

        public void setSizeTaskStimulusDuration(int sizeTaskStimulusDuration) {
            this.sizeTaskStimulusDuration = sizeTaskStimulusDuration;
        }

        public int getSizeTaskStimulusFont() {
            return sizeTaskStimulusFont;
        }

        public void setSizeTaskStimulusFont(int sizeTaskStimulusFont) {
            this.sizeTaskStimulusFont = sizeTaskStimulusFont;
        }

        public int getSizeTaskStimulusFontWordSize() {
            return sizeTaskStimulusFontWordSize;
        }

        public void setSizeTaskStimulusFontWordSize(int sizeTaskStimulusFontWordSize) {
            this.sizeTaskStimulusFontWordSize = sizeTaskStimulusFontWordSize;
        }

        public String getSizeTaskStimulusForegroundColor() {
            return sizeTaskStimulusForegroundColor;
        }

        public void setSizeTaskStimulusForegroundColor(String sizeTaskStimulusForegroundColor) {
            this.sizeTaskStimulusForegroundColor = sizeTaskStimulusForegroundColor;
        }

        public String getSizeTaskStimulusHorizontal() {
            return sizeTaskStimulusHorizontal;
        }

        public void setSizeTaskStimulusHorizontal(String sizeTaskStimulusHorizontal) {
            this.sizeTaskStimulusHorizontal = sizeTaskStimulusHorizontal;
        }

        public String getSizeTaskStimulusVertical() {
            return sizeTaskStimulusVertical;
        }

        public void setSizeTaskStimulusVertical(String sizeTaskStimulusVertical) {
            this.sizeTaskStimulusVertical = sizeTaskStimulusVertical;
        }

        /**
         * Returns the target duration, 0 by default.
         */
        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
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

        /**
         * Returns the stage type code.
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
     * Operation-and-feedback stage settings. It adds a nested ShowBtnTipsBean next to its own
     * isShowBtnTips int, so button-tip state can be set in two places that nothing keeps in step.
     */
    public static class OperationAndFeedbackBean {
        // "NoOperation" and "noOperation" are separate keys, each with its own field
        private int NoOperation;
        /**
         * Background color for this stage only.
         */
        private String backgroundColor;
        /**
         * Stage duration as an int, 0 when unset.
         */
        private int duration;
        /**
         * Error-feedback group for the response stage.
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
         * Feedback group for the response stage, including its duration.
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
        /**
         * Main font code and size for this stage.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        /**
         * Top-level tips flag; the nested showBtnTips also holds an isShowBtnTips, and the two may
         * disagree.
         */
        private int isShowBtnTips;
        private String mixingProbability;
        private String nextButton;
        /**
         * Lowercase noOperation, separate from the capitalised field.
         */
        private int noOperation;
        /**
         * Plain operation key; the parity and size keys are separate fields that are not kept in
         * step with it.
         */
        private String operatBtnKey;
        private String operationButton;
        /**
         * Parity clue display settings for this stage.
         */
        private String parityClueStimulusBackgroundColor;
        private int parityClueStimulusDuration;
        private int parityClueStimulusFont;
        private int parityClueStimulusFontWordSize;
        private String parityClueStimulusHorizontal;
        private int parityClueStimulusType;
        private String parityClueStimulusVertical;
        /**
         * Parity button labels for this stage.
         */
        private String parityEvenButton;
        private String parityOddButton;
        private String parityOperatBtnKey;
        private String parityStimulusProbability;
        private String parityTaskStimulusBackgroundColor;
        private int parityTaskStimulusDuration;
        private int parityTaskStimulusFont;
        private int parityTaskStimulusFontWordSize;
        private String parityTaskStimulusForegroundColor;
        private String parityTaskStimulusHorizontal;
        private String parityTaskStimulusVertical;
        private String questionnaireUrl;
        /**
         * Nested tips styling, null until set; reading its fields requires a null check first.
         */
        private ShowBtnTipsBean showBtnTips;
        private int showScreen;
        /**
         * Size button labels and size clue settings for this stage.
         */
        private String sizeBigButton;
        private String sizeClueStimulusBackgroundColor;
        private int sizeClueStimulusDuration;
        private int sizeClueStimulusFont;
        private int sizeClueStimulusFontWordSize;
        private String sizeClueStimulusHorizontal;
        private int sizeClueStimulusType;
        private String sizeClueStimulusVertical;
        /**
         * Size threshold as an int.
         */
        private int sizeMedian;
        private String sizeOperatBtnKey;
        private String sizeSmallButton;
        private String sizeStimulusProbability;
        private String sizeTaskStimulusBackgroundColor;
        private int sizeTaskStimulusDuration;
        private int sizeTaskStimulusFont;
        private int sizeTaskStimulusFontWordSize;
        private String sizeTaskStimulusForegroundColor;
        private String sizeTaskStimulusHorizontal;
        private String sizeTaskStimulusVertical;
        /**
         * Target duration, unrelated by any check to duration or feedbackDuration.
         */
        private int targetDuration;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Reads the capitalised NoOperation field.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes only the capitalised field.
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

        /**
         * Returns the error-feedback type code for this stage.
         */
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
         * Returns the feedback duration for this stage; 0 when unset.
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

        /**
         * Returns the feedback type code for this stage.
         */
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
         * Returns the top-level tips flag only; the nested bean's flag is read through
         * getShowBtnTips().getIsShowBtnTips() after a null check.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        /**
         * Changing this flag does not touch the nested bean's flag.
         */
        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getMixingProbability() {
            return mixingProbability;
        }

        public void setMixingProbability(String mixingProbability) {
            this.mixingProbability = mixingProbability;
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
         * Writes only the lowercase field.
         */
        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * Returns the plain operation key text.
         */
        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        /**
         * Returns the operation button text; kept separately from operatBtnKey.
         */
        public String getOperationButton() {
            return operationButton;
        }

        public void setOperationButton(String operationButton) {
            this.operationButton = operationButton;
        }

        public String getParityClueStimulusBackgroundColor() {
            return parityClueStimulusBackgroundColor;
        }

        public void setParityClueStimulusBackgroundColor(String parityClueStimulusBackgroundColor) {
            this.parityClueStimulusBackgroundColor = parityClueStimulusBackgroundColor;
        }

        public int getParityClueStimulusDuration() {
            return parityClueStimulusDuration;
        }

        public void setParityClueStimulusDuration(int parityClueStimulusDuration) {
            this.parityClueStimulusDuration = parityClueStimulusDuration;
        }

        public int getParityClueStimulusFont() {
            return parityClueStimulusFont;
        }

        public void setParityClueStimulusFont(int parityClueStimulusFont) {
            this.parityClueStimulusFont = parityClueStimulusFont;
        }

        public int getParityClueStimulusFontWordSize() {
            return parityClueStimulusFontWordSize;
        }

        public void setParityClueStimulusFontWordSize(int parityClueStimulusFontWordSize) {
            this.parityClueStimulusFontWordSize = parityClueStimulusFontWordSize;
        }

        public String getParityClueStimulusHorizontal() {
            return parityClueStimulusHorizontal;
        }

        public void setParityClueStimulusHorizontal(String parityClueStimulusHorizontal) {
            this.parityClueStimulusHorizontal = parityClueStimulusHorizontal;
        }

        public int getParityClueStimulusType() {
            return parityClueStimulusType;
        }

        public void setParityClueStimulusType(int parityClueStimulusType) {
            this.parityClueStimulusType = parityClueStimulusType;
        }

        public String getParityClueStimulusVertical() {
            return parityClueStimulusVertical;
        }

        public void setParityClueStimulusVertical(String parityClueStimulusVertical) {
            this.parityClueStimulusVertical = parityClueStimulusVertical;
        }

        public String getParityEvenButton() {
            return parityEvenButton;
        }

        public void setParityEvenButton(String parityEvenButton) {
            this.parityEvenButton = parityEvenButton;
        }

        public String getParityOddButton() {
            return parityOddButton;
        }

        public void setParityOddButton(String parityOddButton) {
            this.parityOddButton = parityOddButton;
        }

        /**
         * Returns the parity key; independent of getOperatBtnKey.
         */
        public String getParityOperatBtnKey() {
            return parityOperatBtnKey;
        }

        public void setParityOperatBtnKey(String parityOperatBtnKey) {
            this.parityOperatBtnKey = parityOperatBtnKey;
        }

        public String getParityStimulusProbability() {
            return parityStimulusProbability;
        }

        public void setParityStimulusProbability(String parityStimulusProbability) {
            this.parityStimulusProbability = parityStimulusProbability;
        }

        public String getParityTaskStimulusBackgroundColor() {
            return parityTaskStimulusBackgroundColor;
        }

        public void setParityTaskStimulusBackgroundColor(String parityTaskStimulusBackgroundColor) {
            this.parityTaskStimulusBackgroundColor = parityTaskStimulusBackgroundColor;
        }

        public int getParityTaskStimulusDuration() {
            return parityTaskStimulusDuration;
        }

        public void setParityTaskStimulusDuration(int parityTaskStimulusDuration) {
            this.parityTaskStimulusDuration = parityTaskStimulusDuration;
        }

        public int getParityTaskStimulusFont() {
            return parityTaskStimulusFont;
        }

        public void setParityTaskStimulusFont(int parityTaskStimulusFont) {
            this.parityTaskStimulusFont = parityTaskStimulusFont;
        }

        public int getParityTaskStimulusFontWordSize() {
            return parityTaskStimulusFontWordSize;
        }

        public void setParityTaskStimulusFontWordSize(int parityTaskStimulusFontWordSize) {
            this.parityTaskStimulusFontWordSize = parityTaskStimulusFontWordSize;
        }

        public String getParityTaskStimulusForegroundColor() {
            return parityTaskStimulusForegroundColor;
        }

        public void setParityTaskStimulusForegroundColor(String parityTaskStimulusForegroundColor) {
            this.parityTaskStimulusForegroundColor = parityTaskStimulusForegroundColor;
        }

        public String getParityTaskStimulusHorizontal() {
            return parityTaskStimulusHorizontal;
        }

        public void setParityTaskStimulusHorizontal(String parityTaskStimulusHorizontal) {
            this.parityTaskStimulusHorizontal = parityTaskStimulusHorizontal;
        }

        public String getParityTaskStimulusVertical() {
            return parityTaskStimulusVertical;
        }

        public void setParityTaskStimulusVertical(String parityTaskStimulusVertical) {
            this.parityTaskStimulusVertical = parityTaskStimulusVertical;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the shared nested tips bean or null; edits to it change this stage.
         */
        public ShowBtnTipsBean getShowBtnTips() {
            return showBtnTips;
        }

        /**
         * Stores the tips bean by reference without copying; passing null removes it while
         * isShowBtnTips on this stage keeps its value.
         */
        public void setShowBtnTips(ShowBtnTipsBean showBtnTips) {
            this.showBtnTips = showBtnTips;
        }

        /**
         * Returns the show-screen int unchanged.
         */
        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getSizeBigButton() {
            return sizeBigButton;
        }

        public void setSizeBigButton(String sizeBigButton) {
            this.sizeBigButton = sizeBigButton;
        }

        public String getSizeClueStimulusBackgroundColor() {
            return sizeClueStimulusBackgroundColor;
        }

        public void setSizeClueStimulusBackgroundColor(String sizeClueStimulusBackgroundColor) {
            this.sizeClueStimulusBackgroundColor = sizeClueStimulusBackgroundColor;
        }

        public int getSizeClueStimulusDuration() {
            return sizeClueStimulusDuration;
        }

        public void setSizeClueStimulusDuration(int sizeClueStimulusDuration) {
            this.sizeClueStimulusDuration = sizeClueStimulusDuration;
        }

        public int getSizeClueStimulusFont() {
            return sizeClueStimulusFont;
        }

        public void setSizeClueStimulusFont(int sizeClueStimulusFont) {
            this.sizeClueStimulusFont = sizeClueStimulusFont;
        }

        public int getSizeClueStimulusFontWordSize() {
            return sizeClueStimulusFontWordSize;
        }

        public void setSizeClueStimulusFontWordSize(int sizeClueStimulusFontWordSize) {
            this.sizeClueStimulusFontWordSize = sizeClueStimulusFontWordSize;
        }

        public String getSizeClueStimulusHorizontal() {
            return sizeClueStimulusHorizontal;
        }

        public void setSizeClueStimulusHorizontal(String sizeClueStimulusHorizontal) {
            this.sizeClueStimulusHorizontal = sizeClueStimulusHorizontal;
        }

        public int getSizeClueStimulusType() {
            return sizeClueStimulusType;
        }

        public void setSizeClueStimulusType(int sizeClueStimulusType) {
            this.sizeClueStimulusType = sizeClueStimulusType;
        }

        public String getSizeClueStimulusVertical() {
            return sizeClueStimulusVertical;
        }

        public void setSizeClueStimulusVertical(String sizeClueStimulusVertical) {
            this.sizeClueStimulusVertical = sizeClueStimulusVertical;
        }

        public int getSizeMedian() {
            return sizeMedian;
        }

        public void setSizeMedian(int sizeMedian) {
            this.sizeMedian = sizeMedian;
        }

        /**
         * Returns the size key; independent of the parity and plain keys.
         */
        public String getSizeOperatBtnKey() {
            return sizeOperatBtnKey;
        }

        public void setSizeOperatBtnKey(String sizeOperatBtnKey) {
            this.sizeOperatBtnKey = sizeOperatBtnKey;
        }

        public String getSizeSmallButton() {
            return sizeSmallButton;
        }

        public void setSizeSmallButton(String sizeSmallButton) {
            this.sizeSmallButton = sizeSmallButton;
        }

        public String getSizeStimulusProbability() {
            return sizeStimulusProbability;
        }

        public void setSizeStimulusProbability(String sizeStimulusProbability) {
            this.sizeStimulusProbability = sizeStimulusProbability;
        }

        public String getSizeTaskStimulusBackgroundColor() {
            return sizeTaskStimulusBackgroundColor;
        }

        public void setSizeTaskStimulusBackgroundColor(String sizeTaskStimulusBackgroundColor) {
            this.sizeTaskStimulusBackgroundColor = sizeTaskStimulusBackgroundColor;
        }

        public int getSizeTaskStimulusDuration() {
            return sizeTaskStimulusDuration;
        }

        public void setSizeTaskStimulusDuration(int sizeTaskStimulusDuration) {
            this.sizeTaskStimulusDuration = sizeTaskStimulusDuration;
        }

        public int getSizeTaskStimulusFont() {
            return sizeTaskStimulusFont;
        }

        public void setSizeTaskStimulusFont(int sizeTaskStimulusFont) {
            this.sizeTaskStimulusFont = sizeTaskStimulusFont;
        }

        public int getSizeTaskStimulusFontWordSize() {
            return sizeTaskStimulusFontWordSize;
        }

        public void setSizeTaskStimulusFontWordSize(int sizeTaskStimulusFontWordSize) {
            this.sizeTaskStimulusFontWordSize = sizeTaskStimulusFontWordSize;
        }

        public String getSizeTaskStimulusForegroundColor() {
            return sizeTaskStimulusForegroundColor;
        }

        public void setSizeTaskStimulusForegroundColor(String sizeTaskStimulusForegroundColor) {
            this.sizeTaskStimulusForegroundColor = sizeTaskStimulusForegroundColor;
        }

        public String getSizeTaskStimulusHorizontal() {
            return sizeTaskStimulusHorizontal;
        }

        public void setSizeTaskStimulusHorizontal(String sizeTaskStimulusHorizontal) {
            this.sizeTaskStimulusHorizontal = sizeTaskStimulusHorizontal;
        }

        public String getSizeTaskStimulusVertical() {
            return sizeTaskStimulusVertical;
        }

        public void setSizeTaskStimulusVertical(String sizeTaskStimulusVertical) {
            this.sizeTaskStimulusVertical = sizeTaskStimulusVertical;
        }

        /**
         * Returns the target duration for this stage.
         */
        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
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

        /**
         * Returns the stage type code.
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

        /**
         * Styling for button tips: background and text colors, font code and size, position
         * strings and its own show flag. Each field defaults to null or 0 independently.
         */
        public static class ShowBtnTipsBean {
            /**
             * Background color text for the tips.
             */
            private String backgroundColor;
            /**
             * Font as an int code, not a name.
             */
            private int font;
            /**
             * Font size as an int; 0 when unset.
             */
            private int fontWordSize;
            /**
             * Horizontal and vertical positions are strings, parsed by readers.
             */
            private String horizontal;
            /**
             * Show flag inside the tips bean, distinct from the stage-level flag of the same name.
             */
            private int isShowBtnTips;
            /**
             * Named textColor here, whereas the stage beans use foregroundColor for the same kind
             * of setting.
             */
            private String textColor;
            private String vertical;

            /**
             * Returns the tips background color.
             */
            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            /**
             * Returns the tips font code.
             */
            public int getFont() {
                return font;
            }

            public void setFont(int font) {
                this.font = font;
            }

            /**
             * Returns the tips font size.
             */
            public int getFontWordSize() {
                return fontWordSize;
            }

            public void setFontWordSize(int fontWordSize) {
                this.fontWordSize = fontWordSize;
            }

            /**
             * Returns the horizontal position text.
             */
            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
            }

            /**
             * Returns this bean's own show flag, not the stage's.
             */
            public int getIsShowBtnTips() {
                return isShowBtnTips;
            }

            /**
             * Writes only this bean's flag; the outer stage flag is left unchanged.
             */
            public void setIsShowBtnTips(int isShowBtnTips) {
                this.isShowBtnTips = isShowBtnTips;
            }

            /**
             * Returns the tips text color.
             */
            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            /**
             * Returns the vertical position text.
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
     * Guide-screen stage settings with the shared field set. Its accessors are declared in a
     * different order from the other stage beans, starting with text and position, but that
     * ordering has no effect on behaviour.
     */
    public static class GuideScreenBean {
        // "NoOperation" and "noOperation" are separate keys, each with its own field
        private int NoOperation;
        /**
         * Guide screen background color.
         */
        private String backgroundColor;
        /**
         * Guide screen duration as an int, 0 when unset.
         */
        private int duration;
        /**
         * Error-feedback group for the guide screen.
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
         * Feedback group for the guide screen, with its own duration.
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
        /**
         * Main font code and size for the guide screen.
         */
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        /**
         * Mixing probability text for this stage.
         */
        private String mixingProbability;
        private String nextButton;
        /**
         * Lowercase noOperation, distinct from the capitalised field.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        /**
         * Parity clue and task display settings for this stage.
         */
        private String parityClueStimulusBackgroundColor;
        private int parityClueStimulusDuration;
        private int parityClueStimulusFont;
        private int parityClueStimulusFontWordSize;
        private String parityClueStimulusHorizontal;
        private int parityClueStimulusType;
        private String parityClueStimulusVertical;
        private String parityEvenButton;
        private String parityOddButton;
        private String parityOperatBtnKey;
        private String parityStimulusProbability;
        private String parityTaskStimulusBackgroundColor;
        private int parityTaskStimulusDuration;
        private int parityTaskStimulusFont;
        private int parityTaskStimulusFontWordSize;
        private String parityTaskStimulusForegroundColor;
        private String parityTaskStimulusHorizontal;
        private String parityTaskStimulusVertical;
        /**
         * Questionnaire location text for this stage.
         */
        private String questionnaireUrl;
        private int showScreen;
        /**
         * Size button labels and size display settings for this stage.
         */
        private String sizeBigButton;
        private String sizeClueStimulusBackgroundColor;
        private int sizeClueStimulusDuration;
        private int sizeClueStimulusFont;
        private int sizeClueStimulusFontWordSize;
        private String sizeClueStimulusHorizontal;
        private int sizeClueStimulusType;
        private String sizeClueStimulusVertical;
        /**
         * Size threshold int.
         */
        private int sizeMedian;
        private String sizeOperatBtnKey;
        private String sizeSmallButton;
        private String sizeStimulusProbability;
        private String sizeTaskStimulusBackgroundColor;
        private int sizeTaskStimulusDuration;
        private int sizeTaskStimulusFont;
        private int sizeTaskStimulusFontWordSize;
        private String sizeTaskStimulusForegroundColor;
        private String sizeTaskStimulusHorizontal;
        private String sizeTaskStimulusVertical;
        /**
         * Target duration and probability for this stage.
         */
        private int targetDuration;
        private String targetProbability;
        /**
         * Guide text; the first accessors below handle it together with its position.
         */
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;

        /**
         * Returns the guide text or null.
         */
        public String getText() {
            return text;
        }

        /**
         * Stores the guide text unchanged.
         */
        public void setText(String text) {
            this.text = text;
        }

        /**
         * Returns the horizontal position as text.
         */
        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        /**
         * Returns the vertical position as text.
         */
        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        /**
         * Reads the capitalised NoOperation field.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * Writes only the capitalised field.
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
         * Returns the guide duration, 0 by default.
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

        /**
         * Returns the error-feedback type code for the guide screen.
         */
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
         * Returns the feedback duration for the guide screen.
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

        /**
         * Returns the feedback type code for the guide screen.
         */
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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Returns the tips flag as an int.
         */
        public int getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(int isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getMixingProbability() {
            return mixingProbability;
        }

        public void setMixingProbability(String mixingProbability) {
            this.mixingProbability = mixingProbability;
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
         * Writes only the lowercase field.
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

        public String getParityClueStimulusBackgroundColor() {
            return parityClueStimulusBackgroundColor;
        }

        public void setParityClueStimulusBackgroundColor(String parityClueStimulusBackgroundColor) {
            this.parityClueStimulusBackgroundColor = parityClueStimulusBackgroundColor;
        }

        public int getParityClueStimulusDuration() {
            return parityClueStimulusDuration;
        }

        public void setParityClueStimulusDuration(int parityClueStimulusDuration) {
            this.parityClueStimulusDuration = parityClueStimulusDuration;
        }

        public int getParityClueStimulusFont() {
            return parityClueStimulusFont;
        }

        public void setParityClueStimulusFont(int parityClueStimulusFont) {
            this.parityClueStimulusFont = parityClueStimulusFont;
        }

        public int getParityClueStimulusFontWordSize() {
            return parityClueStimulusFontWordSize;
        }

        public void setParityClueStimulusFontWordSize(int parityClueStimulusFontWordSize) {
            this.parityClueStimulusFontWordSize = parityClueStimulusFontWordSize;
        }

        public String getParityClueStimulusHorizontal() {
            return parityClueStimulusHorizontal;
        }

        public void setParityClueStimulusHorizontal(String parityClueStimulusHorizontal) {
            this.parityClueStimulusHorizontal = parityClueStimulusHorizontal;
        }

        public int getParityClueStimulusType() {
            return parityClueStimulusType;
        }

        public void setParityClueStimulusType(int parityClueStimulusType) {
            this.parityClueStimulusType = parityClueStimulusType;
        }

        public String getParityClueStimulusVertical() {
            return parityClueStimulusVertical;
        }

        public void setParityClueStimulusVertical(String parityClueStimulusVertical) {
            this.parityClueStimulusVertical = parityClueStimulusVertical;
        }

        public String getParityEvenButton() {
            return parityEvenButton;
        }

        public void setParityEvenButton(String parityEvenButton) {
            this.parityEvenButton = parityEvenButton;
        }

        public String getParityOddButton() {
            return parityOddButton;
        }

        public void setParityOddButton(String parityOddButton) {
            this.parityOddButton = parityOddButton;
        }

        public String getParityOperatBtnKey() {
            return parityOperatBtnKey;
        }

        public void setParityOperatBtnKey(String parityOperatBtnKey) {
            this.parityOperatBtnKey = parityOperatBtnKey;
        }

        public String getParityStimulusProbability() {
            return parityStimulusProbability;
        }

        public void setParityStimulusProbability(String parityStimulusProbability) {
            this.parityStimulusProbability = parityStimulusProbability;
        }

        public String getParityTaskStimulusBackgroundColor() {
            return parityTaskStimulusBackgroundColor;
        }

        public void setParityTaskStimulusBackgroundColor(String parityTaskStimulusBackgroundColor) {
            this.parityTaskStimulusBackgroundColor = parityTaskStimulusBackgroundColor;
        }

        public int getParityTaskStimulusDuration() {
            return parityTaskStimulusDuration;
        }

        public void setParityTaskStimulusDuration(int parityTaskStimulusDuration) {
            this.parityTaskStimulusDuration = parityTaskStimulusDuration;
        }

        public int getParityTaskStimulusFont() {
            return parityTaskStimulusFont;
        }

        public void setParityTaskStimulusFont(int parityTaskStimulusFont) {
            this.parityTaskStimulusFont = parityTaskStimulusFont;
        }

        public int getParityTaskStimulusFontWordSize() {
            return parityTaskStimulusFontWordSize;
        }

        public void setParityTaskStimulusFontWordSize(int parityTaskStimulusFontWordSize) {
            this.parityTaskStimulusFontWordSize = parityTaskStimulusFontWordSize;
        }

        public String getParityTaskStimulusForegroundColor() {
            return parityTaskStimulusForegroundColor;
        }

        public void setParityTaskStimulusForegroundColor(String parityTaskStimulusForegroundColor) {
            this.parityTaskStimulusForegroundColor = parityTaskStimulusForegroundColor;
        }

        public String getParityTaskStimulusHorizontal() {
            return parityTaskStimulusHorizontal;
        }

        public void setParityTaskStimulusHorizontal(String parityTaskStimulusHorizontal) {
            this.parityTaskStimulusHorizontal = parityTaskStimulusHorizontal;
        }

        public String getParityTaskStimulusVertical() {
            return parityTaskStimulusVertical;
        }

        public void setParityTaskStimulusVertical(String parityTaskStimulusVertical) {
            this.parityTaskStimulusVertical = parityTaskStimulusVertical;
        }

        public String getQuestionnaireUrl() {
            return questionnaireUrl;
        }

        public void setQuestionnaireUrl(String questionnaireUrl) {
            this.questionnaireUrl = questionnaireUrl;
        }

        /**
         * Returns the show-screen value unchanged.
         */
        public int getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(int showScreen) {
            this.showScreen = showScreen;
        }

        public String getSizeBigButton() {
            return sizeBigButton;
        }

        public void setSizeBigButton(String sizeBigButton) {
            this.sizeBigButton = sizeBigButton;
        }

        public String getSizeClueStimulusBackgroundColor() {
            return sizeClueStimulusBackgroundColor;
        }

        public void setSizeClueStimulusBackgroundColor(String sizeClueStimulusBackgroundColor) {
            this.sizeClueStimulusBackgroundColor = sizeClueStimulusBackgroundColor;
        }

        public int getSizeClueStimulusDuration() {
            return sizeClueStimulusDuration;
        }

        public void setSizeClueStimulusDuration(int sizeClueStimulusDuration) {
            this.sizeClueStimulusDuration = sizeClueStimulusDuration;
        }

        public int getSizeClueStimulusFont() {
            return sizeClueStimulusFont;
        }

        public void setSizeClueStimulusFont(int sizeClueStimulusFont) {
            this.sizeClueStimulusFont = sizeClueStimulusFont;
        }

        public int getSizeClueStimulusFontWordSize() {
            return sizeClueStimulusFontWordSize;
        }

        public void setSizeClueStimulusFontWordSize(int sizeClueStimulusFontWordSize) {
            this.sizeClueStimulusFontWordSize = sizeClueStimulusFontWordSize;
        }

        public String getSizeClueStimulusHorizontal() {
            return sizeClueStimulusHorizontal;
        }

        public void setSizeClueStimulusHorizontal(String sizeClueStimulusHorizontal) {
            this.sizeClueStimulusHorizontal = sizeClueStimulusHorizontal;
        }

        public int getSizeClueStimulusType() {
            return sizeClueStimulusType;
        }

        public void setSizeClueStimulusType(int sizeClueStimulusType) {
            this.sizeClueStimulusType = sizeClueStimulusType;
        }

        public String getSizeClueStimulusVertical() {
            return sizeClueStimulusVertical;
        }

        public void setSizeClueStimulusVertical(String sizeClueStimulusVertical) {
            this.sizeClueStimulusVertical = sizeClueStimulusVertical;
        }

        /**
         * Returns the size threshold for the guide screen.
         */
        public int getSizeMedian() {
            return sizeMedian;
        }

        public void setSizeMedian(int sizeMedian) {
            this.sizeMedian = sizeMedian;
        }

        public String getSizeOperatBtnKey() {
            return sizeOperatBtnKey;
        }

        public void setSizeOperatBtnKey(String sizeOperatBtnKey) {
            this.sizeOperatBtnKey = sizeOperatBtnKey;
        }

        public String getSizeSmallButton() {
            return sizeSmallButton;
        }

        public void setSizeSmallButton(String sizeSmallButton) {
            this.sizeSmallButton = sizeSmallButton;
        }

        public String getSizeStimulusProbability() {
            return sizeStimulusProbability;
        }

        public void setSizeStimulusProbability(String sizeStimulusProbability) {
            this.sizeStimulusProbability = sizeStimulusProbability;
        }

        public String getSizeTaskStimulusBackgroundColor() {
            return sizeTaskStimulusBackgroundColor;
        }

        public void setSizeTaskStimulusBackgroundColor(String sizeTaskStimulusBackgroundColor) {
            this.sizeTaskStimulusBackgroundColor = sizeTaskStimulusBackgroundColor;
        }

        public int getSizeTaskStimulusDuration() {
            return sizeTaskStimulusDuration;
        }

        public void setSizeTaskStimulusDuration(int sizeTaskStimulusDuration) {
            this.sizeTaskStimulusDuration = sizeTaskStimulusDuration;
        }

        public int getSizeTaskStimulusFont() {
            return sizeTaskStimulusFont;
        }

        public void setSizeTaskStimulusFont(int sizeTaskStimulusFont) {
            this.sizeTaskStimulusFont = sizeTaskStimulusFont;
        }

        public int getSizeTaskStimulusFontWordSize() {
            return sizeTaskStimulusFontWordSize;
        }

        public void setSizeTaskStimulusFontWordSize(int sizeTaskStimulusFontWordSize) {
            this.sizeTaskStimulusFontWordSize = sizeTaskStimulusFontWordSize;
        }

        public String getSizeTaskStimulusForegroundColor() {
            return sizeTaskStimulusForegroundColor;
        }

        public void setSizeTaskStimulusForegroundColor(String sizeTaskStimulusForegroundColor) {
            this.sizeTaskStimulusForegroundColor = sizeTaskStimulusForegroundColor;
        }

        public String getSizeTaskStimulusHorizontal() {
            return sizeTaskStimulusHorizontal;
        }

        public void setSizeTaskStimulusHorizontal(String sizeTaskStimulusHorizontal) {
            this.sizeTaskStimulusHorizontal = sizeTaskStimulusHorizontal;
        }

        public String getSizeTaskStimulusVertical() {
            return sizeTaskStimulusVertical;
        }

        public void setSizeTaskStimulusVertical(String sizeTaskStimulusVertical) {
            this.sizeTaskStimulusVertical = sizeTaskStimulusVertical;
        }

        /**
         * Returns the target duration for the guide screen.
         */
        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public String getTargetProbability() {
            return targetProbability;
        }

        public void setTargetProbability(String targetProbability) {
            this.targetProbability = targetProbability;
        }

        /**
         * Returns the stage type code; text, horizontal and vertical were placed at the top of
         * this class, so type appears here near the end.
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

        /**
         * Returns the video location text or null.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Stores the video location; the last accessor in the class, with nothing after it that
         * depends on it.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
