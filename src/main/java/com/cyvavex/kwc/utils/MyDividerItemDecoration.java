/*
 * Draws dividers around RecyclerView items: getItemOffsets reserves the gaps and onDraw fills each
 * reserved gap with the paint color. The orientation chooses a bottom gap, a right gap or the grid
 * layout. The width is kept in pixels, converted from dp through CommonUtil.dip2px, and the
 * setters only change fields, so they do not trigger a new layout.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线。orientation 为 LinearLayoutManager.VERTICAL 时画在每项下方，HORIZONTAL 时画在每项右侧，
 * 其他值（如 -2）按网格处理：四周和每两格之间都有一条线，每格宽度相同。
 * 宽度 setDividerWidth 以 dp 计。
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Activity mActivity;
    private final int mOrientation;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //分割线宽度（px）
    private int mDividerWidth;

    public MyDividerItemDecoration(Activity activity, int orientation) {
        mActivity = activity;
        mOrientation = orientation;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
        // The default is 1dp, which is 3px at density 3.0.
        mDividerWidth = CommonUtil.dip2px(activity, 1);
    }

    public void setDividerColor(int color) {
        mPaint.setColor(color);
    }

    /**
     * @param width 宽度，单位 dp
     */
    public void setDividerWidth(int width) {
        mDividerWidth = CommonUtil.dip2px(mActivity, width);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int d = mDividerWidth;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, d);
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, d, 0);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A layout manager other than GridLayoutManager is treated as one column, so each item
        // gets a full gap on both sides.
        int spanCount = 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
        }
        int column = position % spanCount;
        int row = position / spanCount;
        // 每项左右合计 d + d/n，相邻两项之间合计 d：n 列共 n+1 条线，格宽 (W-(n+1)d)/n
        outRect.left = d - column * d / spanCount;
        // For example, with 3 columns and d = 3px, columns 0, 1 and 2 get left/right gaps of 3/1,
        // 2/2 and 1/3. Each item then gives up 4px and each shared gap is 1 + 2 = 3px; integer
        // division rounds down when d is not a multiple of the column count.
        outRect.right = (column + 1) * d / spanCount;
        // Only the first row gets a top gap, and later rows use the bottom gap of the row above.
        outRect.top = row == 0 ? d : 0;
        outRect.bottom = d;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the offsets from getItemOffsets, so the four rectangles
            // between them and the child's own edges cover the reserved space.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();
            //填满每项四周留出的空白
            c.drawRect(bounds.left, bounds.top, left, bounds.bottom, mPaint);
            c.drawRect(right, bounds.top, bounds.right, bounds.bottom, mPaint);
            c.drawRect(left, bounds.top, right, top, mPaint);
            c.drawRect(left, bottom, right, bounds.bottom, mPaint);
        }
    }
}
