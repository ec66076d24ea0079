/*
 * ScrollView whose scrolling can be switched off. While scrolling is false it neither intercepts
 * nor handles touches, so the content stays still and children keep their gestures. The three
 * constructors let it be built in code or inflated from XML.
 */
package com.zenvitor.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public boolean scrolling = true;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean value) {
        scrolling = value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScrolling()) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScrolling()) {
            return super.onTouchEvent(ev);
        }
        // Returning false reports the event as unhandled, so it goes back to the parent.
        return false;
    }
}
