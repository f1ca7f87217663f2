/*
 * Fixes the build order for its dialogs: onCreate sets the subclass's layout, then finds views,
 * attaches handlers and fills content, so each step can use what the previous one set up. The yes
 * and no callbacks are held here for subclasses to call from their buttons.
 */
package com.cyvavex.kwc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.cyvavex.kwc.R;

/**
 * 对话框基类：onCreate 里 setContentView(getLayoutResId())，再依次 initView、initEvent、initData。
 * 提供“确定”(yes)和“取消”(no)两个按钮回调。
 */
public abstract class BaseDialog extends Dialog {

    //确定按钮回调
    protected onYesOnclickListener yesOnclickListener;
    //取消按钮回调
    protected onNoOnclickListener noOnclickListener;

    public BaseDialog(Context context) {
        // Every subclass gets the dialog_base style.
        super(context, R.style.dialog_base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since findViewById finds nothing until the content view
        // exists.
        setContentView(getLayoutResId());
        initView();
        initEvent();
        initData();
    }

    /**
     * 布局资源id
     */
    protected abstract int getLayoutResId();

    /**
     * 查找组件
     */
    protected abstract void initView();

    /**
     * 设置点击事件
     */
    protected abstract void initEvent();

    /**
     * 填充内容
     */
    protected abstract void initData();

    /**
     * Stored as given; passing null clears the callback.
     */
    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 点击“确定”按钮的回调，obj 为对话框要带出的数据(没有则为 null)
     */
    public interface onYesOnclickListener {
        void onYesClick(Object obj);
    }

    /**
     * 点击“取消”按钮的回调，obj 为对话框要带出的数据(没有则为 null)
     */
    public interface onNoOnclickListener {
        void onNoClick(Object obj);
    }
}
