package com.beltavex;

import android.animation.Animator;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRidePreparationCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.service.handler.AppService;
import com.service.model.DataProvider;
import com.session.Session;
import com.views.DoraRoutePreviewView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

// Activity that drives the Dora assistant screen: its views, conversation state and ride flow.
public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {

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

	public DoraRideDraft rideDraft = new DoraRideDraft();
	// The orchestrator works on the same draft instance.
	public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
	public GetLocationUpdates locationUpdates;
	public GetAddressFromLocation addressResolver;
	/**
	 * -1 means no address lookup is pending.
	 */
	public long pendingVersion = -1L;
	public boolean waitingForLocation;
	public boolean retryPending;
	public boolean scheduled = false;
	public Calendar scheduleCalendar;
	public boolean bidMode = false;
	public boolean periodChosen = false;
	public boolean canConfirm = false;
	public String imageMimeType = MIME_JPEG;

	public LinearLayout chatContainer;
	public LinearLayout bottomContainer;
	public LinearLayout optionsPanel;
	public TextView titleText;
	public TextView routeText;
	public TextView noteText;
	public TextView detailsText;
	public Button confirmButton;
	public Button secondaryButton;
	public ImageView attachmentImage;
	public DoraRoutePreviewView routePreview;
	public LinearLayout chipContainer;
	public LinearLayout attachmentBar;
	public LinearLayout actionContainer;
	public ScrollView chatScroll;
	public HorizontalScrollView chipScroll;
	public EditText inputField;
	public ImageButton sendButton;
	public ImageButton voiceButton;
	public ImageButton attachButton;
	public HorizontalScrollView chipScrollView;
	public ProgressBar progressBar;

	// Conversation flow state.
	public JSONArray vehicleOptions = new JSONArray();
	public JSONArray bookingsJson = new JSONArray();
	public long conversationId;
	public boolean hasTaxiBid = false;
	public boolean motorAvailable = false;
	public boolean hasMotorBid = false;
	public boolean actionsEnabled = false;
	public String currentStep2 = "";
	public String currentQuery = "";
	public boolean confirmationShown = false;
	public String lastQueryMessage = "";
	public int repeatedFailures = 0;
	public String pendingAction = "";
	public String pendingDestinationText = "";
	public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
	public boolean awaitingInput = false;

	// Ride wizard state.
	public boolean awaitingChoice = false;
	public int pendingStep = 0;
	public boolean bidMode2 = false;
	public String pickupAddress = "";
	public String pickupLatitude = "";
	public String pickupLongitude = "";
	public String destinationAddress = "";
	public String destinationLatitude = "";
	public String destinationLongitude = "";
	public String transport = "car";
	public double estimatedFare = 0.0;
	public int duration = 0;

	// Search state.
	public boolean isSearching = false;
	public boolean sessionValid = false;
	public int activeRequestId = 0;
	public int cancelCounter = 0;
	public String authToken = "";
	public long pendingRequestId = -1L;
	public JSONObject draftJson;
	public JSONObject quoteUi;

	/**
	 * Tasks and animators are kept here so onDestroy can cancel them.
	 */
	public final ArrayList<ApiTask> pendingTasks = new ArrayList<>();
	public final ArrayList<Animator> runningAnimators = new ArrayList<>();

	/**
	 * The result is rounded to whole pixels; at density 2.75, 16 dp gives 44 px.
	 */
	public final int dpToPx(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	public final void scrollMessagesToBottom() {
		chatScroll.fullScroll(View.FOCUS_DOWN);
	}

	/**
	 * The flag is cleared before anything is redrawn, so each restore redraws only once. The order
	 * is vehicle quotes (only with a saved draft), then the server step, then the wizard. Wizard
	 * step 2 asks for the destination; any other step shows the pickup choices.
	 */
	public final void resumePendingFlow() {
		if (!awaitingInput) {
			return;
		}
		awaitingInput = false;
		if (vehicleOptions.length() > 0 && draftJson != null) {
			showVehicleOptions(draftJson, vehicleOptions, estimatedFare, duration);
		} else if (actionsEnabled && !currentStep2.isEmpty()) {
			showTripStep(currentStep2);
		} else if (awaitingChoice) {
			if (pendingStep == 2) {
				askDestination();
			} else {
				showPickupChoices(bidMode2);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resize mode shrinks the layout so the input stays above the keyboard.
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
		sendButton.setOnClickListener(this::onSecondActionClick);
		voiceButton.setOnClickListener(this::openRealtimeVoice);
		attachButton.setOnClickListener(this::onActionClicked);

		inputField.setSingleLine(false);
		inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
		inputField.setOnFocusChangeListener(this::scrollOnFocus);

		findViewById(android.R.id.content).addOnLayoutChangeListener(this::onScrollLayoutChange);

		inputField.setOnEditorActionListener(this::handleEditorAction);

		confirmButton.setOnClickListener(this::onSendClick);
		secondaryButton.setOnClickListener(this::showChoiceScroll);

		// Without the extra, the id is 0.
		conversationId = getIntent().getLongExtra("conversation_id", 0);
		pickupAddress = valueOrDefault(getIntent().getStringExtra("dora_pickup_address"), "");
		pickupLatitude = valueOrDefault(getIntent().getStringExtra("dora_pickup_latitude"), "");
		pickupLongitude = valueOrDefault(getIntent().getStringExtra("dora_pickup_longitude"), "");
		hasTaxiBid = getIntent().getBooleanExtra("dora_has_taxi_bid", false);
		motorAvailable = getIntent().getBooleanExtra("dora_has_motor_ride", false);
		hasMotorBid = getIntent().getBooleanExtra("dora_has_motor_bid", false);
		try {
			// A missing catalog becomes "[]", and unparsable JSON falls back to an empty array
			// instead of failing onCreate.
			bookingsJson = new JSONArray(valueOrDefault(getIntent().getStringExtra("dora_home_service_catalog"), "[]"));
		} catch (Exception ignored) {
			bookingsJson = new JSONArray();
		}

		// Restore runs after the intent extras are read. Saved state overrides them, and missing
		// pickup keys keep the intent values.
		restoreState(savedInstanceState);
		restoreDraftState(savedInstanceState);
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
		// advanceFlow gets the back press first; the activity closes only when it returns false.
		if (advanceFlow()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onSafeAction(String actionText) {
		// The callback is posted to the main thread because submitText updates views.
		runOnUiThread(() -> submitText(actionText));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong(STATE_CONVERSATION, conversationId);
		outState.putBoolean(STATE_SERVER_FLOW, actionsEnabled);
		outState.putBoolean(STATE_RIDE_WIZARD, awaitingChoice);
		outState.putInt(STATE_RIDE_STEP, pendingStep);
		outState.putString(STATE_FLOW_STEP, currentStep2);
		outState.putBoolean(STATE_PREFER_BID, bidMode2);
		outState.putString(STATE_PICKUP_ADDRESS, pickupAddress);
		outState.putString(STATE_PICKUP_LAT, pickupLatitude);
		outState.putString(STATE_PICKUP_LONG, pickupLongitude);
		outState.putString(STATE_DEST_ADDRESS, destinationAddress);
		outState.putString(STATE_DEST_LAT, destinationLatitude);
		outState.putString(STATE_DEST_LONG, destinationLongitude);
		outState.putString(STATE_TRANSPORT, transport);
		outState.putString(STATE_PREVIEW_ACTION, pendingAction);
		outState.putString(STATE_QUOTES, vehicleOptions.toString());
		// An empty string stands for no draft; restoreState turns it back into null.
		outState.putString(STATE_QUOTE_STEP, draftJson == null ? "" : draftJson.toString());
		outState.putDouble(STATE_DISTANCE, estimatedFare);
		outState.putInt(STATE_DURATION, duration);
		outState.putBoolean(STATE_SCHEDULED, scheduled);
		outState.putBoolean(STATE_SCHEDULE_DAY, bidMode);
		outState.putBoolean(STATE_SCHEDULE_PERIOD, periodChosen);
		outState.putBoolean(STATE_SCHEDULE_TIME, canConfirm);
		// Zero means no schedule; restoreState rebuilds the calendar only for a positive value.
		outState.putLong(STATE_SCHEDULE_MILLIS, scheduleCalendar == null ? 0 : scheduleCalendar.getTimeInMillis());
		// The conversation id is copied into the draft before it is serialised, so the saved draft
		// carries it.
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
		currentStep2 = valueOrDefault(savedInstanceState.getString(STATE_FLOW_STEP), "");
		bidMode2 = savedInstanceState.getBoolean(STATE_PREFER_BID, false);
		pickupAddress = valueOrDefault(savedInstanceState.getString(STATE_PICKUP_ADDRESS), pickupAddress);
		pickupLatitude = valueOrDefault(savedInstanceState.getString(STATE_PICKUP_LAT), pickupLatitude);
		pickupLongitude = valueOrDefault(savedInstanceState.getString(STATE_PICKUP_LONG), pickupLongitude);
		destinationAddress = valueOrDefault(savedInstanceState.getString(STATE_DEST_ADDRESS), "");
		destinationLatitude = valueOrDefault(savedInstanceState.getString(STATE_DEST_LAT), "");
		destinationLongitude = valueOrDefault(savedInstanceState.getString(STATE_DEST_LONG), "");
		transport = valueOrDefault(savedInstanceState.getString(STATE_TRANSPORT), "car");
		pendingAction = valueOrDefault(savedInstanceState.getString(STATE_PREVIEW_ACTION), "");
		estimatedFare = savedInstanceState.getDouble(STATE_DISTANCE, 0);
		duration = savedInstanceState.getInt(STATE_DURATION, 0);
		scheduled = savedInstanceState.getBoolean(STATE_SCHEDULED, false);
		bidMode = savedInstanceState.getBoolean(STATE_SCHEDULE_DAY, false);
		periodChosen = savedInstanceState.getBoolean(STATE_SCHEDULE_PERIOD, false);
		canConfirm = savedInstanceState.getBoolean(STATE_SCHEDULE_TIME, false);
		long scheduleMillis = savedInstanceState.getLong(STATE_SCHEDULE_MILLIS, 0);
		if (scheduleMillis > 0) {
			scheduleCalendar = Calendar.getInstance();
			scheduleCalendar.setTimeInMillis(scheduleMillis);
		}
		// Corrupt saved quotes become an empty array. An empty array also keeps the quotes from
		// counting toward awaitingInput.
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
		// After a restore, any flow in progress (server step, ride wizard or vehicle quotes) sets
		// awaitingInput, so resumePendingFlow redraws that screen once.
		awaitingInput = actionsEnabled || awaitingChoice || vehicleOptions.length() > 0;
	}

	public final void startPlaceSearch(String rawQuery, boolean useCurrentLocation) {
		String query = rawQuery == null ? "" : rawQuery.trim();
		// The check uses the trimmed length, so a single letter or whitespace only produces a
		// prompt instead of a request.
		if (query.length() < 2) {
			addChatMessage("اكتب اسم الشارع أو المنطقة بشكل أوضح.", false);
			return;
		}

		// Saved places are checked only for typed queries, using the untrimmed text.
		if (!useCurrentLocation && handleSavedPlace(rawQuery)) {
			return;
		}

		DoraDestinationNormalizer.Result expanded = useCurrentLocation
				? DoraDestinationNormalizer.normalize("")
				: DoraDestinationNormalizer.normalize(rawQuery);
		// Current-location searches send the trimmed text as it is. Typed searches send the
		// normalizer's query, or the trimmed text if it has none.
		String normalized = useCurrentLocation ? query : valueOrDefault(expanded.query, query);
		// The failure count restarts whenever the query differs from lastQueryMessage.
		if (!normalized.equals(lastQueryMessage)) {
			repeatedFailures = 0;
		}
		boolean drawPath = useCurrentLocation;
		clearPlaceResults();
		currentQuery = normalized;
		// retrySearch passes this back as useCurrentLocation, so a retry keeps the original mode.
		confirmationShown = drawPath;
		destinationType = useCurrentLocation ? DoraDestinationNormalizer.Type.UNKNOWN : expanded.type;
		isSearching = true;
		setLoading(true);
		inputField.setHint(labelFor("LBL_DORA_SEARCHING_PLACE", "عم دور على المكان..."));

		// The token is built once per activity from member type, member id and the current time,
		// then reused for every later search.
		if (authToken.isEmpty()) {
			authToken = Session.Data.MemberType.get() + "_" + Session.Data.MemberId.get() + "_" + System.currentTimeMillis();
		}
		String latitude = drawPath ? pickupLatitude : (pickupLatitude.isEmpty() ? "" : pickupLatitude);
		String longitude = drawPath ? pickupLongitude : (pickupLongitude.isEmpty() ? "" : pickupLongitude);

		// Each search takes a fresh id and records the draft version at send time. Both go to the
		// callback with the query and coordinates it used. onDestroy later bumps activeRequestId
		// past every id already handed out.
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
		// The text is cleared before the check, so a pending destination is tried at most once,
		// and only while no destination is set and no search is running.
		if (!pendingText.isEmpty() && destinationAddress.isEmpty() && !isSearching) {
			startPlaceSearch(pendingText, false);
		}
	}

	// Repeats the last place search with the same location mode.
	public final void retrySearch(Button button, View view) {
		// The button is disabled and dimmed so repeated taps do not start overlapping searches.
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

	/**
	 * The default is today at 07:00:00.000. It is applied only when no time is set, so a restored
	 * or chosen time is kept.
	 */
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
		// The particle must follow whitespace or the start of the text. The capture runs up to the
		// first Arabic comma, comma, full stop, ! or ?. For example, "الى المطار الساعة 5" gives
		// "المطار": the hour word and everything after it are removed. Results shorter than 2
		// characters return "".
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
		// Only the first fix is used while waiting. Updates are stopped and the reference is
		// dropped before the fix is validated.
		if (!waitingForLocation || location == null) {
			return;
		}
		if (locationUpdates != null) {
			locationUpdates.stopLocationUpdates();
		}
		locationUpdates = null;
		Double latitude = location.getLatitude();
		Double longitude = location.getLongitude();
		// By this point updates are already stopped, so an invalid pair leaves the pickup
		// unchanged and this listener sends no further fix.
		if (!DoraRidePreparationCoordinator.isValidCoordinatePair(latitude, longitude)) {
			return;
		}
		pickupLatitude = String.valueOf(latitude);
		pickupLongitude = String.valueOf(longitude);
		rideOrchestrator.setCurrentPickup(pickupAddress, latitude, longitude);
		// A pickup address that is already known skips reverse geocoding; only the coordinates are
		// refreshed.
		if (!pickupAddress.trim().isEmpty()) {
			onLocationReady();
			return;
		}
		// The draft version is noted before geocoding. onAddressFound drops the result if
		// isCurrentVersion no longer accepts it.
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
		// The fallback label stands in when no address comes back.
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
		// A denial shows the retry prompt instead of requesting updates.
		if (GeneralFunctions.isLocationPermissionGranted(false)) {
			requestLocationUpdates();
		} else {
			showLocationRetryPrompt();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returning to the screen with permission now granted resumes a location request that was
		// waiting.
		if (waitingForLocation && GeneralFunctions.isLocationPermissionGranted(false)) {
			requestLocationUpdates();
		}
	}

	@Override
	public void onDestroy() {
		// This unregisters the listener added in onStart.
		DoraRealtimeVoiceService.removeListener(this);
		if (locationUpdates != null) {
			locationUpdates.stopLocationUpdates();
		}
		locationUpdates = null;
		if (addressResolver != null) {
			// The callback is detached so a late geocoding result is not delivered to this
			// destroyed activity.
			addressResolver.setAddressList(null);
		}
		addressResolver = null;
		// Both counters move on destroy, so callbacks carrying ids or counts from before this
		// point differ from the current values.
		activeRequestId++;
		cancelCounter++;
		// Null entries are skipped. The list is cleared afterwards so the tasks are not held.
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
}
