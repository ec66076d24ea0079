package com.utils;

import android.content.Context;
import android.content.Intent;

import com.beltavex.ChattingWindowActivity;
import com.config.SafeConfigurations;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.view.MTextView;
import com.view.editBox.MaterialEditText;
import com.zenmevel.user.R;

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

    /** A fare breakdown row: the title and its value (the last row is the total). */
    public static View addFareDetailRow(Context context, String title, String value, boolean isLast) {
        View row = LayoutInflater.from(context).inflate(R.layout.design_fare_breakdown_row, null);
        ((MTextView) row.findViewById(R.id.titleHTxt)).setText(title);
        ((MTextView) row.findViewById(R.id.titleVTxt)).setText(value);
        if (isLast) {
            ((MTextView) row.findViewById(R.id.titleHTxt)).setTypeface(null, Typeface.BOLD);
            ((MTextView) row.findViewById(R.id.titleVTxt)).setTypeface(null, Typeface.BOLD);
        }
        return row;
    }

    /** Lets the box take several lines of text, growing as the text wraps. */
    public static void editBoxMultiLine(MaterialEditText editBox) {
        editBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editBox.setSingleLine(false);
        editBox.setMaxLines(4);
    }

    private static androidx.media3.datasource.cache.SimpleCache simpleCache;

    /** Opens the sign-in flow's mobile number stage (for guests who want to sign in). */
    public static void openMobileStageActivity(Context context) {
        new com.zenvitor.files.ActUtils(context).startAct(com.beltavex.MobileStegeActivity.class);
    }

    /** Opens the live chat with support. */
    public static void openLiveChatActivity(Context context) {
        new com.zenvitor.files.ActUtils(context).startAct(com.beltavex.ChattingWindowActivity.class);
    }

    /** The locale of the app's language. */
    public static java.util.Locale getLocale() {
        return new java.util.Locale(com.session.utils.LngUtils.Data.CODE.get().toLowerCase(java.util.Locale.ROOT));
    }

    /** The app's one media cache (in its cache folder, at most 100 MB), made on first use. */
    @androidx.annotation.OptIn(markerClass = androidx.media3.common.util.UnstableApi.class)
    public static synchronized androidx.media3.datasource.cache.Cache getSimpleCache() {
        if (simpleCache == null) {
            Context context = com.core.SysCore.getAppContext();
            simpleCache = new androidx.media3.datasource.cache.SimpleCache(new java.io.File(context.getCacheDir(), "media"),
                    new androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                    new androidx.media3.database.StandaloneDatabaseProvider(context));
        }
        return simpleCache;
    }

    /** The support live-chat screen's intent; null when live chat is turned off for this app. */
    public static Intent createLiveChatIntent(Context context) {
        if (!SafeConfigurations.isFeatureEnable("ENABLE_LIVE_CHAT")) {
            return null;
        }
        return new Intent(context, ChattingWindowActivity.class);
    }
}
