/*
 * Stand-in for Huawei HMS maps (not served by the registry; this host has no HMS core): a map that
 * renders nothing and keeps its camera and settings, for the app's map wrappers (com.map).
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(null, bounds);
    }
}
