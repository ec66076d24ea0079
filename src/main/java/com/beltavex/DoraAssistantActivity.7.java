package com.beltavex;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.activity.ParentActivity;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideOrchestrator;
import com.service.DoraRealtimeVoiceService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener, GetLocationUpdates.LocationUpdates, GetAddressFromLocation.AddressFound {
    private static final int REQUEST_LOCATION = 9423;
    private static final int REQUEST_REALTIME_VOICE = 9427;

    public View emptyView;
    public long conversationId;
    public LinearLayout actionContainer;
    public LinearLayout chatContainer;
    public GetAddressFromLocation addressResolver;
    public LinearLayout actionPanel;
    public LinearLayout chatContainer2;
    public ScrollView chatScroll;
    public int pendingStep = 0;
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public boolean bidAvailable = false;
    public boolean motorAvailable = false;
    public boolean motorBidAvailable = false;
    public boolean actionsEnabled = false;
    public final ArrayList<HashMap<String, String>> addressSuggestions = new ArrayList<>();
    public boolean awaitingDestination = false;
    public long pendingVersion = -1L;
    public String cancelReason = "";
    public String vehicleImageUrl = "";
    public String advantageText = "";
    public String modeQuery = "";
    public String currentPaymentLabel = "";
    public JSONArray bookingsJson = new JSONArray();
    public String routePolyline = "";
    public final ArrayList<ApiTask> pendingTasks = new ArrayList<>();
    public String imageMimeType = "image/jpeg";
    /**
     * This initializer runs right after ParentActivity's constructor, so rideDraft must already be
     * set by then.
     */
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long lastRequestVersion = -1L;

    /**
     * Unifies the hamza and madda forms of alef, so "أكد" and "اكد" both match. The whole trimmed
     * reply must equal one phrase, so extra words do not confirm. null gives false.
     */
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
        // Actions that are not navigation actions are ignored, and the activity stays open.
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
        // Only proceeds when actions are enabled or step 1 is pending. When actions are off,
        // pendingStep becomes -1, so a second call before actions are enabled returns here instead
        // of opening the search twice.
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
        actionPanel.removeAllViews();
        actionPanel.setVisibility(View.GONE);
    }

    public final void openRealtimeVoice(View v) {
        Intent intent = new Intent(this, DoraRealtimeVoiceActivity.class);
        intent.putExtra("dora_return_to_chat", true);
        // The conversation id is passed as a string.
        intent.putExtra("dora_conversation_id", String.valueOf(conversationId));
        intent.putExtra("dora_pickup_address", pickupAddress);
        intent.putExtra("dora_pickup_latitude", pickupLatitude);
        intent.putExtra("dora_pickup_longitude", pickupLongitude);
        intent.putExtra("dora_available_services", buildAvailableServices());
        launchActForResult(REQUEST_REALTIME_VOICE, intent, this::onRealtimeVoiceResult);
    }

    public final void onRealtimeVoiceResult(int requestCode, ActivityResult result) {
        // Results from the voice screen go through the same handler as other activity results.
        handleActivityResult(result.getResultCode(), result.getData());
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
                // A title is skipped if it already appears anywhere in the text, including inside
                // a longer earlier entry.
                if (!title.isEmpty() && services.indexOf(title) < 0) {
                    services.append("\u060c ");
                    services.append(title);
                }
            }
        }
        return services.toString();
    }

    /**
     * The pending action is set before the list appears, so the next reply is read as a
     * destination choice.
     */
    public final void showAddressChoices() {
        rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.SELECT_DESTINATION);
        addChatMessage("\u0644\u0642\u064a\u062a \u0647\u0627\u0644\u0639\u0646\u0627\u0648\u064a\u0646. \u0627\u062e\u062a\u0627\u0631 \u0628\u0627\u0644\u0636\u063a\u0637\u060c \u0623\u0648 \u0627\u062d\u0643\u064a \u0627\u0633\u0645 \u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0623\u0648 \u0631\u0642\u0645 \u0627\u0644\u062e\u064a\u0627\u0631:", false);
        LinearLayout suggestionContainer = new LinearLayout(this);
        suggestionContainer.setOrientation(LinearLayout.VERTICAL);
        suggestionContainer.setPadding(dpToPx(28), dpToPx(3), 0, dpToPx(5));
        StringBuilder question = new StringBuilder("\u0644\u0642\u064a\u062a ")
                .append(addressSuggestions.size())
                .append(" \u0627\u0642\u062a\u0631\u0627\u062d\u0627\u062a. ");
        for (int i = 0; i < addressSuggestions.size(); i++) {
            HashMap<String, String> place = addressSuggestions.get(i);
            String mainText = place.get("main_text");
            String description = place.get("description");
            // The title falls back from main_text to description, then to a numbered placeholder.
            String title = valueOrDefault(mainText, valueOrDefault(description, "\u0639\u0646\u0648\u0627\u0646 " + (i + 1)));
            String subtitle = valueOrDefault(place.get("secondary_text"), "");
            String label = (i + 1) + ". " + title + (subtitle.isEmpty() ? "" : "\n" + subtitle);
            View risaleView = LayoutInflater.from(this).inflate(R.layout.item_dora_choice, suggestionContainer, false);
            Button optionButton = (Button) risaleView;
            optionButton.setAllCaps(false);
            optionButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            optionButton.setText(label);
            // The buttons and the spoken question are both numbered from 1, but onOptionClicked
            // receives the 0-based index.
            int index = i;
            optionButton.setOnClickListener(v -> onOptionClicked(index, v));
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(58));
            buttonParams.setMargins(0, dpToPx(3), 0, dpToPx(3));
            suggestionContainer.addView(optionButton, buttonParams);
            // The spoken question lists the options in the same order and numbering as the
            // buttons, so a spoken option number matches a button.
            question.append("\u0627\u0644\u062e\u064a\u0627\u0631 ")
                    .append(i + 1)
                    .append(": ")
                    .append(title);
            if (!subtitle.isEmpty()) {
                question.append("\u060c ").append(subtitle);
            }
            question.append(". ");
        }
        // Keeps a reference to the newest suggestion list.
        chatContainer2 = suggestionContainer;
        chatContainer.addView(suggestionContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        chatScroll.post(this::scrollChatToEndOnResume);
        question.append("\u0623\u064a \u0648\u0627\u062d\u062f \u0628\u062a\u062e\u062a\u0627\u0631\u061f");
        DoraRealtimeVoiceService.respond(this, question.toString());
    }

    public final void onRouteOrQuoteFailed(JSONObject res, boolean quoteOnly) {
        // A quote-only failure is reported as a quote API failure. A failure in full route
        // preparation is reported the same way as onRouteFailed.
        if (quoteOnly) {
            handlePreparationFailure(res, "QUOTE_API_FAILED", "");
            return;
        }

        onPreparationFailed(res, "ROUTE_FAILED");
    }

    public final void onRouteFailed(JSONObject res) {
        onPreparationFailed(res, "ROUTE_FAILED");
    }

    /**
     * Needs both a last-trip phrase and a question or action word. A bare mention of the last trip
     * is not enough.
     */
    public final boolean isLastTripQuery(String message) {
        String normalized = normalizeArabic(message);

        // Matching runs on normalized text, so phrases here are written in the normalized
        // spelling.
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

        // Any of these phrases is enough on its own. Otherwise a send verb and an item word must
        // both appear.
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

        // The Arabic decimal separator must become '.' before the filter below, or it would be
        // stripped and "٣٥٫٥" would parse as 355 instead of 35.5.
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
        // Drops everything but digits, '.' and '-'. For example "1,250.75" gives 1250.75.
        // Leftovers such as "1.2.3" or "5-3" fail in parseDouble and give 0.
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
            // Shows at most 10 rows. Rows with no key, an empty label or an empty value are
            // skipped and not counted.
            for (int i = 0; i < fareDetails.length() && shown < 10; i++) {
                JSONObject row = fareDetails.optJSONObject(i);
                JSONArray names = row == null ? null : row.names();
                if (names == null || names.length() == 0) {
                    continue;
                }

                // Each fare row is an object whose first key is the label and whose value is the
                // amount.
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

                // With no total field, the last row's value is used as the final fare, but only if
                // that row is reached within the 10-row limit and is not skipped.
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
        // The two fares are compared only when both are known. Otherwise the answer says the
        // initial estimate is missing.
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
        // The progress view is inflated again when it was never created or has been detached, and
        // it is then appended to the end of the chat.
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

        // A circle below step shows a check, the circle at step shows its number as active, and
        // circles above step are idle. With step 2, circles one and two show ✓, three shows "3"
        // active and four shows "4" idle. A step of 4 or more checks every circle.
        for (int i = 0; i < circles.length; i++) {
            // The layout must contain all four circle and label ids, or these lookups return null.
            TextView circle = emptyView.findViewById(circles[i]);
            circle.setText(i < step ? "✓" : String.valueOf(i + 1));
            circle.setTextSize(12);
            circle.setTextColor(i <= step ? Color.WHITE : Color.rgb(120, 139, 164));
            circle.setBackgroundResource(i <= step ? R.drawable.bg_dora_step_active : R.drawable.bg_dora_step_idle);

            TextView label = emptyView.findViewById(labels[i]);
            label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            label.setTextColor(i <= step ? Color.rgb(76, 190, 255) : Color.rgb(120, 148, 178));
        }

        chatScroll.post(this::scrollChatToEndOnLayout);
    }

    public final String describeVehicleCategory(JSONObject item) {
        String name = item.optString("name", "").toLowerCase(Locale.ROOT);
        int capacity = item.optInt("capacity", 0);
        int luggage = item.optInt("luggage", 0);

        // The checks run in priority order. A name marked VIP or luxury wins over capacity, and
        // capacity wins over luggage. Capacity 7 with luggage 4 gives the family text. Missing
        // fields count as 0.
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

}
