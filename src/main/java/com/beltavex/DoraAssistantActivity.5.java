package com.beltavex;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraPreparedRide;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
import com.utils.DateTimeUtils;
import com.utils.Utils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements
        DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {

    /**
     * Two minutes, which is 120000 ms. Used both by the UI freshness check and by the submission
     * coordinator.
     */
    public static final long DORA_UI_QUOTE_TTL_MS = TimeUnit.MINUTES.toMillis(2L);

    public LinearLayout chatContainer, secondaryLayout, currentChoiceLayout;

    public DoraRideSubmissionCoordinator submissionCoordinator;
    public ScrollView chatScrollView;
    public ProgressBar loadingProgress;
    public EditText inputField;
    public Button confirmButton;
    public ImageButton sendButton;

    public String doraAction = "";
    public boolean resultDelivered = false;
    public boolean isLoading = false;
    public int tripStep = 0;
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";
    public String transport = "car";
    public boolean bidRideEnabled = false;
    public boolean motorRideEnabled = false, motorVehicleAvailable = false, actionsEnabled = false;
    public String currentStep = "";
    public boolean sessionActive = false;
    public int routeRequestId = 0;
    public long pendingRouteVersion = -1L;
    public GetAddressFromLocation addressFromLocation;

    public Calendar scheduleCalendar;
    public boolean scheduledRide = false;
    public boolean schedulePeriodChosen = false, scheduleInProgress = false;
    public String savedText = "";
    public String vehicleId = "";
    public String vehicleName = "";
    public String estimatedFare = "";
    public String savedValue = "";
    public String routePolyline = "";

    public String pendingAttachment = "", attachmentMimeType = "image/jpeg";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long quoteTimestamp = -1L;

    public final void handleVoiceReply(String text) {
        String normalized = normalizeArabic(text);
        if ("schedule_day".equals(currentStep)) {
            // The two-days-ahead phrase contains the tomorrow word, so it must be tested first or
            // it would match as tomorrow (offset 1).
            if (containsAny(normalized, "بعد بكرا")) setScheduleDayOffset(2);
            else if (containsAny(normalized, "بكرا", "غدا")) setScheduleDayOffset(1);
            else if (containsAny(normalized, "اليوم")) setScheduleDayOffset(0);
            else {
                addChatMessage("قلي اليوم، بكرا، أو بعد بكرا.", false);
                return;
            }
            continueScheduling();
        } else if ("schedule_period".equals(currentStep)) {
            if (containsAny(normalized, "مسا", "مساء", "ليل")) {
                schedulePeriodChosen = true;
                setSchedulePeriod(true);
            } else if (containsAny(normalized, "صبح", "صباح")) {
                schedulePeriodChosen = true;
                setSchedulePeriod(false);
            } else {
                addChatMessage("قلي الصبح ولا المسا.", false);
                return;
            }
            continueScheduling();
        } else if ("schedule_confirm".equals(currentStep)) {
            if (containsAny(normalized, "اي", "نعم", "تمام", "ثبت", "اوك")) announceBooking(false);
            else if (containsAny(normalized, "لا", "عدل", "غير")) askScheduleTime(false);
            else addChatMessage("قلي ثبتي الموعد، أو بدي عدّل الوقت.", false);
        } else if (applyTimeFromText(text) && scheduleInProgress) {
            continueScheduling();
        } else addChatMessage("قلي الساعة مثلاً: سبعة، سبعة وربع، سبعة ونص، أو سبعة وعشرين دقيقة.", false);
    }

    public final void onRouteResponse(int type, long requestId, JSONObject response, HashMap<String, Object> info) {
        // Drop responses that no longer match: the type must equal the current routeRequestId and
        // the request must still be the orchestrator's current version. The pending marker is
        // cleared only when it belongs to this stale request, so a newer pending request keeps its
        // marker.
        if (isFinishing() || isDestroyed() || type != routeRequestId || !rideOrchestrator.isCurrentVersion(requestId)) {
            if (pendingRouteVersion == requestId) pendingRouteVersion = -1L; return;
        }
        pendingRouteVersion = -1L;
        double[] metrics = parseRouteMetrics(info);
        logRidePipeline("DIRECTION_RESPONSE", "status=" + (info == null ? "null" : info.get("RESPONSE_TYPE")) + " distance=" + metrics[0] + " duration=" + metrics[1] + " polylinePresent=" + !routePolyline.isEmpty());
        // A zero or negative distance or duration counts as a route failure. The polyline and the
        // draft's preparation are cleared before the failure is reported.
        if (metrics[0] <= 0 || metrics[1] <= 0) {
            showInputHint(false, null); routePolyline = "";
            rideOrchestrator.clearPreparationAfterFailure(requestId);
            onPreparationFailed(response, "ROUTE_FAILED");
            return;
        }
        // A quote is requested only if the snapshot was stored for the still-current version. A
        // request superseded in between stops here.
        if (rideOrchestrator.setRouteSnapshotIfCurrent(requestId, metrics[0], metrics[1], routePolyline)) {
            logPrepareState("route_ready");
            requestQuote(response, metrics[0], metrics[1], type, rideDraft.version);
        }
    }

    public final String normalizeArabic(String text) {
        // Folds alef forms to bare alef, taa marbuta to haa and alef maqsura to yaa. It also
        // removes tatweel and harakat, turns punctuation into spaces and collapses whitespace.
        // Keyword checks compare against this folded form. Null becomes "".
        return valueOrDefault(text, "").toLowerCase(Locale.ROOT).replace("أ", "ا").replace("إ", "ا").replace("آ", "ا").replace("ة", "ه").replace("ى", "ي").replace("ؤ", "و").replace("ئ", "ي").replace("ـ", "").replaceAll("[\u064B-\u065F\u0670]", "").replaceAll("[\\p{Punct}،؟]", " ").replaceAll("\\s+", " ").trim();
    }

    public final void setSchedulePeriod(boolean evening) {
        int hour = scheduleCalendar.get(Calendar.HOUR_OF_DAY);
        // Shifts by 12 hours only when the hour sits on the wrong side of noon. For example, 07:00
        // with evening becomes 19:00, while 19:00 with evening is left alone. scheduleCalendar
        // must be set.
        if (evening && hour < 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, 12);
        if (!evening && hour >= 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, -12);
    }

    public final void showServiceChoices() {
        currentStep = "service_choice";
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("طلب سيارة عادية");
        actions.add(this::requestRegularCar);
        if (bidRideEnabled) {
            labels.add("طلب سيارة مفاوضة");
            actions.add(this::requestBidCar);
        }
        if (motorRideEnabled) {
            labels.add("طلب ميتور لرحلة");
            actions.add(this::requestMotorRide);
        }
        showChoices("شو بدك للرحلة: ميتور، سيارة عادية، ولا سيارة مفاوضة؟", labels, actions);
        if (DoraRealtimeVoiceService.isActive()) {
            StringBuilder voiceChoices = new StringBuilder("شو بدك للرحلة؟ ");
            // Spoken options are numbered from 1, in the same order as the buttons.
            for (int i = 0; i < labels.size(); i++)
                voiceChoices.append(i + 1).append("، ").append(labels.get(i)).append(". ");
            DoraRealtimeVoiceService.respond(this, voiceChoices.toString());
        }
    }

    public final void handleChoiceAction(JSONObject choice) {
        // Choices are ignored while actions are disabled.
        if (!actionsEnabled || choice == null) return;
        String label = valueOrDefault(choice.optString("label"), "متابعة");
        String action = choice.optString("action");
        String next = choice.optString("next");
        if ("use_current_location".equals(action)) {
            addChatMessage(label, true); showTripStep(next); return;
        }
        if ("open_pickup_picker".equals(action)) {
            addChatMessage(label, true); currentStep = "pickup"; inputField.setHint(labelFor("LBL_DORA_ENTER_PICKUP_LOCATION", "اكتب موقع الانطلاق")); inputField.requestFocus(); addChatMessage("اكتب اسم الشارع أو المنطقة اللي بدك تنطلق منها.", false); return;
        }
        if ("open_destination_picker".equals(action)) {
            addChatMessage(label, true); currentStep = "destination"; inputField.setHint(labelFor("LBL_DORA_ENTER_DESTINATION_LOCATION", "اكتب الوجهة")); inputField.requestFocus(); addChatMessage("اكتب اسم المكان أو المنطقة اللي حابب تروح عليها.", false); return;
        }
        if ("select_transport".equals(action)) {
            String value = choice.optString("value");
            // Only "car" and "motor" are accepted. Any other value does nothing and gives no
            // message.
            if ("car".equals(value) || "motor".equals(value)) {
                transport = value; addChatMessage(label, true); DoraRealtimeVoiceService.context(this, "تم اختيار وسيلة النقل: " + label + ". الخطوة التالية نوع الطلب."); showTripStep(next); return;
            }
        } else if ("select_mode".equals(action)) {
            String value = choice.optString("value");
            if ("normal".equals(value) || "bid".equals(value)) {
                doraAction = "bid".equals(value) ? "prepare_bid" : "prepare_ride";
                addChatMessage(label, true); DoraRealtimeVoiceService.context(this, "تم اختيار نوع الطلب: " + label + ". لا تبدأ المسار من جديد."); showTripStep(next);
            }
        }
    }

    public final String normalizeLooseText(String text) {
        // A lighter fold than normalizeArabic: every run of characters that are not letters or
        // digits becomes a single space.
        return valueOrDefault(text, "").toLowerCase(Locale.ROOT).replace("أ", "ا").replace("إ", "ا").replace("آ", "ا").replace("ة", "ه").replace("ى", "ي").replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /**
     * While loading, typing and sending are both blocked so that a second request cannot start.
     */
    public final void setLoading(boolean loading) { isLoading = loading; loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE); sendButton.setEnabled(!loading); inputField.setEnabled(!loading); sendButton.setAlpha(loading ? .55f : 1); }

    public final void showVehicleChoices() {
        tripStep = 3;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        labels.add("سيارة");
        actions.add(this::selectCar);
        // Motor is offered if either the feature or an available motor vehicle allows it.
        if (motorRideEnabled || motorVehicleAvailable) {
            labels.add("موتور");
            actions.add(this::selectMotor);
        }
        showChoices("شو وسيلة النقل المناسبة؟", labels, actions);
    }

    public final void submitRide() {
        if ("prepare_ride".equals(doraAction) || "prepare_bid".equals(doraAction)) {
            // A quote older than DORA_UI_QUOTE_TTL_MS is expired and refreshed instead of
            // confirmed. Confirm stays disabled until the refresh lands.
            if (!rideOrchestrator.isQuoteFresh(System.currentTimeMillis(), DORA_UI_QUOTE_TTL_MS)) {
                rideOrchestrator.expireQuoteForRefresh(System.currentTimeMillis(), DORA_UI_QUOTE_TTL_MS);
                confirmButton.setEnabled(false);
                addChatMessage(labelFor("LBL_DORA_PRICE_REFRESH_REQUIRED", "السعر بحاجة تحديث قبل التأكيد."), false);
                refreshRideSummary(labelFor("LBL_DORA_REFRESHING_PRICE", "عم حدّث السعر..."));
                return;
            }
            // The coordinator checks freshness again with the same TTL and also checks that the
            // chosen vehicle is still listed.
            DoraRideSubmissionCoordinator.Result result = submissionCoordinator.confirmAndPrepare(
                    System.currentTimeMillis(), DORA_UI_QUOTE_TTL_MS, false, isSelectedVehicleInList());
            if (result.outcome == DoraRideSubmissionCoordinator.Outcome.REFRESH_REQUIRED) {
                confirmButton.setEnabled(false);
                refreshRideSummary("عم حدّث السعر...");
                return;
            }
            // Any outcome other than DRY_RUN_READY is shown to the user together with its decision
            // text.
            if (result.outcome != DoraRideSubmissionCoordinator.Outcome.DRY_RUN_READY) {
                addChatMessage("تعذر تثبيت التأكيد بأمان: " + result.decision, false);
                return;
            }
            confirmButton.setEnabled(false);
            // Only a hash of the submission key is logged, never the key itself.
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
        // Guards against delivering a result twice.
        if (resultDelivered) return;
        boolean trip = "active_trip".equals(doraAction);
        if (!("prepare_ride".equals(doraAction) || "prepare_bid".equals(doraAction) || "open_bookings".equals(doraAction) || "open_wallet".equals(doraAction) || trip)) {
            finish(); return;
        }
        resultDelivered = true; confirmButton.setEnabled(false);
        // An active trip is handed back as open_bookings.
        Intent result = new Intent(); result.putExtra("dora_action", trip ? "open_bookings" : doraAction);
        // Route and vehicle extras are sent only when both addresses are present.
        if (!pickupAddress.isEmpty() && !destinationAddress.isEmpty()) {
            result.putExtra("dora_pickup_address", pickupAddress); result.putExtra("dora_pickup_latitude", pickupLatitude); result.putExtra("dora_pickup_longitude", pickupLongitude);
            result.putExtra("dora_destination_address", destinationAddress); result.putExtra("dora_destination_latitude", destinationLatitude); result.putExtra("dora_destination_longitude", destinationLongitude);
            result.putExtra("dora_transport", transport); result.putExtra("dora_vehicle_id", vehicleId); result.putExtra("dora_vehicle_name", vehicleName); result.putExtra("dora_estimated_fare", estimatedFare); result.putExtra("dora_confirmed_in_chat", true);
            // Schedule extras need both the flag and a calendar.
            if (scheduledRide && scheduleCalendar != null) {
                result.putExtra("dora_scheduled_ride", true); result.putExtra("dora_scheduled_date_time", Utils.convertDateToFormat(DateTimeUtils.serverDateTimeFormat, scheduleCalendar.getTime())); result.putExtra("dora_scheduled_label", formatSelectedDateTime());
            }
        }
        finishWithResult(result); if ("prepare_ride".equals(doraAction) || "prepare_bid".equals(doraAction)) DoraRealtimeVoiceService.stop(this);
    }

    /**
     * Accepts a comma decimal separator, so "33,5" parses as 33.5. Null, blank or unparseable
     * input returns null.
     */
    public final Double parseCoordinate(String value) { try { return value == null || value.trim().isEmpty() ? null : Double.parseDouble(value.trim().replace(',', '.')); } catch (Exception e) { return null; } }

    public final String submissionKeyHash(String key) {
        // Keys shorter than 8 characters log "none". Longer keys log the hex of String.hashCode.
        return key == null || key.length() < 8 ? "none" : Integer.toHexString(key.hashCode());
    }

    public final HashMap<String, Object> buildRequestParams(String type) {
        HashMap<String, Object> params = new HashMap<>(); params.put("type", type); params.put("iUserId", Session.Data.MemberId.get());
        // The preview flag is added only when the launching intent asks for it.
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
        // Transport is derived from the draft's vehicle semantic, not from the transport field.
        result.putExtra("dora_transport", rideDraft.vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE ? "motor" : "car");
        result.putExtra("dora_vehicle_id", prepared.vehicleTypeId);
        result.putExtra("dora_estimated_fare", rideDraft.estimatedPrice);
        result.putExtra("dora_confirmed_in_chat", true);
        // Handoff values are put last, so a handoff key that matches a fixed extra above replaces
        // that extra.
        for (Map.Entry<String, String> handoff : prepared.handoffValues().entrySet()) {
            result.putExtra(handoff.getKey(), handoff.getValue());
        }
        finishWithResult(result);
        DoraRealtimeVoiceService.stop(this);
    }

    // Scroll to the end when the view shrank by more than 100dp (e.g. the keyboard opened).
    public final void onScrollLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int orr, int ob) {
        if (ob > b + dpToPx(100)) chatScrollView.postDelayed(this::scrollChatToEnd, 120);
    }

    public final void clearPendingText() { openDestinationSearch(""); }

    public final void showChoices(String prompt, ArrayList<String> labels, ArrayList<Runnable> actions) {
        // Removes the previous choice row so only one set of buttons is ever shown.
        if (currentChoiceLayout != null && currentChoiceLayout.getParent() instanceof ViewGroup) ((ViewGroup) currentChoiceLayout.getParent()).removeView(currentChoiceLayout);
        addChatMessage(prompt, false);
        LinearLayout row = new LinearLayout(this); row.setOrientation(LinearLayout.HORIZONTAL); row.setGravity(Gravity.CENTER);
        for (int index = 0; index < labels.size(); index++) {
            Button button = (Button) LayoutInflater.from(this).inflate(R.layout.item_dora_choice, row, false);
            button.setText(labels.get(index)); Runnable action = actions.get(index); button.setOnClickListener(view -> hideLayoutAndRun(row, action, view));
            // Zero width with weight 1 gives every button an equal share of the row, each 48dp
            // high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dpToPx(48), 1); params.setMargins(dpToPx(4), dpToPx(5), dpToPx(4), dpToPx(5)); row.addView(button, params);
        }
        // Scrolling is posted so it runs after the new row has been laid out.
        chatContainer.addView(row, new LinearLayout.LayoutParams(-1, -2)); currentChoiceLayout = row; chatScrollView.post(this::scrollToLatestChoices);
    }

}
