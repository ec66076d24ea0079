package com.map.helper;

import com.map.models.LatLng;

/**
 * Spherical geometry on map positions.
 */
public class SphericalUtil {

    /**
     * The initial bearing from one position to another, in degrees clockwise from north, in the
     * range [-180, 180).
     */
    public static double computeHeading(LatLng from, LatLng to) {
        double fromLat = Math.toRadians(from.latitude);
        double toLat = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double heading = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(toLat),
                Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(dLng)));
        return ((heading + 180) % 360 + 360) % 360 - 180;
    }
}
