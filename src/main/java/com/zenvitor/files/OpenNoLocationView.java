package com.zenvitor.files;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.location.LocationManagerCompat;

import com.session.utils.LngUtils;
import com.zenmevel.user.R;

/**
 * Process-wide singleton that covers a screen's main area with a notice while the device is
 * offline or its location is switched off, with a way to the matching settings and a retry. The
 * notice goes away once both are back.
 */
public class OpenNoLocationView {

    @SuppressLint("StaticFieldLeak")
    public static OpenNoLocationView instance;

    public Activity activity;
    public ViewGroup mainAreaView;
    public View noLocationView;

    /**
     * A different screen or main area takes the notice over: it is removed from the old one.
     */
    public static OpenNoLocationView getInstance(Activity activity, ViewGroup mainAreaView) {
        if (instance == null) {
            instance = new OpenNoLocationView();
        }
        if (instance.mainAreaView != mainAreaView) {
            instance.closeView();
        }
        instance.activity = activity;
        instance.mainAreaView = mainAreaView;
        return instance;
    }

    /**
     * Shows the notice for what is missing (no internet comes first), or removes it when nothing
     * is missing or isCloseView is set.
     */
    public void configView(boolean isCloseView) {
        boolean isOnline = new InternetConnection(activity).isNetworkConnected();
        if (isCloseView || (isOnline && isLocationEnabled())) {
            closeView();
            return;
        }
        if (noLocationView == null) {
            noLocationView = LayoutInflater.from(activity).inflate(R.layout.no_location_view, mainAreaView, false);
            mainAreaView.addView(noLocationView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ((TextView) noLocationView.findViewById(R.id.noLocationMsgTxt)).setText(LngUtils.getLblVal(isOnline ? "LBL_NO_LOCATION_TXT" : "LBL_NO_INTERNET_TXT"));
        TextView settingsBtn = noLocationView.findViewById(R.id.noLocationSettingsBtn);
        settingsBtn.setText(LngUtils.getLblVal("LBL_SETTINGS"));
        settingsBtn.setOnClickListener(v -> activity.startActivity(new Intent(isOnline ? Settings.ACTION_LOCATION_SOURCE_SETTINGS : Settings.ACTION_WIRELESS_SETTINGS)));
        TextView retryBtn = noLocationView.findViewById(R.id.noLocationRetryBtn);
        retryBtn.setText(LngUtils.getLblVal("LBL_RETRY_TXT"));
        retryBtn.setOnClickListener(v -> configView(false));
    }

    public void closeView() {
        if (noLocationView != null && noLocationView.getParent() instanceof ViewGroup) {
            ((ViewGroup) noLocationView.getParent()).removeView(noLocationView);
        }
        noLocationView = null;
    }

    public final boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
