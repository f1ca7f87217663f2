/*
 * Places children left to right and wraps to a new row when the next child, margins included,
 * would pass the content width. onMeasure and onLayout walk the non-GONE children with the same
 * row rule, so measured height matches placement. With a positive row limit, measuring stops at
 * that row and layout gives every later child an empty rect. The LayoutParams overrides make every
 * child carry MarginLayoutParams, which both passes cast to.
 */
package com.cyvavex.kwc.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排，一行放不下就换行；可限制最多显示几行
 */
public class FlowLayout extends ViewGroup {

    /**
     * 最多显示的行数，小于等于 0 表示不限制
     */
    private int mMaxLine = -1;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置最多显示的行数，超出的子 View 不显示
     */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        // Requests a new measure and layout so both passes apply the new limit.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width sets no limit, so all children fit on one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lines == 0 makes the first child open row one, and a child wider than the row still
            // gets its own row. Example: with 100 available and widths 40, 50 and 30, 40 opens row
            // 1, 90 fits, and 120 exceeds, so 30 opens row 2.
            if (lines == 0 || lineWidth + childWidth > available) {
                // 换行
                if (mMaxLine > 0 && lines == mMaxLine) {
                    // Children past the last allowed row add neither height nor width.
                    break;
                }
                // Adds the finished row's height; before the first row, lineHeight is 0.
                totalHeight += lineHeight;
                lines++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        // The last row is added here; with no visible children, the height is padding only.
        totalHeight += lineHeight;

        // EXACTLY keeps the given width. Otherwise the width is the widest row plus padding, which
        // resolveSize caps at an AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineWidth = 0;
        int lineHeight = 0;
        int lines = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Once full is set, no further row breaks are tried, so every following child is
            // hidden, even one that would fit, just as onMeasure dropped it.
            if (!full && (lines == 0 || lineWidth + childWidth > available)) {
                if (mMaxLine > 0 && lines == mMaxLine) {
                    full = true;
                } else {
                    top += lineHeight;
                    lines++;
                    lineWidth = 0;
                    lineHeight = 0;
                }
            }
            if (full) {
                // 超出最大行数的不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The left margin is added here; the right margin is counted through childWidth for
            // the next child.
            int cl = left + lineWidth + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        // Only width and height carry over from plain LayoutParams; margins start at 0.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert foreign params through generateLayoutParams when
        // a child is added.
        return p instanceof MarginLayoutParams;
    }
}
