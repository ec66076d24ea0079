/*
 * Rating-bar listener used when the safety rating is shown. Each change redraws the star images
 * through RatingActivity and, while the safety area is hidden, slides the trip rating aside to
 * reveal it.
 */
package com.beltavex;

import android.view.View;

import com.view.simpleratingbar.SimpleRatingBar;

public class RatingChangeListener implements SimpleRatingBar.OnRatingBarChangeListener {
    private final RatingActivity ratingActivity;

    public RatingChangeListener(final RatingActivity ratingActivity) {
        this.ratingActivity = ratingActivity;
    }

    @Override
    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        RatingActivity.updateStarsFrom(ratingActivity, rating);
        if (ratingActivity.ratingArea.getVisibility() == View.GONE) {
            RatingActivity.setRatingSlide(ratingActivity, true);
        }
    }
}
