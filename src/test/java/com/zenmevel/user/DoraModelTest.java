/*
 * Tests the Dora ride model without the UI. `DoraRideAssistantEngine` takes text or intents with
 * explicit millisecond times and returns a result holding the intent, next action, state and
 * draft. Session, orchestrator and engine share a single `DoraRideDraft`, so a destination
 * resolved or a quote set through the orchestrator is seen by the engine's next `refreshState()`.
 * The submission coordinator checks a quoted draft against the quote's age and the offers present
 * and prepares a ride, and a draft can be saved to JSON and restored.
 */
package com.zenmevel.user;

import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraPreparedRide;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideAssistantState;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.model.dora.DoraRideLanguageNormalizer;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRidePreparationCoordinator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.model.dora.DoraRideSubmissionGuard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Dora ride model (com.model.dora) through the entry points the assistant uses. */
@RunWith(RobolectricTestRunner.class)
public class DoraModelTest {

    /** Booting the app posts to the server setting: the stand-in keeps that on this machine. */
    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    /**
     * Shortcut for the text input source used by every typed message below.
     */
    private static final DoraRideAssistantSession.InputSource TEXT = DoraRideAssistantSession.InputSource.TEXT;

    /** An engine on a draft whose pickup is the current location, as the assistant starts one. */
    private static DoraRideAssistantEngine engineWithPickup() {
        DoraRideDraft draft = new DoraRideDraft();
        // The orchestrator writes into the same draft the session wraps, so the engine starts with
        // a valid pickup.
        new DoraRideOrchestrator(draft).setCurrentPickup("Umayyad Square", 33.513, 36.29);
        return new DoraRideAssistantEngine(new DoraRideAssistantSession(draft));
    }

    @Test
    public void typedRideTextFillsTheSlotsAndTheEngineAsksForWhatIsMissingInOrder() {
        DoraRideAssistantEngine engine = engineWithPickup();
        // The third argument is the message time in milliseconds. Tests pass rising values to
        // control the repeat window.
        DoraRideAssistantEngine.Result result = engine.acceptText(TEXT, "بدي رحلة", 1000);
        assertEquals(DoraRideDraft.Intent.CREATE_RIDE, result.intent.intent);
        assertEquals(DoraRideAssistantEngine.NextAction.ASK_DESTINATION, result.nextAction);

        // A bare answer names the destination; it is resolved before the service type is asked.
        result = engine.acceptText(TEXT, "Mezzeh", 2000);
        assertEquals("Mezzeh", result.draft.destinationQuery);
        assertEquals(DoraRideAssistantEngine.NextAction.RESOLVE_DESTINATION, result.nextAction);
        // The engine only asks for resolution. The orchestrator stores the result in the shared
        // draft, and `refreshState()` derives the next question from it.
        new DoraRideOrchestrator(result.draft).setResolvedDestination("Mezzeh", "Mezzeh", "p1", 33.503, 36.25);
        assertEquals(DoraRideAssistantEngine.NextAction.ASK_SERVICE_TYPE, engine.refreshState().nextAction);

        result = engine.acceptText(TEXT, "بسيارة مفاوضة", 3000);
        // Choosing a negotiated car ride makes the engine wait for an offered price.
        assertEquals(DoraRideAssistantState.WAITING_FOR_OFFER_PRICE, result.state);
        // Arabic-Indic digits count as a price.
        result = engine.acceptText(TEXT, "بعرض ٥٠٠٠ ليرة", 4000);
        assertEquals(5000.0, result.draft.offeredPrice, 0);
        assertEquals(DoraRideAssistantEngine.NextAction.CALCULATE_ROUTE, result.nextAction);
    }

    @Test
    public void repeatsAreDroppedOnlyWithinTheirWindowAndCancelThenNewRideKeepsThePickup() {
        DoraRideAssistantEngine engine = engineWithPickup();
        engine.acceptText(TEXT, "بدي رحلة إلى المزة", 1000);
        // The spelling differs slightly from the first message but normalises to the same request.
        // At 500 ms later it is dropped as a repeat, while at 2300 it is outside the window and
        // accepted.
        assertTrue(engine.acceptText(TEXT, "بدي رحلة الى المزه", 1500).duplicate);
        assertFalse(engine.acceptText(TEXT, "بدي رحلة الى المزه", 2300).duplicate);
        // Intent repeats are keyed by the given id and carry no time, so the second intent with
        // "button-1" is a duplicate.
        assertFalse(engine.acceptIntent("button-1", new DoraRideIntentResult()).duplicate);
        assertTrue(engine.acceptIntent("button-1", new DoraRideIntentResult()).duplicate);

        DoraRideAssistantEngine.Result cancelled = engine.acceptText(TEXT, "الغي", 5000);
        assertEquals(DoraRideAssistantEngine.NextAction.CANCEL_DRAFT, cancelled.nextAction);
        // After a cancel, a new ride clears the destination and keeps the pickup, with the vehicle
        // read from the new text.
        DoraRideAssistantEngine.Result again = engine.acceptText(TEXT, "بدي تكسي", 6000);
        assertNull(again.draft.destinationQuery);
        assertEquals(DoraRideDraft.VehicleSemantic.CAR, again.draft.vehicleSemantic);
        assertTrue(again.draft.hasValidPickup());
        assertEquals(DoraRideAssistantEngine.NextAction.ASK_DESTINATION, again.nextAction);
    }

