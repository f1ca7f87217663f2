/*
 * Puts an Activity into sticky immersive mode, where the layout extends under hidden status and
 * navigation bars and a swipe from the edge shows them only briefly.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.view.View;

/**
 * 隐藏底部虚拟按键（导航栏）
 */
public class BottomUIMenuUtil {

    /**
     * 沉浸式隐藏导航栏和状态栏，从屏幕边缘滑动时只短暂显示
     */
    public static void hideBottomUIMenu1(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // This replaces the whole flag set, so a light-status-bar bit set earlier by
        // CommonUtil.setStatusBar is dropped.
        decorView.setSystemUiVisibility(uiOptions);
    }
}
