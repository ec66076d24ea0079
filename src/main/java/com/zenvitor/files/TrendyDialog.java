/*
 * Collects a dialog's text, icon, flags and click listeners through setters, then showDialog
 * builds an AppCompat AlertDialog from them, passes it to LayoutDirection.set and shows it. Text,
 * icon and flags set after showDialog do not reach a dialog already shown. The two click listeners
 * are different: the button lambdas read them at tap time.
 */
package com.zenvitor.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.utils.LayoutDirection;

/**
 * A message dialog with an icon, a title, a positive button and an optional negative button.
 */
public class TrendyDialog {

    public interface OnBtnClick {
        void onClick();
    }

    private final Context mContext;
    private String title, message, positiveBtnText, negativeBtnText;
    private boolean cancelable;
    private Drawable icon;
    /**
     * The negative button is left out unless this is exactly View.VISIBLE, so INVISIBLE drops it
     * just as GONE does.
     */
    private int negativeVisibility = View.GONE;
    /**
     * The title is kept only while this is View.VISIBLE; INVISIBLE and GONE both build the dialog
     * with no title.
     */
    private int titleVisibility = View.VISIBLE;
    private OnBtnClick positiveClick, negativeClick;

    public TrendyDialog(Context context) {
        this.mContext = context;
    }

    public void setDetails(String title, String message, String positiveBtnText, boolean cancelable, Drawable icon) {
        this.title = title;
        this.message = message;
        this.positiveBtnText = positiveBtnText;
        this.cancelable = cancelable;
        this.icon = icon;
    }

    public void setNegativeBtnText(String text) {
        this.negativeBtnText = text;
    }

    public void setNegativeButtonVisibility(int visibility) {
        this.negativeVisibility = visibility;
    }

    public void setTitleTextVisibility(int visibility) {
        this.titleVisibility = visibility;
    }

    /** Set after showDialog too: the buttons read the listeners when tapped. */
    public void setPositiveBtnClick(OnBtnClick click) {
        this.positiveClick = click;
    }

    public void setNegativeBtnClick(OnBtnClick click) {
        this.negativeClick = click;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setIcon(icon)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveBtnText, (d, w) -> {
                    if (positiveClick != null) {
                        positiveClick.onClick();
                    }
                });
        if (titleVisibility == View.VISIBLE) {
            builder.setTitle(title);
        }
        if (negativeVisibility == View.VISIBLE) {
            // The builder gets no negative button at all when it is hidden, so negativeBtnText and
            // negativeClick are ignored then.
            builder.setNegativeButton(negativeBtnText, (d, w) -> {
                if (negativeClick != null) {
                    negativeClick.onClick();
                }
            });
        }
        // The dialog is created first so LayoutDirection.set can work on the dialog object before
        // it is shown.
        AlertDialog dialog = builder.create();
        LayoutDirection.set(dialog);
        dialog.show();
    }
}
