/*
 * Runs a chat screen where the user talks to a server assistant by text, image or voice, and
 * builds a ride request step by step inside the same conversation. Typed text enters at
 * submitUserInput, which sends it to one of: draft edits, trip-history questions, screen
 * navigation, free chat (doraAiChat) or the ride engine; voice commands arrive through
 * handleVoiceCommand. Ride state lives in rideDraft, which the DoraRideAssistantEngine replaces on
 * every accepted input, so rideOrchestrator and submissionCoordinator are rebuilt around each new
 * draft. A ride moves through pickup, destination search, route, quote and summary, and each
 * asynchronous reply is checked against cancelCounter or activeRequestId and the draft version so
 * late replies are dropped. onCreate restores saved state before loadAiConfig, whose reply decides
 * whether the assistant opens and what it shows first; results leave the screen through
 * finishWithResult as dora_* extras.
 */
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
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import com.config.SafeConfigurations;
import com.model.dora.DoraPreparedRide;
import com.model.dora.DoraRideLanguageNormalizer;
import com.model.dora.DoraRidePreparationCoordinator;
import com.service.handler.AppService;
import com.service.model.DataProvider;
import com.utils.DateTimeUtils;
import com.utils.LoadImageGlide;
import com.utils.PlaceSuggestionDistanceUtils;
import com.utils.StorageUtils;
import com.utils.Utils;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

