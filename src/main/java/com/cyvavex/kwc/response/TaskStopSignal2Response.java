/*
 * Models a task as a tree of mutable beans. The outer class carries four int block settings, a
 * task name, one reference each to a feedback, guide screen, irritants, note screen and wait
 * window bean, and a list of CalculateDataBean entries. Every nested class is static, so each can
 * be built and filled on its own and then attached through the outer setters. No constructor wires
 * the parts together, so any branch left unset stays null. There is no logic, validation or
 * parsing: nearly every leaf value is a String, stored and returned exactly as given.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * None of the beans here define equals, hashCode or toString, so two instances holding the same
 * values compare unequal and print as object identities. Code that needs value comparison or
 * logging must do it field by field.
 */
public class TaskStopSignal2Response {

    /**
     * blockId, blockIsRandom, blockNum and blockType are primitives, so a fresh instance reports 0
     * for each. A reader cannot tell an explicit 0 from a value that was never set.
     */
    private int blockId;
    /**
     * Although its name reads like a flag, this is an int, and nothing here limits it to 0 and 1.
     * Any integer is stored, and the meaning of other values is left to the code that reads it.
     */
    private int blockIsRandom;
    private int blockNum;
    private int blockType;
    /**
     * Each bean reference from here on starts null and stays null until its setter is called.
     * Nothing is created lazily, so a chained call such as getFeedback().getOkTips() throws
     * NullPointerException when the first link was never set.
     */
    private FeedbackBean feedback;
    private GuideScreenBean guideScreen;
    private IrritantsBean irritants;
    private NoteScreenBean noteScreen;
    private String taskName;
    private WaitWindowBean waitWindow;
    /**
     * calculateData is null, not an empty list, until setCalculateData runs. A loop over
     * getCalculateData() therefore needs a null check first.
     */
    private List<CalculateDataBean> calculateData;

    public int getBlockId() {
        return blockId;
    }

    /**
     * Every setter in this class and its nested classes assigns without checks. Passing null
     * clears the field, and a later call simply overwrites the earlier value.
     */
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

