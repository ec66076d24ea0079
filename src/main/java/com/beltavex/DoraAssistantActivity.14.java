package com.beltavex;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideLanguageNormalizer;
import com.model.dora.DoraRideOrchestrator;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.DoraRealtimeVoiceService;
import com.utils.LoadImageGlide;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {
    private static final String LABEL_DORA_WHERE_TO_HINT = "LBL_DORA_WHERE_TO_HINT";
    private static final String LABEL_DORA_WHERE_TO_HINT_FALLBACK = "وين حابب تروح؟";

    private static final String LABEL_DORA_DIRECT_CHAT = "LBL_DORA_DIRECT_CHAT";
    private static final String LABEL_DORA_DIRECT_CHAT_FALLBACK = "محادثة مباشرة مع Dora";

    public LinearLayout chatContainer;
    public EditText inputField;
    public LinearLayout optionsPanel;
    public LinearLayout actionPanel;
    public LinearLayout choicesContainer;
    public View pendingView;
    public boolean awaitingChoice = false;
    public String pickupAddress = "", pickupLatitude = "", pickupLongitude = "";

    public boolean actionsEnabled = false;
    public String currentStep2 = "";
    public final ArrayList<HashMap<String, String>> placeSuggestions = new ArrayList<>();
    public int cancelCounter = 0;
    public long pendingVersion = -1L;
    public int preparationAttempts = 0;
    public int preparationFailures = 0;
    public boolean awaitingInput = false;
    public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
    public DoraRideSubmissionCoordinator submissionCoordinator;
    public Calendar scheduleCalendar;
    public boolean periodChosen = false;
    public JSONArray quickPrompts;
    public String advantageText = "";
    public JSONArray bookingsJson = new JSONArray();
    public double estimatedFare = 0;
    public String imageMimeType = "image/jpeg";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public JSONObject draftJson, draftPayload;

    public GetAddressFromLocation addressResolver;
    public boolean waitingForLocation;
    public long pendingRequestId = -1L;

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
        // optString yields an empty string when the key is absent, so cards without an image URL
        // keep an empty image view.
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

        // The click handler receives both the card and the clicked view.
        card.setOnClickListener(v -> onRideOptionSelected(quote, vehicle, distanceKm, vehicleIndex, card, v));

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(dpToPx(146), -2);
        cardParams.setMargins(dpToPx(5), dpToPx(6), dpToPx(5), dpToPx(6));
        choicesContainer.addView(card, cardParams);
        // Auto-selection runs only after the card is added to choicesContainer, so the selected
        // card is already in the layout.
        if (autoSelect)
            selectVehicle(quote, vehicle, distanceKm, vehicleIndex, card);
    }

    public final int resolveChoiceIndex(String text) {
        // A spoken or written ordinal wins outright, but only when it points inside the current
        // suggestion list.
        int ordinal = DoraRideLanguageNormalizer.ordinalChoice(text);
        if (ordinal >= 0 && ordinal < placeSuggestions.size())
            return ordinal;

        String normalized = normalizeLooseText(text);
        String[] words = {"الاول", "الثاني", "الثالث", "الرابع", "الخامس"};
        // Ordinal words and the digits 1 to 5 cover only the first five suggestions.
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
            // Weights are 4 for the main text, 3 for the secondary text and 5 for the full
            // description, plus 1 for each word of more than two characters found in any of them.
            // A text naming both main and secondary text scores at least 7.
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
            // A strictly higher score clears an earlier tie. With scores 4, 4 and then 9, the
            // third suggestion wins; with 9, 4 and 4, the later tie at 4 is below the best and is
            // ignored.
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
        deleteConversation2();
    }

    public final void selectCarNegotiation() {
        createRideFromButton(DoraRideDraft.VehicleSemantic.CAR, DoraRideDraft.RideMode.NEGOTIATION);
    }

    public final int parseMinutes(String input, String text) {
        try {
            // A numeric value is clamped to 0..59, so "75" gives 59 and "-5" gives 0; input that
            // does not parse falls through to the spoken-fraction phrases, and no match gives 0.
            if (input != null) {
                int value = Integer.parseInt(input);
                return Math.max(0, Math.min(59, value));
            }
        } catch (Exception ignored) {
        }
        text = valueOrDefault(text, "");
        // The longer phrase is tested before the shorter one it contains, so "وثلثين" must stay
        // above "وثلث" and "وربع" above "ربع"; reordering would turn 40 into 20 and 15 into 45.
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
            // With no quickPrompts, each of the three slots uses the fixed label at the same
            // index.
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
            // Zero width with weight 1 gives the three buttons equal shares of the row, which is
            // laid out right to left.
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
        directChat.setOnClickListener(this::onActionClicked2);
        LinearLayout.LayoutParams directChatParams = new LinearLayout.LayoutParams(-1, dpToPx(52));
        directChatParams.setMargins(dpToPx(3), dpToPx(5), dpToPx(3), dpToPx(3));
        panel.addView(directChat, directChatParams);

        // The whole panel, buttons and direct-chat entry alike, is kept as pendingView.
        pendingView = panel;

        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-1, -2);
        panelParams.setMargins(0, dpToPx(2), 0, dpToPx(8));
        chatContainer.addView(panel, panelParams);
    }

    public final JSONObject findBestMatchingRide(String userInput) {
        String text = normalizeArabic(userInput);

        boolean deliveryRequested = isDeliveryRequest(text);

        boolean drivingRequested = isStartDrivingRequest(text);

        // Nothing is matched unless the text reads as a delivery or a start-driving request.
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

            // An explicit delivery request earns 85 rather than 45, so it outranks a single motor
            // or negotiation keyword.
            if (containsAny(category, "delivery", "moredelivery") && (deliveryRequested || containsAnyPhrase(text, "توصيل", "طرد", "طرود", "وصلي غرض")))
                score += deliveryRequested ? 85 : 45;
            if (score > bestScore) {
                bestScore = score;
                bestItem = item;
            }
        }
        // One category keyword hit (40 or 45) is enough to pass, while word overlap alone needs 8
        // shared words. On equal scores the first service in the list is kept.
        return bestScore >= 40 ? bestItem : null;
    }

    public final void showFirstStep() {
        selectDate(0);
    }

    public final void selectMotorcycleNormal() {
        createRideFromButton(DoraRideDraft.VehicleSemantic.MOTORCYCLE, DoraRideDraft.RideMode.NORMAL);
    }

    public final void setMeridiem(boolean pm) {
        // The schedule is set up before its hour is read. A shift of 12 happens only when the hour
        // is in the wrong half of the day, so the date never changes and a repeated call is
        // harmless.
        ensureDefaultSchedule();
        int hour = scheduleCalendar.get(Calendar.HOUR_OF_DAY);
        if (pm && hour < 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, 12);
        if (!pm && hour >= 12) scheduleCalendar.add(Calendar.HOUR_OF_DAY, -12);
        periodChosen = true;
        addChatMessage(pm ? "المسا" : "الصبح", true);
        continueScheduling();
    }

    public final void handleEngineResult(DoraRideAssistantEngine.Result result) {
        // Results flagged as duplicates are dropped without any chat message or voice reply.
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
            currentStep2 = "destination";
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

        // An existing draft is routed again as it is. The next branch handles a missing draft.
        if (next == DoraRideAssistantEngine.NextAction.CALCULATE_ROUTE && draftJson != null) {
            requestDirections(draftJson);
            return;
        }

        if (next == DoraRideAssistantEngine.NextAction.CALCULATE_ROUTE) {
            // Without a draft, the "summary" step from the payload is used, or an empty object
            // when there is none. It is stored in draftJson so the later quote step has a draft to
            // price.
            JSONObject summaryStep = findStepById("summary");
            if (summaryStep == null)
                summaryStep = new JSONObject();
            draftJson = summaryStep;
            requestDirections(summaryStep);
            return;
        }

        // A quote is requested only when a draft, distance and duration are all present. Otherwise
        // this action does nothing.
        if (next == DoraRideAssistantEngine.NextAction.CALCULATE_QUOTE
                && draftJson != null
                && rideDraft.distance != null
                && rideDraft.duration != null) {
            requestQuote(draftJson, rideDraft.distance, rideDraft.duration, cancelCounter, rideDraft.version);
        }
    }

    public final JSONObject findStepById(String stepId) {
        // Returns null when there is no payload, no id, no steps array or no matching step. The
        // first step with the id wins.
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

    public final void showSecondStep() {
        selectDate(1);
    }

    public final void onSpeechResult(int requestCode, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            ArrayList<String> speechResults = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top recognition result is used, and the cursor is moved to the end so
            // further typing appends to it.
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

    public static class FareSummary {
        public double distance, duration;
        public double latitude;
        public String fareText = "";
    }
}
