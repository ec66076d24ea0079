/*
 * Collects a new marker's settings in public fields; each setter stores its argument and returns
 * this same object so calls chain, and the last call for a field wins.
 */
package com.map.models;

import com.map.BitmapDescriptorFactory;

/**
 * What a new marker looks like and where it stands.
 */
public class MarkerOptions {

    public LatLng position;
    public String title;
    public BitmapDescriptorFactory.BitmapDescriptor icon;
    /**
     * The defaults u 0.5 and v 1 hold until anchor() replaces both together.
     */
    public float anchorU = 0.5f, anchorV = 1f;
    public boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptorFactory.BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
