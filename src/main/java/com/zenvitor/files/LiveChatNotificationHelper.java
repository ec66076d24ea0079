package com.zenvitor.files;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zenmevel.user.R;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveChatNotificationHelper {

    public static final String TYPE = "LiveChat";
    public static final String ACTION_OPEN_CHAT = "com.zenmevel.user.OPEN_LIVE_CHAT";
    public static final String ACTION_UPDATED = "com.zenmevel.user.LIVECHAT_NOTIFICATION_UPDATED";

    public static final String prefsName = "dora_livechat_notifications";
    public static final String itemsKey = "items";
    public static final String openChatPendingKey = "open_chat_pending";
    public static final String replyChannelId = "dora_livechat_replies";
    public static volatile boolean chatVisible = false;

    public static void clear(@NonNull Context context) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(getItemsKey()).apply();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(getNotificationId());
        }

        // setPackage limits the broadcast to this app.
        context.sendBroadcast(new Intent(ACTION_UPDATED).setPackage(context.getPackageName()));
    }

    public static String getItemsKey() {
        // Scoped per member type and id so one account never sees another account's stored reply
        // after a switch.
        return itemsKey + "_" + Session.Data.MemberType.get() + "_" + Session.Data.MemberId.get();
    }

    public static int getNotificationId() {
        // One id per account, so each new reply replaces the posted notification instead of
        // stacking. It is also the PendingIntent request code.
        return (replyChannelId + "_" + getItemsKey()).hashCode();
    }

    public static void ensureNotificationChannel(@NonNull Context context) {
        // Notification channels exist only from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        try {
            String channelName = LngUtils.getLblVal("LBL_SUPPORT_HEADER_TXT");
            // A blank result, or one equal to the key itself, counts as a missing label.
            if (channelName == null || channelName.trim().isEmpty() || "LBL_SUPPORT_HEADER_TXT".equals(channelName)) {
                channelName = "Sample Rides Support";
            }

            String channelDescription = LngUtils.getLblVal("LBL_DORA_SUPPORT_REPLY_NOTIFICATIONS");
            android.app.NotificationChannel channel = new android.app.NotificationChannel(
                    replyChannelId,
                    channelName,
                    android.app.NotificationManager.IMPORTANCE_HIGH
            );

            if (channelDescription != null && !channelDescription.trim().isEmpty()
                    && !"LBL_DORA_SUPPORT_REPLY_NOTIFICATIONS".equals(channelDescription)) {
                channel.setDescription(channelDescription);
            }

            // Calling again with the same id updates the name and description; the importance set
            // on first creation stays.
            notificationManager.createNotificationChannel(channel);
        } catch (RuntimeException ignored) {
        }
    }

    public static void postNotification(@NonNull Context context, @NonNull String id, @NonNull String message) {
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        ensureNotificationChannel(context);

        Intent intent = MyUtils.createLiveChatIntent(context);
        if (intent == null) {
            intent = new Intent(context, com.beltavex.NotificationActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int notificationId = getNotificationId();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, replyChannelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setColor(ContextCompat.getColor(context, R.color.appThemeColor_1))
                .setContentTitle(LngUtils.getLblVal("LBL_DORA_NEW_SUPPORT_MESSAGE"))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        try {
            manager.notify(notificationId, builder.build());
        } catch (RuntimeException ignored) {
            // Notification posting is best-effort only.
        }
    }

    public static boolean hasUnread(@NonNull Context context) {
        return getItems(context).length() > 0;
    }

    @NonNull
    public static ArrayList<HashMap<String, String>> getEntries(@NonNull Context context) {
        ArrayList<HashMap<String, String>> entries = new ArrayList<>();

        try {
            JSONArray items = getItems(context);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) {
                    continue;
                }

                HashMap<String, String> map = new HashMap<>();
                // The prefix marks this row as a live chat entry among the other list rows.
                map.put("iNewsfeedId", "livechat_" + item.optString("id"));
                map.put("vTitle", LngUtils.getLblVal("LBL_DORA_NEW_SUPPORT_MESSAGE"));
                map.put("vImage", "");
                map.put("tDescription", item.optString("text"));
                map.put("eStatus", "Unread");
                map.put("eType", TYPE);
                map.put("tDisplayDate", item.optString("date"));
                map.put("tDisplayTime", item.optString("time"));
                map.put("tDisplayDateTime", item.optString("dateTime"));
                entries.add(map);
            }
        } catch (Exception ignored) {
        }

        return entries;
    }

    public static void markOpenChatPending(@NonNull Context context) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(openChatPendingKey, true)
                .apply();
    }

    public static void setChatVisible(@NonNull Context context, boolean visible) {
        chatVisible = visible;
        if (visible) {
            clear(context);
        }
    }

    public static void openPendingChatWhenReady(@NonNull Activity activity) {
        // The launcher and the chat screen itself never consume the pending open.
        if (activity instanceof com.beltavex.LauncherActivity || activity instanceof com.beltavex.ChattingWindowActivity || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }

        SharedPreferences prefs = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(openChatPendingKey, false) || !Session.isAvailable()) {
            return;
        }

        Intent intent = MyUtils.createLiveChatIntent(activity);
        if (intent != null) {
            // The flag is cleared only once an intent exists; otherwise it stays set and a later
            // activity retries.
            prefs.edit().remove(openChatPendingKey).apply();
            clear(activity);
            // Posted to the decor view so the start runs after the current callback returns.
            activity.getWindow().getDecorView().post(() -> activity.startActivity(intent));
        }
    }

    public static void showPendingCard(@NonNull Activity activity) {
        if (activity instanceof com.beltavex.ChattingWindowActivity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        JSONArray items = getItems(activity);
        JSONObject item = items.optJSONObject(0);
        if (item == null) {
            return;
        }

        showLiveChatCard(item.optString("text"));
    }

    public static void receive(@NonNull Context context, @Nullable String id, @Nullable String message,
            boolean postSystemNotification) {
        String cleanMessage = message == null ? "" : message.trim();
        if (cleanMessage.isEmpty()) {
            return;
        }

        // While the chat screen is open the reply is already visible, so nothing is stored and any
        // leftover notification is removed.
        if (chatVisible) {
            clear(context);
            return;
        }

        // Without an id, derive one from the text and the current time.
        String messageId = id == null || id.trim().isEmpty()
                ? String.valueOf((cleanMessage + System.currentTimeMillis()).hashCode())
                : id.trim();

        if (!saveItem(context, messageId, cleanMessage)) {
            return;
        }

        context.sendBroadcast(new Intent(ACTION_UPDATED).setPackage(context.getPackageName()));

        MyApp myApp = MyApp.getInstance();
        // A missing app instance counts as background, so the system notification is still posted.
        boolean isForeground = myApp != null && !myApp.isMyAppInBackGround();
        // The in-app card is shown even when no system notification is requested; it returns early
        // in the background.
        showLiveChatCard(cleanMessage);

        if (postSystemNotification && !isForeground) {
            postNotification(context, messageId, cleanMessage);
        }
    }

    /**
     * Synchronized so two replies arriving together cannot both pass the duplicate check. Only the
     * stored item's id is compared, so a repeat of an older id is saved again. Returns false on a
     * duplicate or any failure, and receive then skips the broadcast, card and notification.
     */
    public static synchronized boolean saveItem(@NonNull Context context, @NonNull String id, @NonNull String message) {
        try {
            JSONArray items = getItems(context);
            JSONObject currentItem = items.optJSONObject(0);
            if (currentItem != null && id.equals(currentItem.optString("id"))) {
                return false;
            }

            Date now = new Date();
            Locale locale = new Locale("ar");
            JSONObject item = new JSONObject();
            item.put("id", id);
            item.put("text", message);
            item.put("date", LngUtils.getLblVal("LBL_TODAY_TXT"));
            // The display time follows the Arabic locale, while dateTime below uses English so it
            // keeps the fixed yyyy-MM-dd HH:mm:ss shape.
            item.put("time", new SimpleDateFormat("hh:mm a", locale).format(now));
            item.put("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(now));

            // Only the latest incoming support reply is kept.
            items = new JSONArray();
            items.put(item);

            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                    .putString(getItemsKey(), items.toString()).apply();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static JSONArray getItems(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            return new JSONArray(prefs.getString(getItemsKey(), "[]"));
        } catch (Exception ignored) {
            // Corrupt stored JSON reads as empty, so hasUnread reports false.
            return new JSONArray();
        }
    }

    public static void showLiveChatCard(@Nullable String message) {
        MyApp myApp = MyApp.getInstance();
        if (myApp == null || myApp.isMyAppInBackGround()) {
            return;
        }

        Activity activity = myApp.getCurrentAct();
        if (activity == null || activity instanceof com.beltavex.ChattingWindowActivity || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }

        // Both the open and the dismiss actions clear the stored reply and its notification.
        DoraTripStatusCard.showLiveChat(activity, message, () -> {
            clear(activity);
            MyUtils.openLiveChatActivity(activity);
        }, () -> clear(activity));
    }
}
