/*
 * Draws RINGS circles that grow from the layout's centre and fade, behind its children. A
 * repeating animator, alive only while the view is attached, writes phase and invalidates on each
 * frame; onDraw turns phase into each ring's radius and alpha.
 */
package com.selbenor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout that draws rings spreading out from its centre behind its children while it is on
 * screen.
 */
public class RippleBackground23 extends RelativeLayout {
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RippleBackground23(Context context) {
        this(context, null);
    }

    public RippleBackground23(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this no ring would be drawn.
        setWillNotDraw(false);
        paint.setColor(0xFF2196F3);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frames so a detached view is no longer invalidated; the null also makes onDraw
        // skip the rings.
        animator.cancel();
        animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Rings are offset by a third of a cycle: at phase 0.5, t comes out 0.5, 0.83 and
            // 0.17, and alpha 255·(1−t)·0.4 falls from 102 at the centre to 0 at the outer edge.
            float t = (phase + i / (float) RINGS) % 1f;
            paint.setAlpha((int) (255 * (1f - t) * 0.4f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * t, paint);
        }
    }
}
