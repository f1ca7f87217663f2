/*
 * Small view helpers: window sizing for dialogs, a pressed-state background built from a colour
 * string, hiding the soft keyboard, watching for the keyboard closing on full-screen pages, and
 * starting the video meeting SDK once. The only state kept between calls is the listener that
 * addEditTextObserver leaves registered on the EditText's tree.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import us.zoom.sdk.ZoomSDK;

/**
 * 项目内通用：对话框窗口、按键背景、软键盘、视频 SDK
 */
public class ProjectUtil {

    /**
     * 任务页对话框：居中、按内容大小（在 show() 之后调用）
     */
    public static void setDialogWindowAttr(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The attributes are edited in place and written back with setAttributes, which is the
        // step that applies them to the shown window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 咨询须知对话框：居中、按内容大小、背景变暗（在 show() 之后调用）
     */
    public static void setDialogWindowAttr2(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // dimAmount 0.5 only takes effect together with FLAG_DIM_BEHIND, so both are set before
        // the attributes are written back.
        lp.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    /**
     * 按键背景：常态为该颜色，按下时颜色加深。颜色可带或不带 "#"，无法解析时用白色
     */
    public static Drawable generateSelector(String bgColor) {
        int color = Color.WHITE;
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // Every # is stripped and a single one is put back, so "ff0000" and "#ff0000" both
                // become #ff0000. A string such as "zz" makes parseColor throw, and color stays
                // white.
                color = Color.parseColor("#" + bgColor.trim().replace("#", ""));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(color);
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(darker(color));

        StateListDrawable selector = new StateListDrawable();
        // Pressed must be added before the empty state set, because StateListDrawable uses the
        // first entry that matches and the empty set matches every state.
        selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
        selector.addState(new int[]{}, normal);
        return selector;
    }

    //颜色加深 20%，透明度不变
    private static int darker(int color) {
        // Each colour channel is scaled by 0.8 and truncated, so #808080 (128 per channel) becomes
        // 102 per channel, #666666.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * 0.8f),
                (int) (Color.green(color) * 0.8f),
                (int) (Color.blue(color) * 0.8f));
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 全屏任务页的输入框：软键盘收起后重新隐藏底部导航栏
     */
    public static void addEditTextObserver(final Activity activity, EditText editText) {
        final View decorView = activity.getWindow().getDecorView();
        // A one-element array lets the anonymous listener keep and change the last keyboard state
        // between layouts, since captured locals must be final.
        final boolean[] keyboardShown = {false};
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = decorView.getHeight();
                // 可见区域比窗口矮出四分之一以上时认为软键盘在显示
                boolean shown = rootHeight > 0 && rootHeight - rect.bottom > rootHeight / 4;
                // Acts only on the change from shown to hidden, so repeated layouts with the
                // keyboard already closed do not keep hiding the bar.
                if (keyboardShown[0] && !shown) {
                    BottomUIMenuUtil.hideBottomUIMenu1(activity);
                }
                keyboardShown[0] = shown;
            }
        });
    }

    /**
     * 初始化视频会议 SDK（已初始化时不重复）
     */
    public static void initZoomSDK(Activity activity) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            // Passes the application context rather than the Activity, so the SDK is given a
            // context that outlives the calling screen.
            zoomSDK.initialize(activity.getApplicationContext());
        }
    }
}
