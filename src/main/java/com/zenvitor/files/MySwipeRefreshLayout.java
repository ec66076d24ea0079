/*
 * SwipeRefreshLayout that lets go of a gesture once the finger has moved sideways past the touch
 * slop, so horizontally scrolling children keep sideways swipes instead of starting a refresh
 * pull.
 */
package com.zenvitor.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    public int touchSlop;

    public float downX;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();

                // With a slop of 16 px, a press at x=100 moving to x=120 drifts 20 px, so this
                // move is not intercepted; vertical distance is not checked here.
                if (Math.abs(curX - downX) > touchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
