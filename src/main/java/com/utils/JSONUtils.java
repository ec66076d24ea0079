/*
 * Wraps org.json parsing and lookups so they never throw: any exception, such as malformed text, a
 * missing key, a non-object value or a null JSONObject, becomes null or false.
 */
package com.utils;

import org.json.JSONObject;

public class JSONUtils {

    public static JSONObject getJSONObj(String key, String jsonString) {
        JSONObject jsonObject = null;
        try {
            JSONObject obj = new JSONObject(jsonString);
            jsonObject = obj.getJSONObject(key);
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Reparses the whole string on every call; to test several keys, parse once with toJsonObj and
     * use the JSONObject overloads.
     */
    public static boolean isKeyExist(String key, String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.has(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static JSONObject toJsonObj(String jsonString) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonString);
        } catch (Exception e) {
        }
        return jsonObj;
    }

    public static JSONObject getJSONObj(String key, JSONObject jsonObject) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true for a key mapped to JSONObject.NULL, while getJSONObj returns null for that
     * same key.
     */
    public static boolean isKeyExist(String key, JSONObject jsonObject) {
        try {
            return jsonObject.has(key);
        } catch (Exception e) {
            return false;
        }
    }
}
