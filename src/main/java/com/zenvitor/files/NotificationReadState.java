/*
 * Keeps each member's unread-notification state in private SharedPreferences: a pending flag, set
 * when a notification arrives, and the last update stamp seen. hasUnread reads both, markAllRead
 * clears the flag and stores the stamp, and markIncomingUnread sets the flag. Both writers
 * broadcast ACTION_CHANGED, and without a context or member id every method does nothing or
 * returns false.
 */
package com.zenvitor.files;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.session.Session;
import com.utils.Utils;

public final class NotificationReadState {
    public static final String ACTION_CHANGED = "com.zenmevel.user.NOTIFICATION_READ_STATE_CHANGED";

    public static final String PREFS_NAME = "dora_notification_read_state";
    public static final String LAST_SEEN_PREFIX = "last_seen_";
    public static final String PENDING_PREFIX = "pending_";

    /**
     * Keys end with member type and id, so each member signed in on the device keeps separate
     * state.
     */
    public static String memberKey() {
        return Session.Data.MemberType.get() + "_" + Session.Data.MemberId.get();
    }

    public static void broadcastChange(Context context) {
        // setPackage limits the broadcast to receivers inside this app.
        context.sendBroadcast(new Intent(ACTION_CHANGED).setPackage(context.getPackageName()));
    }

    public static boolean hasUnread(Context context, String latestUpdate) {
        if (context == null || !Utils.checkText(Session.Data.MemberId.get())) {
            return false;
        }

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // A pending flag wins even when the stamps match.
        if (prefs.getBoolean(PENDING_PREFIX + memberKey(), false)) {
            return true;
        }

        if (!Utils.checkText(latestUpdate)) {
            return false;
        }

        // Only equality is tested, so any change of stamp, older or newer, counts as unread.
        String lastSeen = prefs.getString(LAST_SEEN_PREFIX + memberKey(), "");
        return !latestUpdate.equals(lastSeen);
    }

    public static void markAllRead(Context context, String latestUpdate) {
        if (context == null || !Utils.checkText(Session.Data.MemberId.get())) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(PENDING_PREFIX + memberKey(), false);

        // Without a usable stamp the previously stored one is kept and only the flag is cleared.
        if (Utils.checkText(latestUpdate)) {
            editor.putString(LAST_SEEN_PREFIX + memberKey(), latestUpdate);
        }

        editor.apply();
        // apply updates the in-memory preferences before returning, so broadcast receivers already
        // read the new values.
        broadcastChange(context);
    }

    public static void markIncomingUnread(Context context) {
        if (context == null || !Utils.checkText(Session.Data.MemberId.get())) {
            return;
        }

        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(PENDING_PREFIX + memberKey(), true)
                .apply();

        broadcastChange(context);
    }
}
