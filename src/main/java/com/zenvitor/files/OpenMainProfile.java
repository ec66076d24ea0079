package com.zenvitor.files;

import android.content.Intent;

import com.activity.ParentActivity;
import com.beltavex.UberXHomeActivity;

/**
 * Opens the signed-in member's main screen, the home screen, as the only screen of the task.
 */
public class OpenMainProfile {

    public final ParentActivity act;

    public OpenMainProfile(ParentActivity act) {
        this.act = act;
    }

    public void startProcess() {
        Intent intent = new Intent(act, UberXHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        act.startActivity(intent);
    }
}
