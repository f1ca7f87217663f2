/*
 * Base class for task screens. Subclasses supply a layout id and three init hooks, and onCreate
 * runs them in a fixed order. Views therefore exist before listeners are attached, and both exist
 * before the Intent's data is handled.
 */
package com.cyvavex.kwc.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 任务页面的基类：设置布局后依次 initView()、initEvent()、initData(intent)
 */
public abstract class MyBaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold this same object and are set before any hook runs, so hooks can use
        // them.
        mContext = this;
        mActivity = this;
        setContentView(getLayoutResId());
        initView();
        initEvent();
        initData(getIntent());
    }

    /**
     * An empty default, so a subclass overrides it only when it registers itself as a click
     * listener.
     */
    @Override
    public void onClick(View v) {
    }
}
