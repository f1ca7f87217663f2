/*
 * Formats epoch milliseconds as a date or date-time string in the device's default time zone,
 * building a new formatter on each call.
 */
package com.cyvavex.kwc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 任务（实验）用的时间格式化
 */
public class DateUtil {

    /**
     * 毫秒时间 转 "yyyy-MM-dd"
     */
    public static String getYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒时间 转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