    public FeedbackBean getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackBean feedback) {
        this.feedback = feedback;
    }

    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    public IrritantsBean getIrritants() {
        return irritants;
    }

    public void setIrritants(IrritantsBean irritants) {
        this.irritants = irritants;
    }

    public NoteScreenBean getNoteScreen() {
        return noteScreen;
    }

    public void setNoteScreen(NoteScreenBean noteScreen) {
        this.noteScreen = noteScreen;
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

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or replacing entries
     * through the result changes this object's data directly.
     */
    public List<CalculateDataBean> getCalculateData() {
        return calculateData;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that same list show up
     * here, and two response objects given one list share its entries.
     */
    public void setCalculateData(List<CalculateDataBean> calculateData) {
        this.calculateData = calculateData;
    }

    /**
     * FeedbackBean groups a button-tip style, two tip beans with identical layouts (okTips and
     * errorTips), and two String settings. Any of the three bean references may be null
     * independently of the others.
     */
    public static class FeedbackBean {

        private BtnTipsStyleBean btnTipsStyle;
        private ErrorTipsBean errorTips;
        /**
         * feedbackTime and isShowBtnTips are held as text, so no number or boolean conversion
         * happens here. A caller needing a duration or a flag must parse the String itself and
         * handle null or unparsable content.
         */
        private String feedbackTime;
        private String isShowBtnTips;
        private OkTipsBean okTips;

        public BtnTipsStyleBean getBtnTipsStyle() {
            return btnTipsStyle;
        }

        public void setBtnTipsStyle(BtnTipsStyleBean btnTipsStyle) {
            this.btnTipsStyle = btnTipsStyle;
        }

        public ErrorTipsBean getErrorTips() {
            return errorTips;
        }

        public void setErrorTips(ErrorTipsBean errorTips) {
            this.errorTips = errorTips;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public String getIsShowBtnTips() {
            return isShowBtnTips;
        }

        public void setIsShowBtnTips(String isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public OkTipsBean getOkTips() {
            return okTips;
        }

        public void setOkTips(OkTipsBean okTips) {
            this.okTips = okTips;
        }

        /**
         * BtnTipsStyleBean carries only colour and position strings, with no text content or font
         * fields, unlike the tip beans below.
         */
        public static class BtnTipsStyleBean {

            private String bgColor;
            /**
             * horizontal and vertical are free Strings here and in every other bean of this class.
             * No set of allowed values is enforced, so positioning rules live entirely with
             * whoever reads them.
             */
            private String horizontal;
            private String textColor;
            private String vertical;

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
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
         * ErrorTipsBean has the same twelve fields as OkTipsBean, but the two share no supertype
         * or interface. Code handling both must treat them as separate types, and a field added to
         * one does not appear in the other.
         */
        public static class ErrorTipsBean {

            private String audioName;
            private String audioUrl;
            private String bgColor;
            private String content;
            private String fontFamily;
            private String fontsize;
            private String horizontal;
            private String picName;
            private String picUrl;
            private String textColor;
            private String vertical;
            /**
             * The accessors getVisionTye and setVisionTye are named after this field as spelled,
             * so a rename has to change the field and both methods together.
             */
            private String visionTye;

            /**
             * The accessors start with picUrl and picName rather than following field order; the
             * order has no effect on behaviour.
             */
            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPicName() {
                return picName;
            }

            public void setPicName(String picName) {
                this.picName = picName;
            }

            public String getAudioName() {
                return audioName;
            }

            public void setAudioName(String audioName) {
                this.audioName = audioName;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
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

            public String getVisionTye() {
                return visionTye;
            }

            public void setVisionTye(String visionTye) {
                this.visionTye = visionTye;
            }
        }

        /**
         * OkTipsBean mirrors ErrorTipsBean field for field, including visionTye and the picture
         * and audio pairs, so a change to one tip layout normally has to be repeated in the other
         * by hand.
         */
        public static class OkTipsBean {

            private String audioName;
            private String audioUrl;
            private String bgColor;
            private String content;
            private String fontFamily;
            private String fontsize;
            private String horizontal;
            private String picName;
            private String picUrl;
            private String textColor;
            private String vertical;
            /**
             * As in ErrorTipsBean, the accessor names follow this spelling exactly.
             */
            private String visionTye;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPicName() {
                return picName;
            }

            public void setPicName(String picName) {
                this.picName = picName;
            }

            public String getAudioName() {
                return audioName;
            }

            public void setAudioName(String audioName) {
                this.audioName = audioName;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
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

            public String getVisionTye() {
                return visionTye;
            }

            public void setVisionTye(String visionTye) {
                this.visionTye = visionTye;
            }
        }
    }

    /**
     * GuideScreenBean, NoteScreenBean and WaitWindowBean share a core of bgColor, content,
     * fontFamily, fontsize, horizontal, vertical, imgUrl, operatBtnKey, textColor and type. They
     * differ in timing: time here, noteTime and showScreen in NoteScreenBean, and waitTime in
     * WaitWindowBean. Only this bean adds videoUrl.
     */
    public static class GuideScreenBean {

        private String bgColor;
        private String content;
        private String fontFamily;
        /**
         * fontsize is a String in every bean of this class, while the text bean in
         * TaskTextResponse uses an int. Values cannot be copied across without conversion.
         */
        private String fontsize;
        private String horizontal;
        private String imgUrl;
        private String operatBtnKey;
        private String textColor;
        /**
         * time is text with no unit or format fixed by this class. Parsing it, and deciding what
         * null or an empty String means, falls to the caller.
         */
        private String time;
        private String type;
        private String vertical;
        /**
         * videoUrl sits beside imgUrl, and nothing here prevents both being set or both being
         * null. Which one is used, and how type relates to them, is decided outside this bean.
         */
        private String videoUrl;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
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

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * IrritantsBean gathers a style bean, an SsdBean, two lists (lrritantsLetter and stop), and
     * the timing and type strings operateType, reactionTime and ssdTime. Each part is set and read
     * independently, with no rule tying them together.
     */
    public static class IrritantsBean {

        /**
         * lrritantsAttr, lrritantsStyle and lrritantsLetter keep this spelling in both fields and
         * accessor names, so a rename must cover all of them at once.
         */
        private String lrritantsAttr;
        private LrritantsStyleBean lrritantsStyle;
        private String operateType;
        private String reactionTime;
        /**
         * ssd here is an SsdBean object, whereas CalculateDataBean.ssd is a plain String. The
         * shared name does not mean a shared type, so one cannot be assigned to the other without
         * conversion.
         */
        private SsdBean ssd;
        private String ssdTime;
        /**
         * Both lists start null, and their getters return the stored list itself, so edits through
         * the getter change this bean.
         */
        private List<LrritantsLetterBean> lrritantsLetter;
        private List<StopBean> stop;

        public String getLrritantsAttr() {
            return lrritantsAttr;
        }

        public void setLrritantsAttr(String lrritantsAttr) {
            this.lrritantsAttr = lrritantsAttr;
        }

        public LrritantsStyleBean getLrritantsStyle() {
            return lrritantsStyle;
        }

        public void setLrritantsStyle(LrritantsStyleBean lrritantsStyle) {
            this.lrritantsStyle = lrritantsStyle;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getReactionTime() {
            return reactionTime;
        }

        public void setReactionTime(String reactionTime) {
            this.reactionTime = reactionTime;
        }

        public SsdBean getSsd() {
            return ssd;
        }

        public void setSsd(SsdBean ssd) {
            this.ssd = ssd;
        }

        public String getSsdTime() {
            return ssdTime;
        }

        public void setSsdTime(String ssdTime) {
            this.ssdTime = ssdTime;
        }

        /**
         * Returns the live list; callers iterating it should check for null first, since the field
         * is never initialised here.
         */
        public List<LrritantsLetterBean> getLrritantsLetter() {
            return lrritantsLetter;
        }

        public void setLrritantsLetter(List<LrritantsLetterBean> lrritantsLetter) {
            this.lrritantsLetter = lrritantsLetter;
        }

        public List<StopBean> getStop() {
            return stop;
        }

        public void setStop(List<StopBean> stop) {
            this.stop = stop;
        }

        /**
         * LrritantsStyleBean repeats the text-style fields of the screen beans (colours, font,
         * size and position) without content, image or timing fields.
         */
        public static class LrritantsStyleBean {

            private String bgColor;
            private String fontFamily;
            private String fontsize;
            private String horizontal;
            private String textColor;
            private String vertical;

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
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
         * SsdBean pairs a type string with a list of SsdArrBean entries. ssdArr stays null until
         * set, and type is not checked against the list's contents.
         */
        public static class SsdBean {

            private String type;
            private List<SsdArrBean> ssdArr;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<SsdArrBean> getSsdArr() {
                return ssdArr;
            }

            public void setSsdArr(List<SsdArrBean> ssdArr) {
                this.ssdArr = ssdArr;
            }

            /**
             * SsdArrBean holds duration, maxTime, minTime and probability as Strings. Nothing here
             * checks that minTime is at most maxTime, or that the probability values across a list
             * add up to any total; such checks belong to the reading code.
             */
            public static class SsdArrBean {

                private String duration;
                private String maxTime;
                private String minTime;
                private String probability;

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getMaxTime() {
                    return maxTime;
                }

                public void setMaxTime(String maxTime) {
                    this.maxTime = maxTime;
                }

                public String getMinTime() {
                    return minTime;
                }

                public void setMinTime(String minTime) {
                    this.minTime = minTime;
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
         * LrritantsLetterBean describes one list entry with its letter, media URLs, button key and
         * probability. Entries in one list are independent objects, and duplicates are allowed
         * because the list is a plain List.
         */
        public static class LrritantsLetterBean {

            private String audioUrl;
            private String letter;
            private String operatBtnKey;
            private String picUrl;
            /**
             * probability appears on SsdArrBean, LrritantsLetterBean and StopBean, always as a
             * String with no range or format check in this class.
             */
            private String probability;

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getOperatBtnKey() {
                return operatBtnKey;
            }

            public void setOperatBtnKey(String operatBtnKey) {
                this.operatBtnKey = operatBtnKey;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }
        }

        /**
         * StopBean holds two parallel sets of presentation fields, irritate* and stop*, each with
         * an audio URL, picture URL, text and type. One operatBtnKey and one probability apply to
         * the entry as a whole.
         */
        public static class StopBean {

            private String irritateAudioUrl;
            private String irritatePicUrl;
            private String irritateText;
            private String irritateType;
            private String operatBtnKey;
            private String probability;
            private String stopAudioUrl;
            private String stopPicUrl;
            private String stopText;
            /**
             * stopType also appears on StopTargetBean, but the two are separate Strings with no
             * link kept by this class.
             */
            private String stopType;

            public String getIrritateAudioUrl() {
                return irritateAudioUrl;
            }

            public void setIrritateAudioUrl(String irritateAudioUrl) {
                this.irritateAudioUrl = irritateAudioUrl;
            }

            public String getIrritatePicUrl() {
                return irritatePicUrl;
            }

            public void setIrritatePicUrl(String irritatePicUrl) {
                this.irritatePicUrl = irritatePicUrl;
            }

            public String getIrritateText() {
                return irritateText;
            }

            public void setIrritateText(String irritateText) {
                this.irritateText = irritateText;
            }

            public String getIrritateType() {
                return irritateType;
            }

            public void setIrritateType(String irritateType) {
                this.irritateType = irritateType;
            }

            public String getOperatBtnKey() {
                return operatBtnKey;
            }

            public void setOperatBtnKey(String operatBtnKey) {
                this.operatBtnKey = operatBtnKey;
            }

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }

            public String getStopAudioUrl() {
                return stopAudioUrl;
            }

            public void setStopAudioUrl(String stopAudioUrl) {
                this.stopAudioUrl = stopAudioUrl;
            }

            public String getStopPicUrl() {
                return stopPicUrl;
            }

            public void setStopPicUrl(String stopPicUrl) {
                this.stopPicUrl = stopPicUrl;
            }

            public String getStopText() {
                return stopText;
            }

            public void setStopText(String stopText) {
                this.stopText = stopText;
            }

            public String getStopType() {
                return stopType;
            }

            public void setStopType(String stopType) {
                this.stopType = stopType;
            }
        }
    }

    public static class NoteScreenBean {

        private String bgColor;
        private String content;
        private String fontFamily;
        private String fontsize;
        private String horizontal;
        private String imgUrl;
        private String noteTime;
        private String operatBtnKey;
        private String showScreen;
        private String textColor;
        private String type;
        private String vertical;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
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

        public String getNoteTime() {
            return noteTime;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(String showScreen) {
            this.showScreen = showScreen;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
    }

    public static class WaitWindowBean {

        private String bgColor;
        private String content;
        private String fontFamily;
        private String fontsize;
        private String horizontal;
        private String imgUrl;
        private String operatBtnKey;
        private String textColor;
        private String type;
        private String vertical;
        private String waitTime;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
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

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }
    }

    /**
     * CalculateDataBean describes one entry of the outer calculateData list. It combines a hasStop
     * flag, a single operatBtnKey, a list of responseBtnKey strings, a target, an ssd string and a
     * nested StopTargetBean.
     */
    public static class CalculateDataBean {
        /**
         * hasStop is a primitive boolean, so an entry that never had it set reads false rather
         * than null. Its getter is isHasStop, following the usual boolean accessor pattern.
         */
        private boolean hasStop;
        private String operatBtnKey;
        /**
         * This ssd is a String, unlike the SsdBean of the same name in IrritantsBean, so values
         * read here need parsing before any numeric use.
         */
        private String ssd;
        private StopTargetBean stopTarget;
        private String target;
        /**
         * responseBtnKey can list several keys, while operatBtnKey holds one. The list is null
         * until set, is returned by reference, and may hold duplicates.
         */
        private List<String> responseBtnKey;

        public boolean isHasStop() {
            return hasStop;
        }

        public void setHasStop(boolean hasStop) {
            this.hasStop = hasStop;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getSsd() {
            return ssd;
        }

        public void setSsd(String ssd) {
            this.ssd = ssd;
        }

        /**
         * The result is a StopTargetBean that has its own String getStopTarget. Reading the text
         * needs getStopTarget().getStopTarget(), and the first call returns null when no bean was
         * set.
         */
        public StopTargetBean getStopTarget() {
            return stopTarget;
        }

        public void setStopTarget(StopTargetBean stopTarget) {
            this.stopTarget = stopTarget;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public List<String> getResponseBtnKey() {
            return responseBtnKey;
        }

        public void setResponseBtnKey(List<String> responseBtnKey) {
            this.responseBtnKey = responseBtnKey;
        }

        /**
         * StopTargetBean holds three Strings. Nothing ties it to hasStop on the enclosing entry:
         * it may be present while hasStop is false, or absent while hasStop is true, and readers
         * must decide which to trust.
         */
        public static class StopTargetBean {

            private String stopSignal;
            private String stopTarget;
            private String stopType;

            public String getStopSignal() {
                return stopSignal;
            }

            public void setStopSignal(String stopSignal) {
                this.stopSignal = stopSignal;
            }

            public String getStopTarget() {
                return stopTarget;
            }

            public void setStopTarget(String stopTarget) {
                this.stopTarget = stopTarget;
            }

            public String getStopType() {
                return stopType;
            }

            public void setStopType(String stopType) {
                this.stopType = stopType;
            }
        }
    }
}
