package com.beltavex;

import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
import com.utils.DoraServerLabel;
import com.views.DoraRoutePreviewView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {
    public static final String ACTION_CANCEL_RIDE_DRAFT = "cancel_ride_draft";
    public static final String ACTION_CONFIRM_RIDE = "confirm_ride";
    public static final String ACTION_OPEN_BECOME_DRIVER = "open_become_driver";
    public static final String ACTION_OPEN_BOOKINGS = "open_bookings";
    public static final String ACTION_OPEN_CONTACT = "open_contact";
    public static final String ACTION_OPEN_HELP = "open_help";
    public static final String ACTION_OPEN_HOME = "open_home";
    public static final String ACTION_OPEN_HOME_SERVICE = "open_home_service";
    public static final String ACTION_OPEN_NOTIFICATIONS = "open_notifications";
    public static final String ACTION_OPEN_ONGOING_TRIPS = "open_ongoing_trips";
    public static final String ACTION_OPEN_PROFILE = "open_profile";
    public static final String ACTION_OPEN_PROFILE_EDIT = "open_profile_edit";
    public static final String ACTION_OPEN_REWARDS = "open_rewards";
    public static final String ACTION_OPEN_SETTINGS = "open_settings";
    public static final String ACTION_OPEN_SHAM_CASH_TOPUP = "open_sham_cash_topup";
    public static final String ACTION_OPEN_SUPPORT = "open_support";
    public static final String ACTION_OPEN_WALLET = "open_wallet";
    public static final String ACTION_OPEN_WALLET_HISTORY = "open_wallet_history";
    public static final String ACTION_OPEN_WALLET_TOPUP = "open_wallet_topup";
    public static final String ACTION_OPEN_WHATSAPP_SUPPORT = "open_whatsapp_support";
    public static final String ACTION_PREPARE_BID = "prepare_bid";
    public static final String ACTION_PREPARE_RIDE = "prepare_ride";
    public static final String ACTION_SELECT_MODE = "select_request_mode";
    public static final String ACTION_SELECT_PLACE = "select_place_suggestion";
    public static final String ACTION_SELECT_TRANSPORT = "select_transport";
    public static final String ACTION_SELECT_VEHICLE = "select_vehicle";
    public static final String EXTRA_BOT_PREVIEW = "dora_bot_preview";
    public static final String EXTRA_CONFIRMED_IN_CHAT = "dora_confirmed_in_chat";
    public static final String EXTRA_DESTINATION_ADDRESS = "dora_destination_address";
    public static final String EXTRA_DESTINATION_LATITUDE = "dora_destination_latitude";
    public static final String EXTRA_DESTINATION_LONGITUDE = "dora_destination_longitude";
    public static final String EXTRA_DORA_ACTION = "dora_action";
    public static final String EXTRA_ESTIMATED_FARE = "dora_estimated_fare";
    public static final String EXTRA_EXPECT_RESULT = "dora_expect_result";
    public static final String EXTRA_HOME_SERVICE_CATALOG = "dora_home_service_catalog";
    public static final String EXTRA_HOME_SERVICE_CATEGORY = "dora_home_service_category";
    public static final String EXTRA_HOME_SERVICE_TITLE = "dora_home_service_title";
    public static final String EXTRA_PICKUP_ADDRESS = "dora_pickup_address";
    public static final String EXTRA_PICKUP_LATITUDE = "dora_pickup_latitude";
    public static final String EXTRA_PICKUP_LONGITUDE = "dora_pickup_longitude";
    public static final String EXTRA_SCHEDULED_DATE_TIME = "dora_scheduled_date_time";
    public static final String EXTRA_SCHEDULED_LABEL = "dora_scheduled_label";
    public static final String EXTRA_SCHEDULED_RIDE = "dora_scheduled_ride";
    public static final String EXTRA_TRANSPORT = "dora_transport";
    public static final String EXTRA_VEHICLE_ID = "dora_vehicle_id";
    public static final String EXTRA_VEHICLE_NAME = "dora_vehicle_name";
    public static final int REQUEST_CODE = 9422;
    public static final String TRANSPORT_CAR = "car";
    public static final String TRANSPORT_MOTOR = "motor";
    public static final String INTRO_TEXT = "مرحباً، أنا Dora. اسألني عن رحلتك الحالية أو رحلاتك السابقة، وسأساعدك خطوة بخطوة.";
    /**
     * Two minutes, that is 120000 ms.
     */
    public static final long QUOTE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(2L);

    public TextView titleText;
    public TextView routeText;
    public TextView noteText;
    public TextView detailsText;
    public Button confirmButton;
    public Button secondaryButton;
    public ImageView attachmentImage;
    public View typingIndicator;
    public DoraRoutePreviewView routePreview;
    public HorizontalScrollView chipScrollView;
    public LinearLayout chipContainer;
    public long lastInteractionAt;
    public Calendar scheduledCalendar;
    public JSONObject lastQuote;
    public JSONObject selectedVehicle;
    public JSONObject quoteUi;
    public JSONArray vehicleOptions;
    public JSONObject aiConfig;
    public View emptyView;
    public LinearLayout suggestionContainer;
    public LinearLayout vehicleContainer;
    public LinearLayout modeContainer;
    public DoraRideAssistantSession rideSession;
    public DoraRideAssistantEngine rideEngine;
    public DoraRideSubmissionCoordinator submissionCoordinator;
    public GetLocationUpdates locationUpdates;
    public LinearLayout chatContainer;
    public GetAddressFromLocation addressResolver;
    public LinearLayout bottomContainer;
    public boolean waitingForLocation;
    public LinearLayout actionContainer;
    public LinearLayout placeContainer;
    public boolean addressBusy;
    public ScrollView chatScroll;
    public HorizontalScrollView promptScrollView;
    public DoraRideIntentResult lastIntentResult;
    public EditText inputField;
    public ImageButton attachButton;
    public ImageButton sendButton;
    public ImageButton voiceButton;
    public ProgressBar progressBar;
    public LinearLayout optionsPanel;
    public String rideAction = "";
    public boolean answerPending = false;
    public boolean loading = false;
    public String lastInput = "";
    public boolean awaitingChoice = false;
    public int pendingStep = 0;
    public boolean bidMode = false;
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";
    public String transport = TRANSPORT_CAR;
    public boolean bidAvailable = false;
    public boolean motorAvailable = false;
    public boolean motorBidAvailable = false;
    public int chatStep = 0;
    public boolean actionsEnabled = false;
    public String previousStep = "";
    public String currentStep = "";
    public String lastSearchedQuery = "";
    public boolean isSearching = false;
    public final ArrayList<HashMap<String, String>> placeSuggestions = new ArrayList<>();
    public boolean suggestionsVisible = false;
    public int activeRequestId = 0;
    public int retryCount = 0;
    public long requestStartedAt = -1L;
    public long lastLocationAt = -1L;
    public int locationAttempts = 0;
    public int addressAttempts = 0;
    public boolean locationRequested = false;
    public String pickupQuery = "";
    public String destinationQuery = "";
    public boolean scheduled = false;
    public String intentKey = "";
    public int clarificationCount = 0;
    public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
    public String lastIntentKey = "";
    public String pendingVehicleType = TRANSPORT_CAR;
    public String selectedVehicleId = "";
    public boolean confirmationShown = false;
    public boolean quoteRequested = false;
    public boolean quoteLoading = false;
    public boolean submitting = false;
    public String lastBotMessage = "";
    public String greetingText = "مرحباً، أنا دورا — شو بتحب نحكي اليوم؟\nبدك نطلب رحلة، ولا شو حابب نعمل؟";
    public String selectedVehicleName = "";
    public String vehicleImageUrl = "";
    public String fareText = "";
    public String scheduledDateTime = "";
    public String scheduledLabel = "";
    public String currencySymbol = "";
    public String etaText = "";
    public String bidNote = "";
    public JSONArray quickPrompts = new JSONArray();
    public JSONArray recentBookings = new JSONArray();
    public double estimatedFare = 0.0;
    public int memberHistoryIndex = 0;
    public String lastQuoteId = "";
    public final ArrayList<ApiTask> pendingTasks = new ArrayList<>();
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    public String attachmentData = "";
    public String attachmentMimeType = "image/jpeg";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    /**
     * The orchestrator is built on this same draft instance. Assigning a new object to rideDraft
     * later would leave the orchestrator working on the old one.
     */
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long quoteFetchedAt = -1L;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onPrimaryActionClicked(View view) {
        startNewConversation();
    }

    /**
     * Returns true only for the listed open_* actions. open_home_service is not in the list, so it
     * gets false, and a null action gets false because each check calls equals on the constant.
     */
    public static boolean isNavigationAction(String action) {
        return ACTION_OPEN_HOME.equals(action)
                || ACTION_OPEN_PROFILE.equals(action)
                || ACTION_OPEN_SUPPORT.equals(action)
                || ACTION_OPEN_BOOKINGS.equals(action)
                || ACTION_OPEN_WALLET.equals(action)
                || ACTION_OPEN_SETTINGS.equals(action)
                || ACTION_OPEN_PROFILE_EDIT.equals(action)
                || ACTION_OPEN_NOTIFICATIONS.equals(action)
                || ACTION_OPEN_REWARDS.equals(action)
                || ACTION_OPEN_WALLET_HISTORY.equals(action)
                || ACTION_OPEN_HELP.equals(action)
                || ACTION_OPEN_CONTACT.equals(action)
                || ACTION_OPEN_BECOME_DRIVER.equals(action)
                || ACTION_OPEN_ONGOING_TRIPS.equals(action)
                || ACTION_OPEN_WHATSAPP_SUPPORT.equals(action)
                || ACTION_OPEN_WALLET_TOPUP.equals(action)
                || ACTION_OPEN_SHAM_CASH_TOPUP.equals(action);
    }

    /**
     * Does nothing unless the conversation is still on "service_choice", so a late tap or reply
     * after the step has moved on is dropped. Any transport other than "motor" is treated as a
     * car, and any action other than prepare_bid as a normal ride.
     */
    public final void applyVehicleChoice(String transport, String pendingAction, String userReply) {
        if (!"service_choice".equals(this.currentStep)) {
            return;
        }

        DoraRideIntentResult result = new DoraRideIntentResult();
        result.intent = DoraRideDraft.Intent.CHANGE_VEHICLE;
        result.vehicleSemantic = TRANSPORT_MOTOR.equals(transport)
                ? DoraRideDraft.VehicleSemantic.MOTORCYCLE
                : DoraRideDraft.VehicleSemantic.CAR;
        result.rideMode = ACTION_PREPARE_BID.equals(pendingAction)
                ? DoraRideDraft.RideMode.NEGOTIATION
                : DoraRideDraft.RideMode.NORMAL;
        // The nanoTime suffix gives each button press its own key, so two presses never share one.
        // The intent is applied before transport and rideAction are set and before preparation
        // starts.
        applyIntent("button-service-choice-" + System.nanoTime(), result);

        this.transport = transport;
        this.rideAction = pendingAction;
        addChatMessage(userReply, true);
        startRidePreparation();
    }

    /**
     * Both wait flags are cleared before branching. If the draft already holds a destination
     * query, the search resumes without asking again. A null query counts as empty.
     */
    public final void handleLocationReady() {
        waitingForLocation = false;
        addressBusy = false;
        logPrepareState("location_ready");
        if (!valueOrDefault(rideDraft.destinationQuery, "").isEmpty()) {
            startPlaceSearch(rideDraft.destinationQuery, false);
            return;
        }
        askForDestination();
    }

    public final void showSecondPanel() {
        showPanel(2);
    }

    public final String labelFor(String key, String fallback) {
        return DoraServerLabel.get(key, fallback);
    }

    /**
     * In "service_choice" the text is treated as a vehicle pick. Outside "request_mode" the only
     * effect is a spoken prompt, and no state changes.
     */
    public final void handleRequestModeInput(String input) {
        if ("service_choice".equals(this.currentStep)) {
            selectVehicleFromText(input);
            return;
        }
        if (!"request_mode".equals(this.currentStep)) {
            DoraRealtimeVoiceService.respond(this, "لازم تختار وسيلة النقل أول شي.");
            return;
        }
        // A null input is treated as empty. The root locale keeps lowercasing independent of the
        // device language.
        String normalized = valueOrDefault(input, "").toLowerCase(Locale.ROOT);
        // This is a substring test after root-locale lowercasing. "BID" or the Arabic stem
        // anywhere in the sentence counts as asking for negotiation.
        boolean wantsBid = normalized.contains("bid") || normalized.contains("مفاوض");

        // Availability is checked against the motorcycle flag when transport is motor, otherwise
        // against the car flag. A refusal returns before rideAction or the draft is touched.
        if (wantsBid && !(TRANSPORT_MOTOR.equals(this.transport) ? this.motorBidAvailable : this.bidAvailable)) {
            DoraRealtimeVoiceService.respond(this, "المفاوضة مو متاحة لهالخدمة حالياً. المتاح طلب عادي.");
            return;
        }

        this.rideAction = wantsBid ? ACTION_PREPARE_BID : ACTION_PREPARE_RIDE;
        DoraRideIntentResult mode = new DoraRideIntentResult();
        mode.rideMode = wantsBid ? DoraRideDraft.RideMode.NEGOTIATION : DoraRideDraft.RideMode.NORMAL;
        this.rideOrchestrator.apply(mode);
        addChatMessage(wantsBid ? "مفاوضة" : "طلب عادي", true);
        this.currentStep = "summary";
        showTripStep("summary");
    }

    /**
     * Choices are 1-based and depend on what is offered. 1 is always a normal car. With
     * bidAvailable and motorAvailable both true: 1 car, 2 car bid, 3 motor. With only
     * motorAvailable: 1 car, 2 motor. Any other number, including 0 and negatives, returns false
     * and changes nothing.
     */
    public final boolean selectVehicleByIndex(int choice) {
        if (choice == 1) {
            applyVehicleChoice(TRANSPORT_CAR, ACTION_PREPARE_RIDE, "طلب سيارة عادية");
            return true;
        }
        // The motorcycle option moves down one slot when car bidding is offered.
        int index = 2;
        if (bidAvailable) {
            if (choice == 2) {
                applyVehicleChoice(TRANSPORT_CAR, ACTION_PREPARE_BID, "طلب سيارة مفاوضة");
                return true;
            }
            index = 3;
        }
        // When motorAvailable is false, no number picks the motorcycle, even one that would be in
        // its slot.
        if (motorAvailable && choice == index) {
            applyVehicleChoice(TRANSPORT_MOTOR, ACTION_PREPARE_RIDE, "طلب ميتور لرحلة");
            return true;
        }
        return false;
    }

    /**
     * Acts only when pendingStep is 4 and resets it to 0 at the end, so a repeated call shows
     * nothing.
     */
    public final void showRideReadyState(boolean includeBid) {
        if (this.pendingStep != 4) {
            return;
        }
        addChatMessage(includeBid ? "مفاوضة" : "طلب عادي", true);
        this.rideAction = includeBid ? ACTION_PREPARE_BID : ACTION_PREPARE_RIDE;
        String vehicle = TRANSPORT_MOTOR.equals(this.transport) ? "موتور" : "سيارة";
        titleText.setText(labelFor("LBL_DORA_RIDE_READY_FOR_VEHICLE", "رحلتك جاهزة لاختيار المركبة"));
        routeText.setText(labelFor("LBL_DORA_PICKUP_LOCATION", "الانطلاق") + ": " + this.pickupAddress + "\n"
                + labelFor("LBL_DESTINATION", "الوجهة") + ": " + this.destinationAddress);
        detailsText.setText(vehicle + " • " + (includeBid ? "مفاوضة" : "طلب عادي"));
        confirmButton.setText(labelFor("LBL_DORA_CONTINUE_VEHICLE_PRICE", "متابعة لاختيار المركبة والسعر"));
        optionsPanel.setVisibility(View.VISIBLE);
        this.awaitingChoice = false;
        this.pendingStep = 0;
    }

    public final void collapseVehicleTray() {
        setMeridiem(false);
    }

    /**
     * Processes bookings from index onward, one request per call. Each response goes to
     * collectMessages with the same lists and index. Once index reaches the list size, including
     * an empty list on the first call, loading stops and the comparison of the collected rides is
     * posted.
     */
    public final void fetchMemberBookingAt(ArrayList<JSONObject> recentBookings, int index, ArrayList<JSONObject> rides) {
        if (index >= recentBookings.size()) {
            setLoading(false);
            addChatMessage(compareRecentRides(rides), false);
            return;
        }
        String tripId = recentBookings.get(index).optString("iTripId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "getMemberBookings");
        params.put("memberId", Session.Data.MemberId.get());
        params.put("UserType", Session.Data.MemberType.get());
        // The member type is sent under both "UserType" and "memberType".
        params.put("memberType", Session.Data.MemberType.get());
        params.put("iTripId", tripId);
        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                (response, file) -> collectMessages(rides, recentBookings, index, response, file)));
    }

    /**
     * Input is normalized first, so the phrase lists below are spelled in that normalized form,
     * for example with a final ه rather than ة. If the normalized spelling changes, these lists
     * must change with it.
     */
    public final void selectVehicleFromText(String input) {
        String cleaned = normalizeArabic(input);
        int selected = -1;
        // Non-numeric input throws here and leaves selected at -1. A number that matches no slot
        // falls through to phrase matching instead of failing.
        try {
            selected = Integer.parseInt(cleaned.trim());
        } catch (Exception ignored) {
        }
        if (selected > 0 && selectVehicleByIndex(selected)) {
            return;
        }

        // Normal-car phrases are tested first, so input matching both this list and the bid list
        // gets a normal car.
        if (containsAnyPhrase(cleaned, "سياره عاديه", "طلب عادي", "عادي", "كلاسيك")) {
            applyVehicleChoice(TRANSPORT_CAR, ACTION_PREPARE_RIDE, "طلب سيارة عادية");
            return;
        }
        // Bid or motorcycle phrases for a service that is not available fall through to the
        // not-understood reply. The user is never told that the service is unavailable.
        if (containsAnyPhrase(cleaned, "سياره مفاوضه", "مفاوضه", "تفاوض", "ساوم")) {
            if (this.bidAvailable) {
                applyVehicleChoice(TRANSPORT_CAR, ACTION_PREPARE_BID, "طلب سيارة مفاوضة");
                return;
            }
        }
        if (containsAnyPhrase(cleaned, "ميتور", "متور", "موتور", "دراجه")) {
            if (this.motorAvailable) {
                applyVehicleChoice(TRANSPORT_MOTOR, ACTION_PREPARE_RIDE, "طلب ميتور لرحلة");
                return;
            }
        }
        addChatMessage("ما عرفت أي نوع قصدك. اختار بالاسم أو بالرقم من الخيارات الظاهرة.", false);
    }

    public final void postMessage(String text, String action, String actionLabel, boolean fromUser) {
        postMessageWithAction(text, action, actionLabel, fromUser, null);
    }

    /** Returns the first value among the given keys that is neither blank nor the text "null". */
    public final String optFirstText(JSONObject object, String... keys) {
        for (String key : keys) {
            String value = object.optString(key);
            // Values are compared and returned trimmed. The text "null" in any case is skipped
            // like a blank. With no keys, or no usable value, the result is "".
            if (value != null && !value.trim().isEmpty() && !"null".equalsIgnoreCase(value.trim())) {
                return value.trim();
            }
        }
        return "";
    }

    public final void expandVehicleTray() {
        setMeridiem(true);
    }

    public final void loadAiConfig() {
        HashMap<String, Object> params = buildRequestParams("doraAiConfig");
        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                this::applyServerResponse));
    }

    /**
     * A negative index means the reply matched no suggestion. The hint is then both posted in the
     * chat and spoken.
     */
    public final void handlePlaceChoice(String input) {
        int choice = resolveChoiceIndex(input);
        if (choice < 0) {
            addChatMessage("ما قدرت طابق جوابك مع الاقتراحات. احكي رقم الخيار، أو اسم الشارع مع المدينة.", false);
            DoraRealtimeVoiceService.respond(this, "ما قدرت أعرف أي اقتراح قصدك. احكي رقم الخيار أو اسم الشارع مع المدينة.");
            return;
        }
        selectPlaceSuggestion(choice, false);
    }
}
