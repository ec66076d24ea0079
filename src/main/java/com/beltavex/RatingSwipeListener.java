/*
 * Touch listener set on the rating strip's scroll view. A left or right swipe toggles the slid-out
 * safety rating through RatingActivity.handleStarsSwipe, while up and down swipes are ignored.
 */
package com.beltavex;

import android.content.Context;

import com.zenvitor.files.OnSwipeTouchListener;

public class RatingSwipeListener extends OnSwipeTouchListener {
    private final RatingActivity ratingActivity;

    public RatingSwipeListener(final RatingActivity ratingActivity,Context ctx) {
        super(ctx);
        this.ratingActivity = ratingActivity;
    }

    @Override
    public void onSwipeRight() {
        RatingActivity.handleStarsSwipe(this.ratingActivity);
    }

    @Override
    public void onSwipeLeft() {
        RatingActivity.handleStarsSwipe(this.ratingActivity);
    }

    @Override
    public void onSwipeBottom() {
    }

    @Override
    public void onSwipeTop() {
    }
}