    @Test
    public void editsOfAnActiveDraftAreReadAsChangesAndChoicesAsOrdinals() {
        DoraRideDraft draft = engineWithPickup().acceptText(TEXT, "بدي رحلة الى المزة", 1000).draft;
        // Reading the text against an active draft turns it into a change of destination rather
        // than a new ride.
        DoraRideIntentResult change = DoraRideLanguageNormalizer.fromText("غير الوجهة إلى باب توما", draft);
        assertEquals(DoraRideDraft.Intent.CHANGE_DESTINATION, change.intent);
        assertEquals("باب توما", change.destinationQuery);
        assertEquals(DoraRideDraft.Intent.CHANGE_VEHICLE, DoraRideLanguageNormalizer.fromText("بدل لموتور", draft).intent);
        assertEquals(DoraRideDraft.Intent.CONFIRM_RIDE, DoraRideLanguageNormalizer.fromText("أكّد", draft).intent);
        // With an empty draft, the airport text sets only the destination type.
        assertEquals(DoraDestinationNormalizer.Type.AIRPORT,
                DoraRideLanguageNormalizer.fromText("خدني على المطار", new DoraRideDraft()).destinationType);
        // The train, one letter from the airport, and a city that begins with "to".
        assertEquals(DoraDestinationNormalizer.Type.TRAIN_STATION, DoraDestinationNormalizer.normalize("محطة القطار", "TRAIN_STATION").type);
        // A query whose first word merely begins with "to" is left whole.
        assertEquals("Toronto airport", DoraDestinationNormalizer.placesQuery("Toronto airport"));

        // Choices come back zero-based: the second item gives 1, "3" gives 2, and "9", being out
        // of range, gives -1.
        assertEquals(1, DoraRideLanguageNormalizer.ordinalChoice("التاني"));
        assertEquals(2, DoraRideLanguageNormalizer.ordinalChoice("3"));
        assertEquals(-1, DoraRideLanguageNormalizer.ordinalChoice("9"));
        // A case-insensitive exact match is picked automatically. A longer candidate name is not.
        assertTrue(DoraRidePreparationCoordinator.shouldAutoSelectDestination("Mezzeh", "mezzeh", 3));
        assertFalse(DoraRidePreparationCoordinator.shouldAutoSelectDestination("Mezzeh 86", "Mezzeh", 3));
        // Home written attached to its preposition is detected, while "near home" is not.
        assertEquals(DoraRidePreparationCoordinator.SavedPlace.HOME, DoraRidePreparationCoordinator.detectSavedPlace("عالبيت"));
        assertEquals(DoraRidePreparationCoordinator.SavedPlace.NONE, DoraRidePreparationCoordinator.detectSavedPlace("قرب البيت"));
        assertEquals("MOTOBID", DoraRidePreparationCoordinator.resolveServiceCategory(
                DoraRideDraft.VehicleSemantic.MOTORCYCLE, DoraRideDraft.RideMode.NEGOTIATION));
    }

    /** A draft priced and ready to confirm, built the way the assistant's pipeline fills it. */
    private static DoraRideOrchestrator quotedRide(long quotedAt) {
        DoraRideDraft draft = new DoraRideDraft();
        DoraRideOrchestrator orchestrator = new DoraRideOrchestrator(draft);
        DoraRideIntentResult ride = new DoraRideIntentResult();
        ride.intent = DoraRideDraft.Intent.CREATE_RIDE;
        ride.vehicleSemantic = DoraRideDraft.VehicleSemantic.CAR;
        orchestrator.apply(ride);
        orchestrator.setCurrentPickup("Umayyad Square", 33.513, 36.29);
        orchestrator.setResolvedDestination("Malki", "Malki", "p7", 33.521, 36.279);
        // The route is taken only if the given version is the draft's current one. Passing
        // `draft.version` directly makes that true.
        assertTrue(orchestrator.setRouteSnapshotIfCurrent(draft.version, 1.8, 4, "abc"));
        orchestrator.setQuoteSnapshot("2", 1.8, 4, "abc", "9600 SYP", "SYP");
        draft.quoteCreatedAt = quotedAt;
        return orchestrator;
    }

