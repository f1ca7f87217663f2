/*
 * Holds the settings for one block of a task as a tree of mutable objects. The top level has block
 * numbers and a task name, plus five nested screen objects that each carry their own copy of the
 * same flat set of display fields; two of them add extra nested parts. Every class only stores and
 * returns values through paired getters and setters, with no checks, no state shared between
 * instances and no required call order. The one exception is FanggepanBean, which parses its
 * length and width text each time they are read. CalculateDataBean groups grid, square, coordinate
 * and list data under its own LatticeBean, and no field of the top-level class refers to it.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * Root object of the tree; a caller fills it through the setters and reads it back through the
 * getters. Because nothing is assigned at construction, a fresh instance has all four int fields
 * at 0 and all six reference fields at null until the matching setter runs.
 */
public class TaskMemorySpanResponse {

    /**
     * The four block fields are plain ints, so a value never set reads as 0, and 0 cannot be told
     * apart from an explicit 0 written through the setter.
     */
    private int blockId;
    /**
     * Kept as an int rather than a boolean, so the setter accepts any int and no range or set of
     * allowed values is enforced here.
     */
    private int blockIsRandom;
    private int blockNum;
    private int blockType;
    /**
     * Each of the five screen objects below is a separate nested type with no common supertype, so
     * code that handles "any screen" must deal with each class on its own.
     */
    private GuideScreenBean guideScreen;
    /**
     * Typed as IrritantBean, which carries the shared display fields plus four nested parts (two
     * algorithm settings, a Fanggepan shape and a lattice), unlike the plainer guide, wait and
     * watch screens.
     */
    private IrritantBean irritant;
    /**
     * Typed as OperationAndFeedbackBean, which adds main-task and sub-task feedback objects and a
     * button-tip object to the shared display fields.
     */
    private OperationAndFeedbackBean operationAndFeedback;
    /**
     * Plain text with no trimming or null check; a task whose name was never set returns null from
     * getTaskName.
     */
    private String taskName;
    /**
     * The wait and watch screen types declare exactly the same fields as GuideScreenBean, yet
     * remain three distinct classes, so a value of one cannot be assigned to a field of another.
     */
    private WaitWindowBean waitWindow;
    private WatchScreenBean watchScreen;

    /**
     * Returns the stored int directly, 0 if setBlockId was never called.
     */
    public int getBlockId() {
        return blockId;
    }

    /**
     * Stores the argument unchanged; negative or duplicate ids are accepted, since nothing here
     * compares blocks with one another.
     */
    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Returns whatever int was last stored; callers that treat it as a flag must decide for
     * themselves how values other than 0 and 1 are read.
     */
    public int getBlockIsRandom() {
        return blockIsRandom;
    }

    public void setBlockIsRandom(int blockIsRandom) {
        this.blockIsRandom = blockIsRandom;
    }

    /**
     * Returns the stored block number, 0 by default, with no link to blockId; the two can hold
     * unrelated values.
     */
    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    /**
     * Returns the raw type code; this class attaches no meaning to particular values and does not
     * switch on it.
     */
    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    /**
     * Hands back the same GuideScreenBean instance that was stored, not a copy, so setters called
     * on the returned object change what later callers of this getter see.
     */
    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    /**
     * Stores the reference as given; passing null clears the screen, and later getGuideScreen
     * calls then return null, so callers must check before reading nested fields.
     */
    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * Returns the stored IrritantBean reference itself; its nested fanggepan and lattice parts are
     * reached only through this object, and each step may be null if never set.
     */
    public IrritantBean getIrritant() {
        return irritant;
    }

    public void setIrritant(IrritantBean irritant) {
        this.irritant = irritant;
    }

    /**
     * Returns the stored OperationAndFeedbackBean itself, through which mainTask, subTask and
     * showBtnTips are reached; any of those may be null if never set.
     */
    public OperationAndFeedbackBean getOperationAndFeedback() {
        return operationAndFeedback;
    }

    public void setOperationAndFeedback(OperationAndFeedbackBean operationAndFeedback) {
        this.operationAndFeedback = operationAndFeedback;
    }

    /**
     * Returns the stored name as is, null when unset.
     */
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Returns the same WaitWindowBean that setWaitWindow stored, so edits through the result are
     * shared with every other holder of the reference.
     */
    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    /**
     * Returns the stored WatchScreenBean reference, null until setWatchScreen has been called.
     */
    public WatchScreenBean getWatchScreen() {
        return watchScreen;
    }

    public void setWatchScreen(WatchScreenBean watchScreen) {
        this.watchScreen = watchScreen;
    }

