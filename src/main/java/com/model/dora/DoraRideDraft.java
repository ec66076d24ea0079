/*
 * Holds one ride request's changing state as public mutable fields and saves it as JSON. toJson
 * writes enums by name, always writes the long counters, and leaves out null object fields.
 * fromJson reads the same keys back, using each field's default when a key is missing, null or
 * can't be parsed. The static helpers do the per-key reading, writing and coordinate checks for
 * both directions and for hasValidPickup. The confirmed and submitted fields keep a second copy of
 * pickup, destination, vehicle, mode and price, plus version counters where -1 means none.
 */
package com.model.dora;

import org.json.JSONObject;

/**
 * Mutable ride draft state. Persistence uses {@link #toJson()} and {@link #fromJson(String)}.
 */
public final class DoraRideDraft {

    /**
     * DoraRideSubmissionCoordinator refuses a new confirm while status is SUBMITTING or REQUESTED.
     * Its stateAfterNetwork moves only SUBMITTING onward: SUCCESS to REQUESTED, DEFINITE_FAILURE
     * to SUBMISSION_FAILED, and anything else to SUBMISSION_UNKNOWN.
     */
    public enum Status {
        EMPTY,
        COLLECTING,
        WAITING_FOR_LOCATION,
        RESOLVING_DESTINATION,
        READY_FOR_ROUTE,
        READY_FOR_QUOTE,
        QUOTE_READY,
        AWAITING_CONFIRMATION,
        SUBMITTING,
        REQUESTED,
        SUBMISSION_FAILED,
        SUBMISSION_UNKNOWN,
        CANCELLED
    }

    public enum Intent {
        CREATE_RIDE,
        CHANGE_DESTINATION,
        CHANGE_PICKUP,
        CHANGE_VEHICLE,
        CHANGE_PRICE,
        CHANGE_RIDE_MODE,
        CONFIRM_RIDE,
        CANCEL_RIDE_DRAFT,
        UNKNOWN
    }

    public enum PickupType {
        CURRENT_LOCATION,
        CUSTOM
    }

    /**
     * DoraRidePreparationCoordinator.resolveServiceCategory treats UNKNOWN like CAR, so UNKNOWN
     * with NORMAL gives "RIDE", while MOTORCYCLE with NEGOTIATION gives "MOTOBID".
     */
    public enum VehicleSemantic {
        CAR,
        MOTORCYCLE,
        UNKNOWN
    }

    public enum RideMode {
        NORMAL,
        NEGOTIATION
    }

    public enum PendingActionType {
        NONE,
        SELECT_DESTINATION,
        CONFIRM_VEHICLE_FALLBACK,
        ASK_NEGOTIATION_PRICE,
        CONFIRM_RIDE
    }

    /**
     * Starts at 0, and within this class only touch raises it; fromJson restores it, with 0 when
     * the key is absent.
     */
    public long version;
    public long createdAt;
    /**
     * The chained assignment gives createdAt and updatedAt the same construction time.
     */
    public long updatedAt = createdAt = System.currentTimeMillis();
    public Status status = Status.EMPTY;
    public Intent intent = Intent.UNKNOWN;
    public String rideSessionId;
    public long conversationId;
    public PickupType pickupType = PickupType.CURRENT_LOCATION;
    public String pickupAddress;
    /**
     * Boxed so that null means unknown; toJson then omits the key and fromJson restores null.
     */
    public Double pickupLatitude;
    public Double pickupLongitude;
    public String destinationQuery;
    public String destinationName;
    public String destinationAddress;
    public Double destinationLatitude;
    public Double destinationLongitude;
    public String destinationPlaceId;
    public VehicleSemantic vehicleSemantic = VehicleSemantic.UNKNOWN;
    public String vehicleTypeId;
    public RideMode rideMode = RideMode.NORMAL;
    public Double offeredPrice;
    public String currency;
    public Double distance;
    public Double duration;
    public String polyline;
    public String estimatedPrice;
    public long routeDraftVersion;
    public long quoteDraftVersion;
    public long quoteCreatedAt;
    public PendingActionType pendingActionType = PendingActionType.NONE;
    /**
     * -1 means no confirmed version; it can't equal a version that starts at 0 and only grows
     * through touch.
     */
    public long confirmedDraftVersion = -1;
    public long confirmedQuoteVersion = -1;
    public String confirmedVehicleTypeId;
    public Double confirmedPickupLatitude;
    public Double confirmedPickupLongitude;
    public Double confirmedDestinationLatitude;
    public Double confirmedDestinationLongitude;
    public RideMode confirmedRideMode;
    public Double confirmedOfferedPrice;
    public long confirmedAt;
    public long confirmationGeneration;
    public String submissionKey;
    /**
     * Uses the same -1 marker to mean nothing has been submitted.
     */
    public long submittedDraftVersion = -1;
    public long submittedAt;
    public String cabRequestId;

