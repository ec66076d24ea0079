package com.beltavex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraDestinationNormalizer;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideIntentResult;
import com.model.dora.DoraRideOrchestrator;
import com.service.DoraRealtimeVoiceService;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements 
        DoraRealtimeVoiceService.Listener,
        GetLocationUpdates.LocationUpdates,
        GetAddressFromLocation.AddressFound {

    public LinearLayout chatContainer;
    public LinearLayout actionPanel;
    public EditText inputField;
    public ScrollView chatScroll;

    public int pendingStep = 0;
    public boolean actionsEnabled = false;
    public String currentStep2 = "";


    public static class FareSummary {
        public double fareAmount;
        public String fareText = "";
        public double distance;
        public double duration;

        public FareSummary() {}
    }

    
    public boolean isSearching = false;
    public boolean voiceActive = false;
    public LinearLayout chatContainer2;
    public int activeRequestId = 0;
	public int cancelCounter = 0;
    public DoraRideOrchestrator rideOrchestrator =
                new DoraRideOrchestrator(rideDraft);
    public long pendingVersion = -1L;
    public long activeRequestId2 = -1L;
    
    public JSONArray quickPrompts;
    /**
     * Two minutes, i.e. 120000 ms.
     */
    public static final long QUOTE_TTL_MILLIS =
                java.util.concurrent.TimeUnit.MINUTES.toMillis(2L);
    
    public DoraRideAssistantSession rideSession;
    public DoraRideAssistantEngine rideEngine;
    public String lastSearchedQuery = "";

    public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
    public boolean scheduled = false;
    public Calendar scheduleCalendar;
    public long pendingRequestId = -1L;
    
    public DoraRideIntentResult lastIntentResult;
    
    public boolean bidMode = false;
    public JSONArray vehicleOptions = new JSONArray();
    public JSONArray bookingsJson = new JSONArray();

    public String routePolyline = "";
    public String photoMimeType = "image/jpeg";

    public GetAddressFromLocation addressFromLocation;
    public boolean locationResolved;

    
    /**
     * Any parse failure, including a missing or non-numeric value, falls back to defaultValue.
     */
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

            // This overwrites routePolyline, with "" when the route has no overview. The flat
            // DISTANCE/DURATION branch leaves the previous polyline in place.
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

            // A route object that carries its own distance and duration numbers wins over the leg
            // values. Example: {"distance":5400,"duration":720} gives {5400, 720} without reading
            // legs.
            if (routeObj != null && routeObj.has("distance") && routeObj.has("duration")) {
                distanceMeter = routeObj.optDouble("distance", 0);
                durationSeconds = routeObj.optDouble("duration", 0);

                return new double[]{distanceMeter, durationSeconds};
            }

            // A ROUTES entry that is empty or holds no object at index 0 yields {0, 0}.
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
    // Only acts while pendingStep is 1. Otherwise the tap is ignored and no location is requested.
    if (pendingStep != 1) {
        return;
    }

    addChatMessage("موقعي الحالي", true);
    requestCurrentLocation();
}
    
    public final String truncateAddressLabel(String address) {
        // Line breaks collapse to one space, then the result is trimmed and cut to 120 chars.
        // Example: "Main St\r\nBlock 4" gives "Main St Block 4". A null address gives "".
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
        // The key order sets the priority: the first non-empty field among these supplies the fare
        // text.
        summary.fareText = firstNonEmptyString(
                data,
                "TotalFare",
                "total_fare",
                "fTripGenerateFare",
                "fTripTotalFare",
                "Fare"
        );
        summary.fareAmount = parseFareAmount(summary.fareText);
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
                // Entries in the details array only fill values that are still zero or negative
                // after the top-level keys. The first matching entry sticks once it parses to a
                // positive amount. Each entry is read as a single label/value pair taken from its
                // first key.
                if (summary.fareAmount <= 0
                        && containsAny(normalizedKey, "المجموع", "الاجمالي", "السعر النهائي", "المبلغ النهائي")) {
                    summary.fareText = value;
                    summary.fareAmount = parseFareAmount(value);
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
    currentStep2 = "pickup";
    inputField.setHint(labelFor(
            "LBL_DORA_ENTER_PICKUP_LOCATION",
            "اكتب موقع الانطلاق"));
    inputField.requestFocus();
    addChatMessage("اكتب اسم الشارع أو المنطقة اللي بدك تنطلق منها.", false);
}
    
    public final void showChoiceButtons(String text, String[] titles, Runnable[] actions) {
    java.util.ArrayList<String> titleList = new java.util.ArrayList<>();
    java.util.ArrayList<Runnable> actionList = new java.util.ArrayList<>();

    // Titles and actions pair up by index. actions must be at least as long as titles, or this
    // throws ArrayIndexOutOfBoundsException. Extra actions are ignored.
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

    // The 170 robot view sits inside a 180 x 184 dp slot.
    FrameLayout robotBubble = createRobotView(170, true);
    card.addView(robotBubble, new LinearLayout.LayoutParams(dpToPx(180), dpToPx(184)));

    TextView tv = new TextView(this);

    tv.setText(text);
    tv.setTextSize(16);
    tv.setTextColor(Color.rgb(232, 244, 255));
    tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    tv.setGravity(Gravity.CENTER);
    // Suggestions longer than two lines are cut off.
    tv.setMaxLines(2);
    tv.setLineSpacing(dpToPx(3), 1.0f);

    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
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

        // A comparison needs the target plus at least one similar trip.
        if (trips.size() < 2) {
            setLoading(false);
            addChatMessage("ما لقيت رحلات مكتملة مشابهة كفاية حتى أعمل مقارنة موثوقة.", false);
            return;
        }

        // Starts at the first trip with an empty result list.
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

        // A trip counts as cancelled if eCancelled is "yes" (any case) or its normalized status
        // mentions cancel. Cancellation wins over a finished status.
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
        // The cap of 4 is the target plus at most three matches, taken in array order.
        if (similarTrips.size() >= 4) break;

        org.json.JSONObject trip = bookings.optJSONObject(i);
        // Skips the target itself by trip id. Trips with an empty id are rejected further down
        // anyway.
        if (trip == null || targetTripId.equals(trip.optString("iTripId"))) continue;

        String status = normalizeArabic(trip.optString("iActive"));
        boolean cancelled = "yes".equalsIgnoreCase(trip.optString("eCancelled"))
                || status.contains("cancel");
        boolean finished = status.contains("finish")
                || status.contains("مكتمل")
                || status.contains("منتهي");

        if (cancelled || !finished || trip.optString("iTripId").isEmpty()) continue;

        // The vehicle type id decides when the target has one. Only when it is empty does the
        // normalized vehicle name decide. If both are empty, no trip counts as the same vehicle.
        boolean sameVehicle = !targetVehicleTypeId.isEmpty()
                ? targetVehicleTypeId.equals(trip.optString("iVehicleTypeId"))
                : !targetVehicleName.isEmpty() && targetVehicleName.equals(normalizeArabic(trip.optString("vVehicleType")));

        String candidateService = normalizeArabic(valueOrDefault(trip.optString("vServiceTitle"), trip.optString("eType")));
        // A target with no service title or type accepts any service.
        boolean sameService = targetServiceTitle.isEmpty()
                || targetServiceTitle.equals(candidateService);

        if (sameVehicle && sameService) {
            similarTrips.add(trip);
        }
    }
    return similarTrips;
}


