/*
 * Static helpers shared across screens: text checks that treat whitespace-only text as empty,
 * field error display, keyboard hiding, dp-to-pixel and screen-size reads, date formatting and the
 * server reply keys. checkText(TextView) builds on getText, and dpToPx on dipToPixels.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Keys of a server reply: its outcome ("1" success) and its message.
     */
    public static final String action_str = "Action";
    public static final String message_str = "message";
    public static final String message_str_one = "message1";

    /**
     * True only for non-null text with a non-space character: null, "" and "   " all give false.
     */
    public static boolean checkText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean checkText(TextView textView) {
        return checkText(getText(textView));
    }

    public static String getText(TextView textView) {
        // Trims the shown text; the text view itself must not be null.
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    /**
     * Shows the error on the field; returns false so callers can use it as a failed check.
     */
    public static boolean setErrorFields(TextView textView, String error) {
        textView.setError(error);
        return false;
    }

    public static void hideKeyboard(Context context) {
        // Only an activity has a focused view and a window to read, so other contexts are left
        // alone.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        // With no focused view, the window's decor view supplies the window token so the keyboard
        // can still be hidden.
        if (view == null) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static int dipToPixels(Context context, float dip) {
        // Scales by the display density and truncates toward zero: 10 dp at density 2.75 gives
        // 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp, Context context) {
        return dipToPixels(context, dp);
    }

    public static float getScreenPixelWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenPixelHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The server sends images at their own size, so the address is used as it is.
     */
    public static String getResizeImgURL(Context context, String url, int width, int height) {
        return url == null ? "" : url;
    }

    public static String getResizeImgURL(Context context, String url, int width, int height, int maxHeight) {
        return getResizeImgURL(context, url, width, height);
    }

    public static String convertDateToFormat(String format, Date date) {
        // The English locale keeps digits and month names the same whatever the device language.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    public static void runGC() {
        System.gc();
    }
}
