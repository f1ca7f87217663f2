/*
 * Draws a wheel of equal sectors in alternating colors, one sector per string passed to setStr,
 * with each string along its sector's centre line near the rim. Sector 0 is centred at the top and
 * the rest follow clockwise. LuckPanLayout spins the wheel by animating this view's rotation and
 * reads getSectorCount to compute angles. reset returns the rotation to 0.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 转盘：把 setStr 给的文字按顺时针画在等分的扇形里，第 0 格的中线朝正上方。
 * 转动由 LuckPanLayout 通过本 View 的 rotation 完成，reset() 回到初始角度。
 */
public class RotatePan extends View {

    private static final int[] SECTOR_COLORS = {Color.parseColor("#FFD95A"), Color.parseColor("#FFF4CF")};
    private static final int TEXT_COLOR = Color.parseColor("#E04A3F");

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mDefaultSize;
    /**
     * Never null: setStr replaces null with an empty array, so an empty wheel draws nothing and
     * LuckPanLayout skips spinning.
     */
    private String[] mStrs = new String[0];

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatePan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A default diameter of 260dp, used when the parent does not impose a size.
        mDefaultSize = (int) (260 * getResources().getDisplayMetrics().density);
        mArcPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    /**
     * 设置每一格的文字，格数等于数组长度
     */
    public void setStr(String[] strs) {
        mStrs = strs == null ? new String[0] : strs;
        invalidate();
    }

    /**
     * 回到初始角度
     */
    public void reset() {
        setRotation(0);
    }

    /**
     * 格数，供 LuckPanLayout 计算角度
     */
    int getSectorCount() {
        return mStrs.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(mDefaultSize, widthMeasureSpec);
        int height = resolveSize(mDefaultSize, heightMeasureSpec);
        // 圆盘取正方形
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mStrs.length;
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        // The centre is the view centre while the radius subtracts padding, so unequal padding
        // shrinks the wheel but keeps it centred.
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Example: six strings give sweep 60 and start 240, so sector 0 spans 240 to 300 degrees
        // and sector 1 follows clockwise from 300.
        float sweep = 360f / count;
        // 第 0 格的中线在 270 度(正上方)
        float start = 270 - sweep / 2;
        // The text size scales with the wheel, at one sixth of the radius.
        mTextPaint.setTextSize(radius / 6);
        for (int i = 0; i < count; i++) {
            // 格数为奇数时首尾同色，补一种颜色
            int color = (count % 2 == 1 && i == count - 1) ? Color.parseColor("#FFE99A") : SECTOR_COLORS[i % 2];
            mArcPaint.setColor(color);
            canvas.drawArc(mRect, start + i * sweep, sweep, true, mArcPaint);
            if (mStrs[i] != null) {
                // 文字竖直摆在扇形中线上，靠外侧
                canvas.save();
                // Rotating the canvas by i × sweep about the centre turns the top centre line onto
                // sector i's centre line, so every label is drawn at the top position. The
                // save/restore pair undoes the rotation.
                canvas.rotate(i * sweep, cx, cy);
                // The text baseline sits 0.62 of the radius above the centre, toward the rim.
                canvas.drawText(mStrs[i], cx, cy - radius * 0.62f, mTextPaint);
                canvas.restore();
            }
        }
    }
}
