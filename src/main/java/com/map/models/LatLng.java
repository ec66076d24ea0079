package com.map.models;

/**
 * A map position of either provider, with the camera zoom to show it at.
 */
public class LatLng {

    public double latitude;
    public double longitude;
    public float zoom;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(double latitude, double longitude, float zoom) {
        this(latitude, longitude);
        this.zoom = zoom;
    }
}
