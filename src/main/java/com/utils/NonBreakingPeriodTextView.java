package com.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that never breaks a line right after a period: the space following a period is
 * shown as a non-breaking space.
 */
public class NonBreakingPeriodTextView extends AppCompatTextView {
    public NonBreakingPeriodTextView(Context context) {
        super(context);
    }

    public NonBreakingPeriodTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text instanceof String ? ((String) text).replace(". ", ".\u00A0") : text, type);
    }
}
