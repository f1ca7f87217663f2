/*
 * Shows a loading dialog with a spinning image and optional text, which neither the back key nor a
 * touch outside can dismiss. The constructors only store the context and text. onCreate inflates
 * the layout, applies the text and starts the image animation, and onStop clears that animation.
 */
package com.cyvavex.kwc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvavex.kwc.R;

/**
 * 带文字
 * 自定义Dialog
 */

public class LoadingDialog02 extends Dialog {
    private Context mContext;

    //内容
    private String mContent;

    private ImageView ivloading;
    private TextView tvloading;

    public LoadingDialog02(Context context) {
        super(context,R.style.dialog_base);
        mContext=context;
    }

    /**
     * When mContent is null or empty, the text from the layout stays as it is.
     */
    public LoadingDialog02(Context context,String mContent) {
        super(context,R.style.dialog_base);
        mContext=context;
        this.mContent=mContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading02);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //初始化组件
        ivloading=findViewById(R.id.iv_loading);
        tvloading=findViewById(R.id.tv_loading);

        //设置文字
        if (!TextUtils.isEmpty(mContent)){
            tvloading.setText(mContent);
        }

        //开始动画
        startAnimation();
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_loading);
        // A linear interpolator keeps the animation rate constant, with no easing at the start or
        // end of each cycle.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivloading.startAnimation(operatingAnim);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the image animation once the dialog leaves the screen.
        ivloading.clearAnimation();
    }
}
