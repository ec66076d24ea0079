package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount edit box whose text size shrinks, down to half its size, so that the text fits the
 * width.
 */
public class AutoFitEditText extends AppCompatEditText {
    private float maxTextSize;

    public AutoFitEditText(Context context) {
        this(context, null);
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    /**
     * With grouping, a comma separates thousands and is dropped; without, it is a decimal comma
     * and becomes a point.
     */
    public static String convertCommaToDecimal(String value, boolean groupingUsed) {
        if (value == null) {
            return "";
        }
        return groupingUsed ? value.replace(",", "") : value.replace(',', '.');
    }

    /** The entered amount, in the decimal-point form. */
    public String getTxt() {
        return convertCommaToDecimal(getText() == null ? "" : getText().toString().trim(), false);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (maxTextSize == 0 || available <= 0 || getText() == null) {
            return;
        }
        float size = maxTextSize;
        getPaint().setTextSize(size);
        while (size > maxTextSize / 2 && getPaint().measureText(getText().toString()) > available) {
            size -= 1f;
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
