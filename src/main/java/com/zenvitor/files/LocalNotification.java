/*
 * Removes every notification this app has posted. It does nothing when the application context or
 * the notification service is unavailable.
 */
package com.zenvitor.files;

import android.app.NotificationManager;
import android.content.Context;

import com.core.SysCore;

/**
 * The app's own notifications in the status bar.
 */
public class LocalNotification {

    public static void clearAllNotifications() {
        Context context = SysCore.getAppContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
