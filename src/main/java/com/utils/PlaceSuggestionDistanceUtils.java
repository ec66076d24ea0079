package com.utils;

import android.location.Location;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Distance helpers for suggestion rows stored as string maps with coordinate keys.
 */
public final class PlaceSuggestionDistanceUtils {

    /**
     * Keys are tried in this order and the first one holding a parsable number wins, so put
     * preferred spellings first.
     */
    public static final String[] latitudeKeys = {"latitude", "LATITUDE", "Latitude", "lat", "LAT", "vLatitude"};
    public static final String[] longitudeKeys = {"longitude", "LONGITUDE", "Longitude", "lng", "LNG", "lon", "vLongitude"};

    public static double parseCoordinate(HashMap<String, String> map, String[] keys) {
        for (String key : keys) {
            String raw = map.get(key);
            if (raw == null || raw.trim().isEmpty()) {
                continue;
            }
            try {
                // A decimal comma becomes a dot, so "12,5" parses as 12.5. "1,234.5" turns into
                // "1.234.5", fails, and the next key is tried.
                return Double.parseDouble(raw.trim().replace(',', '.'));
            } catch (NumberFormatException ignored) {
                // try next key
            }
        }
        // NaN means no key held a usable number. Callers treat it as missing.
        return Double.NaN;
    }

    public static boolean isValidLatLng(double lat, double lng) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return false;
        }
        if (lat < -90.0 || lat > 90.0 || lng < -180.0 || lng > 180.0) {
            return false;
        }
        // The exact point (0, 0) counts as invalid, so such rows are treated as having no
        // coordinates.
        return !(lat == 0.0 && lng == 0.0);
    }

    /**
     * Distance in meters from the given point to the suggestion's stored coordinates.
     *
     * @return {@link Double#NaN} when coordinates are missing/invalid
     */
    public static double distanceMeters(HashMap<String, String> item, double pickupLat, double pickupLng) {
        if (item == null || !isValidLatLng(pickupLat, pickupLng)) {
            return Double.NaN;
        }
        double lat = parseCoordinate(item, latitudeKeys);
        double lng = parseCoordinate(item, longitudeKeys);
        if (!isValidLatLng(lat, lng)) {
            return Double.NaN;
        }
        // distanceBetween writes the distance in meters into results[0] as a float.
        float[] results = new float[1];
        Location.distanceBetween(pickupLat, pickupLng, lat, lng, results);
        return results[0];
    }

    /**
     * Sorts suggestion items so rows with coordinates come first, nearest first; rows without valid coordinates keep relative order at the end (stable sort).
     */
    public static void sortNearestFirst(List<HashMap<String, String>> items, double pickupLat, double pickupLng) {
        // With an invalid pickup point the list is left untouched.
        if (items == null || items.size() < 2 || !isValidLatLng(pickupLat, pickupLng)) {
            return;
        }
        // Each comparison parses both rows again, so the cost grows with the number of
        // comparisons.
        Collections.sort(items, (a, b) -> {
            double da = distanceMeters(a, pickupLat, pickupLng);
            double db = distanceMeters(b, pickupLat, pickupLng);
            boolean va = !Double.isNaN(da);
            boolean vb = !Double.isNaN(db);
            if (va && vb) {
                return Double.compare(da, db);
            }
            if (va) {
                return -1;
            }
            if (vb) {
                return 1;
            }
            // Rows with no distance compare equal, and the stable sort keeps their original order.
            return 0;
        });
    }
}
