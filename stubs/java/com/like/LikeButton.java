/*
 * Stand-in for com.like.LikeButton (the LikeButton library, which the Maven registry doesn't
 * serve): a heart-style toggle that switches between liked and not liked when tapped.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout {
    private final ImageView icon;
    private boolean liked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState();
        setOnClickListener(v -> {
            liked = !liked;
            showState();
        });
    }

    private void showState() {
        icon.setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
