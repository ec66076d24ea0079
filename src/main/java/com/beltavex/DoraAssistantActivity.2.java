package com.beltavex;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.model.dora.DoraRideOrchestrator;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity
        implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {
    public boolean loading = false;
    public View emptyView;
    public ProgressBar progressBar;
    public ImageButton sendButton;
    public ImageButton voiceButton;
    public Button confirmButton;
    public ImageButton attachButton;
    public LinearLayout optionsPanel;
    public LinearLayout actionPanel;
    public LinearLayout choicesContainer;
    public EditText inputField;
    public long conversationId;
    public JSONArray quickPrompts;
    public JSONObject confirmPayload;
    public String lastInput = "";
    public boolean awaitingChoice = false;
    public int pendingStep = 0;
    public boolean bidMode2 = false;
    public boolean bidMode = false;
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";
    public String bidNote = "";
    public String transport = "car";
    public String pendingVehicleType = "car";
    public boolean awaitingDestination = false;
    public String selectedVehicleName = "";
    public String destinationQuery = "";
    public JSONArray vehicleOptions = new JSONArray();
    public JSONArray bookingsJson = new JSONArray();

    public JSONObject draftJson;
    public double estimatedFare = 0.0;
    public int duration = 0;
    public int chatStep = 0;
    public boolean motorAvailable = false;
    public boolean actionsEnabled = false;

    public String currentStep = "";
    public String currentStep2 = "";
    public String fallbackSlot = "";
    public boolean awaitingDestinationType = false;
    public boolean isSearching = false;
    public boolean periodChosen = false;
    public boolean voiceActive = false;
    public boolean voiceAttached = false;
    public String pendingVoiceQuery = "";
    public int activeRequestId = 0;
    public int cancelCounter = 0;
    public long pendingVersion = -1L;
    public int preparationAttempts = 0;
    public int preparationFailures = 0;
    public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
    public String lastSearchedQuery = "";
    public String lastNormalizedText = "";
    public int errorCount = 0;
    public String intentKey = "";
    public String attachmentMimeType = "image/jpeg";

    public final void applyResolvedPlace(String address, String latitude, String longitude, boolean isPickup, String placeId) {
        // Place results are cleared first so the list doesn't stay on screen after a pick.
        clearPlaceResults();
        if (isPickup) {
            pickupAddress = address;
            pickupLatitude = latitude;
            pickupLongitude = longitude;
            rideOrchestrator.setCustomPickup(address, parseDoubleOrNull(latitude), parseDoubleOrNull(longitude));
            addChatMessage("ثبتت الانطلاق: " + pickupAddress, false);
            DoraRealtimeVoiceService.respond(this, "تمام، ثبتت موقع الانطلاق " + pickupAddress);
            // A voice query queued before the pickup was known is resumed here instead of asking
            // for the destination.
            if (!pendingVoiceQuery.isEmpty()) {
                processPendingVoiceQuery();
                return;
            }
            askForDestination();
            return;
        }
        // A newly resolved destination restarts both preparation counters from zero before the
        // ride is prepared again.
        preparationAttempts = 0;
        preparationFailures = 0;
        rideOrchestrator.setResolvedDestination(address, address, placeId,
                parseDoubleOrNull(latitude), parseDoubleOrNull(longitude));
        destinationAddress = address;
        destinationLatitude = latitude;
        destinationLongitude = longitude;
        recordFlowEvent("destination_resolved");
        updateProgressStep(2);
        showPreparingStatus(true, "عم جهزلك الرحلة إلى " + destinationAddress + "...");
        lastNormalizedText = "";
        // Bid mode and normal mode share the same destination handling and differ only in how the
        // request continues.
        if (bidMode) {
            continueBidRequest();
            return;
        }
        continueRideRequest();
    }

    // Returns the value of the first key that parses as a positive number.
    public final Double firstPositiveDouble(JSONObject json, String... keys) {
        if (json == null) {
            return null;
        }
        for (String key : keys) {
            // Missing keys and JSON null are skipped. The value is stringified, so both numeric
            // and string values parse. With keys ("a","b"), a=0 and b="12.5" return 12.5.
            if (json.has(key) && !json.isNull(key)) {
                Double value = parseDoubleOrNull(String.valueOf(json.opt(key)));
                if (value != null && value > 0.0) {
                    return value;
                }
            }
        }
        return null;
    }

    public final void onConversationDeleted(String response, File file) {
        // The reply can arrive after the screen is closing. UI work is skipped then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
            // An Action of "1" means deleted. Any other reply shows the server message or the
            // default text, and unparseable replies show the default.
            if ("1".equals(json.optString("Action"))) {
                startNewConversation();
                Toast.makeText(this, "تم حذف المحادثة", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, json.optString("message", "تعذر حذف المحادثة"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "تعذر حذف المحادثة", Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadConversations() {
        trackTask(ApiTask.execute(
                new ApiBuilder(buildRequestParams("doraAiConversations")).setLoader(false),
                this::onRecentTripsLoaded));
    }

    public final void onTransportSelected(String type, String label) {
        // Transport is only accepted at step 3. Moving to step 4 makes repeated taps no-ops.
        if (pendingStep != 3) {
            return;
        }
        transport = type;
        pendingStep = 4;
        addChatMessage(label, true);
        DoraRealtimeVoiceService.context(this, "تم اختيار وسيلة النقل: " + label);
        showServiceOptions();
    }

    public final void applyConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        confirmPayload = config;
        // A missing "_version" gives 0.
        chatStep = config.optInt("_version", 0);
        JSONObject app = config.optJSONObject("app");
        JSONObject theme = app == null ? null : app.optJSONObject("theme");
        // The default blue is used when the theme or its primary colour is absent.
        int primary = parseColorOrDefault(theme == null ? "" : theme.optString("primary"), Color.rgb(18, 104, 232));
        sendButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        voiceButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        confirmButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        JSONObject chat = config.optJSONObject("chat");
        if (chat != null) {
            greetingText = valueOrDefault(chat.optString("welcome"), greetingText);
            JSONArray prompts = chat.optJSONArray("quick_prompts");
            // An empty or missing quick_prompts array keeps the current prompts.
            if (prompts != null && prompts.length() > 0) {
                quickPrompts = prompts;
            }
        }
        JSONObject home = config.optJSONObject("home");
        if (home != null) {
            voiceButton.setVisibility(home.optBoolean("show_voice", true) ? View.VISIBLE : View.GONE);
            findViewById(R.id.doraHistoryButton).setVisibility(home.optBoolean("show_history", true) ? View.VISIBLE : View.GONE);
        }
        // Only components with "enabled" explicitly false are acted on, since a missing flag
        // counts as enabled. This runs after "home", so a disabled composer hides the voice button
        // even when show_voice is true.
        JSONArray components = config.optJSONArray("components");
        if (components != null) {
            for (int i = 0; i < components.length(); i++) {
                JSONObject component = components.optJSONObject(i);
                if (component == null || component.optBoolean("enabled", true)) {
                    continue;
                }
                String type = component.optString("type");
                if ("composer".equals(type)) {
                    voiceButton.setVisibility(View.GONE);
                    attachButton.setVisibility(View.GONE);
                } else if ("quick_actions".equals(type)) {
                    quickPrompts = new JSONArray();
                }
            }
        }
    }

    public final String formatNumber(double value) {
        // A value within 0.01 of a whole number prints without decimals (9.995 gives "10"). Other
        // values get one decimal (7.46 gives "7.5"). Locale.US keeps a dot separator and Latin
        // digits whatever the device locale.
        if (Math.abs(value - Math.rint(value)) < 0.01) {
            return String.valueOf((long) Math.rint(value));
        }
        return String.format(Locale.US, "%.1f", value);
    }

    public final void announcePriceCheck() {
        preparationFailures = 0;
        refreshRideSummary("عم حضرلك السعر...");
    }

    public final void loadMemberBookings(final boolean refresh) {
        setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "getMemberBookings");
        params.put("memberId", Session.Data.MemberId.get());
        Session.Data memberType = Session.Data.MemberType;
        params.put("UserType", memberType.get());
        // Both keys carry the same member type.
        params.put("memberType", memberType.get());
        params.put("tripdataPage", "");

        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                (response, responseFile) -> onMemberBookingsLoaded(refresh, response, responseFile)));
    }



    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public DoraRideIntentResult lastIntentResult;
    public long pendingRequestId = -1L;


    public final void handleVehicleChange(String query) {
        // Once a route (distance and duration) and draftJson exist, a vehicle change re-quotes at
        // once with the current cancelCounter and draft version instead of going through the step
        // flow.
        if (rideDraft.distance != null && rideDraft.duration != null && draftJson != null) {
            String text = valueOrDefault(query, "").toLowerCase(Locale.ROOT);
            boolean motorcycle = text.contains("motor") || text.contains("موتور") || text.contains("دراج");
            // A motorcycle request is refused unless motorAvailable is set or a destination is
            // still awaited. The ride type is then left unchanged.
            if (motorcycle && !awaitingDestination && !motorAvailable) {
                DoraRealtimeVoiceService.respond(this, "الموتور مو متوفر حالياً بهالمنطقة. ما غيرت نوع الرحلة.");
                return;
            }

            DoraRideIntentResult result = new DoraRideIntentResult();
            result.intent = DoraRideDraft.Intent.CHANGE_VEHICLE;
            result.vehicleSemantic = motorcycle ? DoraRideDraft.VehicleSemantic.MOTORCYCLE : DoraRideDraft.VehicleSemantic.CAR;
            rideOrchestrator.apply(result);
            transport = motorcycle ? "motor" : "car";
            optionsPanel.setVisibility(View.GONE);
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
            return;
        }

        // Without a route, the current step decides: service_choice matches a vehicle by text,
        // transport switches the vehicle, and any other step asks for the destination first.
        if ("service_choice".equals(currentStep2)) {
            selectVehicleFromText(query);
        } else if ("transport".equals(currentStep2)) {
            String text = valueOrDefault(query, "").toLowerCase(Locale.ROOT);
            boolean motorcycle = text.contains("motor") || text.contains("موتور") || text.contains("دراج");
            if (motorcycle && !awaitingDestination && !motorAvailable) {
                DoraRealtimeVoiceService.respond(this, "خدمة الموتور مو متاحة حالياً. المتاح سيارة.");
                return;
            }
            transport = motorcycle ? "motor" : "car";
            DoraRideIntentResult result = new DoraRideIntentResult();
            result.intent = DoraRideDraft.Intent.CHANGE_VEHICLE;
            result.vehicleSemantic = motorcycle
                    ? DoraRideDraft.VehicleSemantic.MOTORCYCLE : DoraRideDraft.VehicleSemantic.CAR;
            rideOrchestrator.apply(result);
            addChatMessage(motorcycle ? "موتور" : "سيارة", true);
            showTripStep("request_mode");
        } else {
            DoraRealtimeVoiceService.respond(this, "لازم نثبت الوجهة أول شي، وبعدها منختار نوع الرحلة.");
        }
    }

    public final void createRideFromButton(DoraRideDraft.VehicleSemantic vehicle, DoraRideDraft.RideMode mode) {
        DoraRideIntentResult result = new DoraRideIntentResult();
        result.intent = DoraRideDraft.Intent.CREATE_RIDE;
        result.vehicleSemantic = vehicle;
        result.rideMode = mode;
        // The nanoTime suffix gives every tap a distinct key.
        handleEngineResult(applyIntent("button-service-" + System.nanoTime(), result));
    }

    // Steps the ride flow back one stage; returns true when the step was handled here.
    public final boolean advanceFlow() {
        // While a reply is loading outside a search, going back is swallowed and reported as
        // handled, so the flow can't move under a pending response.
        if (loading && !isSearching) {
            Toast.makeText(this, "استني شوي لحتى يكتمل الرد", Toast.LENGTH_SHORT).show();
            return true;
        }
        // Bumping both counters makes the values captured by an in-flight search no longer match
        // the current ones (requestQuote is handed cancelCounter), so a late result can be told
        // apart from the live one.
        if (isSearching) {
            activeRequestId++;
            cancelCounter++;
            isSearching = false;
            setLoading(false);
        }
        // With vehicle options on screen, a non-empty bidNote redraws the same options. Otherwise
        // the options are dropped and the flow returns to service choices with actions and choice
        // waiting re-enabled.
        if (optionsPanel.getVisibility() == View.VISIBLE && vehicleOptions.length() > 0) {
            if (!bidNote.isEmpty()) {
                showVehicleOptions(draftJson, vehicleOptions, estimatedFare, duration);
            } else {
                optionsPanel.setVisibility(View.GONE);
                vehicleOptions = new JSONArray();
                actionsEnabled = true;
                awaitingChoice = true;
                showServiceChoices();
            }
            return true;
        }
        if (actionsEnabled) {
            // Back map: vehicle_choice or summary goes to service_choice, service_choice and
            // transport go to destination, request_mode goes to transport, and destination goes to
            // pickup. Any other step leaves next empty and falls through.
            String next = "";
            if ("vehicle_choice".equals(currentStep2) || "summary".equals(currentStep2)) {
                next = "service_choice";
            } else if ("service_choice".equals(currentStep2)) {
                next = "destination";
            } else if ("request_mode".equals(currentStep2)) {
                next = "transport";
            } else if ("transport".equals(currentStep2)) {
                next = "destination";
            } else if ("destination".equals(currentStep2)) {
                next = "pickup";
            }
            if (!next.isEmpty()) {
                clearPlaceResults();
                if ("service_choice".equals(next)) {
                    showServiceChoices();
                } else if ("destination".equals(next) && hasValidCoordinates()) {
                    askForDestination();
                } else if ("pickup".equals(next)) {
                    currentStep2 = "pickup";
                    inputField.setHint(labelFor("LBL_DORA_ENTER_PICKUP_LOCATION", "اكتب موقع الانطلاق"));
                    addChatMessage("اكتبلي اسم منطقة أو شارع الانطلاق.", false);
                } else {
                    showTripStep(next);
                }
                return true;
            }
        }
        // pendingStep 3 or more goes back to the destination question, and 2 goes back to pickup
        // choices. Steps 0 and 1 return false so the caller handles back itself.
        if (awaitingChoice && pendingStep > 1) {
            if (pendingStep >= 3) {
                askDestination();
            } else {
                showPickupChoices(bidMode2);
            }
            return true;
        }
        return false;
    }

    public final void handleResponse(JSONObject response) {
        preparationAttempts = 0;
        requestDirections(response);
    }





    public final void loadMessages() {
        lastInput = "";
        HashMap<String, Object> params = buildRequestParams("doraAiMessages");
        params.put("conversation_id", conversationId);
        progressBar.setVisibility(View.VISIBLE);
        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                this::onChatHistoryLoaded));
    }

    public final void selectVehicleByInput(String query) {
        if (vehicleOptions == null || vehicleOptions.length() == 0 || choicesContainer == null) {
            DoraRealtimeVoiceService.respond(this, "لسا عم احسب المركبات والأسعار. استنى شوي وبعدها اختار.");
            return;
        }
        String normalized = normalizeLooseText(query);
        int selectedIndex = -1;
        try {
            // Matching runs in three passes: a 1-based number ("2" gives index 1), then ordinal
            // words for the first three, then name or id. The first pass that finds an index wins.
            int number = Integer.parseInt(normalized);
            if (number >= 1 && number <= vehicleOptions.length()) {
                selectedIndex = number - 1;
            }
        } catch (Exception ignored) {
        }
        if (selectedIndex < 0) {
            if (containsAny(normalized, "الاول", "اول", "واحد")) {
                selectedIndex = 0;
            } else if (containsAny(normalized, "الثاني", "تاني", "اثنين", "اتنين")) {
                selectedIndex = 1;
            } else if (containsAny(normalized, "الثالث", "تالت", "ثلاثه", "تلاته")) {
                selectedIndex = 2;
            }
        }
        if (selectedIndex < 0) {
            for (int i = 0; i < vehicleOptions.length(); i++) {
                JSONObject option = vehicleOptions.optJSONObject(i);
                if (option == null) {
                    continue;
                }
                String name = normalizeLooseText(option.optString("name"));
                String id = normalizeLooseText(option.optString("id"));
                // Because && binds tighter than ||, either a two-way substring match on the name
                // or an exact id match selects the option.
                if (!name.isEmpty() && (normalized.contains(name) || name.contains(normalized)) || (!id.isEmpty() && normalized.equals(id))) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // The index must also fall within the rendered rows, because the chosen row's view is
        // passed to selectVehicle. An ordinal like "third" with two options is rejected here.
        if (selectedIndex < 0 || selectedIndex >= choicesContainer.getChildCount()) {
            DoraRealtimeVoiceService.respond(this, "ما عرفت أي مركبة قصدك. احكي اسمها أو رقمها من القائمة.");
            return;
        }
        JSONObject option = vehicleOptions.optJSONObject(selectedIndex);
        View child = choicesContainer.getChildAt(selectedIndex);
        if (option != null && child instanceof LinearLayout) {
            selectVehicle(draftJson, option, estimatedFare, duration, (LinearLayout) child);
            DoraRealtimeVoiceService.respond(this, "اخترت " + selectedVehicleName + " بسعر " + destinationQuery + ". إذا الملخص مناسب قل أكد الطلب.");
        }
    }

    public final boolean isCancelRequest(String query) {
        DoraRideAssistantEngine.Result classification = acceptTextInput(DoraRideAssistantSession.InputSource.TEXT, query);
        // A duplicate input never counts as a cancel. Boolean.TRUE.equals treats a null
        // cancellation as false.
        if (classification.duplicate) {
            return false;
        }
        return Boolean.TRUE.equals(lastIntentResult.cancellation);
    }

    public final void handleQuickAction(String action, String query, String label) {
        if ("prepare_ride".equals(action)) {
            addChatMessage(label, true);
            startRideRequest(false);
        } else if ("prepare_bid".equals(action)) {
            addChatMessage(label, true);
            startRideRequest(true);
        } else if ("use_current_location".equals(action)) {
            addChatMessage(label, true);
            startRideRequest(false);
            if (actionsEnabled && !pickupAddress.isEmpty() && !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty()) {
                showTripStep("destination");
            }
        } else if ("choose_pickup".equals(action)) {
            addChatMessage(label, true);
            startRideRequest(false);
            if (actionsEnabled) {
                currentStep = "destination";
                fallbackSlot = "pickup";
            }
            openPickupSearch();
        } else if ("choose_destination".equals(action)) {
            addChatMessage(label, true);
            // The request is only restarted when no choice is pending, so an open choice isn't
            // reset.
            if (!awaitingChoice) {
                startRideRequest(false);
            }
            if (actionsEnabled) {
                currentStep = "transport";
                fallbackSlot = "destination";
            }
            clearPendingText();
        } else {
            // Unknown actions are submitted as typed text, with the query preferred over the
            // label.
            inputField.setText(valueOrDefault(query, label));
            inputField.setSelection(inputField.length());
            submitUserInput();
        }
    }

    public final void collectMessages(ArrayList messages, ArrayList remaining, int index, String response, File responseFile) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            // Only the first row of "message" is kept. A bad or empty reply adds nothing, but the
            // chain still moves to the next index.
            JSONArray rows = new JSONObject(response).optJSONArray("message");
            JSONObject row = rows == null ? null : rows.optJSONObject(0);
            if (row != null) {
                messages.add(row);
            }
        } catch (Exception ignored) {
        }
        fetchMemberBookingAt(remaining, index + 1, messages);
    }

    public final void loadTripBookings(final String tripId, final boolean feedback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "getMemberBookings");
        params.put("memberId", Session.Data.MemberId.get());
        Session.Data memberType = Session.Data.MemberType;
        params.put("UserType", memberType.get());
        params.put("memberType", memberType.get());
        params.put("iTripId", tripId);

        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                (response, responseFile) -> onTripDetailsLoaded(feedback, tripId, response, responseFile)));
    }
}
