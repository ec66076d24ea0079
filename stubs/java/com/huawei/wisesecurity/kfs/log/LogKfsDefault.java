/*
 * Stand-in for Huawei's default kfs logger (the library is not served): writes to android.util.Log.
 */
package com.huawei.wisesecurity.kfs.log;

import android.util.Log;

public class LogKfsDefault implements ILogKfs {
    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
