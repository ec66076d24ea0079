package com.utils;

import com.session.utils.LngUtils;

/**
 * Reads display text (labels) via LngUtils.
 */
public final class DoraServerLabel {

    /**
     * @param labelKey  label key
     * @param fallback  used when no usable label is found for the key
     */
    public static String get(String labelKey, String fallback) {
        // Uses the same key-echo rule as DoraLabelUtils. An IllegalStateException from the lookup
        // also yields the fallback.
        try {
            String v = LngUtils.getLblVal(labelKey);
            if (Utils.checkText(v) && !labelKey.equalsIgnoreCase(v.trim())) {
                return v;
            }
        } catch (IllegalStateException ignored) {
        }
        return fallback;
    }
}
