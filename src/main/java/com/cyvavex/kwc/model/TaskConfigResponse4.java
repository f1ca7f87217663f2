/*
 * Mutable holder for three values, an integer process type and two strings for module data and an
 * image string, each exposed by a plain getter and setter pair.
 */
package com.cyvavex.kwc.model;

public class TaskConfigResponse4 {

    private int processType;
    private String moduleData;
    private String imgStr;

    public int getProcessType() {
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public String getModuleData() {
        return moduleData;
    }

    public void setModuleData(String moduleData) {
        this.moduleData = moduleData;
    }

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

}
