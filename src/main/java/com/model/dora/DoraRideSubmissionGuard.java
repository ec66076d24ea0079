/*
 * Decides whether a ride draft may be submitted by running checks in a fixed order and returning
 * the Decision of the first one that fails, or ALLOW if none does. The order runs from in-flight
 * or active requests, to vehicle and offer, confirmation and version, route data, quote versions,
 * quote age, and last the confirmed snapshot compared with the current fields. Because only the
 * first failure is reported, a draft with both a stale quote version and an expired quote yields
 * BLOCK_STALE_QUOTE. Times are compared as plain milliseconds on the caller's clock.
 */
package com.model.dora;

/**
 * Submission gate for a ride draft, built from field-by-field checks.
 */
public final class DoraRideSubmissionGuard {

    public enum Decision {
        ALLOW,
        BLOCK_NOT_READY,
        BLOCK_STALE_DRAFT,
        BLOCK_STALE_QUOTE,
        BLOCK_EXPIRED_QUOTE,
        BLOCK_MISSING_VEHICLE,
        BLOCK_MISSING_OFFER,
        BLOCK_ALREADY_SUBMITTING,
        BLOCK_ALREADY_SUBMITTED,
        BLOCK_ACTIVE_REQUEST,
        REFRESH_QUOTE_REQUIRED
    }

    /**
     * Shorthand that passes vehicleStillListed as true, so only the vehicle id decides
     * BLOCK_MISSING_VEHICLE.
     */
    public Decision evaluate(DoraRideDraft draft, long currentElapsedRealtime,
                             long quoteTtlMillis, boolean hasActiveRequest) {
        return evaluate(draft, currentElapsedRealtime, quoteTtlMillis, hasActiveRequest, true);
    }

    public Decision evaluate(DoraRideDraft draft, long currentElapsedRealtime,
                             long quoteTtlMillis, boolean hasActiveRequest,
                             boolean vehicleStillListed) {
        if (draft == null) return Decision.BLOCK_NOT_READY;
        if (draft.status == DoraRideDraft.Status.SUBMITTING) return Decision.BLOCK_ALREADY_SUBMITTING;
        if (draft.status == DoraRideDraft.Status.REQUESTED) return Decision.BLOCK_ALREADY_SUBMITTED;
        if (hasActiveRequest) return Decision.BLOCK_ACTIVE_REQUEST;

        // A vehicle id that is null, empty or only whitespace blocks, as does a vehicle the caller
        // reports as no longer listed.
        if (draft.vehicleTypeId == null || draft.vehicleTypeId.trim().isEmpty() || !vehicleStillListed) {
            return Decision.BLOCK_MISSING_VEHICLE;
        }
        // Only NEGOTIATION mode needs an offer, and NaN, infinite, zero or negative prices all
        // count as missing.
        if (draft.rideMode == DoraRideDraft.RideMode.NEGOTIATION &&
                (draft.offeredPrice == null || !Double.isFinite(draft.offeredPrice) || draft.offeredPrice <= 0)) {
            return Decision.BLOCK_MISSING_OFFER;
        }

        // A negative confirmedDraftVersion means the draft was never confirmed.
        if (draft.confirmedDraftVersion < 0 ||
                draft.status != DoraRideDraft.Status.AWAITING_CONFIRMATION) {
            return Decision.BLOCK_NOT_READY;
        }
        if (draft.confirmedDraftVersion != draft.version) {
            return Decision.BLOCK_STALE_DRAFT;
        }

        if (!draft.hasValidPickup() ||
                !isValidCoordinate(draft.destinationLatitude, draft.destinationLongitude) ||
                draft.distance == null || draft.distance <= 0 ||
                draft.duration == null || draft.duration <= 0) {
            return Decision.BLOCK_NOT_READY;
        }
        // The quote must have been made for the current draft version, and the confirmed quote
        // must be that same quote.
        if (draft.quoteDraftVersion != draft.version ||
                draft.confirmedQuoteVersion != draft.quoteDraftVersion) {
            return Decision.BLOCK_STALE_QUOTE;
        }
        // With quoteCreatedAt 10000 and ttl 60000, now 70000 gives an age of exactly 60000 and
        // passes, while now 70001 needs a refresh. A clock value before creation, or a
        // non-positive timestamp or ttl, also forces a refresh.
        if (draft.quoteCreatedAt <= 0 || quoteTtlMillis <= 0 ||
                currentElapsedRealtime < draft.quoteCreatedAt ||
                currentElapsedRealtime - draft.quoteCreatedAt > quoteTtlMillis) {
            return Decision.REFRESH_QUOTE_REQUIRED;
        }

        // Double.equals is exact, so any coordinate drift since confirmation counts as a change,
        // and 0.0 differs from -0.0.
        if (!sameValue(draft.confirmedVehicleTypeId, draft.vehicleTypeId) ||
                !sameValue(draft.confirmedPickupLatitude, draft.pickupLatitude) ||
                !sameValue(draft.confirmedPickupLongitude, draft.pickupLongitude) ||
                !sameValue(draft.confirmedDestinationLatitude, draft.destinationLatitude) ||
                !sameValue(draft.confirmedDestinationLongitude, draft.destinationLongitude) ||
                draft.confirmedRideMode != draft.rideMode) {
            return Decision.BLOCK_STALE_DRAFT;
        }
        if (draft.rideMode == DoraRideDraft.RideMode.NEGOTIATION &&
                !sameValue(draft.confirmedOfferedPrice, draft.offeredPrice)) {
            return Decision.BLOCK_STALE_DRAFT;
        }
        return Decision.ALLOW;
    }

    /**
     * Null-safe equality in which two nulls are equal and a null never equals a non-null value.
     */
    public static boolean sameValue(Object left, Object right) {
        return left == null ? right == null : left.equals(right);
    }

    public static boolean isValidCoordinate(Double latitude, Double longitude) {
        if (latitude == null || longitude == null ||
                !Double.isFinite(latitude) || !Double.isFinite(longitude)) return false;
        // Bounds are inclusive, so latitude 90 and longitude -180 are accepted.
        if (latitude < -90d || latitude > 90d || longitude < -180d || longitude > 180d) return false;
        // A (0,0) coordinate is rejected.
        return latitude != 0d || longitude != 0d;
    }
}