    /**
     * Flat settings object for the guide screen. It has only scalar and String fields and no
     * nested objects, so every value is reached directly through its own getter and setter pair.
     */
    public static class GuideScreenBean {
        /**
         * NoOperation and noOperation further down are two separate int fields whose names differ
         * only in the case of the first letter. getNoOperation and setNoOperation reach this one;
         * getnoOperation and setnoOperation reach the other. A value written through one pair is
         * never seen through the other.
         */
        private int NoOperation;
        /**
         * The colour fields are kept as unparsed String values; this class does not check their
         * format, so any text, including an empty string or null, is stored and returned as is.
         */
        private String backgroundColor;
        /**
         * Stored as an int, while the two difficulty bounds next to it are Strings; callers
         * needing numbers from the bounds must parse them themselves.
         */
        private int correctMiniNumber;
        /**
         * Both difficulty bounds are text and are never compared with each other here, so nothing
         * guarantees that the minimum is below the maximum.
         */
        private String difficultyMax;
        private String difficultyMin;
        /**
         * Unlike CalculateDataBean, where duration is a String, this screen keeps duration as an
         * int, so the two cannot be copied into one another without conversion.
         */
        private int duration;
        private int edgeLength;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        /**
         * Position values are stored as text and passed through untouched; their meaning and
         * allowed values are left to the code that reads them.
         */
        private String horizontal;
        private String imgUrl;
        /**
         * An int rather than a boolean, defaulting to 0 when never set; this value is held per
         * screen and is separate from the isShowBtnTips inside
         * OperationAndFeedbackBean.ShowBtnTipsBean.
         */
        private int isShowBtnTips;
        /**
         * The addition and subtraction probabilities are Strings here, whereas
         * CalculateDataBean.LatticeBean keeps plusProbability and minusProbability as ints; no sum
         * or range is checked in either place.
         */
        private String latticeAdditionProbability;
        private String latticeSubtractionProbability;
        private int length;
        private String localColor;
        private String nextButton;
        /**
         * Second, lowercase counterpart of NoOperation; it defaults to 0 on its own and is read
         * only through getnoOperation.
         */
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        /**
         * A repetition count kept as text; CalculateDataBean.SquareBean has a similar int field
         * named repetitions, and nothing here keeps the two in step.
         */
        private String repetitionsNum;
        private int showScreen;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        /**
         * Like the other probability fields on this screen, held as unvalidated text, so a value
         * outside any expected range is stored without complaint.
         */
        private String targetProbability;
        private String text;
        /**
         * Raw int code for the screen type; this class does not use it to pick which of the other
         * fields apply, so all fields are always present regardless of type.
         */
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        private int width;

        /**
         * Returns the stored text reference, null until setText is called.
         */
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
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
         * Reads the capitalized NoOperation field, not the lowercase noOperation field declared
         * later, despite the matching name.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        /**
         * The parameter is named exactly like the field, so the this. prefix is what makes the
         * assignment reach the field instead of reassigning the parameter.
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

        public int getCorrectMiniNumber() {
            return correctMiniNumber;
        }

        public void setCorrectMiniNumber(int correctMiniNumber) {
            this.correctMiniNumber = correctMiniNumber;
        }

        public String getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(String difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public String getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(String difficultyMin) {
            this.difficultyMin = difficultyMin;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getEdgeLength() {
            return edgeLength;
        }

        public void setEdgeLength(int edgeLength) {
            this.edgeLength = edgeLength;
        }

        /**
         * The font is an int code and fontWordSize a separate int, both defaulting to 0; no
         * mapping from the code to an actual typeface exists in this class.
         */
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

        public String getLatticeAdditionProbability() {
            return latticeAdditionProbability;
        }

        public void setLatticeAdditionProbability(String latticeAdditionProbability) {
            this.latticeAdditionProbability = latticeAdditionProbability;
        }

        public String getLatticeSubtractionProbability() {
            return latticeSubtractionProbability;
        }

        public void setLatticeSubtractionProbability(String latticeSubtractionProbability) {
            this.latticeSubtractionProbability = latticeSubtractionProbability;
        }

        /**
         * Length and width on this screen are ints, unlike FanggepanBean, where they are Strings
         * parsed on every read.
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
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
         * Lower-case accessor name that matches the lowercase field; it returns 0 unless
         * setnoOperation was called, regardless of any value passed to setNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Writes only the lowercase field; setting this leaves getNoOperation unchanged.
         */
        public void setnoOperation(int noOperation) {
            this.noOperation = noOperation;
        }

        /**
         * Returns the stored key text; the separate operationButton field is not derived from it,
         * and the two may disagree.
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

        /**
         * Returns the count as the raw String; callers that convert it must handle null and
         * non-numeric text themselves.
         */
        public String getRepetitionsNum() {
            return repetitionsNum;
        }

        public void setRepetitionsNum(String repetitionsNum) {
            this.repetitionsNum = repetitionsNum;
        }

        /**
         * An int switch that defaults to 0 when absent; this class does not act on it.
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

        /**
         * targetDuration is an int, while targetFront and targetAfter around it are Strings, so
         * only this one of the three can be used as a number without parsing.
         */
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
         * Returns the stored URL text without any parsing or checking that it is well formed.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returns the int width, 0 when never set.
         */
        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Settings for the irritant screen. It repeats every display field of GuideScreenBean and adds
     * four nested objects: two algorithm settings, a Fanggepan shape and a lattice. Those four are
     * null until their setters are called, so a reader walking into them must check each level.
     */
    public static class IrritantBean {
        /**
         * Same split as in GuideScreenBean: this capitalized field and the lowercase noOperation
         * below are independent ints served by differently cased accessor pairs.
         */
        private int NoOperation;
        /**
         * The correct and error algorithm settings have identical shapes but are distinct nested
         * classes, so one cannot be stored in the other's field.
         */
        private AlgorithmCorrectBean algorithmCorrect;
        private AlgorithmErrorBean algorithmError;
        private String backgroundColor;
        private int correctMiniNumber;
        private String difficultyMax;
        private String difficultyMin;
        private int duration;
        private int edgeLength;
        /**
         * Of all the nested objects in this file, only FanggepanBean turns stored text into
         * numbers inside a getter, so reading through this field can throw, as described at its
         * getters.
         */
        private FanggepanBean fanggepan;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        /**
         * Inside IrritantBean the simple name LatticeBean resolves to IrritantBean.LatticeBean, an
         * all-String type, not to the int-based CalculateDataBean.LatticeBean declared later with
         * the same simple name.
         */
        private LatticeBean lattice;
        /**
         * These two string probabilities sit next to the nested lattice object but are separate
         * values; nothing copies them into or out of it.
         */
        private String latticeAdditionProbability;
        private String latticeSubtractionProbability;
        private int length;
        private String localColor;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private String repetitionsNum;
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
        private int width;

