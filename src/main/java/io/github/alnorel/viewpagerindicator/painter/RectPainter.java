/*
 * Paints one rounded rectangle of fixed width, height and corner radius at the indicator's x for a
 * given position and at its shared y, reusing one Paint and one RectF. The base class picks the
 * selected colour by comparing the position with getSelectedPosition. The two nested painters
 * receive AnimationValue updates through AnimationPainter and paint a sliding or fading selection
 * instead.
 */
package io.github.alnorel.viewpagerindicator.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import io.github.alnorel.viewpagerindicator.animation.AnimationValue;
import io.github.alnorel.viewpagerindicator.indicator.RectIndicator;

/**
 * Draws one rounded rectangle per indicator item, the selected one in the selected colour.
 */
public class RectPainter {
    protected final Paint paint;
    protected final int color;
    protected final int selectedColor;
    protected final int width;
    protected final int height;
    protected final float radius;
    protected final RectIndicator indicator;
    /**
     * This one RectF is reused for every rectangle, so drawing allocates nothing per item.
     */
    private final RectF rect = new RectF();

    public interface AnimationPainter {
        void setAnimationValue(AnimationValue value);
    }

    public RectPainter(Paint paint, int color, int selectedColor, int width, int height, float radius,
                       RectIndicator indicator) {
        this.paint = paint;
        this.color = color;
        this.selectedColor = selectedColor;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.indicator = indicator;
    }

    public void draw(Canvas canvas, int position) {
        drawRect(canvas, indicator.getCoordinateX(position),
                position == indicator.getSelectedPosition() ? selectedColor : color);
    }

    protected void drawRect(Canvas canvas, int x, int fill) {
        paint.setColor(fill);
        int y = indicator.getCoordinateY();
        rect.set(x, y, x + width, y + height);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /** Every item in the normal colour, and the selected one sliding between item positions. */
    public static class SlideAnimationPainter extends RectPainter implements AnimationPainter {
        /**
         * -1 means no animation value has arrived yet, and draw then falls back to the selected
         * item's x.
         */
        private int coordinateX = -1;

        public SlideAnimationPainter(Paint paint, int color, int selectedColor, int width, int height, float radius,
                                     RectIndicator indicator) {
            super(paint, color, selectedColor, width, height, radius, indicator);
        }

        @Override
        public void setAnimationValue(AnimationValue value) {
            // The cast expects a SlideAnimationValue; any other AnimationValue subtype throws
            // ClassCastException here.
            coordinateX = ((AnimationValue.SlideAnimationValue) value).getCoordinateX();
        }

        @Override
        public void draw(Canvas canvas, int position) {
            drawRect(canvas, indicator.getCoordinateX(position), color);
            // The selected rectangle is drawn once, while painting the last item, so it covers the
            // normal rectangles only when positions are drawn in ascending order.
            if (position == indicator.getItemCount() - 1) {
                int x = coordinateX >= 0 ? coordinateX : indicator.getCoordinateX(indicator.getSelectedPosition());
                drawRect(canvas, x, selectedColor);
            }
        }
    }

    /** The selected colour fades from the selected item into the next one. */
    public static class ColorAnimationPainter extends RectPainter implements AnimationPainter {
        private AnimationValue.ColorAnimationValue value;

        public ColorAnimationPainter(Paint paint, int color, int selectedColor, int width, int height, float radius,
                                     RectIndicator indicator) {
            super(paint, color, selectedColor, width, height, radius, indicator);
        }

        @Override
        public void setAnimationValue(AnimationValue value) {
            this.value = (AnimationValue.ColorAnimationValue) value;
        }

        @Override
        public void draw(Canvas canvas, int position) {
            int selected = indicator.getSelectedPosition();
            // Example with 4 items and selected 1: item 1 gets value.getColor(), item 2 gets
            // getColorReverse(), and items 0 and 3 use the base colours. Until the first value
            // arrives, every item falls through to the base class.
            if (value != null && position == selected) {
                drawRect(canvas, indicator.getCoordinateX(position), value.getColor());
            } else if (value != null && position == selected + 1) {
                drawRect(canvas, indicator.getCoordinateX(position), value.getColorReverse());
            } else {
                super.draw(canvas, position);
            }
        }
    }
}
