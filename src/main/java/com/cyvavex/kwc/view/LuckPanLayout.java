/*
 * Spins a RotatePan to a chosen sector by animating its rotation with a decelerating
 * ObjectAnimator, then reports the result. rotate looks for the pan inside this layout first and
 * otherwise takes the nearest sibling. It computes the clockwise angle that brings the target
 * sector's centre line to the top and adds three full turns. Calls made while a spin is running
 * are ignored. The end listener fires only when the animation finishes, not when
 * removeAnimationEndListener cancels it.
 */
package com.cyvavex.kwc.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * 转盘容器：里面放一个 RotatePan(和指针/开始按钮)，rotate() 把转盘转几圈后停在指定格，
 * 停下后回调 AnimationEndListener。指针在正上方，停下时指针指向 position 的下一格。
 */
public class LuckPanLayout extends RelativeLayout {

    /**
     * 停下前至少转的整圈数
     */
    private static final int TURNS = 3;

    private AnimationEndListener mAnimationEndListener;
    private ObjectAnimator mAnimator;

    public LuckPanLayout(Context context) {
        super(context);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 转动转盘
     *
     * @param pos       结果位置，停下时指针指向 pos 的下一格(最后一格的下一格是第 0 格)
     * @param delayTime 每转过一格用的毫秒数，转得越多越久，最后减速停下
     */
    public void rotate(final int pos, int delayTime) {
        // A second call during a spin is dropped, not queued.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        RotatePan pan = findRotatePan();
        // Without a pan or without sectors no angle can be computed, and this check also avoids
        // dividing 360 by zero.
        if (pan == null || pan.getSectorCount() == 0) {
            return;
        }
        int count = pan.getSectorCount();
        float sweep = 360f / count;
        // Example: with 8 sectors, pos 7 gives target 0.
        int target = (pos + 1) % count;
        float from = pan.getRotation();
        // 第 target 格的中线要转到正上方：转盘角度 ≡ -target * sweep (mod 360)
        float finalAngle = ((-target * sweep) % 360 + 360) % 360;
        float current = (from % 360 + 360) % 360;
        // Example: 8 sectors (sweep 45), target 2 and current rotation 30. finalAngle is (-90 mod
        // 360) = 270 and delta is 240. Adding 1080 gives 1320 degrees, and delayTime 50 gives 1320
        // / 45 × 50 ≈ 1466 ms.
        float delta = finalAngle - current;
        // Adding 360 keeps the turn positive, that is clockwise, even when the target angle lies
        // behind the current one.
        if (delta < 0) {
            delta += 360;
        }
        delta += TURNS * 360;
        // A negative delayTime is treated as 0, which makes the duration 0.
        long duration = (long) (delta / sweep * Math.max(0, delayTime));
        // The animation starts from the raw current rotation, so the value keeps growing across
        // spins. Only its value modulo 360 matters for the next target.
        mAnimator = ObjectAnimator.ofFloat(pan, View.ROTATION, from, from + delta);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // A flag for each spin. An Android animator calls onAnimationEnd after
            // onAnimationCancel, so this flag keeps a cancelled spin from reporting a result.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && mAnimationEndListener != null) {
                    mAnimationEndListener.endAnimation(pos);
                }
            }
        });
        mAnimator.start();
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        mAnimationEndListener = animationEndListener;
    }

    /**
     * 去掉监听并停止转动(页面销毁时调用)
     */
    public void removeAnimationEndListener() {
        mAnimationEndListener = null;
        // Cancelling here triggers the end callback. That callback sees canceled set and the
        // listener already null, so no result is reported.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * 先在自己里面找转盘；布局把转盘和本容器摆成兄弟时，取父布局里中心离本容器最近的那个转盘
     */
    private RotatePan findRotatePan() {
        RotatePan pan = findPanIn(this);
        // A fallback for layouts where the pan is a sibling. Distances are squared centre offsets
        // in the parent's coordinates, and with strict less-than the first pan at the minimum
        // distance wins.
        if (pan == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            float cx = getLeft() + getWidth() / 2f;
            float cy = getTop() + getHeight() / 2f;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof RotatePan) {
                    float dx = child.getLeft() + child.getWidth() / 2f - cx;
                    float dy = child.getTop() + child.getHeight() / 2f - cy;
                    float distance = dx * dx + dy * dy;
                    if (distance < best) {
                        best = distance;
                        pan = (RotatePan) child;
                    }
                }
            }
        }
        return pan;
    }

    private static RotatePan findPanIn(ViewGroup group) {
        // Searches depth-first in child order and returns the first RotatePan found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RotatePan) {
                return (RotatePan) child;
            }
            if (child instanceof ViewGroup) {
                RotatePan pan = findPanIn((ViewGroup) child);
                if (pan != null) {
                    return pan;
                }
            }
        }
        return null;
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
