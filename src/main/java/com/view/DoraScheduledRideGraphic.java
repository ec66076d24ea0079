/*
 * Draws an animated status badge: a filled disc and three expanding, fading rings, topped by a
 * white check mark when accepted or by a white dot with a rotating sweep line otherwise. A looping
 * 1.8-second animator moves the shared progress value from 0 to 1, and each update stores it and
 * invalidates the view so onDraw repaints. The animator starts when the view is attached and is
 * cancelled when it is detached. setAccepted switches between the two looks and forces a redraw.
 */
package com.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DoraScheduledRideGraphic extends View {

    /**
     * One paint is shared by every shape, so each drawing step sets the style, color and width it
     * needs before drawing.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public boolean accepted;
    public float progress;
    public ValueAnimator animator;

    public DoraScheduledRideGraphic(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> updateProgress(animation));
    }

    public final void updateProgress(ValueAnimator animation) {
        // The animator was built with ofFloat, so the animated value is a Float from 0 to 1.
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The isStarted check keeps a reattach from restarting an animator that is already
        // running.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling stops the update callbacks, so a detached view is no longer invalidated
            // on every frame.
            animator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // All sizes scale from the shorter side so the shapes fit; a 200x100 view gives size 100
        // and a disc radius of 43.
        float size = Math.min(getWidth(), getHeight());

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(accepted
                ? Color.rgb(22, 119, 104)
                : Color.rgb(8, 70, 112));
        canvas.drawCircle(centerX, centerY, size * 0.43f, paint);

        for (int pulse = 0; pulse < 3; pulse++) {
            // The three pulses are a third of a cycle apart and wrap with % 1; at progress 0.8
            // their values are 0.8, 0.133 and 0.467.
            float pulseProgress = (progress + pulse / 3f) % 1f;
            // Each ring grows from 13% to 41% of size over its cycle.
            float pulseRadius = size * (0.13f + pulseProgress * 0.28f);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size * 0.018f);
            if (accepted) {
                // Alpha fades to 0 as a ring grows; a pulseProgress of 0.5 gives alpha 90.
                paint.setColor(Color.argb((int) ((1f - pulseProgress) * 180f), 99, 242, 196));
            } else {
                paint.setColor(Color.argb((int) ((1f - pulseProgress) * 190f), 90, 223, 255));
            }
            canvas.drawCircle(centerX, centerY, pulseRadius, paint);
        }

        if (accepted) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size * 0.075f);
            paint.setColor(Color.WHITE);

            path.reset();
            // The check mark's points are offsets from the center; for size 100 it runs from (-17,
            // 0) to (-4, 13) to (20, -15).
            path.moveTo(centerX - size * 0.17f, centerY);
            path.lineTo(centerX - size * 0.04f, centerY + size * 0.13f);
            path.lineTo(centerX + size * 0.2f, centerY - size * 0.15f);
            canvas.drawPath(path, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, size * 0.085f, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size * 0.035f);
            paint.setColor(Color.rgb(90, 223, 255));
            // The line makes one full turn per animation cycle; angle 0 points right and, because
            // y grows downward, the line turns clockwise on screen.
            double angle = (float) (progress * Math.PI * 2f);
            canvas.drawLine(
                    centerX,
                    centerY,
                    centerX + (float) Math.cos(angle) * size * 0.31f,
                    centerY + (float) Math.sin(angle) * size * 0.31f,
                    paint
            );
        }
    }

    /**
     * Redraws at once so the new state shows without waiting for the next animator frame.
     */
    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
        invalidate();
    }
}