        /**
         * Returns the capitalized NoOperation field, never the lowercase one read by
         * getnoOperation.
         */
        public int getNoOperation() {
            return NoOperation;
        }

        public void setNoOperation(int NoOperation) {
            this.NoOperation = NoOperation;
        }

        /**
         * Returns the stored AlgorithmCorrectBean itself, null until setAlgorithmCorrect runs.
         */
        public AlgorithmCorrectBean getAlgorithmCorrect() {
            return algorithmCorrect;
        }

        public void setAlgorithmCorrect(AlgorithmCorrectBean algorithmCorrect) {
            this.algorithmCorrect = algorithmCorrect;
        }

        /**
         * Returns the stored AlgorithmErrorBean itself; it is independent of the correct one, so
         * the two probabilities need not relate in any way.
         */
        public AlgorithmErrorBean getAlgorithmError() {
            return algorithmError;
        }

        public void setAlgorithmError(AlgorithmErrorBean algorithmError) {
            this.algorithmError = algorithmError;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getCorrectMiniNumber() {
            return correctMiniNumber;
        }

        public void setCorrectMiniNumber(int correctMiniNumber) {
            this.correctMiniNumber = correctMiniNumber;
        }

        public String getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(String difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public String getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(String difficultyMin) {
            this.difficultyMin = difficultyMin;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getEdgeLength() {
            return edgeLength;
        }

        public void setEdgeLength(int edgeLength) {
            this.edgeLength = edgeLength;
        }

        /**
         * Returns the stored FanggepanBean reference; calling getLength or getWidth on it parses
         * text and can throw even when this getter succeeds.
         */
        public FanggepanBean getFanggepan() {
            return fanggepan;
        }

        /**
         * Stores the reference without inspecting its strings, so malformed length or width text
         * is accepted here and fails only on a later read.
         */
        public void setFanggepan(FanggepanBean fanggepan) {
            this.fanggepan = fanggepan;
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

        /**
         * Returns the all-String IrritantBean.LatticeBean reference, null until setLattice is
         * called.
         */
        public LatticeBean getLattice() {
            return lattice;
        }

        public void setLattice(LatticeBean lattice) {
            this.lattice = lattice;
        }

        public String getLatticeAdditionProbability() {
            return latticeAdditionProbability;
        }

        public void setLatticeAdditionProbability(String latticeAdditionProbability) {
            this.latticeAdditionProbability = latticeAdditionProbability;
        }

        public String getLatticeSubtractionProbability() {
            return latticeSubtractionProbability;
        }

        public void setLatticeSubtractionProbability(String latticeSubtractionProbability) {
            this.latticeSubtractionProbability = latticeSubtractionProbability;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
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
         * Reads the lowercase noOperation field; this is the only getter for it, and it ignores
         * whatever was written through setNoOperation.
         */
        public int getnoOperation() {
            return noOperation;
        }

        /**
         * Updates only the lowercase field, leaving the capitalized NoOperation untouched.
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

        /**
         * Returns the repetition count as raw text, as in the other screen classes.
         */
        public String getRepetitionsNum() {
            return repetitionsNum;
        }

        public void setRepetitionsNum(String repetitionsNum) {
            this.repetitionsNum = repetitionsNum;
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

        /**
         * Returns the int type code; the nested algorithm, Fanggepan and lattice objects are
         * present or absent independently of it.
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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Pair of a button key and a probability, both Strings. No parsing or range check happens
         * here; the same shape is repeated in AlgorithmErrorBean.
         */
        public static class AlgorithmCorrectBean {
            private String operatBtnKey;
            /**
             * Probability stored as text; compare CalculateDataBean's CorrectOperateAttributeBean,
             * which keeps its probability as an int.
             */
            private String probability;

            public String getOperatBtnKey() {
                return operatBtnKey;
            }

            public void setOperatBtnKey(String operatBtnKey) {
                this.operatBtnKey = operatBtnKey;
            }

            /**
             * Returns the probability String unchanged, null if never set.
             */
            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * Same two String fields as AlgorithmCorrectBean, declared as a separate class, so changes
         * to one class's fields must be repeated in the other to keep them alike.
         */
        public static class AlgorithmErrorBean {
            private String operatBtnKey;
            private String probability;

            public String getOperatBtnKey() {
                return operatBtnKey;
            }

            public void setOperatBtnKey(String operatBtnKey) {
                this.operatBtnKey = operatBtnKey;
            }

            /**
             * Returns the stored probability text; nothing here relates it to the value in
             * AlgorithmCorrectBean.
             */
            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * Shape settings whose fields are all Strings. Two of them, length and width, are
         * converted to int each time they are read, while the colours and edgeLength are returned
         * as text. The getter return types therefore do not match the setter parameter types for
         * length and width.
         */
        public static class FanggepanBean {
            private String backgroundColor;
            private String borderColor;
            /**
             * Unlike length and width, edgeLength has no parsing getter; getEdgeLength hands back
             * the raw String, so callers must convert it themselves.
             */
            private String edgeLength;
            private String length;
            private String width;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            /**
             * Returns the edge length as stored text, null if never set, without the conversion
             * that getLength and getWidth apply.
             */
            public String getEdgeLength() {
                return edgeLength;
            }

            public void setEdgeLength(String edgeLength) {
                this.edgeLength = edgeLength;
            }

            // length and width are stored as strings and parsed on read
            public int getLength() {
                // Integer.valueOf parses the stored text as a signed base-ten integer, and the
                // result is unboxed to int. For example "12" gives 12, "+7" gives 7 and "-3" gives
                // -3, while " 12" with a space, "12.0", an empty string, or a null field from
                // never calling setLength all throw NumberFormatException. Out-of-int-range text
                // such as "3000000000" throws as well.
                return Integer.valueOf(length);
            }

            /**
             * Takes a String and stores it unparsed, so bad input is accepted here and only fails
             * when getLength is called; a value stays readable as long as it is valid decimal
             * integer text.
             */
            public void setLength(String length) {
                this.length = length;
            }

            public int getWidth() {
                // Same parse as getLength, applied to width: "240" yields 240, while null or
                // non-integer text throws NumberFormatException on every call, because the result
                // is never cached.
                return Integer.valueOf(width);
            }

            /**
             * Stores width text without validation; the value is parsed again on each getWidth
             * call, so changing it here immediately changes what getWidth returns.
             */
            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * Lattice settings for the irritant screen, with every field kept as a String and no
         * getter that parses. It is a different class from CalculateDataBean.LatticeBean, which
         * uses ints for its sizes and probabilities.
         */
        public static class LatticeBean {
            private String backgroundColor;
            private String borderColor;
            private String dotColor;
            /**
             * Lattice length and width are text here, whereas the CalculateDataBean lattice
             * describes its grid with int row, column and distance; nothing converts between the
             * two forms.
             */
            private String latticeLength;
            private String latticeWidth;
            private String lineColor;
            /**
             * pointLength is text like its neighbours; its getter returns the stored String
             * directly.
             */
            private String pointLength;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            public String getDotColor() {
                return dotColor;
            }

            public void setDotColor(String dotColor) {
                this.dotColor = dotColor;
            }

            /**
             * Returns the stored length text unchanged; parsing, if needed, is up to the caller.
             */
            public String getLatticeLength() {
                return latticeLength;
            }

            public void setLatticeLength(String latticeLength) {
                this.latticeLength = latticeLength;
            }

            public String getLatticeWidth() {
                return latticeWidth;
            }

            public void setLatticeWidth(String latticeWidth) {
                this.latticeWidth = latticeWidth;
            }

            public String getLineColor() {
                return lineColor;
            }

            public void setLineColor(String lineColor) {
                this.lineColor = lineColor;
            }

            /**
             * Returns the stored pointLength String, null if never set.
             */
            public String getPointLength() {
                return pointLength;
            }

            public void setPointLength(String pointLength) {
                this.pointLength = pointLength;
            }
        }
    }

    /**
     * Settings for the operation-and-feedback screen. It repeats the shared display fields and
     * adds three nested objects: main-task feedback, sub-task feedback and a button-tip style.
     * Each is null until set, and they are independent, so either feedback object can be present
     * without the other.
     */
    public static class OperationAndFeedbackBean {
        /**
         * As in the other screens, this capitalized field and the lowercase noOperation below are
         * separate values with separate accessor pairs.
         */
        private int NoOperation;
        private String backgroundColor;
        private int correctMiniNumber;
        private String difficultyMax;
        private String difficultyMin;
        private int duration;
        private int edgeLength;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        /**
         * Screen-level int that is separate from ShowBtnTipsBean.isShowBtnTips; setting one never
         * updates the other, so the two can disagree.
         */
        private int isShowBtnTips;
        private String latticeAdditionProbability;
        private String latticeSubtractionProbability;
        private int length;
        private String localColor;
        /**
         * mainTask and subTask point to two distinct classes with identical fields, so a
         * MainTaskBean cannot be stored in subTask or the reverse.
         */
        private MainTaskBean mainTask;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private String repetitionsNum;
        /**
         * Style object for the button tips, kept apart from the screen's own font, colour and
         * position fields; its values do not fall back to the screen's when absent.
         */
        private ShowBtnTipsBean showBtnTips;
        private int showScreen;
        private SubTaskBean subTask;
        private String targetAfter;
        private int targetDuration;
        private String targetFront;
        private String targetProbability;
        private String text;
        private int type;
        private String vertical;
        private String videoName;
        private String videoUrl;
        private int width;

        /**
         * Returns the capitalized NoOperation, not the value set through setnoOperation.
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

        public int getCorrectMiniNumber() {
            return correctMiniNumber;
        }

        public void setCorrectMiniNumber(int correctMiniNumber) {
            this.correctMiniNumber = correctMiniNumber;
        }

        public String getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(String difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public String getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(String difficultyMin) {
            this.difficultyMin = difficultyMin;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getEdgeLength() {
            return edgeLength;
        }

        public void setEdgeLength(int edgeLength) {
            this.edgeLength = edgeLength;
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

        public String getLatticeAdditionProbability() {
            return latticeAdditionProbability;
        }

        public void setLatticeAdditionProbability(String latticeAdditionProbability) {
            this.latticeAdditionProbability = latticeAdditionProbability;
        }

        public String getLatticeSubtractionProbability() {
            return latticeSubtractionProbability;
        }

        public void setLatticeSubtractionProbability(String latticeSubtractionProbability) {
            this.latticeSubtractionProbability = latticeSubtractionProbability;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getLocalColor() {
            return localColor;
        }

        public void setLocalColor(String localColor) {
            this.localColor = localColor;
        }

        /**
         * Returns the stored MainTaskBean itself, null until setMainTask has been called.
         */
        public MainTaskBean getMainTask() {
            return mainTask;
        }

        public void setMainTask(MainTaskBean mainTask) {
            this.mainTask = mainTask;
        }

        public String getNextButton() {
            return nextButton;
        }

        public void setNextButton(String nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Reads the lowercase noOperation field only.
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

        public String getRepetitionsNum() {
            return repetitionsNum;
        }

        public void setRepetitionsNum(String repetitionsNum) {
            this.repetitionsNum = repetitionsNum;
        }

        /**
         * Returns the stored ShowBtnTipsBean reference; its isShowBtnTips is read through that
         * object, not through this screen's getIsShowBtnTips.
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

        /**
         * Returns the stored SubTaskBean itself, independent of mainTask.
         */
        public SubTaskBean getSubTask() {
            return subTask;
        }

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

        /**
         * Returns the int type; the presence of mainTask, subTask or showBtnTips is not tied to it
         * here.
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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Feedback settings split into two parallel groups: fields prefixed errorFeedback and
         * fields prefixed feedback. The feedback group has eleven fields and the errorFeedback
         * group ten, because only the feedback group has a duration. Any code shown here treats
         * each group on its own; nothing copies values between the groups.
         */
        public static class MainTaskBean {
            /**
             * Audio and image locations are stored as unchecked text, null when absent.
             */
            private String errorFeedbackAudioUrl;
            private String errorFeedbackBackgroundColor;
            /**
             * Font code and word size are ints that default to 0, so an unset font reads the same
             * as an explicit 0.
             */
            private int errorFeedbackFont;
            private int errorFeedbackFontWordSize;
            private String errorFeedbackForegroundColor;
            private String errorFeedbackImgUrl;
            /**
             * Positions are Strings, matching the horizontal and vertical text fields of the
             * screen classes rather than numeric coordinates.
             */
            private String errorFeedbackPositionHorizontal;
            private String errorFeedbackPositionVertical;
            private String errorFeedbackText;
            /**
             * Int code for the kind of error feedback; this class does not use it to decide which
             * of the other error fields apply.
             */
            private int errorFeedbackType;
            private String feedbackAudioUrl;
            private String feedbackBackgroundColor;
            /**
             * The only duration in this class; there is no matching errorFeedbackDuration, so code
             * wanting a duration for error feedback cannot find one here.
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
             * Int code for the kind of normal feedback, independent of errorFeedbackType.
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

            /**
             * Returns the error-feedback font code, 0 when never set.
             */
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
             * Returns the stored error-feedback type code as an int.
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
             * Returns feedbackDuration, 0 if unset; no unit is attached to it in this class.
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
             * Returns the normal-feedback type code, which may differ from the error one.
             */
            public int getFeedbackType() {
                return feedbackType;
            }

            public void setFeedbackType(int feedbackType) {
                this.feedbackType = feedbackType;
            }
        }

        /**
         * Style for button tips. It names its text colour textColor rather than foregroundColor as
         * the screen classes do, and it carries its own isShowBtnTips int, independent of the
         * screen-level one.
         */
        public static class ShowBtnTipsBean {
            private String backgroundColor;
            private int font;
            private int fontWordSize;
            private String horizontal;
            /**
             * Defaults to 0 and is an int, not a boolean, so values other than 0 and 1 are stored
             * as given.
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

            /**
             * Returns the tip font code, 0 when never set.
             */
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
             * Returns this object's own flag, which may differ from
             * OperationAndFeedbackBean.getIsShowBtnTips.
             */
            public int getIsShowBtnTips() {
                return isShowBtnTips;
            }

            public void setIsShowBtnTips(int isShowBtnTips) {
                this.isShowBtnTips = isShowBtnTips;
            }

            /**
             * Returns the tip text colour String unchanged.
             */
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
         * Same twenty-one fields and accessors as MainTaskBean, declared as a separate class; a
         * field added to one must be added to the other by hand to keep them alike.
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
             * As in MainTaskBean, only the normal feedback group has a duration; error feedback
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

            /**
             * Returns the sub-task error-feedback type, independent of the main task's.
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
             * Returns the sub-task feedback duration, 0 if never set.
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
             * Returns the sub-task normal-feedback type code.
             */
            public int getFeedbackType() {
                return feedbackType;
            }

            public void setFeedbackType(int feedbackType) {
                this.feedbackType = feedbackType;
            }
        }
    }

    /**
     * Wait-window screen settings, with the same thirty-five fields as GuideScreenBean and no
     * nested objects. It shares no supertype with that class, so the two cannot be treated as one
     * type.
     */
    public static class WaitWindowBean {
        /**
         * Again two separate ints, NoOperation and noOperation, reached through differently cased
         * accessor names.
         */
        private int NoOperation;
        private String backgroundColor;
        private int correctMiniNumber;
        private String difficultyMax;
        private String difficultyMin;
        private int duration;
        private int edgeLength;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        private String latticeAdditionProbability;
        private String latticeSubtractionProbability;
        private int length;
        private String localColor;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private String repetitionsNum;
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
        private int width;

        /**
         * Returns the capitalized NoOperation only.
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

        public int getCorrectMiniNumber() {
            return correctMiniNumber;
        }

        public void setCorrectMiniNumber(int correctMiniNumber) {
            this.correctMiniNumber = correctMiniNumber;
        }

        public String getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(String difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public String getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(String difficultyMin) {
            this.difficultyMin = difficultyMin;
        }

        /**
         * Returns the int duration, 0 when absent.
         */
        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getEdgeLength() {
            return edgeLength;
        }

        public void setEdgeLength(int edgeLength) {
            this.edgeLength = edgeLength;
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

        public String getLatticeAdditionProbability() {
            return latticeAdditionProbability;
        }

        public void setLatticeAdditionProbability(String latticeAdditionProbability) {
            this.latticeAdditionProbability = latticeAdditionProbability;
        }

        public String getLatticeSubtractionProbability() {
            return latticeSubtractionProbability;
        }

        public void setLatticeSubtractionProbability(String latticeSubtractionProbability) {
            this.latticeSubtractionProbability = latticeSubtractionProbability;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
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
         * Reads the lowercase noOperation only.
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

        public String getRepetitionsNum() {
            return repetitionsNum;
        }

        public void setRepetitionsNum(String repetitionsNum) {
            this.repetitionsNum = repetitionsNum;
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

        /**
         * Returns the wait screen's type code as an int.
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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Watch-screen settings, again the same thirty-five fields as GuideScreenBean, declared
     * separately; the same NoOperation and noOperation split applies.
     */
    public static class WatchScreenBean {
        private int NoOperation;
        private String backgroundColor;
        private int correctMiniNumber;
        private String difficultyMax;
        private String difficultyMin;
        private int duration;
        private int edgeLength;
        private int font;
        private int fontWordSize;
        private String foregroundColor;
        private String globalColor;
        private String horizontal;
        private String imgUrl;
        private int isShowBtnTips;
        private String latticeAdditionProbability;
        private String latticeSubtractionProbability;
        private int length;
        private String localColor;
        private String nextButton;
        private int noOperation;
        private String operatBtnKey;
        private String operationButton;
        private String questionnaireUrl;
        private String repetitionsNum;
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
        private int width;

        /**
         * Returns the capitalized NoOperation field, separate from what getnoOperation returns.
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

        public int getCorrectMiniNumber() {
            return correctMiniNumber;
        }

        public void setCorrectMiniNumber(int correctMiniNumber) {
            this.correctMiniNumber = correctMiniNumber;
        }

        public String getDifficultyMax() {
            return difficultyMax;
        }

        public void setDifficultyMax(String difficultyMax) {
            this.difficultyMax = difficultyMax;
        }

        public String getDifficultyMin() {
            return difficultyMin;
        }

        public void setDifficultyMin(String difficultyMin) {
            this.difficultyMin = difficultyMin;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getEdgeLength() {
            return edgeLength;
        }

        public void setEdgeLength(int edgeLength) {
            this.edgeLength = edgeLength;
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

        public String getLatticeAdditionProbability() {
            return latticeAdditionProbability;
        }

        public void setLatticeAdditionProbability(String latticeAdditionProbability) {
            this.latticeAdditionProbability = latticeAdditionProbability;
        }

        public String getLatticeSubtractionProbability() {
            return latticeSubtractionProbability;
        }

        public void setLatticeSubtractionProbability(String latticeSubtractionProbability) {
            this.latticeSubtractionProbability = latticeSubtractionProbability;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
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
         * Returns the lowercase noOperation field; setNoOperation does not affect it.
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

        public String getRepetitionsNum() {
            return repetitionsNum;
        }

        public void setRepetitionsNum(String repetitionsNum) {
            this.repetitionsNum = repetitionsNum;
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
         * Returns the int width of the watch screen, 0 when never set.
         */
        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Grouping of grid and calculation data that no field of TaskMemorySpanResponse points to; it
     * is used as a stand-alone nested type. Its lists and nested objects are null until set, and
     * getters return the stored references, not copies.
     */
    public static class CalculateDataBean {
        /**
         * Duration is a String here, unlike the int duration of the screen classes, so it must be
         * parsed by whoever needs a number.
         */
        private String duration;
        /**
         * Inside CalculateDataBean the simple name LatticeBean resolves to
         * CalculateDataBean.LatticeBean, the int-based one, not to IrritantBean.LatticeBean.
         */
        private LatticeBean lattice;
        private SquareBean square;
        /**
         * The three lists may be null, empty or contain null elements; nothing here checks their
         * size or content, and their lengths need not match one another.
         */
        private List<ArrayIndexCharListBean> arrayIndexCharList;
        private List<AlgorithmAndRightOrNotBean> algorithmAndRightOrNot;
        private List<RandomSquareIndexBean> randomSquareIndex;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public LatticeBean getLattice() {
            return lattice;
        }

        public void setLattice(LatticeBean lattice) {
            this.lattice = lattice;
        }

        public SquareBean getSquare() {
            return square;
        }

        public void setSquare(SquareBean square) {
            this.square = square;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this object's data.
         */
        public List<ArrayIndexCharListBean> getArrayIndexCharList() {
            return arrayIndexCharList;
        }

        /**
         * Keeps the caller's list reference instead of copying it, so later changes the caller
         * makes to that list show through getArrayIndexCharList.
         */
        public void setArrayIndexCharList(List<ArrayIndexCharListBean> arrayIndexCharList) {
            this.arrayIndexCharList = arrayIndexCharList;
        }

        /**
         * Returns the stored list of algorithm entries directly; null if never set.
         */
        public List<AlgorithmAndRightOrNotBean> getAlgorithmAndRightOrNot() {
            return algorithmAndRightOrNot;
        }

        public void setAlgorithmAndRightOrNot(List<AlgorithmAndRightOrNotBean> algorithmAndRightOrNot) {
            this.algorithmAndRightOrNot = algorithmAndRightOrNot;
        }

        /**
         * Returns the stored list of index holders directly; each holder wraps its own list.
         */
        public List<RandomSquareIndexBean> getRandomSquareIndex() {
            return randomSquareIndex;
        }

        public void setRandomSquareIndex(List<RandomSquareIndexBean> randomSquareIndex) {
            this.randomSquareIndex = randomSquareIndex;
        }

        /**
         * Int-based lattice settings: grid size in rows and columns, spacing, two probabilities
         * and two nested operate-attribute objects. Nothing here checks that row, column or
         * distance are positive, or that plusProbability and minusProbability add up to any total.
         */
        public static class LatticeBean {
            /**
             * Colours are Strings, named bgColor and pointColor here rather than backgroundColor
             * and dotColor as in IrritantBean.LatticeBean.
             */
            private String bgColor;
            private String borderColor;
            private int minusProbability;  // 减法概率
            private String pointColor;
            private int plusProbability;  // 加法概率
            private String lineColor;
            private int row;   // 点行数
            private int column;   // 点列数
            private int distance;   // 点间距
            /**
             * These two fields start with a capital letter while their setter parameters start
             * lower case, so the setters assign without this. and still reach the fields.
             */
            private CorrectOperateAttributeBean CorrectOperateAttribute;
            private ErrorOperateAttributeBean ErrorOperateAttribute;

            /**
             * Returns the row count, 0 when never set.
             */
            public int getRow() {
                return row;
            }

            public void setRow(int row) {
                this.row = row;
            }

            /**
             * Returns the column count, 0 when never set; the number of points is not computed
             * here.
             */
            public int getColumn() {
                return column;
            }

            public void setColumn(int column) {
                this.column = column;
            }

            /**
             * Returns the spacing as an int, 0 by default.
             */
            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getPointColor() {
                return pointColor;
            }

            public void setPointColor(String pointColor) {
                this.pointColor = pointColor;
            }

            public String getLineColor() {
                return lineColor;
            }

            public void setLineColor(String lineColor) {
                this.lineColor = lineColor;
            }

            /**
             * Returns the int probability, unlike the String versions kept by the screen classes.
             */
            public int getPlusProbability() {
                return plusProbability;
            }

            public void setPlusProbability(int plusProbability) {
                this.plusProbability = plusProbability;
            }

            public int getMinusProbability() {
                return minusProbability;
            }

            public void setMinusProbability(int minusProbability) {
                this.minusProbability = minusProbability;
            }

            /**
             * Returns the stored CorrectOperateAttributeBean itself, null until set.
             */
            public CorrectOperateAttributeBean getCorrectOperateAttribute() {
                return CorrectOperateAttribute;
            }

            /**
             * The parameter name differs from the field only in case, so a plain assignment
             * without this. targets the field correctly.
             */
            public void setCorrectOperateAttribute(CorrectOperateAttributeBean correctOperateAttribute) {
                CorrectOperateAttribute = correctOperateAttribute;
            }

            public ErrorOperateAttributeBean getErrorOperateAttribute() {
                return ErrorOperateAttribute;
            }

            /**
             * Same case difference as setCorrectOperateAttribute, so the bare field name on the
             * left is the field, not the parameter.
             */
            public void setErrorOperateAttribute(ErrorOperateAttributeBean errorOperateAttribute) {
                ErrorOperateAttribute = errorOperateAttribute;
            }

            /*
            * 正确操作属性
            * */
            public static class CorrectOperateAttributeBean {
                /**
                 * Int probability, in contrast to the String probability in IrritantBean's
                 * AlgorithmCorrectBean; no range is enforced.
                 */
                private int probability;
                /**
                 * Named operatBtn, whereas the screen and algorithm classes use operatBtnKey; the
                 * two are not linked by any code here.
                 */
                private String operatBtn;

                public int getProbability() {
                    return probability;
                }

                public void setProbability(int probability) {
                    this.probability = probability;
                }

                public String getOperatBtn() {
                    return operatBtn;
                }

                public void setOperatBtn(String operatBtn) {
                    this.operatBtn = operatBtn;
                }
            }

            /*
            * 错误操作属性
            * */
            public static class ErrorOperateAttributeBean {
                /**
                 * Same int probability as in the correct-attribute class, stored independently of
                 * it.
                 */
                private int probability;
                /**
                 * Button text for the error case, stored and returned unchanged.
                 */
                private String operatBtn;

                public int getProbability() {
                    return probability;
                }

                public void setProbability(int probability) {
                    this.probability = probability;
                }

                public String getOperatBtn() {
                    return operatBtn;
                }

                public void setOperatBtn(String operatBtn) {
                    this.operatBtn = operatBtn;
                }
            }
        }

        /**
         * Settings for a square grid: size, spacing, colours, a difficulty range, a repetition
         * count and a minimum correct number, all plain values with no cross-checks between them.
         */
        public static class SquareBean {
            private int row;
            private int column;
            private int distance;
            private String borderColor;
            private String bgColor;
            /**
             * A colour for target squares kept beside the normal bgColor; both are unchecked
             * Strings.
             */
            private String targetBgColor;
            /**
             * Null until set; when present, its down and up bounds are ints that nothing here
             * keeps in order.
             */
            private DifficultyBean difficulty;
            /**
             * Int count, unlike the String repetitionsNum in the screen classes; nothing keeps the
             * two in step.
             */
            private int repetitions;
            /**
             * Int with default 0; no relation to repetitions is checked here.
             */
            private int correctMiniNumber;

            public int getRow() {
                return row;
            }

            public void setRow(int row) {
                this.row = row;
            }

            public int getColumn() {
                return column;
            }

            public void setColumn(int column) {
                this.column = column;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getTargetBgColor() {
                return targetBgColor;
            }

            public void setTargetBgColor(String targetBgColor) {
                this.targetBgColor = targetBgColor;
            }

            /**
             * Returns the stored DifficultyBean itself, so changing its bounds through the result
             * changes this square's range.
             */
            public DifficultyBean getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(DifficultyBean difficulty) {
                this.difficulty = difficulty;
            }

            /**
             * Returns the repetition count, 0 when never set.
             */
            public int getRepetitions() {
                return repetitions;
            }

            public void setRepetitions(int repetitions) {
                this.repetitions = repetitions;
            }

            public int getCorrectMiniNumber() {
                return correctMiniNumber;
            }

            public void setCorrectMiniNumber(int correctMiniNumber) {
                this.correctMiniNumber = correctMiniNumber;
            }

            /**
             * Holds a lower and an upper bound as ints; setting down above up is accepted without
             * complaint.
             */
            public static class DifficultyBean {
                private int down;  // 难度最下界
                private int up;    // 难度最上界

                /**
                 * Returns the lower bound, 0 by default.
                 */
                public int getDown() {
                    return down;
                }

                public void setDown(int down) {
                    this.down = down;
                }

                /**
                 * Returns the upper bound, 0 by default, so an unset range reads as 0 to 0.
                 */
                public int getUp() {
                    return up;
                }

                public void setUp(int up) {
                    this.up = up;
                }
            }
        }

        /**
         * Holds four coordinate slots, arr through arr3. Each has its own class even though all
         * four hold the same pair of int fields, so a value from one slot cannot be assigned to
         * another slot's field, and any of them may be null.
         */
        public static class ArrayIndexCharListBean {
            private ArrBean arr;
            private Arr1Bean arr1;
            private Arr2Bean arr2;
            private Arr3Bean arr3;

            public ArrBean getArr() {
                return arr;
            }

            public void setArr(ArrBean arr) {
                this.arr = arr;
            }

            public Arr1Bean getArr1() {
                return arr1;
            }

            public void setArr1(Arr1Bean arr1) {
                this.arr1 = arr1;
            }

            public Arr2Bean getArr2() {
                return arr2;
            }

            public void setArr2(Arr2Bean arr2) {
                this.arr2 = arr2;
            }

            public Arr3Bean getArr3() {
                return arr3;
            }

            public void setArr3(Arr3Bean arr3) {
                this.arr3 = arr3;
            }

            /**
             * Pair of int coordinates, both 0 until set; no bounds against a grid size are
             * checked.
             */
            public static class ArrBean {
                private int x;
                private int y;

                public int getX() {
                    return x;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public int getY() {
                    return y;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }

            /**
             * Same x and y shape as ArrBean, declared as a separate type.
             */
            public static class Arr1Bean {
                private int x;
                private int y;

                public int getX() {
                    return x;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public int getY() {
                    return y;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }

            /**
             * Same x and y shape again, for the third slot.
             */
            public static class Arr2Bean {
                private int x;
                private int y;

                public int getX() {
                    return x;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public int getY() {
                    return y;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }

            /**
             * Same x and y shape, for the fourth slot.
             */
            public static class Arr3Bean {
                private int x;
                private int y;

                public int getX() {
                    return x;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public int getY() {
                    return y;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }
        }

        /**
         * One entry of the algorithm list: an algorithm as text, a right-or-not marker as text,
         * and an int number, with no parsing or evaluation of the text here.
         */
        public static class AlgorithmAndRightOrNotBean {
            private String algorithm;
            /**
             * Kept as a String rather than a boolean, so any text is stored; this class does not
             * decide what counts as right.
             */
            private String rightOrNot;
            /**
             * Plain int, 0 when never set.
             */
            private int number;

            public String getAlgorithm() {
                return algorithm;
            }

            public void setAlgorithm(String algorithm) {
                this.algorithm = algorithm;
            }

            public String getRightOrNot() {
                return rightOrNot;
            }

            public void setRightOrNot(String rightOrNot) {
                this.rightOrNot = rightOrNot;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }

        /**
         * Wraps a single list of Integer; the list may be null, and its elements are boxed, so a
         * null element throws NullPointerException when unboxed to int.
         */
        public static class RandomSquareIndexBean {
            private List<Integer> randomList;

            /**
             * Returns the stored list reference itself, so changes through it affect this holder.
             */
            public List<Integer> getRandomList() {
                return randomList;
            }

            public void setRandomList(List<Integer> randomList) {
                this.randomList = randomList;
            }
        }
    }
}
