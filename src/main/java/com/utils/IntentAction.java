/*
 * Returns PendingIntent flags. FLAG_UPDATE_CURRENT is always set, and FLAG_IMMUTABLE is added from
 * API level S onward, where a mutability flag must be declared.
 */
package com.utils;

import android.app.PendingIntent;
import android.os.Build;

public class IntentAction {
    public static int getPendingIntentFlag()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Immutable PendingIntent
            return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }
}