// Activity that drives the Dora assistant screen: its views, conversation state and ride flow.
public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {
    /**
     * Action values travel in the dora_action extra. They are what finishWithResult hands back,
     * the command names handleVoiceCommand switches on, and the ui_action values
     * handleAssistantResponse reads from the server.
     */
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
    /**
     * Extra keys for the ride handoff. submitRide, launchPreparedRide and openHomeService write
     * the same key strings as literals, so a renamed key has to change in both places.
     */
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
    /**
     * Holds the same text that applyServerResponse compares the server welcome against.
     */
    public static final String INTRO_TEXT = "مرحباً، أنا Dora. اسألني عن رحلتك الحالية أو رحلاتك السابقة، وسأساعدك خطوة بخطوة.";
    /**
     * Two minutes (120,000 ms); submitRide uses the equal DORA_UI_QUOTE_TTL_MS for its freshness
     * checks.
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
    /**
     * Vehicles from the last quote reply. showVehicleOptions builds one chip per entry in
     * chipContainer in the same order, so an index into this array is also a chip index. It is
     * saved and restored with the instance state so the vehicle step can be redrawn.
     */
    public JSONArray vehicleOptions = new JSONArray();
    public JSONObject aiConfig;
    public View emptyView;
    public LinearLayout suggestionContainer;
    public LinearLayout vehicleContainer;
    public LinearLayout modeContainer;
    /**
     * Session and engine are created together around the current draft in restoreRideState and
     * startNewConversation; the engine turns accepted text and intents into a new draft.
     */
    public DoraRideAssistantSession rideSession;
    public DoraRideAssistantEngine rideEngine;
    /**
     * Rebuilt whenever rideOrchestrator is, because it wraps that orchestrator; submitRide asks it
     * whether a confirmed ride may go ahead.
     */
    public DoraRideSubmissionCoordinator submissionCoordinator;
    public GetLocationUpdates locationUpdates;
    public LinearLayout chatContainer;
    public GetAddressFromLocation addressResolver;
    public LinearLayout bottomContainer;
    /**
     * True from requestCurrentLocation until onLocationReady; the location, address and permission
     * callbacks do nothing while it is false.
     */
    public boolean waitingForLocation;
    public LinearLayout actionContainer;
    public LinearLayout placeContainer;
    /**
     * Set by requestCurrentLocation once the permission prompt has been shown. While it stays set,
     * a further missing-permission attempt shows the retry choice instead of asking again;
     * onLocationReady clears it.
     */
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
    public boolean answerPending = false;
    public boolean loading = false;
    /**
     * Text of a send that failed, put back by setInputTextAndShowError. submitUserInput skips the
     * user bubble when the same text is sent again, so a retry does not show it twice.
     */
    public String lastInput = "";
    /**
     * True while a ride step waits for a button or typed choice. Together with actionsEnabled,
     * pending place suggestions and the schedule steps, it keeps typed text out of the free chat
     * request.
     */
    public boolean awaitingChoice = false;
    /**
     * Local wizard step, used when no server flow runs: 1 pickup choices, 2 destination, 3
     * transport, 4 request mode, 0 none. The values -1 and -2 mark an open pickup or destination
     * search screen.
     */
    public int pendingStep = 0;
    /**
     * Schedule progress: scheduleDayChosen, periodChosen and scheduleTimeChosen are asked in that
     * order by continueScheduling and saved with the instance state.
     */
    public boolean scheduleDayChosen = false;
    /**
     * Pickup and destination are kept as strings, empty meaning unknown; coordinates go through
     * parseCoordinate when a number is needed.
     */
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";
    /**
     * Either "car" or "motor"; requestQuote sends it as the transport parameter.
     */
    public String transport = TRANSPORT_CAR;
    /**
     * Service availability flags, read from intent extras in onCreate. They decide which vehicle
     * and bid options are offered and whether startRidePreparation may continue.
     */
    public boolean bidAvailable = false;
    public boolean motorAvailable = false;
    public boolean motorBidAvailable = false;
    public int chatStep = 0;
    /**
     * True while the server-defined ride_flow steps drive the screen through showTripStep. It also
     * makes picker results return to currentStep or fallbackSlot instead of the local wizard.
     */
    public boolean actionsEnabled = false;
    public String previousStep = "";
    /**
     * Step shown after a pickup or destination picker returns a place; fallbackSlot is shown when
     * the picker is cancelled.
     */
    public String currentStep = "";
    /**
     * Query of the last failed place search; askForDestination compares it with currentQuery to
     * count repeated failures in errorCount.
     */
    public String lastSearchedQuery = "";
    /**
     * True while a place search or place-details request is in flight. Back navigation cancels
     * such a request, and searchPendingDestination waits while it is set.
     */
    public boolean isSearching = false;
    /**
     * Up to three suggestions from the last search, nearest first. While non-empty, handleUserText
     * reads the next reply as a choice among them.
     */
    public final ArrayList<HashMap<String, String>> placeSuggestions = new ArrayList<>();
    public boolean suggestionsVisible = false;
    /**
     * Id of the latest place search or place-details request. Each new request and onDestroy
     * increment it, and a reply carrying an older id is ignored.
     */
    public int activeRequestId = 0;
    public int retryCount = 0;
    public long requestStartedAt = -1L;
    public long lastLocationAt = -1L;
    public int locationAttempts = 0;
    public int addressAttempts = 0;
    public boolean locationRequested = false;
    public String pickupQuery = "";
    public String priceLabel = "";
    public boolean scheduled = false;
    public String intentKey = "";
    public int clarificationCount = 0;
    /**
     * Kind of place the last destination query was normalized to; an AIRPORT type adds the
     * nearest-airport retry button in askForDestination.
     */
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
    public String selectedVehicleTypeId = "";
    /**
     * Quick prompt labels from the server. addChoiceButtons falls back to its own labels for
     * missing entries and copes with null.
     */
    public JSONArray quickPrompts = new JSONArray();
    public JSONArray recentBookings = new JSONArray();
    /**
     * Distance in km of the quote now shown, like duration in minutes below; both are kept so
     * vehicle options can be redrawn after a restore.
     */
    public double routeDistanceKm = 0.0;
    public int memberHistoryIndex = 0;
    public String lastQuoteId = "";
    /**
     * Every ApiTask started through trackTask; onDestroy cancels them all.
     */
    public final ArrayList<ApiTask> pendingTasks = new ArrayList<>();
    /**
     * Animators from createRobotView. Each is removed when its view detaches, and any left are
     * cancelled in onDestroy.
     */
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    public String attachmentData = "";
    public String attachmentMimeType = "image/jpeg";
    /**
     * The ride being built. Engine calls replace this object, so code must read it from the field
     * after applyIntent or acceptTextInput rather than keep an older reference.
     */
    public DoraRideDraft rideDraft = new DoraRideDraft();
    /**
     * Wraps rideDraft to set its fields (pickup, destination, route, quote, pending action) and to
     * check the draft version of async replies. It is recreated each time rideDraft is replaced.
     */
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long quoteFetchedAt = -1L;
    public LinearLayout actionPanel;
    public LinearLayout choicesContainer;
    /**
     * Server conversation id, 0 when none. A chat reply can assign a new one, and it is saved into
     * the draft and the instance state.
     */
    public long conversationId;
    public JSONObject confirmPayload;
    public boolean preferBid = false;
    public boolean awaitingDestination = false;
    /**
     * Home service catalog from the dora_home_service_catalog extra; findBestMatchingRide,
     * findSavedPlace and buildAvailableServices search it.
     */
    public JSONArray bookingsJson = new JSONArray();

    /**
     * The ride_flow summary step (or an empty object when the flow has none) that route and quote
     * replies carry along. It is non-null once route preparation has started, which several
     * re-quote paths require.
     */
    public JSONObject draftJson;
    public int duration = 0;
    /**
     * Current step id. It is either from the server ride_flow or a local value such as pickup,
     * destination, service_choice, summary, vehicle_choice, negotiation_price,
     * waiting_for_location or a schedule_ step; typed and voice input is read according to it.
     */
    public String flowStepId = "";
    /**
     * Step shown when a pickup or destination picker is cancelled in the server flow.
     */
    public String fallbackSlot = "";
    public boolean awaitingDestinationType = false;
    public boolean periodChosen = false;
    public boolean voiceActive = false;
    public boolean voiceAttached = false;
    /**
     * Request id shared by route and quote requests. Each request takes ++cancelCounter and its
     * reply is applied only if the id still matches, so a newer request, back navigation or
     * onDestroy makes older replies void.
     */
    public int cancelCounter = 0;
    /**
     * Draft version of the route request now in flight, -1 when none, so the same version is not
     * routed twice. onLocationUpdate also stores here the version for which an address lookup was
     * started.
     */
    public long pendingVersion = -1L;
    /**
     * Automatic retry counters. The first route failure (preparationAttempts) and the first quote
     * failure (preparationFailures) since the last reset are retried once before a manual retry
     * button is shown.
     */
    public int preparationAttempts = 0;
    public int preparationFailures = 0;
    public String lastNormalizedText = "";
    /**
     * Consecutive failures of the same search query; from 2 on, askForDestination asks the user to
     * rephrase.
     */
    public int errorCount = 0;
    public long pendingRequestId = -1L;
    /**
     * Server ride_flow object; findStepById looks up steps in its steps array.
     */
    public JSONObject draftPayload;
    /**
     * The welcome chip panel from addChoiceButtons. It is removed from the chat once the user
     * sends anything or starts a direct chat.
     */
    public View pendingView;
    /**
     * What the preview card's confirm button does: prepare_ride or prepare_bid for a ride built in
     * this screen, otherwise the ui_action of a server trip preview. It also sets request_mode in
     * quote requests.
     */
    public String pendingAction = "";
    public boolean sessionStarted = false;
    /**
     * Set by restoreState when a flow was in progress. applyServerResponse then redraws that flow
     * once through resumePendingFlow, which clears the flag.
     */
    public boolean awaitingInput = false;
    public String lastPrompt = "";
    public String advantageText = "";
    public String cancelReason = "";
    public String routePolyline = "";
    /**
     * Base64 JPEG data of an attached image, empty when none. It is sent with the next chat
     * request and cleared, and put back if that request fails.
     */
    public String currentRideId = "";
    public String imageMimeType = "image/jpeg";
    private static final String TAG = "DORA_RIDE_PIPELINE";
    private static final String PREP_TAG = "DORA_RIDE_PREP";
    /**
     * Date and time of a scheduled ride. It is null until scheduling starts, when
     * ensureDefaultSchedule sets today at 07:00.
     */
    public Calendar scheduleCalendar;
    /**
     * When true, showInputHint leaves the input hint alone when it would otherwise reset it.
     */
    public boolean hintOverridden;
    public HorizontalScrollView chipScroll;
    public boolean rideFlowActive = false;
    public boolean assistantReady = false;
    public boolean inputLocked = false;
    public boolean conversationLoading = false;
    public boolean scheduleMode = false;
    public String lastQuery = "";
    public String lastReply = "";
    public boolean awaitingReply = false;
    public String selectedServiceId = "";
    public String selectedServiceName = "";
    public String attachmentPath = "";

    /**
     * Two minutes (120,000 ms). submitRide passes it to the orchestrator's freshness check and to
     * the submission coordinator.
     */
    public static final long DORA_UI_QUOTE_TTL_MS = TimeUnit.MINUTES.toMillis(2L);

    /**
     * currentChoiceLayout is the button row last added by showChoices, which removes it before
     * adding the next, so only one row is live.
     */
    public LinearLayout secondaryLayout, currentChoiceLayout;

    /**
     * Set once submitRide has handed a result back, so a second tap does nothing.
     */
    public boolean resultDelivered = false;
    public boolean sessionActive = false;
    public GetAddressFromLocation addressFromLocation;
    public String savedText = "";
    public String savedValue = "";

    public String pendingAttachment = "";
    public long quoteTimestamp = -1L;
    public GetAddressFromLocation addressFinder;
    public boolean restoreLocationPending;
    public boolean requestInFlight = false;
    public boolean rideRequestSent = false;
    /**
     * Normalized text of the last place search, kept for retrySearch and the failure count.
     */
    public String currentQuery = "";
    public String selectedVehicleType = "";
    public String selectedVehicleLabel = "";
    public String bidPrice = "";
    public JSONArray homeServices = new JSONArray();
    public String lastUserMessage = "";
    public long locationRequestTime = -1L;
    private static final int REQUEST_LOCATION = 9423;
    private static final int REQUEST_REALTIME_VOICE = 9427;
    /**
     * Button list of the current place suggestions. It is disabled when a choice is made or
     * results are cleared, and enabled again if place details fail.
     */
    public LinearLayout latestSuggestionList;
    public String modeQuery = "";
    public String currentPaymentLabel = "";
    public long lastRequestVersion = -1L;

    private static final String TYPE_GET_MEMBER_BOOKINGS = "getMemberBookings";

    private static final String PARAM_TYPE = "type";

    private static final String PARAM_MEMBER_ID = "memberId";

    private static final String PARAM_USER_TYPE = "UserType";

    private static final String PARAM_MEMBER_TYPE = "memberType";

    private static final String PARAM_TRIP_DATA_PAGE = "tripdataPage";
    /**
     * Session token sent with place requests; startPlaceSearch builds it once per activity.
     */
    public String authToken = "";
    public boolean scheduleTimeChosen = false;
    /**
     * Draft version of the quote request in flight, -1 when none; requestQuote skips a second
     * request for the same version.
     */
    public long quoteVersionInFlight = -1L;
    public String paymentMode = "";
    public String paymentChoiceMessage = "";

	/**
	 * Bundle keys for onSaveInstanceState and restoreState; the ride draft itself is saved as JSON
	 * under STATE_RIDE_DRAFT.
	 */
	private static final String STATE_CONVERSATION = "dora_state_conversation";
	private static final String STATE_SERVER_FLOW = "dora_state_server_flow";
	private static final String STATE_PREVIEW_ACTION = "dora_state_preview_action";
	private static final String STATE_QUOTES = "dora_state_quotes";
	private static final String STATE_QUOTE_STEP = "dora_state_quote_step";
	private static final String STATE_RIDE_WIZARD = "dora_state_ride_wizard";
	private static final String STATE_RIDE_STEP = "dora_state_ride_step";
	private static final String STATE_FLOW_STEP = "dora_state_flow_step";
	private static final String STATE_PREFER_BID = "dora_state_prefer_bid";
	private static final String STATE_PICKUP_ADDRESS = "dora_state_pickup_address";
	private static final String STATE_PICKUP_LAT = "dora_state_pickup_lat";
	private static final String STATE_PICKUP_LONG = "dora_state_pickup_long";
	private static final String STATE_DEST_ADDRESS = "dora_state_dest_address";
	private static final String STATE_DEST_LAT = "dora_state_dest_lat";
	private static final String STATE_DEST_LONG = "dora_state_dest_long";
	private static final String STATE_TRANSPORT = "dora_state_transport";
	private static final String STATE_DISTANCE = "dora_state_distance";
	private static final String STATE_DURATION = "dora_state_duration";
	private static final String STATE_SCHEDULED = "dora_state_scheduled";
	private static final String STATE_SCHEDULE_DAY = "dora_state_schedule_day";
	private static final String STATE_SCHEDULE_PERIOD = "dora_state_schedule_period";
	private static final String STATE_SCHEDULE_TIME = "dora_state_schedule_time";
	private static final String STATE_SCHEDULE_MILLIS = "dora_state_schedule_millis";
	private static final String STATE_RIDE_DRAFT = "dora_state_ride_draft";

	private static final String MIME_JPEG = "image/jpeg";
	public boolean retryPending;
	public LinearLayout attachmentBar;
	/**
	 * Destination text waiting for the pickup to be set; searchPendingDestination runs it once
	 * after a pickup is resolved.
	 */
	public String pendingDestinationText = "";
	public boolean sessionValid = false;
    public String photoMimeType = "image/jpeg";
    public boolean locationResolved;
    /**
     * Server label keys with local fallback text, looked up through labelFor.
     */
    private static final String LABEL_DORA_WHERE_TO_HINT = "LBL_DORA_WHERE_TO_HINT";
    private static final String LABEL_DORA_WHERE_TO_HINT_FALLBACK = "وين حابب تروح؟";

    private static final String LABEL_DORA_DIRECT_CHAT = "LBL_DORA_DIRECT_CHAT";
    private static final String LABEL_DORA_DIRECT_CHAT_FALLBACK = "محادثة مباشرة مع Dora";


    /**
     * The header back arrow behaves like the system back button, so advanceFlow can step the ride
     * flow back first.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * New-chat button: drops the conversation and the draft and shows the welcome panel.
     */
    private void onPrimaryActionClicked(View view) {
        startNewConversation();
    }

    /**
     * True for each open_ action except open_home_service, which needs a category and title and
     * goes through openHomeService; null or unknown text gives false. The listed actions just
     * finish the screen with the action in dora_action.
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
     * Handler for the three service-choice buttons and their typed or numbered equivalents.
     * Outside the service_choice step it returns at once, so a button left in the chat from an
     * earlier step cannot restart preparation.
     */
    public final void applyVehicleChoice(String transport, String pendingAction, String userReply) {
        if (!"service_choice".equals(this.flowStepId)) {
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
        // The intent is applied before transport and pendingAction are set and before preparation
        // starts.
        applyIntent("button-service-choice-" + System.nanoTime(), result);

        // These are set after applyIntent. startRidePreparation overwrites them from the new draft
        // on its success path, so the values set here stay only when it returns early.
        this.transport = transport;
        this.pendingAction = pendingAction;
        addChatMessage(userReply, true);
        startRidePreparation();
    }

    /**
     * Called once the pickup has coordinates and an address, from onLocationUpdate or
     * onAddressFound. A destination named before the location was known
     * (rideDraft.destinationQuery) is searched right away; otherwise the user is asked where to
     * go.
     */
    public final void onLocationReady() {
        waitingForLocation = false;
        addressBusy = false;
        logPrepareState("location_ready");
        if (!valueOrDefault(rideDraft.destinationQuery, "").isEmpty()) {
            startPlaceSearch(rideDraft.destinationQuery, false);
            return;
        }
        askForDestination();
    }

    public final void selectDayAfterTomorrow() {
        selectDate(2);
    }

    /**
     * Looks up key in the server quote_ui first, then falls back to DoraServerLabel with the local
     * fallback text.
     */
    public final String labelFor(String key, String fallback) {
        // optString returns an empty string for a missing key, so valueOrDefault gets that value
        // together with the server label.
        return quoteUi == null ? DoraServerLabel.get(key, fallback) : valueOrDefault(quoteUi.optString(key), DoraServerLabel.get(key, fallback));
    }

    /**
     * Voice select_request_mode handler. In the service_choice step the text is read as a vehicle
     * choice. Outside the request_mode step it only answers by voice that the vehicle must be
     * chosen first.
     */
    public final void handleRequestModeInput(String input) {
        if ("service_choice".equals(this.flowStepId)) {
            selectVehicleFromText(input);
            return;
        }
        if (!"request_mode".equals(this.flowStepId)) {
            DoraRealtimeVoiceService.respond(this, "لازم تختار وسيلة النقل أول شي.");
            return;
        }
        // Lower-cased so any casing of "bid" counts, e.g. "BID" becomes "bid".
        String normalized = valueOrDefault(input, "").toLowerCase(Locale.ROOT);
        boolean wantsBid = normalized.contains("bid") || normalized.contains("مفاوض");

        // Availability is checked against the motorcycle flag when transport is motor, otherwise
        // against the car flag. A refusal returns before pendingAction or the draft is touched.
        if (wantsBid && !(TRANSPORT_MOTOR.equals(this.transport) ? this.motorBidAvailable : this.bidAvailable)) {
            DoraRealtimeVoiceService.respond(this, "المفاوضة مو متاحة لهالخدمة حالياً. المتاح طلب عادي.");
            return;
        }

        // The mode is written to the draft through the orchestrator, not through the engine.
        this.pendingAction = wantsBid ? ACTION_PREPARE_BID : ACTION_PREPARE_RIDE;
        DoraRideIntentResult mode = new DoraRideIntentResult();
        mode.rideMode = wantsBid ? DoraRideDraft.RideMode.NEGOTIATION : DoraRideDraft.RideMode.NORMAL;
        this.rideOrchestrator.apply(mode);
        addChatMessage(wantsBid ? "مفاوضة" : "طلب عادي", true);
        // Moving to summary shows that server step, which leads to showSummary and so to
        // requestDirections.
        this.flowStepId = "summary";
        showTripStep("summary");
    }

    /**
     * Maps a 1-based number to the buttons in showServiceChoices order: 1 is regular car, then car
     * bidding when bidAvailable, then motorcycle when motorAvailable. With bidding off and
     * motorcycles on, 2 means motorcycle; with both on, 3 does. Any other number returns false so
     * the caller tries phrases instead.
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
        if (motorAvailable && choice == index) {
            applyVehicleChoice(TRANSPORT_MOTOR, ACTION_PREPARE_RIDE, "طلب ميتور لرحلة");
            return true;
        }
        return false;
    }

    /**
     * Reached from the request-mode buttons of the local wizard (dismissPanels for a normal
     * request, showProgress for bidding). It acts only at pendingStep 4: it fills the preview card
     * with route and vehicle text, stores the matching pendingAction and ends the wizard.
     */
    public final void showRideReadyState(boolean includeBid) {
        if (this.pendingStep != 4) {
            return;
        }
        addChatMessage(includeBid ? "مفاوضة" : "طلب عادي", true);
        this.pendingAction = includeBid ? ACTION_PREPARE_BID : ACTION_PREPARE_RIDE;
        String vehicle = TRANSPORT_MOTOR.equals(this.transport) ? "موتور" : "سيارة";
        titleText.setText(labelFor("LBL_DORA_RIDE_READY_FOR_VEHICLE", "رحلتك جاهزة لاختيار المركبة"));
        routeText.setText(labelFor("LBL_DORA_PICKUP_LOCATION", "الانطلاق") + ": " + this.pickupAddress + "\n"
                + labelFor("LBL_DESTINATION", "الوجهة") + ": " + this.destinationAddress);
        detailsText.setText(vehicle + " • " + (includeBid ? "مفاوضة" : "طلب عادي"));
        confirmButton.setText(labelFor("LBL_DORA_CONTINUE_VEHICLE_PRICE", "متابعة لاختيار المركبة والسعر"));
        optionsPanel.setVisibility(View.VISIBLE);
        // The wizard is finished; the preview card is now what waits for the user.
        this.awaitingChoice = false;
        this.pendingStep = 0;
    }

    /**
     * Morning button of the schedule_period step; sets the AM half through setMeridiem(false).
     */
    public final void collapseVehicleTray() {
        setMeridiem(false);
    }

    /**
     * Fetches trip details one request at a time. Each reply goes to collectMessages, which
     * appends the row and calls this with index + 1; when index reaches the end of the list, the
     * loader stops and compareLastRideFare gets the collected rows. For three trips that is three
     * requests, for indices 0, 1 and 2, then the comparison.
     */
    public final void fetchMemberBookingAt(ArrayList<JSONObject> recentBookings, int index, ArrayList<JSONObject> rides) {
        if (index >= recentBookings.size()) {
            setLoading(false);
            addChatMessage(compareLastRideFare(rides), false);
            return;
        }
        String tripId = recentBookings.get(index).optString("iTripId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "getMemberBookings");
        params.put("memberId", Session.Data.MemberId.get());
        params.put("UserType", Session.Data.MemberType.get());
        params.put("memberType", Session.Data.MemberType.get());
        params.put("iTripId", tripId);
        // trackTask registers the request so onDestroy can cancel it.
        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                (response, file) -> collectMessages(rides, recentBookings, index, response, file)));
    }

    /**
     * Typed or spoken service choice. A number is tried first through selectVehicleByIndex, then
     * phrases for regular car, car bidding and motorcycle. Bidding and motorcycle phrases count
     * only when that service is available, and anything unmatched gets a prompt to choose by name
     * or number.
     */
    public final void selectVehicleFromText(String input) {
        String cleaned = normalizeArabic(input);
        int selected = -1;
        // A non-numeric reply leaves selected at -1 and goes on to the phrase checks.
        try {
            selected = Integer.parseInt(cleaned.trim());
        } catch (Exception ignored) {
        }
        if (selected > 0 && selectVehicleByIndex(selected)) {
            return;
        }

        // containsAnyPhrase folds both sides with normalizeArabic, so the phrases are written in
        // folded form (ه for ة, ا for أ).
        if (containsAnyPhrase(cleaned, "سياره عاديه", "طلب عادي", "عادي", "كلاسيك")) {
            applyVehicleChoice(TRANSPORT_CAR, ACTION_PREPARE_RIDE, "طلب سيارة عادية");
            return;
        }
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

    /**
     * Shows text with one button labelled actionLabel. Tapping it runs handleQuickAction with no
     * query, so an action that handleQuickAction does not know sends the label as typed text.
     */
    public final void postMessage(String text, String action, String actionLabel, boolean fromUser) {
        showSingleChoicePrompt(text, actionLabel, () -> handleQuickAction(action, null, actionLabel));
    }

    /** Returns the first value among the given keys that is neither blank nor the text "null". */
    public final String firstNonEmptyString(JSONObject object, String... keys) {
        for (String key : keys) {
            String value = object.optString(key);
            // org.json's optString returns the text "null" for a JSON null value, so that text is
            // treated as empty.
            if (value != null && !value.trim().isEmpty() && !"null".equalsIgnoreCase(value.trim())) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Evening button of the schedule_period step; sets the PM half through setMeridiem(true).
     */
    public final void expandVehicleTray() {
        setMeridiem(true);
    }

    /**
     * First server request of the screen, sent from onCreate; applyServerResponse decides from its
     * reply whether the assistant opens and what it shows first.
     */
    public final void loadAiConfig() {
        HashMap<String, Object> params = buildRequestParams("doraAiConfig");
        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                this::applyServerResponse));
    }

    /**
     * Maps a reply to one of the shown place suggestions. resolveChoiceIndex returns -1 for no
     * match or an unresolved tie, and then the user is asked by text and voice for the number or a
     * street with its city. The chosen place is selected without a second user bubble, since
     * handleUserText already added one.
     */
    public final void handleSuggestionChoice(String input) {
        int choice = resolveChoiceIndex(input);
        if (choice < 0) {
            addChatMessage("ما قدرت طابق جوابك مع الاقتراحات. احكي رقم الخيار، أو اسم الشارع مع المدينة.", false);
            DoraRealtimeVoiceService.respond(this, "ما قدرت أعرف أي اقتراح قصدك. احكي رقم الخيار أو اسم الشارع مع المدينة.");
            return;
        }
        selectSavedPlace(choice, false);
    }

    /**
     * Turns a place with coordinates into the pickup or the destination. The pickup branch updates
     * the fields and the draft's custom pickup, then continues with a waiting destination or asks
     * for one. The destination branch stores the place in the draft and starts ride preparation.
     */
    public final void resolveDestination(String address, String latitude, String longitude, boolean isPickup, String placeId) {
        clearPlaceResults();
        if (isPickup) {
            pickupAddress = address;
            pickupLatitude = latitude;
            pickupLongitude = longitude;
            rideOrchestrator.setCustomPickup(address, parseCoordinate(latitude), parseCoordinate(longitude));
            addChatMessage("ثبتت الانطلاق: " + pickupAddress, false);
            DoraRealtimeVoiceService.respond(this, "تمام، ثبتت موقع الانطلاق " + pickupAddress);
            if (!pendingDestinationText.isEmpty()) {
                searchPendingDestination();
                return;
            }
            askForDestination();
            return;
        }
        // A new destination gets its own automatic route and quote retry, so both counters start
        // over.
        preparationAttempts = 0;
        preparationFailures = 0;
        // The same address fills both text arguments of setResolvedDestination.
        rideOrchestrator.setResolvedDestination(address, address, placeId,
                parseCoordinate(latitude), parseCoordinate(longitude));
        destinationAddress = address;
        destinationLatitude = latitude;
        destinationLongitude = longitude;
        logPrepareState("destination_resolved");
        // Progress step 2 marks the first two steps done and the third active.
        updateTripProgress(2);
        showInputHint(true, "عم جهزلك الرحلة إلى " + destinationAddress + "...");
        lastNormalizedText = "";
        // A ride whose schedule day is chosen and a ride now share the same destination handling and
        // differ only in how the request continues.
        if (scheduleDayChosen) {
            startRidePreparation();
            return;
        }
        startRidePreparation();
    }

    // Returns the value of the first key that parses as a positive number.
    public final Double firstPositiveDouble(JSONObject json, String... keys) {
        // Returns null for a missing object. A key is skipped when it is missing, null,
        // unparsable, zero or negative; e.g. {"a": 0, "b": "3,5"} with keys a, b gives 3.5.
        if (json == null) {
            return null;
        }
        for (String key : keys) {
            if (json.has(key) && !json.isNull(key)) {
                // String.valueOf lets numbers and numeric strings go through the same parse, which
                // also accepts a comma decimal.
                Double value = parseCoordinate(String.valueOf(json.opt(key)));
                if (value != null && value > 0.0) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Reply to doraAiDeleteConversation. Action "1" means deleted, and a fresh conversation is
     * started; otherwise the server message, or a fixed text, is shown as a toast and the chat
     * stays.
     */
    public final void onConversationDeleted(String response, File file) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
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

    /**
     * Asks for the user's saved conversations; onRecentTripsLoaded opens the first one or shows
     * the welcome panel.
     */
    public final void loadConversations() {
        trackTask(ApiTask.execute(
                new ApiBuilder(buildRequestParams("doraAiConversations")).setLoader(false),
                this::onRecentTripsLoaded));
    }

    /**
     * Transport button of the local wizard. It acts only at pendingStep 3, moves to step 4 and
     * asks for the request mode.
     */
    public final void onTransportSelected(String type, String label) {
        if (pendingStep != 3) {
            return;
        }
        transport = type;
        pendingStep = 4;
        addChatMessage(label, true);
        DoraRealtimeVoiceService.context(this, "تم اختيار وسيلة النقل: " + label);
        askRequestMode();
    }

    /**
     * Applies the server_manifest: theme colour, welcome text, quick prompts, which header buttons
     * show and which components are switched off. A null manifest leaves everything as it is.
     */
    public final void applyConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        confirmPayload = config;
        chatStep = config.optInt("_version", 0);
        JSONObject app = config.optJSONObject("app");
        JSONObject theme = app == null ? null : app.optJSONObject("theme");
        // A missing or invalid primary colour falls back to rgb(18, 104, 232), the same blue used
        // for the selected vehicle card border.
        int primary = parseColorOrDefault(theme == null ? "" : theme.optString("primary"), Color.rgb(18, 104, 232));
        sendButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        voiceButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        confirmButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        JSONObject chat = config.optJSONObject("chat");
        if (chat != null) {
            greetingText = valueOrDefault(chat.optString("welcome"), greetingText);
            JSONArray prompts = chat.optJSONArray("quick_prompts");
            // An empty quick_prompts array keeps the current prompts instead of clearing them.
            if (prompts != null && prompts.length() > 0) {
                quickPrompts = prompts;
            }
        }
        JSONObject home = config.optJSONObject("home");
        if (home != null) {
            voiceButton.setVisibility(home.optBoolean("show_voice", true) ? View.VISIBLE : View.GONE);
            findViewById(R.id.doraHistoryButton).setVisibility(home.optBoolean("show_history", true) ? View.VISIBLE : View.GONE);
        }
        JSONArray components = config.optJSONArray("components");
        if (components != null) {
            for (int i = 0; i < components.length(); i++) {
                JSONObject component = components.optJSONObject(i);
                // Only components with enabled explicitly false are acted on; a missing flag
                // counts as enabled, and non-object entries are skipped.
                if (component == null || component.optBoolean("enabled", true)) {
                    continue;
                }
                String type = component.optString("type");
                // Switching off the composer hides the voice and image buttons but leaves the text
                // field.
                if ("composer".equals(type)) {
                    voiceButton.setVisibility(View.GONE);
                    attachButton.setVisibility(View.GONE);
                } else if ("quick_actions".equals(type)) {
                    // Switching off quick actions empties the prompts, so addChoiceButtons shows
                    // its fallback labels.
                    quickPrompts = new JSONArray();
                }
            }
        }
    }

    /**
     * Whole numbers within 0.01 print without decimals, others with one decimal in US format:
     * 12.004 gives "12", 33.333 gives "33.3", and -3.0 gives "-3".
     */
    public final String formatNumber(double value) {
        if (Math.abs(value - Math.rint(value)) < 0.01) {
            return String.valueOf((long) Math.rint(value));
        }
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Reload-price button. Resetting the failure count gives the next quote failure its automatic
     * retry again; refreshRideSummary then re-quotes or re-routes.
     */
    public final void announcePriceCheck() {
        preparationFailures = 0;
        refreshRideSummary("عم حضرلك السعر...");
    }

    /**
     * Loads the booking list to find the latest completed trip. refresh is passed on to
     * onLastTripLoaded, where true also opens that trip's detail screen.
     */
    public final void loadMemberBookings(final boolean refresh) {
        setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "getMemberBookings");
        params.put("memberId", Session.Data.MemberId.get());
        Session.Data memberType = Session.Data.MemberType;
        params.put("UserType", memberType.get());
        params.put("memberType", memberType.get());
        // The comparison request sends an empty tripdataPage in the same way.
        params.put("tripdataPage", "");

        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                (response, responseFile) -> onLastTripLoaded(refresh, response, responseFile)));
    }


    /**
     * Voice select_transport handler with three cases. When a route and summary step already
     * exist, the vehicle is changed in the draft and re-quoted over the same route. In the
     * service_choice step the text goes to selectVehicleFromText. In the server flow's transport
     * step the choice is stored and the request_mode step follows.
     */
    public final void handleVehicleChange(String query) {
        if (rideDraft.distance != null && rideDraft.duration != null && draftJson != null) {
            String text = valueOrDefault(query, "").toLowerCase(Locale.ROOT);
            // Anything that doesn't mention a motorcycle counts as a car, including empty text.
            boolean motorcycle = text.contains("motor") || text.contains("موتور") || text.contains("دراج");
            if (motorcycle && !awaitingDestination && !motorAvailable) {
                DoraRealtimeVoiceService.respond(this, "الموتور مو متوفر حالياً بهالمنطقة. ما غيرت نوع الرحلة.");
                return;
            }

            DoraRideIntentResult result = new DoraRideIntentResult();
            result.intent = DoraRideDraft.Intent.CHANGE_VEHICLE;
            result.vehicleSemantic = motorcycle ? DoraRideDraft.VehicleSemantic.MOTORCYCLE : DoraRideDraft.VehicleSemantic.CAR;
            rideOrchestrator.apply(result);
            // requestQuote reads transport from the field, so it is set before the quote request.
            transport = motorcycle ? "motor" : "car";
            optionsPanel.setVisibility(View.GONE);
            // The route's distance and duration are reused; only the price is fetched again.
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
            return;
        }

        if ("service_choice".equals(flowStepId)) {
            selectVehicleFromText(query);
        } else if ("transport".equals(flowStepId)) {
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
            // The request_mode step comes from the server ride_flow.
            showTripStep("request_mode");
        } else {
            DoraRealtimeVoiceService.respond(this, "لازم نثبت الوجهة أول شي، وبعدها منختار نوع الرحلة.");
        }
    }

    /**
     * Used by the buttons of showVehicleTypePicker. The CREATE_RIDE intent carries both vehicle
     * and mode, and the engine's next action decides what is asked or calculated next.
     */
    public final void createRideFromButton(DoraRideDraft.VehicleSemantic vehicle, DoraRideDraft.RideMode mode) {
        DoraRideIntentResult result = new DoraRideIntentResult();
        result.intent = DoraRideDraft.Intent.CREATE_RIDE;
        result.vehicleSemantic = vehicle;
        result.rideMode = mode;
        handleEngineResult(applyIntent("button-service-" + System.nanoTime(), result));
    }

    // Steps the ride flow back one stage; returns true when the step was handled here.
    public final boolean advanceFlow() {
        // A chat reply still loading (but not a place search) blocks back navigation with a short
        // toast.
        if (loading && !isSearching) {
            Toast.makeText(this, "استني شوي لحتى يكتمل الرد", Toast.LENGTH_SHORT).show();
            return true;
        }
        // An in-flight place search is abandoned. Raising activeRequestId and cancelCounter makes
        // its reply, and any route or quote reply, be ignored.
        if (isSearching) {
            activeRequestId++;
            cancelCounter++;
            isSearching = false;
            setLoading(false);
        }
        // With vehicle options on screen, the options are dropped and the flow returns to service
        // choices with actions and choice waiting re-enabled.
        if (optionsPanel.getVisibility() == View.VISIBLE && vehicleOptions.length() > 0) {
            // Emptying vehicleOptions also keeps resumePendingFlow from redrawing the options
            // after a restore.
            optionsPanel.setVisibility(View.GONE);
            vehicleOptions = new JSONArray();
            actionsEnabled = true;
            awaitingChoice = true;
            showServiceChoices();
            return true;
        }
        if (actionsEnabled) {
            // Back map of the server flow: vehicle_choice and summary go to service_choice,
            // service_choice and transport to destination, request_mode to transport, and
            // destination to pickup. Any other step gives "" and falls through.
            String next = "";
            if ("vehicle_choice".equals(flowStepId) || "summary".equals(flowStepId)) {
                next = "service_choice";
            } else if ("service_choice".equals(flowStepId)) {
                next = "destination";
            } else if ("request_mode".equals(flowStepId)) {
                next = "transport";
            } else if ("transport".equals(flowStepId)) {
                next = "destination";
            } else if ("destination".equals(flowStepId)) {
                next = "pickup";
            }
            if (!next.isEmpty()) {
                clearPlaceResults();
                if ("service_choice".equals(next)) {
                    showServiceChoices();
                } else if ("destination".equals(next) && hasValidCoordinates()) {
                    // The destination is asked afresh: the draft's query and resolved place go.
                    rideDraft.destinationQuery = null;
                    // With a valid pickup, the destination is cleared and asked afresh; without
                    // one, showTripStep shows the server's destination step instead.
                    rideOrchestrator.setResolvedDestination(null, null, null, null, null);
                    askForDestination();
                } else if ("pickup".equals(next)) {
                    flowStepId = "pickup";
                    inputField.setHint(labelFor("LBL_DORA_ENTER_PICKUP_LOCATION", "اكتب موقع الانطلاق"));
                    addChatMessage("اكتبلي اسم منطقة أو شارع الانطلاق.", false);
                } else {
                    showTripStep(next);
                }
                return true;
            }
        }
        // Local wizard without a server flow: steps 3 and 4 go back to the destination question,
        // step 2 back to the pickup choices, and step 1 falls through to the system back.
        if (awaitingChoice && pendingStep > 1) {
            if (pendingStep >= 3) {
                askDestination();
            } else {
                showPickupChoices(preferBid);
            }
            return true;
        }
        // false lets onBackPressed close the screen.
        return false;
    }

    /**
     * Manual retry button of onPreparationFailed. It resets the attempt count so a new failure is
     * retried once automatically again.
     */
    public final void handleResponse(JSONObject response) {
        preparationAttempts = 0;
        requestDirections(response);
    }





    /**
     * Loads the messages of conversationId; onMessagesLoaded rebuilds the chat from them.
     * lastInput is cleared so a message typed after the reload always gets its bubble.
     */
    public final void loadMessages() {
        lastInput = "";
        HashMap<String, Object> params = buildRequestParams("doraAiMessages");
        params.put("conversation_id", conversationId);
        progressBar.setVisibility(View.VISIBLE);
        trackTask(ApiTask.execute(
                new ApiBuilder(params).setLoader(false),
                this::onMessagesLoaded));
    }

    /**
     * Voice select_vehicle handler. It needs quoted vehicles on screen, then resolves the reply by
     * 1-based number, by ordinal word for the first three, and then by name or id. With options
     * Economy and Comfort, "2" selects Comfort, as does "comfort please" through the name check.
     */
    public final void selectVehicleByInput(String query) {
        if (vehicleOptions == null || vehicleOptions.length() == 0 || choicesContainer == null) {
            DoraRealtimeVoiceService.respond(this, "لسا عم احسب المركبات والأسعار. استنى شوي وبعدها اختار.");
            return;
        }
        // normalizeLooseText keeps only letters and digits, so "2." becomes "2" before the number
        // parse.
        String normalized = normalizeLooseText(query);
        int selectedIndex = -1;
        try {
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
                // A name matches when either text contains the other; an id must equal the whole
                // reply.
                if (!name.isEmpty() && (normalized.contains(name) || name.contains(normalized)) || (!id.isEmpty() && normalized.equals(id))) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // The index must also exist among the chips, since the chosen chip is highlighted as the
        // selected card.
        if (selectedIndex < 0 || selectedIndex >= choicesContainer.getChildCount()) {
            DoraRealtimeVoiceService.respond(this, "ما عرفت أي مركبة قصدك. احكي اسمها أو رقمها من القائمة.");
            return;
        }
        JSONObject option = vehicleOptions.optJSONObject(selectedIndex);
        View child = choicesContainer.getChildAt(selectedIndex);
        if (option != null && child instanceof LinearLayout) {
            selectVehicle(draftJson, option, routeDistanceKm, duration, (LinearLayout) child);
            // selectVehicle has just set selectedVehicleName and priceLabel, so the spoken
            // confirmation reads the new choice.
            DoraRealtimeVoiceService.respond(this, "اخترت " + selectedVehicleName + " بسعر " + priceLabel + ". إذا الملخص مناسب قل أكد الطلب.");
        }
    }

    /**
     * Not read-only: the text is fed to the engine through acceptTextInput, which replaces
     * rideDraft and lastIntentResult, and the later branches of submitUserInput read that parse.
     * Input the engine reports as a duplicate is never treated as a cancellation.
     */
    public final boolean isCancelRequest(String query) {
        DoraRideAssistantEngine.Result classification = acceptTextInput(DoraRideAssistantSession.InputSource.TEXT, query);
        if (classification.duplicate) {
            return false;
        }
        return Boolean.TRUE.equals(lastIntentResult.cancellation);
    }

    /**
     * Runs a chip or suggestion action. The prepare_ actions start a ride flow.
     * use_current_location starts one and, in the server flow with a known pickup, jumps to the
     * destination step. choose_pickup and choose_destination open the place pickers and set which
     * step follows. Anything else is put in the input field and sent as text.
     */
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
            // Only a pickup with address and both coordinates allows skipping to the destination
            // step.
            if (actionsEnabled && !pickupAddress.isEmpty() && !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty()) {
                showTripStep("destination");
            }
        } else if ("choose_pickup".equals(action)) {
            addChatMessage(label, true);
            startRideRequest(false);
            if (actionsEnabled) {
                currentStep = "destination";
                // After the pickup picker, a chosen place continues at the destination step and a
                // cancel returns to the pickup step.
                fallbackSlot = "pickup";
            }
            openPickupSearch();
        } else if ("choose_destination".equals(action)) {
            addChatMessage(label, true);
            // A flow already waiting for a choice is not restarted.
            if (!awaitingChoice) {
                startRideRequest(false);
            }
            if (actionsEnabled) {
                // After the destination picker, a chosen place continues at transport and a cancel
                // returns to the destination step.
                currentStep = "transport";
                fallbackSlot = "destination";
            }
            // clearPendingText opens the destination picker with an empty query.
            clearPendingText();
        } else {
            // The query text is preferred; the label is sent when the query is null or blank.
            inputField.setText(valueOrDefault(query, label));
            inputField.setSelection(inputField.length());
            submitUserInput();
        }
    }

    /**
     * One step of the fetchMemberBookingAt chain. The first row of the reply's message array is
     * appended, and a missing row or unreadable reply just skips that trip. The chain always goes
     * on with the next index, so one bad reply does not stop the comparison.
     */
    public final void collectMessages(ArrayList messages, ArrayList remaining, int index, String response, File responseFile) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            JSONArray rows = new JSONObject(response).optJSONArray("message");
            JSONObject row = rows == null ? null : rows.optJSONObject(0);
            if (row != null) {
                messages.add(row);
            }
        } catch (Exception ignored) {
        }
        fetchMemberBookingAt(remaining, index + 1, messages);
    }

    /**
     * Loads the fare detail of one trip for onTripFareLoaded; feedback decides whether the trip
     * detail screen opens afterwards.
     */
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
                (response, responseFile) -> onTripFareLoaded(feedback, tripId, response, responseFile)));
    }

    /**
     * Marks one vehicle card as chosen and shows the summary. ride is the summary step and quote
     * the vehicle object. Callers pass the route distance in km and the duration in minutes as the
     * third and fourth arguments, which go on to setQuoteSnapshot and renderRideSummary.
     */
    public final void selectVehicle(JSONObject ride, JSONObject quote, double fare, int length, LinearLayout card) {
        // The previous card goes back to the unselected style (dark fill, 1dp light border) before
        // the new one gets the selected style.
        if (actionPanel != null && actionPanel != card) {
            GradientDrawable normalBg = new GradientDrawable();
            normalBg.setColor(Color.rgb(9, 27, 43));
            normalBg.setCornerRadius(dpToPx(16));
            normalBg.setStroke(dpToPx(1), Color.rgb(95, 170, 255));
            actionPanel.setBackground(normalBg);
        }
        actionPanel = card;
        // These fields feed the summary text and the handoff extras in submitRide.
        selectedVehicleTypeId = quote.optString("id");
        selectedVehicleName = quote.optString("name");
        // The price label: for example fare "12.5" and currency "USD" give "12.5 USD".
        priceLabel = quote.optString("fare") + " " + quote.optString("currency");
        vehicleImageUrl = quote.optString("image_url");
        advantageText = valueOrDefault(quote.optString("advantage"), describeVehicleCategory(quote));
        // The orchestrator records the selection with the route figures and price;
        // renderRideSummary then prefers the draft's values where they are set.
        rideOrchestrator.setQuoteSnapshot(selectedVehicleTypeId, fare, length, routePolyline, priceLabel, quote.optString("currency"));
        logPrepareState("quote_ready");
        logRidePipeline("QUOTE_READY", "availableVehicles=" + vehicleOptions.length()
                + " selectedVehicleId=" + selectedVehicleTypeId
                + " priceValid=" + !priceLabel.isEmpty()
                + " currency=" + truncateAddressLabel(quote.optString("currency")));
        GradientDrawable selectedBg = new GradientDrawable();
        selectedBg.setColor(Color.rgb(12, 52, 82));
        selectedBg.setCornerRadius(dpToPx(16));
        selectedBg.setStroke(dpToPx(2), Color.rgb(18, 104, 232));
        card.setBackground(selectedBg);
        cancelReason = "نقدي";
        renderRideSummary(ride, fare, length);
    }

    /**
     * Feeds a structured intent to the engine under the key in text (button-… or voice-… strings
     * built by callers) and adopts the resulting draft. The orchestrator and submission
     * coordinator are built around a specific draft object, so both are recreated.
     * lastIntentResult keeps the parsed intent for later branches.
     */
    public final DoraRideAssistantEngine.Result applyIntent(
            String text, DoraRideIntentResult parsed) {
        DoraRideAssistantEngine.Result result = rideEngine.acceptIntent(text, parsed);
        rideDraft = result.draft;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        lastIntentResult = result.intent;
        return result;
    }

    /**
     * Quote failure handler. The first failure since the last reset re-requests the quote over the
     * known route; the next one shows a manual reload button. E.g. failure 1 with a route:
     * preparationFailures goes from 0 to 1 and the quote is retried; failure 2: the count is 1,
     * not 0, so the prompt appears.
     */
    public final void handlePreparationFailure(JSONObject ride, String reason, String error) {
        optionsPanel.setVisibility(View.GONE);
        // The backend message is cut to one line of at most 120 characters for the log.
        logRidePipeline("PREPARATION_FAILED", "reason=" + reason + " backendMessage=" + truncateAddressLabel(error));
        if (preparationFailures++ == 0
                && rideDraft.distance != null && rideDraft.duration != null) {
            showInputHint(true, "ما قدرت أجيب السعر هلأ، عم جرب مرة ثانية...");
            requestQuote(ride, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
            return;
        }
        showInputHint(false, null);
        showSingleChoicePrompt("ما قدرت أحسب سعر الرحلة حالياً. جرّب مرة ثانية بعد شوي.",
                "إعادة تحميل السعر", this::announcePriceCheck);
    }

    /**
     * Reply to doraAiConfig. It decides whether the assistant opens and sets greeting, ride flow,
     * quote labels and quick prompts. Then it picks the first screen: a restored flow, a ride
     * requested by the caller, the given conversation, or the latest saved one.
     */
    public final void applyServerResponse(String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        try {
            JSONObject json = new JSONObject(response);
            // The assistant opens only when the server answers Action "1" and either the bot is
            // enabled, or the caller asked for a preview and the server allows previews. Otherwise
            // the screen closes with the server's message.
            boolean enabled = "Yes".equalsIgnoreCase(json.optString("bot_enabled"));
            boolean preview = getIntent().getBooleanExtra("dora_bot_preview", false)
                    && "Yes".equalsIgnoreCase(json.optString("bot_preview_enabled"));
            if (!"1".equals(json.optString("Action")) || (!enabled && !preview)) {
                Toast.makeText(this, json.optString("message", "مساعد Dora متوقف مؤقتاً"), Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            // A server welcome equal to this default text keeps the current greeting
            String welcome = valueOrDefault(json.optString("assistant_welcome"), greetingText);
            greetingText = "مرحباً، أنا Dora. اسألني عن رحلتك الحالية أو رحلاتك السابقة، وسأساعدك خطوة بخطوة."
                    .equals(welcome) ? greetingText : welcome;
            // A known first name replaces any welcome with a personal greeting.
            String firstName = valueOrDefault(json.optString("user_first_name"), "");
            if (!firstName.isEmpty()) {
                greetingText = "أهلاً " + firstName + "، شو أخبارك اليوم؟"
                        + "\nكيف فيني ساعدك، بدك رحلة أو بدك نحكي بشي معيّن؟ خبرني.";
            }
            // ride_flow holds the server step definitions read by findStepById and showTripStep.
            draftPayload = json.optJSONObject("ride_flow");
            quoteUi = json.optJSONObject("quote_ui");
            // May become null when the reply has no quick_prompts; addChoiceButtons then uses its
            // fallback labels.
            quickPrompts = json.optJSONArray("quick_prompts");
            // Runs after the fields above, so manifest values (welcome, quick prompts) win over
            // the top-level ones.
            applyConfig(json.optJSONObject("server_manifest"));
            clearSuggestions(quickPrompts);

            String action = valueOrDefault(getIntent().getStringExtra("dora_action"), "");
            // A flow restored from saved state is redrawn before any caller action is considered.
            if (awaitingInput) {
                if (conversationId > 0) loadMessages();
                else {
                    resetChatPanel();
                    resumePendingFlow();
                }
                return;
            }
            // prepare_ride or prepare_bid from the caller starts the ride flow on a fresh chat
            // panel.
            if ("prepare_ride".equals(action) || "prepare_bid".equals(action)) {
                resetChatPanel();
                startRideRequest("prepare_bid".equals(action));
                return;
            }
            if (conversationId > 0) loadMessages();
            else loadConversations();
        } catch (Exception error) {
            // A reply that cannot be read shows a toast and the welcome panel; unlike the disabled
            // case, the screen stays open.
            Toast.makeText(this, "تعذر الاتصال بمساعد Dora", Toast.LENGTH_LONG).show();
            clearSuggestions(null);
            resetChatPanel();
        }
    }

    /**
     * Requests the route for the current draft. A missing required field sends the engine's
     * refreshed state to handleEngineResult, which asks for what is missing. A route request for a
     * draft version already in flight is not repeated.
     */
    public final void requestDirections(JSONObject ride) {
        // false: the route itself is not required yet, since this request is what produces it.
        String reason = getQuoteBlockReason(false);
        if (reason != null) {
            Log.d("RIDE_ASSISTANT", buildSessionSummary(reason));
            showInputHint(false, null);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        if (pendingVersion == rideDraft.version) {
            logRidePipeline("DIRECTION_REQUEST_SKIPPED",
                    "reason=SAME_DRAFT_ALREADY_IN_FLIGHT");
            return;
        }
        showInputHint(true, "عم حسبلك الطريق...");
        optionsPanel.setVisibility(View.GONE);
        routePolyline = "";
        // A new request id makes any earlier route or quote reply void.
        int requestId = ++cancelCounter;
        long version = rideDraft.version;
        pendingVersion = version;
        logRidePipeline("DIRECTION_REQUEST_SENT", "status=sent");
        // Uses the string pickup and destination fields, not the draft. The reply comes back to
        // onRouteResponse with this request id and version.
        AppService.getInstance().executeService(this, new DataProvider.DataProviderBuilder(pickupLatitude, pickupLongitude)
                        .setDestLatitude(destinationLatitude).setDestLongitude(destinationLongitude)
                        .setWayPoints(new JSONArray()).build(), AppService.Service.DIRECTION,
                response -> onRouteResponse(requestId, version, ride, response));
    }

    /**
     * Entry point for typed text (send button, IME send, chips). Checks run in a fixed order:
     * draft cancel, pickup search, draft edits, trip comparison, last-trip details, home services,
     * navigation, and then either a ride intent for the engine or free chat with the server.
     */
    public final void submitUserInput() {
        final String text = inputField.getText().toString().trim();
        // Empty text is accepted only with an attached image (currentRideId). Nothing is sent
        // while a reply loads or the progress bar shows, which also covers route and quote work.
        if ((text.isEmpty() && currentRideId.isEmpty()) || loading || progressBar.getVisibility() == View.VISIBLE) return;
        // With a draft open, isCancelRequest is also the engine parse of this text that the
        // following branches read.
        if (hasActiveDraft() && isCancelRequest(text)) {
            inputField.setText("");
            addChatMessage(text, true);
            addChatMessage("تم إلغاء مسودة الرحلة فقط.", false);
            // Only the draft's pending UI is cleared; the conversation goes on.
            awaitingChoice = false;
            actionsEnabled = false;
            optionsPanel.setVisibility(View.GONE);
            return;
        }
        // A place typed while the pickup is the step asked for is searched for the pickup, and the
        // parse above doesn't keep it as the destination.
        if ("pickup".equals(flowStepId) && placeSuggestions.isEmpty()) {
            inputField.setText("");
            addChatMessage(text, true);
            rideDraft.destinationQuery = null;
            startPlaceSearch(text, false);
            return;
        }
        // These draft-edit branches act on lastIntentResult, the parse isCancelRequest just made
        // of this text. They are checked before any other parsing.
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.UNKNOWN
                && Utils.checkText(lastIntentResult.destinationQuery)) {
            // The engine parsed a destination without a clear intent. Its refreshed next action
            // decides what follows, e.g. RESOLVE_DESTINATION starts the place search.
            inputField.setText("");
            addChatMessage(text, true);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        // A changed destination is searched at once, and the open summary card is hidden until a
        // new quote exists.
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_DESTINATION
                && Utils.checkText(lastIntentResult.destinationQuery)) {
            inputField.setText("");
            addChatMessage(text, true);
            optionsPanel.setVisibility(View.GONE);
            startPlaceSearch(lastIntentResult.destinationQuery, false);
            return;
        }
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_VEHICLE && draftJson != null) {
            inputField.setText("");
            addChatMessage(text, true);
            // transport is set from the draft's vehicle semantic before the change is acted on
            // (the change dropped the route, so the engine routes and quotes again), so the new
            // quote uses the changed vehicle.
            transport = rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE ? "motor" : "car";
            optionsPanel.setVisibility(View.GONE);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        // A price change is carried by the new draft; the engine's next action decides whether to
        // ask, route or quote.
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_PRICE) {
            inputField.setText("");
            addChatMessage(text, true);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        // A switch to bidding needs the offered price before a new quote; a switch to normal
        // re-quotes directly.
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_RIDE_MODE && draftJson != null) {
            inputField.setText("");
            addChatMessage(text, true);
            pendingAction = rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                    ? "prepare_bid" : "prepare_ride";
            if (rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                    && rideDraft.offeredPrice == null) {
                rideOrchestrator.setPendingAction(
                        DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE);
                addChatMessage("قديش حابب تعرض للسائق؟", false);
                return;
            }
            refreshRideSummary("عم حدّث السعر...");
            return;
        }
        // Checked before isLastTripQuery, so text that fits both goes to the price comparison.
        if (isComparisonRequest(text)) {
            inputField.setText("");
            addChatMessage(text, true);
            loadMemberBookings();
            return;
        }
        if (isLastTripQuery(text)) {
            inputField.setText("");
            addChatMessage(text, true);
            // Only text with an open or show verb also opens the trip detail screen after the
            // answer.
            loadMemberBookings(containsAny(normalizeArabic(text), "افتح", "افتحي", "ورجيني", "فوتني", "طلعلي"));
            return;
        }

        // A home service named in the text closes the assistant and opens that service on the home
        // screen.
        JSONObject match = findBestMatchingRide(text);
        if (match != null) {
            inputField.setText("");
            addChatMessage(text, true);
            String title = valueOrDefault(match.optString("title"), "الخدمة المطلوبة");
            // Delivery requests get a longer explanation before the hand-off.
            if (isDeliveryRequest(text)) {
                addChatMessage("تمام، رح افتحلك خدمة التوصيل الفورية. اختار توصيل بالدراجة أو بالسيارة حسب حجم الشحنة، ومنكمّل.", false);
            } else {
                addChatMessage("تمام، رح فوتك على " + title + ".", false);
            }
            Intent home = new Intent();
            home.putExtra("dora_action", "open_home_service");
            home.putExtra("dora_home_service_category", match.optString("category"));
            home.putExtra("dora_home_service_title", title);
            finishWithResult(home);
            return;
        }

        // A screen named in the text (wallet, bookings, settings and the like) closes the
        // assistant with that action.
        String action = detectUiAction(text);
        if (!action.isEmpty()) {
            inputField.setText("");
            addChatMessage(text, true);
            handleNavigationAction(action);
            return;
        }

        // Parsed without touching the engine. The ride path below is taken when either this parse
        // or isCreateRideIntent finds CREATE_RIDE.
        DoraRideIntentResult parsedInput = DoraRideLanguageNormalizer.fromText(text, rideDraft);
        if (!isCreateRideIntent(text) && parsedInput.intent != DoraRideDraft.Intent.CREATE_RIDE) {
            // A whole-message confirmation while the summary card is open confirms the ride
            // instead of chatting.
            if (optionsPanel.getVisibility() == View.VISIBLE && isConfirmationReply(text)) {
                inputField.setText("");
                addChatMessage(text, true);
                submitRide();
                return;
            }
            // Free chat is used unless a choice, place suggestions, action or scheduling question is
            // pending. Empty text is always sent as a chat request carrying only the image.
            if (!(awaitingChoice || !placeSuggestions.isEmpty() || actionsEnabled || flowStepId.startsWith("schedule_")) || text.isEmpty()) {
                // An image-only send uses a fixed prompt asking for a short analysis of the image.
                String prompt = text.isEmpty() ? "حلل هذه الصورة وساعدني باختصار" : text;
                actionContainer.setVisibility(View.GONE);
                if (pendingView != null) {
                    chatContainer.removeView(pendingView);
                    pendingView = null;
                }

                // After a failed send the text is restored and lastInput is set, so sending the
                // same text again adds no second bubble.
                boolean repeated = prompt.equals(lastInput);
                inputField.setText("");
                if (!repeated) addChatMessage(prompt, true);
                lastInput = "";
                setLoading(true);

                HashMap<String, Object> params = buildRequestParams("doraAiChat");
                params.put("conversation_id", conversationId);
                params.put("message", prompt);
                // The image is attached once: its data is copied for the callback and cleared
                // here, and handleAssistantResponse restores it if the send fails.
                if (!currentRideId.isEmpty()) {
                    params.put("image_data", currentRideId);
                    params.put("image_mime", imageMimeType);
                }
                String imageData = currentRideId;
                currentRideId = "";
                trackTask(ApiTask.execute(new ApiBuilder(params).setLoader(false),
                        (response, file) -> handleAssistantResponse(imageData, prompt, response, file)));
                return;
            }
            // A pending choice, suggestion list, server step or schedule question sends the text
            // to handleUserText.
            inputField.setText("");
            onUserTextReceived(text);
            return;
        }
        inputField.setText("");
        // The welcome chips go, as they do when a chip is tapped.
        if (pendingView != null) { chatContainer.removeView(pendingView); pendingView = null; }
        addChatMessage(text, true);
        // A new ride request reaches the engine through processTextInput after the user bubble is
        // shown.
        processTextInput(text);
    }

    /**
     * Feeds raw text to the engine with the current time, adopts the new draft and rebuilds the
     * orchestrator and submission coordinator around it, as applyIntent does. A null result.intent
     * marks a duplicate input and is logged as DUPLICATE.
     */
    public final DoraRideAssistantEngine.Result acceptTextInput(
            DoraRideAssistantSession.InputSource source, String text) {
        DoraRideAssistantEngine.Result result = rideEngine.acceptText(
                source, text, System.currentTimeMillis());
        rideDraft = result.draft;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        lastIntentResult = result.intent;
        Log.d("RIDE_ASSISTANT", "SESSION_ID=" + rideSession.getSessionId()
                + " INPUT_SOURCE=" + source
                + " PARSED_INTENT=" + (result.intent == null ? "DUPLICATE" : result.intent.intent)
                + " NEW_STATE=" + result.state
                + " NEXT=" + result.nextAction
                + " DRAFT_VERSION=" + rideDraft.version);
        return result;
    }

    // A voice command is the action name, optionally followed by a unit separator (0x1F) and a JSON payload.
    public final void handleVoiceCommand(String rawCommand) {
        // An empty command is ignored.
        if (rawCommand.isEmpty())
            return;
        String command = rawCommand;
        JSONObject payload = null;
        // Everything after the first separator is parsed as JSON. Invalid JSON leaves payload
        // null, and the handlers then receive empty strings.
        int separator = rawCommand.indexOf('\u001f');

        if (separator >= 0) {
            command = rawCommand.substring(0, separator);
            try {
                payload = new JSONObject(rawCommand.substring(separator + 1));
            } catch (Exception ignored) {
            }
        }

        switch (command) {
            case "prepare_ride" -> handleVoiceRideRequest(false, payload);
            case "prepare_bid" -> handleVoiceRideRequest(true, payload);
            // A place choice before suggestions exist is answered by voice, not guessed.
            case "select_place_suggestion" -> {
                if (placeSuggestions.isEmpty()) {
                    DoraRealtimeVoiceService.respond(this, "لسا عم دور على العناوين. استنى الاقتراحات الثلاثة وبعدين اختار.");
                } else {
                    // choice is preferred; name is used when choice is blank.
                    handleSuggestionChoice(payload == null ? "" : valueOrDefault(payload.optString("choice"), payload.optString("name")));
                }
            }
            case "select_transport" -> handleVehicleChange(payload == null ? "" : payload.optString("transport"));
            case "select_request_mode" -> handleRequestModeInput(payload == null ? "" : payload.optString("mode"));
            case "select_vehicle" -> selectVehicleByInput(payload == null ? "" : valueOrDefault(payload.optString("vehicle"), payload.optString("choice")));
            case "confirm_ride" -> {
                // A voice confirmation counts only when the summary card is visible and its button
                // is enabled.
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
                // The key is built from the raw command's hash, so the same command text always
                // yields the same key.
                handleEngineResult(applyIntent("voice-cancel-" + rawCommand.hashCode(), cancellation));
            }
            case "open_home_service" -> openHomeService(payload);
            // Other commands are ignored unless they are navigation actions, which close the
            // screen with that action.
            default -> {
                if (isNavigationAction(command)) {
                    Intent result = new Intent();
                    result.putExtra("dora_action", command);
                    finishWithResult(result);
                }
            }
        }
    }

    /**
     * Reply to doraAiConversations. The first conversation in data is opened; an empty list, a
     * non-positive id or an unreadable reply shows the welcome panel.
     */
    public final void onRecentTripsLoaded(String r, File f) {
        if (isFinishing() || isDestroyed()) return;
        try {
            JSONArray rides = new JSONObject(r).optJSONArray("data");
            // The history area and its scroll view are cleared and hidden before either outcome.
            bottomContainer.removeAllViews();
            chipScroll.setVisibility(View.GONE);
            if (rides == null || rides.length() == 0) {
                resetChatPanel();
                return;
            }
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

    /**
     * Writes one log line with the draft version, pickup and destination validity and status,
     * followed by the caller's details.
     */
    public final void logRidePipeline(String operation, String details) {
        DoraRideDraft draft = rideDraft;
        Log.d(TAG, "operation=" + operation
                + " draftVersion=" + draft.version
                + " pickupValid=" + draft.hasValidPickup()
                + " destinationValid=" + (draft.destinationLatitude != null && draft.destinationLongitude != null)
                + " finalStatus=" + draft.status
                + " " + details);
    }

    /**
     * Evaluates an option's requires value from the server flow. Empty means always shown.
     * current_location needs a full pickup, motor_service needs any motorcycle service,
     * normal_for_transport needs motorcycles only when transport is motor, and bid_for_transport
     * needs the bid flag of the current transport. Any other value hides the option.
     */
    public final boolean isRequirementMet(String requirement) {
        if (requirement == null || requirement.isEmpty()) {
            return true;
        }
        if ("current_location".equals(requirement)) {
            return !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty() && !pickupAddress.isEmpty();
        }
        if ("motor_service".equals(requirement)) {
            return motorAvailable || motorBidAvailable;
        }
        if ("normal_for_transport".equals(requirement)) {
            return !"motor".equals(transport) || motorAvailable;
        }
        if ("bid_for_transport".equals(requirement)) {
            if ("motor".equals(transport)) {
                return motorBidAvailable;
            }
            return bidAvailable;
        }
        return false;
    }

    // Converts Arabic-Indic digits to ASCII digits.
    public final String normalizeDigits(String value) {
        return valueOrDefault(value, "").replace('\u0660', '0').replace('\u0661', '1').replace('\u0662', '2')
                .replace('\u0663', '3').replace('\u0664', '4').replace('\u0665', '5').replace('\u0666', '6')
                .replace('\u0667', '7').replace('\u0668', '8').replace('\u0669', '9');
    }

    /**
     * Result of the realtime voice screen: its dora_action string is run as a voice command.
     */
    public final void onVoiceActionResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            handleVoiceCommand(valueOrDefault(data.getStringExtra("dora_action"), ""));
        }
    }

    /**
     * Reply of the booking list. The first completed trip is taken and its fare detail loaded. A
     * missing trip, a trip without iTripId or an unreadable reply stops the loader and posts a
     * chat message instead.
     */
    public final void onLastTripLoaded(boolean openDetails, String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        try {
            JSONObject trip = findFirstCompletedTrip(new JSONObject(response).optJSONArray("message"));
            if (trip == null) {
                setLoading(false);
                addChatMessage("\u0645\u0627 \u0644\u0642\u064a\u062a \u0631\u062d\u0644\u0629 \u0645\u0643\u062a\u0645\u0644\u0629 \u0636\u0645\u0646 \u0623\u062d\u062f\u062b \u0627\u0644\u0631\u062d\u0644\u0627\u062a \u0628\u062d\u0633\u0627\u0628\u0643.",
                        false);
                return;
            }
            String tripId = trip.optString("iTripId");
            if (tripId.isEmpty()) {
                setLoading(false);
                addChatMessage("\u0644\u0642\u064a\u062a \u0622\u062e\u0631 \u0631\u062d\u0644\u0629\u060c \u0628\u0633 \u0631\u0642\u0645\u0647\u0627 \u0645\u0648 \u0645\u0648\u062c\u0648\u062f \u0628\u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0648\u0645\u0627 \u0641\u064a\u0646\u064a \u0627\u0641\u062a\u062d \u062a\u0641\u0627\u0635\u064a\u0644\u0647\u0627 \u0628\u0623\u0645\u0627\u0646.",
                        false);
                return;
            }
            loadTripBookings(tripId, openDetails);
        } catch (Exception e) {
            setLoading(false);
            addChatMessage("\u0645\u0627 \u0642\u062f\u0631\u062a \u062d\u0645\u0651\u0644 \u0622\u062e\u0631 \u0631\u062d\u0644\u0629 \u0647\u0644\u0642. \u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0631\u0628 \u0645\u0631\u0629 \u062a\u0627\u0646\u064a\u0629.",
                    false);
        }
    }

    /**
     * Logs which preparation stages the draft has reached, each as a boolean derived from whether
     * its fields are set.
     */
    public final void logPrepareState(String operation) {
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
     * Enables or disables every child of the layout; disabled children are drawn at 55% opacity.
     */
    public final void setLayoutEnabled(LinearLayout l, boolean e) {
        for (int i = 0; i < l.getChildCount(); i++) {
            View child = l.getChildAt(i);
            child.setEnabled(e);
            child.setAlpha(e ? 1f : 0.55f);
        }
    }

    /**
     * Local wizard step 2: one button that focuses the input for the destination.
     */
    public final void askDestination() {
        pendingStep = 2;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("\u0627\u0643\u062a\u0628 \u0623\u0648 \u0627\u062d\u0643\u064a \u0627\u0644\u0648\u062c\u0647\u0629");
        actions.add(this::promptForDestination);
        showChoices("\u0648\u064a\u0646 \u062d\u0627\u0628\u0628 \u062a\u0631\u0648\u062d\u061f \u0642\u0644\u064a \u0628\u0633 \u0627\u0633\u0645 \u0627\u0644\u0645\u0643\u0627\u0646.",
                labels, actions);
    }

    /**
     * Handles typed text while a ride step waits. Pending suggestions take the reply as a choice,
     * and schedule steps take it as a date or time. Otherwise the engine's refreshed state is
     * acted on when the last parse had an intent or the draft holds destination text, and the user
     * is asked to rephrase when neither holds. Locked input is ignored without a bubble.
     */
    public final void handleUserText(String text) {
        if (inputLocked) {
            return;
        }
        addChatMessage(text, true);
        if (!placeSuggestions.isEmpty()) {
            handleSuggestionChoice(text);
            return;
        }
        // A scheduling question is answered before the engine check below, which the ride's draft
        // (it has its destination by then) would always pass.
        if (flowStepId.startsWith("schedule_")) {
            handleVoiceReply(text);
            return;
        }
        // refreshState re-reads the engine's state rather than parsing this text; lastIntentResult
        // is whatever the last parse left.
        DoraRideAssistantEngine.Result result = rideEngine.refreshState();
        DoraRideIntentResult intentResult = lastIntentResult;
        if (intentResult != null && intentResult.intent != DoraRideDraft.Intent.UNKNOWN || Utils.checkText(rideDraft.destinationQuery)) {
            handleEngineResult(result);
            return;
        }
        addChatMessage("\u0645\u0627 \u0641\u0647\u0645\u062a \u0647\u0627\u0644\u062c\u0632\u0621 \u0645\u0646\u064a\u062d. \u0627\u062d\u0643\u064a\u0644\u064a \u0646\u0648\u0639 \u0627\u0644\u0631\u062d\u0644\u0629 \u0623\u0648 \u0627\u0644\u0648\u062c\u0647\u0629 \u0628\u0627\u062e\u062a\u0635\u0627\u0631.",
                false);
    }

    /**
     * Reply to doraAiMessages. A failed answer drops the id and starts a new conversation.
     * Otherwise the chat is rebuilt from the stored messages, role user with the user layout and
     * others with the bot layout, and a restored flow is redrawn below them.
     */
    public final void onMessagesLoaded(String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(response);
            if (!"1".equals(object.optString("Action"))) {
                conversationId = 0L;
                startNewConversation();
                return;
            }
            JSONArray messages = object.optJSONArray("data");
            chatContainer.removeAllViews();
            pendingView = null;
            optionsPanel.setVisibility(View.GONE);
            if (messages != null) {
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    addChatMessage(message.optString("content"), "user".equals(message.optString("role")));
                }
            }
            resumePendingFlow();
        } catch (Exception e) {
            Toast.makeText(this,
                    "\u062a\u0639\u0630\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Matches the phrases exactly first, then word by word with a tolerant comparison.
    public final boolean containsAnyFuzzy(String text, String... phrases) {
        if (containsAnyPhrase(text, phrases)) {
            return true;
        }
        String[] words = text.split("\\s+");
        for (String phrase : phrases) {
            String normalized = normalizeArabic(phrase);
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

    public final void showInputHint(boolean show, String hint) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && hint != null) {
            inputField.setHint(hint);
            return;
        }
        if (!hintOverridden) {
            inputField.setHint(labelFor("LBL_DORA_WHERE_TO_HINT",
                    "\u0648\u064a\u0646 \u062d\u0627\u0628\u0628 \u062a\u0631\u0648\u062d\u061f"));
        }
    }

    public final void askPaymentMethod(JSONObject route, double distance, int duration) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        if (!paymentMode.isEmpty()) {
            labels.add(valueOrDefault(currentPaymentLabel,
                    labelFor("payment_current",
                            "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639 \u0627\u0644\u062d\u0627\u0644\u064a\u0629")));
            actions.add(() -> showPaymentQuote(route, distance, duration));
        }
        labels.add(labelFor("payment_change",
                "\u062a\u063a\u064a\u064a\u0631\u0647\u0627 \u0641\u064a \u0634\u0627\u0634\u0629 \u0627\u0644\u062a\u0623\u0643\u064a\u062f"));
        actions.add(() -> showPaymentChangeQuote(route, distance, duration));
        showChoices(labelFor("payment_question",
                "\u0643\u064a\u0641 \u0628\u062f\u0643 \u062a\u0639\u062a\u0645\u062f \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639\u061f"),
                labels, actions);
    }

    // Retries the route preparation once before offering a manual retry.
    public final void onPreparationFailed(JSONObject route, String reason) {
        optionsPanel.setVisibility(View.GONE);
        logRidePipeline("PREPARATION_FAILED", "reason=" + reason);
        if (preparationAttempts++ == 0) {
            showInputHint(true, "\u0645\u0627 \u0642\u062f\u0631\u062a \u0623\u062c\u064a\u0628 \u0627\u0644\u0637\u0631\u064a\u0642\u060c \u0639\u0645 \u062c\u0631\u0628 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629...");
            requestDirections(route);
            return;
        }
        showInputHint(false, null);
        showSingleChoicePrompt("\u0645\u0627 \u0642\u062f\u0631\u062a \u0623\u062d\u0633\u0628 \u0637\u0631\u064a\u0642 \u0627\u0644\u0631\u062d\u0644\u0629 \u062d\u0627\u0644\u064a\u0627\u064b. \u062c\u0631\u0651\u0628 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629 \u0628\u0639\u062f \u0634\u0648\u064a.",
                "\u0625\u0639\u0627\u062f\u0629 \u062d\u0633\u0627\u0628 \u0627\u0644\u0637\u0631\u064a\u0642",
                () -> handleResponse(route));
    }

    public final void onTripFareLoaded(boolean openDetails, String tripId, String response, File file) {
        if (isFinishing() || isDestroyed()) return;
        setLoading(false);
        try {
            JSONArray messages = new JSONObject(response).optJSONArray("message");
            JSONObject fare = messages == null ? null : messages.optJSONObject(0);
            if (fare == null) {
                addChatMessage("\u0644\u0642\u064a\u062a \u0627\u0644\u0631\u062d\u0644\u0629 \u0628\u0633 \u062a\u0641\u0627\u0635\u064a\u0644 \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648 \u0645\u062a\u0627\u062d\u0629 \u0647\u0644\u0642.",
                        false);
                return;
            }
            addChatMessage(buildLastTripDetails(fare), false);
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

    public final String valueOrDefault(String value, String fallback) {
        String trimmed = value == null ? "" : value.trim();
        return trimmed.isEmpty() ? fallback : trimmed;
    }

    public final void setScheduleDayOffset(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        scheduleCalendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        scheduleDayChosen = true;
    }

    public final void askRequestMode() {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        boolean motor = "motor".equals(transport);
        if (!motor || motorAvailable) {
            labels.add("\u0637\u0644\u0628 \u0639\u0627\u062f\u064a");
            actions.add(this::dismissPanels);
        }
        if (!motor && bidAvailable || motor && motorBidAvailable) {
            labels.add("\u0645\u0641\u0627\u0648\u0636\u0629");
            actions.add(this::showProgress);
        }
        if (labels.isEmpty()) {
            addChatMessage("\u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d\u0629 \u062d\u0627\u0644\u064a\u0627\u064b.",
                    false);
            rideFlowActive = false;
            return;
        }
        showChoices(preferBid ? "\u0628\u062f\u0643 \u0645\u0641\u0627\u0648\u0636\u0629 \u0623\u0648 \u0637\u0644\u0628 \u0639\u0627\u062f\u064a\u061f"
                : "\u0643\u064a\u0641 \u0628\u062f\u0643 \u062a\u0637\u0644\u0628 \u0627\u0644\u0631\u062d\u0644\u0629\u061f",
                labels, actions);
    }

    public final void handleVoiceReply(String text) {
        String normalized = normalizeArabic(text);
        if ("schedule_day".equals(flowStepId)) {
            if (containsAny(normalized, "بعد بكرا")) setScheduleDayOffset(2);
            else if (containsAny(normalized, "بكرا", "غدا")) setScheduleDayOffset(1);
            else if (containsAny(normalized, "اليوم")) setScheduleDayOffset(0);
            else {
                addChatMessage("قلي اليوم، بكرا، أو بعد بكرا.", false);
                return;
            }
            continueScheduling();
        } else if ("schedule_period".equals(flowStepId)) {
            if (containsAny(normalized, "مسا", "مساء", "ليل")) {
                periodChosen = true;
                setSchedulePeriod(true);
            } else if (containsAny(normalized, "صبح", "صباح")) {
                periodChosen = true;
                setSchedulePeriod(false);
            } else {
                addChatMessage("قلي الصبح ولا المسا.", false);
                return;
            }
            continueScheduling();
        } else if ("schedule_confirm".equals(flowStepId)) {
            if (containsAny(normalized, "اي", "نعم", "تمام", "ثبت", "اوك")) announceBooking(false);
            else if (containsAny(normalized, "لا", "عدل", "غير")) promptScheduleTime(false);
            else addChatMessage("قلي ثبتي الموعد، أو بدي عدّل الوقت.", false);
        } else if (applyTimeFromText(text) && scheduled) {
            continueScheduling();
        } else addChatMessage("قلي الساعة مثلاً: سبعة، سبعة وربع، سبعة ونص، أو سبعة وعشرين دقيقة.", false);
    }

    public final void onRouteResponse(int requestId, long version, JSONObject response, HashMap<String, Object> info) {
        // Drop responses that no longer match: the requestId must equal the current cancelCounter
        // and the version must still be the orchestrator's current version. The pending marker is
        // cleared only when it belongs to this stale request, so a newer pending request keeps its
        // marker.
        if (isFinishing() || isDestroyed() || requestId != cancelCounter || !rideOrchestrator.isCurrentVersion(version)) {
            if (pendingVersion == version) pendingVersion = -1L; return;
        }
        pendingVersion = -1L;
        double[] metrics = parseRouteMetrics(info);
        logRidePipeline("DIRECTION_RESPONSE", "status=" + (info == null ? "null" : info.get("RESPONSE_TYPE")) + " distance=" + metrics[0] + " duration=" + metrics[1] + " polylinePresent=" + !routePolyline.isEmpty());
        if (metrics[0] <= 0 || metrics[1] <= 0) {
            showInputHint(false, null); routePolyline = "";
            rideOrchestrator.clearPreparationAfterFailure(version);
            onPreparationFailed(response, "ROUTE_FAILED");
            return;
        }
        // A quote is requested only if the snapshot was stored for the still-current version. A
        // request superseded in between stops here.
        // The route gives metres and seconds; the draft and every quote (also the re-quotes from
        // the draft) work in km and minutes, as the quote's vehicles and summary show them.
        if (rideOrchestrator.setRouteSnapshotIfCurrent(version, metrics[0] / 1000, metrics[1] / 60, routePolyline)) {
            logPrepareState("route_ready");
            requestQuote(response, metrics[0] / 1000, metrics[1] / 60, requestId, rideDraft.version);
        }
    }

    public final String normalizeArabic(String text) {
        return valueOrDefault(text, "").toLowerCase(Locale.ROOT).replace("أ", "ا").replace("إ", "ا").replace("آ", "ا").replace("ة", "ه").replace("ى", "ي").replace("ؤ", "و").replace("ئ", "ي").replace("ـ", "").replaceAll("[\u064B-\u065F\u0670]", "").replaceAll("[\\p{Punct}،؟]", " ").replaceAll("\\s+", " ").trim();
    }

    public final void setSchedulePeriod(boolean evening) {
        int hour = scheduleCalendar.get(Calendar.HOUR_OF_DAY);
        if (evening && hour < 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, 12);
        if (!evening && hour >= 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, -12);
    }

    public final void showServiceChoices() {
        flowStepId = "service_choice";
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("طلب سيارة عادية");
        actions.add(this::requestRegularCar);
        if (bidAvailable) {
            labels.add("طلب سيارة مفاوضة");
            actions.add(this::requestBidCar);
        }
        if (motorAvailable) {
            labels.add("طلب ميتور لرحلة");
            actions.add(this::requestMotorRide);
        }
        showChoices("شو بدك للرحلة: ميتور، سيارة عادية، ولا سيارة مفاوضة؟", labels, actions);
        if (DoraRealtimeVoiceService.isActive()) {
            StringBuilder voiceChoices = new StringBuilder("شو بدك للرحلة؟ ");
            for (int i = 0; i < labels.size(); i++)
                voiceChoices.append(i + 1).append("، ").append(labels.get(i)).append(". ");
            DoraRealtimeVoiceService.respond(this, voiceChoices.toString());
        }
    }

    public final void handleChoiceAction(JSONObject choice) {
        if (!actionsEnabled || choice == null) return;
        String label = valueOrDefault(choice.optString("label"), "متابعة");
        String action = choice.optString("action");
        String next = choice.optString("next");
        if ("use_current_location".equals(action)) {
            addChatMessage(label, true); showTripStep(next); return;
        }
        if ("open_pickup_picker".equals(action)) {
            addChatMessage(label, true); flowStepId = "pickup"; inputField.setHint(labelFor("LBL_DORA_ENTER_PICKUP_LOCATION", "اكتب موقع الانطلاق")); inputField.requestFocus(); addChatMessage("اكتب اسم الشارع أو المنطقة اللي بدك تنطلق منها.", false); return;
        }
        if ("open_destination_picker".equals(action)) {
            addChatMessage(label, true); flowStepId = "destination"; inputField.setHint(labelFor("LBL_DORA_ENTER_DESTINATION_LOCATION", "اكتب الوجهة")); inputField.requestFocus(); addChatMessage("اكتب اسم المكان أو المنطقة اللي حابب تروح عليها.", false); return;
        }
        if ("select_transport".equals(action)) {
            String value = choice.optString("value");
            if ("car".equals(value) || "motor".equals(value)) {
                // The draft takes the choice too, or the summary step's route stays blocked.
                DoraRideIntentResult vehicle = new DoraRideIntentResult();
                vehicle.vehicleSemantic = "motor".equals(value) ? DoraRideDraft.VehicleSemantic.MOTORCYCLE : DoraRideDraft.VehicleSemantic.CAR;
                rideOrchestrator.apply(vehicle);
                transport = value; addChatMessage(label, true); DoraRealtimeVoiceService.context(this, "تم اختيار وسيلة النقل: " + label + ". الخطوة التالية نوع الطلب."); showTripStep(next); return;
            }
        } else if ("select_mode".equals(action)) {
            String value = choice.optString("value");
            if ("normal".equals(value) || "bid".equals(value)) {
                pendingAction = "bid".equals(value) ? "prepare_bid" : "prepare_ride";
                DoraRideIntentResult mode = new DoraRideIntentResult();
                mode.rideMode = "bid".equals(value) ? DoraRideDraft.RideMode.NEGOTIATION : DoraRideDraft.RideMode.NORMAL;
                rideOrchestrator.apply(mode);
                addChatMessage(label, true); DoraRealtimeVoiceService.context(this, "تم اختيار نوع الطلب: " + label + ". لا تبدأ المسار من جديد."); showTripStep(next);
            }
        }
    }

    public final String normalizeLooseText(String text) {
        return valueOrDefault(text, "").toLowerCase(Locale.ROOT).replace("أ", "ا").replace("إ", "ا").replace("آ", "ا").replace("ة", "ه").replace("ى", "ي").replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    public final void setLoading(boolean loading) { this.loading = loading; progressBar.setVisibility(loading ? View.VISIBLE : View.GONE); sendButton.setEnabled(!loading); inputField.setEnabled(!loading); sendButton.setAlpha(loading ? .55f : 1); }

    public final void showVehicleChoices() {
        pendingStep = 3;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("سيارة");
        actions.add(this::selectCar);
        // Motor is offered only when the motor service is available.
        if (motorAvailable) {
            labels.add("موتور");
            actions.add(this::selectMotor);
        }
        showChoices("شو وسيلة النقل المناسبة؟", labels, actions);
    }

    public final void submitRide() {
        if ("prepare_ride".equals(pendingAction) || "prepare_bid".equals(pendingAction)) {
            if (!rideOrchestrator.isQuoteFresh(System.currentTimeMillis(), DORA_UI_QUOTE_TTL_MS)) {
                rideOrchestrator.expireQuoteForRefresh(System.currentTimeMillis(), DORA_UI_QUOTE_TTL_MS);
                confirmButton.setEnabled(false);
                addChatMessage(labelFor("LBL_DORA_PRICE_REFRESH_REQUIRED", "السعر بحاجة تحديث قبل التأكيد."), false);
                refreshRideSummary(labelFor("LBL_DORA_REFRESHING_PRICE", "عم حدّث السعر..."));
                return;
            }
            DoraRideSubmissionCoordinator.Result result = submissionCoordinator.confirmAndPrepare(
                    System.currentTimeMillis(), DORA_UI_QUOTE_TTL_MS, false, isSelectedVehicleInList());
            if (result.outcome == DoraRideSubmissionCoordinator.Outcome.REFRESH_REQUIRED) {
                confirmButton.setEnabled(false);
                refreshRideSummary("عم حدّث السعر...");
                return;
            }
            if (result.outcome != DoraRideSubmissionCoordinator.Outcome.DRY_RUN_READY) {
                addChatMessage("تعذر تثبيت التأكيد بأمان: " + result.decision, false);
                return;
            }
            confirmButton.setEnabled(false);
            Log.d("DORA_SUBMISSION_GUARD", "guard=ALLOW dryRun=true draftVersion="
                    + result.preparedRide.draftVersion + " rideMode="
                    + result.preparedRide.rideMode + " vehicleTypeId="
                    + result.preparedRide.vehicleTypeId + " key="
                    + submissionKeyHash(result.preparedRide.submissionKey));
            addChatMessage("فهمت تأكيدك وفحصت الطلب بأمان. الإرسال الحقيقي ما زال مقفولاً بمرحلة الاختبار.",
                    false);
            DoraRealtimeVoiceService.respond(this, "فهمت تأكيدك. إرسال الرحلة لسا مقفول بمرحلة الأمان الحالية.");
            return;
        }
        if (resultDelivered) return;
        boolean trip = "active_trip".equals(pendingAction);
        if (!("prepare_ride".equals(pendingAction) || "prepare_bid".equals(pendingAction) || "open_bookings".equals(pendingAction) || "open_wallet".equals(pendingAction) || trip)) {
            finish(); return;
        }
        resultDelivered = true; confirmButton.setEnabled(false);
        Intent result = new Intent(); result.putExtra("dora_action", trip ? "open_bookings" : pendingAction);
        if (!pickupAddress.isEmpty() && !destinationAddress.isEmpty()) {
            result.putExtra("dora_pickup_address", pickupAddress); result.putExtra("dora_pickup_latitude", pickupLatitude); result.putExtra("dora_pickup_longitude", pickupLongitude);
            result.putExtra("dora_destination_address", destinationAddress); result.putExtra("dora_destination_latitude", destinationLatitude); result.putExtra("dora_destination_longitude", destinationLongitude);
            result.putExtra("dora_transport", transport); result.putExtra("dora_vehicle_id", selectedVehicleTypeId); result.putExtra("dora_vehicle_name", selectedVehicleName); result.putExtra("dora_estimated_fare", priceLabel); result.putExtra("dora_confirmed_in_chat", true);
            if (scheduled && scheduleCalendar != null) {
                result.putExtra("dora_scheduled_ride", true); result.putExtra("dora_scheduled_date_time", Utils.convertDateToFormat(DateTimeUtils.serverDateTimeFormat, scheduleCalendar.getTime())); result.putExtra("dora_scheduled_label", formatSelectedDateTime());
            }
        }
        finishWithResult(result); if ("prepare_ride".equals(pendingAction) || "prepare_bid".equals(pendingAction)) DoraRealtimeVoiceService.stop(this);
    }

    public final Double parseCoordinate(String value) { try { return value == null || value.trim().isEmpty() ? null : Double.parseDouble(value.trim().replace(',', '.')); } catch (Exception e) { return null; } }

    public final String submissionKeyHash(String key) {
        return key == null || key.length() < 8 ? "none" : Integer.toHexString(key.hashCode());
    }

    public final HashMap<String, Object> buildRequestParams(String type) {
        HashMap<String, Object> params = new HashMap<>(); params.put("type", type); params.put("iUserId", Session.Data.MemberId.get());
        if (getIntent().getBooleanExtra("dora_bot_preview", false)) params.put("bot_preview_client", "Yes"); return params;
    }

    public final void launchPreparedRide(DoraPreparedRide prepared) {
        if (prepared == null) return;
        Intent result = new Intent();
        result.putExtra("dora_action", prepared.isTaxiBid() ? "prepare_bid" : "prepare_ride");
        result.putExtra("dora_pickup_address", prepared.pickupAddress);
        result.putExtra("dora_pickup_latitude", Double.toString(prepared.pickupLatitude));
        result.putExtra("dora_pickup_longitude", Double.toString(prepared.pickupLongitude));
        result.putExtra("dora_destination_address", prepared.destinationAddress);
        result.putExtra("dora_destination_latitude", Double.toString(prepared.destinationLatitude));
        result.putExtra("dora_destination_longitude", Double.toString(prepared.destinationLongitude));
        result.putExtra("dora_transport", rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE ? "motor" : "car");
        result.putExtra("dora_vehicle_id", prepared.vehicleTypeId);
        result.putExtra("dora_estimated_fare", rideDraft.estimatedPrice);
        result.putExtra("dora_confirmed_in_chat", true);
        for (Map.Entry<String, String> handoff : prepared.handoffValues().entrySet()) {
            result.putExtra(handoff.getKey(), handoff.getValue());
        }
        finishWithResult(result);
        DoraRealtimeVoiceService.stop(this);
    }

    // Scroll to the end when the view shrank by more than 100dp (e.g. the keyboard opened).
    public final void onScrollLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int orr, int ob) {
        if (ob > b + dpToPx(100)) chatScroll.postDelayed(this::scrollChatToEnd, 120);
    }

    public final void clearPendingText() { openDestinationSearch(""); }

    public final void showChoices(String prompt, ArrayList<String> labels, ArrayList<Runnable> actions) {
        if (currentChoiceLayout != null && currentChoiceLayout.getParent() instanceof ViewGroup) ((ViewGroup) currentChoiceLayout.getParent()).removeView(currentChoiceLayout);
        addChatMessage(prompt, false);
        LinearLayout row = new LinearLayout(this); row.setOrientation(LinearLayout.HORIZONTAL); row.setGravity(Gravity.CENTER);
        for (int index = 0; index < labels.size(); index++) {
            Button button = (Button) LayoutInflater.from(this).inflate(R.layout.item_dora_choice, row, false);
            button.setText(labels.get(index)); Runnable action = actions.get(index); button.setOnClickListener(view -> hideLayoutAndRun(row, action, view));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dpToPx(48), 1); params.setMargins(dpToPx(4), dpToPx(5), dpToPx(4), dpToPx(5)); row.addView(button, params);
        }
        chatContainer.addView(row, new LinearLayout.LayoutParams(-1, -2)); currentChoiceLayout = row; chatScroll.post(this::scrollChatToEnd2);
    }

    /** Fare details of one past ride, used for comparing prices. */
    public static class FareSummary {
        public double fare;
        public double distance;
        public double duration;
        public String fareText = "";

        public FareSummary() {}
    }

    public final void showPickupChoices(boolean isBid) {
        awaitingChoice = true;
        preferBid = isBid;
        destinationAddress = "";
        destinationLatitude = "";
        destinationLongitude = "";
        optionsPanel.setVisibility(View.GONE);
        pendingStep = 1;

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();

        boolean hasLocation = !pickupAddress.isEmpty() && !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty();
        if (hasLocation) {
            labels.add("موقعي الحالي");
            actions.add(this::sendCurrentLocationMessage);
        }

        labels.add("اختيار موقع آخر");
        actions.add(this::promptPickupLocation);

        showChoices("من وين بدك تنطلق؟", labels, actions);
    }

    public final boolean hasPickupSet() {
        return !pickupAddress.isEmpty() && !pickupLatitude.isEmpty() && !pickupLongitude.isEmpty();
    }

    public final boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) { submitUserInput(); return true; }
        return false;
    }

    public final void openDestinationSearch(String initialQuery) {
        if (!actionsEnabled && pendingStep != 2) return;
        if (!actionsEnabled) pendingStep = -2;
        Intent lsintent = new Intent(this, SearchPickupLocationActivity.class);
        lsintent.putExtra("isDestLoc", "true");
        lsintent.putExtra("DestLatitude", destinationLatitude);
        lsintent.putExtra("DestLongitude", destinationLongitude);
        lsintent.putExtra("DestAddress", destinationAddress);
        lsintent.putExtra("DORA_INITIAL_QUERY", initialQuery);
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
                button.setOnClickListener(view -> hideLayoutAndSend(choiceLayout, action, message, label, view));
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-1, dpToPx(48));
                lp.setMargins(0, dpToPx(4), 0, dpToPx(4));
                choiceLayout.addView(button, lp);
            }
        }
        if (choiceLayout.getChildCount() != 0) {
            chatContainer.addView(choiceLayout, new LinearLayout.LayoutParams(-1, -2));
            chatScroll.post(this::scrollChatToEnd);
        }
    }

    public final void startRideRequest(boolean isBid) {
        if (!awaitingChoice && !actionsEnabled && optionsPanel.getVisibility() != View.VISIBLE) {
            DoraRideIntentResult intent = new DoraRideIntentResult();
            intent.intent = DoraRideDraft.Intent.CREATE_RIDE;
            if (isBid) {
                intent.vehicleSemantic = DoraRideDraft.VehicleSemantic.CAR;
            }
            intent.rideMode = isBid ? DoraRideDraft.RideMode.NEGOTIATION : DoraRideDraft.RideMode.NORMAL;
            pendingAction = isBid ? "prepare_bid" : "prepare_ride";
            resetRideState();
            handleEngineResult(applyIntent("button-start-" + System.nanoTime(), intent));
            return;
        }
        // A ride flow is already open; tell the voice assistant not to start a new one
        DoraRealtimeVoiceService.context(this,
                "\u0645\u0633\u0627\u0631 \u0627\u0644\u0631\u062d\u0644\u0629 \u0645\u0641\u062a\u0648\u062d \u0628\u0627\u0644\u0641\u0639\u0644 \u0639\u0646\u062f \u062e\u0637\u0648\u0629 "
                + flowStepId
                + ". \u0644\u0627 \u062a\u0628\u062f\u0623 \u0637\u0644\u0628\u0627\u064b \u062c\u062f\u064a\u062f\u0627\u064b.");
    }

    public final boolean hasValidCoordinates() {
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
        inputField.postDelayed(this::showKeyboard, 120L);
    }

    public final void showLocationRetryPrompt() {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("\u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0645\u0648\u0642\u0639 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629");
        actions.add(this::resetRetry);
        showChoices("\u0627\u0644\u0637\u0644\u0628 \u0645\u062d\u0641\u0648\u0638. \u0641\u0639\u0651\u0644 \u0627\u0644\u0645\u0648\u0642\u0639 \u0623\u0648 \u062c\u0631\u0651\u0628 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629 \u0644\u0645\u0627 \u062a\u0643\u0648\u0646 \u062c\u0627\u0647\u0632.",
                labels, actions);
    }

    public final void handleVoiceRideRequest(boolean isBid, JSONObject args) {
        DoraRideIntentResult intent = DoraRideLanguageNormalizer.fromTool(isBid ? "prepare_bid" : "prepare_ride", jsonToMap(args), rideDraft);
        handleEngineResult(applyIntent(args == null
                ? "voice-" + System.nanoTime()
                : valueOrDefault(args.optString("call_id"), "voice-" + args.toString().hashCode()), intent));
    }

    public final void restoreRideState(Bundle savedInstanceState) {
        rideDraft = DoraRideDraft.fromJson(savedInstanceState == null ? null : savedInstanceState.getString("dora_state_ride_draft"));
        rideDraft.conversationId = conversationId;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        rideSession = new DoraRideAssistantSession(rideDraft);
        rideEngine = new DoraRideAssistantEngine(rideSession);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        boolean waiting = rideDraft.status == DoraRideDraft.Status.WAITING_FOR_LOCATION;
        waitingForLocation = waiting;
        restoreLocationPending = waiting;
        if (!rideDraft.hasValidPickup()) {
            applyCurrentPickup();
        }
    }

    public final void scrollChoicesToTop() {
        chipScrollView.smoothScrollTo(0, 0);
    }

    public final void openHomeService(JSONObject service) {
        String title = service == null
                ? ""
                : valueOrDefault(service.optString("title"), service.optString("service"));
        JSONObject match = findSavedPlace(service != null ? valueOrDefault(service.optString("category"), "") : "", title);
        if (match == null && !title.isEmpty()) {
            match = findBestMatchingRide("\u0627\u0641\u062a\u062d " + title);
        }
        if (match == null) {
            DoraRealtimeVoiceService.respond(this,
                    "\u0645\u0627 \u0644\u0642\u064a\u062a \u0647\u0627\u0644\u062e\u062f\u0645\u0629 \u0636\u0645\u0646 \u0627\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u062d\u0627\u0644\u064a\u0627\u064b. \u0627\u062d\u0643\u064a \u0627\u0633\u0645\u0647\u0627 \u0645\u062a\u0644 \u0645\u0627 \u0647\u064a \u0638\u0627\u0647\u0631\u0629 \u0628\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629.");
            return;
        }
        Intent result = new Intent();
        result.putExtra("dora_action", "open_home_service");
        result.putExtra("dora_home_service_category", match.optString("category"));
        result.putExtra("dora_home_service_title", match.optString("title"));
        finishWithResult(result);
    }

    public final void askForDestination(boolean fromEdit) {
        clearPlaceResults();
        showInputHint(false, null);

        boolean sameQuery = currentQuery.equals(lastSearchedQuery);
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
            chatScroll.post(this::scrollToBottom2);
        }
    }

    public final String compareLastRideFare(ArrayList<JSONObject> rides) {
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
        double averageFare = fareSum / fareCount;
        double difference = latest.fare - averageFare;
        double percent;
        if (averageFare > 0.0) {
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
    public final boolean wordsMatch(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        int min = Math.min(a.length(), b.length());
        return min >= 4 && Math.abs(a.length() - b.length()) <= 1
                && levenshteinDistance(a, b) <= (min >= 7 ? 2 : 1);
    }

    public final void showChoiceStrip(View view) {
        chipScrollView.setVisibility(View.VISIBLE);
        chipScrollView.post(this::scrollChoicesToTop);
    }

    public final void pickImage() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        launchActForResult(9426, intent, (requestCode, result) -> onImagePicked(requestCode, result));
    }

    public final boolean isConfirmationReply(String message) {
        String normalized = message == null ? "" : message.trim().toLowerCase(Locale.ROOT)
                .replace("أ", "ا").replace("إ", "ا").replace("آ", "ا");
        return normalized.equals("اكد")
                || normalized.equals("تاكيد")
                || normalized.equals("اكد الطلب")
                || normalized.equals("اكد الرحلة")
                || normalized.equals("نعم اكد")
                || normalized.equals("اي اكد")
                || normalized.equals("اطلب")
                || normalized.equals("اطلب الرحلة");
    }

    public final void onFirstActionClick(View v) {
        deleteConversation();
    }

    public final void onSubmitClick(View v) {
        submitUserInput();
    }

    public final void handleNavigationAction(String action) {
        if (!isNavigationAction(action)) {
            return;
        }

        finishWithResult(new Intent().putExtra("dora_action", action));
    }

    public final void setAwaitingInput() {
        promptScheduleTime(true);
    }

    public final void openPickupSearch() {
        launchPickupSearch("");
    }

    public final void launchPickupSearch(String query) {
        if ((actionsEnabled || pendingStep == 1) == false) {
            return;
        }

        if (actionsEnabled == false) {
            pendingStep = -1;
        }

        Intent intent = new Intent(this, SearchPickupLocationActivity.class);
        intent.putExtra("isPickUpLoc", "true");
        intent.putExtra("PickUpLatitude", pickupLatitude);
        intent.putExtra("PickUpLongitude", pickupLongitude);
        intent.putExtra("PickUpAddress", pickupAddress);
        intent.putExtra("DORA_INITIAL_QUERY", query);
        launchActForResult(REQUEST_LOCATION, intent, this::onLocationPicked);
    }

    public final void clearSuggestions(JSONArray suggestions) {
        actionContainer.removeAllViews();
        actionContainer.setVisibility(View.GONE);
    }

    public final void openRealtimeVoice(View v) {
        Intent intent = new Intent(this, DoraRealtimeVoiceActivity.class);
        intent.putExtra("dora_return_to_chat", true);
        intent.putExtra("dora_conversation_id", String.valueOf(conversationId));
        intent.putExtra("dora_pickup_address", pickupAddress);
        intent.putExtra("dora_pickup_latitude", pickupLatitude);
        intent.putExtra("dora_pickup_longitude", pickupLongitude);
        intent.putExtra("dora_available_services", buildAvailableServices());
        launchActForResult(REQUEST_REALTIME_VOICE, intent, this::onRealtimeVoiceResult);
    }

    public final void onRealtimeVoiceResult(int requestCode, ActivityResult result) {
        onVoiceActionResult(result.getResultCode(), result.getData());
    }

    // Lists the services offered in the app, for the realtime voice session.
    public final String buildAvailableServices() {
        StringBuilder services = new StringBuilder("\u0627\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642: \u0633\u064a\u0627\u0631\u0629 \u0639\u0627\u062f\u064a\u0629");
        if (bidAvailable) {
            services.append("\u060c \u0645\u0641\u0627\u0648\u0636\u0629 \u0633\u064a\u0627\u0631\u0627\u062a");
        }
        if (motorAvailable) {
            services.append("\u060c \u0637\u0644\u0628 \u0645\u0648\u062a\u0648\u0631");
        }
        if (motorBidAvailable) {
            services.append("\u060c \u0645\u0641\u0627\u0648\u0636\u0629 \u0645\u0648\u062a\u0648\u0631");
        }
        for (int i = 0; i < bookingsJson.length(); i++) {
            JSONObject service = bookingsJson.optJSONObject(i);
            if (service != null) {
                String title = valueOrDefault(service.optString("title"), "");
                if (!title.isEmpty() && services.indexOf(title) < 0) {
                    services.append("\u060c ");
                    services.append(title);
                }
            }
        }
        return services.toString();
    }

    public final void showAddressChoices() {
        rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.SELECT_DESTINATION);
        addChatMessage("\u0644\u0642\u064a\u062a \u0647\u0627\u0644\u0639\u0646\u0627\u0648\u064a\u0646. \u0627\u062e\u062a\u0627\u0631 \u0628\u0627\u0644\u0636\u063a\u0637\u060c \u0623\u0648 \u0627\u062d\u0643\u064a \u0627\u0633\u0645 \u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0623\u0648 \u0631\u0642\u0645 \u0627\u0644\u062e\u064a\u0627\u0631:", false);
        LinearLayout suggestionContainer = new LinearLayout(this);
        suggestionContainer.setOrientation(LinearLayout.VERTICAL);
        suggestionContainer.setPadding(dpToPx(28), dpToPx(3), 0, dpToPx(5));
        StringBuilder question = new StringBuilder("\u0644\u0642\u064a\u062a ")
                .append(placeSuggestions.size())
                .append(" \u0627\u0642\u062a\u0631\u0627\u062d\u0627\u062a. ");
        for (int i = 0; i < placeSuggestions.size(); i++) {
            HashMap<String, String> place = placeSuggestions.get(i);
            String mainText = place.get("main_text");
            String description = place.get("description");
            String title = valueOrDefault(mainText, valueOrDefault(description, "\u0639\u0646\u0648\u0627\u0646 " + (i + 1)));
            String subtitle = valueOrDefault(place.get("secondary_text"), "");
            String label = (i + 1) + ". " + title + (subtitle.isEmpty() ? "" : "\n" + subtitle);
            Button optionButton = (Button) LayoutInflater.from(this).inflate(R.layout.item_dora_choice, suggestionContainer, false);
            optionButton.setAllCaps(false);
            optionButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            optionButton.setText(label);
            int index = i;
            optionButton.setOnClickListener(v -> onOptionClicked(index, v));
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(58));
            buttonParams.setMargins(0, dpToPx(3), 0, dpToPx(3));
            suggestionContainer.addView(optionButton, buttonParams);
            question.append("\u0627\u0644\u062e\u064a\u0627\u0631 ")
                    .append(i + 1)
                    .append(": ")
                    .append(title);
            if (!subtitle.isEmpty()) {
                question.append("\u060c ").append(subtitle);
            }
            question.append(". ");
        }
        latestSuggestionList = suggestionContainer;
        chatContainer.addView(suggestionContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        chatScroll.post(this::scrollMessagesToBottom);
        question.append("\u0623\u064a \u0648\u0627\u062d\u062f \u0628\u062a\u062e\u062a\u0627\u0631\u061f");
        DoraRealtimeVoiceService.respond(this, question.toString());
    }

    public final void onRouteOrQuoteFailed(JSONObject res, boolean quoteOnly) {
        if (quoteOnly) {
            handlePreparationFailure(res, "QUOTE_API_FAILED", "");
            return;
        }

        onPreparationFailed(res, "ROUTE_FAILED");
    }

    public final void onRouteFailed(JSONObject res) {
        onPreparationFailed(res, "ROUTE_FAILED");
    }

    public final boolean isLastTripQuery(String message) {
        String normalized = normalizeArabic(message);

        boolean mentionsLastTrip = containsAny(normalized, new String[]{
                "اخر رحله", "اخر الرحلات", "الرحله الاخيره", "احدث رحله"
        });

        return mentionsLastTrip && containsAny(normalized, new String[]{
                "افتح", "ورجيني", "فوتني", "طلعلي", "قديش", "كم", "سعر",
                "ليش", "سبب", "زاد", "زياده", "تفاصيل", "حساب", "مسافه", "وقت"
        });
    }

    public final boolean isComparisonRequest(String message) {
        String normalized = normalizeArabic(message);

        boolean mentionsTrip = containsAny(normalized, new String[]{
                "اخر رحله", "الرحله الاخيره", "احدث رحله"
        });

        return mentionsTrip && containsAny(normalized, new String[]{
                "مقارنه", "قارن", "اغلى من المعتاد", "اعلى من المعتاد",
                "طبيعي", "مبالغ", "مقارنه برحلات", "مثل الرحلات"
        });
    }

    public final boolean isDeliveryRequest(String message) {
        String normalized = normalizeArabic(message);

        if (containsAnyPhrase(normalized,
                "خدمه توصيل فوري",
                "توصيل فوري",
                "ارسال طرد",
                "ابعث طرد",
                "ابعت طرد")) {
            return true;
        }

        boolean mentionsAction = containsAnyPhrase(normalized,
                "ابعت", "ابعث", "ابعاد", "ابعد", "ارسل", "رسل",
                "وصّل", "وصل", "ودي", "اشحن", "شحن");

        boolean mentionsItem = containsAnyPhrase(normalized,
                "طرد", "طرود", "ظرف", "مغلف", "دواء", "ادويه",
                "اكل", "طعام", "حموله", "شحنه", "صندوق", "سندوق",
                "sando", "كرتونه", "غرض", "اغراض", "اوراق",
                "مستندات", "بضاعه");

        return mentionsAction && mentionsItem;
    }

    // Converts Arabic-Indic digits and separators before parsing the amount.
    public final double parseFareAmount(String value) {
        if (value == null) {
            return 0d;
        }

        String normalized = value
                .replace('٠', '0')
                .replace('١', '1')
                .replace('٢', '2')
                .replace('٣', '3')
                .replace('٤', '4')
                .replace('٥', '5')
                .replace('٦', '6')
                .replace('٧', '7')
                .replace('٨', '8')
                .replace('٩', '9')
                .replace('٫', '.');

        normalized = normalized.replace(",", "");
        normalized = normalized.replaceAll("[^0-9.\\-]", "");
        if (normalized.isEmpty() || "-".equals(normalized)) {
            return 0d;
        }

        try {
            return Double.parseDouble(normalized);
        } catch (Exception ignored) {
            return 0d;
        }
    }

    public final String buildLastTripDetails(JSONObject trip) {
        StringBuilder answer = new StringBuilder("هاي تفاصيل آخر رحلة مكتملة");
        String tripDate = valueOrDefault(trip.optString("tTripRequestDisplayDateTime"), trip.optString("tDisplayDateTime"));
        if (!tripDate.isEmpty()) {
            answer.append(" بتاريخ ").append(tripDate);
        }
        answer.append(":\n");

        JSONArray fareDetails = trip.optJSONArray("HistoryFareDetailsNewArr");
        String finalFare = firstNonEmptyString(trip, "TotalFare", "total_fare", "fTripGenerateFare", "fTripTotalFare", "Fare");
        ArrayList<String> reasons = new ArrayList<>();

        if (fareDetails != null && fareDetails.length() > 0) {
            int shown = 0;
            for (int i = 0; i < fareDetails.length() && shown < 10; i++) {
                JSONObject row = fareDetails.optJSONObject(i);
                JSONArray names = row == null ? null : row.names();
                if (names == null || names.length() == 0) {
                    continue;
                }

                String label = names.optString(0);
                String value = row.optString(label);
                if (label.isEmpty() || value.isEmpty()) {
                    continue;
                }

                answer.append("• ").append(label).append(": ").append(value).append("\n");
                shown++;

                String normalizedLabel = normalizeArabic(label);
                if (containsAny(normalizedLabel, new String[]{"انتظار", "وقت", "مسافه", "رسوم", "ضريبه", "توقف", "اضافي", "زياده"})) {
                    reasons.add(label + " " + value);
                }

                if (i == fareDetails.length() - 1 && finalFare.isEmpty()) {
                    finalFare = value;
                }
            }
        } else if (!finalFare.isEmpty()) {
            answer.append("• السعر النهائي: ").append(finalFare).append("\n");
        } else {
            answer.append("تفصيل السعر مو موجود ضمن بيانات الرحلة الحالية.\n");
        }

        String initialFare = firstNonEmptyString(trip, "EstimatedFare", "fEstimatedFare", "initial_fare", "OriginalFare", "original_fare");
        if (!initialFare.isEmpty() && !finalFare.isEmpty()) {
            answer.append("السعر الأول كان ").append(initialFare).append("، والنهائي صار ").append(finalFare).append(".\n");
        } else {
            answer.append("السعر التقديري الأول مو موجود بسجل الرحلة، فما رح أكد فرق مو مثبت.\n");
        }

        if (!reasons.isEmpty()) {
            answer.append("البنود اللي ممكن تفسر الفرق حسب الفاتورة: ");
            for (int i = 0; i < reasons.size(); i++) {
                if (i > 0) {
                    answer.append("، ");
                }
                answer.append(reasons.get(i));
            }
            answer.append(".");
        } else {
            answer.append("ما في بند زيادة واضح بالبيانات، افتح تفاصيل الرحلة لتشوف الفاتورة كاملة.");
        }

        return answer.toString().trim();
    }

    public final void updateTripProgress(int step) {
        if (emptyView == null || emptyView.getParent() == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_dora_trip_progress, chatContainer, false);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            progressParams.setMargins(0, dpToPx(5), 0, dpToPx(5));
            chatContainer.addView(emptyView, progressParams);
        }

        int[] circles = new int[]{
                R.id.doraStepCircle0,
                R.id.doraStepCircle1,
                R.id.doraStepCircle2,
                R.id.doraStepCircle3
        };
        int[] labels = new int[]{
                R.id.doraStepLabel0,
                R.id.doraStepLabel1,
                R.id.doraStepLabel2,
                R.id.doraStepLabel3
        };

        for (int i = 0; i < circles.length; i++) {
            TextView circle = emptyView.findViewById(circles[i]);
            circle.setText(i < step ? "✓" : String.valueOf(i + 1));
            circle.setTextSize(12);
            circle.setTextColor(i <= step ? Color.WHITE : Color.rgb(120, 139, 164));
            circle.setBackgroundResource(i <= step ? R.drawable.bg_dora_step_active : R.drawable.bg_dora_step_idle);

            TextView label = emptyView.findViewById(labels[i]);
            label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            label.setTextColor(i <= step ? Color.rgb(76, 190, 255) : Color.rgb(120, 148, 178));
        }

        chatScroll.post(this::scrollChatDown);
    }

    public final String describeVehicleCategory(JSONObject item) {
        String name = item.optString("name", "").toLowerCase(Locale.ROOT);
        int capacity = item.optInt("capacity", 0);
        int luggage = item.optInt("luggage", 0);

        if (name.contains("vip") || name.contains("فخم")) {
            return "فخامة وخصوصية أعلى";
        }

        if (capacity >= 6) {
            return "مناسبة للعائلة والمجموعات";
        }

        if (luggage >= 3) {
            return "مساحة أوسع وراحة أكثر";
        }

        return "اقتصادية وسريعة للمشاوير اليومية";
    }

    public final void promptScheduleTime(boolean intro)
    {
        if (intro)
        {
            addChatMessage("بدي عدّل الوقت", true);
        }
        scheduleTimeChosen = false;
        flowStepId = "schedule_time";
        addChatMessage("قلي الوقت الجديد، مثلاً 7 و20، 7 وربع، 7 ونص، أو 7 إلا ربع.", false);
    }

    public final boolean isCreateRideIntent(String text)
    {
        return DoraRideLanguageNormalizer.fromText(text, rideDraft).intent == DoraRideDraft.Intent.CREATE_RIDE;
    }

    public final void onAttachClicked(View button)
    {
        pickImage();
    }

    // Reads a day, period and clock time from the text into the schedule calendar.
    public final boolean applyTimeFromText(String rawText)
    {
        String text = normalizeArabic(rawText);
        String numeric = normalizeArabicNumbers(normalizeDigits(normalizeArabic(valueOrDefault(rawText, "").replace(':', '٫'))));
        boolean timeIntent = containsAny(text, "موعد", "ساعه", "الساعة", "الصبح", "صباح", "المسا", "مساء", "بكرا", "غدا", "وربع", "ونص", "وثلث", "الا ربع");
        if (!timeIntent && !numeric.matches(".*[0-9]{1,2}[:٫][0-9]{1,2}.*"))
        {
            return false;
        }
        // Past this point the text counts as scheduling, and the method returns true even if no
        // hour is found. In that case scheduleTimeChosen is left unchanged.
        scheduled = true;
        ensureDefaultSchedule();
        if (containsAny(text, "بعد بكرا"))
        {
            setScheduleDayOffset(2);
        }
        else if (containsAny(text, "بكرا", "غدا"))
        {
            setScheduleDayOffset(1);
        }
        else if (containsAny(text, "اليوم"))
        {
            setScheduleDayOffset(0);
        }
        if (containsAny(text, "الصبح", "صباح"))
        {
            periodChosen = true;
            setSchedulePeriod(false);
        }
        if (containsAny(text, "المسا", "مساء", "ليل"))
        {
            periodChosen = true;
            setSchedulePeriod(true);
        }
        Matcher matcher = Pattern.compile("(?:ساعه|الساعة|الساعه)?\\s*([0-9]{1,2})(?:[:٫]([0-9]{1,2})|\\s*(وربع|ونص|وثلثين|وثلث|الا ربع)|\\s*و\\s*([0-9]{1,2})(?:\\s*دقيقه)?)?").matcher(numeric);
        int parsedHour = -1;
        int parsedMinute = 0;
        while (matcher.find())
        {
            int hour;
            try
            {
                hour = Integer.parseInt(matcher.group(1));
                if (hour > 24)
                {
                    continue;
                }
            }
            catch (Exception ignored)
            {
                continue;
            }
            try
            {
                parsedMinute = parseMinutes(matcher.group(2) != null ? matcher.group(2) : matcher.group(4), matcher.group(3));
            }
            catch (Exception ignored)
            {
            }
            parsedHour = "الا ربع".equals(matcher.group(3)) ? (hour + 23) % 24 : hour;
        }
        if (parsedHour >= 0)
        {
            if (parsedHour == 24)
            {
                parsedHour = 0;
            }
            if (parsedHour <= 12)
            {
                parsedHour = parsedHour % 12;
                if (periodChosen && scheduleCalendar.get(Calendar.HOUR_OF_DAY) >= 12)
                {
                    parsedHour += 12;
                }
            }
            else
            {
                periodChosen = true;
            }
            scheduleCalendar.set(Calendar.HOUR_OF_DAY, parsedHour);
            scheduleCalendar.set(Calendar.MINUTE, parsedMinute);
            scheduleTimeChosen = true;
        }
        // True means the text was treated as a time request, not that a time was set. Only
        // scheduleTimeChosen shows that a time was set.
        return true;
    }

    public final void confirmScheduleWindow()
    {
        long selectedTime = scheduleCalendar.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        int minimumHours = getIntConfig("MINIMUM_HOURS_LATER_BOOKING", 15);
        int maximumHours = getIntConfig("MAXIMUM_HOURS_LATER_BOOKING", 4320);
        if (selectedTime - currentTime > TimeUnit.MINUTES.toMillis(minimumHours) && selectedTime - currentTime < TimeUnit.MINUTES.toMillis(maximumHours))
        {
            flowStepId = "schedule_confirm";
            DoraAssistantActivity activity = this;
            showChoiceButtons("تمام، بدك الرحلة " + formatSelectedDateTime() + "؟", new String[]{"إي، ثبتي الموعد", "لا، بدي عدّل الوقت"},
                    new Runnable[]{() ->
                    {
                        activity.onBookingConfirmed();
                    }, () ->
                    {
                        activity.setAwaitingInput();
                    }});
            respondByVoice("بدك الرحلة " + formatSelectedDateTime() + "؟");
        }
        else
        {
            // A time outside the window clears scheduleDayChosen before the user picks again.
            scheduleDayChosen = false;
            addChatMessage("هالوقت مو ضمن مدة الحجز المسموحة. اختار يوم ووقت مناسبين.", false);
            continueScheduling();
        }
    }

    public final void selectSavedPlace(int index, boolean showUserMessage)
    {
        if (index < 0 || index >= placeSuggestions.size())
        {
            return;
        }
        rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.NONE);
        HashMap<String, String> place = new HashMap<>(placeSuggestions.get(index));
        // Captured before any asynchronous work: a place picked while the pickup is the step asked
        // for is the pickup.
        boolean isPickup = "pickup".equals(flowStepId);
        if (latestSuggestionList != null)
        {
            setLayoutEnabled(latestSuggestionList, false);
        }
        String address = valueOrDefault(place.get("description"), valueOrDefault(place.get("main_text"), "العنوان المختار"));
        if (showUserMessage)
        {
            addChatMessage(address, true);
        }
        String latitude = valueOrDefault(place.get("latitude"), "");
        String longitude = valueOrDefault(place.get("longitude"), "");
        String placeId = valueOrDefault(place.get("Place_id"), "");
        if (latitude.isEmpty() || longitude.isEmpty())
        {
            isSearching = true;
            setLoading(true);
            int requestId = ++activeRequestId;
            long draftVersionAtRequest = rideDraft.version;
            DataProvider.DataProviderBuilder builder = new DataProvider.DataProviderBuilder(pickupLatitude, pickupLongitude).setPlaceId(valueOrDefault(place.get("Place_id"), "")).setServiceId(valueOrDefault(place.get("vServiceId"), "")).setData_Str(address).setToken(authToken);
            AppService.getInstance().executeService(this, builder.build(), AppService.Service.PLACE_DETAILS, placeDetails ->
            {
                this.postRouteDetails(requestId, draftVersionAtRequest, address, isPickup, placeId, placeDetails);
            });
        }
        else
        {
            resolveDestination(address, latitude, longitude, isPickup, placeId);
        }
    }

    public final boolean isStartDrivingRequest(String message)
    {
        return containsAnyPhrase(message, "افتح", "افتحي", "ورجيني", "فرجيني", "وديني", "خذيني", "خديني",
                "روح ع", "روحي ع", "فوتني", "دخلني", "ادخلني",
                "بدي شوف", "وين بلاقي",
                "طلعلي", "شغل", "شغلي",
                "وصلني ع", "اخدني ع", "خبريني ع", "بدي فوت"
        );
    }

    public final void scrollChatToBottom()
    {
        chatScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final int parseColorOrDefault(String value, int fallback)
    {
        try
        {
            return Color.parseColor(value);
        }
        catch (Exception ignored)
        {
            return fallback;
        }
    }

    public final void setInputTextAndShowError(String text, String message)
    {
        lastInput = text;
        inputField.setText(text);
        inputField.setSelection(inputField.length());
        addChatMessage(valueOrDefault(message, "تعذر إرسال الرسالة. حاول مجدداً."), false);
    }

    public final void clearPlaceResults()
    {
        if (latestSuggestionList != null)
        {
            setLayoutEnabled(latestSuggestionList, false);
        }
        placeSuggestions.clear();
        latestSuggestionList = null;
        voiceActive = false;
    }

    public final boolean hasActiveDraft()
    {
        DoraRideDraft.Status status = rideDraft.status;
        return status != DoraRideDraft.Status.EMPTY && status != DoraRideDraft.Status.CANCELLED && status != DoraRideDraft.Status.REQUESTED;
    }

    public final void scrollOnFocus(View target, boolean focused)
    {
        if (!focused)
        {
            return;
        }
        DoraAssistantActivity activity = this;
        chatScroll.postDelayed(() ->
        {
            activity.scrollChatToBottom();
        }, 260);
    }

    public final String getPaymentLabel(String paymentType)
    {
        if ("cash".equalsIgnoreCase(paymentType))
        {
            return "نقدي";
        }
        if ("card".equalsIgnoreCase(paymentType))
        {
            return "بطاقة";
        }
        if ("wallet".equalsIgnoreCase(paymentType))
        {
            return "المحفظة";
        }
        if ("business".equalsIgnoreCase(paymentType))
        {
            return "حساب العمل";
        }
        return "طريقة الدفع الحالية";
    }

    public final void showVehicleTypePicker()
    {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("سيارة");
        actions.add(this::selectNormalCar);
        labels.add("سيارة مفاوضة");
        actions.add(this::selectCarNegotiation);
        labels.add("موتور");
        actions.add(this::selectMotorcycleNormal);
        showChoices("كيف بدك تروح؟", labels, actions);
    }

    // Levenshtein distance between the two strings.
    public final int levenshteinDistance(String first, String second)
    {
        int[] previous = new int[second.length() + 1];
        for (int i = 0; i <= second.length(); i++)
        {
            previous[i] = i;
        }
        for (int i = 1; i <= first.length(); i++)
        {
            int[] current = new int[second.length() + 1];
            current[0] = i;
            for (int j = 1; j <= second.length(); j++)
            {
                int replacementCost = first.charAt(i - 1) == second.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + replacementCost);
            }
            previous = current;
        }
        return previous[second.length()];
    }

    public final boolean isSelectedVehicleInList()
    {
        if (rideDraft.vehicleTypeId == null || vehicleOptions == null)
        {
            return false;
        }
        for (int index = 0; index < vehicleOptions.length(); index++)
        {
            JSONObject vehicle = vehicleOptions.optJSONObject(index);
            if (vehicle != null && rideDraft.vehicleTypeId.equals(vehicle.optString("id")))
            {
                return true;
            }
        }
        return false;
    }

    public final void scrollChatToEnd()
    {
        chatScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final String getQuoteBlockReason(boolean readyForRequest)
    {
        DoraRideOrchestrator.MissingField field = rideOrchestrator.getMissingRequiredField();
        if (field == DoraRideOrchestrator.MissingField.MISSING_PICKUP)
        {
            return "QUOTE_BLOCKED_MISSING_PICKUP";
        }
        if (field == DoraRideOrchestrator.MissingField.MISSING_DESTINATION)
        {
            return "QUOTE_BLOCKED_MISSING_DESTINATION";
        }
        if (field == DoraRideOrchestrator.MissingField.MISSING_VEHICLE)
        {
            return "QUOTE_BLOCKED_MISSING_SERVICE_TYPE";
        }
        if (field == DoraRideOrchestrator.MissingField.MISSING_NEGOTIATION_PRICE)
        {
            return "QUOTE_BLOCKED_MISSING_OFFER_PRICE";
        }
        if (rideDraft.destinationLatitude == null || rideDraft.destinationLongitude == null)
        {
            return "QUOTE_BLOCKED_UNRESOLVED_DESTINATION";
        }
        if (readyForRequest && (rideDraft.distance == null || rideDraft.duration == null || rideDraft.distance <= 0 || rideDraft.duration <= 0))
        {
            return "QUOTE_BLOCKED_MISSING_ROUTE";
        }
        return null;
    }

    public final void showSingleChoicePrompt(String title, String label, Runnable action)
    {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add(label);
        actions.add(action);
        showChoices(title, labels, actions);
    }

    public final int scoreWordOverlap(String source, String candidate)
    {
        String[] sourceWords = source.split("\\s+");
        String[] candidateWords = candidate.split("\\s+");
        int score = 0;
        for (String candidateWord : candidateWords)
        {
            if (candidateWord.length() < 3)
            {
                continue;
            }
            for (String sourceWord : sourceWords)
            {
                if (wordsMatch(sourceWord, candidateWord))
                {
                    score += candidateWord.length();
                    break;
                }
            }
        }
        return score;
    }

    public final HashMap<String, Object> jsonToMap(JSONObject json)
    {
        HashMap<String, Object> result = new HashMap<>();
        if (json == null)
        {
            return result;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext())
        {
            String key = keys.next();
            if (!json.isNull(key))
            {
                result.put(key, json.opt(key));
            }
        }
        return result;
    }

    public final void onUserTextReceived(String text)
    {
        handleUserText(valueOrDefault(text, ""));
    }

    public final void processTextInput(String text)
    {
        // The engine sees the text once: with a draft open isCancelRequest has already fed it, and
        // its result is read back. The time parse then updates the schedule fields before
        // handleEngineResult acts on the result.
        DoraRideAssistantEngine.Result result = hasActiveDraft() ? rideEngine.refreshState()
                : acceptTextInput(DoraRideAssistantSession.InputSource.TEXT, text);
        applyTimeFromText(text);
        handleEngineResult(result);
    }

    public final void showRideSummary(String title, JSONObject summary)
    {
        if (summary == null)
        {
            pendingAction = "";
            optionsPanel.setVisibility(View.GONE);
            return;
        }
        pendingAction = title == null ? "" : title;
        noteText.setVisibility(View.GONE);
        String source = valueOrDefault(summary.optString("source"), labelFor("LBL_DORA_NOT_SPECIFIED", "غير محدد"));
        String destination = valueOrDefault(summary.optString("destination"), labelFor("LBL_DORA_NOT_SPECIFIED", "غير محدد"));
        titleText.setText(valueOrDefault(summary.optString("title"), labelFor("LBL_DORA_PREPARING_RIDE", "تجهيز الرحلة")));
        routeText.setText(labelFor("LBL_DORA_PICKUP_LOCATION", "الانطلاق") + ": " + source + "\n"
                + labelFor("LBL_DESTINATION", "الوجهة") + ": " + destination);
        String fareText = valueOrDefault(summary.optString("fare"), labelFor("LBL_DORA_PRICE_UNAVAILABLE", "السعر غير متاح"));
        String paymentText = valueOrDefault(summary.optString("payment"), labelFor("LBL_DORA_PAYMENT_UNSPECIFIED", "طريقة الدفع غير محددة"));
        detailsText.setText(fareText + " • " + paymentText);
        confirmButton.setText(valueOrDefault(summary.optString("button"), labelFor("LBL_DORA_CONTINUE", "متابعة")));
        optionsPanel.setVisibility(View.VISIBLE);
    }

    public final void loadMemberBookings()
    {
        setLoading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_TYPE, TYPE_GET_MEMBER_BOOKINGS);
        params.put(PARAM_MEMBER_ID, Session.Data.MemberId.get());
        params.put(PARAM_USER_TYPE, Session.Data.MemberType.get());
        params.put(PARAM_MEMBER_TYPE, Session.Data.MemberType.get());
        params.put(PARAM_TRIP_DATA_PAGE, "");
        trackTask(ApiTask.execute(new ApiBuilder(params).setLoader(false), (responseJson, file) -> loadSimilarTripsComparison(responseJson, file)));
    }

    public final void scrollChatDown()
    {
        chatScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final void onPlacePickerResult(int requestCode, ActivityResult result)
    {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
        {
            destinationAddress = valueOrDefault(result.getData().getStringExtra("Address"), "");
            destinationLatitude = valueOrDefault(result.getData().getStringExtra("Latitude"), "");
            destinationLongitude = valueOrDefault(result.getData().getStringExtra("Longitude"), "");
            // The picked place is the draft's destination, as a searched one is (resolveDestination).
            rideOrchestrator.setResolvedDestination(destinationAddress, destinationAddress, "",
                    parseCoordinate(destinationLatitude), parseCoordinate(destinationLongitude));
            addChatMessage(destinationAddress, true);
            DoraRealtimeVoiceService.context(this, "تم اختيار الوجهة: " + destinationAddress);
            if (actionsEnabled)
            {
                showTripStep(currentStep);
            }
            else
            {
                showVehicleChoices();
            }
        }
        else if (actionsEnabled)
        {
            showTripStep(fallbackSlot);
        }
        else
        {
            askDestination();
        }
    }

    public final void loadImageFromUri(Uri uri) {
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) throw new IllegalArgumentException("image");
            // Downscale so the longer side is at most 960px
            int maxSize = 960;
            float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 68, output);
            if (output.size() > 900000) {
                Toast.makeText(this, "الصورة كبيرة جداً، اختر صورة أصغر", Toast.LENGTH_SHORT).show();
                return;
            }
            currentRideId = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
            imageMimeType = "image/jpeg";
            addPhotoMessage(bitmap);
            inputField.setHint(labelFor("LBL_DORA_IMAGE_QUESTION_HINT", "اكتب سؤالك عن الصورة"));
        } catch (Exception ignored) {
            Toast.makeText(this, "تعذر قراءة الصورة", Toast.LENGTH_SHORT).show();
        }
    }

    public final void resetChatPanel() {
        chatContainer.removeAllViews();
        pendingView = null;
        optionsPanel.setVisibility(View.GONE);
        addSuggestionCard(greetingText);
        addChoiceButtons();
    }

    public final void finishWithResult(Intent data) {
        if (getIntent().getBooleanExtra("dora_expect_result", false)) {
            setResult(RESULT_OK, data);
        } else {
            Intent next = new Intent(this, UberXHomeActivity.class);
            if (data.getExtras() != null) next.putExtras(data.getExtras());
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(next);
        }
        // On a command said in voice the voice screen gives way, as for a ride preview, and the
        // voice goes on over the next screen.
        if (DoraRealtimeVoiceService.isActive()) {
            sendBroadcast(new Intent(DoraRealtimeVoiceActivity.ACTION_PREVIEW_READY).setPackage(getPackageName()));
        }
        finish();
    }

    public final void scrollToBottom() {
        chatScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final void showKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public final void respondByVoice(String text) {
        if (DoraRealtimeVoiceService.isActive()) {
            DoraRealtimeVoiceService.respond(this, text);
        }
    }

    public final void deleteConversation() {
        if (conversationId <= 0) {
            Toast.makeText(this, "لا توجد محادثة محفوظة لحذفها", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("حذف المحادثة")
                .setMessage("هل تريد حذف هذه المحادثة نهائياً؟")
                .setNegativeButton("إلغاء", null)
                .setPositiveButton("حذف", (dialog, which) -> onDialogConfirm(dialog, which))
                .show();
    }

    public final void onRideOptionSelected(JSONObject item, JSONObject ui, double distance, int duration, LinearLayout container, View card) {
        selectVehicle(item, ui, distance, duration, container);
    }

    public final void onImagePicked(int result, ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null && activityResult.getData().getData() != null) {
            loadImageFromUri(activityResult.getData().getData());
        }
    }

    public final String buildSessionSummary(String reason) {
        return "sessionId=" + (rideSession == null ? "" : rideSession.getSessionId()) + " state=" + (rideSession == null ? "" : rideSession.getState()) + " reason=" + reason
                + " serviceType=" + rideDraft.vehicleSemantic + " pickupValid=" + rideDraft.hasValidPickup()
                + " destinationValid=" + (rideDraft.destinationLatitude != null && rideDraft.destinationLongitude != null)
                + " vehicleTypeId=" + valueOrDefault(rideDraft.vehicleTypeId, "null") + " isTaxiBid=" + (rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION)
                + " hasOfferFare=" + (rideDraft.offeredPrice != null && rideDraft.offeredPrice > 0) + " routeDistance=" + rideDraft.distance
                + " routeDuration=" + rideDraft.duration;
    }

    public final void askForDestination() {
        // With actionsEnabled set, a later pickup result returns to the current trip step instead
        // of running askDestination.
        actionsEnabled = true;
        awaitingChoice = true;
        flowStepId = "destination";
        updateTripProgress(1);
        if (!valueOrDefault(rideDraft.destinationQuery, "").isEmpty()) {
            String suggested = rideDraft.destinationQuery;
            lastPrompt = "";
            addChatMessage("تمام، اعتمدت موقعك الحالي وعم دور على " + suggested + ".", false);
            startPlaceSearch(suggested, false);

        } else {
            inputField.setHint(labelFor("LBL_DORA_WHERE_TO_HINT", "وين حابب تروح؟"));
            inputField.requestFocus();
            addChatMessage("تمام، حددت موقعك الحالي: " + pickupAddress + "\nوين حابب تروح؟ قلي بس وأنا رح جهز باقي الرحلة.", false);
            DoraRealtimeVoiceService.respond(this, "تمام، حددت موقعك الحالي. وين حابب تروح؟ قلي بس وأنا رح جهز باقي الرحلة.");
        }
    }

    public final void onBookingConfirmed() {
        announceBooking(true);
    }

    public final void onSuggestionClicked(View view) {
        if (pendingView != null) {
            chatContainer.removeView(pendingView);
            pendingView = null;
        }
        inputField.setText(((Button) view).getText());
        inputField.setSelection(inputField.length());
        submitUserInput();
    }

    public final void onLocationPicked(int result, ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
            pickupAddress = valueOrDefault(activityResult.getData().getStringExtra("Address"), "");
            pickupLatitude = valueOrDefault(activityResult.getData().getStringExtra("Latitude"), "");
            pickupLongitude = valueOrDefault(activityResult.getData().getStringExtra("Longitude"), "");
            rideOrchestrator.setCustomPickup(pickupAddress, parseCoordinate(pickupLatitude), parseCoordinate(pickupLongitude));
            addChatMessage(pickupAddress, true);
            DoraRealtimeVoiceService.context(this, "تم اختيار الانطلاق: " + pickupAddress);
            if (actionsEnabled) {
                showTripStep(currentStep);
            } else {
                askDestination();
            }
        } else if (actionsEnabled) {
            showTripStep(fallbackSlot);
        } else {
            showPickupChoices(preferBid);
        }
    }

    public final void refreshRideSummary(String text) {
        if (draftJson != null && rideDraft.distance != null && rideDraft.duration != null) {
            optionsPanel.setVisibility(View.GONE);
            showInputHint(true, text);
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
        } else if (draftJson != null) {
            requestDirections(draftJson);
        }
    }

    public final void startNewConversation() {
        conversationId = 0;
        lastInput = "";
        awaitingChoice = false;
        pendingStep = 0;
        actionsEnabled = false;
        currentStep = "";
        selectedVehicleTypeId = "";
        selectedVehicleName = "";
        fareText = "";
        vehicleImageUrl = "";
        advantageText = "";
        modeQuery = "";
        currentPaymentLabel = "";
        cancelReason = "";
        actionPanel = null;
        answerPending = false;
        rideDraft = new DoraRideDraft();
        rideDraft.conversationId = conversationId;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        rideSession = new DoraRideAssistantSession(rideDraft);
        rideEngine = new DoraRideAssistantEngine(rideSession);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        applyCurrentPickup();
        chatContainer.removeAllViews();
        chipScroll.setVisibility(View.GONE);
        optionsPanel.setVisibility(View.GONE);
        clearSuggestions(quickPrompts);
        resetChatPanel();
        inputField.requestFocus();
    }

    public final void announceBooking(boolean fromConfirmation) {
        if (fromConfirmation) addChatMessage("إي، ثبتي الموعد", true);
        addChatMessage("ثبتتلك الموعد: " + formatSelectedDateTime(), false);
        showServiceChoices();
    }

    public final void onDirectChatClicked(View view) {
        startGeneralChat();
    }

    public final void handleQuoteJson(JSONObject json) {
        handleChoiceAction(json);
    }

    public final void renderRideSummary(JSONObject ui, double distance, int duration) {
        boolean negotiation = rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION;
        // A negotiated ride needs the user's offer before the summary can be shown
        if (negotiation && (rideDraft.offeredPrice == null || rideDraft.offeredPrice <= 0)) {
            confirmButton.setEnabled(false);
            optionsPanel.setVisibility(View.GONE);
            flowStepId = "negotiation_price";
            rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE);
            actionsEnabled = true;
            addChatMessage("قديش حابب تعرض للسائق؟", false);
            DoraRealtimeVoiceService.respond(this, "قديش حابب تعرض للسائق؟");
            return;
        }
        pickupAddress = valueOrDefault(rideDraft.pickupAddress, pickupAddress);
        updateTripProgress(3);
        pickupLatitude = rideDraft.pickupLatitude == null ? pickupLatitude : String.valueOf(rideDraft.pickupLatitude);
        pickupLongitude = rideDraft.pickupLongitude == null ? pickupLongitude : String.valueOf(rideDraft.pickupLongitude);
        destinationAddress = valueOrDefault(rideDraft.destinationAddress, destinationAddress);
        destinationLatitude = rideDraft.destinationLatitude == null ? destinationLatitude : String.valueOf(rideDraft.destinationLatitude);
        destinationLongitude = rideDraft.destinationLongitude == null ? destinationLongitude : String.valueOf(rideDraft.destinationLongitude);
        selectedVehicleTypeId = valueOrDefault(rideDraft.vehicleTypeId, selectedVehicleTypeId);
        fareText = valueOrDefault(rideDraft.estimatedPrice, fareText);
        routePolyline = valueOrDefault(rideDraft.polyline, routePolyline);
        distance = rideDraft.distance == null ? distance : rideDraft.distance;
        duration = rideDraft.duration == null ? duration : (int) Math.round(rideDraft.duration);
        String serviceName = "motor".equals(transport) ? valueOrDefault(ui.optString("motor_label"), "موتور") : valueOrDefault(ui.optString("car_label"), "سيارة");
        String bookingName = negotiation ? valueOrDefault(ui.optString("bid_label"), "مفاوضة") : valueOrDefault(ui.optString("normal_label"), "طلب عادي");
        titleText.setText(labelFor("LBL_DORA_TRIP_SUMMARY", "ملخص الرحلة"));
        routeText.setText(valueOrDefault(ui.optString("pickup_prefix"), "الانطلاق: ") + pickupAddress + "\n" + valueOrDefault(ui.optString("destination_prefix"), "الوجهة: ") + destinationAddress);
        noteText.setVisibility(View.GONE);
        routePreview.setRoute(parseDoubleOrZero(pickupLatitude), parseDoubleOrZero(pickupLongitude), parseDoubleOrZero(destinationLatitude), parseDoubleOrZero(destinationLongitude));
        routePreview.setMotorVehicle("motor".equals(transport));
        routePreview.setEncodedPolyline(routePolyline);
        if (!vehicleImageUrl.isEmpty()) {
            new LoadImageGlide.builder(this, LoadImageGlide.bind(vehicleImageUrl), attachmentImage).build();
        } else {
            attachmentImage.setImageResource(R.drawable.ic_vehicle_placeholder);
        }
        detailsText.setText(labelFor("LBL_DORA_GENERIC_VEHICLE", "المركبة") + ": " + selectedVehicleName + "\n" + labelFor("LBL_DORA_FEATURE", "الميزة") + ": " + advantageText + "\n" + labelFor("LBL_DORA_REQUEST_TYPE", "نوع الطلب") + ": " + bookingName + "\n" + labelFor("LBL_PRICE", "السعر") + ": " + fareText + (negotiation ? "\n" + labelFor("LBL_DORA_OFFER", "عرضك") + ": " + rideDraft.offeredPrice + " " + valueOrDefault(rideDraft.currency, "") : "") + "\n" + labelFor("LBL_TIME", "الوقت") + ": " + duration + " " + labelFor("LBL_MINUTES_TXT", "دقيقة") + "\n" + labelFor("LBL_DISTANCE", "المسافة") + ": " + distance + " " + labelFor("LBL_KM_DISTANCE_TXT", "كم") + "\n" + labelFor("LBL_PAYMENT", "الدفع") + ": " + labelFor("LBL_DORA_PAYMENT_CASH", "نقدي") + (scheduled ? "\n" + labelFor("LBL_DORA_APPOINTMENT", "الموعد") + ": " + formatSelectedDateTime() : ""));
        confirmButton.setText(labelFor("LBL_DORA_CONFIRM_CODE", "تأكيد الطلب"));
        confirmButton.setEnabled(rideDraft.status == DoraRideDraft.Status.QUOTE_READY && distance > 0d && duration > 0 && !selectedVehicleTypeId.isEmpty() && !fareText.isEmpty());
        confirmButton.setAlpha(confirmButton.isEnabled() ? 1f : 0.45f);
        optionsPanel.setVisibility(View.VISIBLE);
        rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.CONFIRM_RIDE);
        // Clearing actionsEnabled means a later pickup result goes through askDestination.
        actionsEnabled = false;
        String summary = "اكتملت تفاصيل الرحلة من " + pickupAddress + " إلى " + destinationAddress + "، المركبة " + selectedVehicleName + "، والدفع نقدي" + (scheduled ? "، والموعد " + formatSelectedDateTime() : "") + ". اطلب تأكيداً صريحاً قبل إرسال الطلب.";
        DoraRealtimeVoiceService.context(this, summary);
        awaitingChoice = false;
        pendingStep = 0;
        if (DoraRealtimeVoiceService.isActive()) {
            DoraRealtimeVoiceService.respond(this, "جهزتلك الرحلة والسعر. راجع المعاينة واضغط طلب الرحلة إذا مناسبك.");
            sendBroadcast(new Intent("com.zenmevel.user.DORA_RIDE_PREVIEW_READY").setPackage(getPackageName()));
            DoraRealtimeVoiceService.stop(this);
        }
    }

    public final void requestLocationUpdates() {
        if (waitingForLocation && locationUpdates == null) {
            locationUpdates = new GetLocationUpdates(this, 2, false, this);
            addChatMessage("عم أحدد موقعك الحالي…", false);
        }
    }

    public final boolean containsAny(String text, String... needles) {
        for (String needle : needles) {
            if (text.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** Like containsAny, with the text and each phrase folded by normalizeArabic first. */
    public final boolean containsAnyPhrase(String text, String... phrases) {
        String normalized = normalizeArabic(text);
        for (String phrase : phrases) {
            String folded = normalizeArabic(phrase);
            if (!folded.isEmpty() && normalized.contains(folded)) {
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

    public final void handleQuoteResponse(int requestId, long version, final JSONObject draft, String responseString, File responseFile) {
        // Responses for an outdated request or draft version are dropped
        if (isFinishing() || isDestroyed() || requestId != cancelCounter || !rideOrchestrator.isCurrentVersion(version)) {
            if (quoteVersionInFlight == version) {
                quoteVersionInFlight = -1L;
            }
            return;
        }
        quoteVersionInFlight = -1L;
        showInputHint(false, null);
        try {
            JSONObject r = new JSONObject(responseString);
            logRidePipeline("QUOTE_RESPONSE", "action=" + r.optString("Action") + " message=" + truncateAddressLabel(r.optString("message")) + " vehicles=" + (r.optJSONArray("vehicles") != null ? r.optJSONArray("vehicles").length() : 0));
            if (!"1".equals(r.optString("Action"))) {
                rideOrchestrator.clearQuoteAfterFailure(version);
                handlePreparationFailure(draft, "QUOTE_ACTION_FAILED", r.optString("message"));
                return;
            }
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
        // The step id is recorded before the lookup, so flowStepId holds the requested id even
        // when the step is missing.
        flowStepId = stepId;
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
                if (option != null && isRequirementMet(option.optString("requires"))) {
                    labels.add(valueOrDefault(option.optString("label"), "متابعة"));
                    actions.add(() -> handleQuoteJson(option));
                }
            }
        }

        if (labels.isEmpty()) {
            actionsEnabled = false;
            addChatMessage("لا يوجد خيار متاح لهذه الخدمة حالياً.", false);
            return;
        }

        String prompt;
        if (preferBid && "request_mode".equals(step.optString("id"))) {
            prompt = valueOrDefault(step.optString("bid_prompt"), step.optString("prompt"));
        } else {
            prompt = valueOrDefault(step.optString("prompt"), "اختر أحد الخيارات");
        }
        showChoices(prompt, labels, actions);
        if (DoraRealtimeVoiceService.isActive()) {
            StringBuilder choicePrompt = new StringBuilder(prompt).append(" الخيارات: ");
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
            updateTripProgress(2);
            // A ride asked for later (time words) settles its day, period and time first; the
            // confirmed time (announceBooking) then shows the service choices.
            if (scheduled) continueScheduling(); else showServiceChoices();
            return;
        }
        if (rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                && (rideDraft.offeredPrice == null || rideDraft.offeredPrice <= 0.0)) {
            showInputHint(false, null);
            handleEngineResult(rideEngine.refreshState());
            return;
        }

        boolean isMotorcycle = rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE;
        boolean isNegotiation = rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION;
        boolean canPrepare = isMotorcycle
                ? (isNegotiation ? motorBidAvailable : motorAvailable)
                : (isNegotiation ? bidAvailable : true);
        String serviceCategory = DoraRidePreparationCoordinator.resolveServiceCategory(rideDraft.vehicleSemantic,
                rideDraft.rideMode);
        if (!canPrepare) {
            String unavailable;
            if (isMotorcycle) {
                unavailable = "الموتور مو متوفر حالياً بهالمنطقة. فيني أحولها لسيارة عادية إذا قلت تمام.";
            } else {
                unavailable = "خدمة المفاوضة مو متوفرة حالياً. فيني أخليها طلب سيارة عادي إذا قلت تمام.";
            }
            showInputHint(false, null);
            addChatMessage(unavailable, false);
            DoraRealtimeVoiceService.respond(this, unavailable);
            return;
        }
        transport = isMotorcycle ? "motor" : "car";
        pendingAction = isNegotiation ? "prepare_bid" : "prepare_ride";
        flowStepId = "summary";
        Log.d("DORA_RIDE_PREP", "serviceCategory=" + serviceCategory + " draftVersion=" + rideDraft.version);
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
        if (isFinishing() || isDestroyed() || requestId != activeRequestId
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

        voiceActive = fromVoice;
        HashMap<String, String> firstPlace = placeSuggestions.get(0);
        String firstLabel = valueOrDefault(firstPlace.get("main_text"), firstPlace.get("description"));
        if (DoraRidePreparationCoordinator.shouldAutoSelectDestination(
                query, firstLabel, placeSuggestions.size())) {
            selectSavedPlace(0, false);
            return;
        }
        showAddressChoices();
    }

    public final void showSummary(JSONObject summary) {
        requestDirections(summary);
    }

    public final double parseDoubleOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception ignored) {
            return 0.0;
        }
    }

    public final void continueScheduling() {
        if (!scheduleDayChosen) {
            flowStepId = "schedule_day";
            showChoiceButtons("بدك الرحلة اليوم ولا بكرا؟",
                    new String[]{"اليوم", "بكرا", "بعد بكرا"},
                    new Runnable[]{this::selectToday, this::selectTomorrow, this::selectDayAfterTomorrow});
            respondByVoice("بدك الرحلة اليوم، بكرا، ولا بعد بكرا؟");
            return;
        }
        if (!periodChosen) {
            flowStepId = "schedule_period";
            showChoiceButtons("بدك ياها الصبح ولا المسا؟",
                    new String[]{"الصبح", "المسا"},
                    new Runnable[]{this::collapseVehicleTray, this::expandVehicleTray});
            respondByVoice("بدك ياها الصبح ولا المسا؟");
            return;
        }
        if (!scheduleTimeChosen) {
            flowStepId = "schedule_time";
            addChatMessage("أي ساعة بالضبط؟ قلي مثلاً 7، 7 وربع، 7 ونص، 7 إلا ربع، أو 7 و20.", false);
            respondByVoice("أي ساعة بالضبط؟");
            return;
        }
        confirmScheduleWindow();
    }

    public final void showPaymentChangeQuote(JSONObject draft, double km, int min) {
        addChatMessage(paymentChoiceMessage = labelFor("payment_change", "تغييرها في شاشة التأكيد"), true);
        renderRideSummary(draft, km, min);
    }

    public final void onPlaceSuggestionsReady(int requestId, long version, boolean fromVoice, String latitude, String longitude, String query, HashMap result) {
        runOnUiThread(() -> handlePlaceSuggestions(requestId, version, result, fromVoice, latitude, longitude, query));
    }

    public final void showVehicleOptions(final JSONObject draft, final JSONArray vehicles, final double km, final int min) {
        if (vehicles == null || vehicles.length() == 0) {
            rideOrchestrator.clearQuoteAfterFailure(rideDraft.version);
            String message = rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE
                    ? "الموتور مو متوفر حالياً بهالمنطقة. فيني أحولها لسيارة عادية إذا قلت تمام."
                    : labelFor("error", "ما في سيارة متاحة لهالمسار حالياً.");
            logRidePipeline("QUOTE_INVALID", "reason=NO_AVAILABLE_CAR vehicles=0");
            if (rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE) {
                rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.CONFIRM_VEHICLE_FALLBACK);
            }
            handlePreparationFailure(draft, "NO_AVAILABLE_CAR", message);
            return;
        }
        preparationFailures = 0;

        vehicleOptions = vehicles;
        draftJson = draft;
        routeDistanceKm = km;
        duration = min;
        selectedVehicleTypeId = "";
        selectedVehicleName = "";
        priceLabel = "";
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

        flowStepId = "vehicle_choice";
        actionsEnabled = true;

        // The first option is selected automatically
        awaitingChoice = true;
        pendingStep = 0;

        // Auto-select first option: update chip UI and state. A refreshed or restored quote keeps
        // the draft's vehicle selected when it is still offered.
        if (vehicles.length() > 0 && chipContainer.getChildCount() > 0) {
            int index = 0;
            for (int i = 0; i < vehicles.length() && i < chipContainer.getChildCount(); i++) {
                if (vehicles.optJSONObject(i) != null && vehicles.optJSONObject(i).optString("id").equals(rideDraft.vehicleTypeId)) index = i;
            }
            JSONObject firstVehicle = vehicles.optJSONObject(index);
            View firstChip = chipContainer.getChildAt(index);
            if (firstVehicle != null && firstChip instanceof LinearLayout) {
                selectVehicle(draft, firstVehicle, km, min, (LinearLayout) firstChip);
            }
        }
    }

    public final ApiTask trackTask(ApiTask task) {
        if (task != null) {
            pendingTasks.add(task);
        }
        return task;
    }

    public final void onDraftChanged(String previousDestination, DoraRideDraft.VehicleSemantic previousVehicle,
            DoraRideDraft.RideMode previousMode, Double previousPrice) {
        if (!Objects.equals(previousDestination, rideDraft.destinationQuery)
                && Utils.checkText(rideDraft.destinationQuery)) {
            optionsPanel.setVisibility(View.GONE);
            startPlaceSearch(rideDraft.destinationQuery, false);
            return;
        }
        DoraRideDraft.VehicleSemantic vehicleSemantic = rideDraft.vehicleSemantic;
        if (previousVehicle != vehicleSemantic && rideDraft.distance != null && rideDraft.duration != null
                && draftJson != null) {
            transport = vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE ? "motor" : "car";
            optionsPanel.setVisibility(View.GONE);
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
            return;
        }
        DoraRideDraft.RideMode rideMode = rideDraft.rideMode;
        if (previousMode != rideMode && draftJson != null) {
            pendingAction = rideMode == DoraRideDraft.RideMode.NEGOTIATION ? "prepare_bid" : "prepare_ride";
            if (rideMode == DoraRideDraft.RideMode.NEGOTIATION && rideDraft.offeredPrice == null) {
                rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE);
                DoraRealtimeVoiceService.respond(this, "قديش حابب تعرض للسائق؟");
                return;
            }
            refreshRideSummary("عم حدّث السعر...");
            return;
        }
        if (!Objects.equals(previousPrice, rideDraft.offeredPrice)) {
            if (draftJson != null) {
                renderRideSummary(draftJson, routeDistanceKm, duration);
            }
        }
    }

    public final void dismissPanels() {
        showRideReadyState(false);
    }


    public final void handleAssistantResponse(String currentSessionId, String userMessage, String msgText, File imgFile2) {
        if (isFinishing() || isDestroyed()) return;
        setLoading(false);
        try {
            JSONObject json = new JSONObject(msgText);
            if (!"1".equals(json.optString("Action"))) {
                currentRideId = currentSessionId;
                setInputTextAndShowError(userMessage, json.optString("message", "تعذر إرسال الرسالة"));
                return;
            }

            conversationId = json.optLong("conversation_id", conversationId);
            addChatMessage(json.optString("message"), false);

            String uiAction = json.optString("ui_action");

            if ("prepare_ride".equals(uiAction) || "prepare_bid".equals(uiAction)) {
                JSONObject ride = json.optJSONObject("ride");
                if (ride != null) {
                    boolean isBid = "prepare_bid".equals(uiAction);
                    handleVoiceRideRequest(isBid, ride);
                } else {
                    boolean isBid = "prepare_bid".equals(uiAction);
                    startRideRequest(isBid);
                }
                return;
            }

            if (isNavigationAction(uiAction)) {
                handleNavigationAction(uiAction);
                return;
            }

            showRideSummary(uiAction, json.optJSONObject("trip_preview"));
            renderChoices(json.optJSONArray("suggestions"));
        } catch (Exception e) {
            currentRideId = currentSessionId;
            setInputTextAndShowError(userMessage, "تعذر الاتصال بمساعد Dora. تحقق من الإنترنت ثم أعد الإرسال.");
        }
    }

    // Replaces spoken Arabic number words with their digits.
    public final String normalizeArabicNumbers(String value) {
        String text = " " + valueOrDefault(value, "") + " ";
        String[][] words = {
            {"صفر", "0"}, {"وحده", "1"}, {"واحد", "1"},
            {"تنتين", "2"}, {"اتنين", "2"}, {"اثنين", "2"},
            {"تلاته", "3"}, {"ثلاثه", "3"},
            {"اربعه", "4"}, {"خمسه", "5"}, {"سته", "6"}, {"سبعه", "7"}, {"تمانيه", "8"}, {"ثمانيه", "8"}, {"تسعه", "9"}, {"عشره", "10"},
            {"احدعش", "11"}, {"حدعش", "11"}, {"اتنعش", "12"}, {"عشرين", "20"},
            {"تلاتين", "30"}, {"ثلاثين", "30"}, {"اربعين", "40"}, {"خمسين", "50"}
        };
        for (String[] pair : words) {
            text = text.replaceAll("(?<![\\p{L}])" + Pattern.quote(pair[0]) + "(?![\\p{L}])", pair[1]);
        }
        return text.trim();
    }

    public final boolean handleSavedPlace(String normalizedCommand) {
        DoraRidePreparationCoordinator.SavedPlace place = DoraRidePreparationCoordinator.detectSavedPlace(normalizedCommand);
        if (place == DoraRidePreparationCoordinator.SavedPlace.NONE) {
            return false;
        }
        boolean home = place == DoraRidePreparationCoordinator.SavedPlace.HOME;
        String key = home ? "userHomeLocation" : "userWorkLocation";
        String address = StorageUtils.get(key + "Address");
        String latitude = StorageUtils.get(key + "Latitude");
        String longitude = StorageUtils.get(key + "Longitude");
        if (!DoraRidePreparationCoordinator.isValidCoordinatePair(parseCoordinate(latitude), parseCoordinate(longitude))) {
            addChatMessage(home ? "ما عندك عنوان بيت محفوظ. لوين حابب تروح؟" : "ما عندك عنوان شغل محفوظ. لوين حابب تروح؟", false);
            flowStepId = "destination";
            inputField.setHint(labelFor("LBL_DORA_WHERE_TO_HINT", "وين حابب تروح؟"));
            return true;
        }
        resolveDestination(valueOrDefault(address, home ? "البيت" : "الشغل"), latitude, longitude, false, home ? "SAVED_HOME" : "SAVED_WORK");
        return true;
    }

    public final FrameLayout createRobotView(int size, boolean animated) {
        FrameLayout holder = new FrameLayout(this);
        ImageView robot = new ImageView(this);
        robot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        robot.setImageResource(R.drawable.dora_robot_reference_v2);
        holder.addView(robot, new FrameLayout.LayoutParams(dpToPx(size), dpToPx(size), Gravity.CENTER));
        ObjectAnimator floatAnimator = ObjectAnimator.ofFloat(holder, View.TRANSLATION_Y, dpToPx(2), -dpToPx(3), dpToPx(2));
        floatAnimator.setDuration(2100);
        floatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        floatAnimator.start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(robot, View.ALPHA, 0.82f, 1f, 0.82f);
        alpha.setDuration(1800);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.start();
        runningAnimators.add(floatAnimator);
        runningAnimators.add(alpha);
        holder.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                floatAnimator.cancel();
                alpha.cancel();
                runningAnimators.remove(floatAnimator);
                runningAnimators.remove(alpha);
                holder.removeOnAttachStateChangeListener(this);
            }
        });
        return holder;
    }

    public final void showProgress() {
        showRideReadyState(true);
    }

    public final void hideLayoutAndSend(LinearLayout group, String action, String label, String payload, View source) {
        setLayoutEnabled(group, false);
        handleQuickAction(action, label, payload);
    }

    public final void hideLayoutAndRun(LinearLayout group, Runnable action, View source) {
        setLayoutEnabled(group, false);
        group.setVisibility(View.GONE);
        action.run();
    }

    public final void requestQuote(JSONObject place, double distance, double duration, int counter, long version) {
        String blockReason = getQuoteBlockReason(true);
        if (blockReason != null) {
            Log.d("RIDE_ASSISTANT", buildSessionSummary(blockReason));
            showInputHint(false, null);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        // A quote for the same draft version is already on its way, and sending it again would only
        // duplicate the reply.
        if (quoteVersionInFlight == version) {
            logRidePipeline("QUOTE_REQUEST_SKIPPED", "reason=SAME_DRAFT_ALREADY_IN_FLIGHT");
            return;
        }
        final int requestId = ++cancelCounter;
        quoteVersionInFlight = version;
        showInputHint(true, rideDraft.quoteCreatedAt > 0 ? "عم حدّث السعر..." : "عم حضرلك السعر...");
        HashMap<String, Object> data = buildRequestParams("doraAiQuote");
        data.put("distance", distance);
        data.put("duration", duration);
        data.put("StartLatitude", pickupLatitude);
        data.put("StartLongitude", pickupLongitude);
        data.put("DestLatitude", destinationLatitude);
        data.put("DestLongitude", destinationLongitude);
        data.put("transport", transport);
        data.put("request_mode", "prepare_bid".equals(pendingAction) ? "bid" : "normal");
        Log.d("RIDE_ASSISTANT", buildSessionSummary("QUOTE_REQUEST_ALLOWED") + " endpoint=doraAiQuote transport=" + data.get("transport") + " requestMode=" + data.get("request_mode"));
        logRidePipeline("QUOTE_REQUEST_SENT", "distance=" + distance + " duration=" + duration + " transport=" + transport + " mode=" + data.get("request_mode"));
        trackTask(ApiTask.execute(new ApiBuilder(data).setLoader(false), (response, file) -> handleQuoteResponse(requestId, version, place, response, file)));
    }

    public final void requestCurrentLocation() {
        waitingForLocation = true;
        flowStepId = "waiting_for_location";
        rideOrchestrator.markWaitingForLocation();
        logPrepareState("waiting_for_location");
        inputField.setHint(labelFor("LBL_DORA_WAITING_CURRENT_LOCATION", "بانتظار موقعك الحالي"));
        if (GeneralFunctions.isLocationPermissionGranted(false)) {
            requestLocationUpdates();
            return;
        }
        if (!addressBusy) {
            addressBusy = true;
            addChatMessage("فعّل إذن الموقع مرة واحدة حتى أعتمد موقعك الحالي وأكمّل نفس الطلب.", false);
            GeneralFunctions.isLocationPermissionGranted(true);
        } else {
            showLocationRetryPrompt();
        }
    }

    public final void sendDeleteConversation() {
        HashMap<String, Object> data = buildRequestParams("doraAiDeleteConversation");
        data.put("conversation_id", conversationId);
        progressBar.setVisibility(View.VISIBLE);
        trackTask(ApiTask.execute(new ApiBuilder(data).setLoader(false), (response, file) -> onConversationDeleted(response, file)));
    }

    public final void requestRegularCar() {
        applyVehicleChoice("car", "prepare_ride", "طلب سيارة عادية");
    }

    public final void scrollToBottom2() {
        chatScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final void resetRideState() {
        scheduled = false;
        scheduleCalendar = null;
        scheduleDayChosen = false;
        periodChosen = false;
        scheduleTimeChosen = false;
        lastPrompt = "";
    }

    public final String detectUiAction(String response) {
        String text = normalizeArabic(response);
        if (!isStartDrivingRequest(text) && !containsAnyPhrase(text, "بدي", "اريد", "حابب", "حاب", "لازمني"))
            return "";
        if (containsAnyPhrase(text, "اشعار", "تنبيهات")) return "open_notifications";
        if (containsAnyPhrase(text, "مكافا", "نقاطي", "جوايز")) return "open_rewards";
        if (containsAnyPhrase(text, "سجل المحفظ", "حركات المحفظ", "معاملات المحفظ", "عمليات المحفظ"))
            return "open_wallet_history";
        if (containsAnyPhrase(text, "شام كاش", "شامكاش")) return "open_sham_cash_topup";
        if (containsAnyPhrase(text, "شحن رصيد", "اشحن رصيد", "اشحن محفظ", "اضافه رصيد", "تعبئه رصيد", "عبي المحفظ", "زيد الرصيد"))
            return "open_wallet_topup";
        if (containsAnyPhrase(text, "دعم واتساب", "واتساب الدعم", "وتس الدعم", "فريق الدعم", "فريق واتساب", "احكي مع الدعم", "احكي مع حدا"))
            return "open_whatsapp_support";
        if (containsAnyPhrase(text, "محفظ", "مصاري", "رصيدي")) return "open_wallet";
        if (containsAnyPhrase(text, "رحلات حالي", "رحله حالي", "مشواري الحالي", "جاريه", "قيد التنفيذ"))
            return "open_ongoing_trips";
        if (containsAnyPhrase(text, "طلباتي", "الطلبات", "رحلاتي", "مشاويري", "اخر الرحلات", "الحجوزات", "سجل الرحلات"))
            return "open_bookings";
        if (containsAnyPhrase(text, "تعديل الملف", "عدل ملف", "بياناتي الشخصيه", "ملفي الشخصي"))
            return "open_profile_edit";
        if (containsAnyPhrase(text, "اعدادات", "اعداد الحساب", "حسابي", "ضبط الحساب"))
            return "open_settings";
        if (containsAnyPhrase(text, "الملف", "بروفايل", "ملفي")) return "open_profile";
        if (containsAnyPhrase(text, "تواصل معنا", "اتصل بنا")) return "open_contact";
        if (containsAnyPhrase(text, "انضم كسائق", "انضمام سائق", "سجلني سائق", "سجلني كابتن", "صير سائق", "اشتغل سائق", "اشتغل معكن"))
            return "open_become_driver";
        if (containsAnyPhrase(text, "مساعده", "مركز المساعده")) return "open_help";
        if (containsAnyPhrase(text, "دعم", "لايف شات", "محادثه مباشره")) return "open_support";
        if (containsAnyPhrase(text, "الرئيسيه", "الصفحه الرئيسيه", "هوم")) return "open_home";
        return "";
    }

    public final void requestBidCar() {
        applyVehicleChoice("car", "prepare_bid", "طلب سيارة مفاوضة");
    }

	public final int dpToPx(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	public final void scrollMessagesToBottom() {
		chatScroll.fullScroll(View.FOCUS_DOWN);
	}

	public final void resumePendingFlow() {
		if (!awaitingInput) {
			return;
		}
		awaitingInput = false;
		if (vehicleOptions.length() > 0 && draftJson != null) {
			showVehicleOptions(draftJson, vehicleOptions, routeDistanceKm, duration);
		} else if (actionsEnabled && !flowStepId.isEmpty()) {
			showTripStep(flowStepId);
		} else if (awaitingChoice) {
			if (pendingStep == 2) {
				askDestination();
			} else {
				showPickupChoices(preferBid);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.activity_dora_assistant);

		chatContainer = findViewById(R.id.doraMessagesArea);
		bottomContainer = findViewById(R.id.doraHistoryArea);
		actionContainer = findViewById(R.id.doraSuggestionsArea);
		chatScroll = findViewById(R.id.doraMessagesScroll);
		chipScroll = findViewById(R.id.doraHistoryScroll);
		inputField = findViewById(R.id.doraInput);
		sendButton = findViewById(R.id.doraSendButton);
		voiceButton = findViewById(R.id.doraVoiceButton);
		attachButton = findViewById(R.id.doraImageButton);
		progressBar = findViewById(R.id.doraProgress);
		optionsPanel = findViewById(R.id.doraTripPreviewCard);
		titleText = findViewById(R.id.doraTripPreviewTitle);
		routeText = findViewById(R.id.doraTripPreviewRoute);
		noteText = findViewById(R.id.doraTripPreviewRouteVisual);
		detailsText = findViewById(R.id.doraTripPreviewDetails);
		confirmButton = findViewById(R.id.doraTripPreviewButton);
		secondaryButton = findViewById(R.id.doraTripChangeVehicleButton);
		attachmentImage = findViewById(R.id.doraTripPreviewVehicleImage);
		routePreview = findViewById(R.id.doraTripPreviewMap);
		chipScrollView = findViewById(R.id.doraTripPreviewVehicleScroll);
		chipContainer = findViewById(R.id.doraTripPreviewVehicleChoices);

		findViewById(R.id.doraBackButton).setOnClickListener(this::onBackClicked);
		findViewById(R.id.doraNewChatButton).setOnClickListener(this::onPrimaryActionClicked);
		findViewById(R.id.doraHistoryButton).setOnClickListener(this::onFirstActionClick);
		sendButton.setOnClickListener(this::onSubmitClick);
		voiceButton.setOnClickListener(this::openRealtimeVoice);
		attachButton.setOnClickListener(this::onAttachClicked);

		inputField.setSingleLine(false);
		inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
		inputField.setOnFocusChangeListener(this::scrollOnFocus);

		findViewById(android.R.id.content).addOnLayoutChangeListener(this::onScrollLayoutChange);

		inputField.setOnEditorActionListener(this::handleEditorAction);

		confirmButton.setOnClickListener(this::onSendClick);
		secondaryButton.setOnClickListener(this::showChoiceStrip);

		conversationId = getIntent().getLongExtra("conversation_id", 0);
		pickupAddress = valueOrDefault(getIntent().getStringExtra("dora_pickup_address"), "");
		pickupLatitude = valueOrDefault(getIntent().getStringExtra("dora_pickup_latitude"), "");
		pickupLongitude = valueOrDefault(getIntent().getStringExtra("dora_pickup_longitude"), "");
		// Coordinates without an address are named as onAddressFound names the current location.
		if (pickupAddress.isEmpty() && hasValidCoordinates()) pickupAddress = "موقعي الحالي";
		bidAvailable = getIntent().getBooleanExtra("dora_has_taxi_bid", false);
		motorAvailable = getIntent().getBooleanExtra("dora_has_motor_ride", false);
		motorBidAvailable = getIntent().getBooleanExtra("dora_has_motor_bid", false);
		try {
			bookingsJson = new JSONArray(valueOrDefault(getIntent().getStringExtra("dora_home_service_catalog"), "[]"));
		} catch (Exception ignored) {
			bookingsJson = new JSONArray();
		}

		restoreState(savedInstanceState);
		restoreRideState(savedInstanceState);
		loadAiConfig();
	}

	@Override
	public void onStart() {
		super.onStart();
		DoraRealtimeVoiceService.addListener(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		if (advanceFlow()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onSafeAction(String actionText) {
		// The callback is posted to the main thread because handleVoiceCommand updates views.
		runOnUiThread(() -> handleVoiceCommand(actionText));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong(STATE_CONVERSATION, conversationId);
		outState.putBoolean(STATE_SERVER_FLOW, actionsEnabled);
		outState.putBoolean(STATE_RIDE_WIZARD, awaitingChoice);
		outState.putInt(STATE_RIDE_STEP, pendingStep);
		outState.putString(STATE_FLOW_STEP, flowStepId);
		outState.putBoolean(STATE_PREFER_BID, preferBid);
		outState.putString(STATE_PICKUP_ADDRESS, pickupAddress);
		outState.putString(STATE_PICKUP_LAT, pickupLatitude);
		outState.putString(STATE_PICKUP_LONG, pickupLongitude);
		outState.putString(STATE_DEST_ADDRESS, destinationAddress);
		outState.putString(STATE_DEST_LAT, destinationLatitude);
		outState.putString(STATE_DEST_LONG, destinationLongitude);
		outState.putString(STATE_TRANSPORT, transport);
		outState.putString(STATE_PREVIEW_ACTION, pendingAction);
		outState.putString(STATE_QUOTES, vehicleOptions.toString());
		outState.putString(STATE_QUOTE_STEP, draftJson == null ? "" : draftJson.toString());
		outState.putDouble(STATE_DISTANCE, routeDistanceKm);
		outState.putInt(STATE_DURATION, duration);
		outState.putBoolean(STATE_SCHEDULED, scheduled);
		outState.putBoolean(STATE_SCHEDULE_DAY, scheduleDayChosen);
		outState.putBoolean(STATE_SCHEDULE_PERIOD, periodChosen);
		outState.putBoolean(STATE_SCHEDULE_TIME, scheduleTimeChosen);
		outState.putLong(STATE_SCHEDULE_MILLIS, scheduleCalendar == null ? 0 : scheduleCalendar.getTimeInMillis());
		rideDraft.conversationId = conversationId;
		outState.putString(STATE_RIDE_DRAFT, rideDraft.toJson().toString());
	}

	public final void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}
		conversationId = savedInstanceState.getLong(STATE_CONVERSATION, conversationId);
		actionsEnabled = savedInstanceState.getBoolean(STATE_SERVER_FLOW, false);
		awaitingChoice = savedInstanceState.getBoolean(STATE_RIDE_WIZARD, false);
		pendingStep = savedInstanceState.getInt(STATE_RIDE_STEP, 0);
		flowStepId = valueOrDefault(savedInstanceState.getString(STATE_FLOW_STEP), "");
		preferBid = savedInstanceState.getBoolean(STATE_PREFER_BID, false);
		pickupAddress = valueOrDefault(savedInstanceState.getString(STATE_PICKUP_ADDRESS), pickupAddress);
		pickupLatitude = valueOrDefault(savedInstanceState.getString(STATE_PICKUP_LAT), pickupLatitude);
		pickupLongitude = valueOrDefault(savedInstanceState.getString(STATE_PICKUP_LONG), pickupLongitude);
		destinationAddress = valueOrDefault(savedInstanceState.getString(STATE_DEST_ADDRESS), "");
		destinationLatitude = valueOrDefault(savedInstanceState.getString(STATE_DEST_LAT), "");
		destinationLongitude = valueOrDefault(savedInstanceState.getString(STATE_DEST_LONG), "");
		transport = valueOrDefault(savedInstanceState.getString(STATE_TRANSPORT), "car");
		pendingAction = valueOrDefault(savedInstanceState.getString(STATE_PREVIEW_ACTION), "");
		routeDistanceKm = savedInstanceState.getDouble(STATE_DISTANCE, 0);
		duration = savedInstanceState.getInt(STATE_DURATION, 0);
		scheduled = savedInstanceState.getBoolean(STATE_SCHEDULED, false);
		scheduleDayChosen = savedInstanceState.getBoolean(STATE_SCHEDULE_DAY, false);
		periodChosen = savedInstanceState.getBoolean(STATE_SCHEDULE_PERIOD, false);
		scheduleTimeChosen = savedInstanceState.getBoolean(STATE_SCHEDULE_TIME, false);
		long scheduleMillis = savedInstanceState.getLong(STATE_SCHEDULE_MILLIS, 0);
		if (scheduleMillis > 0) {
			scheduleCalendar = Calendar.getInstance();
			scheduleCalendar.setTimeInMillis(scheduleMillis);
		}
		try {
			vehicleOptions = new JSONArray(valueOrDefault(savedInstanceState.getString(STATE_QUOTES), "[]"));
		} catch (Exception ignored) {
			vehicleOptions = new JSONArray();
		}
		try {
			String savedDraft = valueOrDefault(savedInstanceState.getString(STATE_QUOTE_STEP), "");
			draftJson = savedDraft.isEmpty() ? null : new JSONObject(savedDraft);
		} catch (Exception ignored) {
			draftJson = null;
		}
		awaitingInput = actionsEnabled || awaitingChoice || vehicleOptions.length() > 0;
	}

	public final void startPlaceSearch(String rawQuery, boolean useCurrentLocation) {
		String query = rawQuery == null ? "" : rawQuery.trim();
		if (query.length() < 2) {
			addChatMessage("اكتب اسم الشارع أو المنطقة بشكل أوضح.", false);
			return;
		}

		if (!useCurrentLocation && handleSavedPlace(rawQuery)) {
			return;
		}

		DoraDestinationNormalizer.Result expanded = useCurrentLocation
				? DoraDestinationNormalizer.normalize("")
				: DoraDestinationNormalizer.normalize(rawQuery);
		String normalized = useCurrentLocation ? query : valueOrDefault(expanded.query, query);
		// The failure count restarts whenever the query differs from lastSearchedQuery.
		if (!normalized.equals(lastSearchedQuery)) {
			errorCount = 0;
		}
		boolean drawPath = useCurrentLocation;
		clearPlaceResults();
		currentQuery = normalized;
		confirmationShown = drawPath;
		destinationType = useCurrentLocation ? DoraDestinationNormalizer.Type.UNKNOWN : expanded.type;
		isSearching = true;
		setLoading(true);
		inputField.setHint(labelFor("LBL_DORA_SEARCHING_PLACE", "عم دور على المكان..."));

		if (authToken.isEmpty()) {
			authToken = Session.Data.MemberType.get() + "_" + Session.Data.MemberId.get() + "_" + System.currentTimeMillis();
		}
		String latitude = drawPath ? pickupLatitude : (pickupLatitude.isEmpty() ? "" : pickupLatitude);
		String longitude = drawPath ? pickupLongitude : (pickupLongitude.isEmpty() ? "" : pickupLongitude);

		final int requestId = ++activeRequestId;
		final long requestVersion = rideDraft.version;
		final boolean placeUsesLocation = drawPath;
		final String lat = latitude;
		final String lng = longitude;
		final String finalQuery = normalized;
		AppService.getInstance().executeService(this,
				new DataProvider.DataProviderBuilder(latitude, longitude)
						.setData_Str(normalized).setToken(authToken).build(),
				AppService.Service.PLACE_SUGGESTIONS,
				response -> onPlaceSuggestionsReady(requestId, requestVersion, placeUsesLocation, lat, lng, finalQuery, response));
	}

	public final void searchPendingDestination() {
		String pendingText = pendingDestinationText;
		pendingDestinationText = "";
		if (!pendingText.isEmpty() && destinationAddress.isEmpty() && !isSearching) {
			startPlaceSearch(pendingText, false);
		}
	}

	// Repeats the last place search with the same location mode.
	public final void retrySearch(Button button, View view) {
		button.setEnabled(false);
		button.setAlpha(0.55f);
		startPlaceSearch(currentQuery, confirmationShown);
	}

	public final void selectCar() {
		onTransportSelected("car", "سيارة");
	}

	public final void selectMotor() {
		onTransportSelected("motor", "موتور");
	}

	public final void ensureDefaultSchedule() {
		if (scheduleCalendar != null) {
			return;
		}
		scheduleCalendar = Calendar.getInstance();
		scheduleCalendar.set(Calendar.HOUR_OF_DAY, 7);
		scheduleCalendar.set(Calendar.MINUTE, 0);
		scheduleCalendar.set(Calendar.SECOND, 0);
		scheduleCalendar.set(Calendar.MILLISECOND, 0);
	}

	// Extracts the place named after an Arabic "to" particle, dropping trailing time and day words.
	public final String parseScheduleTime(String message) {
		Pattern timePattern = Pattern.compile("(?:\\s|^)(?:ع|عا|على|عال|إلى|الى)\\s*([^،,.!?]+)");
		Matcher matcher = timePattern.matcher(valueOrDefault(message, "").trim());
		if (!matcher.find()) {
			return "";
		}
		String candidate = matcher.group(1).replaceAll("(?:ال)?ساع(?:ة|ه)\\s*.*$", "")
				.replaceAll("(?:اليوم|بكرا|غدا|غداً|الصبح|صباحاً|المسا|مساءً).*$", "")
				.trim();
		return candidate.length() < 2 ? "" : candidate;
	}

	public final void requestMotorRide() {
		applyVehicleChoice("motor", "prepare_ride", "طلب ميتور لرحلة");
	}

	public final void resetRetry() {
		retryPending = false;
		requestCurrentLocation();
	}

	@Override
	public void onLocationUpdate(Location location) {
		if (!waitingForLocation || location == null) {
			return;
		}
		if (locationUpdates != null) {
			locationUpdates.stopLocationUpdates();
		}
		locationUpdates = null;
		Double latitude = location.getLatitude();
		Double longitude = location.getLongitude();
		if (!DoraRidePreparationCoordinator.isValidCoordinatePair(latitude, longitude)) {
			return;
		}
		pickupLatitude = String.valueOf(latitude);
		pickupLongitude = String.valueOf(longitude);
		rideOrchestrator.setCurrentPickup(pickupAddress, latitude, longitude);
		if (!pickupAddress.trim().isEmpty()) {
			onLocationReady();
			return;
		}
		pendingVersion = rideDraft.version;
		addressResolver = new GetAddressFromLocation(this, generalFunc);
		addressResolver.setLocation(location.getLatitude(), location.getLongitude());
		addressResolver.setAddressList(this);
		addressResolver.execute();
	}

	@Override
	public void onAddressFound(String address, double latitude, double longitude, String placeId) {
		if (!waitingForLocation || !rideOrchestrator.isCurrentVersion(pendingVersion)) {
			return;
		}
		pickupAddress = valueOrDefault(address, "موقعي الحالي");
		pickupLatitude = String.valueOf(latitude);
		pickupLongitude = String.valueOf(longitude);
		rideOrchestrator.setCurrentPickup(pickupAddress, latitude, longitude);
		onLocationReady();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (!waitingForLocation) {
			return;
		}
		if (GeneralFunctions.isLocationPermissionGranted(false)) {
			requestLocationUpdates();
		} else {
			showLocationRetryPrompt();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (waitingForLocation && GeneralFunctions.isLocationPermissionGranted(false)) {
			requestLocationUpdates();
		}
	}

	@Override
	public void onDestroy() {
		DoraRealtimeVoiceService.removeListener(this);
		if (locationUpdates != null) {
			locationUpdates.stopLocationUpdates();
		}
		locationUpdates = null;
		if (addressResolver != null) {
			addressResolver.setAddressList(null);
		}
		addressResolver = null;
		activeRequestId++;
		cancelCounter++;
		for (ApiTask task : pendingTasks) {
			if (task != null) {
				task.cancel();
			}
		}
		pendingTasks.clear();
		for (Animator animator : runningAnimators) {
			animator.cancel();
		}
		runningAnimators.clear();
		super.onDestroy();
	}

    
    public final int getIntConfig(String key, int defaultValue) {
        try {
            return Integer.parseInt(SafeConfigurations.get(key));
        } catch (Exception ignored) {
            return defaultValue;
        }
    }
    
    
    /**
     * Returns {distance, duration} read from the route data, whichever form it came in.
     * Also stores the overview polyline when one is present.
     */
    public final double[] parseRouteMetrics(HashMap<String, Object> routeHashMap) {
    double distanceMeter = 0;
    double durationSeconds = 0;

    try {
        if (routeHashMap != null
                && routeHashMap.get("DISTANCE") != null
                && routeHashMap.get("DURATION") != null) {

            distanceMeter = GeneralFunctions.parseDoubleValue(
                    0,
                    routeHashMap.get("DISTANCE").toString()
            );

            durationSeconds = GeneralFunctions.parseDoubleValue(
                    0,
                    routeHashMap.get("DURATION").toString()
            );

            return new double[]{distanceMeter, durationSeconds};
        }

        if (routeHashMap != null && routeHashMap.get("RESPONSE_DATA") != null) {
            org.json.JSONObject response = new org.json.JSONObject(routeHashMap.get("RESPONSE_DATA").toString());
            org.json.JSONArray routes = response.optJSONArray("routes");
            org.json.JSONObject route = routes != null ? routes.optJSONObject(0) : null;

            org.json.JSONObject overview = route != null ? route.optJSONObject("overview_polyline") : null;

            routePolyline = overview != null
                    ? overview.optString("points", "")
                    : "";
            org.json.JSONArray legs = route != null ? route.optJSONArray("legs") : null;
            org.json.JSONObject leg = legs != null ? legs.optJSONObject(0) : null;
            if (leg == null) {
                return new double[]{distanceMeter, durationSeconds};
            }

            org.json.JSONObject distance = leg.optJSONObject("distance");
            org.json.JSONObject duration = leg.optJSONObject("duration");

            distanceMeter = distance != null ? distance.optDouble("value", 0) : 0;
            durationSeconds = duration != null ? duration.optDouble("value", 0) : 0;

            return new double[]{distanceMeter, durationSeconds};
        }
        org.json.JSONArray routesArr;

        if (routeHashMap != null && routeHashMap.get("ROUTES") != null) {

            if (routeHashMap.get("ROUTES") instanceof org.json.JSONArray) {
                routesArr = (org.json.JSONArray) routeHashMap.get("ROUTES");
            } else {
                routesArr = new org.json.JSONArray(routeHashMap.get("ROUTES").toString());
            }

            org.json.JSONObject routeObj = routesArr.optJSONObject(0);

            org.json.JSONObject overview =
                    routeObj != null ? routeObj.optJSONObject("overview_polyline") : null;

            routePolyline = overview != null
                    ? overview.optString("points", "")
                    : "";

            if (routeObj != null && routeObj.has("distance") && routeObj.has("duration")) {
                distanceMeter = routeObj.optDouble("distance", 0);
                durationSeconds = routeObj.optDouble("duration", 0);

                return new double[]{distanceMeter, durationSeconds};
            }

            if (routeObj == null) {
                return new double[]{0, 0};
            }

            org.json.JSONArray legsArr = routeObj.optJSONArray("legs");
            org.json.JSONObject currentLeg = legsArr != null ? legsArr.optJSONObject(0) : null;

            if (currentLeg == null) {
                return new double[]{distanceMeter, durationSeconds};
            }

            distanceMeter = currentLeg.optJSONObject("distance") == null ? 0
                    : currentLeg.optJSONObject("distance").optDouble("value", 0);

            durationSeconds = currentLeg.optJSONObject("duration") == null ? 0
                    : currentLeg.optJSONObject("duration").optDouble("value", 0);

            return new double[]{distanceMeter, durationSeconds};
        }

    } catch (Exception e) {
        // keep the values parsed so far
    }

    return new double[]{distanceMeter, durationSeconds};
}
    
    public final void sendCurrentLocationMessage() {
    if (pendingStep != 1) {
        return;
    }

    addChatMessage("موقعي الحالي", true);
    requestCurrentLocation();
}
    
    public final String truncateAddressLabel(String address) {
        String value = valueOrDefault(address, "")
                .replaceAll("[\\r\\n]+", " ")
                .trim();
        if (value.length() > 120) {
            value = value.substring(0, 120);
        }
        return value;
    }
    
    public final FareSummary parseFareSummary(org.json.JSONObject data) {
        FareSummary summary = new FareSummary();
        summary.fareText = firstNonEmptyString(
                data,
                "TotalFare",
                "total_fare",
                "fTripGenerateFare",
                "fTripTotalFare",
                "Fare"
        );
        summary.fare = parseFareAmount(summary.fareText);
        summary.distance = parseFareAmount(firstNonEmptyString(data, "fDistance", "TripDistance", "vDistance", "Distance"));
        summary.duration = parseFareAmount(firstNonEmptyString(data, "fDuration", "TripTime", "iTripTime", "Duration"));

        org.json.JSONArray details = data.optJSONArray("HistoryFareDetailsNewArr");
        if (details != null) {
            for (int i = 0; i < details.length(); i++) {
                org.json.JSONObject item = details.optJSONObject(i);
                org.json.JSONArray names = item == null ? null : item.names();
                if (names == null || names.length() == 0) {
                    continue;
                }
                String key = names.optString(0);
                String value = item.optString(key);
                String normalizedKey = normalizeArabic(key);
                if (summary.fare <= 0
                        && containsAny(normalizedKey, "المجموع", "الاجمالي", "السعر النهائي", "المبلغ النهائي")) {
                    summary.fareText = value;
                    summary.fare = parseFareAmount(value);
                }
                if (summary.distance <= 0 && containsAny(normalizedKey, "مسافه")) {
                    summary.distance = parseFareAmount(value);
                }
                if (summary.duration <= 0 && containsAny(normalizedKey, "وقت", "مده")) {
                    summary.duration = parseFareAmount(value);
                }
            }
        }
        return summary;
    }
    
    
public final void promptPickupLocation() {
    flowStepId = "pickup";
    inputField.setHint(labelFor(
            "LBL_DORA_ENTER_PICKUP_LOCATION",
            "اكتب موقع الانطلاق"));
    inputField.requestFocus();
    addChatMessage("اكتب اسم الشارع أو المنطقة اللي بدك تنطلق منها.", false);
}
    
    public final void showChoiceButtons(String text, String[] titles, Runnable[] actions) {
    java.util.ArrayList<String> titleList = new java.util.ArrayList<>();
    java.util.ArrayList<Runnable> actionList = new java.util.ArrayList<>();

    for (int i = 0; i < titles.length; i++) {
        titleList.add(titles[i]);
        actionList.add(actions[i]);
    }

    showChoices(text, titleList, actionList);
}

/**
 * Adds a suggestion card with the robot view above the text.
 */
public final void addSuggestionCard(String text) {
    LinearLayout card = new LinearLayout(this);

    card.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    card.setOrientation(LinearLayout.VERTICAL);
    card.setPadding(dpToPx(10), dpToPx(6), dpToPx(10), dpToPx(6));

    FrameLayout robotBubble = createRobotView(170, true);
    card.addView(robotBubble, new LinearLayout.LayoutParams(dpToPx(180), dpToPx(184)));

    TextView tv = new TextView(this);

    tv.setText(text);
    tv.setTextSize(16);
    tv.setTextColor(Color.rgb(232, 244, 255));
    tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    tv.setGravity(Gravity.CENTER);
    tv.setMaxLines(2);
    tv.setLineSpacing(dpToPx(3), 1.0f);

    LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(-1, -2);
    tvp.setMargins(dpToPx(4), dpToPx(2), dpToPx(4), 0);

    card.addView(tv, tvp);

    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);

    chatContainer.addView(card, p);
}


public final void loadSimilarTripsComparison(String responseStr, File file) {
    if (isFinishing() || isDestroyed()) return;
    try {
        org.json.JSONArray tripsJson = new org.json.JSONObject(responseStr).optJSONArray("message");
        java.util.ArrayList<org.json.JSONObject> trips = findSimilarTrips(tripsJson);

        if (trips.size() < 2) {
            setLoading(false);
            addChatMessage("ما لقيت رحلات مكتملة مشابهة كفاية حتى أعمل مقارنة موثوقة.", false);
            return;
        }

        fetchMemberBookingAt(trips, 0, new java.util.ArrayList<>());
    } catch (Exception e) {
        setLoading(false);
        addChatMessage("ما قدرت حمّل الرحلات للمقارنة هلق. جرب مرة تانية.", false);
    }
}



public final org.json.JSONObject findFirstCompletedTrip(org.json.JSONArray bookings) {
    if (bookings == null) return null;

    for (int i = 0; i < bookings.length(); i++) {
        org.json.JSONObject trip = bookings.optJSONObject(i);
        if (trip == null) continue;

        String status = normalizeArabic(trip.optString("iActive"));
        boolean cancelled = "yes".equalsIgnoreCase(trip.optString("eCancelled"))
                || status.contains("cancel");
        boolean finished = status.contains("finish")
                || status.contains("مكتمل")
                || status.contains("منتهي");

        if (!cancelled && (finished)) {
            return trip;
        }
    }
    return null;
}

/**
 * Returns the first completed trip followed by up to three other completed trips
 * with the same vehicle type and service.
 */
public final java.util.ArrayList<org.json.JSONObject> findSimilarTrips(org.json.JSONArray bookings) {
    java.util.ArrayList<org.json.JSONObject> similarTrips = new java.util.ArrayList<>();
    if (bookings == null) return similarTrips;

    org.json.JSONObject target = findFirstCompletedTrip(bookings);
    if (target == null) return similarTrips;

    similarTrips.add(target);

    String targetVehicleTypeId = target.optString("iVehicleTypeId");
    String targetVehicleName = normalizeArabic(target.optString("vVehicleType"));
    String targetServiceTitle = normalizeArabic(valueOrDefault(target.optString("vServiceTitle"), target.optString("eType")));
    String targetTripId = target.optString("iTripId");

    for (int i = 0; i < bookings.length(); i++) {
        if (similarTrips.size() >= 4) break;

        org.json.JSONObject trip = bookings.optJSONObject(i);
        if (trip == null || targetTripId.equals(trip.optString("iTripId"))) continue;

        String status = normalizeArabic(trip.optString("iActive"));
        boolean cancelled = "yes".equalsIgnoreCase(trip.optString("eCancelled"))
                || status.contains("cancel");
        boolean finished = status.contains("finish")
                || status.contains("مكتمل")
                || status.contains("منتهي");

        if (cancelled || !finished || trip.optString("iTripId").isEmpty()) continue;

        boolean sameVehicle = !targetVehicleTypeId.isEmpty()
                ? targetVehicleTypeId.equals(trip.optString("iVehicleTypeId"))
                : !targetVehicleName.isEmpty() && targetVehicleName.equals(normalizeArabic(trip.optString("vVehicleType")));

        String candidateService = normalizeArabic(valueOrDefault(trip.optString("vServiceTitle"), trip.optString("eType")));
        boolean sameService = targetServiceTitle.isEmpty()
                || targetServiceTitle.equals(candidateService);

        if (sameVehicle && sameService) {
            similarTrips.add(trip);
        }
    }
    return similarTrips;
}


public final void postRouteDetails(int requestId, long version, String address, boolean isPickup, String placeId, HashMap routeHashMap) {
    runOnUiThread(() ->
            onRouteDetailsLoaded(
                    requestId,
                    version,
                    routeHashMap,
                    address,
                    isPickup,
                    placeId));
}

public final void onRouteDetailsLoaded(
        int requestId,
        long version,
        HashMap routeHashMap,
        String address,
        boolean isPickup,
        String placeId) {
    if (isFinishing()
            || isDestroyed()
            || requestId != activeRequestId
            || !rideOrchestrator.isCurrentVersion(version)) {
        return;
    }

    isSearching = false;
    setLoading(false);

    if (routeHashMap == null) {
        if (latestSuggestionList != null) {
            setLayoutEnabled(latestSuggestionList, true);
        }
        addChatMessage("تعذر فتح تفاصيل هالعنوان. اختار اقتراح ثاني أو أعد البحث.", false);
        return;
    }

    String destinationLatitude = valueOrDefault(String.valueOf(routeHashMap.get("LATITUDE")), "");
    String destinationLongitude = valueOrDefault(String.valueOf(routeHashMap.get("LONGITUDE")), "");

    if (destinationLatitude.isEmpty()
            || destinationLongitude.isEmpty()
            || "null".equalsIgnoreCase(destinationLatitude)
            || "null".equalsIgnoreCase(destinationLongitude)) {
        if (latestSuggestionList != null) {
            setLayoutEnabled(latestSuggestionList, true);
        }
        addChatMessage("تعذر تحديد إحداثيات هالعنوان. اختار اقتراح ثاني أو أعد البحث.", false);
        return;
    }

    resolveDestination(
            address,
            destinationLatitude,
            destinationLongitude,
            isPickup,
            placeId
    );
}

public final void addChatMessage(String text, boolean fromUser) {
    View bubble = LayoutInflater.from(this)
            .inflate(fromUser ? R.layout.item_dora_message_user : R.layout.item_dora_message_bot,
                    chatContainer, false);
    ((TextView) bubble.findViewById(R.id.doraBubbleText)).setText(text);
    ((TextView) bubble.findViewById(R.id.doraBubbleTime))
            .setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    params.setMargins(0, dpToPx(2), 0, dpToPx(2));
    chatContainer.addView(bubble, params);
    chatScroll.post(() -> scrollChatToBottom());
}

/**
 * Finds a saved place whose category or title matches after normalization.
 */
public final JSONObject findSavedPlace(String category, String title) {
    String normalizedCategory = normalizeArabic(category);
    String normalizedTitle = normalizeArabic(title);
    for (int i = 0; i < bookingsJson.length(); i++) {
        JSONObject place = bookingsJson.optJSONObject(i);
        if (place == null) continue;

        String placeCategory = normalizeArabic(place.optString("category"));
        String placeTitle = normalizeArabic(place.optString("title"));
        if (!normalizedCategory.isEmpty() && normalizedCategory.equals(placeCategory)
                || !normalizedTitle.isEmpty() && normalizedTitle.equals(placeTitle)) {
            return place;
        }
    }
    return null;
}

public final String formatSelectedDateTime() {
    if (scheduleCalendar == null) return "";
    String date = new java.text.SimpleDateFormat("EEEE d MMMM، h:mm", new java.util.Locale("ar"))
            .format(scheduleCalendar.getTime());
    String period = scheduleCalendar.get(java.util.Calendar.HOUR_OF_DAY) >= 12
            ? " مساءً" : " صباحاً";
    return date + period;
}

public final void selectDate(int offsetDays) {
    ensureDefaultSchedule();
    java.util.Calendar date = java.util.Calendar.getInstance();
    date.add(java.util.Calendar.DAY_OF_MONTH, offsetDays);
    scheduleCalendar.set(date.get(java.util.Calendar.YEAR),
            date.get(java.util.Calendar.MONTH),
            date.get(java.util.Calendar.DAY_OF_MONTH));
    scheduled = true; scheduleDayChosen = true;
    String dateName = offsetDays == 0 ? "اليوم"
            : offsetDays == 1 ? "بكرا"
            : "بعد بكرا";
    addChatMessage(dateName, true);
    continueScheduling();
}

public final void scrollChatToEnd2() {
    chatScroll.fullScroll(View.FOCUS_DOWN);
}

public final void onOptionClicked(int index, View view) {
    selectSavedPlace(index, true);
}

public final void selectNormalCar() {
    createRideFromButton(DoraRideDraft.VehicleSemantic.CAR, DoraRideDraft.RideMode.NORMAL);
}


/**
 * Adds a photo message bubble to the chat.
 */
public final void addPhotoMessage(final Bitmap bitmap) {
    final ImageView imageView = new ImageView(this);
    imageView.setImageBitmap(bitmap);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setBackgroundResource(R.drawable.bg_dora_input);
    imageView.setPadding(dpToPx(3), dpToPx(3), dpToPx(3), dpToPx(3));
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(210), dpToPx(145));
    params.gravity = Gravity.END;
    params.setMargins(dpToPx(40), dpToPx(6), 0, dpToPx(6));
    chatContainer.addView(imageView, params);
    chatScroll.post(() -> scrollToBottom());
}

    public final void addVehicleCard(JSONObject quote, JSONObject vehicle, double distanceKm, int vehicleIndex, boolean autoSelect) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(dpToPx(12), dpToPx(10), dpToPx(12), dpToPx(10));
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.rgb(9, 27, 43));
        cardBackground.setCornerRadius(dpToPx(16));

        cardBackground.setStroke(dpToPx(1), Color.rgb(95, 170, 255));
        card.setBackground(cardBackground);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String imageUrl = vehicle.optString("image_url");
        if (!imageUrl.isEmpty())
            new LoadImageGlide.builder(this, LoadImageGlide.bind(imageUrl), imageView).build();
        card.addView(imageView, new LinearLayout.LayoutParams(dpToPx(104), dpToPx(58)));

        LinearLayout info = new LinearLayout(this);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setGravity(Gravity.CENTER);

        TextView nameText = new TextView(this);
        nameText.setText(valueOrDefault(vehicle.optString("name"), "مركبة"));
        nameText.setTextSize(17);
        nameText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        nameText.setTextColor(Color.rgb(237, 247, 255));
        nameText.setGravity(Gravity.CENTER);

        TextView categoryText = new TextView(this);
        categoryText.setText(valueOrDefault(vehicle.optString("advantage"), describeVehicleCategory(vehicle)));
        categoryText.setTextSize(11);
        categoryText.setTextColor(Color.rgb(177, 207, 235));
        categoryText.setGravity(Gravity.CENTER);
        categoryText.setMaxLines(2);

        TextView capacityText = new TextView(this);
        capacityText.setText("ركاب " + vehicle.optString("capacity", "-") + "  •  حقائب " + vehicle.optString("luggage", "-"));
        capacityText.setTextSize(10.5f);
        capacityText.setTextColor(Color.rgb(144, 171, 201));
        capacityText.setGravity(Gravity.CENTER);

        info.addView(nameText);
        info.addView(categoryText);
        info.addView(capacityText);
        card.addView(info, new LinearLayout.LayoutParams(-1, -2));

        TextView fareText = new TextView(this);
        fareText.setText(vehicle.optString("fare") + " " + vehicle.optString("currency"));
        fareText.setTextSize(15);
        fareText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        fareText.setTextColor(Color.rgb(76, 190, 255));
        fareText.setGravity(Gravity.CENTER);
        fareText.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        card.addView(fareText, new LinearLayout.LayoutParams(-1, -2));

        card.setOnClickListener(v -> onRideOptionSelected(quote, vehicle, distanceKm, vehicleIndex, card, v));

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(dpToPx(146), -2);
        cardParams.setMargins(dpToPx(5), dpToPx(6), dpToPx(5), dpToPx(6));
        choicesContainer.addView(card, cardParams);
        if (autoSelect)
            selectVehicle(quote, vehicle, distanceKm, vehicleIndex, card);
    }

    public final int resolveChoiceIndex(String text) {
        int ordinal = DoraRideLanguageNormalizer.ordinalChoice(text);
        if (ordinal >= 0 && ordinal < placeSuggestions.size())
            return ordinal;

        String normalized = normalizeLooseText(text);
        String[] words = {"الاول", "الثاني", "الثالث", "الرابع", "الخامس"};
        for (int i = 0; i < 5 && i < placeSuggestions.size(); i++) {
            if (normalized.contains(words[i]) || normalized.equals(String.valueOf(i + 1)))
                return i;
        }

        // Score each suggestion against the text; an unresolved tie yields no choice.
        int bestIndex = -1;
        int bestScore = 0;
        boolean tie = false;
        for (int i = 0; i < placeSuggestions.size(); i++) {
            HashMap<String, String> suggestion = placeSuggestions.get(i);
            String main = normalizeLooseText(suggestion.get("main_text"));
            String secondary = normalizeLooseText(suggestion.get("secondary_text"));
            String full = normalizeLooseText(suggestion.get("description"));
            int score = 0;
            if (!main.isEmpty() && (normalized.contains(main) || main.contains(normalized)))
                score += 4;
            if (!secondary.isEmpty() && normalized.contains(secondary))
                score += 3;
            if (!full.isEmpty() && (normalized.contains(full) || full.contains(normalized)))
                score += 5;
            for (String token : normalized.split("\\s+")) {
                if (token.length() > 2 && (main.contains(token) || secondary.contains(token) || full.contains(token)))
                    score += 1;
            }
            if (score > bestScore) {
                bestScore = score;
                bestIndex = i;
                tie = false;
            } else if (score > 0 && score == bestScore) {
                tie = true;
            }
        }
        return bestScore > 0 && !tie ? bestIndex : -1;
    }

    public final void onDialogConfirm(DialogInterface dialog, int which) {
        sendDeleteConversation();
    }

    public final void selectCarNegotiation() {
        createRideFromButton(DoraRideDraft.VehicleSemantic.CAR, DoraRideDraft.RideMode.NEGOTIATION);
    }

    public final int parseMinutes(String input, String text) {
        try {
            if (input != null) {
                int value = Integer.parseInt(input);
                return Math.max(0, Math.min(59, value));
            }
        } catch (Exception ignored) {
        }
        text = valueOrDefault(text, "");
        if (text.contains("وربع")) return 15;
        if (text.contains("وثلثين")) return 40;
        if (text.contains("وثلث")) return 20;
        if (text.contains("ونص")) return 30;
        if (text.contains("ربع")) return 45;
        return 0;
    }

    public final void addChoiceButtons() {
        String[] fallback = {"طلب رحلة", "رحلتي الحالية", "رحلاتي السابقة"};
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        row.setGravity(Gravity.CENTER);

        for (int i = 0; i < 3; i++) {
            String label = quickPrompts == null ? fallback[i] : valueOrDefault(quickPrompts.optString(i), fallback[i]);
            Button button = new Button(this);
            button.setAllCaps(false);
            button.setText(label);
            button.setTextSize(11);
            button.setMaxLines(2);
            button.setTextColor(Color.rgb(112, 201, 255));
            button.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            button.setBackgroundResource(R.drawable.bg_dora_choice_card);
            button.setOnClickListener(this::onSuggestionClicked);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, dpToPx(58), 1f);
            p.setMargins(dpToPx(3), dpToPx(3), dpToPx(3), dpToPx(3));
            row.addView(button, p);
        }
        panel.addView(row, new LinearLayout.LayoutParams(-1, -2));

        Button directChat = new Button(this);
        directChat.setAllCaps(false);
        directChat.setText(labelFor(LABEL_DORA_DIRECT_CHAT, LABEL_DORA_DIRECT_CHAT_FALLBACK));
        directChat.setTextSize(14);
        directChat.setTextColor(Color.WHITE);
        directChat.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        directChat.setGravity(Gravity.CENTER);
        directChat.setCompoundDrawablePadding(dpToPx(9));
        directChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dora_direct_chat, 0, 0, 0);
        directChat.setBackgroundResource(R.drawable.bg_dora_direct_chat_button);
        directChat.setOnClickListener(this::onDirectChatClicked);
        LinearLayout.LayoutParams directChatParams = new LinearLayout.LayoutParams(-1, dpToPx(52));
        directChatParams.setMargins(dpToPx(3), dpToPx(5), dpToPx(3), dpToPx(3));
        panel.addView(directChat, directChatParams);

        pendingView = panel;

        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-1, -2);
        panelParams.setMargins(0, dpToPx(2), 0, dpToPx(8));
        chatContainer.addView(panel, panelParams);
    }

    public final JSONObject findBestMatchingRide(String userInput) {
        String text = normalizeArabic(userInput);

        boolean deliveryRequested = isDeliveryRequest(text);

        boolean drivingRequested = isStartDrivingRequest(text);

        if (!drivingRequested && !deliveryRequested)
            return null;

        if (bookingsJson == null || bookingsJson.length() == 0)
            return null;
        JSONObject bestItem = null;
        int bestScore = 0;

        // Score each service by title, subtitle and category keywords; a match needs at least 40 points.
        for (int i = 0; i < bookingsJson.length(); i++) {
            JSONObject item = bookingsJson.optJSONObject(i);
            if (item == null)
                continue;

            String title = normalizeArabic(item.optString("title"));
            String subtitle = normalizeArabic(item.optString("subtitle"));
            String category = normalizeArabic(item.optString("category"));
            int score = 0;
            if (!title.isEmpty() && text.contains(title))
                score += 100 + title.length();
            else if (!title.isEmpty())
                score += scoreWordOverlap(text, title) * 5;
            if (!subtitle.isEmpty() && text.contains(subtitle))
                score += 20;

            if (category.contains("motor") && containsAnyPhrase(text, "موتور", "متور", "دراجه ناريه", "سكوتر"))
                score += 45;

            if (category.contains("taxibid") && containsAnyPhrase(text, "مفاوضه", "تفاوض", "ساوم", "فاصلني"))
                score += 45;

            if (category.equals("ride") && containsAnyPhrase(text, "طلب سياره", "سياره اجره", "رحله عاديه", "تكسي"))
                score += 40;

            if (containsAny(category, "delivery", "moredelivery") && (deliveryRequested || containsAnyPhrase(text, "توصيل", "طرد", "طرود", "وصلي غرض")))
                score += deliveryRequested ? 85 : 45;
            if (score > bestScore) {
                bestScore = score;
                bestItem = item;
            }
        }
        return bestScore >= 40 ? bestItem : null;
    }

    public final void selectToday() {
        selectDate(0);
    }

    public final void selectMotorcycleNormal() {
        createRideFromButton(DoraRideDraft.VehicleSemantic.MOTORCYCLE, DoraRideDraft.RideMode.NORMAL);
    }

    public final void setMeridiem(boolean pm) {
        ensureDefaultSchedule();
        int hour = scheduleCalendar.get(Calendar.HOUR_OF_DAY);
        if (pm && hour < 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, 12);
        if (!pm && hour >= 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, -12);
        periodChosen = true;
        addChatMessage(pm ? "المسا" : "الصبح", true);
        continueScheduling();
    }

    public final void handleEngineResult(DoraRideAssistantEngine.Result result) {
        if (result == null || result.duplicate)
            return;

        DoraRideAssistantEngine.NextAction next = result.nextAction;

        if (next == DoraRideAssistantEngine.NextAction.CANCEL_DRAFT) {
            awaitingChoice = false;
            actionsEnabled = false;
            optionsPanel.setVisibility(View.GONE);
            addChatMessage("تم إلغاء طلب الرحلة.", false);
            DoraRealtimeVoiceService.respond(this, "تم إلغاء طلب الرحلة.");
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.WAIT_FOR_LOCATION) {
            requestCurrentLocation();
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.ASK_SERVICE_TYPE) {
            showVehicleTypePicker();
            return;
        }
        if (next == DoraRideAssistantEngine.NextAction.ASK_DESTINATION) {
            actionsEnabled = true;
            awaitingChoice = true;
            flowStepId = "destination";
            inputField.setHint(labelFor(LABEL_DORA_WHERE_TO_HINT, LABEL_DORA_WHERE_TO_HINT_FALLBACK));
            rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.NONE);
            addChatMessage("لوين بدك تروح؟", false);
            DoraRealtimeVoiceService.respond(this, "لوين بدك تروح؟");
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.ASK_OFFER_PRICE) {
            rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE);
            addChatMessage("قديش حابب تعرض للرحلة؟", false);
            DoraRealtimeVoiceService.respond(this, "قديش حابب تعرض للرحلة؟");
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.RESOLVE_DESTINATION) {
            optionsPanel.setVisibility(View.GONE);
            startPlaceSearch(rideDraft.destinationQuery, false);
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.CALCULATE_ROUTE && draftJson != null) {
            requestDirections(draftJson);
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.CALCULATE_ROUTE) {
            JSONObject summaryStep = findStepById("summary");
            if (summaryStep == null)
                summaryStep = new JSONObject();
            draftJson = summaryStep;
            requestDirections(summaryStep);
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.CALCULATE_QUOTE
                && draftJson != null
                && rideDraft.distance != null
                && rideDraft.duration != null) {
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
        }
    }

    public final JSONObject findStepById(String stepId) {
        if (draftPayload == null || stepId == null)
            return null;
        JSONArray steps = draftPayload.optJSONArray("steps");
        if (steps == null)
            return null;
        for (int i = 0; i < steps.length(); i++) {
            JSONObject step = steps.optJSONObject(i);
            if (step != null && stepId.equals(step.optString("id")))
                return step;
        }
        return null;
    }

    public final void selectTomorrow() {
        selectDate(1);
    }

    public final void onSpeechResult(int requestCode, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            ArrayList<String> speechResults = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (speechResults != null && !speechResults.isEmpty()) {
                inputField.setText(speechResults.get(0));
                inputField.setSelection(inputField.length());

            }
        }
    }

    public final void applyCurrentPickup() {
        rideOrchestrator.setCurrentPickup(pickupAddress, parseCoordinate(pickupLatitude), parseCoordinate(pickupLongitude));
    }

    @Override
    public void onVoiceState(int state, String message) {
    }
}
