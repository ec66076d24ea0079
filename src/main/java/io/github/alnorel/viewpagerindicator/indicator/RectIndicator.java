/*
 * Draws a row of equal rounded rectangles for a pager indicator, one per item, and picks one of
 * three painter and animation pairs by AnimationMode. XML attributes set sizes and colours, then
 * initPainter builds the painter and, for SLIDE and COLOR, an animation whose frame callback
 * passes each value to the painter and invalidates the view. Any setter that changes geometry or
 * mode rebuilds both, replacing the previous animation object. The colour, gap, item count and
 * animation fields come from BaseIndicator.
 */
package io.github.alnorel.viewpagerindicator.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import io.github.alnorel.viewpagerindicator.R;
import io.github.alnorel.viewpagerindicator.animation.AnimationValue;
import io.github.alnorel.viewpagerindicator.animation.ColorAnimation;
import io.github.alnorel.viewpagerindicator.animation.IndicatorAnimation;
import io.github.alnorel.viewpagerindicator.animation.SlideAnimation;
import io.github.alnorel.viewpagerindicator.painter.RectPainter;

public final class RectIndicator extends BaseIndicator {

    public int indicatorWidth;
    public int indicatorHeight;
    protected float indicatorCornerRadius;

    public RectPainter painter;

    public enum AnimationMode {
        SLIDE,
        COLOR,
        NONE
    }

    /**
     * The field initialiser runs before the constructor bodies, so initPainter sees SLIDE unless
     * setAnimationMode is called later.
     */
    public AnimationMode animationMode = AnimationMode.SLIDE;

    public RectIndicator(Context context) {
        super(context);
        // With no attributes, sizes stay 0 and the colours keep what BaseIndicator holds, so the
        // view measures as zero-sized until setters are used.
        initAttributes(context, null);
    }

    public RectIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Zero default style attribute and resource: values come only from the XML attributes
            // and the theme.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.RectIndicator,
                    0,
                    0
            );
            // Without indicatorSelectedColor, the theme's accent colour.
            TypedValue accent = new TypedValue();
            // Resolved before the try so its data is ready as the fallback below; true follows
            // references to the final value.
            context.getTheme().resolveAttribute(R.attr.colorAccent, accent, true);
            try {
                // Falls back to the platform dark grey when the attribute is absent.
                indicatorColor = typedArray.getColor(
                        R.styleable.RectIndicator_indicatorColor,
                        getResources().getColor(android.R.color.darker_gray)
                );
                indicatorSelectedColor = typedArray.getColor(
                        R.styleable.RectIndicator_indicatorSelectedColor,
                        accent.data
                );
                indicatorGap = typedArray.getDimensionPixelSize(R.styleable.RectIndicator_indicatorGap, 0);
                indicatorItemCount = typedArray.getInt(R.styleable.RectIndicator_indicatorItemCount, 0);
                indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.RectIndicator_indicatorWidth, 0);
                indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.RectIndicator_indicatorHeight, 0);
                indicatorCornerRadius = typedArray.getDimension(R.styleable.RectIndicator_indicatorCornerRadius, 0);
            } finally {
                // In finally so the TypedArray is handed back even if a read throws.
                typedArray.recycle();
            }
        }

        // Runs in both constructors, so painter is set whether or not attributes exist; the
        // painter is built from the current field values, which is why later setters call
        // initPainter again.
        initPainter();
    }

    private void initPainter() {
        Paint paint = new Paint();
        // FILL draws the rectangles solid rather than as outlines.
        paint.setStyle(Paint.Style.FILL);

        switch (animationMode) {
            case SLIDE:
                painter =  new RectPainter.SlideAnimationPainter(
                        paint,
                        indicatorColor,
                        indicatorSelectedColor,
                        indicatorWidth,
                        indicatorHeight,
                        indicatorCornerRadius,
                        this
                );
                // painter is read at each frame rather than captured, and invalidate schedules
                // onDraw so the new value is drawn.
                indicatorAnimation = new SlideAnimation(new IndicatorAnimation.AnimationUpdateListener() {
                    @Override
                    public void onAnimationUpdate(AnimationValue value) {
                        ((RectPainter.AnimationPainter) painter).setAnimationValue(value);
                        invalidate();
                    }
                });
                break;
            case COLOR:
                painter = new RectPainter.ColorAnimationPainter(
                        paint,
                        indicatorColor,
                        indicatorSelectedColor,
                        indicatorWidth,
                        indicatorHeight,
                        indicatorCornerRadius,
                        this
                );
                // Forward runs from the selected colour to the normal one, so the reverse value
                // runs from normal to selected.
                indicatorAnimation = new ColorAnimation(
                        indicatorSelectedColor,
                        indicatorColor,
                        new IndicatorAnimation.AnimationUpdateListener() {
                            @Override
                            public void onAnimationUpdate(AnimationValue value) {
                                ((RectPainter.AnimationPainter) painter).setAnimationValue(value);
                                invalidate();
                            }
                        }
                );
                break;
            case NONE:
                // Left null for this mode, which is why setAnimationMode skips setDuration for
                // NONE.
                indicatorAnimation = null;
                painter = new RectPainter(
                        paint,
                        indicatorColor,
                        indicatorSelectedColor,
                        indicatorWidth,
                        indicatorHeight,
                        indicatorCornerRadius,
                        this
                );
        }
    }

    @Override
    public int measureWidth() {
        // Padding is not included; for example width 20, gap 8 and 5 items give 100 + 32 = 132,
        // and 0 items give minus the gap.
        return indicatorWidth * getItemCount() + indicatorGap * (getItemCount() - 1);
    }

    @Override
    public int measureHeight() {
        return indicatorHeight;
    }

    @Override
    public int getCoordinateX(int position) {
        // Adds width plus gap for each index before position: padding 4, width 20, gap 8, position
        // 2 gives 4 + 56 = 60. A position at or beyond the item count stops after every item.
        int coordinateX = getPaddingLeft();

        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                break;
            }
            coordinateX += indicatorWidth + indicatorGap;
        }

        return coordinateX;
    }

    @Override
    public int getCoordinateY() {
        // Every item shares the same top edge.
        return  getPaddingTop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The painter decides each item's look from its index, including any animated state.
        for (int i = 0; i < getItemCount(); i++) {
            painter.draw(canvas, i);
        }
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public float getIndicatorCornerRadius() {
        return indicatorCornerRadius;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        // The painter was given the old size when it was built, so it is rebuilt; this also makes
        // a fresh animation, so a duration set earlier is not carried over.
        initPainter();
        // Needed because measureWidth and measureHeight depend on the item size.
        requestLayout();
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        initPainter();
        requestLayout();
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = indicatorCornerRadius;
        initPainter();
        requestLayout();
        invalidate();
    }

    public void setAnimationMode(AnimationMode mode) {
        // Uses the 3000 ms default.
        setAnimationMode(mode, IndicatorAnimation.DEFAULT_DURATION);
    }

    public void setAnimationMode(AnimationMode mode, long duration) {
        this.animationMode = mode;
        initPainter();

        // NONE leaves indicatorAnimation null, so setDuration would throw there.
        if (mode != AnimationMode.NONE) {
            indicatorAnimation.setDuration(duration);
        }
    }
}
