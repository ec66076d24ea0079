package com.view.editBox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit box with a floating label: the label is the hint while the box is empty and moves up above
 * the text, in small type, once there is text.
 */
public class MaterialEditText extends AppCompatEditText {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int labelSpace;
    private String floatingLabelText;
    private Drawable underline;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPaint.setTextSize(getTextSize() * 0.75f);
        labelSpace = (int) (labelPaint.getTextSize() * 1.25f);
        // The space above the text is kept for the floating label.
        setPaddings(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        if (getHint() != null) {
            floatingLabelText = getHint().toString();
        }
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        setPadding(left, top + labelSpace, right, bottom);
    }

    public void setFloatingLabelText(String text) {
        floatingLabelText = text;
        invalidate();
    }

    /** The same text as hint and floating label. */
    public void setBothText(String text) {
        setBothText(text, text);
    }

    public void setBothText(String label, String hint) {
        setHint(hint);
        setFloatingLabelText(label);
    }

    public void setHideUnderline(boolean hide) {
        if (hide) {
            if (getBackground() != null) {
                underline = getBackground();
            }
            setBackground(null);
        } else if (underline != null) {
            setBackground(underline);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (floatingLabelText != null && length() > 0) {
            labelPaint.setColor(getCurrentHintTextColor());
            canvas.drawText(floatingLabelText, getScrollX() + getPaddingLeft(),
                    getScrollY() + getPaddingTop() - labelSpace + labelPaint.getTextSize(), labelPaint);
        }
    }
}
