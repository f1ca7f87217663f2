/*
 * Mutable form that collects a consultation booking: pages fill fields through the setters and
 * pass the object on, so later pages see earlier choices. Chosen options are kept as display text
 * plus, for most lists, a separate id. Because it is Serializable and every field is a String or
 * boolean, the whole form can be written into a Bundle.
 */
package com.cyvavex.kwc.model;

import java.io.Serializable;

/**
 * 咨询预约表单，在预约的几个页面之间经 Bundle 传递。
 */
public class CounselorReverseBean implements Serializable {

    /**
     * Ids are kept as strings, not ints, so numeric ids from other responses must be converted
     * when they are copied in.
     */
    private String teacherId;
    private String teacherName;
    private String teacherAvatar;
    /**
     * true 为本人咨询
     */
    private boolean self;
    /**
     * relation holds the display text and relationId the chosen option's id; the two are set
     * separately, so keep them in step.
     */
    private String relation;
    private String relationId;
    /**
     * 1、2、3 三种咨询方式
     */
    private String counselorType;
    /**
     * date and time are plain strings; this class does not check their format or that they form a
     * valid slot.
     */
    private String date;
    private String time;
    /**
     * No field here is validated; empty or null values pass through to whatever reads the form.
     */
    private String counselorTag;
    private String detail;
    private String name;
    /**
     * Two phone fields are kept; nothing here requires the second one to be filled.
     */
    private String phoneNo1;
    private String phoneNo2;
    /**
     * sex is a String here, unlike the int sex in the counsellor responses, so the two are not
     * interchangeable without conversion.
     */
    private String sex;
    private String company;
    private String birthday;
    private String nation;
    /**
     * Each id field from nationId to positionId has a setter but no getter in this class, so
     * within it only the display texts are readable.
     */
    private String nationId;
    private String education;
    private String educationId;
    private String marriage;
    private String marriageId;
    private String religion;
    private String religionId;
    private String income;
    private String incomeId;
    private String health;
    private String healthId;
    private String position;
    private String positionId;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        // Setters store the reference as given, with no copy or check.
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        // Defaults to false and every other field starts null, so a freshly created form reads as
        // not-self and empty.
        this.self = self;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getCounselorType() {
        return counselorType;
    }

    public void setCounselorType(String counselorType) {
        this.counselorType = counselorType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCounselorTag() {
        return counselorTag;
    }

    public void setCounselorTag(String counselorTag) {
        this.counselorTag = counselorTag;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo1() {
        return phoneNo1;
    }

    public void setPhoneNo1(String phoneNo1) {
        this.phoneNo1 = phoneNo1;
    }

    public String getPhoneNo2() {
        return phoneNo2;
    }

    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    /**
     * Set the text and its id together, e.g. setNation then setNationId, so the pair describes the
     * same option.
     */
    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationId(String nationId) {
        this.nationId = nationId;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setMarriageId(String marriageId) {
        this.marriageId = marriageId;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setReligionId(String religionId) {
        this.religionId = religionId;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setHealthId(String healthId) {
        this.healthId = healthId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
