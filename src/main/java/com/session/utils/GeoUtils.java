package com.session.utils;

import com.utils.StorageUtils;

/**
 * The member's country: its code and phone code.
 */
public enum GeoUtils {
    PHONE_CODE, CODE;

    public String get() {
        return StorageUtils.get("GeoUtils_" + name());
    }

    public void set(String value) {
        StorageUtils.store("GeoUtils_" + name(), value);
    }
}
