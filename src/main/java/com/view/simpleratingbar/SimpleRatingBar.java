/*
 * Reads the star count, step, starting rating, indicator flag and the two colours from the
 * SimpleRatingBar XML attributes once, at construction. A touch maps its x position, mirrored in
 * right-to-left layouts, to a number of stars. setRating rounds that number up to the step and
 * clamps it to the star range, then redraws and notifies the listener only when the value changes.
 * onDraw paints every star in the empty colour and then paints the filled part of it through a
 * clip. makeStar rebuilds the one shared path before each star is drawn.
 */
package com.view.simpleratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenmevel.user.R;

/**
 * Row of stars showing a rating; touching or dragging across it sets the rating in steps, unless
 * it is an indicator only.
 */
public class SimpleRatingBar extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int numberOfStars;
    /**
     * A step of zero or less turns off rounding in setRating, so touches give a continuous rating.
     */
    private final float stepSize;
    private float rating;
    private boolean isIndicator;
    private OnRatingBarChangeListener listener;

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        // At least one star, so the divisions by numberOfStars in onDraw never divide by zero.
        numberOfStars = Math.max(1, a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, 5));
        stepSize = a.getFloat(R.styleable.SimpleRatingBar_srb_stepSize, 1f);
        // The XML rating is stored as given, without setRating, so it is not stepped or clamped
        // and the listener is not told.
        rating = a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0f);
        isIndicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false);
        fillPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, 0xFFFFB300));
        emptyPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_emptyColor, 0xFFD6D6D6));
        a.recycle();
    }

    public float getRating() {
        return rating;
    }

    private void setRating(float value, boolean fromUser) {
        // Rounds up to the next step. For example, step 0.5 and value 2.3 give 2.3 / 0.5 = 4.6,
        // ceil 5, rating 2.5, so touching any part of a star fills it to the step.
        float stepped = stepSize > 0 ? (float) Math.ceil(value / stepSize) * stepSize : value;
        // Touches in the padding or past the ends give values below 0 or above the count; these
        // clamp to 0 or numberOfStars.
        stepped = Math.max(0f, Math.min(numberOfStars, stepped));
        // Drag events inside the same step give the same value and cause no redraw or listener
        // call.
        if (stepped != rating) {
            rating = stepped;
            invalidate();
            if (listener != null) {
                listener.onRatingChanged(this, rating, fromUser);
            }
        }
    }

    public void setIndicator(boolean indicator) {
        // Changes only how touches are handled; nothing is redrawn.
        isIndicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed size each star takes 32 dp.
        int star = com.utils.Utils.dpToPx(32, getContext());
        // resolveSize keeps the wanted size unless the parent's spec is exact or its at-most limit
        // is smaller.
        setMeasuredDimension(resolveSize(star * numberOfStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            // Returning false on the down event means this view gets no more events of that
            // gesture.
            return false;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // In right-to-left layouts x is measured from the inner right edge, so the first star is
        // on the right.
        float x = (LAYOUT_DIRECTION_RTL == getLayoutDirection() ? getWidth() - getPaddingRight() - event.getX()
                : event.getX() - getPaddingLeft());
        // For example, an inner width of 200 with 5 stars and x = 90 gives 2.25, which becomes 3
        // with step 1. A zero width gives 0 rather than a division by zero.
        setRating(width > 0 ? x / width * numberOfStars : 0, true);
        // Every action is consumed, so move events keep updating the rating while dragging.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numberOfStars;
        // Stars are square: the side is the smaller of the cell width and the inner height.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < numberOfStars; i++) {
            // Centres the star in its cell; in right-to-left layouts star i goes in cell count-1-i
            // from the left.
            float left = getPaddingLeft() + (rtl ? numberOfStars - 1 - i : i) * cell + (cell - size) / 2;
            makeStar(left, getPaddingTop(), size);
            canvas.drawPath(star, emptyPaint);
            // The filled fraction of star i. For rating 2.5: star 0 gives 1, star 2 gives 0.5 and
            // star 3 gives 0.
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0) {
                // save and restore keep this clip from carrying over to the next star.
                canvas.save();
                // In right-to-left layouts the fill starts at the star's right side.
                float from = rtl ? left + size * (1 - filled) : left;
                canvas.clipRect(from, getPaddingTop(), from + size * filled, getPaddingTop() + size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2;
        // Ten points 36 degrees apart, alternating between outer radius size/2 and inner radius
        // size/5.
        for (int p = 0; p < 10; p++) {
            // Subtracting a quarter turn puts point 0 straight above the centre, because canvas y
            // grows downward.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? size / 2 : size / 5;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
