package com.beltavex;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.activity.ParentActivity;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.service.DoraRealtimeVoiceService;
import com.utils.Utils;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {
    private static final String TAG = "DORA_RIDE_PIPELINE";
    private static final String PREP_TAG = "DORA_RIDE_PREP";
    public Button confirmButton;
    public long conversationId;
    public Calendar scheduleCalendar;
    public View pendingView;
    public LinearLayout actionPanel;
    public DoraRideAssistantEngine rideEngine;
    public LinearLayout chatContainer;
    public LinearLayout bottomContainer;
    public boolean hintOverridden;
    public HorizontalScrollView chipScroll;
    public DoraRideIntentResult lastIntentResult;
    public EditText inputField;
    public ProgressBar progressBar;
    public LinearLayout optionsPanel;
    public boolean rideFlowActive = false;
    public int flowStep = 0;
    public boolean bidRequested = false;
    public String currentLatitude = "";
    public String currentLongitude = "";
    public String currentAddress = "";
    public String transportType = "car";
    public boolean carBidEnabled = false;
    public boolean motorNormalEnabled = false;
    public boolean motorBidEnabled = false;
    public boolean assistantReady = false;
    public String currentStep = "";
    public boolean inputLocked = false;
    public final ArrayList<HashMap<String, String>> placeSuggestions = new ArrayList<>();
    public boolean conversationLoading = false;
    public long pendingRequestId = -1L;
    public int preparationAttempts = 0;
    public boolean scheduleMode = false;
    public String lastQuery = "";
    public String lastReply = "";
    public boolean awaitingReply = false;
    public boolean scheduleDateSelected = false;
    public String selectedServiceId = "";
    public String selectedServiceName = "";
    public String paymentMethodId = "";
    public String paymentMethodLabel = "";
    public String attachmentPath = "";
    public String attachmentMimeType = "image/jpeg";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public long pendingVersion = -1L;

    // A voice command is the action name, optionally followed by a unit separator (0x1F) and a JSON payload.
    public final void handleVoiceCommand(String rawCommand) {
        // An empty command does nothing. A null command throws here. onVoiceActionResult always
        // passes a non-null value.
        if (rawCommand.isEmpty())
            return;
        String command = rawCommand;
        JSONObject payload = null;
        // Only the first 0x1F splits the command. Any later separators stay inside the JSON text.
        int separator = rawCommand.indexOf('\u001f');

        if (separator >= 0) {
            command = rawCommand.substring(0, separator);
            // Malformed JSON leaves payload null, but the command is still dispatched. Handlers
            // below then receive "" in place of the missing field.
            try {
                payload = new JSONObject(rawCommand.substring(separator + 1));
            } catch (Exception ignored) {
            }
        }

        switch (command) {
            case "prepare_ride" -> handleVoiceRideRequest(false, payload);
            case "prepare_bid" -> handleVoiceRideRequest(true, payload);
            case "select_place_suggestion" -> {
                if (placeSuggestions.isEmpty()) {
                    DoraRealtimeVoiceService.respond(this, "لسا عم دور على العناوين. استنى الاقتراحات الثلاثة وبعدين اختار.");
                } else {
                    // "choice" wins over "name". valueOrDefault trims, so a blank choice falls
                    // back to name.
                    handleSuggestionChoice(payload == null ? "" : valueOrDefault(payload.optString("choice"), payload.optString("name")));
                }
            }
            case "select_transport" -> handleVehicleChange(payload == null ? "" : payload.optString("transport"));
            case "select_request_mode" -> handleRequestModeInput(payload == null ? "" : payload.optString("mode"));
            case "select_vehicle" -> selectVehicleByInput(payload == null ? "" : valueOrDefault(payload.optString("vehicle"), payload.optString("choice")));
            case "confirm_ride" -> {
                // Voice confirmation only submits when the options panel is showing and the
                // confirm button is enabled. Otherwise it answers by voice and leaves the draft
                // untouched.
                if (optionsPanel.getVisibility() == View.VISIBLE && confirmButton.isEnabled()) {
                    submitRide();
                } else {
                    DoraRealtimeVoiceService.respond(this, "لسا ما اكتملت تفاصيل الرحلة والأسعار، ما رح أرسل شي قبل ما يجهز الملخص.");
                }
            }
            case "cancel_ride_draft" -> {
                DoraRideIntentResult cancellation = new DoraRideIntentResult();
                cancellation.intent = DoraRideDraft.Intent.CANCEL_RIDE_DRAFT;
                cancellation.cancellation = Boolean.TRUE;
                // The id is derived from the raw command text, so repeating the same command gives
                // the same id. hashCode may be negative, e.g. "voice-cancel--42".
                handleEngineResult(applyIntent("voice-cancel-" + rawCommand.hashCode(), cancellation));
            }
            case "open_home_service" -> openHomeService(payload);
            default -> {
                // Commands that are neither listed above nor navigation actions are ignored
                // without feedback.
                if (isNavigationAction(command)) {
                    Intent result = new Intent();
                    result.putExtra("dora_action", command);
                    finishWithResult(result);
                }
            }
        }
    }

    public final void onRecentTripsLoaded(String r, File f) {
        // Network callbacks can arrive after the activity is closing, so they touch no views once
        // it is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        try {
            JSONArray rides = new JSONObject(r).optJSONArray("data");
            bottomContainer.removeAllViews();
            chipScroll.setVisibility(View.GONE);
            if (rides == null || rides.length() == 0) {
                resetChatPanel();
                return;
            }
            // Only the first ride in the list is used. A missing id reads as 0, and any id of 0 or
            // less is treated as no conversation.
            conversationId = rides.getJSONObject(0).optLong("id", 0L);
            if (conversationId <= 0L) {
                resetChatPanel();
                return;
            }
            loadMessages();
        } catch (Exception e) {
            resetChatPanel();
        }
    }

    public final void logRidePipeline(String operation, String details) {
        DoraRideDraft draft = rideDraft;
        // A destination counts as valid only when both coordinates are present.
        Log.d(TAG, "operation=" + operation
                + " draftVersion=" + draft.version
                + " pickupValid=" + draft.hasValidPickup()
                + " destinationValid=" + (draft.destinationLatitude != null && draft.destinationLongitude != null)
                + " finalStatus=" + draft.status
                + " " + details);
    }

    /**
     * A null or empty requirement always passes, and an unrecognized one always fails.
     */
    public final boolean isRequirementMet(String requirement) {
        if (requirement == null || requirement.isEmpty()) {
            return true;
        }
        if ("current_location".equals(requirement)) {
            // All three location fields must be filled. Coordinates without an address do not
            // count.
            return !currentLatitude.isEmpty() && !currentLongitude.isEmpty() && !currentAddress.isEmpty();
        }
        if ("motor_service".equals(requirement)) {
            return motorNormalEnabled || motorBidEnabled;
        }
        if ("normal_for_transport".equals(requirement)) {
            // Normal requests are always allowed for non-motor transport.
            return !"motor".equals(transportType) || motorNormalEnabled;
        }
        if ("bid_for_transport".equals(requirement)) {
            if ("motor".equals(transportType)) {
                return motorBidEnabled;
            }
            return carBidEnabled;
        }
        return false;
    }

    // Converts Arabic-Indic digits to ASCII digits.
    public final String normalizeDigits(String value) {
        // Null becomes "" and the result is trimmed, e.g. " ٤٢ " becomes "42".
        return valueOrDefault(value, "").replace('\u0660', '0').replace('\u0661', '1').replace('\u0662', '2')
                .replace('\u0663', '3').replace('\u0664', '4').replace('\u0665', '5').replace('\u0666', '6')
                .replace('\u0667', '7').replace('\u0668', '8').replace('\u0669', '9');
    }

    public final void onVoiceActionResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            handleVoiceCommand(valueOrDefault(data.getStringExtra("dora_action"), ""));
        }
    }

    /**
     * Every exit except the fare request clears the trip loading state. On the success path
     * loading stays on until onTripFareLoaded.
     */
    public final void onLastTripLoaded(boolean openDetails, String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        try {
            // This response carries its list under "message", unlike the "data" key used by the
            // other loaders.
            JSONObject trip = findFirstCompletedTrip(new JSONObject(response).optJSONArray("message"));
            if (trip == null) {
                setTripLoading(false);
                addChatMessage("\u0645\u0627 \u0644\u0642\u064a\u062a \u0631\u062d\u0644\u0629 \u0645\u0643\u062a\u0645\u0644\u0629 \u0636\u0645\u0646 \u0623\u062d\u062f\u062b \u0627\u0644\u0631\u062d\u0644\u0627\u062a \u0628\u062d\u0633\u0627\u0628\u0643.",
                        false);
                return;
            }
            String tripId = trip.optString("iTripId");
            if (tripId.isEmpty()) {
                setTripLoading(false);
                addChatMessage("\u0644\u0642\u064a\u062a \u0622\u062e\u0631 \u0631\u062d\u0644\u0629\u060c \u0628\u0633 \u0631\u0642\u0645\u0647\u0627 \u0645\u0648 \u0645\u0648\u062c\u0648\u062f \u0628\u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0648\u0645\u0627 \u0641\u064a\u0646\u064a \u0627\u0641\u062a\u062d \u062a\u0641\u0627\u0635\u064a\u0644\u0647\u0627 \u0628\u0623\u0645\u0627\u0646.",
                        false);
                return;
            }
            loadTripFare(tripId, openDetails);
        } catch (Exception e) {
            setTripLoading(false);
            addChatMessage("\u0645\u0627 \u0642\u062f\u0631\u062a \u062d\u0645\u0651\u0644 \u0622\u062e\u0631 \u0631\u062d\u0644\u0629 \u0647\u0644\u0642. \u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0631\u0628 \u0645\u0631\u0629 \u062a\u0627\u0646\u064a\u0629.",
                    false);
        }
    }

    public final void logRidePreparation(String operation) {
        DoraRideDraft draft = rideDraft;
        Log.d(PREP_TAG, "draftVersion=" + draft.version
                + " status=" + draft.status
                + " operation=" + operation
                + " destinationResolved=" + (draft.destinationLatitude != null)
                + " routeReady=" + (draft.distance != null && draft.duration != null)
                + " vehicleReady=" + (draft.vehicleTypeId != null)
                + " quoteReady=" + (draft.estimatedPrice != null)
                + " rideMode=" + draft.rideMode
                + " vehicleSemantic=" + draft.vehicleSemantic);
    }

    /**
     * Only direct children are toggled. Nested views keep their own state, and disabled children
     * are dimmed to 55% opacity.
     */
    public final void setLayoutEnabled(LinearLayout l, boolean e) {
        for (int i = 0; i < l.getChildCount(); i++) {
            View child = l.getChildAt(i);
            child.setEnabled(e);
            child.setAlpha(e ? 1f : 0.55f);
        }
    }

    public final void askForDestination() {
        // The step is recorded before the options are shown, so later input is read as a
        // destination answer.
        flowStep = 2;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("\u0627\u0643\u062a\u0628 \u0623\u0648 \u0627\u062d\u0643\u064a \u0627\u0644\u0648\u062c\u0647\u0629");
        actions.add(this::promptDestination);
        showOptions("\u0648\u064a\u0646 \u062d\u0627\u0628\u0628 \u062a\u0631\u0648\u062d\u061f \u0642\u0644\u064a \u0628\u0633 \u0627\u0633\u0645 \u0627\u0644\u0645\u0643\u0627\u0646.",
                labels, actions);
    }

    public final void handleUserText(String text) {
        // Locked input is dropped without being echoed into the chat.
        if (inputLocked) {
            return;
        }
        addChatMessage(text, true);
        // While place suggestions are pending, any typed text is taken as a choice among them and
        // never reaches the ride engine.
        if (!placeSuggestions.isEmpty()) {
            handleSuggestionChoice(text);
            return;
        }
        DoraRideAssistantEngine.Result result = rideEngine.refreshState();
        DoraRideIntentResult intentResult = lastIntentResult;
        // && binds tighter than ||, so this reads as (a non-null intent result whose intent is not
        // UNKNOWN) or the destinationQuery check. The engine result is handled if either side
        // holds.
        if (intentResult != null && intentResult.intent != DoraRideDraft.Intent.UNKNOWN || Utils.checkText(rideDraft.destinationQuery)) {
            handleEngineResult(result);
            return;
        }
        if (currentStep.startsWith("schedule_")) {
            handleScheduleInput(text);
            return;
        }
        addChatMessage("\u0645\u0627 \u0641\u0647\u0645\u062a \u0647\u0627\u0644\u062c\u0632\u0621 \u0645\u0646\u064a\u062d. \u0627\u062d\u0643\u064a\u0644\u064a \u0646\u0648\u0639 \u0627\u0644\u0631\u062d\u0644\u0629 \u0623\u0648 \u0627\u0644\u0648\u062c\u0647\u0629 \u0628\u0627\u062e\u062a\u0635\u0627\u0631.",
                false);
    }

    /**
     * The progress bar is hidden before parsing so it clears on every outcome, including the error
     * toast.
     */
    public final void onMessagesLoaded(String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(response);
            // Any Action other than "1" discards the conversation id and starts over instead of
            // showing partial history.
            if (!"1".equals(object.optString("Action"))) {
                conversationId = 0L;
                startNewConversation();
                return;
            }
            JSONArray messages = object.optJSONArray("data");
            chatContainer.removeAllViews();
            // pendingView is cleared together with the chat views, since the view it points at has
            // just been removed.
            pendingView = null;
            optionsPanel.setVisibility(View.GONE);
            if (messages != null) {
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    addChatMessage(message.optString("content"), "user".equals(message.optString("role")));
                }
            }
            onMessagesRestored();
        } catch (Exception e) {
            Toast.makeText(this,
                    "\u062a\u0639\u0630\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Matches the phrases exactly first, then word by word with a tolerant comparison.
    public final boolean containsAnyFuzzy(String text, String... phrases) {
        // Text words are split on whitespace as given, while each phrase is normalized first. A
        // multi-word phrase must match consecutive words in order.
        if (containsAnyPhrase(text, phrases)) {
            return true;
        }
        String[] words = text.split("\\s+");
        for (String phrase : phrases) {
            String normalized = normalizeText(phrase);
            if (normalized.isEmpty()) {
                continue;
            }
            String[] phraseWords = normalized.split("\\s+");
            if (phraseWords.length == 1) {
                for (String word : words) {
                    if (wordsMatch(word, phraseWords[0])) {
                        return true;
                    }
                }
            } else {
                // When the phrase has more words than the text, the bound is negative and the loop
                // does not run.
                for (int start = 0; start <= words.length - phraseWords.length; start++) {
                    boolean matched = true;
                    for (int offset = 0; offset < phraseWords.length; offset++) {
                        if (!wordsMatch(words[start + offset], phraseWords[offset])) {
                            matched = false;
                            break;
                        }
                    }
                    if (matched) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void showLoading(boolean show, String hint) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // A hint is applied only when showing with a non-null hint. Show with a null hint falls
        // through to the default hint.
        if (show && hint != null) {
            inputField.setHint(hint);
            return;
        }
        // A manually set hint is kept when loading ends.
        if (!hintOverridden) {
            inputField.setHint(labelOrDefault("LBL_DORA_WHERE_TO_HINT",
                    "\u0648\u064a\u0646 \u062d\u0627\u0628\u0628 \u062a\u0631\u0648\u062d\u061f"));
        }
    }

    public final void askPaymentMethod(JSONObject route, double distance, int duration) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        // The "keep current payment" option appears only when a payment id is known. A blank label
        // falls back to the prompt text.
        if (!paymentMethodId.isEmpty()) {
            labels.add(valueOrDefault(paymentMethodLabel,
                    promptText("payment_current",
                            "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639 \u0627\u0644\u062d\u0627\u0644\u064a\u0629")));
            actions.add(() -> useCurrentPayment(route, distance, duration));
        }
        labels.add(promptText("payment_change",
                "\u062a\u063a\u064a\u064a\u0631\u0647\u0627 \u0641\u064a \u0634\u0627\u0634\u0629 \u0627\u0644\u062a\u0623\u0643\u064a\u062f"));
        actions.add(() -> changePaymentOnConfirm(route, distance, duration));
        showOptions(promptText("payment_question",
                "\u0643\u064a\u0641 \u0628\u062f\u0643 \u062a\u0639\u062a\u0645\u062f \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639\u061f"),
                labels, actions);
    }

    // Retries the route preparation once before offering a manual retry.
    public final void onRoutePreparationFailed(JSONObject route, String reason) {
        optionsPanel.setVisibility(View.GONE);
        logRidePipeline("PREPARATION_FAILED", "reason=" + reason);
        // Post-increment means only the failure that finds the counter at 0 retries on its own.
        // With the counter at 0 it retries and becomes 1, and the next failure at 1 shows the
        // manual retry action. This method never resets the counter.
        if (preparationAttempts++ == 0) {
            showLoading(true, "\u0645\u0627 \u0642\u062f\u0631\u062a \u0623\u062c\u064a\u0628 \u0627\u0644\u0637\u0631\u064a\u0642\u060c \u0639\u0645 \u062c\u0631\u0628 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629...");
            prepareRoute(route);
            return;
        }
        showLoading(false, null);
        showActionMessage("\u0645\u0627 \u0642\u062f\u0631\u062a \u0623\u062d\u0633\u0628 \u0637\u0631\u064a\u0642 \u0627\u0644\u0631\u062d\u0644\u0629 \u062d\u0627\u0644\u064a\u0627\u064b. \u062c\u0631\u0651\u0628 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629 \u0628\u0639\u062f \u0634\u0648\u064a.",
                "\u0625\u0639\u0627\u062f\u0629 \u062d\u0633\u0627\u0628 \u0627\u0644\u0637\u0631\u064a\u0642",
                () -> retryRoutePreparation(route));
    }

    public final void onTripFareLoaded(boolean openDetails, String tripId, String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        setTripLoading(false);
        try {
            JSONArray messages = new JSONObject(response).optJSONArray("message");
            // Only the first entry of the fare list is shown.
            JSONObject fare = messages == null ? null : messages.optJSONObject(0);
            if (fare == null) {
                addChatMessage("\u0644\u0642\u064a\u062a \u0627\u0644\u0631\u062d\u0644\u0629 \u0628\u0633 \u062a\u0641\u0627\u0635\u064a\u0644 \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648 \u0645\u062a\u0627\u062d\u0629 \u0647\u0644\u0642.",
                        false);
                return;
            }
            addChatMessage(formatFareSummary(fare), false);
            // The summary is added to the chat before the details screen opens, so it is already
            // there on return.
            if (openDetails) {
                Intent intent = new Intent(this, HistoryDetailActivity.class);
                intent.putExtra("iTripId", tripId);
                startActivity(intent);
            }
        } catch (Exception e) {
            addChatMessage("\u062a\u0639\u0630\u0631 \u0642\u0631\u0627\u0621\u0629 \u062a\u0641\u0627\u0635\u064a\u0644 \u062d\u0633\u0627\u0628 \u0622\u062e\u0631 \u0631\u062d\u0644\u0629.",
                    false);
        }
    }

    /**
     * Whitespace-only input counts as empty and yields the fallback.
     */
    public final String valueOrDefault(String value, String fallback) {
        String trimmed = value == null ? "" : value.trim();
        return trimmed.isEmpty() ? fallback : trimmed;
    }

    /**
     * Only the date fields are replaced, and the time already in scheduleCalendar is kept.
     * Calendar.add rolls over months, e.g. Jan 31 plus 1 day gives Feb 1.
     */
    public final void setScheduleDayOffset(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        scheduleCalendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        scheduleDateSelected = true;
    }

    public final void askRequestMode() {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        boolean motor = "motor".equals(transportType);
        if (!motor || motorNormalEnabled) {
            labels.add("\u0637\u0644\u0628 \u0639\u0627\u062f\u064a");
            actions.add(this::selectNormalRequest);
        }
        // Reads as (car with car bidding) or (motor with motor bidding).
        if (!motor && carBidEnabled || motor && motorBidEnabled) {
            labels.add("\u0645\u0641\u0627\u0648\u0636\u0629");
            actions.add(this::selectBidRequest);
        }
        // With no allowed mode the ride flow ends here instead of showing an empty options panel.
        if (labels.isEmpty()) {
            addChatMessage("\u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d\u0629 \u062d\u0627\u0644\u064a\u0627\u064b.",
                    false);
            rideFlowActive = false;
            return;
        }
        showOptions(bidRequested ? "\u0628\u062f\u0643 \u0645\u0641\u0627\u0648\u0636\u0629 \u0623\u0648 \u0637\u0644\u0628 \u0639\u0627\u062f\u064a\u061f"
                : "\u0643\u064a\u0641 \u0628\u062f\u0643 \u062a\u0637\u0644\u0628 \u0627\u0644\u0631\u062d\u0644\u0629\u061f",
                labels, actions);
    }
}
