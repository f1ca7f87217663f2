/*
 * Holds eleven user details as Strings, all set once through the constructor. It has no setters,
 * so an instance cannot change after it is built. The existing class comment says the object is
 * serialized as a whole and encrypted, so every field, including null ones, goes into that payload
 * as the serializer handles it.
 */
package com.cyvavex.kwc.model;

/**
 * 自助程序的用户信息, serialized with Gson and encrypted before it is sent
 */
public class IntelligentRequest {

    private String name;
    private String gender;
    private String workUnit;
    private String maritalStatus;
    private String childStatus;
    private String incomeLevel;
    private String postLevel;
    private String title;
    private String workType;
    private String email;
    private String headUrl;

    /**
     * All eleven parameters are Strings, so swapping two arguments still compiles but sends values
     * under the wrong keys. Keep each call's argument order the same as this signature.
     */
    public IntelligentRequest(String name, String gender, String workUnit, String maritalStatus, String childStatus, String incomeLevel, String postLevel, String title, String workType, String email, String headUrl) {
        this.name = name;
        this.gender = gender;
        this.workUnit = workUnit;
        this.maritalStatus = maritalStatus;
        this.childStatus = childStatus;
        this.incomeLevel = incomeLevel;
        this.postLevel = postLevel;
        this.title = title;
        this.workType = workType;
        this.email = email;
        this.headUrl = headUrl;
    }

    /**
     * The getters only read values back; to change any value, build a new instance.
     */
    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getChildStatus() {
        return childStatus;
    }

    public String getIncomeLevel() {
        return incomeLevel;
    }

    public String getPostLevel() {
        return postLevel;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkType() {
        return workType;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
