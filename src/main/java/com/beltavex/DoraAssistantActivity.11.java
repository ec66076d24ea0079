package com.beltavex;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRidePreparationCoordinator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.utils.StorageUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {

    public EditText inputField;

    public ProgressBar progressBar;

    public long conversationId;

    public String pendingAction = "";

    public String pickupLatitude = "";

    public String pickupLongitude = "";

    public String destinationLatitude = "";

    public String destinationLongitude = "";

    public String transport = "car";

    public String currentStep2 = "";

    public GetLocationUpdates locationUpdates;

    public GetAddressFromLocation addressResolver;

    public boolean waitingForLocation;

    public boolean addressBusy;

    public boolean voiceActive = false;

    public ScrollView chatScroll;

    public int cancelCounter = 0;

    public long pendingVersion = -1;

    public long activeRequestId2 = -1;

    public boolean awaitingInput = false;

    public String authToken = "";

    public String lastSearchedQuery = "";

    public boolean scheduled = false;

    public Calendar scheduleCalendar;

    public boolean bidMode = false;

    public boolean periodChosen = false;

    public boolean canConfirm = false;

    public String lastPrompt = "";

    public String bidNote = "";

    public String selectedVehicleName = "";

    public final ArrayList<Animator> runningAnimators = new ArrayList<>();

    public DoraRideSubmissionCoordinator submissionCoordinator;

    public DoraRideAssistantEngine rideEngine;

    public String currentRideId = "";


    public DoraRideDraft rideDraft = new DoraRideDraft();

    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);

    public long pendingRequestId = -1;


    public final void handleAssistantResponse(String currentSessionId, String userMessage, String msgText, File imgFile2) {
        // A reply can arrive after the screen has closed, and touching views then is skipped.
        if (isFinishing() || isDestroyed()) return;
        // The spinner is cleared before parsing so every path below, including the catch, leaves
        // it hidden.
        setLoading(false);
        try {
            JSONObject json = new JSONObject(msgText);
            if (!"1".equals(json.optString("Action"))) {
                // On failure the session id is restored and the user's text is put back, so the
                // message can be sent again.
                currentRideId = currentSessionId;
                setInputTextAndShowError(userMessage, json.optString("message", "تعذر إرسال الرسالة"));
                return;
            }

            // Keeps the current conversation id when the reply carries none.
            conversationId = json.optLong("conversation_id", conversationId);
            addChatMessage(json.optString("message"), false);

            String uiAction = json.optString("ui_action");

            // Ride preparation takes precedence over navigation and summaries, and each branch
            // returns so only one UI reaction runs per reply.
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
        // Pads with spaces and trims afterwards, so any leading or trailing whitespace in the
        // input is also gone from the result.
        String text = " " + valueOrDefault(value, "") + " ";
        String[][] words = {
            {"صفر", "0"}, {"وحده", "1"}, {"واحد", "1"},
            {"تنتين", "2"}, {"اتنين", "2"}, {"اثنين", "2"},
            {"تلاته", "3"}, {"ثلاثه", "3"},
            {"اربعه", "4"}, {"خمسه", "5"}, {"سته", "6"}, {"سبعه", "7"}, {"تمانيه", "8"}, {"ثمانيه", "8"}, {"تسعه", "9"}, {"عشره", "10"},
            {"احدعش", "11"}, {"حدعش", "11"}, {"اتنعش", "12"}, {"عشرين", "20"},
            {"تلاتين", "30"}, {"ثلاثين", "30"}, {"اربعين", "40"}, {"خمسين", "50"}
        };
        // A word is replaced only when no letter touches it on either side, so number words inside
        // longer words stay as they are. For example, "بدي اتنين مقاعد" becomes "بدي 2 مقاعد".
        for (String[] pair : words) {
            // Pattern.quote keeps each word literal inside the regex.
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
        // Returns true even when no place is saved, because the command was still about home or
        // work and must not be handled as anything else.
        if (!DoraRidePreparationCoordinator.isValidCoordinatePair(parseCoordinate(latitude), parseCoordinate(longitude))) {
            addChatMessage(home ? "ما عندك عنوان بيت محفوظ. لوين حابب تروح؟" : "ما عندك عنوان شغل محفوظ. لوين حابب تروح؟", false);
            currentStep2 = "destination";
            inputField.setHint(labelFor("LBL_DORA_WHERE_TO_HINT", "وين حابب تروح؟"));
            return true;
        }
        // When no address text is stored, a plain label stands in so the destination still shows a
        // name.
        resolveDestination(valueOrDefault(address, home ? "البيت" : "الشغل"), latitude, longitude, false, home ? "SAVED_HOME" : "SAVED_WORK");
        return true;
    }

    public final FrameLayout createRobotView(int size, boolean animated) {
        FrameLayout holder = new FrameLayout(this);
        ImageView robot = new ImageView(this);
        robot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        robot.setImageResource(R.drawable.dora_robot_reference_v2);
        holder.addView(robot, new FrameLayout.LayoutParams(dpToPx(size), dpToPx(size), Gravity.CENTER));
        // Floats from 2dp down to -3dp and back every 2.1s, while the alpha pulses every 1.8s. The
        // different periods keep the two motions out of step.
        ObjectAnimator float2 = ObjectAnimator.ofFloat(holder, View.TRANSLATION_Y, dpToPx(2), -dpToPx(3), dpToPx(2));
        float2.setDuration(2100);
        float2.setRepeatCount(ObjectAnimator.INFINITE);
        float2.start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(robot, View.ALPHA, 0.82f, 1f, 0.82f);
        alpha.setDuration(1800);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.start();
        // Both animators repeat forever, so they are kept here to be cancelled later.
        runningAnimators.add(float2);
        runningAnimators.add(alpha);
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
        // Unlike hideLayoutAndSend, this also removes the group from the layout before the action
        // runs.
        setLayoutEnabled(group, false);
        group.setVisibility(View.GONE);
        action.run();
    }

    public final void requestQuote(JSONObject place, double distance, double duration, int seats, long requestId) {
        String blockReason = getQuoteBlockReason(true);
        if (blockReason != null) {
            Log.d("RIDE_ASSISTANT", buildSessionSummary(blockReason));
            showInputHint(false, null);
            handleEngineResult(rideEngine.refreshState());
            return;
        }
        // A quote for the same request id is already on its way, and sending it again would only
        // duplicate the reply.
        if (activeRequestId2 == requestId) {
            logRidePipeline("QUOTE_REQUEST_SKIPPED", "reason=SAME_DRAFT_ALREADY_IN_FLIGHT");
            return;
        }
        // The counter value travels with the callback, so the response handler can recognise
        // replies that were overtaken by a newer request.
        final int myVersion = ++cancelCounter;
        activeRequestId2 = requestId;
        // A draft that already has a quote gets the "updating" hint instead of the first-time one.
        showInputHint(true, rideDraft.quoteCreatedAt > 0 ? "عم حدّث السعر..." : "عم حضرلك السعر...");
        HashMap<String, Object> data = buildRequestParams("doraAiQuote");
        data.put("distance", distance);
        data.put("duration", duration);
        data.put("StartLatitude", pickupLatitude);
        data.put("StartLongitude", pickupLongitude);
        data.put("DestLatitude", destinationLatitude);
        data.put("DestLongitude", destinationLongitude);
        data.put("transport", transport);
        // Bid mode follows the pending action, not the transport.
        data.put("request_mode", "prepare_bid".equals(pendingAction) ? "bid" : "normal");
        Log.d("RIDE_ASSISTANT", buildSessionSummary("QUOTE_REQUEST_ALLOWED") + " endpoint=doraAiQuote transport=" + data.get("transport") + " requestMode=" + data.get("request_mode"));
        logRidePipeline("QUOTE_REQUEST_SENT", "distance=" + distance + " duration=" + duration + " transport=" + transport + " mode=" + data.get("request_mode"));
        trackTask(ApiTask.execute(new ApiBuilder(data).setLoader(false), (response, file) -> handleQuoteResponse(myVersion, requestId, place, response, file)));
    }

    public final void requestCurrentLocation() {
        // The waiting state is set before the permission check so that either path resumes the
        // same request.
        waitingForLocation = true;
        currentStep2 = "waiting_for_location";
        rideOrchestrator.markWaitingForLocation();
        logPrepareState("waiting_for_location");
        inputField.setHint(labelFor("LBL_DORA_WAITING_CURRENT_LOCATION", "بانتظار موقعك الحالي"));
        if (GeneralFunctions.isLocationPermissionGranted(false)) {
            requestLocationUpdates();
            return;
        }
        // addressBusy marks that the permission explanation was already given. Later attempts show
        // the retry prompt instead of asking again.
        if (!addressBusy) {
            addressBusy = true;
            addChatMessage("فعّل إذن الموقع مرة واحدة حتى أعتمد موقعك الحالي وأكمّل نفس الطلب.", false);
            GeneralFunctions.isLocationPermissionGranted(true);
        } else {
            showLocationRetryPrompt();
        }
    }

    public final void deleteConversation2() {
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

    /**
     * Clears only the scheduling, bid and confirmation flags. Locations, transport and the draft
     * are left untouched.
     */
    public final void resetRideState() {
        scheduled = false;
        scheduleCalendar = null;
        bidMode = false;
        periodChosen = false;
        canConfirm = false;
        lastPrompt = "";
    }

    public final String detectUiAction(String response) {
        String text = normalizeArabic(response);
        // Only text with a request phrase, or a start-driving request, can open a screen. Anything
        // else returns "" so it is handled as chat.
        if (!isStartDrivingRequest(text) && !containsAnyPhrase(text, "بدي", "اريد", "حابب", "حاب", "لازمني"))
            return "";
        // Checks run in order, and the first match wins. Specific phrases must stay above the
        // generic ones that contain them, such as the wallet history phrases above "محفظ", "تعديل
        // الملف" above "الملف", and "دعم واتساب" above "دعم".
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
        // This comes before the support check, so "مركز المساعده" opens help rather than support.
        if (containsAnyPhrase(text, "مساعده", "مركز المساعده")) return "open_help";
        if (containsAnyPhrase(text, "دعم", "لايف شات", "محادثه مباشره")) return "open_support";
        if (containsAnyPhrase(text, "الرئيسيه", "الصفحه الرئيسيه", "هوم")) return "open_home";
        return "";
    }

    public final void requestBidCar() {
        applyVehicleChoice("car", "prepare_bid", "طلب سيارة مفاوضة");
    }


}
