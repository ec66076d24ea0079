/*
 * A horizontal scroll view whose scrolling by touch can be turned off with setScrollingEnabled,
 * while scrolling from code still works because only the touch methods are overridden.
 */
package com.zenvitor.files;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView whose scrolling by touch can be switched off.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    private boolean scrollingEnabled = true;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the view never takes a gesture over from its children, so they keep
        // getting every touch.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while disabled reports the touch as unhandled, so a drag moves nothing.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
