/*
 * Holds one assistant conversation: its id, the current draft and state, and two guards against
 * repeated input. Command ids are remembered in a bounded set, and free input is compared with the
 * last accepted input by source, text and time. The id is stamped onto every draft the session
 * holds. Only the two guard methods are synchronized.
 */
package com.model.dora;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class DoraRideAssistantSession {

    // ===== Nested Types =====

    public enum InputSource {
        VOICE,
        TEXT,
        BUTTON
    }

    // ===== Fields =====

    public final String sessionId;
    /**
     * Insertion order lets the oldest id be evicted first.
     */
    public final Set<String> acceptedEvents = new LinkedHashSet<>();
    public String lastInputKey;
    public long lastInputTime;
    public DoraRideDraft draft;
    public DoraRideAssistantState state;

    // ===== Constructor =====

    public DoraRideAssistantSession(DoraRideDraft initialDraft) {
        // Reuses the draft's own ride session id when it has one.
        this(initialDraft == null || initialDraft.rideSessionId == null
                ? UUID.randomUUID().toString() : initialDraft.rideSessionId, initialDraft);
    }

    public DoraRideAssistantSession(String initialSessionId, DoraRideDraft initialDraft) {
        sessionId = initialSessionId == null || initialSessionId.trim().isEmpty()
                ? UUID.randomUUID().toString() : initialSessionId;
        draft = initialDraft == null ? new DoraRideDraft() : initialDraft;
        // Binds the draft to this session so both share one id.
        draft.rideSessionId = sessionId;
        state = DoraRideAssistantEngine.determineState(draft);
    }

    // ===== Public Methods =====

    public synchronized boolean acceptEvent(String eventId) {
        // Blank ids are not tracked, so such events are always accepted.
        if (eventId == null || eventId.trim().isEmpty()) return true;
        if (!acceptedEvents.add(eventId)) return false;
        // Keep only the most recent event ids
        while (acceptedEvents.size() > 96) {
            acceptedEvents.remove(acceptedEvents.iterator().next());
        }
        return true;
    }

    public synchronized boolean acceptInput(InputSource source, String normalizedText,
                                            long timestampMs) {
        // A null source counts as TEXT, so the same words from voice and from a button form
        // different keys.
        String key = (source == null ? InputSource.TEXT.name() : source.name()) + ":"
                + (normalizedText == null ? "" : normalizedText);
        // Example: "VOICE:go home" accepted at 1000 ms is rejected at 2100 ms but accepted at
        // 2200. A rejected repeat leaves the stored time unchanged, so the window runs from the
        // last accepted input; an earlier timestamp also falls inside it.
        if (key.equals(lastInputKey) && timestampMs - lastInputTime < 1_200L) return false;
        lastInputKey = key;
        lastInputTime = timestampMs;
        return true;
    }

    public DoraRideDraft getDraft() {
        return draft;
    }

    public String getSessionId() {
        return sessionId;
    }

    public DoraRideAssistantState getState() {
        return state;
    }

    public void setDraft(DoraRideDraft draft) {
        this.draft = draft;
        // Every draft stored here takes this session's id, replacing any id it carried.
        this.draft.rideSessionId = sessionId;
    }

    public void setState(DoraRideAssistantState state) {
        this.state = state;
    }
}
