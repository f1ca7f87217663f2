/*
 * Draws a row of five stars with the first mStar filled, and lets the user pick a rating by touch
 * when the view is clickable and enabled. onMeasure asks for five default-size stars with gaps,
 * and getStarSize scales the star to the actual bounds. onDraw and updateStar both use that size,
 * so touch positions map onto the drawn stars. setStar changes the value silently, while a touch
 * change is reported through OnRatingChangeListener.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五角星评分条：画 5 颗星，前 star 颗点亮；setClickable(true) 后点按或滑动选择 1~5 星
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;
    /**
     * The colors are parsed once, when the class loads.
     */
    private static final int COLOR_FILL = Color.parseColor("#FFB300");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * 默认星星边长和间距(px)
     */
    private final int mDefaultStarSize;
    private final int mStarPadding;
    /**
     * 当前点亮的星数
     */
    private int mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 24dp stars and 6dp gaps are converted to pixels once: at density 2 they are 48 px and 12
        // px.
        mDefaultStarSize = (int) (24 * density);
        mStarPadding = (int) (6 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置点亮的星数(0~5)，不回调监听
     */
    public void setStar(int star) {
        // The value is clamped, so 7 shows five stars and -1 shows none.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with no padding: 5 × 48 + 4 × 12 = 288 px wide and 48 px high.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * mDefaultStarSize + (STAR_COUNT - 1) * mStarPadding;
        int height = getPaddingTop() + getPaddingBottom() + mDefaultStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * 实际星星边长：按可用宽高缩放
     */
    private float getStarSize() {
        // The star size is the smaller of the width share and the inner height, so square stars
        // fit in both directions. A negative result from tight bounds becomes 0.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * mStarPadding) / (float) STAR_COUNT;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getStarSize();
        if (size <= 0) {
            return;
        }
        // Centres the row vertically when the view is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mStarPadding);
            mPaint.setColor(i < mStar ? COLOR_FILL : COLOR_EMPTY);
            buildStar(left + size / 2, top + size / 2, size / 2);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    /**
     * 以 (cx, cy) 为中心、外接圆半径 r 的五角星，尖角朝上
     */
    private void buildStar(float cx, float cy, float r) {
        mStarPath.reset();
        // An inner radius of about 0.382 times the outer radius gives regular pentagram
        // proportions.
        float inner = r * 0.382f;
        for (int i = 0; i < 10; i++) {
            // The ten vertices alternate between outer and inner radius every 36 degrees. They
            // start at -90 degrees, so the first point is straight up, since screen y grows
            // downward.
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            // A bar that is not clickable or not enabled falls back to normal View handling.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateStar(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                updateStar(event.getX());
                // performClick on release runs any click listener and the accessibility click
                // behaviour.
                performClick();
                break;
            default:
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 按触点横坐标算出第几颗星(至少 1 颗)，变化时回调
     */
    private void updateStar(float x) {
        float size = getStarSize();
        if (size <= 0) {
            return;
        }
        // Example: size 48, gap 12, no padding and x = 130 give 130 / 60 = 2, plus 1, so star 3 is
        // selected. A touch in the gap after a star still selects that star, and out-of-range
        // touches clamp to 1 or 5.
        int star = (int) ((x - getPaddingLeft()) / (size + mStarPadding)) + 1;
        star = Math.max(1, Math.min(STAR_COUNT, star));
        // The listener fires only on an actual change, so repeated MOVE events over one star
        // report once.
        if (star != mStar) {
            mStar = star;
            invalidate();
            if (mOnRatingChangeListener != null) {
                mOnRatingChangeListener.onRatingChange(mStar);
            }
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
