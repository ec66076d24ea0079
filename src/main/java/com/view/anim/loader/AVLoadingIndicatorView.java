/*
 * Draws three dots whose radii pulse in turn, driven by a repeating ValueAnimator that writes
 * phase and invalidates on each frame. Attach, detach and visibility changes all pass through
 * updateAnimation, which runs the animator only while the view is attached and shown and cancels
 * it otherwise.
 */
package com.view.anim.loader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenmevel.user.R;

/**
 * Loading indicator: three dots that pulse one after another while the view is shown.
 */
public class AVLoadingIndicatorView extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Animation progress from 0 to 1, advanced linearly once every 750 ms and read by onDraw.
     */
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        paint.setColor(a.getColor(R.styleable.AVLoadingIndicatorView_avi_indicatorColor, 0xFF757575));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed size the dots take 48 x 16 dp.
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default only where the parent allows it: at density 2, an AT_MOST
        // width of 60 px gives 60, not 96.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        boolean shown = isAttachedToWindow() && isShown();
        if (shown && animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else if (!shown && animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius fits each dot in a third of a third of the width and never exceeds half the
        // height: at 96 x 32 px, min(10.67, 16) gives about 10.67.
        float radius = Math.min(w / (DOTS * 3f), h / 2f);
        for (int i = 0; i < DOTS; i++) {
            // Each dot's scale follows the phase, a third of a cycle behind the one before it.
            float t = (phase + 1f - i / (float) DOTS) % 1f;
            // Scale runs from 1 at t = 0 down to 0.4 at t = 0.5 and back: for dot 1 at phase 0, t
            // is 2/3, cos(2π/3) is -0.5, so scale is 0.7.
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * t));
            // Centres split the width into three equal cells: dot i sits at (2i + 1)/6 of the
            // width.
            float cx = getPaddingLeft() + w * (2 * i + 1) / (2f * DOTS);
            canvas.drawCircle(cx, getPaddingTop() + h / 2f, radius * scale, paint);
        }
    }
}
