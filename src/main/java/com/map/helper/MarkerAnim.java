package com.map.helper;

import android.animation.ValueAnimator;
import android.location.Location;
import android.view.animation.LinearInterpolator;

import com.map.GeoMapLoader;
import com.map.Marker;
import com.map.models.LatLng;

/**
 * Moves a marker smoothly to a new location.
 */
public class MarkerAnim {

    /**
     * Turns the marker to the rotation at once, then slides it in a straight line from where it
     * stands to the location over durationMs.
     */
    public static void animateMarker(Marker marker, GeoMapLoader.GeoMap map, Location location, float rotation, float durationMs) {
        if (marker == null || map == null || location == null) {
            return;
        }
        LatLng start = marker.getPosition();
        marker.setRotation(rotation);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            marker.setPosition(new LatLng(start.latitude + (location.getLatitude() - start.latitude) * t,
                    start.longitude + (location.getLongitude() - start.longitude) * t));
        });
        animator.start();
    }
}
