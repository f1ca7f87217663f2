/*
 * Holds one province of the area table with its name, code, and cities taken from
 * LocationMapResponse. Unlike that class, it has setters for every field, and getPickerViewText,
 * not toString, returns the name.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 省份数据：地区表（getLocationMap）的一个省，n = 名称, v = 编码, s = 下属城市（各带区县）
 */
public class ProvinceJsonBean {

    private String n;
    private String v;
    private List<LocationMapResponse.SBeanX> s;

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public List<LocationMapResponse.SBeanX> getS() {
        return s;
    }

    /**
     * Replaces the city list with the given list reference; nothing here copies it.
     */
    public void setS(List<LocationMapResponse.SBeanX> s) {
        this.s = s;
    }

    /**
     * 选择器显示的文字
     */
    public String getPickerViewText() {
        return n;
    }
}
