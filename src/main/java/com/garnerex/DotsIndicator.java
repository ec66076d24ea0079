/*
 * Reads colours, size, spacing and a width factor from XML attributes, with dp-based defaults.
 * Each dot is a dotsSize square with a rounded GradientDrawable background. On every scroll step
 * it recomputes each dot's width and colour from its share of the selection.
 */
package com.garnerex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevel.user.R;

/**
 * Dots indicator whose current dot is stretched into a wider pill; while the pager scrolls, the
 * width and colour pass smoothly to the next dot.
 */
public class DotsIndicator extends BaseDotsIndicator {
    private final int dotsColor;
    private final int selectedDotColor;
    private final float dotsSize;
    private final float dotsSpacing;
    private final float dotsWidthFactor;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator);
        dotsColor = a.getColor(R.styleable.DotsIndicator_dotsColor, 0xFFBDBDBD);
        selectedDotColor = a.getColor(R.styleable.DotsIndicator_selectedDotColor, 0xFF424242);
        dotsSize = a.getDimension(R.styleable.DotsIndicator_dotsSize, 8 * density);
        dotsSpacing = a.getDimension(R.styleable.DotsIndicator_dotsSpacing, 4 * density);
        // Clamped to at least 1 so the selected dot is never narrower than a plain one.
        dotsWidthFactor = Math.max(1f, a.getFloat(R.styleable.DotsIndicator_dotsWidthFactor, 2.5f));
        a.recycle();
    }

    @Override
    protected View createDot(int index) {
        View dot = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        // A radius of half the height keeps the ends round as the dot widens into a pill.
        shape.setCornerRadius(dotsSize / 2);
        shape.setColor(dotsColor);
        dot.setBackground(shape);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dotsSize, (int) dotsSize);
        params.setMargins((int) dotsSpacing, 0, (int) dotsSpacing, 0);
        dot.setLayoutParams(params);
        return dot;
    }

    @Override
    protected void showScroll(int selectedPosition, int nextPosition, float offset) {
        for (int i = 0; i < dots.size(); i++) {
            // The current dot gets 1 - offset and the next dot gets offset. On the last page
            // nextPosition equals selectedPosition, so that dot keeps 1 - offset. Example with
            // size 8px, factor 2.5 and offset 0.25: current width is 8 + 8*1.5*0.75 = 17, next is
            // 8 + 8*1.5*0.25 = 11, and all others stay 8.
            float share = i == selectedPosition ? 1f - offset : 0f;
            if (i == nextPosition && nextPosition != selectedPosition) {
                share = offset;
            }
            View dot = dots.get(i);
            // The colour flips at the halfway mark: a share of 0.5 or more takes selectedDotColor,
            // so at exactly offset 0.5 both dots show it. The background cast relies on createDot
            // having set a GradientDrawable.
            dot.getLayoutParams().width = (int) (dotsSize + dotsSize * (dotsWidthFactor - 1) * share);
            ((GradientDrawable) dot.getBackground()).setColor(share >= 0.5f ? selectedDotColor : dotsColor);
            // Needed because the width was changed in place on the existing LayoutParams object,
            // which by itself does not trigger a new layout.
            dot.requestLayout();
        }
    }
}
