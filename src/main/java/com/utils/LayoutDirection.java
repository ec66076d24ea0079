/*
 * Sets a dialog window's decor view to right-to-left or left-to-right, following the stored
 * language direction that LngUtils reads; a null dialog or window is skipped.
 */
package com.utils;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.session.utils.LngUtils;

/**
 * Lays dialogs out in the current language's direction.
 */
public class LayoutDirection {

    public static void set(Dialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.getDecorView().setLayoutDirection(LngUtils.isRTL() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }
}
