/*
 * A FrameLayout subclass with no added state or behaviour; both constructors pass the context, and
 * any layout attributes, to FrameLayout.
 */
package com.view.livechat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the embedded live-chat window.
 */
public class CChatWindowViewImpl extends FrameLayout {
    public CChatWindowViewImpl(Context context) {
        super(context);
    }

    public CChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
