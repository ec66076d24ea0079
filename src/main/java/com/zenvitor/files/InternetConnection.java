/*
 * Reports network connectivity through the platform ConnectivityManager. isNetworkConnected looks
 * only at the active network, while check_int looks at every network. A missing connectivity
 * service counts as offline in both.
 */
package com.zenvitor.files;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network.
 */
public class InternetConnection {

    public final Context mContext;

    public InternetConnection(Context context) {
        this.mContext = context;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this info is null, which reads as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when any of the device's networks is connected, not only the active one. */
    public boolean check_int() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // Returns at the first connected network it finds, and an empty network list gives
            // false.
            for (android.net.Network network : manager.getAllNetworks()) {
                NetworkInfo info = manager.getNetworkInfo(network);
                if (info != null && info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