    /**
     * Enum.valueOf matches exact, case-sensitive names, so "requested" throws and the default
     * comes back. So does the empty string that optString gives for a missing key. A null value
     * lands in the same catch.
     */
    public static <E extends Enum<E>> E parseEnumOrDefault(
            Class<E> enumType, String value, E defaultValue) {
        try {
            return Enum.valueOf(enumType, value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns null when the key is missing or holds JSON null. A value that isn't a number comes
     * back from optDouble as NaN, which isValidLatitude and isValidLongitude then reject.
     */
    public static Double optDoubleOrNull(JSONObject json, String key) {
        if (json.isNull(key) || !json.has(key)) {
            return null;
        }
        return json.optDouble(key);
    }

    /**
     * A missing key or JSON null gives null instead of an empty string.
     */
    public static String optStringOrNull(JSONObject json, String key) {
        if (json.isNull(key) || !json.has(key)) {
            return null;
        }
        return json.optString(key, null);
    }

    /**
     * Skipping nulls leaves the key absent in the output, and fromJson reads an absent key back as
     * null.
     */
    public static void putIfNotNull(JSONObject json, String key, Object value) throws Exception {
        if (value != null) {
            json.put(key, value);
        }
    }

    /**
     * The bounds are inclusive, so -90 and 90 pass. Null fails, and so does NaN, because every
     * comparison with NaN is false.
     */
    public static boolean isValidLatitude(Double lat) {
        return lat != null && lat >= -90d && lat <= 90d;
    }

    public static boolean isValidLongitude(Double lon) {
        return lon != null && lon >= -180d && lon <= 180d;
    }

    /**
     * Null or blank input yields a fresh draft with every default and the current time. Malformed
     * JSON makes the JSONObject constructor throw, and the catch returns that same default draft.
     * Keys are read one by one with opt calls, so one bad value affects only its own field.
     */
    public static DoraRideDraft fromJson(String json) {
        DoraRideDraft draft = new DoraRideDraft();
        if (json == null || json.trim().isEmpty()) {
            return draft;
        }
        try {
            JSONObject o = new JSONObject(json);
            draft.status = parseEnumOrDefault(Status.class, o.optString("status"), Status.EMPTY);
            draft.intent = parseEnumOrDefault(Intent.class, o.optString("intent"), Intent.UNKNOWN);
            draft.pickupType = parseEnumOrDefault(
                    PickupType.class, o.optString("pickupType"), PickupType.CURRENT_LOCATION);
            draft.pickupAddress = optStringOrNull(o, "pickupAddress");
            draft.pickupLatitude = optDoubleOrNull(o, "pickupLatitude");
            draft.pickupLongitude = optDoubleOrNull(o, "pickupLongitude");
            draft.destinationQuery = optStringOrNull(o, "destinationQuery");
            draft.destinationName = optStringOrNull(o, "destinationName");
            draft.destinationAddress = optStringOrNull(o, "destinationAddress");
            draft.destinationLatitude = optDoubleOrNull(o, "destinationLatitude");
            draft.destinationLongitude = optDoubleOrNull(o, "destinationLongitude");
            draft.destinationPlaceId = optStringOrNull(o, "destinationPlaceId");
            draft.vehicleSemantic = parseEnumOrDefault(
                    VehicleSemantic.class, o.optString("vehicleSemantic"), VehicleSemantic.UNKNOWN);
            draft.vehicleTypeId = optStringOrNull(o, "vehicleTypeId");
            draft.rideMode = parseEnumOrDefault(RideMode.class, o.optString("rideMode"), RideMode.NORMAL);
            draft.offeredPrice = optDoubleOrNull(o, "offeredPrice");
            draft.currency = optStringOrNull(o, "currency");
            draft.distance = optDoubleOrNull(o, "distance");
            draft.duration = optDoubleOrNull(o, "duration");
            draft.polyline = optStringOrNull(o, "polyline");
            draft.estimatedPrice = optStringOrNull(o, "estimatedPrice");
            draft.routeDraftVersion = o.optLong("routeDraftVersion", 0L);
            draft.quoteDraftVersion = o.optLong("quoteDraftVersion", 0L);
            draft.quoteCreatedAt = o.optLong("quoteCreatedAt", 0L);
            draft.pendingActionType = parseEnumOrDefault(
                    PendingActionType.class, o.optString("pendingActionType"), PendingActionType.NONE);
            draft.confirmedDraftVersion = o.optLong("confirmedDraftVersion", -1L);
            draft.confirmedQuoteVersion = o.optLong("confirmedQuoteVersion", -1L);
            draft.confirmedVehicleTypeId = optStringOrNull(o, "confirmedVehicleTypeId");
            draft.confirmedPickupLatitude = optDoubleOrNull(o, "confirmedPickupLatitude");
            draft.confirmedPickupLongitude = optDoubleOrNull(o, "confirmedPickupLongitude");
            draft.confirmedDestinationLatitude = optDoubleOrNull(o, "confirmedDestinationLatitude");
            draft.confirmedDestinationLongitude = optDoubleOrNull(o, "confirmedDestinationLongitude");
            // The has check keeps an absent key as null rather than NORMAL. A present but unknown
            // name also becomes null, through the null default passed to parseEnumOrDefault.
            draft.confirmedRideMode = o.has("confirmedRideMode")
                    ? parseEnumOrDefault(RideMode.class, o.optString("confirmedRideMode"), null)
                    : null;
            draft.confirmedOfferedPrice = optDoubleOrNull(o, "confirmedOfferedPrice");
            draft.confirmedAt = o.optLong("confirmedAt", 0L);
            draft.confirmationGeneration = o.optLong("confirmationGeneration", 0L);
            draft.submissionKey = optStringOrNull(o, "submissionKey");
            draft.submittedDraftVersion = o.optLong("submittedDraftVersion", -1L);
            draft.submittedAt = o.optLong("submittedAt", 0L);
            draft.cabRequestId = optStringOrNull(o, "cabRequestId");
            draft.rideSessionId = optStringOrNull(o, "rideSessionId");
            draft.conversationId = o.optLong("conversationId", 0L);
            draft.version = o.optLong("version", 0L);
            // Falls back to the construction time of this new draft, so JSON without timestamps
            // reads as created now.
            draft.createdAt = o.optLong("createdAt", draft.createdAt);
            draft.updatedAt = o.optLong("updatedAt", draft.updatedAt);
        } catch (Exception e) {
            return draft;
        }
        return draft;
    }

    /**
     * Needs both coordinates present and in range, and rejects exactly (0, 0). So (0.0, 0.0) is
     * invalid, while (0.0, 10.0) and (-90.0, 180.0) are valid.
     */
    public boolean hasValidPickup() {
        return isValidLatitude(pickupLatitude) && isValidLongitude(pickupLongitude)
                && !(pickupLatitude != null && pickupLatitude == 0d
                    && pickupLongitude != null && pickupLongitude == 0d);
    }

    /**
     * Any exception stops writing early: a null enum field failing at name(), or put refusing a
     * NaN or infinite Double. The exception is swallowed, and the object comes back with only the
     * keys written before it.
     */
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("status", status.name());
            o.put("intent", intent.name());
            o.put("pickupType", pickupType.name());
            putIfNotNull(o, "pickupAddress", pickupAddress);
            putIfNotNull(o, "pickupLatitude", pickupLatitude);
            putIfNotNull(o, "pickupLongitude", pickupLongitude);
            putIfNotNull(o, "destinationQuery", destinationQuery);
            putIfNotNull(o, "destinationName", destinationName);
            putIfNotNull(o, "destinationAddress", destinationAddress);
            putIfNotNull(o, "destinationLatitude", destinationLatitude);
            putIfNotNull(o, "destinationLongitude", destinationLongitude);
            putIfNotNull(o, "destinationPlaceId", destinationPlaceId);
            o.put("vehicleSemantic", vehicleSemantic.name());
            putIfNotNull(o, "vehicleTypeId", vehicleTypeId);
            o.put("rideMode", rideMode.name());
            putIfNotNull(o, "offeredPrice", offeredPrice);
            putIfNotNull(o, "currency", currency);
            putIfNotNull(o, "distance", distance);
            putIfNotNull(o, "duration", duration);
            putIfNotNull(o, "polyline", polyline);
            putIfNotNull(o, "estimatedPrice", estimatedPrice);
            o.put("routeDraftVersion", routeDraftVersion);
            o.put("quoteDraftVersion", quoteDraftVersion);
            o.put("quoteCreatedAt", quoteCreatedAt);
            o.put("pendingActionType", pendingActionType.name());
            o.put("confirmedDraftVersion", confirmedDraftVersion);
            o.put("confirmedQuoteVersion", confirmedQuoteVersion);
            putIfNotNull(o, "confirmedVehicleTypeId", confirmedVehicleTypeId);
            putIfNotNull(o, "confirmedPickupLatitude", confirmedPickupLatitude);
            putIfNotNull(o, "confirmedPickupLongitude", confirmedPickupLongitude);
            putIfNotNull(o, "confirmedDestinationLatitude", confirmedDestinationLatitude);
            putIfNotNull(o, "confirmedDestinationLongitude", confirmedDestinationLongitude);
            if (confirmedRideMode != null) {
                o.put("confirmedRideMode", confirmedRideMode.name());
            }
            putIfNotNull(o, "confirmedOfferedPrice", confirmedOfferedPrice);
            o.put("confirmedAt", confirmedAt);
            o.put("confirmationGeneration", confirmationGeneration);
            putIfNotNull(o, "submissionKey", submissionKey);
            o.put("submittedDraftVersion", submittedDraftVersion);
            o.put("submittedAt", submittedAt);
            putIfNotNull(o, "cabRequestId", cabRequestId);
            putIfNotNull(o, "rideSessionId", rideSessionId);
            o.put("conversationId", conversationId);
            o.put("version", version);
            o.put("createdAt", createdAt);
            o.put("updatedAt", updatedAt);
        } catch (Exception e) {
        }
        return o;
    }

    /**
     * Each call raises version by exactly one and resets updatedAt to the wall-clock time. The
     * next submission key that DoraRideSubmissionCoordinator builds embeds the new version.
     */
    public void touch() {
        version++;
        updatedAt = System.currentTimeMillis();
    }
}
