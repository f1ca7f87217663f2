/*
 * Models one task's settings as a tree of mutable beans: the outer object holds an id, a name, a
 * totalCount and one field each for feedback, irritants, the note screen, the wait window and the
 * guide screen, and some of those nest further beans or a list. No method computes, validates or
 * copies anything; each getter returns the stored value and each setter replaces it, so calls can
 * come in any order and anything never set reads as null, 0 or false. Most leaf values, including
 * times, counts, sizes, colours and probabilities, are Strings, so parsing and range checks fall
 * to whoever reads them.
 */
package com.cyvavex.kwc.response;

import java.util.List;

/**
 * 任务类型为工作记忆-numberback 的实验信息响应内容
 */
public class TaskWorkNBackResponse {

    /**
     * Kept as a String with no format check; null until setId is called.
     */
    private String id;
    /**
     * Free text; nothing here limits its length or content.
     */
    private String name;
    /**
     * Null until set; getFeedback hands back this same object, so edits made through it change
     * this response too.
     */
    private FeedbackBean feedback;
    /**
     * Holds the irritant time, key, style and letter list; null until set, and read through the
     * same shared reference as the other nested beans.
     */
    private IrritantsBean irritants;
    private NoteScreenBean noteScreen;
    /**
     * Primitive int, so a response that never sets it reads 0, not null; setTotalCount accepts any
     * int, including zero or negative values.
     */
    private int totalCount;
    /**
     * Null until set; its fields match the note screen's except that it has no showScreen.
     */
    private WaitWindowBean waitWindow;
    /**
     * Null until set; unlike the two screen beans above it carries video fields and a plain time
     * field.
     */
    private GuideScreenBean guideScreen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FeedbackBean getFeedback() {
        return feedback;
    }

