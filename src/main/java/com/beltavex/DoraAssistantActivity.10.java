package com.beltavex;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.activity.ParentActivity;
import com.core.api.ApiTask;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRidePreparationCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.utils.PlaceSuggestionDistanceUtils;
import com.utils.Utils;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener,
        GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {

    public LinearLayout optionsPanel;
    public LinearLayout chipContainer;
    public EditText inputField;
    public Button confirmButton;
    public HorizontalScrollView chipScrollView;
    public LinearLayout actionPanel;
    public LinearLayout choicesContainer;
    public String pendingAction = "";

    public boolean awaitingChoice = false;
    public int pendingStep = 0;
    public boolean bidMode2 = false;
    public String transport = "car";
    public boolean bidAvailable = false;

    public boolean actionsEnabled = false;
    public String bidNote = "";
    public GetLocationUpdates locationUpdates;
    public String selectedVehicleName = "";
    public JSONArray vehicleOptions = new JSONArray();
    public String currentStep2 = "";
    public String destinationQuery = "";
    public boolean motorAvailable = false;
    public boolean motorBidAvailable = false;
    public String vehicleImageUrl = "";
    public String advantageText = "";

    public boolean isSearching = false;
    public final ArrayList<HashMap<String, String>> placeSuggestions = new ArrayList<>();
    public boolean voiceActive = false;
    public boolean waitingForLocation;
    public JSONObject draftJson;
    public DoraRideAssistantEngine rideEngine;
    public DoraRideAssistantSession rideSession;
    public int placeSearchRequestId = 0;
    public int quoteRequestId = 0;
    public long pendingVersion = -1L;
    public long pendingQuoteVersion = -1L;
    public int durationMinutes = 0;
    public int preparationAttempts = 0;
    public int preparationFailures = 0;
    public boolean awaitingInput = false;
    public String paymentMode = "";
    public boolean dayChosen = false;
    public boolean periodChosen = false;
    public boolean timeChosen = false;
    public String imageMimeType = "image/jpeg";
    public String paymentChoiceMessage = "";
    public String currentPaymentLabel = "";
    public JSONObject quoteUi;
    public double distanceKm = 0.0;
    public final ArrayList<ApiTask> pendingTasks = new ArrayList<>();
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);

    public final void startLocationUpdatesIfNeeded() {
        // Location updates are created at most once. Later calls do nothing while locationUpdates
        // is non-null.
        if (waitingForLocation && locationUpdates == null) {
            locationUpdates = new GetLocationUpdates(this, 2, false, this);
            addChatMessage("عم أحدد موقعك الحالي…", false);
        }
    }

    /**
     * Returns on the first match. An empty needle list returns false.
     */
    public final boolean containsAny(String text, String... needles) {
        for (String needle : needles) {
            if (text.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    public final void promptForDestination() {
        inputField.setHint(labelFor("LBL_DORA_ENTER_DESTINATION_LOCATION", "اكتب الوجهة"));
        inputField.requestFocus();
        addChatMessage("قلي اسم المكان، الشارع أو المنطقة، ورح طلعلك أقرب 3 اقتراحات هون.", false);
    }

    /**
     * A response is used only if its request id and draft version are both still current. Any
     * other response is dropped, which leaves the newest request as the only one that can update
     * the UI.
     */
    public final void handleQuoteResponse(int requestId, long version, final JSONObject draft, String responseString, File responseFile) {
        // Responses for an outdated request or draft version are dropped
        if (isFinishing() || isDestroyed() || requestId != quoteRequestId || !rideOrchestrator.isCurrentVersion(version)) {
            // Clear the pending quote marker only when it belongs to this response, so a newer
            // quote that is still in flight stays marked as pending.
            if (pendingQuoteVersion == version) {
                pendingQuoteVersion = -1L;
            }
            return;
        }
        pendingQuoteVersion = -1L;
        showInputHint(false, null);
        try {
            JSONObject r = new JSONObject(responseString);
            logRidePipeline("QUOTE_RESPONSE", "action=" + r.optString("Action") + " message=" + truncateForLog(r.optString("message")) + " vehicles=" + (r.optJSONArray("vehicles") != null ? r.optJSONArray("vehicles").length() : 0));
            // Anything other than the string "1", including a missing Action, is treated as a
            // failed quote.
            if (!"1".equals(r.optString("Action"))) {
                rideOrchestrator.clearQuoteAfterFailure(version);
                handlePreparationFailure(draft, "QUOTE_ACTION_FAILED", r.optString("message"));
                return;
            }
            // quote_ui is optional. When it is absent, the previous quoteUi is kept rather than
            // cleared.
            if (r.optJSONObject("quote_ui") != null) {
                quoteUi = r.optJSONObject("quote_ui");
            }
            paymentMode = r.optString("payment_mode");
            currentPaymentLabel = valueOrDefault(r.optString("payment_label"), getPaymentLabel(paymentMode));
            logPrepareState("quote_response");
            showVehicleOptions(draft, r.optJSONArray("vehicles"), r.optDouble("distance_km"), r.optInt("duration_minutes"));
        } catch (Exception e) {
            rideOrchestrator.clearQuoteAfterFailure(version);
            logRidePipeline("QUOTE_RESPONSE", "status=parse_failed error=" + e.getClass().getSimpleName());
            handlePreparationFailure(draft, "QUOTE_API_FAILED", "");
        }
    }

    public final void showTripStep(String stepId) {
        // The step id is recorded before the lookup, so currentStep2 holds the requested id even
        // when the step is missing.
        currentStep2 = stepId;
        JSONObject step = findStepById(stepId);
        if (step == null) {
            actionsEnabled = false;
            addChatMessage("تعذر متابعة خطوات الرحلة. حاول فتح محادثة جديدة.", false);
            return;
        }

        // Handle summary step within the flow
        if ("summary".equals(step.optString("type"))) {
            showSummary(step);
            return;
        }

        JSONArray options = step.optJSONArray("options");
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        if (options != null) {
            for (int i = 0; i < options.length(); i++) {
                JSONObject option = options.optJSONObject(i);
                // Options whose "requires" is unavailable are skipped. Labels and actions are
                // appended together, so the same index in each list refers to the same option.
                if (option != null && isActionAvailable(option.optString("requires"))) {
                    labels.add(valueOrDefault(option.optString("label"), "متابعة"));
                    actions.add(() -> handleStepOption(option));
                }
            }
        }

        if (labels.isEmpty()) {
            actionsEnabled = false;
            addChatMessage("لا يوجد خيار متاح لهذه الخدمة حالياً.", false);
            return;
        }

        String prompt;
        // bid_prompt is used only for the request_mode step in bid mode, with prompt as the
        // fallback.
        if (bidMode2 && "request_mode".equals(step.optString("id"))) {
            prompt = valueOrDefault(step.optString("bid_prompt"), step.optString("prompt"));
        } else {
            prompt = valueOrDefault(step.optString("prompt"), "اختر أحد الخيارات");
        }
        showChoices(prompt, labels, actions);
        if (DoraRealtimeVoiceService.isActive()) {
            StringBuilder choicePrompt = new StringBuilder(prompt).append(" الخيارات: ");
            // Spoken options are numbered from 1 to match their order in labels. For example, two
            // labels are read as "1، A. 2، B.".
            for (int i = 0; i < labels.size(); i++) {
                choicePrompt.append(i + 1).append("، ").append(labels.get(i)).append(". ");
            }
            DoraRealtimeVoiceService.respond(this, choicePrompt.toString());
        }
    }

    public final void startVoiceInput() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar");
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "احكي لـ Dora");
            launchActForResult(9425, intent, (resultCode, result) -> onSpeechResult(resultCode, result));
        } catch (Exception e) {
            Toast.makeText(this, "الإدخال الصوتي غير متاح على هذا الجهاز", Toast.LENGTH_SHORT).show();
        }
    }

    public final void startRidePreparation() {
        if (rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.UNKNOWN) {
            Log.d("RIDE_ASSISTANT", buildSessionSummary("ROUTE_BLOCKED_MISSING_SERVICE_TYPE"));
            showInputHint(false, null);
            setFlowStage(2);
            showServiceChoices();
            return;
        }
        // A negotiation with a missing or non-positive offer goes back to the engine before any
        // directions or quote request is made.
        if (rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                && (rideDraft.offeredPrice == null || rideDraft.offeredPrice <= 0.0)) {
            showInputHint(false, null);
            handleEngineResult(rideEngine.refreshState());
            return;
        }

        boolean isMotorcycle = rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE;
        boolean isNegotiation = rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION;
        // A car without negotiation is always allowed. A car with negotiation needs bidAvailable.
        // A motorcycle needs motorBidAvailable or motorAvailable, depending on the mode.
        boolean canPrepare = isMotorcycle
                ? (isNegotiation ? motorBidAvailable : motorAvailable)
                : (isNegotiation ? bidAvailable : true);
        String serviceCategory = DoraRidePreparationCoordinator.resolveServiceCategory(rideDraft.vehicleSemantic,
                rideDraft.rideMode);
        // The draft is left unchanged when the service is unavailable. The message only offers a
        // switch and waits for the user's reply.
        if (!canPrepare) {
            String unavailable;
            if (isMotorcycle) {
                unavailable = "الموتور مو متوفر حالياً بهالمنطقة. فيني أحولها لسيارة عادية إذا قلت تمام.";
            } else {
                unavailable = "خدمة المفاوضة مو متوفرة حالياً. فيني أخليها طلب سيارة عادي إذا قلت تمام.";
            }
            addChatMessage(unavailable, false);
            DoraRealtimeVoiceService.respond(this, unavailable);
            return;
        }
        transport = isMotorcycle ? "motor" : "car";
        pendingAction = isNegotiation ? "prepare_bid" : "prepare_ride";
        currentStep2 = "summary";
        Log.d("DORA_RIDE_PREP", "serviceCategory=" + serviceCategory + " draftVersion=" + rideDraft.version);
        // A missing summary step falls back to an empty object, so requestDirections never
        // receives null.
        JSONObject summary = findStepById("summary");
        if (summary == null) summary = new JSONObject();
        draftJson = summary;
        requestDirections(summary);
    }

    public final void showPaymentQuote(JSONObject draft, double km, int min) {
        addChatMessage(paymentChoiceMessage = valueOrDefault(currentPaymentLabel, getPaymentLabel(paymentMode)), true);
        renderRideSummary(draft, km, min);
    }

    public final void handlePlaceSuggestions(int requestId, long version, HashMap response, boolean fromVoice, String latitude, String longitude, String query) {
        // Stale results return before isSearching and the loading state are touched, so those
        // belong to the newest search.
        if (isFinishing() || isDestroyed() || requestId != placeSearchRequestId
                || !rideOrchestrator.isCurrentVersion(version)) {
            return;
        }
        isSearching = false;
        setLoading(false);
        if (response == null || "FAIL".equalsIgnoreCase(String.valueOf(response.get("RESPONSE_TYPE")))) {
            askForDestination(fromVoice);
            return;
        }
        Object dataObject = response.get("PLACE_SUGGESTION_DATA");
        if (!(dataObject instanceof ArrayList)) {
            askForDestination(fromVoice);
            return;
        }
        ArrayList<HashMap<String, String>> dataList = (ArrayList<HashMap<String, String>>) dataObject;
        PlaceSuggestionDistanceUtils.sortNearestFirst(
                dataList,
                GeneralFunctions.parseDoubleValue(0.0, latitude),
                GeneralFunctions.parseDoubleValue(0.0, longitude));

        // At most three suggestions are copied, and null entries are skipped. For example, five
        // results with the second one null leave two suggestions.
        int limit = Math.min(3, dataList.size());
        for (int i = 0; i < limit; i++) {
            HashMap<String, String> place = dataList.get(i);
            if (place != null) {
                placeSuggestions.add(new HashMap<>(place));
            }
        }

        if (placeSuggestions.isEmpty()) {
            askForDestination(fromVoice);
            return;
        }

        // voiceActive is updated only once at least one suggestion exists.
        voiceActive = fromVoice;
        HashMap<String, String> firstPlace = placeSuggestions.get(0);
        String firstLabel = valueOrDefault(firstPlace.get("main_text"), firstPlace.get("description"));
        // The coordinator may accept the first suggestion directly. In that case the address
        // choices are never shown.
        if (DoraRidePreparationCoordinator.shouldAutoSelectDestination(
                query, firstLabel, placeSuggestions.size())) {
            selectPlaceSuggestion(0, false);
            return;
        }
        showAddressChoices();
    }

    public final void showSummary(JSONObject summary) {
        requestDirections(summary);
    }

    /**
     * Any parse failure, including a null value, yields 0.0.
     */
    public final double parseDoubleOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception ignored) {
            return 0.0;
        }
    }

    /**
     * Each call asks for the first missing piece: the day, then the period, then the exact time.
     * Once all three are chosen, it confirms the window.
     */
    public final void continueScheduling() {
        if (!dayChosen) {
            currentStep2 = "schedule_day";
            showChoiceButtons("بدك الرحلة اليوم ولا بكرا؟",
                    new String[]{"اليوم", "بكرا", "بعد بكرا"},
                    new Runnable[]{this::chooseToday, this::chooseTomorrow, this::chooseDayAfterTomorrow});
            respondByVoice("بدك الرحلة اليوم، بكرا، ولا بعد بكرا؟");
            return;
        }
        if (!periodChosen) {
            currentStep2 = "schedule_period";
            showChoiceButtons("بدك ياها الصبح ولا المسا؟",
                    new String[]{"الصبح", "المسا"},
                    new Runnable[]{this::chooseMorning, this::chooseEvening});
            respondByVoice("بدك ياها الصبح ولا المسا؟");
            return;
        }
        if (!timeChosen) {
            currentStep2 = "schedule_time";
            addChatMessage("أي ساعة بالضبط؟ قلي مثلاً 7، 7 وربع، 7 ونص، 7 إلا ربع، أو 7 و20.", false);
            respondByVoice("أي ساعة بالضبط؟");
            return;
        }
        confirmScheduleWindow();
    }

    public final void showPaymentChangeQuote(JSONObject draft, double km, int min) {
        addChatMessage(paymentChoiceMessage = getLocalizedLabel("payment_change", "تغييرها في شاشة التأكيد"), true);
        renderRideSummary(draft, km, min);
    }

    public final void onPlaceSuggestionsReady(int requestId, long version, boolean fromVoice, String latitude, String longitude, String query, HashMap result) {
        // The result may arrive off the main thread, so handling is posted to the UI thread before
        // any views are touched.
        runOnUiThread(() -> handlePlaceSuggestions(requestId, version, result, fromVoice, latitude, longitude, query));
    }

    public final void showVehicleOptions(final JSONObject draft, final JSONArray vehicles, final double km, final int min) {
        if (vehicles == null || vehicles.length() == 0) {
            // An empty vehicle list clears the quote for the current draft version. For a
            // motorcycle it also records a pending fallback confirmation, so a later agreement can
            // switch the ride to a car.
            rideOrchestrator.clearQuoteAfterFailure(rideDraft.version);
            String message = rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE
                    ? "الموتور مو متوفر حالياً بهالمنطقة. فيني أحولها لسيارة عادية إذا قلت تمام."
                    : getLocalizedLabel("error", "ما في سيارة متاحة لهالمسار حالياً.");
            logRidePipeline("QUOTE_INVALID", "reason=NO_AVAILABLE_CAR vehicles=0");
            if (rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE) {
                rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.CONFIRM_VEHICLE_FALLBACK);
            }
            handlePreparationFailure(draft, "NO_AVAILABLE_CAR", message);
            return;
        }
        // A usable quote resets the count of consecutive preparation failures.
        preparationFailures = 0;

        vehicleOptions = vehicles;
        draftJson = draft;
        distanceKm = km;
        durationMinutes = min;
        // Leftover selection state from an earlier quote is cleared, and confirm stays disabled
        // until a vehicle is selected.
        bidNote = "";
        selectedVehicleName = "";
        destinationQuery = "";
        vehicleImageUrl = "";
        advantageText = "";
        confirmButton.setEnabled(false);

        // Clear existing chips
        choicesContainer = chipContainer;
        chipContainer.removeAllViews();

        actionPanel = null;

        for (int i = 0; i < vehicles.length(); i++) {
            JSONObject v = vehicles.optJSONObject(i);
            if (v != null) {
                boolean selected = false;
                addVehicleCard(draft, v, km, min, selected);
            }
        }

        chipScrollView.setVisibility(View.VISIBLE);
        optionsPanel.setVisibility(View.VISIBLE);

        currentStep2 = "vehicle_choice";
        actionsEnabled = true;

        // The first option is selected automatically
        awaitingChoice = true;
        pendingStep = 0;

        // Auto-select first option: update chip UI and state
        if (vehicles.length() > 0 && chipContainer.getChildCount() > 0) {
            JSONObject firstVehicle = vehicles.optJSONObject(0);
            View firstChip = chipContainer.getChildAt(0);
            if (firstVehicle != null && firstChip instanceof LinearLayout) {
                selectVehicle(draft, firstVehicle, km, min, (LinearLayout) firstChip);
            }
        }
    }

    public final ApiTask trackTask(ApiTask task) {
        // Null tasks are not recorded. The task is returned so a creation call can be wrapped
        // directly.
        if (task != null) {
            pendingTasks.add(task);
        }
        return task;
    }

    /**
     * Changes are checked in priority order: destination, then vehicle, then mode, then price.
     * Only the first change found is acted on, because each branch returns.
     */
    public final void onDraftChanged(String previousDestination, DoraRideDraft.VehicleSemantic previousVehicle,
            DoraRideDraft.RideMode previousMode, Double previousPrice) {
        if (!Objects.equals(previousDestination, rideDraft.destinationQuery)
                && Utils.checkText(rideDraft.destinationQuery)) {
            optionsPanel.setVisibility(View.GONE);
            startPlaceSearch(rideDraft.destinationQuery, false);
            return;
        }
        DoraRideDraft.VehicleSemantic vehicleSemantic = rideDraft.vehicleSemantic;
        // A vehicle change triggers a new quote only when distance, duration and draftJson already
        // exist. Before a route is known there is nothing to quote.
        if (previousVehicle != vehicleSemantic && rideDraft.distance != null && rideDraft.duration != null
                && draftJson != null) {
            transport = vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE ? "motor" : "car";
            optionsPanel.setVisibility(View.GONE);
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, quoteRequestId, rideDraft.version);
            return;
        }
        DoraRideDraft.RideMode rideMode = rideDraft.rideMode;
        if (previousMode != rideMode && draftJson != null) {
            pendingAction = rideMode == DoraRideDraft.RideMode.NEGOTIATION ? "prepare_bid" : "prepare_ride";
            // Only a null price makes it ask the user for one. A zero price falls through to the
            // price update here, while startRidePreparation rejects any price of zero or less.
            if (rideMode == DoraRideDraft.RideMode.NEGOTIATION && rideDraft.offeredPrice == null) {
                rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE);
                DoraRealtimeVoiceService.respond(this, "قديش حابب تعرض للسائق؟");
                return;
            }
            requestPriceUpdate("عم حدّث السعر...");
            return;
        }
        if (!Objects.equals(previousPrice, rideDraft.offeredPrice)) {
            if (draftJson != null) {
                renderRideSummary(draftJson, distanceKm, durationMinutes);
            }
        }
    }

    public final void dismissPanels() {
        showRideReadyState(false);
    }

}
