package com.utils;

import org.json.JSONObject;

/**
 * Null-safe reads of JSON values.
 */
public class Json {

    /** The value as text; "" when missing, null or the object is null. */
    public static String get(String key, JSONObject obj) {
        if (obj == null || key == null || obj.isNull(key)) {
            return "";
        }
        return obj.optString(key, "");
    }

    /** The object as JSON text; "" for null. */
    public static String toStr(JSONObject obj) {
        return obj == null ? "" : obj.toString();
    }
}
