package com.beltavex;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.model.dora.DoraRideLanguageNormalizer;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.service.handler.AppService;
import com.service.model.DataProvider;
import com.session.Session;
import com.utils.Utils;
import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {

    public View emptyView;
    public long conversationId;
    public JSONObject draftJson;
    public JSONObject draftPayload, quoteUi;
    public JSONArray quickPrompts;
    public View pendingView;
    public LinearLayout actionPanel;
    public DoraRideAssistantSession rideSession;
    public DoraRideAssistantEngine rideEngine;
    public DoraRideSubmissionCoordinator submissionCoordinator;
    public GetLocationUpdates locationUpdates;
    public LinearLayout chatContainer;
    public GetAddressFromLocation addressResolver;
    public LinearLayout actionContainer;
    public DoraRideIntentResult lastIntentResult;
    public EditText inputField;
    public ProgressBar progressBar;
    public LinearLayout optionsPanel;
    public String pendingAction = "";
    public boolean loading = false;
    public String lastInput = "";
    public boolean awaitingChoice = false;
    public String pickupLatitude = "", pickupLongitude = "";
    public String destinationLatitude = "", destinationLongitude = "";
    public String transport = "car";
    public boolean actionsEnabled = false;
    public boolean sessionStarted = false;
    public int cancelCounter = 0;
    public long pendingVersion = -1L;
    public int preparationFailures = 0;
    public boolean awaitingInput = false;
    public int errorCount = 0;
    public String intentKey = "";
    public String pendingVehicleType = "car";
    public String lastPrompt = "";
    public String bidNote = "", selectedVehicleName = "", destinationQuery = "", vehicleImageUrl = "", advantageText = "";
    public String cancelReason = "";
    public JSONArray vehicleOptions = new JSONArray();
    public double estimatedFare = 0.0;
    public int duration = 0;
    public String routePolyline = "";
    public String currentRideId = "";
    public String imageMimeType = "image/jpeg";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long pendingRequestId = -1L;

    public final void selectVehicle(JSONObject ride, JSONObject quote, double fare, int length, LinearLayout card) {
        // Only one card keeps the selected style. The previous card is reset to the normal look
        // unless it is the card being selected again.
        if (actionPanel != null && actionPanel != card) {
            GradientDrawable normalBg = new GradientDrawable();
            normalBg.setColor(Color.rgb(9, 27, 43));
            normalBg.setCornerRadius(dpToPx(16));
            normalBg.setStroke(dpToPx(1), Color.rgb(95, 170, 255));
            actionPanel.setBackground(normalBg);
        }
        actionPanel = card;
        bidNote = quote.optString("id");
        selectedVehicleName = quote.optString("name");
        // destinationQuery holds the price label, for example fare "12.5" and currency "USD" give
        // "12.5 USD".
        destinationQuery = quote.optString("fare") + " " + quote.optString("currency");
        vehicleImageUrl = quote.optString("image_url");
        advantageText = textOrDefault(quote.optString("advantage"), describeVehicleCategory(quote));
        rideOrchestrator.setQuoteSnapshot(bidNote, fare, (double) length, routePolyline, destinationQuery, quote.optString("currency"));
        logPrepareState("quote_ready");
        logRidePipeline("QUOTE_READY", "availableVehicles=" + vehicleOptions.length()
                + " selectedVehicleId=" + bidNote
                + " priceValid=" + !destinationQuery.isEmpty()
                + " currency=" + truncateAddressLabel(quote.optString("currency")));
        GradientDrawable selectedBg = new GradientDrawable();
        selectedBg.setColor(Color.rgb(12, 52, 82));
        selectedBg.setCornerRadius(dpToPx(16));
        selectedBg.setStroke(dpToPx(2), Color.rgb(18, 104, 232));
        card.setBackground(selectedBg);
        cancelReason = "نقدي";
        renderRideSummary(ride, fare, length);
    }

    public final DoraRideAssistantEngine.Result applyIntent(
            String text, DoraRideIntentResult parsed) {
        DoraRideAssistantEngine.Result result = rideEngine.acceptIntent(text, parsed);
        // The draft is replaced, so the orchestrator and submission coordinator are rebuilt around
        // it. Otherwise they would keep working on the previous draft.
        rideDraft = result.draft;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        lastIntentResult = result.intent;
        return result;
    }

    public final void handlePreparationFailure(JSONObject ride, String reason, String error) {
        optionsPanel.setVisibility(View.GONE);
        logRidePipeline("PREPARATION_FAILED", "reason=" + reason + " backendMessage=" + truncateAddressLabel(error));
        // The post-increment means only the first failure retries, and only when the draft already
        // has distance and duration. Every later failure goes straight to the manual reload
        // prompt.
        if (preparationFailures++ == 0
                && rideDraft.distance != null && rideDraft.duration != null) {
            showInputHint(true, "ما قدرت أجيب السعر هلأ، عم جرب مرة ثانية...");
            // The retry reuses the current cancelCounter instead of incrementing it, so it carries
            // the same request id as the quote that failed.
            requestQuote(ride, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
            return;
        }
        showInputHint(false, null);
        showSingleChoicePrompt("ما قدرت أحسب سعر الرحلة حالياً. جرّب مرة ثانية بعد شوي.",
                "إعادة تحميل السعر", this::announcePriceCheck);
    }

    public final void applyServerResponse(String response, File file) {
        // Responses that arrive after the activity is finishing or destroyed are dropped, so no UI
        // is touched on a dead activity.
        if (isFinishing() || isDestroyed()) return;
        try {
            JSONObject json = new JSONObject(response);
            boolean enabled = "Yes".equalsIgnoreCase(json.optString("bot_enabled"));
            // Preview needs both the launching intent extra and the server flag. Either preview or
            // bot_enabled is enough, but Action must be "1" in every case.
            boolean preview = getIntent().getBooleanExtra("dora_bot_preview", false)
                    && "Yes".equalsIgnoreCase(json.optString("bot_preview_enabled"));
            if (!"1".equals(json.optString("Action")) || (!enabled && !preview)) {
                Toast.makeText(this, json.optString("message", "مساعد Dora متوقف مؤقتاً"), Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            // A server welcome equal to this default text keeps the current greeting
            String welcome = textOrDefault(json.optString("assistant_welcome"), greetingText);
            greetingText = "مرحباً، أنا Dora. اسألني عن رحلتك الحالية أو رحلاتك السابقة، وسأساعدك خطوة بخطوة."
                    .equals(welcome) ? greetingText : welcome;
            String firstName = textOrDefault(json.optString("user_first_name"), "");
            // A non-empty first name replaces any welcome chosen above.
            if (!firstName.isEmpty()) {
                greetingText = "أهلاً " + firstName + "، شو أخبارك اليوم؟"
                        + "\nكيف فيني ساعدك، بدك رحلة أو بدك نحكي بشي معيّن؟ خبرني.";
            }
            draftPayload = json.optJSONObject("ride_flow");
            quoteUi = json.optJSONObject("quote_ui");
            quickPrompts = json.optJSONArray("quick_prompts");
            applyConfig(json.optJSONObject("server_manifest"));
            clearSuggestions(quickPrompts);

            String action = textOrDefault(getIntent().getStringExtra("dora_action"), "");
            // A pending input flow takes precedence over the dora_action extra.
            if (awaitingInput) {
                if (conversationId > 0) loadMessages();
                else {
                    resetChatPanel();
                    resumePendingFlow();
                }
                return;
            }
            if ("prepare_ride".equals(action) || "prepare_bid".equals(action)) {
                resetChatPanel();
                startRideRequest("prepare_bid".equals(action));
                return;
            }
            if (conversationId > 0) loadMessages();
            else loadConversations();
        } catch (Exception error) {
            Toast.makeText(this, "تعذر الاتصال بمساعد Dora", Toast.LENGTH_LONG).show();
            clearSuggestions(null);
            resetChatPanel();
        }
    }

    public final void requestDirections(JSONObject ride) {
        String reason = getQuoteBlockReason(false);
        if (reason != null) {
            Log.d("RIDE_ASSISTANT", buildSessionSummary(reason));
            showInputHint(false, null);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        // pendingVersion is set before the request is sent. A second call for the same draft
        // version is dropped while the first is still in flight.
        if (pendingVersion == rideDraft.version) {
            logRidePipeline("DIRECTION_REQUEST_SKIPPED",
                    "reason=SAME_DRAFT_ALREADY_IN_FLIGHT");
            return;
        }
        showInputHint(true, "عم حسبلك الطريق...");
        optionsPanel.setVisibility(View.GONE);
        routePolyline = "";
        // The request id and draft version are captured here and handed to the response callback,
        // so a route reply can be checked against the values current when it arrives.
        // cancelCounter goes up with every directions request.
        int requestId = ++cancelCounter;
        long version = rideDraft.version;
        pendingVersion = version;
        logRidePipeline("DIRECTION_REQUEST_SENT", "status=sent");
        AppService.getInstance().executeService(this, new DataProvider.DataProviderBuilder(pickupLatitude, pickupLongitude)
                        .setDestLatitude(destinationLatitude).setDestLongitude(destinationLongitude)
                        .setWayPoints(new JSONArray()).build(), AppService.Service.DIRECTION,
                response -> onRouteResponse(requestId, version, ride, response));
    }

    public final void submitUserInput() {
        final String text = inputField.getText().toString().trim();
        // Empty text is accepted only when image data is waiting in currentRideId. Input is
        // ignored while a request is loading or the progress bar shows.
        if ((text.isEmpty() && currentRideId.isEmpty()) || loading || progressBar.getVisibility() == View.VISIBLE) return;
        // A cancel request only clears the choice flags and hides the options. The draft fields
        // are left as they are here.
        if (hasActiveDraft() && isCancelRequest(text)) {
            inputField.setText("");
            addChatMessage(text, true);
            addChatMessage("تم إلغاء مسودة الرحلة فقط.", false);
            awaitingChoice = false;
            actionsEnabled = false;
            optionsPanel.setVisibility(View.GONE);
            return;
        }
        // These draft-edit branches test lastIntentResult from the previous parse, not the text
        // just typed. They are checked before any new parsing.
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.UNKNOWN
                && Utils.checkText(lastIntentResult.destinationQuery)) {
            inputField.setText("");
            addChatMessage(text, true);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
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
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_VEHICLE
                && rideDraft.distance != null && rideDraft.duration != null && draftJson != null) {
            inputField.setText("");
            addChatMessage(text, true);
            // transport is set from the draft's vehicle semantic before re-quoting, so the new
            // quote uses the changed vehicle. The current cancelCounter is passed unchanged.
            transport = rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE ? "motor" : "car";
            optionsPanel.setVisibility(View.GONE);
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
            return;
        }
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_PRICE
                && rideDraft.vehicleTypeId != null && draftJson != null) {
            inputField.setText("");
            addChatMessage(text, true);
            renderRideSummary(draftJson, estimatedFare, duration);
            return;
        }
        if (hasActiveDraft() && lastIntentResult != null
                && lastIntentResult.intent == DoraRideDraft.Intent.CHANGE_RIDE_MODE
                && rideDraft.distance != null && rideDraft.duration != null && draftJson != null) {
            inputField.setText("");
            addChatMessage(text, true);
            pendingAction = rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION
                    ? "prepare_bid" : "prepare_ride";
            // In negotiation mode with no offered price, the user is asked for a price first and
            // the summary is not refreshed until one exists.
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
        // Order matters: comparison, trip history, service match and UI navigation are all tried
        // before ride parsing. Text that matches an earlier check never reaches the ride flow.
        if (isComparisonRequest(text)) {
            inputField.setText("");
            addChatMessage(text, true);
            compareRecentRides();
            return;
        }
        if (isLastTripQuery(text)) {
            inputField.setText("");
            addChatMessage(text, true);
            loadMemberBookings(containsAny(normalizeArabic(text), "افتح", "افتحي", "ورجيني", "فوتني", "طلعلي"));
            return;
        }

        JSONObject match = findBestMatchingRide(text);
        if (match != null) {
            inputField.setText("");
            addChatMessage(text, true);
            String title = textOrDefault(match.optString("title"), "الخدمة المطلوبة");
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

        String action = detectUiAction(text);
        if (!action.isEmpty()) {
            inputField.setText("");
            addChatMessage(text, true);
            handleNavigationAction(action);
            return;
        }

        DoraRideIntentResult parsedInput = DoraRideLanguageNormalizer.fromText(text, rideDraft);
        // The ride flow runs when either the local keyword check or the normalizer reports
        // CREATE_RIDE.
        if (!isCreateRideIntent(text) && parsedInput.intent != DoraRideDraft.Intent.CREATE_RIDE) {
            // With the options panel showing, a confirmation reply submits the ride instead of
            // going to chat.
            if (optionsPanel.getVisibility() == View.VISIBLE && isConfirmationReply(text)) {
                inputField.setText("");
                addChatMessage(text, true);
                submitRide();
                return;
            }
            // Free chat is used unless a choice or action is pending. Empty text is always sent as
            // a chat request carrying only the image.
            if (!(awaitingChoice || actionsEnabled) || text.isEmpty()) {
                String prompt = text.isEmpty() ? "حلل هذه الصورة وساعدني باختصار" : text;
                actionContainer.setVisibility(View.GONE);
                if (pendingView != null) {
                    chatContainer.removeView(pendingView);
                    pendingView = null;
                }

                // When the prompt matches lastInput it is sent again but not added to the chat a
                // second time. lastInput is then cleared, so only one repeat is suppressed.
                boolean repeated = prompt.equals(lastInput);
                inputField.setText("");
                if (!repeated) addChatMessage(prompt, true);
                lastInput = "";
                setLoading(true);

                HashMap<String, Object> params = buildRequestParams("doraAiChat");
                params.put("conversation_id", conversationId);
                params.put("message", prompt);
                if (!currentRideId.isEmpty()) {
                    params.put("image_data", currentRideId);
                    params.put("image_mime", imageMimeType);
                }
                // The image data is copied into a local before the field is cleared, because the
                // response callback still needs it.
                String imageData = currentRideId;
                currentRideId = "";
                trackTask(ApiTask.execute(new ApiBuilder(params).setLoader(false),
                        (response, file) -> handleAssistantResponse(imageData, prompt, response, file)));
                return;
            }
            inputField.setText("");
            routeTextInput(text);
            return;
        }
        inputField.setText("");
        addChatMessage(text, true);
        processTextInput(text);
    }

    public final DoraRideAssistantEngine.Result acceptTextInput(
            DoraRideAssistantSession.InputSource source, String text) {
        DoraRideAssistantEngine.Result result = rideEngine.acceptText(
                source, text, System.currentTimeMillis());
        // The same rebuild as in applyIntent. A null intent marks input the engine treated as a
        // duplicate, and the log records it that way.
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
}
