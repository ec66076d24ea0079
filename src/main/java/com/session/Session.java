package com.session;

import com.config.SafeConfigurations;
import com.core.SysCore;
import com.session.utils.CurrencyUtils;
import com.session.utils.GeoUtils;
import com.session.utils.LngUtils;
import com.utils.StorageUtils;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * The signed-in member and what the server's replies tell the app, kept in storage.
 */
public class Session {

    public enum Data {
        MemberId, MemberType, SESSION_ID, USER_DATA;

        private JSONObject cachedObj;

        public String get() {
            return SysCore.getStorage().getString("Session_" + name(), this == MemberType ? "Passenger" : "");
        }

        public synchronized void set(String value) {
            StorageUtils.store("Session_" + name(), value);
            cachedObj = null;
        }

        /**
         * The stored value as JSON; the same object is handed out until set() is called.
         */
        public synchronized JSONObject getObj() {
            if (cachedObj == null) {
                cachedObj = GeneralFunctions.toJsonObject(get());
                if (cachedObj == null) {
                    cachedObj = new JSONObject();
                }
            }
            return cachedObj;
        }
    }

    public static boolean isAvailable() {
        return !Data.MemberId.get().isEmpty();
    }

    /**
     * Keeps what a server reply holds: config values, labels, language and currency lists, and,
     * when its "message" is a member, that member as the signed-in one.
     */
    public static void init(String response) {
        JSONObject reply = GeneralFunctions.toJsonObject(response);
        if (reply == null) {
            return;
        }
        SafeConfigurations.store(reply);

        JSONObject labels = reply.optJSONObject("LanguageLabels");
        if (labels != null) {
            LngUtils.Data.LABELS.set(labels.toString());
            LngUtils.init();
        }
        setIfPresent(reply, "vLanguageCode", LngUtils.Data.CODE::set);
        setIfPresent(reply, "langType", LngUtils.Data.DIRECTION::set);
        setIfPresent(reply, "LIST_LANGUAGES", LngUtils.Data.LIST::set);
        setIfPresent(reply, "LIST_CURRENCY", CurrencyUtils.LIST::set);
        setIfPresent(reply, "vCurrencyCode", CurrencyUtils.CODE::set);

        JSONObject member = reply.optJSONObject("message");
        if (member != null && member.has("iUserId")) {
            Data.USER_DATA.set(member.toString());
            Data.MemberId.set(member.optString("iUserId"));
            Data.SESSION_ID.set(member.optString("tSessionId"));
            GeoUtils.PHONE_CODE.set(member.optString("vPhoneCode"));
            GeoUtils.CODE.set(member.optString("vCountry"));
            // The member's saved home and work places, kept where the app reads them.
            for (String place : new String[]{"userHomeLocation", "userWorkLocation"}) {
                for (String part : new String[]{"Address", "Latitude", "Longitude"}) {
                    setIfPresent(member, place + part, value -> StorageUtils.store(place + part, value));
                }
            }
        }
    }

    private static void setIfPresent(JSONObject reply, String key, Consumer<String> target) {
        if (reply.has(key)) {
            target.accept(reply.opt(key).toString());
        }
    }

    /**
     * Starts the app again from its launcher screen, which loads the data anew.
     */
    public static void restart() {
        MyApp.getInstance().restartWithGetDataApp();
    }

    /**
     * Forgets the signed-in member on this device.
     */
    public static void clear() {
        Data.MemberId.set("");
        Data.SESSION_ID.set("");
        Data.USER_DATA.set("");
        for (String place : new String[]{"userHomeLocation", "userWorkLocation"}) {
            for (String part : new String[]{"Address", "Latitude", "Longitude"}) {
                StorageUtils.store(place + part, "");
            }
        }
    }
}
