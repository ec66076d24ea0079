package com.session.utils;

import com.core.SysCore;

/**
 * The member's country: its code and phone code.
 */
public enum GeoUtils {
    PHONE_CODE, CODE;

    public String get() {
        return SysCore.getStorage().getString("GeoUtils_" + name(), "");
    }

    public void set(String value) {
        SysCore.getStorage().edit().putString("GeoUtils_" + name(), value).apply();
    }
}
