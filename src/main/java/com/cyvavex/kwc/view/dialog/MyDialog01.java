/*
 * Shows a prompt with no and yes buttons on layout dialog01. The constructor stores the texts.
 * BaseDialog.onCreate then finds the three views, wires the buttons to the no/yes callbacks with
 * null data and writes the texts. Neither button dismisses the dialog by itself, and show()
 * applies immersive full-screen flags while the window is still unfocusable.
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
 * 全屏，一段提示（可带格式）加两个按钮：左边 no 按钮，右边 yes 按钮
 */

public class MyDialog01 extends BaseDialog {

    //组件
    private TextView tvcontent;
    private TextView tvno;
    private TextView tvyes;

    //内容
    private CharSequence mContent;
    //取消按钮文字
    private String mNo;
    //确定按钮文字
    private String mYes;

    /**
     * The dialog is not cancelable, so closing is left to the button listeners.
     */
    public MyDialog01(Context context, CharSequence mContent, String mNo, String mYes) {
        super(context);
        this.mContent = mContent;
        this.mNo = mNo;
        this.mYes = mYes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These run after super.onCreate, so the content is already built when Back and outside
        // taps are disabled.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog01;
    }

    @Override
    protected void initView() {
        tvcontent = findViewById(R.id.tv_content);
        tvno = findViewById(R.id.tv_no);
        tvyes = findViewById(R.id.tv_yes);
    }

    @Override
    protected void initEvent() {
        tvno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap does nothing and the dialog stays up.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick(null);
                }
            }
        });
        tvyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(null);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A CharSequence keeps styled spans, for example those from Html.fromHtml.
        tvcontent.setText(mContent);
        tvno.setText(mNo);
        tvyes.setText(mYes);
    }

    /**
     * Shown unfocusable first and made immersive, then given focus, so the system bars stay
     * hidden.
     */
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();

        // The decor view's flags are applied after show(), once the window is attached.
        fullScreenImmersive(getWindow().getDecorView());

        // Clearing the flag lets the window take key focus again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void fullScreenImmersive(View view) {
        // HIDE_NAVIGATION and FULLSCREEN hide the bars. IMMERSIVE_STICKY lets a swipe show them
        // briefly before they hide again. The LAYOUT_ flags size the content as if the bars were
        // absent, so it does not jump.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }
}
