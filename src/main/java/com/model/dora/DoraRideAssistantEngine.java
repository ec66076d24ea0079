/*
 * Drives the ride assistant: each input is checked against the session for duplicates, applied to
 * the draft through the orchestrator, and the draft is then reduced to an assistant state and the
 * next action to take. Text input is deduplicated on its normalized form and parsed into an intent
 * first; command input is deduplicated by id. The session holds the current draft and state; apply
 * writes both back after every accepted input, and duplicates return the current snapshot flagged
 * as duplicate without touching anything. determineState and determineNextAction are pure
 * functions of the draft and state.
 */
package com.model.dora;

public final class DoraRideAssistantEngine {

    // ===== Nested Types =====

    public enum NextAction {
        NONE,
        ASK_SERVICE_TYPE,
        WAIT_FOR_LOCATION,
        ASK_PICKUP,
        ASK_DESTINATION,
        ASK_OFFER_PRICE,
        RESOLVE_DESTINATION,
        CALCULATE_ROUTE,
        CALCULATE_QUOTE,
        SHOW_PREVIEW,
        CANCEL_DRAFT
    }

    /**
     * Snapshot returned for every input; duplicate is true when the input was rejected and nothing
     * was applied.
     */
    public static final class Result {
        public final DoraRideIntentResult intent;
        public final DoraRideDraft draft;
        public final DoraRideAssistantState state;
        public final NextAction nextAction;
        public final boolean duplicate;

        public Result(DoraRideIntentResult intent, DoraRideDraft draft,
                      DoraRideAssistantState state, NextAction nextAction, boolean duplicate) {
            this.intent = intent;
            this.draft = draft;
            this.state = state;
            this.nextAction = nextAction;
            this.duplicate = duplicate;
        }
    }

    // ===== Fields =====

    public final DoraRideOrchestrator orchestrator;
    public final DoraRideAssistantSession session;

    // ===== Constructor =====

    public DoraRideAssistantEngine(DoraRideAssistantSession session) {
        // The orchestrator starts from the session's current draft, so the session must be set up
        // before the engine.
        this.session = session;
        this.orchestrator = new DoraRideOrchestrator(session.getDraft());
    }

    // ===== Public Methods =====

    public Result acceptIntent(String commandId, DoraRideIntentResult intent) {
        // A repeated command id skips apply and reports the stored state.
        if (!session.acceptEvent(commandId)) return buildResult(intent, true);
        return apply(intent);
    }

    public Result acceptText(DoraRideAssistantSession.InputSource source, String rawText,
                             long timestamp) {
        // Normalize text before admission so speech/keyboard variants of one command collide.
        String normalized = DoraRideLanguageNormalizer.normalizedInput(rawText);
        if (!session.acceptInput(source, normalized, timestamp)) return buildResult(null, true);
        // The intent is parsed from the raw text, not the normalized key, and reads the current
        // draft for context.
        return apply(DoraRideLanguageNormalizer.fromText(rawText, session.getDraft()));
    }

    public Result apply(DoraRideIntentResult intent) {
        orchestrator.apply(intent);
        // Writing back through setDraft restamps the draft with the session id before the state is
        // derived from it.
        session.setDraft(orchestrator.getDraft());
        DoraRideAssistantState newState = determineState(session.getDraft());
        session.setState(newState);
        return new Result(intent, session.getDraft(), newState,
                determineNextAction(session.getDraft(), newState), false);
    }

    public DoraRideAssistantSession getSession() { return session; }

    /**
     * Recomputes state and next action from the current draft without applying any intent.
     */
    public Result refreshState() {
        DoraRideAssistantState newState = determineState(session.getDraft());
        session.setState(newState);
        return new Result(null, session.getDraft(), newState,
                determineNextAction(session.getDraft(), newState), false);
    }

    // ===== Static Helpers =====

