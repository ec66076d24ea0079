package com.selbenor;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.session.utils.LngUtils;

/**
 * The wait shown while a ride request looks for the nearest cab. The screen that drives the
 * request is not in the first commit; this keeps only what its callers use: show it, dismiss it.
 */
public class RequestNearestCab {

    private final AlertDialog dialog;

    public RequestNearestCab(Context context) {
        dialog = new AlertDialog.Builder(context).setMessage(LngUtils.getLblVal("LBL_REQUESTING_TXT")).setCancelable(false).create();
    }

    public void show() {
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
