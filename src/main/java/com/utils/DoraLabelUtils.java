/*
 * Returns a localized label from LngUtils, or the fallback string resource when the value fails
 * Utils.checkText or just echoes the key, ignoring case and surrounding spaces.
 */
package com.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import com.session.utils.LngUtils;

public final class DoraLabelUtils {

    public static String get(Context context, String key, @StringRes int fallbackRes) {
        String value = LngUtils.getLblVal(key);
        if (Utils.checkText(value) && !key.equalsIgnoreCase(value.trim())) {
            return value;
        }
        return context.getString(fallbackRes);
    }
}
