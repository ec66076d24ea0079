/*
 * Frame layout that puts the theme's selectableItemBackground drawable in its foreground, so the
 * touch feedback draws over the child.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps one child (usually a button) and draws a touch ripple over it.
 */
public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(a.getDrawable(0));
        a.recycle();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView() {
        // Unchecked cast of the first child to the caller's type; null when there is no child.
        return (T) getChildAt(0);
    }
}
