package com.utils;

/**
 * App-wide helpers and switches.
 */
public class MyUtils {
    /** Whether headers are drawn in the shadowed style (KmRecyclerView's sticky header). */
    public static boolean isShadow = false;

    /** Keeps whether the language was chosen on this device ("Yes") rather than taken from the member ("No"). */
    public static void configLangChanged(String value) {
        StorageUtils.store("configLangChanged", value);
    }

    /** Keeps whether the currency was chosen on this device ("Yes") rather than taken from the member ("No"). */
    public static void configCurrencyChanged(String value) {
        StorageUtils.store("configCurrencyChanged", value);
    }
}
