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

    /**
     * Enables the button only while the box holds an amount above zero (read with
     * convertCommaToDecimal's groupingUsed).
     */
    public void addTextChangedListener(MButton button, boolean groupingUsed) {
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                double amount;
                try {
                    amount = Double.parseDouble(convertCommaToDecimal(s.toString().trim(), groupingUsed));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                button.setEnabled(amount > 0);
            }
        });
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
