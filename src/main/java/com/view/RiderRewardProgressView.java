/*
 * Draws a horizontal reward track whose points run from right to left, one per reward, with
 * collected, claimed and next-pending points styled differently. In compact mode it draws a
 * glowing gift icon at the right end and hatched track segments; in detailed mode it draws plain
 * bars with a numeric label under each point. setRewardProgress stores clamped counts and starts
 * or stops an infinite pulse animator, and that animator's updates feed pulseScale and
 * bounceOffset into onDraw. One shared Paint is reconfigured before each shape, so every shadow
 * set on it is cleared right after the shape it glows.
 */
package com.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zenmevel.user.R;

public class RiderRewardProgressView extends View {
    /**
     * Shared by every draw helper; each helper sets style, colour and width itself, so none may
     * rely on state left by an earlier one.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * May be null if the resource lookup fails; onDraw checks before drawing it.
     */
    public final Drawable giftIcon;
    public int rewardTotal;
    public int rewardCollected;
    /**
     * One-based reward numbers; a value outside 1..rewardTotal never matches a drawn point.
     */
    public int[] claimedSteps = new int[0];
    public boolean detailed;
    public ValueAnimator pulseAnimator;
    /**
     * Multiplies only the pending point's radius; it stays 1 while no pulse runs.
     */
    public float pulseScale = 1.0f;
    /**
     * Horizontal shift in pixels applied to the pending point in compact mode.
     */
    public float bounceOffset;

