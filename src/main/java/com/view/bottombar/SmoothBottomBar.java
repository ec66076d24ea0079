package com.view.bottombar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar drawn behind the bottom navigation items: a plain strip with a line along its top edge.
 */
public class SmoothBottomBar extends View {
    private final Paint linePaint = new Paint();

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0x1F000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), Math.max(1, getResources().getDisplayMetrics().density), linePaint);
    }
}
