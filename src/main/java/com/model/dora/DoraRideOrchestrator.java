/*
 * Moves a ride draft through its statuses: apply folds parsed intents into the slots, the pickup
 * and destination setters fill locations, the route and quote setters store work done elsewhere,
 * and captureConfirmation freezes what the user agreed to. Route results and failure handlers take
 * the version their work started from and do nothing once it differs from draft.version, so late
 * answers cannot overwrite newer inputs. Route, quote and confirmation are cleared together
 * whenever an input they were built from moves.
 */
package com.model.dora;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Applies intents and results to one ride draft. It keeps no state of its own: every change is
 * written to the draft it was built on, so a new orchestrator on the same draft sees it at once.
 * A change of pickup, destination, vehicle, mode or price raises the draft version and drops the
 * route, quote and confirmation that belonged to the old values.
 */
public final class DoraRideOrchestrator {

    /** The first required slot the draft still lacks, in the order they are asked. */
    public enum MissingField {
        NONE,
        MISSING_PICKUP,
        MISSING_DESTINATION,
        MISSING_VEHICLE,
        MISSING_NEGOTIATION_PRICE
    }

    public final DoraRideDraft draft;

    public DoraRideOrchestrator(DoraRideDraft draft) {
        // A null draft gets a fresh one, so draft is never null and no method checks it.
        this.draft = draft == null ? new DoraRideDraft() : draft;
    }

    public DoraRideDraft getDraft() {
        return draft;
    }

    /**
     * Callers hand back the version they read before starting work; a mismatch means the draft was
     * edited meanwhile.
     */
    public boolean isCurrentVersion(long version) {
        return draft.version == version;
    }

    public void apply(DoraRideIntentResult intent) {
        if (intent == null) {
            return;
        }
        // Cancel returns before any slot is read, so a cancel that also carries a destination or
        // price changes nothing else; route and quote stay, only the confirmation goes.
        if (intent.intent == DoraRideDraft.Intent.CANCEL_RIDE_DRAFT || Boolean.TRUE.equals(intent.cancellation)) {
            draft.intent = DoraRideDraft.Intent.CANCEL_RIDE_DRAFT;
            draft.status = DoraRideDraft.Status.CANCELLED;
            draft.pendingActionType = DoraRideDraft.PendingActionType.NONE;
            invalidateConfirmation();
            draft.touch();
            return;
        }
        boolean changed = false;
        // A new ride after a cancelled one starts from empty slots; the known pickup is kept.
        if (intent.intent == DoraRideDraft.Intent.CREATE_RIDE && draft.status == DoraRideDraft.Status.CANCELLED) {
            // With destinationQuery nulled, the intent's destination below counts as changed even
            // when it repeats the old one.
            draft.destinationQuery = null;
            clearDestination();
            draft.vehicleSemantic = DoraRideDraft.VehicleSemantic.UNKNOWN;
            draft.vehicleTypeId = null;
            draft.rideMode = DoraRideDraft.RideMode.NORMAL;
            draft.offeredPrice = null;
            changed = true;
        }
        if (intent.intent != DoraRideDraft.Intent.UNKNOWN) {
            draft.intent = intent.intent;
        }
        // Only clears the old pickup and marks it custom; the new address and coordinates are left
        // for setCustomPickup or setCurrentPickup to fill.
        if (intent.intent == DoraRideDraft.Intent.CHANGE_PICKUP) {
            draft.pickupType = DoraRideDraft.PickupType.CUSTOM;
            draft.pickupAddress = null;
            draft.pickupLatitude = null;
            draft.pickupLongitude = null;
            changed = true;
        }
        // The raw query is compared with the stored trimmed one, so " mall" against "mall" counts
        // as a change and clears the resolved destination.
        if (!DoraRideAssistantEngine.isBlank(intent.destinationQuery)
                && !intent.destinationQuery.equals(draft.destinationQuery)) {
            draft.destinationQuery = intent.destinationQuery.trim();
            clearDestination();
            changed = true;
        }
        // A new vehicle kind drops vehicleTypeId, which setQuoteSnapshot sets again.
        if (intent.vehicleSemantic != null && intent.vehicleSemantic != draft.vehicleSemantic) {
            draft.vehicleSemantic = intent.vehicleSemantic;
            draft.vehicleTypeId = null;
            changed = true;
        }
        if (intent.rideMode != null && intent.rideMode != draft.rideMode) {
            draft.rideMode = intent.rideMode;
            changed = true;
        }
        // Double.equals compares values, so 50.0 after 50.0 is no change and a pending price
        // question stays; a new value answers ASK_NEGOTIATION_PRICE.
        if (intent.offeredPrice != null && !intent.offeredPrice.equals(draft.offeredPrice)) {
            draft.offeredPrice = intent.offeredPrice;
            if (draft.pendingActionType == DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE) {
                draft.pendingActionType = DoraRideDraft.PendingActionType.NONE;
            }
            changed = true;
        }
        // Currency alone never counts as a change, so it neither clears the quote nor calls touch.
        if (!DoraRideAssistantEngine.isBlank(intent.currency)) {
            draft.currency = intent.currency;
        }
        // CREATE_RIDE on an empty or cancelled draft moves it to COLLECTING even with no slot
        // given; the route is cleared only when a slot really changed.
        boolean starting = draft.status == DoraRideDraft.Status.EMPTY || draft.status == DoraRideDraft.Status.CANCELLED;
        if (changed || (starting && intent.intent == DoraRideDraft.Intent.CREATE_RIDE)) {
            clearQuote();
            if (changed) {
                clearRoute();
            }
            invalidateConfirmation();
            if (draft.status != DoraRideDraft.Status.WAITING_FOR_LOCATION) {
                draft.status = DoraRideDraft.Status.COLLECTING;
            }
            draft.touch();
        }
    }

