/*
 * Base for screens with a title bar. onCreate sets the subclass layout and binds ButterKnife,
 * setTitle writes tv_title, and a tap on left_img hides the keyboard and then goes back.
 */
package com.cyvavex.kwc.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvavex.kwc.R;

/**
 * 带标题栏(tv_title, left_img)的页面基类，子类只提供布局
 */
public abstract class BaseActivity2 extends BaseActivity3 {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the views it looks up would not exist
        // yet.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        TextView tvtitle = findViewById(R.id.tv_title);
        tvtitle.setText(title);
    }

    @OnClick(R.id.left_img)
    public void onReturn() {
        // The keyboard is hidden first, while the window and its focused view are still there.
        hideSoft();
        onBackPressed();
    }
}
