/*
 * Freezes a ride draft into a snapshot and turns it into string extras for handing off the
 * booking. The constructor copies the draft fields once, handoffValues writes them under the
 * EXTRA_* keys, and backendRideValues later reads such extras back into only the backend request
 * fields. The ride mode decides whether an offered fare travels with the ride: only NEGOTIATION
 * rides carry one, and the same check appears at every step.
 */
package com.model.dora;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Immutable snapshot of a prepared ride draft. */
public final class DoraPreparedRide {
    public static final String EXTRA_MARKER = "dora_prepared_ride";
    public static final String EXTRA_SUBMISSION_KEY = "dora_submission_key";
    public static final String EXTRA_DRAFT_VERSION = "dora_draft_version";
    public static final String EXTRA_QUOTE_VERSION = "dora_quote_version";
    public static final String EXTRA_VEHICLE_TYPE_ID = "dora_vehicle_type_id";
    public static final String EXTRA_DISTANCE = "dora_distance";
    public static final String EXTRA_DURATION = "dora_duration";
    public static final String EXTRA_RIDE_MODE = "dora_ride_mode";
    public static final String EXTRA_OFFER_FARE = "dora_offer_fare";
    public static final String EXTRA_CURRENCY = "dora_currency";
    /** Backend request key carrying the submission key. */
    public static final String API_SUBMISSION_KEY = "doraSubmissionKey";

    public final String submissionKey;
    public final long draftVersion;
    public final long quoteVersion;
    public final String pickupAddress;
    public final double pickupLatitude;
    public final double pickupLongitude;
    public final String destinationAddress;
    public final double destinationLatitude;
    public final double destinationLongitude;
    public final String vehicleTypeId;
    public final double distance;
    public final double duration;
    public final DoraRideDraft.RideMode rideMode;
    public final Double offeredPrice;
    public final String currency;

    /**
     * Reads each field from the draft once; later edits to the draft's fields do not reach this
     * snapshot.
     */
    public DoraPreparedRide(DoraRideDraft draft) {
        submissionKey = draft.submissionKey;
        draftVersion = draft.version;
        quoteVersion = draft.quoteDraftVersion;
        pickupAddress = draft.pickupAddress;
        pickupLatitude = draft.pickupLatitude;
        pickupLongitude = draft.pickupLongitude;
        destinationAddress = draft.destinationAddress;
        destinationLatitude = draft.destinationLatitude;
        destinationLongitude = draft.destinationLongitude;
        vehicleTypeId = draft.vehicleTypeId;
        distance = draft.distance;
        duration = draft.duration;
        rideMode = draft.rideMode;
        // A price left on a draft in any other ride mode is dropped here.
        offeredPrice = rideMode == DoraRideDraft.RideMode.NEGOTIATION ? draft.offeredPrice : null;
        currency = draft.currency;
    }

    /**
     * Whitelists the backend request fields derived from handoff extras; other extras are ignored.
     */
    public static java.util.Map<String, String> backendRideValues(
            java.util.Map<String, String> extras) {
        java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
        // A null map yields an empty result instead of an exception.
        if (extras == null) return values;
        String submission = extras.get(EXTRA_SUBMISSION_KEY);
        // Blank submission keys are skipped, so the backend never receives an empty key.
        if (submission != null && !submission.trim().isEmpty()) values.put(API_SUBMISSION_KEY, submission);
        // Compares against the enum name, matching how handoffValues writes the ride mode.
        // Example: extras with mode "NEGOTIATION", fare "12.5" and key "k1" yield
        // doraSubmissionKey=k1, isTaxiBid=Yes, OfferFare=12.5.
        if (DoraRideDraft.RideMode.NEGOTIATION.name().equals(extras.get(EXTRA_RIDE_MODE))) {
            values.put("isTaxiBid", "Yes");
            String fare = extras.get(EXTRA_OFFER_FARE);
            if (fare != null && !fare.trim().isEmpty()) values.put("OfferFare", fare);
        }
        return java.util.Collections.unmodifiableMap(values);
    }

    /**
     * Insertion order is fixed by the LinkedHashMap, and the returned map cannot be modified.
     * Pickup and destination fields are not written here.
     */
    public Map<String, String> handoffValues() {
        Map<String, String> values = new LinkedHashMap<>();
        values.put(EXTRA_MARKER, "true");
        values.put(EXTRA_SUBMISSION_KEY, submissionKey);
        values.put(EXTRA_DRAFT_VERSION, Long.toString(draftVersion));
        values.put(EXTRA_QUOTE_VERSION, Long.toString(quoteVersion));
        values.put(EXTRA_VEHICLE_TYPE_ID, vehicleTypeId);
        values.put(EXTRA_DISTANCE, Double.toString(distance));
        values.put(EXTRA_DURATION, Double.toString(duration));
        values.put(EXTRA_RIDE_MODE, rideMode.name());
        // A missing currency is sent as an empty string rather than left out.
        values.put(EXTRA_CURRENCY, currency == null ? "" : currency);
        // The fare key is present only for negotiation rides with a price, which is what
        // backendRideValues expects when it reads OfferFare.
        if (isTaxiBid() && offerFare() != null) values.put(EXTRA_OFFER_FARE, Double.toString(offerFare()));
        return Collections.unmodifiableMap(values);
    }

    public boolean isTaxiBid() { return rideMode == DoraRideDraft.RideMode.NEGOTIATION; }
    public Double offerFare() { return isTaxiBid() ? offeredPrice : null; }
}
