package com.service.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.core.SysCore;
import com.utils.Logger;
import com.zenvitor.files.MyApp;

/**
 * Base of the app's service helpers: the app context, the current screen, logging, the app-service
 * connection state and the hand-off of trip messages that arrive on the event channels.
 */
public class DataInfo {
    /**
     * Action of the in-app broadcast that carries a channel message in the extra "message".
     */
    public static final String ACTION_TRIP_MSG = "com.zenmevel.user.TRIP_MSG";

    public static boolean appServiceConnected = false;

    public static Context getAppContext() {
        return SysCore.getAppContext();
    }

    public static Context getApplicationContext() {
        return SysCore.getAppContext();
    }

    public static Activity getCurrentAct() {
        return MyApp.getInstance() == null ? null : MyApp.getInstance().getCurrentAct();
    }

    public void dLog(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public void eLog(String tag, String msg) {
        Logger.e(tag, msg);
    }

    public void setAppServiceStatus(boolean connected) {
        appServiceConnected = connected;
    }

    public void fireTripMsg(String message) {
        Context context = getAppContext();
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_TRIP_MSG).setPackage(context.getPackageName()).putExtra("message", message));
        }
    }
}
