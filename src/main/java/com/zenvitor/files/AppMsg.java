/*
 * Shows a long snackbar on the current activity's content view. Also shows a non-cancelable
 * restart alert with one OK button, which reports the tapped button to a listener.
 */
package com.zenvitor.files;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.service.utils.DataInfo;

/**
 * Short messages shown on the current screen.
 */
public class AppMsg {

    public static void showSnakeBar(String message) {
        Activity activity = DataInfo.getCurrentAct();
        // With no current activity there is no view to attach the snackbar to, so the message is
        // dropped.
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public enum ButtonClickType {
        POSITIVE, NEGATIVE
    }

    public interface OnRestartClick {
        void onClick(ButtonClickType buttonClickType, com.view.GenerateAlertBox dialog);
    }

    /**
     * Tells the user the app restarts to apply the change; the listener hears which button was
     * tapped.
     */
    public static void notifyRestartApp(OnRestartClick listener) {
        Activity activity = MyApp.getInstance().getCurrentAct();
        com.view.GenerateAlertBox alertBox = new com.view.GenerateAlertBox(activity);
        alertBox.setCancelable(false);
        alertBox.setContentMessage("", com.session.utils.LngUtils.getLblVal("LBL_NOTIFY_RESTART_APP_TO_CHANGE"));
        alertBox.setPositiveBtn(com.session.utils.LngUtils.getLblVal("LBL_BTN_OK_TXT"));
        // Button id 1 is reported as POSITIVE and any other id as NEGATIVE. The alert itself is
        // passed so the listener can act on it.
        alertBox.setBtnClickList(btnId -> listener.onClick(btnId == 1 ? ButtonClickType.POSITIVE : ButtonClickType.NEGATIVE, alertBox));
        alertBox.showAlertBox();
    }
}
