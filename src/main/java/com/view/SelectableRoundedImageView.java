/*
 * Image view that reads four corner radii and an oval flag from XML attributes in its constructor,
 * then clips every draw to that shape. onDraw rebuilds the clip path from the padded bounds on
 * each draw, so size and padding changes are picked up.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenmevel.user.R;

/**
 * Image view clipped to rounded corners; each corner has its own radius, or the whole image is
 * clipped to an oval.
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    /**
     * Eight values, an x and y radius per corner, in the order Path.addRoundRect expects:
     * left-top, right-top, right-bottom, left-bottom.
     */
    private final float[] radii = new float[8];
    private final boolean oval;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView);
        int[] corners = {R.styleable.SelectableRoundedImageView_sriv_left_top_corner_radius,
                R.styleable.SelectableRoundedImageView_sriv_right_top_corner_radius,
                R.styleable.SelectableRoundedImageView_sriv_right_bottom_corner_radius,
                R.styleable.SelectableRoundedImageView_sriv_left_bottom_corner_radius};
        for (int i = 0; i < corners.length; i++) {
            // Each corner uses one radius for both x and y; a missing attribute gives 0, a square
            // corner.
            radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], 0);
        }
        oval = a.getBoolean(R.styleable.SelectableRoundedImageView_sriv_oval, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clip.reset();
        if (oval) {
            // When oval is set the corner radii are ignored.
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        // Saving first lets restore undo the clip so it does not affect later drawing on the
        // canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
