package com.map.models;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The class defines a latitude/longitude bounding box.
 */
public class LatLngBounds {
    public LatLng southwest, northeast, centroid;
    public ArrayList<LatLng> points;

    /**
     * The builder class to create a LatLngBounds object.
     */
    public static final class Builder {
        public ArrayList<LatLng> points = new ArrayList<>();

        /**
         * Builds the {@link LatLngBounds} instance.
         */
        public LatLngBounds build() {
            // Hands over the builder's own list, not a copy. Later include calls grow the bounds'
            // points but do not move its corners until computeBounds runs again.
            return new LatLngBounds(points);
        }

        /**
         * Extends the bounds to include the given point.
         *
         * @param point Geographic coordinate to include in bounds.
         */
        public Builder include(@NonNull LatLng point) {
            points.add(point);
            return this;
        }

    }

    /**
     * A null list fails in computeBounds. An empty one, or one holding only nulls, fails when
     * Google's builder builds with nothing included.
     */
    public LatLngBounds(ArrayList<LatLng> points) {
        this.points = points;
        computeBounds();
    }

    /**
     * Uses Google's bounds math whichever provider is active. The corners and centroid reflect
     * points only as of the last call.
     */
    public final void computeBounds() {

        com.google.android.gms.maps.model.LatLngBounds.Builder builder = com.google.android.gms.maps.model.LatLngBounds.builder();

        for (LatLng item : points) {
            if (item == null)
                continue;
            builder.include(new com.google.android.gms.maps.model.LatLng(item.latitude, item.longitude));
        }

        com.google.android.gms.maps.model.LatLngBounds bounds = builder.build();

        southwest = new LatLng(bounds.southwest.latitude, bounds.southwest.longitude);
        northeast = new LatLng(bounds.northeast.latitude, bounds.northeast.longitude);

        // This is the centre of the box, not the mean of the points.
        com.google.android.gms.maps.model.LatLng center = bounds.getCenter();
        centroid = new LatLng(center.latitude, center.longitude);

    }

    /**
     * Get the geographic centroid of this LatLngBounds.
     *
     * @return The centroid of the this LatLngBounds.
     */
    public LatLng getCenter() {
        return centroid;
    }

    /**
     * Property that gets the raw points to compute the LatLngBounds from.
     *
     * @return the points to compute from.
     */
    public ArrayList<LatLng> getPoints() {
        return points;
    }

}
