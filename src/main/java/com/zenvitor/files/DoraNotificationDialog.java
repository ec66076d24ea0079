/*
 * Turns notification data into one text message shown on the trip status card. The show entry
 * points return unless the context is an Activity that is not finishing, then post the work to the
 * UI thread. The JSON path picks the title, body and time from fallback keys. showNotification
 * then dismisses the current card and joins the parts into lines.
 */
package com.zenvitor.files;

import android.app.Activity;
import android.content.Context;

import com.session.utils.LngUtils;
import com.utils.Utils;

import org.json.JSONObject;

public final class DoraNotificationDialog {
    public static void dismissCard() {
        DoraTripStatusCard.dismiss();
    }

    /**
     * Returns the first argument that passes checkText, in the given order, or an empty string
     * when none do.
     */
    public static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (Utils.checkText(value)) {
                return value;
            }
        }
        return "";
    }

    public static void showNotification(Activity activity, String title, String body, String time) {
        if (activity.isFinishing()) {
            return;
        }

        dismissCard();

        // An empty title falls back to the localized notifications label, then to a fixed literal
        // when that label is empty.
        String displayTitle = Utils.checkText(title)
                ? title
                : firstNonEmpty(LngUtils.getLblVal("LBL_NOTIFICATIONS"), "إشعار جديد");
        // A body of "Order ready" with a time of "10:30" gives "Order ready\n10:30". A time alone
        // gives just the time, and no time leaves the body unchanged.
        String displayBody = Utils.checkText(time)
                ? (Utils.checkText(body) ? body + "\n" + time : time)
                : body;
        // The title is always the first line, and the body lines follow only when present.
        String displayMessage = Utils.checkText(displayBody)
                ? displayTitle + "\n" + displayBody
                : displayTitle;
        DoraTripStatusCard.show(activity, displayMessage);
    }

    public static void showNotificationFromJson(Activity activity, JSONObject notificationData) {
        if (activity.isFinishing()) {
            return;
        }

        String title = optTrimmedString(notificationData, "vTitle");
        String body = firstNonEmpty(
                optTrimmedString(notificationData, "tDescription"),
                optTrimmedString(notificationData, "vDescription"),
                optTrimmedString(notificationData, "vMessage")
        );
        String time = firstNonEmpty(
                optTrimmedString(notificationData, "tDisplayDateTime"),
                optTrimmedString(notificationData, "tDisplayTime"),
                optTrimmedString(notificationData, "time")
        );

        // Null notification data gives three empty parts, so only the fallback title is shown.
        showNotification(activity, title, body, time);
    }

    public static String optTrimmedString(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.optString(key, "").trim();
    }

    public static void show(Context context, JSONObject notificationData) {
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }

        // showNotificationFromJson checks isFinishing again, because the activity may finish
        // before the posted task runs.
        activity.runOnUiThread(() -> showNotificationFromJson(activity, notificationData));
    }

    public static void show(Context context, String body) {
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }

        // Plain text is shown as the body with no title, so the fallback title heads the message.
        activity.runOnUiThread(() -> showNotification(activity, "", body, ""));
    }
}
