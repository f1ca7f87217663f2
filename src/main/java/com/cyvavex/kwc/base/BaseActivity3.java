/*
 * Base for all pages. It refreshes haveNet on create and on every resume, shows a toast with a
 * default message when the error text is empty, and hides the soft keyboard.
 */
package com.cyvavex.kwc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyvavex.kwc.utils.NetWorkUtil;
import com.cyvavex.kwc.utils.ToastUtil;

/**
 * 所有页面的基类：网络状态、错误提示、隐藏软键盘
 */
public class BaseActivity3 extends AppCompatActivity {

    //是否有网络，页面加载数据前检查
    public boolean haveNet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before the framework's onCreate, so code that it runs, such as restored fragments,
        // can already read the value.
        haveNet = NetWorkUtil.isNetworkAvailable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, since connectivity may have changed while the page was in
        // the background.
        haveNet = NetWorkUtil.isNetworkAvailable(this);
    }

    /**
     * 提示信息，可在网络回调的线程中调用
     */
    public void errorToast(Context context, String error) {
        // Covers both null and "", so a toast never shows blank text.
        if (TextUtils.isEmpty(error)) {
            error = "程序异常，请退出重试";
        }
        ToastUtil.showToast(context, error);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoft() {
        View view = getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's token still belongs to this window, so the
            // keyboard can still be hidden.
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
