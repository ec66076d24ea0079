package com.utils;

import com.core.SysCore;

/**
 * Plain key/value values kept in the app's storage. A missing key reads as "".
 */
public class StorageUtils {

    public static String get(String key) {
        return SysCore.getStorage().getString(key, "");
    }

    public static void store(String key, String value) {
        SysCore.getStorage().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        SysCore.getStorage().edit().remove(key).apply();
    }
}
