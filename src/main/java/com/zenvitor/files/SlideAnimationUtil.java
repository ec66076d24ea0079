/*
 * Plays slide animations loaded from the app's animation resources; each slide method picks the
 * left or right, in or out resource and passes it to startAnimation.
 */
package com.zenvitor.files;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenmevel.user.R;

public class SlideAnimationUtil {

    /**
     * Loads a new Animation on each call and starts it on the view, replacing any animation the
     * view was running.
     */
    public static void startAnimation(Context context, View view, int animationResId) {
        Animation animation = AnimationUtils.loadAnimation(context, animationResId);
        view.startAnimation(animation);
    }


    public static void slideInFromLeft(Context context, View view) {
        startAnimation(context, view, R.anim.slide_from_left);
    }


    public static void slideInFromRight(Context context, View view) {
        startAnimation(context, view, R.anim.slide_from_right);
    }


    public static void slideOutToLeft(Context context, View view) {
        startAnimation(context, view, R.anim.slide_to_left);
    }


    public static void slideOutToRight(Context context, View view) {
        startAnimation(context, view, R.anim.slide_to_right);
    }
}
