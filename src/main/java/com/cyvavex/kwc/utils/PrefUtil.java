/*
 * Stores and reads boolean, string and int values under the key constants below in one private
 * SharedPreferences file, and wipes that file together with WebView cookies. Each writer commits
 * with apply(), so readers see the new value at once while the disk write happens in the
 * background. A null context makes putBoolean and putString do nothing and makes every reader
 * return the caller's default.
 */
package com.cyvavex.kwc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

public class PrefUtil {

    /**
     * Every helper reads and writes this one file; changing the name starts from an empty store.
     */
    private static final String SHARE_PREFS_NAME = "kwc_prefs";

    /**
     * The values are the key names saved on disk, so changing one loses whatever was stored under
     * the old name.
     */
    public final static String FIRST_OPEN = "first_open";
    public final static String IGNORE_UPDATE = "ignore_update";
    public final static String DICTIONARIES = "SP_DICTIONARIES";
    public final static String HISTORY_SEARCH = "history_search";
    public static final String HTTP_HOST = "HTTP_HOST";

    public static final String SP_USER_LOGIN = "SP_USER_LOGIN";
    public static final String SP_RANDOM_ID = "SP_RANDOM_ID";
    public static final String SP_TASK_TOKEN = "SP_TASK_TOKEN";
    public static final String SP_TASK_ID = "SP_TASK_ID";
    public static final String SP_TASK_TYPE = "SP_TASK_TYPE";
    public static final String SP_TASK_PERSON = "SP_TASK_PERSON";
    public static final String SP_SUBMIT_DATA = "SP_SUBMIT_DATA";

    public static final String SP_FIRST_STARTUP = "SP_FIRST_STARTUP";

    /**
     * 实验 id和配置信息
     */
    public static final String SP_EXPERIMENT_ID = "SP_EXPERIMENT_ID";
    public static final String SP_EXPERIMENT_CONFIG = "SP_EXPERIMENT_CONFIG";
    public static final String SP_EXPERIMENT_START_TIME = "SP_EXPERIMENT_START_TIME";

    public static final String SP_GUID = "SPGUID";

    public static final String COMPANY = "SP_COMPANY";

    public static void putBoolean(Context context, String key, boolean val) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putBoolean(key, val).apply();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defVal) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defVal);
        }

        return defVal;
    }

    public static void putString(Context context, String key, String val) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putString(key, val).apply();
        }
    }

    public static String getString(Context context, String key, String defVal) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
            return prefs.getString(key, defVal);
        }

        return defVal;
    }

    /**
     * Unlike the other writers this one does not check context, so callers must pass a non-null
     * one.
     */
    public static void putInt(Context context, String key, int val) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putInt(key, val).apply();
    }

    public static int getInt(Context context, String key, int defVal) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
            return prefs.getInt(key, defVal);
        }

        return defVal;
    }

    /**
     * Removes all WebView cookies and every key in this file, not only the listed ones; with a
     * null context neither happens.
     */
    public static void clear(Context context) {
        if (context != null) {
            CookieManager.getInstance().removeAllCookie();
            SharedPreferences prefs = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().clear().apply();
        }
    }

}
