/*
 * Detects once whether the device offers only HMS and caches the answer in a volatile field, so
 * later calls read it without locking. The first caller pays for detection and logs how long it
 * took.
 */
package com.zenvitor.files;

import android.os.SystemClock;

import com.core.utils.BaseService;
import com.utils.Logger;

public final class HmsDeviceMode {

    public static final int MODE_UNKNOWN = -1;
    public static final int MODE_OTHER = 0;
    public static final int MODE_HMS_ONLY = 1;
    public static volatile int cachedMode = MODE_UNKNOWN;

    public static boolean isHmsOnly() {
        int mode = cachedMode;
        if (mode == MODE_UNKNOWN) {
            // The second read inside the lock stops two threads that both saw MODE_UNKNOWN from
            // running detection twice.
            synchronized (HmsDeviceMode.class) {
                mode = cachedMode;
                if (mode == MODE_UNKNOWN) {
                    long detectStartedAt = SystemClock.elapsedRealtime();
                    mode = BaseService.isHMSOnly() ? MODE_HMS_ONLY : MODE_OTHER;
                    cachedMode = mode;
                    Logger.d("DORA_PERF", "HMS device mode detection ms=" +
                            (SystemClock.elapsedRealtime() - detectStartedAt) +
                            " hmsOnly=" + (mode == MODE_HMS_ONLY));
                }
            }
        }
        return mode == MODE_HMS_ONLY;
    }
}
