package com.beltavex;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.model.dora.DoraRideLanguageNormalizer;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRidePreparationCoordinator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements
        DoraRealtimeVoiceService.Listener,
        GetLocationUpdates.LocationUpdates,
        GetAddressFromLocation.AddressFound {

    public HorizontalScrollView chipScrollView;
    public long conversationId;
    public JSONObject draftJson;
    public View pendingView;
    public DoraRideAssistantSession rideSession;
    public DoraRideAssistantEngine rideEngine;
    public DoraRideSubmissionCoordinator submissionCoordinator;
    public LinearLayout chatContainer;
    public GetAddressFromLocation addressFinder;
    public boolean waitingForLocation;
    public boolean restoreLocationPending;
    public ScrollView chatScroll;
    public DoraRideIntentResult lastIntentResult;
    public EditText inputField;
    public LinearLayout optionsPanel;
    public String pendingAction = "";
    public boolean awaitingChoice = false;
    public int pendingStep = 0;
    public boolean bidMode2 = false;
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";
    public boolean voiceActive = false;
    public boolean actionsEnabled = false;
    public String currentStep2 = "";
    public boolean requestInFlight = false;
    public long pendingRequestId = -1L;
    public boolean rideRequestSent = false;
    public String currentQuery = "";
    public String lastSearchedQuery = "";
    public int errorCount = 0;
    public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
    public String destinationQuery = "";
    public String selectedVehicleType = "";
    public String selectedVehicleLabel = "";
    public String bidPrice = "";
    public JSONArray homeServices = new JSONArray();
    public String lastUserMessage = "";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long locationRequestTime = -1L;

    /** Fare details of one past ride, used for comparing prices. */
    public static class FareSummary {
        public double fare;
        public double distance;
        public double duration;
        public String fareText = "";

        public FareSummary() {}
    }

    /**
     * Starts pickup selection at step 1 and clears any earlier destination, so stale destination
     * coordinates cannot carry over.
     */
    public final void showPickupChoices(boolean isBid) {
        awaitingChoice = true;
        bidMode2 = isBid;
        destinationAddress = "";
        destinationLatitude = "";
        destinationLongitude = "";
        optionsPanel.setVisibility(View.GONE);
        pendingStep = 1;

        // labels and actions are parallel lists, and entry i of each must belong together.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();

        // This is the same test as hasPickupSet. "Current location" is offered only when address,
        // latitude and longitude are all non-empty.
        boolean hasLocation = !pickupAddress.isEmpty() && !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty();
        if (hasLocation) {
            labels.add("موقعي الحالي");
            actions.add(this::useCurrentLocationAsPickup);
        }

        labels.add("اختيار موقع آخر");
        actions.add(this::promptPickupLocation);

        showChoices("من وين بدك تنطلق؟", labels, actions);
    }

    public final boolean hasPickupSet() {
        return !pickupAddress.isEmpty() && !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty();
    }

    public final boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed. Other editor actions return false so default handling
        // continues.
        if (actionId == EditorInfo.IME_ACTION_SEND) { submitUserInput(); return true; }
        return false;
    }

    public final void openDestinationSearch(String initialQuery) {
        // Opens only when actions are enabled or the flow is at step 2. Otherwise the call is
        // ignored.
        if (!actionsEnabled && pendingStep != 2) return;
        // Moving to -2 makes a second call ignore the request until actions are enabled, so the
        // picker is not launched twice from step 2.
        if (!actionsEnabled) pendingStep = -2;
        Intent lsintent = new Intent(this, SearchPickupLocationActivity.class);
        lsintent.putExtra("isDestLoc", "true");
        lsintent.putExtra("DestLatitude", destinationLatitude);
        lsintent.putExtra("DestLongitude", destinationLongitude);
        lsintent.putExtra("DestAddress", destinationAddress);
        lsintent.putExtra("DORA_INITIAL_QUERY", initialQuery);
        // Request code 9424 routes the picked place back to onPlacePickerResult.
        launchActForResult(9424, lsintent, (requestCode, result) -> onPlacePickerResult(requestCode, result));
    }

    public final void renderChoices(JSONArray choices) {
        if (choices == null || choices.length() == 0) return;
        LinearLayout choiceLayout = new LinearLayout(this);
        choiceLayout.setOrientation(LinearLayout.VERTICAL);
        choiceLayout.setPadding(dpToPx(28), dpToPx(4), 0, dpToPx(4));
        // At most four choices are shown
        for (int i = 0; i < choices.length() && i < 4; i++) {
            Object item = choices.opt(i);
            // A plain string entry becomes its own label and message, with the send_message
            // action.
            JSONObject choice = item instanceof JSONObject ? (JSONObject) item : null;
            String label = choice == null
                    ? valueOrDefault(choices.optString(i), "")
                    : valueOrDefault(choice.optString("label"), "");
            String action = choice == null
                    ? "send_message"
                    : valueOrDefault(choice.optString("action"), "send_message");
            String message = choice == null ? label : valueOrDefault(choice.optString("message"), label);
            if (!label.isEmpty()) {
                Button button = (Button) LayoutInflater.from(this)
                        .inflate(R.layout.item_dora_choice, choiceLayout, false);
                button.setText(label);
                button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                button.setOnClickListener(view -> onChoiceClicked(choiceLayout, action, message, label, view));
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-1, dpToPx(48));
                lp.setMargins(0, dpToPx(4), 0, dpToPx(4));
                choiceLayout.addView(button, lp);
            }
        }
        // The row is added only if at least one button was created. Scrolling is posted so it runs
        // after the new row is laid out.
        if (choiceLayout.getChildCount() != 0) {
            chatContainer.addView(choiceLayout, new LinearLayout.LayoutParams(-1, -2));
            chatScroll.post(this::scrollChatToEnd);
        }
    }

    public final void startRideFlow(boolean isBid) {
        // A new flow starts only when no choice is pending, actions are off and the options panel
        // is hidden.
        if (!awaitingChoice && !actionsEnabled && optionsPanel.getVisibility() != View.VISIBLE) {
            DoraRideIntentResult intent = new DoraRideIntentResult();
            intent.intent = DoraRideDraft.Intent.CREATE_RIDE;
            // A bid always asks for a car and uses negotiation mode.
            if (isBid) {
                intent.vehicleSemantic = DoraRideDraft.VehicleSemantic.CAR;
            }
            intent.rideMode = isBid ? DoraRideDraft.RideMode.NEGOTIATION : DoraRideDraft.RideMode.NORMAL;
            pendingAction = isBid ? "prepare_bid" : "prepare_ride";
            dismissInput();
            // nanoTime makes the key unique per tap, so two taps are never treated as the same
            // request.
            handleEngineResult(applyIntent("button-start-" + System.nanoTime(), intent));
            return;
        }
        // A ride flow is already open; tell the voice assistant not to start a new one
        DoraRealtimeVoiceService.context(this,
                "\u0645\u0633\u0627\u0631 \u0627\u0644\u0631\u062d\u0644\u0629 \u0645\u0641\u062a\u0648\u062d \u0628\u0627\u0644\u0641\u0639\u0644 \u0639\u0646\u062f \u062e\u0637\u0648\u0629 "
                + currentStep2
                + ". \u0644\u0627 \u062a\u0628\u062f\u0623 \u0637\u0644\u0628\u0627\u064b \u062c\u062f\u064a\u062f\u0627\u064b.");
    }

    public final boolean hasValidCoordinates() {
        // The text coordinates are parsed before the pair is checked, so unparsable strings go
        // through parseCoordinate first.
        return DoraRidePreparationCoordinator.isValidCoordinatePair(parseCoordinate(pickupLatitude), parseCoordinate(pickupLongitude));
    }

    public final void onSendClick(View v) {
        submitRide();
    }

    public final void startGeneralChat() {
        View pendingView = this.pendingView;
        if (pendingView != null) { chatContainer.removeView(pendingView); this.pendingView = null; }
        addChatMessage("أكيد، احكيلي بأي موضوع أو اطلب مني أجهزلك رحلة.", false);
        inputField.requestFocus();
        // The keyboard is shown 120 ms after focus is requested, posted on the input field.
        inputField.postDelayed(this::showKeyboard, 120L);
    }

    public final void showLocationRetryChoice() {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("\u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0645\u0648\u0642\u0639 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629");
        actions.add(this::retryLocation);
        showChoices("\u0627\u0644\u0637\u0644\u0628 \u0645\u062d\u0641\u0648\u0638. \u0641\u0639\u0651\u0644 \u0627\u0644\u0645\u0648\u0642\u0639 \u0623\u0648 \u062c\u0631\u0651\u0628 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629 \u0644\u0645\u0627 \u062a\u0643\u0648\u0646 \u062c\u0627\u0647\u0632.",
                labels, actions);
    }

    public final void handleVoiceRideRequest(boolean isBid, JSONObject args) {
        DoraRideIntentResult intent = DoraRideLanguageNormalizer.fromTool(isBid ? "prepare_bid" : "prepare_ride", jsonToMap(args), rideDraft);
        // Without a usable call_id, the key comes from the argument JSON's hash. An identical
        // repeat of the same arguments then yields the same key.
        handleEngineResult(applyIntent(args == null
                ? "voice-" + System.nanoTime()
                : valueOrDefault(args.optString("call_id"), "voice-" + args.toString().hashCode()), intent));
    }

    public final void restoreRideState(Bundle savedInstanceState) {
        // The draft must be restored before the orchestrator, session and engine are rebuilt.
        // Otherwise they would keep the draft created by the field initializers.
        rideDraft = DoraRideDraft.fromJson(savedInstanceState == null ? null : savedInstanceState.getString("dora_state_ride_draft"));
        rideDraft.conversationId = conversationId;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        rideSession = new DoraRideAssistantSession(rideDraft);
        rideEngine = new DoraRideAssistantEngine(rideSession);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        // Both flags mirror the restored status, so a draft saved while waiting for location
        // resumes that wait.
        boolean waiting = rideDraft.status == DoraRideDraft.Status.WAITING_FOR_LOCATION;
        waitingForLocation = waiting;
        restoreLocationPending = waiting;
        // A new pickup is requested whenever the restored draft lacks a valid one.
        if (!rideDraft.hasValidPickup()) {
            requestPickupLocation();
        }
    }

    public final void scrollChoicesToTop() {
        chipScrollView.smoothScrollTo(0, 0);
    }

    public final void openHomeService(JSONObject service) {
        String title = service == null
                ? ""
                : valueOrDefault(service.optString("title"), service.optString("service"));
        // Lookup by category and title comes first. If that fails, a phrase built from the title
        // is matched as a fallback.
        JSONObject match = findHomeService(service != null ? valueOrDefault(service.optString("category"), "") : "", title);
        if (match == null && !title.isEmpty()) {
            match = matchHomeService("\u0627\u0641\u062a\u062d " + title);
        }
        // With no match, the activity stays open and only a voice reply is sent.
        if (match == null) {
            DoraRealtimeVoiceService.respond(this,
                    "\u0645\u0627 \u0644\u0642\u064a\u062a \u0647\u0627\u0644\u062e\u062f\u0645\u0629 \u0636\u0645\u0646 \u0627\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u062d\u0627\u0644\u064a\u0627\u064b. \u0627\u062d\u0643\u064a \u0627\u0633\u0645\u0647\u0627 \u0645\u062a\u0644 \u0645\u0627 \u0647\u064a \u0638\u0627\u0647\u0631\u0629 \u0628\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629.");
            return;
        }
        // The caller receives the matched service's own category and title, not the values that
        // were asked for.
        Intent result = new Intent();
        result.putExtra("dora_action", "open_home_service");
        result.putExtra("dora_home_service_category", match.optString("category"));
        result.putExtra("dora_home_service_title", match.optString("title"));
        finishWithAction(result);
    }

    public final void askForDestination(boolean fromEdit) {
        clearPlaceResults();
        showInputHint(false, null);

        boolean sameQuery = currentQuery.equals(lastSearchedQuery);
        // A repeated search for the same query raises errorCount, while a new query restarts it at
        // 1. The second failure on the same text therefore switches to the stronger retry message.
        if (sameQuery) { errorCount++; } else { lastSearchedQuery = currentQuery; errorCount = 1; }
        boolean showLabelBtn = errorCount >= 2;
        boolean showSchedBtn = !fromEdit && destinationType == DoraDestinationNormalizer.Type.AIRPORT;

        String message;
        if (showLabelBtn) {
            message = "ما قدرت أحدد الوجهة بهالبحث. احكيلي اسم المكان أو المدينة مرة ثانية.";
        } else if (showSchedBtn) {
            message = "ما قدرت أحدد المطار المناسب. تقصد المطار؟";
        } else {
            message = "ما قدرت أحدد الوجهة، احكيلي اسم المكان مرة ثانية.";
        }
        addChatMessage(message, false);

        // Update hint based on context
        String hint;
        if (fromEdit) {
            hint = labelFor("LBL_DORA_ENTER_PICKUP_LOCATION", "اكتب موقع الانطلاق");
        } else {
            hint = labelFor("LBL_DORA_ENTER_DESTINATION_LOCATION", "اكتب الوجهة");
        }
        inputField.setHint(hint);

        // The nearest-airport button appears only on the first failure for a query, only for an
        // airport destination, and never when editing.
        if (showSchedBtn && errorCount < 2) {
            Button retryBtn = (Button) LayoutInflater.from(this).inflate(R.layout.item_dora_choice, chatContainer, false);
            retryBtn.setAllCaps(false);
            retryBtn.setText(labelFor("LBL_DORA_SEARCH_NEAREST_AIRPORT", "البحث عن المطار القريب"));
            retryBtn.setOnClickListener(btn -> {
                retrySearch(retryBtn, btn);
            });
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-1, dpToPx(48));
            lp.setMargins(dpToPx(28), dpToPx(4), 0, dpToPx(6));
            chatContainer.addView(retryBtn, lp);
            chatScroll.post(this::scrollChatAfterRetryButton);
        }
    }

    public final String compareLastRideFare(ArrayList<JSONObject> rides) {
        // The latest ride and at least one earlier ride are both needed.
        if (rides.size() < 2) {
            return "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0631\u062d\u0644\u0627\u062a \u0627\u0644\u0645\u0634\u0627\u0628\u0647\u0629 \u0645\u0648 \u0643\u0627\u0641\u064a\u0629 \u062d\u062a\u0649 \u0623\u0639\u0637\u064a\u0643 \u0645\u0642\u0627\u0631\u0646\u0629 \u062f\u0642\u064a\u0642\u0629.";
        }
        // The first ride is the latest one; the others are compared against it
        FareSummary latest = parseFareSummary(rides.get(0));
        if (latest.fare <= 0.0) {
            return "\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0646\u0647\u0627\u0626\u064a \u0644\u0622\u062e\u0631 \u0631\u062d\u0644\u0629 \u0645\u0648 \u0645\u0648\u062c\u0648\u062f \u0643\u0631\u0642\u0645 \u0648\u0627\u0636\u062d\u060c \u0641\u0645\u0627 \u0631\u062d \u0623\u0639\u0637\u064a\u0643 \u0645\u0642\u0627\u0631\u0646\u0629 \u062a\u062e\u0645\u064a\u0646\u064a\u0629.";
        }
        int fareCount = 0;
        int durationCount = 0;
        int distanceCount = 0;
        double fareSum = 0.0;
        double distanceSum = 0.0;
        double durationSum = 0.0;
        for (int i = 1; i < rides.size(); i++) {
            FareSummary previous = parseFareSummary(rides.get(i));
            if (previous.fare > 0.0) {
                fareSum += previous.fare;
                fareCount++;
            }
            if (previous.distance > 0.0) {
                distanceSum += previous.distance;
                distanceCount++;
            }
            if (previous.duration > 0.0) {
                durationSum += previous.duration;
                durationCount++;
            }
        }
        if (fareCount == 0) {
            return "\u0644\u0642\u064a\u062a \u0631\u062d\u0644\u0627\u062a \u0645\u0634\u0627\u0628\u0647\u0629\u060c \u0628\u0633 \u0623\u0633\u0639\u0627\u0631\u0647\u0627 \u0627\u0644\u0646\u0647\u0627\u0626\u064a\u0629 \u0645\u0648 \u0645\u0648\u062c\u0648\u062f\u0629 \u0643\u0623\u0631\u0642\u0627\u0645 \u0648\u0627\u0636\u062d\u0629 \u0644\u0644\u0645\u0642\u0627\u0631\u0646\u0629.";
        }
        // Each average uses its own count because only positive values are added. A ride with a
        // fare but no distance still counts toward the fare average.
        double averageFare = fareSum / fareCount;
        double difference = latest.fare - averageFare;
        double percent;
        if (averageFare > 0.0) {
            // Worked example: latest 12, previous fares 9 and 11. The average is 10, the
            // difference is +2 and the percent is 20, so the "higher" branch is taken. A latest
            // fare of 10.5 gives 5%, which falls under the 10% "close to usual" band.
            percent = Math.abs(difference) * 100.0 / averageFare;
        } else {
            percent = 0.0;
        }
        StringBuilder builder = new StringBuilder("\u0642\u0627\u0631\u0646\u062a \u0622\u062e\u0631 \u0631\u062d\u0644\u0629 \u0645\u0639 ");
        builder.append(fareCount);
        builder.append(" \u0631\u062d\u0644\u0629 \u0645\u0634\u0627\u0628\u0647\u0629 \u0645\u0646 \u0646\u0641\u0633 \u0627\u0644\u062e\u062f\u0645\u0629 \u0648\u0627\u0644\u0645\u0631\u0643\u0628\u0629.\n");
        builder.append("\u2022 \u0633\u0639\u0631 \u0622\u062e\u0631 \u0631\u062d\u0644\u0629: ");
        builder.append(latest.fareText);
        builder.append("\n");
        builder.append("\u2022 \u0645\u062a\u0648\u0633\u0637 \u0627\u0644\u0631\u062d\u0644\u0627\u062a \u0627\u0644\u0633\u0627\u0628\u0642\u0629: ");
        builder.append(formatNumber(averageFare));
        builder.append("\n");
        if (percent < 10.0) {
            builder.append("\u0627\u0644\u0646\u062a\u064a\u062c\u0629: \u0627\u0644\u0633\u0639\u0631 \u0642\u0631\u064a\u0628 \u0645\u0646 \u0627\u0644\u0645\u0639\u062a\u0627\u062f.");
        } else if (difference > 0.0) {
            builder.append("\u0627\u0644\u0646\u062a\u064a\u062c\u0629: \u0622\u062e\u0631 \u0631\u062d\u0644\u0629 \u0623\u063a\u0644\u0649 \u0628\u062d\u0648\u0627\u0644\u064a ");
            builder.append(formatNumber(percent));
            builder.append("\u066a \u0639\u0646 \u0627\u0644\u0645\u062a\u0648\u0633\u0637.");
        } else {
            builder.append("\u0627\u0644\u0646\u062a\u064a\u062c\u0629: \u0622\u062e\u0631 \u0631\u062d\u0644\u0629 \u0623\u0648\u0641\u0631 \u0628\u062d\u0648\u0627\u0644\u064a ");
            builder.append(formatNumber(percent));
            builder.append("\u066a \u0639\u0646 \u0627\u0644\u0645\u062a\u0648\u0633\u0637.");
        }
        double distance = latest.distance;
        // Distance and duration are only called out when they exceed their averages by more than
        // 10%. For example, 11.5 km against an average of 10 km is flagged, while 11 km is not.
        if (distance > 0.0 && distanceCount > 0 && distance > distanceSum / distanceCount * 1.1) {
            builder.append(" \u0627\u0644\u0645\u0633\u0627\u0641\u0629 \u0643\u0645\u0627\u0646 \u0643\u0627\u0646\u062a \u0623\u0637\u0648\u0644 \u0645\u0646 \u0645\u062a\u0648\u0633\u0637 \u0627\u0644\u0631\u062d\u0644\u0627\u062a \u0627\u0644\u0645\u0634\u0627\u0628\u0647\u0629.");
        }
        double duration = latest.duration;
        if (duration > 0.0 && durationCount > 0 && duration > durationSum / durationCount * 1.1) {
            builder.append(" \u0648\u0627\u0644\u0648\u0642\u062a \u0643\u0627\u0646 \u0623\u0637\u0648\u0644 \u0645\u0646 \u0627\u0644\u0645\u062a\u0648\u0633\u0637.");
        }
        return builder.append(" \u0627\u0644\u0645\u0642\u0627\u0631\u0646\u0629 \u062a\u0642\u0631\u064a\u0628\u064a\u0629 \u0648\u0645\u0628\u0646\u064a\u0629 \u0628\u0633 \u0639\u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0641\u0639\u0644\u064a\u0629 \u0627\u0644\u0645\u0648\u062c\u0648\u062f\u0629 \u0628\u0633\u062c\u0644 \u0631\u062d\u0644\u0627\u062a\u0643.")
                .toString();
    }

    /** Fuzzy match: equal, or of similar length with a small edit distance. */
    public final boolean editDistance(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        int min = Math.min(a.length(), b.length());
        // The cheap length checks run first, so levenshteinDistance is only called for pairs that
        // could still pass.
        return min >= 4 && Math.abs(a.length() - b.length()) <= 1
                && levenshteinDistance(a, b) <= (min >= 7 ? 2 : 1);
    }

    public final void showChoiceStrip(View view) {
        chipScrollView.setVisibility(View.VISIBLE);
        // The scroll is posted so it runs after the strip has become visible and been laid out.
        chipScrollView.post(this::scrollChoicesToTop);
    }

    public final void pickImage() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        // Request code 9426 routes the chosen image to onImagePicked. The openable category limits
        // results to content that can be opened as a stream.
        launchActForResult(9426, intent, (requestCode, result) -> onImagePicked(requestCode, result));
    }
}
