/*
 * Animates one horizontal coordinate on the inherited animator. updateValue installs an int range,
 * and on each frame the interpolated x is stored and sent to the listener in a new
 * SlideAnimationValue. The constructor sets no property values, so updateValue has to run before
 * any frame can be read.
 */
package io.github.alnorel.viewpagerindicator.animation;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

public final class SlideAnimation extends IndicatorAnimation {

    public static final String ANIMATE_COORDINATE_X_PROPERTY = "animate_coordinate_x";

    public int coordinateX;
    public AnimationValue.SlideAnimationValue value;

    public SlideAnimation(final AnimationUpdateListener listener) {
        super(listener);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                coordinateX = (int) animation.getAnimatedValue(ANIMATE_COORDINATE_X_PROPERTY);

                // A new object each frame, so a listener that keeps one keeps that frame; the
                // field holds only the latest.
                value = new AnimationValue.SlideAnimationValue();
                value.setCoordinateX(coordinateX);

                listener.onAnimationUpdate(value);
            }
        });
    }

    @Override
    public void updateValue(int fromValue, int toValue) {
        // With from 10 and to 50, schedule(0.5) yields x 30 through the linear interpolator.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(
                ANIMATE_COORDINATE_X_PROPERTY, fromValue, toValue
        );
        animator.setValues(holder);
    }
}
