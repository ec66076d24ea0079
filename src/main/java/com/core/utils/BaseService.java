package com.core.utils;

import android.content.pm.PackageManager;

import com.core.SysCore;

/**
 * Which mobile services the device offers.
 */
public class BaseService {

    /**
     * True on a device with Huawei Mobile Services and without Google Play services.
     */
    public static boolean isHMSOnly() {
        PackageManager pm = SysCore.getAppContext().getPackageManager();
        return isInstalled(pm, "com.huawei.hwid") && !isInstalled(pm, "com.google.android.gms");
    }

    private static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
