package com.model.dora;

import java.util.Locale;
import java.util.UUID;

/**
 * Thin coordinator: capture -> guard -> PreparedRide -> submission-key reuse check, returning a
 * dry-run result. {@link #confirmAndPrepare} is synchronized and makes no network request.
 */
public final class DoraRideSubmissionCoordinator {

    /** Network-outcome shape. */
    public enum NetworkOutcome { SUCCESS, DEFINITE_FAILURE, UNKNOWN }

    public static final boolean REAL_RIDE_SUBMISSION_ENABLED = false;

    /** Result shape of a confirm-press. */
    public enum Outcome { DRY_RUN_READY, BLOCKED, REFRESH_REQUIRED }

    /** Result for a confirm-press. */
    public static final class Result {
        /**
         * Null for REFRESH_REQUIRED and for blocks raised before a ride is prepared. Set for
         * DRY_RUN_READY and for the repeated-key BLOCKED result.
         */
        public final Outcome outcome;
        public final DoraRideSubmissionGuard.Decision decision;
        public final DoraPreparedRide preparedRide;

        public Result(Outcome outcome,
                      DoraRideSubmissionGuard.Decision decision,
                      DoraPreparedRide preparedRide) {
            this.outcome = outcome;
            this.decision = decision;
            this.preparedRide = preparedRide;
        }
    }

    public final DoraRideOrchestrator orchestrator;
    public final String sanitizedId;
    public final DoraRideSubmissionGuard guard = new DoraRideSubmissionGuard();
    public String lastSubmissionKey;

    /** Maps a network outcome to the settled status; only a SUBMITTING status changes. */
    public static DoraRideDraft.Status stateAfterNetwork(DoraRideDraft.Status current,
                                                         NetworkOutcome outcome) {
        // Any other outcome, including UNKNOWN and null, settles as SUBMISSION_UNKNOWN rather than
        // as failed.
        if (current != DoraRideDraft.Status.SUBMITTING) return current;
        if (outcome == NetworkOutcome.SUCCESS) return DoraRideDraft.Status.REQUESTED;
        if (outcome == NetworkOutcome.DEFINITE_FAILURE) return DoraRideDraft.Status.SUBMISSION_FAILED;
        return DoraRideDraft.Status.SUBMISSION_UNKNOWN;
    }

    public DoraRideSubmissionCoordinator(DoraRideOrchestrator orchestrator, String conversationId) {
        this.orchestrator = orchestrator;
        this.sanitizedId = sanitizeId(conversationId);
    }

    /** Keeps only letters, digits, '_' and '-'; null becomes "unknown". */
    public static String sanitizeId(String raw) {
        if (raw == null) {
            return "unknown";
        }
        // Characters outside the set are dropped, not replaced: "conv:42/a" becomes "conv42a". An
        // input with none of the allowed characters becomes empty.
        return raw.replaceAll("[^A-Za-z0-9_-]", "");
    }

    /**
     * DORA-[sanitizedId]-[conversationId]-[version]-[confirmationGeneration]-[uuid].
     */
    public final String buildSubmissionKey(DoraRideDraft draft) {
        // With sanitizedId "abc", conversationId 7, version 3 and generation 1, the key starts
        // "DORA-abc-7-3-1-". The random UUID makes every call distinct even when the draft fields
        // are unchanged.
        return "DORA-" + sanitizedId + "-"
                + draft.conversationId + "-"
                + draft.version + "-"
                + draft.confirmationGeneration + "-"
                + UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Confirm entry that assumes the chosen vehicle is still listed (vehicleStillListed = true).
     */
    public synchronized Result confirmAndPrepare(long now,
                                                 long quoteTtlMillis,
                                                 boolean hasActiveRequest) {
        return confirmAndPrepare(now, quoteTtlMillis, hasActiveRequest, true);
    }

    /**
     * Overload with the listed-vehicle check explicit. A refresh/expired-quote decision
     * invalidates the confirmation via {@link DoraRideOrchestrator#invalidateConfirmation()} and
     * returns REFRESH_REQUIRED.
     */
    public synchronized Result confirmAndPrepare(long now,
                                                 long quoteTtlMillis,
                                                 boolean hasActiveRequest,
                                                 boolean vehicleStillListed) {
        // The status checks read the orchestrator's live draft. The method lock serialises
        // confirm-presses on this coordinator only.
        DoraRideDraft draft = orchestrator.getDraft();
        // Re-confirm is blocked before any mutation below.
        if (draft.status == DoraRideDraft.Status.SUBMITTING) {
            return blocked(DoraRideSubmissionGuard.Decision.BLOCK_ALREADY_SUBMITTING);
        }
        if (draft.status == DoraRideDraft.Status.REQUESTED) {
            return blocked(DoraRideSubmissionGuard.Decision.BLOCK_ALREADY_SUBMITTED);
        }

        // Capture the confirmation only after the two blocks above, so a blocked re-confirm
        // does not mutate the draft.
        // The capture happens before the guard runs. So a decision other than ALLOW that is not a
        // refresh leaves the captured confirmation in place; only the refresh branch invalidates
        // it.
        orchestrator.captureConfirmation(now, () -> newSubmissionKey(draft));

        DoraRideSubmissionGuard.Decision decision = guard.evaluate(
                draft, now, quoteTtlMillis,
                hasActiveRequest, vehicleStillListed);

        // Expired/stale quote -> REFRESH_REQUIRED, NOT BLOCKED; checked ahead of the non-ALLOW
        // BLOCKED return below.
        if (decision == DoraRideSubmissionGuard.Decision.REFRESH_QUOTE_REQUIRED
                || decision == DoraRideSubmissionGuard.Decision.BLOCK_EXPIRED_QUOTE) {
            orchestrator.invalidateConfirmation();
            return new Result(Outcome.REFRESH_REQUIRED, decision, null);
        }

        if (decision != DoraRideSubmissionGuard.Decision.ALLOW) {
            return blocked(decision);
        }

        // A prepared ride carrying the same key as the last one is treated as already submitting.
        DoraPreparedRide prepared = new DoraPreparedRide(draft);
        // lastSubmissionKey starts null, so the first prepared ride cannot match here.
        if (prepared.submissionKey.equals(lastSubmissionKey)) {
            return new Result(Outcome.BLOCKED, DoraRideSubmissionGuard.Decision.BLOCK_ALREADY_SUBMITTING,
                    prepared);
        }
        // Recorded only after every check has passed, so blocked and refresh results never change
        // it.
        lastSubmissionKey = prepared.submissionKey;
        return new Result(Outcome.DRY_RUN_READY, decision, prepared);
    }

    public final String newSubmissionKey(DoraRideDraft draft) {
        return buildSubmissionKey(draft);
    }

    public final Result blocked(DoraRideSubmissionGuard.Decision decision) {
        return new Result(Outcome.BLOCKED, decision, null);
    }
}