    public void markWaitingForLocation() {
        draft.pickupType = DoraRideDraft.PickupType.CURRENT_LOCATION;
        draft.status = DoraRideDraft.Status.WAITING_FOR_LOCATION;
        draft.touch();
    }

    public void setCurrentPickup(String address, Double latitude, Double longitude) {
        setPickup(DoraRideDraft.PickupType.CURRENT_LOCATION, address, latitude, longitude);
    }

    public void setCustomPickup(String address, Double latitude, Double longitude) {
        setPickup(DoraRideDraft.PickupType.CUSTOM, address, latitude, longitude);
    }

    private void setPickup(DoraRideDraft.PickupType type, String address, Double latitude, Double longitude) {
        // Objects.equals takes nulls, so null against null is unchanged; a new address at the same
        // coordinates keeps route, quote and confirmation.
        boolean moved = !Objects.equals(draft.pickupLatitude, latitude) || !Objects.equals(draft.pickupLongitude, longitude);
        draft.pickupType = type;
        draft.pickupAddress = address;
        draft.pickupLatitude = latitude;
        draft.pickupLongitude = longitude;
        if (moved) {
            clearRoute();
            clearQuote();
            invalidateConfirmation();
        }
        if (draft.status == DoraRideDraft.Status.WAITING_FOR_LOCATION) {
            draft.status = DoraRideDraft.Status.COLLECTING;
        }
        draft.touch();
    }

    public void setResolvedDestination(String name, String address, String placeId, Double latitude, Double longitude) {
        draft.destinationName = name;
        draft.destinationAddress = address;
        draft.destinationPlaceId = placeId;
        draft.destinationLatitude = latitude;
        draft.destinationLongitude = longitude;
        // Route, quote and confirmation are always cleared, even for the same place again; the
        // status becomes READY_FOR_ROUTE unless a location fix is awaited.
        clearRoute();
        clearQuote();
        invalidateConfirmation();
        if (draft.pendingActionType == DoraRideDraft.PendingActionType.SELECT_DESTINATION) {
            draft.pendingActionType = DoraRideDraft.PendingActionType.NONE;
        }
        if (draft.status != DoraRideDraft.Status.WAITING_FOR_LOCATION) {
            draft.status = DoraRideDraft.Status.READY_FOR_ROUTE;
        }
        draft.touch();
    }

    public void setPendingAction(DoraRideDraft.PendingActionType type) {
        draft.pendingActionType = type == null ? DoraRideDraft.PendingActionType.NONE : type;
    }

    /** Keeps the route only when it was computed for the draft as it still is. */
    public boolean setRouteSnapshotIfCurrent(long version, double distance, double duration, String polyline) {
        // A route for an older version is dropped and false is returned, so the caller knows not
        // to go on to quoting.
        if (!isCurrentVersion(version)) {
            return false;
        }
        draft.distance = distance;
        draft.duration = duration;
        draft.polyline = polyline;
        draft.routeDraftVersion = version;
        draft.status = DoraRideDraft.Status.READY_FOR_QUOTE;
        return true;
    }

    public void clearPreparationAfterFailure(long version) {
        if (!isCurrentVersion(version)) {
            return;
        }
        clearRoute();
        clearQuote();
        draft.status = DoraRideDraft.Status.READY_FOR_ROUTE;
    }

    /** Stores the chosen vehicle's quote; its age is measured from now. */
    public void setQuoteSnapshot(String vehicleTypeId, double distance, double duration, String polyline,
                                 String priceLabel, String currency) {
        // Unlike routes, a quote is stored with no version check and stamped with the current
        // version; a different vehicleTypeId first drops the confirmation.
        if (!Objects.equals(vehicleTypeId, draft.vehicleTypeId)) {
            invalidateConfirmation();
        }
        draft.vehicleTypeId = vehicleTypeId;
        draft.distance = distance;
        draft.duration = duration;
        draft.polyline = polyline;
        draft.estimatedPrice = priceLabel;
        draft.currency = currency;
        draft.quoteDraftVersion = draft.version;
        // This is wall-clock time, so the now passed to isQuoteFresh must come from the same
        // clock.
        draft.quoteCreatedAt = System.currentTimeMillis();
        draft.status = DoraRideDraft.Status.QUOTE_READY;
    }

