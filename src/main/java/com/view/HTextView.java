/*
 * Text view that renders HTML through HtmlCompat.fromHtml, with the caller choosing the parsing
 * flags; a null string is shown as empty text.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Text view for HTML-formatted text.
 */
public class HTextView extends AppCompatTextView {
    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, int flags) {
        setText(HtmlCompat.fromHtml(html == null ? "" : html, flags));
    }
}
