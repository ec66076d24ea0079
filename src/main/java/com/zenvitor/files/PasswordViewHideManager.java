/*
 * Turns the eye icon drawn inside a password field into a show/hide toggle. The constructor places
 * the hide icon on the left for right-to-left languages and on the right otherwise, then installs
 * a touch listener. When a finger lifts inside the icon's area, onDrawableTouch flips
 * passwordVisible, swaps the icon, switches between masked and plain text and moves the cursor to
 * the end. Touches elsewhere fall through to normal editing.
 */
package com.zenvitor.files;

import android.content.Context;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.zenmevel.user.R;
import com.session.utils.LngUtils;
import com.utils.Logger;
import com.view.editBox.MaterialEditText;

public class PasswordViewHideManager {

    public Context context;
    public MaterialEditText editText;
    /**
     * Starts false to match the ic_hide icon set by the constructor; each toggle flips it together
     * with the icon.
     */
    public boolean passwordVisible = false;
    public GeneralFunctions functions;

    public PasswordViewHideManager(Context mContext, MaterialEditText binding, GeneralFunctions functions) {
        this.editText = binding;
        this.context = mContext;
        this.functions = functions;
        if (LngUtils.isRTL()) {
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide, 0, 0, 0);
            editText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide, 0);
        }
        ManageView();
    }

    public void ManageView() {
        // Returning onDrawableTouch's result means icon taps are consumed while other touches
        // still reach the field.
        editText.setOnTouchListener((view, event) -> {
            return onDrawableTouch(view, event);
        });
    }


    public final void moveCursorToEnd() {
        // A selection at length() puts the cursor after the last character, for example at 8 for
        // an 8-character password.
        editText.setSelection(editText.length());
    }


    public final boolean onDrawableTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (LngUtils.isRTL()) {
                Logger.d("x_Value", "::" + editText.getLeft() + ":::" + e.getRawX());

                // In right-to-left mode the icon is drawable index 0 at the left edge, so a tap
                // counts when x is within its width: with a 60-pixel icon, x must be 60 or less.
                if (e.getX() <= editText.getCompoundDrawables()[0].getBounds().width()) {
                    if (passwordVisible) {
                        passwordVisible = false;
                        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide, 0, 0, 0);
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordVisible = true;
                        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view, 0, 0, 0);
                        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }

                    // Here the cursor move is posted 500 ms later on a Handler bound to the
                    // current thread's looper, rather than done at once as in the left-to-right
                    // branch.
                    new Handler().postDelayed(() -> moveCursorToEnd(), 500);
                    return true;
                }

            } else {
                Logger.d("x_Value", "::" + editText.getLeft() + ":::" + e.getRawX());

                // Compares view-local x with the width minus the icon width: width 1000 and icon
                // 60 means x must be at least 940.
                if (e.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())) {
                    if (passwordVisible) {
                        passwordVisible = false;

                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide, 0);
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordVisible = true;

                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view, 0);
                        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }

                    // The cursor moves to the end right away after the transformation change.
                    editText.setSelection(editText.length());
                    return true;
                }

            }


        }
        // Events other than ACTION_UP, and taps outside the icon, return false so the field
        // handles them itself.
        return false;
    }

}
