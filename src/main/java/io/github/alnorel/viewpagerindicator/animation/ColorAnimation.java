/*
 * Builds a colour cross-fade on the inherited ValueAnimator, with two int properties running in
 * opposite directions between the same pair of colours. Each frame's pair is copied into a fresh
 * ColorAnimationValue and handed to the listener. Nothing here starts the animator; callers move
 * it through schedule, which sets its play time.
 */
package io.github.alnorel.viewpagerindicator.animation;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

public class ColorAnimation extends IndicatorAnimation {
    public int color;
    /**
     * Last frame's colours, overwritten on every update.
     */
    public int colorReverse;

    public static final String ANIMATE_COLOR_PROPERTY = "animate_color";
    public static final String ANIMATE_COLOR_REVERSE_PROPERTY = "animate_color_reverse";

    public ColorAnimation(final int startColor, final int endColor, final AnimationUpdateListener listener) {
        super(listener);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Animated values come back boxed as Integer and are unboxed by the cast, since
                // both holders are built with ofInt.
                color = (int) animation.getAnimatedValue(ANIMATE_COLOR_PROPERTY);
                colorReverse = (int) animation.getAnimatedValue(ANIMATE_COLOR_REVERSE_PROPERTY);

                AnimationValue.ColorAnimationValue value = new AnimationValue.ColorAnimationValue();
                value.setColor(color);
                value.setColorReverse(colorReverse);

                listener.onAnimationUpdate(value);
            }
        });

        PropertyValuesHolder propertyValuesHolderColor = PropertyValuesHolder.ofInt(ANIMATE_COLOR_PROPERTY, startColor, endColor);
        // ArgbEvaluator blends alpha, red, green and blue separately; plain int interpolation
        // would blend the packed colour as one number and pass through unrelated colours.
        propertyValuesHolderColor.setEvaluator(new ArgbEvaluator());
        // Start and end are swapped, so at any point this holder shows the colour the forward
        // holder shows at the mirrored point.
        PropertyValuesHolder propertyValuesHolderColorReverse = PropertyValuesHolder.ofInt(ANIMATE_COLOR_REVERSE_PROPERTY, endColor, startColor);
        propertyValuesHolderColorReverse.setEvaluator(new ArgbEvaluator());
        // setValues replaces whatever holders the animator had before.
        animator.setValues(propertyValuesHolderColor, propertyValuesHolderColorReverse);
    }
}
