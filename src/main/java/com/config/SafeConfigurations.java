package com.config;

import com.core.SysCore;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The config values the server sends (plain top-level values of its data replies), kept in storage.
 * Never null: a missing key gives "".
 */
public class SafeConfigurations {

    private static final String STORAGE_KEY = "SERVER_CONFIG";
    private static JSONObject config;

    public static synchronized String get(String key) {
        if (config == null) {
            config = SysCore.getAppContext() == null ? new JSONObject() : parse(SysCore.getStorage().getString(STORAGE_KEY, ""));
        }
        return config.isNull(key) ? "" : config.optString(key, "");
    }

    public static boolean isFeatureEnable(String key) {
        return get(key).equalsIgnoreCase("Yes");
    }

    /**
     * Merges the reply's plain values (not its "Action" and "message") into the stored config.
     */
    public static synchronized void store(JSONObject reply) {
        get("");
        for (Iterator<String> keys = reply.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = reply.opt(key);
            if (!key.equals("Action") && !key.equals("message") && !(value instanceof JSONObject) && !(value instanceof org.json.JSONArray)) {
                try {
                    config.put(key, String.valueOf(value));
                } catch (Exception ignored) {
                }
            }
        }
        SysCore.getStorage().edit().putString(STORAGE_KEY, config.toString()).apply();
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
