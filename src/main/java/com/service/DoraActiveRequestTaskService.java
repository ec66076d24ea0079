/*
 * Guards an active cab request against the app being closed. arm() saves an armed flag and the
 * request code in private SharedPreferences and starts this service in the foreground. When the
 * task is removed, onTaskRemoved reads that flag and, if it is set, sends one cancelCabRequest API
 * call with the saved code. The response handler or a 10-second fallback timer then stops the
 * service, and disarm() clears the saved state and stops it directly. The preferences file is the
 * only state shared between the static helpers and the running instance, so nothing is sent unless
 * arm ran before the task was removed.
 */
package com.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.session.Session;
import com.utils.DoraServerLabel;
import com.utils.StorageUtils;
import com.utils.Utils;

import java.io.File;
import java.util.HashMap;

/**
 * Foreground service that, while armed, sends a cancel request for the stored
 * cab request when the app task is removed.
 */
public class DoraActiveRequestTaskService extends Service {

    /**
     * The static helpers and the service instance open this same preferences file, so the two keys
     * below are how they talk to each other.
     */
    public static final String PREFS_NAME = "dora_active_request_task_service";
    public static final String KEY_ARMED = "armed";
    public static final String KEY_REQUEST_MSG_CODE = "request_msg_code";
    public static final String ACTION_ARM_REMOVAL = "com.zenmevel.user.action.ARM_ACTIVE_REQUEST_TASK_REMOVAL";

    /**
     * Fallback of 10000 ms (10 s): the service stops itself after this even when no cancel
     * response has arrived.
     */
    public static final long DELAY_MILLIS = 10000L;
    public static final String CHANNEL_ID = "dora_active_request_guard";
    public static final int NOTIFICATION_ID = 9307;

    /**
     * Posts to the main looper; onDestroy clears every pending callback on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lets each service instance send at most one cancel, even when onTaskRemoved runs more than
     * once.
     */
    public boolean cancelSent;
    @Nullable
    public ApiTask pendingTask;

    /**
     * Returns without doing anything when the context is null or the code fails Utils.checkText;
     * the preferences are written before the start so onTaskRemoved can find the code.
     */
    public static void arm(@Nullable Context context, @Nullable String requestMsgCode) {
        if (context == null || !Utils.checkText(requestMsgCode)) {
            return;
        }
        context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                .putBoolean(KEY_ARMED, true)
                .putString(KEY_REQUEST_MSG_CODE, requestMsgCode)
                .apply();
        // Any RuntimeException from the start is swallowed, so the preferences stay armed even
        // though no service may be running.
        try {
            ContextCompat.startForegroundService(context,
                    new Intent(context, DoraActiveRequestTaskService.class)
                            .setAction(ACTION_ARM_REMOVAL));
        } catch (RuntimeException ignored) {
            // Starting the service may fail; the failure is ignored.
        }
    }

    /**
     * Clearing the flag and code makes a later onTaskRemoved stop the service instead of
     * cancelling; stopService leads to onDestroy, which drops any pending fallback stop.
     */
    public static void disarm(@Nullable Context context) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                .putBoolean(KEY_ARMED, false)
                .remove(KEY_REQUEST_MSG_CODE)
                .apply();
        context.stopService(new Intent(context, DoraActiveRequestTaskService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so arming again reposts the same notification ID instead of
        // adding a second one.
        startForeground(NOTIFICATION_ID, buildNotification());
        // The system will not recreate the service after killing it, so arm must be called again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // When armed, stopping is left to sendCancelRequest; when not armed, the service has
        // nothing to guard and stops at once.
        if (prefs.getBoolean(KEY_ARMED, false)) {
            sendCancelRequest();
        } else {
            stopSelf();
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        // Stops the delayed stopSelf from firing after the service is already destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating a channel with an existing ID
        // again only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    DoraServerLabel.get("LBL_DORA_ACTIVE_REQUEST_CHANNEL", "حماية طلب الرحلة"),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(DoraServerLabel.get("LBL_DORA_ACTIVE_REQUEST_CHANNEL_DESC",
                    "يحافظ على طلب البحث عند إغلاق التطبيق"));
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
        // Text comes from DoraServerLabel with built-in fallbacks; the notification is ongoing,
        // silent and low priority so it stays without alerting.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle("Wayfare")
                .setContentText(DoraServerLabel.get("LBL_DORA_FINDING_DRIVER_FOR_YOU", "جاري البحث عن سائق"))
                .setOngoing(true)
                .setSilent(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    public final void sendCancelRequest() {
        if (cancelSent) {
            return;
        }
        // Without a member ID this returns before cancelSent is set, so a later task removal can
        // still try again.
        Session.Data memberIdData = Session.Data.MemberId;
        if (!Utils.checkText(memberIdData.get())) {
            return;
        }
        cancelSent = true;
        HashMap<String, String> parameters = new HashMap<>();
        String reqMsgCode = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .getString(KEY_REQUEST_MSG_CODE, "");
        if (!Utils.checkText(reqMsgCode)) {
            // There is no code to cancel, so the service disarms itself and stops instead of
            // calling the API.
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(KEY_ARMED, false).apply();
            stopSelf();
            return;
        }
        parameters.put("type", "cancelCabRequest");
        parameters.put("iUserId", memberIdData.get());
        parameters.put("ReqMsgCode", reqMsgCode);
        parameters.put("Reason", "");
        parameters.put("vCancelReason", "");
        // The reply is routed to onCancelResponse, and pendingTask holds the call until then.
        pendingTask = ApiTask.execute(new ApiBuilder(parameters).setLoader(false), this::onCancelResponse);
        // Stop the service even if no response arrives.
        handler.postDelayed(this::stopSelf, DELAY_MILLIS);
    }

    public final void onCancelResponse(String responseString, File downloadedFile) {
        pendingTask = null;
        // The saved search snapshot is cleared only for a non-empty response that
        // GeneralFunctions.checkDataAvail accepts for Utils.action_str.
        if (Utils.checkText(responseString)
                && GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
            StorageUtils.store("DORA_ACTIVE_SEARCH_SNAPSHOT_V1", "");
        }
        // The armed state is cleared whatever the response, so a later removal never resends the
        // cancel.
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                .putBoolean(KEY_ARMED, false)
                .remove(KEY_REQUEST_MSG_CODE)
                .apply();
        stopSelf();
    }
}
