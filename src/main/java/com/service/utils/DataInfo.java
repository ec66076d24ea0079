package com.service.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.activity.ParentActivity;
import com.core.SysCore;
import com.utils.Logger;
import com.zenmevel.user.databinding.DesignSocketDisconnectViewBinding;
import com.zenvitor.files.DoraNotificationDialog;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.LiveChatNotificationHelper;
import com.zenvitor.files.MyApp;
import com.zenvitor.files.NotificationReadState;
import com.zenvitor.files.OpenSocketDisconnectView;

import org.json.JSONObject;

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

    /**
     * While the app service is gone the connection-lost view is open on the screen in front; it
     * closes once the service is back.
     */
    public void setAppServiceStatus(boolean connected) {
        appServiceConnected = connected;
        onScreen(() -> showConnectionState(connected));
    }

    /**
     * Runs the task on the main thread, once the screen in front (if any) is shown: a card or
     * dialog needs its window.
     */
    public static void onScreen(Runnable task) {
        Activity activity = getCurrentAct();
        if (activity != null) {
            activity.getWindow().getDecorView().post(task);
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void showConnectionState(boolean connected) {
        if (!(getCurrentAct() instanceof ParentActivity)) {
            return;
        }
        OpenSocketDisconnectView view = OpenSocketDisconnectView.getInstance();
        if (connected) {
            view.closeView();
            return;
        }
        view.dialogBinding = DesignSocketDisconnectViewBinding.inflate(view.activity.getLayoutInflater());
        view.initDialogViews();
        view.showDialog();
        view.settingsBtnArea(view.activity);
    }

    public void fireTripMsg(String message) {
        Context context = getAppContext();
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_TRIP_MSG).setPackage(context.getPackageName()).putExtra("message", message));
            onScreen(() -> showNotice(context, GeneralFunctions.toJsonObject(message)));
        }
    }

    /**
     * A member's notice: a live-chat reply ({"MsgType":"LiveChat","iMsgId","vMessage"}) or a trip
     * status message (one with a "vTitle", shown in the notification dialog while the app is in
     * front). Either marks the notices unread; other messages (driver locations) are no notice.
     */
    public static void showNotice(Context context, JSONObject message) {
        boolean liveChat = message != null && LiveChatNotificationHelper.TYPE.equals(message.optString("MsgType"));
        if (!liveChat && (message == null || !message.has("vTitle"))) {
            return;
        }
        NotificationReadState.markIncomingUnread(context);
        if (liveChat) {
            LiveChatNotificationHelper.receive(context, message.optString("iMsgId"), message.optString("vMessage"), true);
        } else if (!MyApp.getInstance().isMyAppInBackGround()) {
            DoraNotificationDialog.show(getCurrentAct(), message);
        }
    }
}
