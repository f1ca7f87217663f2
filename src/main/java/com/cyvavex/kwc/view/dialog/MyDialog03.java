/*
 * Shows a full-screen modal message with one button, built on BaseDialog's layout and setup hooks.
 * The constructor stores the message text and button label. initView finds the two views, and
 * initEvent forwards button clicks to yesOnclickListener with a null argument. initData writes the
 * stored strings into the views, so it needs initView to have run first. show wraps the base show
 * so that the window appears with the system bars hidden.
 */
package com.cyvavex.kwc.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvavex.kwc.R;

/**
 * <p>
 * 全屏
 */

public class MyDialog03 extends BaseDialog {

    //组件
    private TextView tvcontent;
    private TextView tvbutton;

    //内容
    private String mContent;
    //按钮
    private String mButton;

    public MyDialog03(Context Context, String mContent, String mButton) {
        super(Context);
        this.mContent = mContent;
        this.mButton = mButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog03;
    }

    @Override
    protected void initView() {
        //初始化组件
        tvcontent = findViewById(R.id.tv_content);
        tvbutton = findViewById(R.id.tv_button);
    }

    @Override
    protected void initEvent() {
        //按钮点击
        tvbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The dialog carries no value, so the listener receives null.
                    yesOnclickListener.onYesClick(null);
                }
            }
        });
    }

    @Override
    protected void initData() {
        //内容
        tvcontent.setText(mContent);
        //按钮文本
        tvbutton.setText(mButton);
    }

    @Override
    public void show() {
        // Set the dialog to not focusable.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();

        // Set the dialog to immersive
        fullScreenImmersive(getWindow().getDecorView());

        // Clear the not focusable flag from the window
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void fullScreenImmersive(View view) {
        // Hides the status and navigation bars and lays the content out behind them;
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }
}
