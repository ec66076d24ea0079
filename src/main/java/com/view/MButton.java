/*
 * Button whose constructors all lead into the three-argument one, which turns off all-caps.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button; its text is shown as given, not upper-cased.
 */
public class MButton extends AppCompatButton {
    public MButton(Context context) {
        this(context, null);
    }

    public MButton(Context context, AttributeSet attrs) {
        // Passing the button style attribute keeps the platform button look when the view is made
        // from XML.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public MButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
    }
}