    /**
     * The argument is stored as is; passing null removes the feedback settings from this response.
     */
    public void setFeedback(FeedbackBean feedback) {
        this.feedback = feedback;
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public WaitWindowBean getWaitWindow() {
        return waitWindow;
    }

    public void setWaitWindow(WaitWindowBean waitWindow) {
        this.waitWindow = waitWindow;
    }

    public GuideScreenBean getGuideScreen() {
        return guideScreen;
    }

    public void setGuideScreen(GuideScreenBean guideScreen) {
        this.guideScreen = guideScreen;
    }

    /**
     * Groups two tip beans of the same shape, a button-style bean, a time value, a flag and a key;
     * it only stores them, and nothing in it chooses between the ok and error tips.
     */
    public static class FeedbackBean {

        private OkTipsBean okTips;
        private ErrorTipsBean errorTips;
        private BtnTipsStyleBean btnTipsStyle;
        /**
         * A String, so any unit or number format passes through untouched; for example "1500"
         * stays text until a caller parses it.
         */
        private String feedbackTime;
        /**
         * Defaults to false, so an unset flag and an explicit false look the same to readers.
         */
        private boolean isShowBtnTips;
        /**
         * Stored exactly as given; no check ties it to any other key field in this document.
         */
        private String unLrritantsBtnKey;

        public OkTipsBean getOkTips() {
            return okTips;
        }

        public void setOkTips(OkTipsBean okTips) {
            this.okTips = okTips;
        }

        public ErrorTipsBean getErrorTips() {
            return errorTips;
        }

        public void setErrorTips(ErrorTipsBean errorTips) {
            this.errorTips = errorTips;
        }

        public BtnTipsStyleBean getBtnTipsStyle() {
            return btnTipsStyle;
        }

        public void setBtnTipsStyle(BtnTipsStyleBean btnTipsStyle) {
            this.btnTipsStyle = btnTipsStyle;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        /**
         * Under JavaBeans naming this getter yields the property name isShowBtnTips, matching the
         * field; renaming either can change the name that bean-based mappers read.
         */
        public boolean isIsShowBtnTips() {
            return isShowBtnTips;
        }

        /**
         * Paired with isIsShowBtnTips; JavaBeans introspection links the two only while both keep
         * the IsShowBtnTips suffix.
         */
        public void setIsShowBtnTips(boolean isShowBtnTips) {
            this.isShowBtnTips = isShowBtnTips;
        }

        public String getUnLrritantsBtnKey() {
            return unLrritantsBtnKey;
        }

        public void setUnLrritantsBtnKey(String unLrritantsBtnKey) {
            this.unLrritantsBtnKey = unLrritantsBtnKey;
        }

        /**
         * Twelve String fields covering text, colours, font, alignment, a picture and an audio
         * clip; none has a default, so every unset field reads null.
         */
        public static class OkTipsBean {

            /**
             * Name and URL are kept in separate fields and nothing checks that they refer to the
             * same clip.
             */
            private String audioName;
            private String audioUrl;
            private String bgColor;
            private String content;
            private String fontFamily;
            /**
             * A String, not a number, so values like "24" or "24px" are both accepted unchanged.
             */
            private String fontsize;
            /**
             * Alignment is free text; no set of allowed values is enforced here.
             */
            private String horizontal;
            /**
             * Like the audio pair, picName and picUrl are independent and may disagree or be only
             * half set.
             */
            private String picName;
            private String picUrl;
            private String textColor;
            private String vertical;
            /**
             * Held as the String it arrives as; the class defines no allowed values for it.
             */
            private String visionTye;

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getAudioName() {
                return audioName;
            }

            public void setAudioName(String audioName) {
                this.audioName = audioName;
            }

            public String getVisionTye() {
                return visionTye;
            }

            public void setVisionTye(String visionTye) {
                this.visionTye = visionTye;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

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
        }

        /**
         * Has exactly the same twelve fields as OkTipsBean but is a separate type sharing no code,
         * so a field added to one does not appear in the other.
         */
        public static class ErrorTipsBean {

            private String audioName;
            private String audioUrl;
            private String bgColor;
            /**
             * Nothing stops content being null while picture or audio fields are set, or the
             * reverse.
             */
            private String content;
            private String fontFamily;
            private String fontsize;
            private String horizontal;
            private String picName;
            private String picUrl;
            private String textColor;
            private String vertical;
            private String visionTye;

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getAudioName() {
                return audioName;
            }

            public void setAudioName(String audioName) {
                this.audioName = audioName;
            }

            public String getVisionTye() {
                return visionTye;
            }

            public void setVisionTye(String visionTye) {
                this.visionTye = visionTye;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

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
        }

        /**
         * Carries only the six layout and style fields that also appear in the tip beans, with no
         * content, picture or audio.
         */
        public static class BtnTipsStyleBean {

            private String bgColor;
            /**
             * Text like the other size fields; no unit is assumed here.
             */
            private String fontsize;
            private String horizontal;
            private String vertical;
            private String textColor;
            private String fontFamily;

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
            }
        }
    }

    /**
     * Holds a time, an interval value, a key, an attribute string, one style bean and a list of
     * letter beans; it only stores them.
     */
    public static class IrritantsBean {

        /**
         * A String; the unit and number format are left to the reader.
         */
        private String time;
        /**
         * Stored as a String, so whoever uses it as a number must parse it and handle empty or
         * non-numeric text.
         */
        private String intervalNum;
        /**
         * The same field name appears in the note, wait and guide screen beans; each bean holds
         * its own value and nothing keeps them in step.
         */
        private String operatBtnKey;
        /**
         * Free String; no allowed values are defined here.
         */
        private String lrritantsAttr;
        private LrritantsStyleBean lrritantsStyle;
        /**
         * Null until set, and may also be set to an empty list; readers need to handle both.
         */
        private List<LrritantsLetterBean> lrritantsLetter;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIntervalNum() {
            return intervalNum;
        }

        public void setIntervalNum(String intervalNum) {
            this.intervalNum = intervalNum;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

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

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<LrritantsLetterBean> getLrritantsLetter() {
            return lrritantsLetter;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here.
         */
        public void setLrritantsLetter(List<LrritantsLetterBean> lrritantsLetter) {
            this.lrritantsLetter = lrritantsLetter;
        }

        /**
         * The same six style fields as BtnTipsStyleBean, declared again as a separate type.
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

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }

            public String getVertical() {
                return vertical;
            }

            public void setVertical(String vertical) {
                this.vertical = vertical;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public String getHorizontal() {
                return horizontal;
            }

            public void setHorizontal(String horizontal) {
                this.horizontal = horizontal;
            }
        }

        /**
         * One list entry: a letter and two probability values, all Strings.
         */
        public static class LrritantsLetterBean {

            /**
             * Not limited to one character; any String, including null, is accepted.
             */
            private String letter;
            /**
             * Text such as "0.25" stays a String until parsed; nothing here checks its range or
             * that the entries in the list add up to any total.
             */
            private String probability;
            /**
             * Independent of probability; nothing relates the two values.
             */
            private String targetProbability;

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }

            public String getTargetProbability() {
                return targetProbability;
            }

            public void setTargetProbability(String targetProbability) {
                this.targetProbability = targetProbability;
            }
        }
    }

    /**
     * Holds a target string, a target picture and a boolean flag; like the rest it only stores
     * values.
     */
    public static class CalculateDataBean {
        private String targetString;
        private String targetPicture;
        /**
         * Defaults to false when never set.
         */
        private boolean isTargeted;

        public String getTargetString() {
            return targetString;
        }

        public void setTargetString(String targetString) {
            this.targetString = targetString;
        }

        public String getTargetPicture() {
            return targetPicture;
        }

        public void setTargetPicture(String targetPicture) {
            this.targetPicture = targetPicture;
        }

        /**
         * JavaBeans naming turns this getter into the property isTargeted, matching the field
         * name.
         */
        public boolean isIsTargeted() {
            return isTargeted;
        }

        public void setIsTargeted(boolean isTargeted) {
            this.isTargeted = isTargeted;
        }
    }

    /**
     * Shares every field with WaitWindowBean and adds showScreen; the two are separate types with
     * no common base.
     */
    public static class NoteScreenBean {

        private String operatBtnKey;
        /**
         * A String, so any time format passes through; parsing is up to the reader.
         */
        private String noteTime;
        private String content;
        private String fontsize;
        /**
         * Stored as text; nothing checks that it is a well-formed URL.
         */
        private String imgUrl;
        private String vertical;
        private String horizontal;
        private String bgColor;
        private String textColor;
        private String fontFamily;
        /**
         * Free String; no allowed values are defined in this class.
         */
        private String showScreen;
        /**
         * The type value is not tied to which of content or imgUrl is filled; both can be set or
         * both null.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getNoteTime() {
            return noteTime;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getShowScreen() {
            return showScreen;
        }

        public void setShowScreen(String showScreen) {
            this.showScreen = showScreen;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * Same fields as NoteScreenBean minus showScreen; changing one type does not change the other.
     */
    public static class WaitWindowBean {

        private String operatBtnKey;
        /**
         * Text value, parsed, if at all, by the reader.
         */
        private String noteTime;
        private String content;
        private String fontsize;
        private String imgUrl;
        private String vertical;
        private String horizontal;
        private String bgColor;
        private String textColor;
        private String fontFamily;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getNoteTime() {
            return noteTime;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getOperatBtnKey() {
            return operatBtnKey;
        }

        public void setOperatBtnKey(String operatBtnKey) {
            this.operatBtnKey = operatBtnKey;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * Like the other screen beans but with time in place of noteTime and two extra video fields.
     */
    public static class GuideScreenBean {

        /**
         * videoUrl and videoName are stored independently; either can be null while the other is
         * set.
         */
        private String videoUrl;
        /**
         * A String with no unit; callers parse it.
         */
        private String time;
        private String videoName;
        private String operatBtnKey;
        private String content;
        private String fontsize;
        private String imgUrl;
        private String vertical;
        private String horizontal;
        private String bgColor;
        private String textColor;
        private String fontFamily;
        /**
         * Free String; which of the text, image or video fields matter for a given value is not
         * decided here.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
