/*
 * Lists the assistant phases that DoraRideAssistantEngine.determineState derives from a draft,
 * from idle through slot filling, calculation, preview and submission.
 */
package com.model.dora;

public enum DoraRideAssistantState {
    IDLE,
    WAITING_FOR_SERVICE_TYPE,
    WAITING_FOR_PICKUP,
    WAITING_FOR_DESTINATION,
    WAITING_FOR_OFFER_PRICE,
    RESOLVING_LOCATION,
    RESOLVING_DESTINATION,
    CALCULATING_ROUTE,
    CALCULATING_QUOTE,
    READY_FOR_PREVIEW,
    PREVIEW_VISIBLE,
    SUBMITTING,
    RIDE_REQUESTED,
    ERROR_RECOVERY,
    CANCELLED
}
