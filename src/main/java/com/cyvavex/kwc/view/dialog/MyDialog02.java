/*
 * Reuses all of MyDialog01's behavior and changes only the layout, to dialog02. That layout must
 * hold the same tv_content, tv_no and tv_yes ids, since initView and initData use them.
 */
package com.cyvavex.kwc.view.dialog;

import android.content.Context;

import com.cyvavex.kwc.R;

/**
 * <p>
 * 全屏，一段带格式的提示(Html.fromHtml 的结果)加两个按钮，文字左对齐：左边 no 按钮，右边 yes 按钮
 */

public class MyDialog02 extends MyDialog01 {

    public MyDialog02(Context context, CharSequence mContent, String mNo, String mYes) {
        super(context, mContent, mNo, mYes);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog02;
    }
}
