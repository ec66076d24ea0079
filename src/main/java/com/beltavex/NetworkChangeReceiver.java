/*
 * Refreshes the no-location overlay on the foreground activity whenever a broadcast arrives.
 * refreshNoLocationView gets the current activity from MyApp. It acts only if that activity is
 * UberXHomeActivity or MyApp reports a config-view activity. It then picks a container by activity
 * type and calls OpenNoLocationView.configView(false) on it.
 */
package com.beltavex;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.zenmevel.user.R;
import com.zenvitor.files.MyApp;
import com.zenvitor.files.OpenNoLocationView;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so every broadcast delivered here triggers the same
        // refresh.
        refreshNoLocationView();
    }

    public final void refreshNoLocationView() {
        Activity currentAct = MyApp.getInstance().getCurrentAct();
        // With no tracked foreground activity there is nothing to update.
        if (currentAct == null) {
            return;
        }

        boolean currentAct_isUberXHomeActivity = currentAct instanceof UberXHomeActivity;
        if (currentAct_isUberXHomeActivity || MyApp.getInstance().isCurrentActByConfigView()) {
            ViewGroup mainAreaView;
            if (currentAct_isUberXHomeActivity) {
                UberXHomeActivity currentActObj = (UberXHomeActivity) currentAct;

                // MainArea is the fallback container. A bound home fragment replaces it, with
                // homeDynamicFragment checked before homeDynamic_24_fragment, and that fragment's
                // onResume is called directly to refresh it.
                mainAreaView = (ViewGroup) currentAct.findViewById(R.id.MainArea);

                if (currentActObj.homeDynamicFragment != null && currentActObj.homeDynamicFragment.binding != null) {
                    mainAreaView = currentActObj.homeDynamicFragment.binding.screen23MainArea;
                    currentActObj.homeDynamicFragment.onResume();
                } else if (currentActObj.homeDynamic_24_fragment != null && currentActObj.homeDynamic_24_fragment.binding != null) {
                    mainAreaView = currentActObj.homeDynamic_24_fragment.binding.screen23MainArea;
                    currentActObj.homeDynamic_24_fragment.onResume();
                }

            } else if (currentAct instanceof RideDeliveryActivity) {
                mainAreaView = (ViewGroup) currentAct.findViewById(R.id.MainLayout);
            } else {
                mainAreaView = (ViewGroup) currentAct.findViewById(android.R.id.content);
            }

            // The overlay is configured only when a container was found and the activity is
            // neither finishing nor destroyed.
            if (mainAreaView != null && !currentAct.isFinishing() && !currentAct.isDestroyed()) {
                OpenNoLocationView openNoLocationView = OpenNoLocationView.getInstance(currentAct, mainAreaView);
                openNoLocationView.configView(false);
            }
        }

    }

}
