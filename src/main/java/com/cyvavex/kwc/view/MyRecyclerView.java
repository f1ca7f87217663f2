/*
 * Measures the list against a very large AT_MOST height, so inside a scrolling parent it grows to
 * fit all its items and leaves the scrolling to the parent.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 里的 RecyclerView：高度按全部条目测量，不再自己滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 给一个足够大的 AT_MOST 高度，LayoutManager 会把所有条目都摆出来
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec is kept. Integer.MAX_VALUE >> 2 fits in the 30-bit size field of a
        // MeasureSpec, whose top two bits hold the mode.
        super.onMeasure(widthSpec, expandSpec);
    }
}
