/*
 * Logs info messages under one fixed tag, writing null as the text "null".
 */
package com.cyvavex.kwc.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        Log.i(TAG, msg == null ? "null" : msg);
    }
}