public final void postRouteDetails(int requestId, long version, String address, boolean fromSuggestion, String placeId, HashMap routeHashMap) {
    // The handling runs on the UI thread, since it updates views and chat state.
    runOnUiThread(() ->
            onRouteDetailsLoaded(
                    requestId,
                    version,
                    routeHashMap,
                    address,
                    fromSuggestion,
                    placeId));
}

public final void onRouteDetailsLoaded(
        int requestId,
        long version,
        HashMap routeHashMap,
        String address,
        boolean fromSuggestion,
        String placeId) {
    // Drops any reply that belongs to an older search. The request id must still be the active one
    // and the orchestrator must still accept this version. A stale reply returns before touching
    // isSearching or the loading state, so those stay owned by the newer request.
    if (isFinishing()
            || isDestroyed()
            || requestId != activeRequestId
            || !rideOrchestrator.isCurrentVersion(version)) {
        return;
    }

    isSearching = false;
    setLoading(false);

    if (routeHashMap == null) {
        if (chatContainer2 != null) {
            // Re-enables the suggestion list so the user can pick another entry.
            setLayoutEnabled(chatContainer2, true);
        }
        addChatMessage("تعذر فتح تفاصيل هالعنوان. اختار اقتراح ثاني أو أعد البحث.", false);
        return;
    }

    // String.valueOf turns a missing map entry into the text "null", not an empty string, so the
    // check below tests for both.
    String destinationLatitude = valueOrDefault(String.valueOf(routeHashMap.get("LATITUDE")), "");
    String destinationLongitude = valueOrDefault(String.valueOf(routeHashMap.get("LONGITUDE")), "");

    if (destinationLatitude.isEmpty()
            || destinationLongitude.isEmpty()
            || "null".equalsIgnoreCase(destinationLatitude)
            || "null".equalsIgnoreCase(destinationLongitude)) {
        if (chatContainer2 != null) {
            setLayoutEnabled(chatContainer2, true);
        }
        addChatMessage("تعذر تحديد إحداثيات هالعنوان. اختار اقتراح ثاني أو أعد البحث.", false);
        return;
    }

    resolveDestination(
            address,
            destinationLatitude,
            destinationLongitude,
            fromSuggestion,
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
    // The scroll is posted, so it runs after the new bubble has been laid out and can reach it.
    chatScroll.post(() -> scrollChatAfterMessage());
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
        // && binds tighter than ||, so a place matches on category or on title. An empty
        // normalized input never matches, and the first match in array order is returned.
        if (!normalizedCategory.isEmpty() && normalizedCategory.equals(placeCategory)
                || !normalizedTitle.isEmpty() && normalizedTitle.equals(placeTitle)) {
            return place;
        }
    }
    return null;
}

