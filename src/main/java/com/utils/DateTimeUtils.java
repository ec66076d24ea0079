package com.utils;

import org.json.JSONObject;

/**
 * Date and time formats shared by the screens that send dates to the server.
 */
public class DateTimeUtils {

    /** The form the server reads date-times in. */
    public static String serverDateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * Takes the server's date-time form from the signed-in member's profile when the profile
     * names one (SERVER_DATE_TIME_FORMAT); otherwise the current form stays.
     */
    public static void setDateTimeFormat(JSONObject profile) {
        String format = profile == null ? "" : profile.optString("SERVER_DATE_TIME_FORMAT").trim();
        if (!format.isEmpty()) {
            serverDateTimeFormat = format;
        }
    }

    /** The current time in milliseconds, as text (used to keep web page URLs fresh). */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
