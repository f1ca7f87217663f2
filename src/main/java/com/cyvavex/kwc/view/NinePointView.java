/*
 * Draws a polyline through an array of points, in array order and skipping null entries, on top of
 * a nine-dot grid. setPoints replaces the array and redraws. getPaint returns the same Paint that
 * onDraw uses, so changes to it show on the next draw.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在九宫格上的连线层：按顺序把给定的点连成折线(null 的点跳过)，颜色由 getPaint() 设置
 */
public class NinePointView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF[] mPoints;

    public NinePointView(Context context) {
        this(context, null);
    }

    public NinePointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NinePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        // The line is 4dp wide in pixels, and round caps and joins smooth the corners where
        // segments meet.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public Paint getPaint() {
        return mPaint;
    }

    /**
     * 坐标是九宫格内的坐标，本 View 需与九宫格同位置同大小
     */
    public void setPoints(PointF[] points) {
        // The array is kept by reference, so later edits to its elements show only after another
        // invalidate.
        mPoints = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPoints == null) {
            return;
        }
        // last holds the previous non-null point, so a null in the middle joins its neighbours
        // directly. With fewer than two non-null points nothing is drawn.
        PointF last = null;
        for (PointF point : mPoints) {
            if (point == null) {
                continue;
            }
            if (last != null) {
                canvas.drawLine(last.x, last.y, point.x, point.y, mPaint);
            }
            last = point;
        }
    }
}
