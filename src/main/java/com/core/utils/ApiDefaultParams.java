/*
 * Builds the common request parameters fresh on every get() call from the current session,
 * language, currency, app version and default time zone. A change to any of these shows up in the
 * next request without other bookkeeping. The device token is kept in the core storage and created
 * on first use.
 */
package com.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.SysCore;
import com.session.Session;
import com.session.utils.CurrencyUtils;
import com.session.utils.LngUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Values sent with every server request (and as socket headers): who asks, from which app and
 * in which language and currency.
 */
public class ApiDefaultParams {

    public static Map<String, String> get() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GeneralUserType", Session.Data.MemberType.get());
        params.put("GeneralMemberId", Session.Data.MemberId.get());
        params.put("tSessionId", Session.Data.SESSION_ID.get());
        params.put("GeneralDeviceType", "Android");
        params.put("GeneralAppVersion", getAppVersion());
        params.put("vGeneralLang", LngUtils.Data.CODE.get());
        params.put("vGeneralCurrency", CurrencyUtils.CODE.get());
        params.put("vTimeZone", TimeZone.getDefault().getID());
        return params;
    }

    /**
     * This install's device token, made once and kept.
     */
    public static String getDeviceToken() {
        SharedPreferences storage = SysCore.getStorage();
        String token = storage.getString("DEVICE_TOKEN", "");
        // An empty stored value counts as missing. The first call generates a random UUID and
        // stores it, and later calls read that stored token back until app storage is cleared.
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString();
            storage.edit().putString("DEVICE_TOKEN", token).apply();
        }
        return token;
    }

    /**
     * Any failure in the package lookup gives an empty version instead of breaking request
     * building. versionName can be null when the manifest sets none, which also gives an empty
     * string.
     */
    private static String getAppVersion() {
        try {
            Context context = SysCore.getAppContext();
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e) {
            return "";
        }
    }
}
