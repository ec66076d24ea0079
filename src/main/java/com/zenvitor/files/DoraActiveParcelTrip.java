/*
 * Stores one active parcel trip id under a fixed storage key. Reads return the trimmed id, or an
 * empty string when nothing is stored. Writes trim the id and skip input that fails checkText. The
 * two match checks differ only when an id is missing: one counts that as a match, the other as a
 * mismatch.
 */
package com.zenvitor.files;

import com.utils.StorageUtils;
import com.utils.Utils;

public final class DoraActiveParcelTrip {
    public static final String TRIP_ID_KEY = "DORA_ACTIVE_PARCEL_TRIP_ID";

    public static void clear() {
        StorageUtils.remove(TRIP_ID_KEY);
    }

    public static String get() {
        String tripId = StorageUtils.get(TRIP_ID_KEY);
        // A null from storage becomes an empty string, so callers can compare without null checks.
        return tripId == null ? "" : tripId.trim();
    }

    // True when either id is missing, or both are set and equal.
    public static boolean matchesOrUnknown(String tripId) {
        String savedTripId = get();
        return !Utils.checkText(savedTripId)
                || !Utils.checkText(tripId)
                || savedTripId.equals(tripId.trim());
    }

    /**
     * This is the strict counterpart of matchesOrUnknown: it returns false when either id is
     * missing.
     */
    public static boolean matchesSaved(String tripId) {
        String savedTripId = get();
        return Utils.checkText(savedTripId)
                && Utils.checkText(tripId)
                && savedTripId.equals(tripId.trim());
    }

    public static void remember(String tripId) {
        // Input that fails checkText leaves any stored id unchanged; only clear removes it.
        if (Utils.checkText(tripId)) {
            StorageUtils.store(TRIP_ID_KEY, tripId.trim());
        }
    }
}
