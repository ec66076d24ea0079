/*
 * Stand-in for Huawei HMS maps (not served by the registry; this host has no HMS core): a map that
 * renders nothing and keeps its camera and settings, for the app's map wrappers (com.map).
 */
package com.huawei.hms.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
