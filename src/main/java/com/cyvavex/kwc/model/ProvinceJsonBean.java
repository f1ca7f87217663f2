package com.cyvavex.kwc.model;

/**
 * 省份数据
 */
public class ProvinceJsonBean {
}
