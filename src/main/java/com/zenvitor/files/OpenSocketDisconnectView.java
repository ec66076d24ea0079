/*
 * Shows the app's server-disconnect notice through one shared static instance, either as a
 * full-screen dialog that cannot be cancelled or as an indefinite snackbar with a retry button.
 * getInstance creates the instance on first use and, on every call, points its activity at the
 * app's current activity when that is a ParentActivity, so later calls act on the screen in front.
 * settingsBtnArea picks the form: with network it swaps the dialog for the snackbar, and without
 * network it drops the snackbar and reveals the settings area. Both retry paths restart the
 * session only when the network check passes.
 */
package com.zenvitor.files;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.DesignSocketDisconnectViewBinding;
import com.zenmevel.user.databinding.SocketDisconnectSnackViewBinding;
import com.google.android.material.snackbar.Snackbar;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.Logger;
import com.view.MButton;
import com.view.MaterialRippleLayout;

import java.util.Objects;

public class OpenSocketDisconnectView {

    @SuppressLint("StaticFieldLeak")
    public static OpenSocketDisconnectView instance;

    public AppCompatDialog dialog;
    public DesignSocketDisconnectViewBinding dialogBinding;
    public ParentActivity activity;

    public Snackbar snackbar = null;
    public SocketDisconnectSnackViewBinding snackBinding;

    /**
     * When the current activity is not a ParentActivity, the previously stored activity is kept,
     * so the instance may still point at an earlier screen.
     */
    public static OpenSocketDisconnectView getInstance() {
        if (instance == null) {
            instance = new OpenSocketDisconnectView();
        }
        Activity activity1 = MyApp.getInstance().getCurrentAct();

        if (activity1 instanceof ParentActivity) {
            ParentActivity activity = (ParentActivity) activity1;
            instance.activity = activity;
        }

        return instance;
    }

    /**
     * Both references are nulled after dismissing, so showDialog and settingsBtnArea see the
     * notice as gone; any exception from dismiss is logged and swallowed.
     */
    public void closeView() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (snackbar != null) {
                snackbar.dismiss();
                snackbar = null;
            }
            dialog = null;
        } catch (Exception e) {
            Logger.e("Exception", "::" + e.getMessage());
        }
    }

    public void configView() {
        closeView();
    }

    public final void showDialog() {
        // A new dialog is built only while the activity is not finishing and no dialog is on
        // screen; a dialog that was dismissed but not nulled also passes, since isShowing is
        // false.
        if (!activity.isFinishing() && (dialog == null || !dialog.isShowing())) {
            dialog = new AppCompatDialog(activity);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background plus a MATCH_PARENT layout, set after
            // setContentView, lets the bound layout fill the whole window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(dialogBinding.getRoot());
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        }
    }

    public final void initDialogViews() {
        dialogBinding.titleTxt.setText(LngUtils.getLblVal("LBL_SERVER_CONN_TITLE"));
        dialogBinding.msgTxt.setText(LngUtils.getLblVal("LBL_SERVER_CONN_DESC"));

        MButton settingsBtn = (MButton) ((MaterialRippleLayout) dialogBinding.settingsBtn).getChildView();
        settingsBtn.setText(LngUtils.getLblVal("LBL_SETTINGS"));
        settingsBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
        settingsBtn.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white));
        settingsBtn.setOnClickListener(this::openSettings);

        MButton retryBtn = (MButton) ((MaterialRippleLayout) dialogBinding.retryBtn).getChildView();
        retryBtn.setText(LngUtils.getLblVal("LBL_RETRY_TXT"));
        retryBtn.setOnClickListener(this::retryConnection);
    }

    public final void openSettings(View view) {
        // Passes the system settings action together with request code 2425.
        new ActUtils(activity).startActForResult(Settings.ACTION_SETTINGS, 2425);
    }

    public final void retryConnection(View view) {
        // With network, both forms are closed before Session.restart; without it, only a message
        // is shown and the notice stays up.
        if (activity.intCheck.isNetworkConnected()) {
            closeView();
            Session.restart();
        } else {
            AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_NO_INTERNET_TXT"));
        }
    }

    public final void retrySnackConnection(ParentActivity activity, View view) {
        if (activity.intCheck.isNetworkConnected()) {
            // Only the snackbar is dismissed here; the dialog is left as it is.
            snackbar.dismiss();
            snackbar = null;
            Session.restart();
        } else {
            AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_NO_INTERNET_TXT"));
        }
    }

    public final void showSnackbar(ParentActivity activity) {
        final View decorView = activity.getWindow().getDecorView();
        final View view = decorView.findViewById(android.R.id.content);

        // The inflater comes from the stored activity, while the snackbar attaches to the content
        // view of the activity passed in.
        snackBinding = SocketDisconnectSnackViewBinding.inflate((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);

        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        snackBinding.retryBtn.setOnClickListener((view1) -> retrySnackConnection(activity, view1));
        snackBinding.msgTxtSocket.setText(LngUtils.getLblVal("LBL_SERVER_CONN_DESC"));
        snackBinding.retryBtn.setText(LngUtils.getLblVal("LBL_RETRY_TXT"));

        // Zero padding and inserting the custom view at index 0 place it ahead of the snackbar's
        // own child views, whose text is empty.
        final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackBinding.getRoot(), 0);

        snackbar.show();
    }

    public void settingsBtnArea(ParentActivity activity) {
        if (dialogBinding != null) {
            // The network check uses the stored activity, while any snackbar is built for the
            // activity passed in.
            if (this.activity.intCheck.isNetworkConnected()) {
                // The dialog is dismissed but not nulled, so a later showDialog still builds a
                // fresh one because isShowing is false.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Skips building a second snackbar while one is already shown.
                if (snackbar == null || !snackbar.isShown()) {
                    showSnackbar(activity);
                }
            } else {
                if (snackbar != null) {
                    snackbar.dismiss();
                    snackbar = null;
                }
                dialogBinding.settingsBtnArea.setVisibility(View.VISIBLE);
            }
        }
    }

}