    public RiderRewardProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Shadow layers on circles and lines are only drawn under hardware acceleration from API
        // 28, so a software layer keeps the glows visible on older versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        giftIcon = AppCompatResources.getDrawable(context, R.drawable.dora_reward_gift_vector);
    }

    public void setProgress(int rewardTotal, int rewardCollected) {
        setRewardProgress(rewardTotal, rewardCollected, new int[0]);
    }

    public void setRewardProgress(int rewardTotal, int rewardCollected, @Nullable int[] claimedSteps) {
        this.rewardTotal = Math.max(0, rewardTotal);
        // Collected is clamped into 0..rewardTotal, so total 5 with collected 7 stores 5, which
        // also stops the pulse.
        this.rewardCollected = Math.max(0, Math.min(this.rewardTotal, rewardCollected));
        // Cloned so later changes to the caller's array don't change what is drawn.
        this.claimedSteps = claimedSteps == null ? new int[0] : claimedSteps.clone();
        updatePulse();
        invalidate();
    }

    public void setDetailedMode(boolean detailed) {
        this.detailed = detailed;
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pulse requested while detached was skipped, so it is started here.
        updatePulse();
    }

    @Override
    public void onDetachedFromWindow() {
        // The infinite animator would keep invalidating a detached view. Attaching the view again
        // starts it again.
        stopPulse();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until there is at least one reward and the view has been laid out.
        if (rewardTotal == 0 || getWidth() == 0) return;
        float y = detailed ? getHeight() * 0.43f : getHeight() / 2f;
        float giftX = getWidth() - dp(22);
        float trackEnd = detailed ? getWidth() - dp(28) : giftX - dp(29);
        float trackStart = dp(detailed ? 28 : 18);
        float trackLength = Math.max(0, trackEnd - trackStart);
        // With width 400px at density 2 in compact mode, trackEnd is 298, trackStart 36, so 5
        // rewards give step 65.5 and points at 298, 232.5, 167, 101.5 and 36; one reward gives
        // step 0 and a single point at trackEnd.
        float step = rewardTotal <= 1 ? 0 : trackLength / (rewardTotal - 1f);
        // In the example above, 65.5 × 0.27 ≈ 17.7 is capped at dp(5.2) = 10.4.
        float radius = detailed ? dp(4.7f) : clamp(step * 0.27f, dp(2.6f), dp(5.2f));

        if (detailed) {
            drawBar(canvas, trackStart, trackEnd, y, false);
        } else {
            drawSegment(canvas, trackStart, trackEnd, y, false);
        }

        // A single collected reward has no span to highlight; with 3 collected in the example the
        // active part runs from 167 to 298.
        if (rewardCollected > 1) {
            float activeStart = trackEnd - (rewardCollected - 1f) * step;
            if (detailed) {
                drawBar(canvas, activeStart, trackEnd, y, true);
            } else {
                drawSegment(canvas, activeStart, trackEnd, y, true);
            }
        }

        // Points are laid out from right to left, the first reward sits at trackEnd
        for (int i = 0; i < rewardTotal; i++) {
            int reward = i + 1;
            boolean collected = reward <= rewardCollected;
            // Only the first uncollected reward pulses and, in compact mode, bounces.
            boolean pending = reward == rewardCollected + 1;
            boolean claimed = isClaimed(reward);
            float cx = trackEnd - i * step + (pending && !detailed ? bounceOffset : 0f);
            // Claimed points are drawn slightly larger than the others.
            float pointRadius = radius + (claimed ? dp(1.2f) : 0f);
            if (pending) pointRadius *= pulseScale;

            if (collected || pending || claimed) {
                paint.setStyle(Paint.Style.FILL);
                // Halo behind the point; collected takes precedence over claimed.
                paint.setColor(collected ? Color.argb(92, 42, 216, 255) : claimed ? Color.argb(82, 255, 194, 58) : Color.argb(72, 55, 180, 255));
                canvas.drawCircle(cx, y, pointRadius + dp(4.8f), paint);
            }

            paint.setStyle(Paint.Style.FILL);
            if (collected) {
                paint.setColor(claimed ? Color.rgb(255, 205, 65) : Color.rgb(45, 222, 255));
                paint.setShadowLayer(dp(11), 0, 0, claimed ? Color.rgb(255, 177, 24) : Color.rgb(18, 190, 255));
            } else if (claimed) {
                paint.setColor(Color.rgb(255, 193, 50));
                paint.setShadowLayer(dp(8), 0, 0, Color.rgb(255, 174, 29));
            } else {
                paint.setColor(pending ? Color.rgb(77, 199, 255) : Color.rgb(28, 55, 87));
                if (pending) paint.setShadowLayer(dp(9), 0, 0, Color.rgb(32, 181, 255));
            }
            canvas.drawCircle(cx, y, pointRadius, paint);
            // Cleared before the ring so the outline gets no glow.
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(pending ? dp(1.8f) : dp(1.25f));
            paint.setColor(collected ? Color.WHITE : claimed ? Color.rgb(255, 231, 153) : Color.rgb(181, 225, 255));
            canvas.drawCircle(cx, y, pointRadius + dp(1.45f), paint);

            if (pending && !detailed) drawChevrons(canvas, cx, y, pointRadius);
        }

        if (detailed) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(13));
            paint.setFakeBoldText(true);
            for (int i = 0; i < rewardTotal; i++) {
                // Labels sit at the unshifted point positions, since detailed mode never applies
                // bounceOffset.
                paint.setColor(isClaimed(i + 1) ? Color.rgb(213, 138, 0) : Color.rgb(29, 104, 190));
                canvas.drawText(String.valueOf(i + 1), trackEnd - i * step, y + dp(29), paint);
            }
            paint.setFakeBoldText(false);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(76, 31, 202, 255));
            paint.setShadowLayer(dp(13), 0, 0, Color.rgb(34, 196, 255));
            canvas.drawCircle(giftX, y, dp(17), paint);
            paint.clearShadowLayer();
            // Square of 25dp centred on the gift halo.
            if (giftIcon != null) {
                int size = Math.round(dp(25));
                giftIcon.setBounds(Math.round(giftX) - size / 2, Math.round(y) - size / 2,
                        Math.round(giftX) + size / 2, Math.round(y) + size / 2);
                giftIcon.draw(canvas);
            }
        }
    }

    public final void drawChevrons(Canvas canvas, float cx, float y, float radius) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(1.15f));
        paint.setColor(Color.argb(210, 126, 225, 255));
        // The chevrons start 5.5dp outside the point's edge, so they grow and shrink with the
        // pulsing radius.
        float offset = radius + dp(5.5f);
        float lineLength = dp(2.5f);
        canvas.drawLine(cx - offset, y - dp(4), cx - offset - lineLength, y - dp(6), paint);
        canvas.drawLine(cx - offset, y + dp(4), cx - offset - lineLength, y + dp(6), paint);
        canvas.drawLine(cx + offset, y - dp(4), cx + offset + lineLength, y - dp(6), paint);
        canvas.drawLine(cx + offset, y + dp(4), cx + offset + lineLength, y + dp(6), paint);
    }

    public final void drawSegment(Canvas canvas, float startX, float endX, float y, boolean active) {
        // Empty or reversed spans, such as a track shorter than its margins, draw nothing.
        if (endX <= startX) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(active ? 3.5f : 3.1f));
        paint.setColor(active ? Color.rgb(40, 218, 255) : Color.rgb(104, 143, 181));
        if (active) paint.setShadowLayer(dp(8), 0, 0, Color.rgb(22, 185, 255));
        canvas.drawLine(startX, y, endX, y, paint);
        paint.clearShadowLayer();

        // Cross-hatch pattern drawn over the line
        float pitch = dp(5.5f);
        float size = dp(1.55f);
        paint.setStrokeWidth(dp(0.9f));
        paint.setColor(active ? Color.argb(230, 225, 253, 255) : Color.argb(205, 224, 239, 255));
        // One X is drawn per pitch cell from the start; the last cell is cut off at endX, giving a
        // narrower X there.
        for (float x = startX; x < endX; x += pitch) {
            float right = Math.min(endX, x + pitch);
            canvas.drawLine(x, y - size, right, y + size, paint);
            canvas.drawLine(x, y + size, right, y - size, paint);
        }
    }

    public final void drawBar(Canvas canvas, float startX, float endX, float y, boolean active) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(3.2f));
        paint.setColor(active ? Color.rgb(42, 216, 255) : Color.rgb(68, 93, 122));
        if (active) paint.setShadowLayer(dp(9), 0, 0, Color.rgb(31, 184, 255));
        canvas.drawLine(startX, y, endX, y, paint);
        paint.clearShadowLayer();
    }

    public final boolean isClaimed(int reward) {
        // Linear scan; duplicate entries are harmless.
        for (int claimed : claimedSteps) if (claimed == reward) return true;
        return false;
    }

    public final void updatePulse() {
        // Pulsing lasts only while some reward is still pending; a full or empty track resets the
        // scale and offset so no point stays shifted.
        boolean shouldPulse = rewardTotal != 0 && rewardCollected < rewardTotal;
        if (!shouldPulse) {
            stopPulse();
            pulseScale = 1f;
            bounceOffset = 0f;
            return;
        }
        // An animator that is already running is kept, so repeated updates don't restart it. A
        // detached view starts none until it is attached.
        if (pulseAnimator != null || !isAttachedToWindow()) return;
        // The scale swings between 0.86 and 1.22 and back, each way taking 760ms.
        pulseAnimator = ValueAnimator.ofFloat(0.86f, 1.22f);
        pulseAnimator.setDuration(760);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(this::onPulseUpdate);
        pulseAnimator.start();
    }

    public final void onPulseUpdate(ValueAnimator animator) {
        pulseScale = (float) animator.getAnimatedValue();
        // sin over 8π gives four full swings of ±1.35dp for every pass of the fraction from 0 to
        // 1.
        bounceOffset = (float) Math.sin(animator.getAnimatedFraction() * (float) Math.PI * 8f) * dp(1.35f);
        invalidate();
    }

    public final void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    public final float clamp(float value, float minimum, float maximum) {
        // When minimum exceeds maximum, minimum wins.
        return Math.max(minimum, Math.min(maximum, value));
    }

    public final float dp(float value) {
        // Converts density-independent units to pixels, so at density 2 a value of 22 becomes 44.
        return value * getResources().getDisplayMetrics().density;
    }
}
