package com.session.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.core.SysCore;
import com.utils.StorageUtils;
import com.zenvitor.files.GeneralFunctions;

import org.json.JSONObject;

import java.util.Locale;

/**
 * The app's language: its code, the language list and the labels the server sent for it.
 */
public class LngUtils {

    public enum Data {
        CODE, LIST, DIRECTION, LABELS;

        public String get() {
            return SysCore.getStorage().getString("LngUtils_" + name(), this == CODE ? "EN" : "");
        }

        public void set(String value) {
            StorageUtils.store("LngUtils_" + name(), value);
        }
    }

    private static volatile JSONObject labels;

    /**
     * Loads the stored labels into memory.
     */
    public static void init() {
        JSONObject stored = GeneralFunctions.toJsonObject(Data.LABELS.get());
        labels = stored == null ? new JSONObject() : stored;
    }

    /**
     * The label's text in the current language; the key itself when there is none.
     */
    public static String getLblVal(String key) {
        if (labels == null) {
            init();
        }
        String value = labels.optString(key, "");
        return value.isEmpty() ? key : value;
    }

    public static boolean isRTL() {
        return "rtl".equalsIgnoreCase(Data.DIRECTION.get());
    }

    /**
     * Applies the current language's locale and layout direction to the context's resources.
     */
    public static void setAppLocal(Context context) {
        Locale locale = com.utils.MyUtils.getLocale();
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
