package com.huawei.wisesecurity.kfs.log;

import android.util.Log;

import java.text.MessageFormat;

/**
 * Helper debug log and hook.
 *
 */
public class LogKfs {
    /**
     * Prefix for every tag built by tagFor.
     */
    public static final String TAG = "kfs";

    /**
     * Public and mutable. init never sets it to null, but a direct assignment could, which is why
     * each log method checks for null.
     */
    public static ILogKfs logger = new LogKfsDefault();

    /**
     * Format message.
     *
     * @param tag    Log tag
     * @param format Log format
     * @param args   Log args
     * @return the format string
     */
    public static String formatMessage(String tag, String format,
                                        Object... args) {
        try {
            // Any Throwable is caught, including a bad pattern or a bad argument, so a logging
            // call never throws to its caller.
            return MessageFormat.format(format, args);
        } catch (Throwable e) {
            // The failure is logged under the raw lib name, not tagFor(lib). The caller's message
            // is then replaced by the fixed text below.
            Log.e(tag, "log error : " + e.getMessage());
            return "return default";
        }
    }

    /**
     * Get log tag for lib.
     *
     * @param lib Lib name or module name.
     * @return the tag string
     */
    public static String tagFor(String lib) {
        // For example, lib "net" gives the tag "kfs-net".
        return TAG + "-" + lib;
    }

    /**
     * debug message.
     *
     * @param lib  Lib name or module name.
     * @param msg  Log message
     * @param args Log args
     */
    public static void d(String lib, String msg, Object... args) {
        if (logger != null) {
            logger.d(tagFor(lib), formatMessage(lib, msg, args));
        }
    }

    /**
     * error message.
     *
     * @param lib  Lib name or module name.
     * @param msg  Log message
     * @param args Log args
     */
    public static void e(String lib, String msg, Object... args) {
        if (logger != null) {
            logger.e(tagFor(lib), formatMessage(lib, msg, args));
        }
    }

    /**
     * info message.
     *
     * @param lib  Lib name or module name.
     * @param msg  Log message
     * @param args Log args
     */
    public static void i(String lib, String msg, Object... args) {
        if (logger != null) {
            logger.i(tagFor(lib), formatMessage(lib, msg, args));
        }
    }

    /**
     * init logger.
     *
     * @param log Customized logger
     */
    public static void init(ILogKfs log){
        // A null argument leaves the current logger in place.
        if(log != null) {
            logger = log;
        }
    }

    /**
     * warn message.
     *
     * @param lib  Lib name or module name.
     * @param msg  Log message
     * @param args Log args
     */
    public static void w(String lib, String msg, Object... args) {
        if (logger != null) {
            logger.w(tagFor(lib), formatMessage(lib, msg, args));
        }
    }
}
