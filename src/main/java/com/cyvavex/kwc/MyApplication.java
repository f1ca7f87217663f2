/*
 * Keeps process-wide state. onCreate stores the application context in a static field, which
 * static helpers such as MyConstant.getHost read through getContext. A static map holds activities
 * under string keys, so a screen can later be finished by its name, or all of them at once.
 * Instance fields hold update-check and first-run flags that callers set and read through the
 * getters and setters.
 */
package com.cyvavex.kwc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getContext returns null if it is called earlier.
     */
    private static Context context;
    //需要统一销毁的activity，按标记保存
    private static Map<String, Activity> destoryMap = new HashMap<>();

    private String curVersion;
    private String downLoadUrl;
    private String updateV;
    private boolean haveNew;
    private boolean first = true;
    private boolean showReport;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 添加到销毁队列
     */
    public static void addDestoryActivity(Activity activity, String activityName) {
        // A second activity added under the same name replaces the first in the map, and
        // destoryActivity and destoryAll no longer reach the replaced one.
        destoryMap.put(activityName, activity);
    }

    /**
     * 销毁指定的activity
     */
    public static void destoryActivity(String activityName) {
        // The entry is removed before finishing, so a repeat call with the same name, or an
        // unknown name, gets null and does nothing.
        Activity activity = destoryMap.remove(activityName);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 销毁所有的activity
     */
    public static void destoryAll() {
        for (Activity activity : destoryMap.values()) {
            activity.finish();
        }
        // The map is cleared after the loop; removing entries while iterating values() would throw
        // ConcurrentModificationException.
        destoryMap.clear();
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public String getCurVersion() {
        return curVersion;
    }

    public void setCurVersion(String curVersion) {
        this.curVersion = curVersion;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setUpdateV(String updateV) {
        this.updateV = updateV;
    }

    public boolean isHaveNew() {
        return haveNew;
    }

    public void setHaveNew(boolean haveNew) {
        this.haveNew = haveNew;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }
}
