package com.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.session.Session;
import com.zenvitor.files.BaseApp;
import com.zenvitor.files.GeneralFunctions;

/**
 * The app's core state: its context, debug flag and the stored data shared by the core classes.
 */
public class SysCore {

    public static final String STORAGE_NAME = "app_core_storage";

    private static Context appContext;

    /**
     * Read as a property from Kotlin; Java calls isDebug(). Set by init().
     */
    public static boolean isDebug = false;

    public static void init() {
        appContext = BaseApp.shared().getApplicationContext();
        isDebug = (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPackageName() {
        return appContext.getPackageName();
    }

    public static GeneralFunctions getAppGeneralFunc() {
        return BaseApp.shared().getAppLevelGeneralFunc();
    }

    public static String getAuthHeader() {
        return "Bearer " + Session.Data.SESSION_ID.get();
    }

    public static SharedPreferences getStorage() {
        return appContext.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
    }
}
