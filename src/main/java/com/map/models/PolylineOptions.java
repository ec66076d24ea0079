/*
 * Collects a new polyline's points and look; setters return this object for chaining, while add
 * and addAll append to one list, so points build up in call order and are never replaced.
 */
package com.map.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The points and look of a new polyline.
 */
public class PolylineOptions {

    public final ArrayList<LatLng> points = new ArrayList<>();
    public int jointType = JointType.DEFAULT;
    public float width = 10f;
    /**
     * The default is opaque black as an ARGB colour int.
     */
    public int color = 0xFF000000;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
