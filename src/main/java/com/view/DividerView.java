/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. The
 * constructor reads the dash gap, length, thickness, color and orientation from styled attributes,
 * with fixed defaults, and builds the paint once; onDraw only reads that paint and the
 * orientation.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.project.files.R;

public class DividerView extends View {

    /**
     * Compared with the integer read from the dividerOrientation attribute; onDraw draws any value
     * other than 0 vertically.
     */
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    public Paint dashPaint;
    public int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.DividerView, 0, 0);

        int dashGap;
        int dashLength;
        int dashThickness;
        int dashColor;

        try {
            // Defaults are raw pixels, not dp: a 5px dash, a 5px gap and a 3px stroke when an
            // attribute is unset.
            dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dividerDashGap, 5);
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dividerDashLength, 5);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dividerDashThickness, 3);
            dashColor = a.getColor(R.styleable.DividerView_dividerColor, Color.BLACK);
            orientation = a.getInt(R.styleable.DividerView_dividerOrientation, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(dashColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dashThickness);
        // The intervals alternate on and off lengths, so {5, 5} draws 5px of dash and then 5px of
        // gap; phase 0 starts with a dash at the line's start.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The line spans the full width at half height, so in a 10px-tall view a 3px stroke
            // covers y from 3.5 to 6.5.
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, dashPaint);
        } else {
            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), dashPaint);
        }
    }
}
