/*
 * Puts the given text on the system clipboard as a plain-text clip labelled "text", and does
 * nothing if no clipboard service is returned.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    /**
     * 复制纯文本到系统剪贴板
     */
    public static void copy(String content, Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", content));
        }
    }
}
