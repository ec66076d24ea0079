package com.beltavex;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.activity.ParentActivity;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
import com.utils.LoadImageGlide;
import com.views.DoraRoutePreviewView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {

    public LinearLayout chatContainer;
    public ScrollView chatScroll;
    public HorizontalScrollView chipScroll;
    public EditText inputField;
    public long conversationId;
    public boolean answerPending = false;
    public String lastInput = "";
    public JSONArray quickPrompts;
    public LinearLayout optionsPanel;
    public View pendingView;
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
    public LinearLayout actionPanel;
    public boolean actionsEnabled = false;
    public String currentStep = "";
    public String currentStep2 = "";
    public String fallbackSlot = "";
    public JSONObject quoteUi, draftJson;

    public String bidNote = "";
    public String selectedVehicleName = "";
    public String fareText = "";
    public String vehicleImageUrl = "";
    public String advantageText = "";
    public String modeQuery = "";
    public String currentPaymentLabel = "";
    public String cancelReason = "";
    public String routePolyline = "";
    public final ArrayList<ApiTask> pendingTasks = new ArrayList<>();
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    public String currentRideId = "";
    public String imageMimeType = "image/jpeg";

    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public DoraRideAssistantSession rideSession;
    public DoraRideAssistantEngine rideEngine;
    public DoraRideSubmissionCoordinator submissionCoordinator;
    public int cancelCounter = 0;
    public long pendingVersion = -1L;
    public long activeRequestId2 = -1L;
    public int preparationFailures = 0;
    public boolean scheduled = false;
    public boolean periodChosen = false;
    public String lastPrompt = "";
    public TextView titleText, routeText, noteText, detailsText;
    public ImageView attachmentImage;
    public Button confirmButton;

    public DoraRoutePreviewView routePreview;

    public final void loadImageFromUri(Uri uri) {
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) throw new IllegalArgumentException("image");
            // Downscale so the longer side is at most 960px
            int maxSize = 960;
            // Scale is capped at 1, so small images are never enlarged. For example, 1920x1080
            // gives 960/1920 = 0.5 and becomes 960x540, while 800x600 stays as it is.
            float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Quality 68 keeps most photos under the 900000-byte limit checked next.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 68, output);
            // An image that is still too large is rejected before anything is stored, so the
            // previous attachment and hint stay in place.
            if (output.size() > 900000) {
                Toast.makeText(this, "الصورة كبيرة جداً، اختر صورة أصغر", Toast.LENGTH_SHORT).show();
                return;
            }
            // NO_WRAP keeps the Base64 text on one line with no inserted line breaks. This field
            // and the MIME type are replaced only after the size check passes.
            currentRideId = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
            imageMimeType = "image/jpeg";
            addPhotoMessage(bitmap);
            inputField.setHint(getLocalizedLabel("LBL_DORA_IMAGE_QUESTION_HINT", "اكتب سؤالك عن الصورة"));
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
        // When the caller asked for a result, the data goes back to it. Otherwise the home screen
        // is opened with the same extras. On that path data must not be null.
        if (getIntent().getBooleanExtra("dora_expect_result", false)) {
            setResult(RESULT_OK, data);
        } else {
            Intent next = new Intent(this, UberXHomeActivity.class);
            if (data.getExtras() != null) next.putExtras(data.getExtras());
            // CLEAR_TOP with SINGLE_TOP reuses an existing home instance instead of stacking a new
            // one.
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(next);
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

    public final String labelFor(String key, String fallback) {
        // optString returns an empty string for a missing key, so valueOrDefault gets that value
        // together with the fallback.
        return quoteUi == null ? fallback : valueOrDefault(quoteUi.optString(key), fallback);
    }

    public final void respondByVoice(String text) {
        if (DoraRealtimeVoiceService.isActive()) {
            DoraRealtimeVoiceService.respond(this, text);
        }
    }

    public final void deleteConversation() {
        // An id of 0 or less means nothing was saved. startNewConversation sets it to 0.
        if (conversationId <= 0) {
            Toast.makeText(this, "لا توجد محادثة محفوظة لحذفها", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("حذف المحادثة")
                .setMessage("هل تريد حذف هذه المحادثة نهائياً؟")
                .setNegativeButton("إلغاء", null)
                .setPositiveButton("حذف", (dialog, which) -> onDeleteConfirmed(dialog, which))
                .show();
    }

    public final void onRideOptionSelected(JSONObject item, JSONObject ui, double distance, int duration, LinearLayout container, View card) {
        selectVehicle(item, ui, distance, duration, container);
    }

    public final void onImagePicked(int result, ActivityResult activityResult) {
        // A cancelled pick, or a result without a URI, is ignored silently.
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null && activityResult.getData().getData() != null) {
            loadImageFromUri(activityResult.getData().getData());
        }
    }

    public final String buildSessionSummary(String reason) {
        // This tolerates a null session by printing empty values. destinationValid only checks
        // that both coordinates are non-null.
        return "sessionId=" + (rideSession == null ? "" : rideSession.getSessionId()) + " state=" + (rideSession == null ? "" : rideSession.getState()) + " reason=" + reason
                + " serviceType=" + rideDraft.vehicleSemantic + " pickupValid=" + rideDraft.hasValidPickup()
                + " destinationValid=" + (rideDraft.destinationLatitude != null && rideDraft.destinationLongitude != null)
                + " vehicleTypeId=" + valueOrDefault(rideDraft.vehicleTypeId, "null") + " isTaxiBid=" + (rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION)
                + " hasOfferFare=" + (rideDraft.offeredPrice != null && rideDraft.offeredPrice > 0) + " routeDistance=" + rideDraft.distance
                + " routeDuration=" + rideDraft.duration;
    }

    public final void askForDestination() {
        // With actionsEnabled set, a later pickup result returns to the current trip step instead
        // of running proceedAfterPickup.
        actionsEnabled = true;
        awaitingChoice = true;
        currentStep2 = "destination";
        updateTripProgress(1);
        // A destination already heard earlier starts the place search directly instead of asking
        // again.
        if (!valueOrDefault(rideDraft.destinationQuery, "").isEmpty()) {
            String suggested = rideDraft.destinationQuery;
            lastPrompt = "";
            addChatMessage("تمام، اعتمدت موقعك الحالي وعم دور على " + suggested + ".", false);
            startPlaceSearch(suggested, false);

        } else {
            inputField.setHint(getLocalizedLabel("LBL_DORA_WHERE_TO_HINT", "وين حابب تروح؟"));
            inputField.requestFocus();
            addChatMessage("تمام، حددت موقعك الحالي: " + pickupAddress + "\nوين حابب تروح؟ قلي بس وأنا رح جهز باقي الرحلة.", false);
            DoraRealtimeVoiceService.respond(this, "تمام، حددت موقعك الحالي. وين حابب تروح؟ قلي بس وأنا رح جهز باقي الرحلة.");
        }
    }

    public final void onBookingConfirmed() {
        announceBooking(true);
    }

    public final void onSuggestionClicked(View view) {
        // The pending card is removed first so it does not stay in the chat after the chip is
        // sent.
        if (pendingView != null) {
            chatContainer.removeView(pendingView);
            pendingView = null;
        }
        // The chip text is submitted as if typed, with the cursor placed at the end.
        inputField.setText(((Button) view).getText());
        inputField.setSelection(inputField.length());
        submitUserInput();
    }

    public final void onLocationPicked(int result, ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
            // Missing extras become empty strings rather than null.
            pickupAddress = valueOrDefault(activityResult.getData().getStringExtra("Address"), "");
            pickupLatitude = valueOrDefault(activityResult.getData().getStringExtra("Latitude"), "");
            pickupLongitude = valueOrDefault(activityResult.getData().getStringExtra("Longitude"), "");
            addChatMessage(pickupAddress, true);
            DoraRealtimeVoiceService.context(this, "تم اختيار الانطلاق: " + pickupAddress);
            if (actionsEnabled) {
                showTripStep(currentStep);
            } else {
                proceedAfterPickup();
            }
        } else if (actionsEnabled) {
            showTripStep(fallbackSlot);
        } else {
            showPickupChoices(bidMode2);
        }
    }

    public final void refreshRideSummary(String text) {
        // A quote needs both distance and duration. Without them, directions are requested first.
        // Nothing happens when draftJson is null.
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
        bidNote = "";
        selectedVehicleName = "";
        fareText = "";
        vehicleImageUrl = "";
        advantageText = "";
        modeQuery = "";
        currentPaymentLabel = "";
        cancelReason = "";
        actionPanel = null;
        answerPending = false;
        // The draft, orchestrator, session, engine and coordinator are rebuilt together, in this
        // order, so none of them keeps a reference to the previous draft.
        rideDraft = new DoraRideDraft();
        rideDraft.conversationId = conversationId;
        rideOrchestrator = new DoraRideOrchestrator(rideDraft);
        rideSession = new DoraRideAssistantSession(rideDraft);
        rideEngine = new DoraRideAssistantEngine(rideSession);
        submissionCoordinator = new DoraRideSubmissionCoordinator(rideOrchestrator, Session.Data.MemberId.get());
        // This runs after the new draft exists, so the current pickup is applied to the fresh
        // draft.
        applyCurrentPickup();
        chatContainer.removeAllViews();
        chipScroll.setVisibility(View.GONE);
        optionsPanel.setVisibility(View.GONE);
        clearSuggestions(quickPrompts);
        // resetChatPanel clears the chat again and adds the greeting and choice buttons.
        resetChatPanel();
        inputField.requestFocus();
    }

    public final void announceBooking(boolean fromConfirmation) {
        // The user's confirmation is echoed only when the call came from the confirmation path.
        if (fromConfirmation) addChatMessage("إي، ثبتي الموعد", true);
        addChatMessage("ثبتتلك الموعد: " + formatSelectedDateTime(), false);
        showServiceChoices();
    }

    public final void onActionClicked2(View view) {
        promptDestinationInput();
    }

    public final void handleQuoteJson(JSONObject json) {
        handleChoiceAction(json);
    }

    public final void renderRideSummary(JSONObject ui, double distance, int duration) {
        boolean negotiation = rideDraft.rideMode == DoraRideDraft.RideMode.NEGOTIATION;
        // A negotiated ride needs the user's offer before the summary can be shown
        if (negotiation && (rideDraft.offeredPrice == null || rideDraft.offeredPrice <= 0)) {
            // The summary is not built until an offer exists. An offer of zero or less counts as
            // missing, and the flow waits on ASK_NEGOTIATION_PRICE.
            confirmButton.setEnabled(false);
            optionsPanel.setVisibility(View.GONE);
            currentStep2 = "negotiation_price";
            rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE);
            actionsEnabled = true;
            addChatMessage("قديش حابب تعرض للسائق؟", false);
            DoraRealtimeVoiceService.respond(this, "قديش حابب تعرض للسائق؟");
            return;
        }
        // Draft values take priority. Each field keeps its earlier value when the draft value is
        // null.
        pickupAddress = valueOrDefault(rideDraft.pickupAddress, pickupAddress);
        updateTripProgress(3);
        pickupLatitude = rideDraft.pickupLatitude == null ? pickupLatitude : String.valueOf(rideDraft.pickupLatitude);
        pickupLongitude = rideDraft.pickupLongitude == null ? pickupLongitude : String.valueOf(rideDraft.pickupLongitude);
        destinationAddress = valueOrDefault(rideDraft.destinationAddress, destinationAddress);
        destinationLatitude = rideDraft.destinationLatitude == null ? destinationLatitude : String.valueOf(rideDraft.destinationLatitude);
        destinationLongitude = rideDraft.destinationLongitude == null ? destinationLongitude : String.valueOf(rideDraft.destinationLongitude);
        bidNote = valueOrDefault(rideDraft.vehicleTypeId, bidNote);
        fareText = valueOrDefault(rideDraft.estimatedPrice, fareText);
        routePolyline = valueOrDefault(rideDraft.polyline, routePolyline);
        distance = rideDraft.distance == null ? distance : rideDraft.distance;
        // Duration is rounded to whole minutes, so 12.6 shows as 13.
        duration = rideDraft.duration == null ? duration : (int) Math.round(rideDraft.duration);
        String serviceName = "motor".equals(transport) ? valueOrDefault(ui.optString("motor_label"), "موتور") : valueOrDefault(ui.optString("car_label"), "سيارة");
        String bookingName = negotiation ? valueOrDefault(ui.optString("bid_label"), "مفاوضة") : valueOrDefault(ui.optString("normal_label"), "طلب عادي");
        titleText.setText(getLocalizedLabel("LBL_DORA_TRIP_SUMMARY", "ملخص الرحلة"));
        routeText.setText(valueOrDefault(ui.optString("pickup_prefix"), "الانطلاق: ") + pickupAddress + "\n" + valueOrDefault(ui.optString("destination_prefix"), "الوجهة: ") + destinationAddress);
        noteText.setVisibility(View.GONE);
        // Empty coordinate strings are passed through parseDoubleOrZero before drawing the route.
        routePreview.setRoute(parseDoubleOrZero(pickupLatitude), parseDoubleOrZero(pickupLongitude), parseDoubleOrZero(destinationLatitude), parseDoubleOrZero(destinationLongitude));
        routePreview.setMotorVehicle("motor".equals(transport));
        routePreview.setEncodedPolyline(routePolyline);
        if (!vehicleImageUrl.isEmpty()) {
            new LoadImageGlide.builder(this, LoadImageGlide.bind(vehicleImageUrl), attachmentImage).build();
        } else {
            attachmentImage.setImageResource(R.drawable.ic_vehicle_placeholder);
        }
        detailsText.setText(getLocalizedLabel("LBL_DORA_GENERIC_VEHICLE", "المركبة") + ": " + selectedVehicleName + "\n" + getLocalizedLabel("LBL_DORA_FEATURE", "الميزة") + ": " + advantageText + "\n" + getLocalizedLabel("LBL_DORA_REQUEST_TYPE", "نوع الطلب") + ": " + bookingName + "\n" + getLocalizedLabel("LBL_PRICE", "السعر") + ": " + fareText + (negotiation ? "\n" + getLocalizedLabel("LBL_DORA_OFFER", "عرضك") + ": " + rideDraft.offeredPrice + " " + valueOrDefault(rideDraft.currency, "") : "") + "\n" + getLocalizedLabel("LBL_TIME", "الوقت") + ": " + duration + " " + getLocalizedLabel("LBL_MINUTES_TXT", "دقيقة") + "\n" + getLocalizedLabel("LBL_DISTANCE", "المسافة") + ": " + distance + " " + getLocalizedLabel("LBL_KM_DISTANCE_TXT", "كم") + "\n" + getLocalizedLabel("LBL_PAYMENT", "الدفع") + ": " + getLocalizedLabel("LBL_DORA_PAYMENT_CASH", "نقدي") + (scheduled ? "\n" + getLocalizedLabel("LBL_DORA_APPOINTMENT", "الموعد") + ": " + formatSelectedDateTime() : ""));
        confirmButton.setText(getLocalizedLabel("LBL_DORA_CONFIRM_CODE", "تأكيد الطلب"));
        // Confirm is enabled only when the quote is ready, distance and duration are positive, and
        // both the vehicle type id and the price are non-empty.
        confirmButton.setEnabled(rideDraft.status == DoraRideDraft.Status.QUOTE_READY && distance > 0d && duration > 0 && !bidNote.isEmpty() && !fareText.isEmpty());
        // A disabled button is dimmed to 0.45 opacity.
        confirmButton.setAlpha(confirmButton.isEnabled() ? 1f : 0.45f);
        optionsPanel.setVisibility(View.VISIBLE);
        rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.CONFIRM_RIDE);
        // Clearing actionsEnabled means a later pickup result goes through proceedAfterPickup.
        actionsEnabled = false;
        String summary = "اكتملت تفاصيل الرحلة من " + pickupAddress + " إلى " + destinationAddress + "، المركبة " + selectedVehicleName + "، والدفع نقدي" + (scheduled ? "، والموعد " + formatSelectedDateTime() : "") + ". اطلب تأكيداً صريحاً قبل إرسال الطلب.";
        DoraRealtimeVoiceService.context(this, summary);
        awaitingChoice = false;
        pendingStep = 0;
        // Voice replies and stops only when the service is active. The spoken reply is sent before
        // stop is called.
        if (DoraRealtimeVoiceService.isActive()) {
            DoraRealtimeVoiceService.respond(this, "جهزتلك الرحلة والسعر. راجع المعاينة واضغط طلب الرحلة إذا مناسبك.");
            // setPackage limits delivery of this broadcast to this app.
            sendBroadcast(new Intent("com.zenmevel.user.DORA_RIDE_PREVIEW_READY").setPackage(getPackageName()));
            DoraRealtimeVoiceService.stop(this);
        }
    }

}
