/*
 * Subclasses supply the geometry: the content width and height, an x for each item position and
 * one shared y. This base sizes the view from that geometry plus padding. Once hooked to a
 * ViewPager, it records the page being scrolled from and gives indicatorAnimation the start and
 * end x for that scroll, with the scroll fraction. Drawing is left to subclasses, which read
 * getSelectedPosition and getItemCount.
 */
package io.github.alnorel.viewpagerindicator.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.github.alnorel.viewpagerindicator.animation.IndicatorAnimation;

/**
 * Page indicator that follows a ViewPager: the selected item moves with the pager's scroll,
 * driven through indicatorAnimation.
 */
public abstract class BaseIndicator extends View {
    public int indicatorColor;
    public int indicatorSelectedColor;
    public int indicatorGap;
    public int indicatorItemCount;
    public IndicatorAnimation indicatorAnimation;
    /**
     * Only the page listener writes this, and it holds the left page of the current scroll, not
     * the page the pager settles on. It stays 0 until the pager first scrolls.
     */
    private int selectedPosition;

    public BaseIndicator(Context context) {
        super(context);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int measureWidth();

    public abstract int measureHeight();

    public abstract int getCoordinateX(int position);

    public abstract int getCoordinateY();

    public int getItemCount() {
        return indicatorItemCount;
    }

    public void setItemCount(int count) {
        // A remeasure and a redraw are both requested, because onMeasure asks the subclass
        // geometry again and that may depend on the count.
        indicatorItemCount = count;
        requestLayout();
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                selectedPosition = position;
                if (indicatorAnimation != null) {
                    // The target is the next item, clamped to the last one. With 3 items at
                    // position 2 this gives min(3, 2) = 2, so start and end match and the
                    // selection holds still. With 0 items, max(-1, 0) keeps it at 0.
                    int next = Math.min(position + 1, Math.max(getItemCount() - 1, 0));
                    indicatorAnimation.updateValue(getCoordinateX(position), getCoordinateX(next));
                    // positionOffset runs from 0 to 1 as the page slides, so it is the fraction of
                    // the way from the first x to the second.
                    indicatorAnimation.schedule(positionOffset);
                }
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size unless the parent's spec is EXACTLY, or is AT_MOST
        // with a smaller limit.
        setMeasuredDimension(
                resolveSize(measureWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(measureHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
