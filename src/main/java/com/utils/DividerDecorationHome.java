/*
 * Draws a horizontal divider under each RecyclerView item. getItemOffsets reserves dividerHeight
 * pixels below every child, and onDraw paints a filled rectangle across the child's width in
 * exactly that strip, so both methods must use the same height.
 */
package com.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecorationHome extends RecyclerView.ItemDecoration {

    public final Paint dividerPaint;
    public int dividerHeight;

    public DividerDecorationHome(Context context) {
        // The default is black at alpha 51 of 255, about 20 percent opacity, and 1dp high.
        this(context, Color.argb(51, 0, 0, 0), 1f);
    }

    public DividerDecorationHome(Context context, int dividerColor, float dividerHeightDp) {
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(dividerColor);

        // Converts dp to pixels and truncates the result: 1dp at density 2.0 gives 2px, while
        // 0.4dp at density 1.0 gives 0px and no visible divider.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeightDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int viewType = parent.getAdapter().getItemViewType(position);

            float left = child.getLeft();
            float right = child.getRight();
            // The strip starts at the child's bottom edge, which is the offset area reserved in
            // getItemOffsets.
            float top = child.getBottom();
            float bottom = top + dividerHeight;

            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