    public void clearQuoteAfterFailure(long version) {
        if (!isCurrentVersion(version)) {
            return;
        }
        clearQuote();
        draft.status = DoraRideDraft.Status.READY_FOR_QUOTE;
    }

    public boolean isQuoteFresh(long now, long ttl) {
        // quoteCreatedAt of 0 means no quote, and a now earlier than the stamp counts as stale;
        // created at 10000 with ttl 30000, now 40000 is fresh and 40001 is not.
        return draft.quoteCreatedAt > 0 && draft.quoteDraftVersion == draft.version
                && now >= draft.quoteCreatedAt && now - draft.quoteCreatedAt <= ttl;
    }

    public void expireQuoteForRefresh(long now, long ttl) {
        // Anything not fresh, even no quote at all, ends with quote and confirmation cleared and
        // the draft back at READY_FOR_QUOTE.
        if (isQuoteFresh(now, ttl)) {
            return;
        }
        clearQuote();
        invalidateConfirmation();
        draft.status = DoraRideDraft.Status.READY_FOR_QUOTE;
    }

    public MissingField getMissingRequiredField() {
        // Only the first gap in asking order is reported; a destination counts as given once
        // typed, before it is resolved.
        if (!draft.hasValidPickup()) return MissingField.MISSING_PICKUP;
        if (DoraRideAssistantEngine.isBlank(draft.destinationQuery)
                && !DoraRideAssistantEngine.hasValidDestination(draft)) return MissingField.MISSING_DESTINATION;
        if (draft.vehicleSemantic == DoraRideDraft.VehicleSemantic.UNKNOWN) return MissingField.MISSING_VEHICLE;
        // A zero or negative offer counts as missing, and only in negotiation mode.
        if (draft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                && (draft.offeredPrice == null || draft.offeredPrice <= 0)) return MissingField.MISSING_NEGOTIATION_PRICE;
        return MissingField.NONE;
    }

    /**
     * Records what the user confirmed: the draft and quote versions and the values the guard
     * compares later. Only a draft with a quote moves on to AWAITING_CONFIRMATION.
     */
    public void captureConfirmation(long now, Supplier<String> submissionKey) {
        // confirmedQuoteVersion becomes 0 when there is no quote, since clearQuote resets
        // quoteDraftVersion to 0.
        draft.confirmedDraftVersion = draft.version;
        draft.confirmedQuoteVersion = draft.quoteDraftVersion;
        draft.confirmedVehicleTypeId = draft.vehicleTypeId;
        draft.confirmedPickupLatitude = draft.pickupLatitude;
        draft.confirmedPickupLongitude = draft.pickupLongitude;
        draft.confirmedDestinationLatitude = draft.destinationLatitude;
        draft.confirmedDestinationLongitude = draft.destinationLongitude;
        draft.confirmedRideMode = draft.rideMode;
        draft.confirmedOfferedPrice = draft.offeredPrice;
        draft.confirmedAt = now;
        // confirmationGeneration rises with each capture and invalidateConfirmation never resets
        // it, so it counts captures over the draft's life.
        draft.confirmationGeneration++;
        draft.submissionKey = submissionKey == null ? null : submissionKey.get();
        if (draft.status == DoraRideDraft.Status.QUOTE_READY) {
            draft.status = DoraRideDraft.Status.AWAITING_CONFIRMATION;
        }
    }

    public void invalidateConfirmation() {
        // Versions are set to -1, not the 0 that clearRoute and clearQuote use; confirmedAt and
        // confirmationGeneration are left as they are.
        draft.confirmedDraftVersion = -1;
        draft.confirmedQuoteVersion = -1;
        draft.confirmedVehicleTypeId = null;
        draft.confirmedPickupLatitude = null;
        draft.confirmedPickupLongitude = null;
        draft.confirmedDestinationLatitude = null;
        draft.confirmedDestinationLongitude = null;
        draft.confirmedRideMode = null;
        draft.confirmedOfferedPrice = null;
        draft.submissionKey = null;
        // An awaiting draft falls back to QUOTE_READY, so its quote must be confirmed again.
        if (draft.status == DoraRideDraft.Status.AWAITING_CONFIRMATION) {
            draft.status = DoraRideDraft.Status.QUOTE_READY;
        }
    }

    private void clearDestination() {
        draft.destinationName = null;
        draft.destinationAddress = null;
        draft.destinationPlaceId = null;
        draft.destinationLatitude = null;
        draft.destinationLongitude = null;
    }

    private void clearRoute() {
        draft.distance = null;
        draft.duration = null;
        draft.polyline = null;
        draft.routeDraftVersion = 0;
    }

    private void clearQuote() {
        draft.estimatedPrice = null;
        draft.quoteDraftVersion = 0;
        draft.quoteCreatedAt = 0;
    }
}
