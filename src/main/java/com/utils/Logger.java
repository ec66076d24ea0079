package com.utils;

import android.util.Log;

import com.core.SysCore;

/**
 * App log lines; debug lines are written only in debug builds.
 */
public class Logger {

    public static void d(String tag, String msg) {
        if (SysCore.isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
