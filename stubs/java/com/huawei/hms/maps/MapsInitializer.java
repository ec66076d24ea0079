/*
 * Stand-in for Huawei HMS maps (not served by the registry): this host has no HMS core, so
 * initialising does nothing.
 */
package com.huawei.hms.maps;

import android.content.Context;

public class MapsInitializer {
    public static void initialize(Context context) {
    }
}