public final void scrollChatDown() {
    chatScroll.fullScroll(ScrollView.FOCUS_DOWN);
}

public final String formatSelectedDateTime() {
    // Returns "" when no schedule has been set.
    if (scheduleCalendar == null) return "";
    String date = new java.text.SimpleDateFormat("EEEE d MMMM، h:mm", new java.util.Locale("ar"))
            .format(scheduleCalendar.getTime());
    // The pattern uses 12-hour "h", so the period suffix is added from the 24-hour field. Example:
    // 18:30 formats as "... 6:30" plus the evening suffix.
    String period = scheduleCalendar.get(java.util.Calendar.HOUR_OF_DAY) >= 12
            ? " مساءً" : " صباحاً";
    return date + period;
}

public final void selectDate(int offsetDays) {
    ensureDefaultSchedule();
    java.util.Calendar date = java.util.Calendar.getInstance();
    date.add(java.util.Calendar.DAY_OF_MONTH, offsetDays);
    // Only the year, month and day change. The time of day already in scheduleCalendar is kept.
    scheduleCalendar.set(date.get(java.util.Calendar.YEAR),
            date.get(java.util.Calendar.MONTH),
            date.get(java.util.Calendar.DAY_OF_MONTH));
    scheduled = true;
    // Offset 0 and 1 get their own labels. Any other offset is labelled as the day after tomorrow.
    String dateName = offsetDays == 0 ? "اليوم"
            : offsetDays == 1 ? "بكرا"
            : "بعد بكرا";
    addChatMessage(dateName, true);
    continueScheduling();
}

public final void scrollChatToEnd() {
    chatScroll.fullScroll(View.FOCUS_DOWN);
}

public final void scrollChatToEnd2() {
    chatScroll.fullScroll(View.FOCUS_DOWN);
}

public final void onOptionClicked(int index, View view) {
    selectSavedPlace(index, true);
}

public final void selectNormalCar() {
    selectVehicle(DoraRideDraft.VehicleSemantic.CAR, DoraRideDraft.RideMode.NORMAL);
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
    // The photo bubble is 210 x 145 dp and aligned to the end side. The 40 dp start margin keeps
    // it off the opposite edge.
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(210), dpToPx(145));
    params.gravity = Gravity.END;
    params.setMargins(dpToPx(40), dpToPx(6), 0, dpToPx(6));
    chatContainer.addView(imageView, params);
    chatScroll.post(() -> scrollToBottom());
}



}
