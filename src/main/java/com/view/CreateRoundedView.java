package com.view;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded background of one colour, with an optional border.
 */
public class CreateRoundedView {
    public CreateRoundedView(int color, float radius, int strokeWidth, int strokeColor, View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
