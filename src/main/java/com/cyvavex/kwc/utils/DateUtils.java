/*
 * Formats epoch milliseconds picked in a date chooser into display and submission strings, with
 * each call creating its own formatter in the default time zone.
 */
package com.cyvavex.kwc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 选择日期后显示、提交用的时间格式化
 */
public class DateUtils {

    /**
     * 毫秒时间 转 "yyyy年MM月"（显示用）
     */
    public static String getYearMonth(long millis) {
        // The Chinese year and month characters are not pattern letters, so SimpleDateFormat
        // copies them literally without quoting.
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒时间 转 "yyyy-MM"（提交时再补 "-00 00:00:00"）
     */
    public static String getYearMonth2(long millis) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒时间 转 "yyyy-MM-dd"
     */
    public static String getYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