    public static DoraRideAssistantState determineState(DoraRideDraft draft) {
        if (draft == null) return DoraRideAssistantState.IDLE;

        // Terminal states first
        if (draft.status == DoraRideDraft.Status.EMPTY) return DoraRideAssistantState.IDLE;
        if (draft.status == DoraRideDraft.Status.CANCELLED) return DoraRideAssistantState.CANCELLED;
        if (draft.status == DoraRideDraft.Status.SUBMITTING) return DoraRideAssistantState.SUBMITTING;
        if (draft.status == DoraRideDraft.Status.REQUESTED) return DoraRideAssistantState.RIDE_REQUESTED;

        // Error recovery states
        if (draft.status == DoraRideDraft.Status.SUBMISSION_FAILED
                || draft.status == DoraRideDraft.Status.SUBMISSION_UNKNOWN) {
            return DoraRideAssistantState.ERROR_RECOVERY;
        }

        // Resolving states — location must arrive before asking pickup
        if (draft.status == DoraRideDraft.Status.WAITING_FOR_LOCATION) {
            return DoraRideAssistantState.RESOLVING_LOCATION;
        }

        // The first missing required slot decides the state
        if (!draft.hasValidPickup()) {
            // A pickup meant to be the current location waits for a fix instead of asking the
            // user.
            if (draft.pickupType == DoraRideDraft.PickupType.CURRENT_LOCATION) {
                return DoraRideAssistantState.RESOLVING_LOCATION;
            }
            return DoraRideAssistantState.WAITING_FOR_PICKUP;
        }
        // A destination with valid coordinates counts as set even with an empty query.
        if (isBlank(draft.destinationQuery) && !hasValidDestination(draft)) {
            return DoraRideAssistantState.WAITING_FOR_DESTINATION;
        }
        if (!hasValidDestination(draft)) {
            return DoraRideAssistantState.RESOLVING_DESTINATION;
        }
        if (draft.vehicleSemantic == DoraRideDraft.VehicleSemantic.UNKNOWN) {
            return DoraRideAssistantState.WAITING_FOR_SERVICE_TYPE;
        }
        if (draft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                && (draft.offeredPrice == null || draft.offeredPrice <= 0)) {
            return DoraRideAssistantState.WAITING_FOR_OFFER_PRICE;
        }
        if (draft.distance == null || draft.duration == null || isBlank(draft.polyline)) {
            return DoraRideAssistantState.CALCULATING_ROUTE;
        }
        if (isBlank(draft.vehicleTypeId) || isBlank(draft.estimatedPrice)) {
            return DoraRideAssistantState.CALCULATING_QUOTE;
        }
        // AWAITING_CONFIRMATION shows the preview only once every earlier slot is filled;
        // otherwise the missing slot's state wins.
        if (draft.status == DoraRideDraft.Status.AWAITING_CONFIRMATION) {
            return DoraRideAssistantState.PREVIEW_VISIBLE;
        }
        return DoraRideAssistantState.READY_FOR_PREVIEW;
    }

    // ===== Private Methods =====

    public final Result buildResult(DoraRideIntentResult intent, boolean duplicate) {
        return new Result(intent, session.getDraft(), session.getState(),
                determineNextAction(session.getDraft(), session.getState()), duplicate);
    }

    /**
     * Coordinates must both be present and finite; exactly (0, 0) is treated as no destination.
     */
    public static boolean hasValidDestination(DoraRideDraft draft) {
        return draft.destinationLatitude != null
                && draft.destinationLongitude != null
                && Double.isFinite(draft.destinationLatitude)
                && Double.isFinite(draft.destinationLongitude)
                && !(draft.destinationLatitude == 0.0 && draft.destinationLongitude == 0.0);
    }

    public static NextAction determineNextAction(DoraRideDraft draft, DoraRideAssistantState state) {
        switch (state) {
            // An idle draft starts by asking for the service type, the same as a draft missing
            // one.
            case IDLE: return NextAction.ASK_SERVICE_TYPE;
            case WAITING_FOR_SERVICE_TYPE: return NextAction.ASK_SERVICE_TYPE;
            case WAITING_FOR_PICKUP: return NextAction.ASK_PICKUP;
            case WAITING_FOR_DESTINATION: return NextAction.ASK_DESTINATION;
            case WAITING_FOR_OFFER_PRICE: return NextAction.ASK_OFFER_PRICE;
            case RESOLVING_LOCATION: return NextAction.WAIT_FOR_LOCATION;
            case RESOLVING_DESTINATION: return NextAction.RESOLVE_DESTINATION;
            case CALCULATING_ROUTE: return NextAction.CALCULATE_ROUTE;
            case CALCULATING_QUOTE: return NextAction.CALCULATE_QUOTE;
            case READY_FOR_PREVIEW: return NextAction.SHOW_PREVIEW;
            case PREVIEW_VISIBLE: return NextAction.SHOW_PREVIEW;
            case CANCELLED: return NextAction.CANCEL_DRAFT;
            // SUBMITTING, RIDE_REQUESTED and ERROR_RECOVERY fall here and ask for no action.
            default: return NextAction.NONE;
        }
    }

    public static boolean isBlank(String s) {
        // Whitespace-only text counts as blank.
        return s == null || s.trim().isEmpty();
    }
}
