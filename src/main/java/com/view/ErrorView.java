/*
 * Vertical, centred layout built in code: a message text above a retry button. The click listener
 * reads retryListener at click time, so a listener set after construction still takes effect.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Shown in place of a list that failed to load: a message and a retry button, which calls the
 * retry listener.
 */
public class ErrorView extends LinearLayout {
    private final MTextView errorTxt;
    private final MButton retryBtn;
    private RetryListener retryListener;

    public interface RetryListener {
        void onRetry();
    }

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children stack top to bottom and are centred both ways.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        errorTxt = new MTextView(context);
        errorTxt.setGravity(Gravity.CENTER);
        addView(errorTxt);
        retryBtn = new MButton(context);
        retryBtn.setOnClickListener(v -> {
            // Clicks before any listener is set, or after it is set to null, do nothing.
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
        addView(retryBtn);
    }

    public void setErrorMsg(String msg) {
        errorTxt.setText(msg);
    }

    public void setBtnTxt(String txt) {
        retryBtn.setText(txt);
    }

    public void setOnRetryListener(RetryListener listener) {
        retryListener = listener;
    }
}