    @Test
    public void confirmingIsADryRunThatStopsOnStaleQuotesAndMissingOffers() {
        DoraRideOrchestrator orchestrator = quotedRide(10_000);
        DoraRideSubmissionCoordinator coordinator = new DoraRideSubmissionCoordinator(orchestrator, "42");
        // At time 20000 with a lifetime of 120000, the quote is 10000 ms old and still valid. The
        // last argument true means the vehicle is still offered, and nothing is submitted.
        DoraRideSubmissionCoordinator.Result result = coordinator.confirmAndPrepare(20_000, 120_000, false, true);
        assertEquals(DoraRideSubmissionCoordinator.Outcome.DRY_RUN_READY, result.outcome);
        DoraPreparedRide prepared = result.preparedRide;
        assertEquals("2", prepared.vehicleTypeId);
        assertEquals("Malki", prepared.destinationAddress);
        // The submission key starts with "DORA-", the member id "42" and "0".
        assertTrue(prepared.submissionKey.startsWith("DORA-42-0-"));
        assertEquals(DoraRideDraft.Status.AWAITING_CONFIRMATION, orchestrator.getDraft().status);

        // Past the quote's lifetime the confirmation is dropped and a new price is asked for.
        result = coordinator.confirmAndPrepare(131_000, 120_000, false, true);
        assertEquals(DoraRideSubmissionCoordinator.Outcome.REFRESH_REQUIRED, result.outcome);
        // A stale quote undoes the confirmation: the confirmed version goes back to -1 and the
        // status back to `QUOTE_READY`.
        assertEquals(-1, orchestrator.getDraft().confirmedDraftVersion);
        assertEquals(DoraRideDraft.Status.QUOTE_READY, orchestrator.getDraft().status);

        // A vehicle no longer offered, or a bid without an offer, is blocked.
        assertEquals(DoraRideSubmissionGuard.Decision.BLOCK_MISSING_VEHICLE,
                coordinator.confirmAndPrepare(20_000, 120_000, false, false).decision);
        DoraRideIntentResult bid = new DoraRideIntentResult();
        bid.rideMode = DoraRideDraft.RideMode.NEGOTIATION;
        DoraRideOrchestrator bidRide = quotedRide(10_000);
        // Switching an already-quoted ride to negotiation without an offered price leaves the bid
        // missing its offer.
        bidRide.apply(bid);
        assertEquals(DoraRideSubmissionGuard.Decision.BLOCK_MISSING_OFFER,
                new DoraRideSubmissionCoordinator(bidRide, "42").confirmAndPrepare(20_000, 120_000, false, true).decision);
    }

    @Test
    public void theDraftSurvivesItsJsonAndBadJsonGivesAnEmptyDraft() {
        DoraRideOrchestrator orchestrator = quotedRide(10_000);
        new DoraRideSubmissionCoordinator(orchestrator, "42").confirmAndPrepare(20_000, 120_000, false, true);
        DoraRideDraft draft = orchestrator.getDraft();
        DoraRideDraft restored = DoraRideDraft.fromJson(draft.toJson().toString());
        // Serialising the restored draft gives the same JSON string, so every saved field survives
        // the round trip.
        assertEquals(draft.toJson().toString(), restored.toJson().toString());
        assertEquals(DoraRideDraft.Status.AWAITING_CONFIRMATION, restored.status);
        assertEquals(DoraRideDraft.RideMode.NORMAL, restored.confirmedRideMode);
        // The restored draft can be confirmed again within the quote's lifetime.
        assertEquals(DoraRideSubmissionCoordinator.Outcome.DRY_RUN_READY, new DoraRideSubmissionCoordinator(
                new DoraRideOrchestrator(restored), "42").confirmAndPrepare(30_000, 120_000, false, true).outcome);

        // Unparseable JSON yields a fresh draft: `EMPTY` status, no confirmed version (-1) and no
        // confirmed ride mode.
        DoraRideDraft empty = DoraRideDraft.fromJson("{not json");
        assertEquals(DoraRideDraft.Status.EMPTY, empty.status);
        assertEquals(-1, empty.confirmedDraftVersion);
        assertNull(empty.confirmedRideMode);
    }
}
