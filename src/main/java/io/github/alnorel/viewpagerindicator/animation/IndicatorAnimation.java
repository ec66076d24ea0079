/*
 * Base for indicator animations that owns a ValueAnimator with a fixed span and linear timing.
 * Subclasses fill it with property holders and a frame callback, and callers scrub it by progress
 * rather than playing it. The listener is passed up only for subclasses; the base does not store
 * it.
 */
package io.github.alnorel.viewpagerindicator.animation;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public abstract class IndicatorAnimation {
    public static final int DEFAULT_DURATION = 3000;
    protected long duration;
    public ValueAnimator animator;

    public IndicatorAnimation(AnimationUpdateListener listener) {
        // Runs before any subclass constructor body, so animator already exists when subclasses
        // add their update listeners.
        initAnimator();
    }

    public final void initAnimator() {
        animator = new ValueAnimator();
        animator.setDuration(DEFAULT_DURATION);
        // Linear timing keeps the animated fraction equal to the progress given to schedule.
        animator.setInterpolator(new LinearInterpolator());
    }

    public long getDuration() {
        return duration;
    }

    // Maps the scroll progress onto the animator's fixed time span.
    public void schedule(float progress) {
        // Worked example: progress 0.25 gives play time 750 ms of 3000, fraction 0.25.
        animator.setCurrentPlayTime((long) (progress * DEFAULT_DURATION));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * No-op here; SlideAnimation overrides it to install its range.
     */
    public void updateValue(int fromValue, int toValue) {}

    public interface AnimationUpdateListener {
        void onAnimationUpdate(AnimationValue value);
    }
}
