package com.beltavex;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.model.dora.DoraRideAssistantEngine;
import com.model.dora.DoraRideAssistantSession;
import com.model.dora.DoraRideDraft;
import com.model.dora.DoraRideLanguageNormalizer;
import com.model.dora.DoraRideOrchestrator;
import com.service.DoraRealtimeVoiceService;
import com.service.handler.AppService;
import com.service.model.DataProvider;
import com.session.Session;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoraAssistantActivity extends ParentActivity implements
        DoraRealtimeVoiceService.Listener,
        GetLocationUpdates.LocationUpdates,
        GetAddressFromLocation.AddressFound {

    private static final String TYPE_GET_MEMBER_BOOKINGS = "getMemberBookings";

    private static final String PARAM_TYPE = "type";

    private static final String PARAM_MEMBER_ID = "memberId";

    private static final String PARAM_USER_TYPE = "UserType";

    private static final String PARAM_MEMBER_TYPE = "memberType";

    private static final String PARAM_TRIP_DATA_PAGE = "tripdataPage";

    public ScrollView chatScroll;
    public LinearLayout chatContainer2;
    public EditText inputField;
    public LinearLayout actionPanel;
    public LinearLayout optionsPanel;
    public TextView titleText;
    public TextView routeText;
    public TextView detailsText;
    public TextView noteText;
    public Button confirmButton;
    public boolean waitingForLocation;
    public JSONObject draftJson;
    public String pendingAction = "";
    public String lastInput = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";
    public boolean actionsEnabled = false;
    public String currentStep = "";
    public String currentStep2 = "";
    public String fallbackSlot = "";
    public boolean isSearching = false;
    public final ArrayList<HashMap<String, String>> placeSuggestions = new ArrayList<>();
    public boolean voiceActive = false;
    public int activeRequestId = 0;
    public long pendingVersion = -1;
    public boolean awaitingInput = false;
    public String authToken = "";
    public String lastSearchedQuery = "";
    public String pendingVehicleType = "car";
    public String lastNormalizedText = "";
    public Calendar scheduleCalendar;
    public boolean scheduled = false;
    public boolean bidMode = false;
    public boolean periodChosen = false;
    public boolean canConfirm = false;
    public String currentPaymentLabel = "";
    public String cancelReason = "";
    public JSONArray vehicleOptions = new JSONArray();
    public JSONArray bookingsJson = new JSONArray();
    public double estimatedFare = 0;
    public int duration = 0;
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    public String imageMimeType = "image/jpeg";
    public DoraRideDraft rideDraft = new DoraRideDraft();
    public DoraRideOrchestrator rideOrchestrator = new DoraRideOrchestrator(rideDraft);
    public long pendingRequestId = -1;

    public final void promptScheduleTime(boolean intro)
    {
        if (intro)
        {
            addChatMessage("بدي عدّل الوقت", true);
        }
        // The previous time cannot be confirmed until a new hour is parsed.
        canConfirm = false;
        currentStep2 = "schedule_time";
        addChatMessage("قلي الوقت الجديد، مثلاً 7 و20، 7 وربع، 7 ونص، أو 7 إلا ربع.", false);
    }

    public final boolean isCreateRideIntent(String text)
    {
        return DoraRideLanguageNormalizer.fromText(text, rideDraft).intent == DoraRideDraft.Intent.CREATE_RIDE;
    }

    public final void onActionClicked(View button)
    {
        submitText();
    }

    // Reads a day, period and clock time from the text into the schedule calendar.
    public final boolean applyTimeFromText(String rawText)
    {
        String text = normalizeArabic(rawText);
        String numeric = normalizeArabicNumbers(toAsciiDigits(text));
        boolean timeIntent = containsAny(text, "موعد", "ساعه", "الساعة", "الصبح", "صباح", "المسا", "مساء", "بكرا", "غدا", "وربع", "ونص", "وثلث", "الا ربع");
        // Returns false only when there is no time keyword and no digit pair joined by ':' or '٫'.
        // Either one alone is enough to continue.
        if (!timeIntent && !numeric.matches(".*[0-9]{1,2}[:٫][0-9]{1,2}.*"))
        {
            return false;
        }
        // Past this point the text counts as scheduling, and the method returns true even if no
        // hour is found. In that case canConfirm is left unchanged.
        scheduled = true;
        ensureDefaultSchedule();
        // "بعد بكرا" contains "بكرا", so it must be tested first or it would get an offset of 1.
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
        // Evening is applied after morning, so a text with both words ends up in the evening.
        if (containsAny(text, "المسا", "مساء", "ليل"))
        {
            periodChosen = true;
            setSchedulePeriod(true);
        }
        // Alternatives are tried left to right, so "وثلثين" comes before "وثلث", or the shorter
        // word would match first and leave "ين" unread. Minutes come from "H:M" or "H٫M", a
        // fraction word, or "و N" with an optional "دقيقه".
        Matcher matcher = Pattern.compile("(?:ساعه|الساعة|الساعه)?\\s*([0-9]{1,2})(?:[:٫]([0-9]{1,2})|\\s*(وربع|ونص|وثلثين|وثلث|الا ربع)|\\s*و\\s*([0-9]{1,2})(?:\\s*دقيقه)?)?").matcher(numeric);
        int parsedHour = -1;
        int parsedMinute = 0;
        // Every match is scanned and the last one with an hour of 24 or less wins. Hours above 24
        // are skipped rather than clamped.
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
            parsedHour = hour;
        }
        if (parsedHour >= 0)
        {
            if (parsedHour == 24)
            {
                parsedHour = 0;
            }
            // Hours 0 to 12 are read as a 12-hour clock, so 12 becomes 0. The hour moves to the
            // afternoon only when a period was chosen and the calendar hour is already 12 or
            // later. For example, "7 المسا" gives 19, and "7" alone gives 7. Hours 13 to 23 are
            // taken as 24-hour time and count as a chosen period.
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
            canConfirm = true;
        }
        // True means the text was treated as a time request, not that a time was set. Only
        // canConfirm shows that a time was set.
        return true;
    }

    public final void confirmScheduleWindow()
    {
        long selectedTime = scheduleCalendar.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        int minimumHours = getIntConfig("MINIMUM_HOURS_LATER_BOOKING", 15);
        int maximumHours = getIntConfig("MAXIMUM_HOURS_LATER_BOOKING", 4320);
        // Both settings are converted as minutes, and both bounds are strict. With the defaults,
        // the ride must be more than 15 minutes and less than 4320 minutes (72 hours) from now.
        if (selectedTime - currentTime > TimeUnit.MINUTES.toMillis(minimumHours) && selectedTime - currentTime < TimeUnit.MINUTES.toMillis(maximumHours))
        {
            currentStep2 = "schedule_confirm";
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
            // A time outside the window clears bidMode before the user picks again.
            bidMode = false;
            addChatMessage("هالوقت مو ضمن مدة الحجز المسموحة. اختار يوم ووقت مناسبين.", false);
            continueScheduling();
        }
    }

    public final void selectSavedPlace(int index, boolean showUserMessage)
    {
        // An index outside the list does nothing and leaves the pending action unchanged.
        if (index < 0 || index >= placeSuggestions.size())
        {
            return;
        }
        rideOrchestrator.setPendingAction(DoraRideDraft.PendingActionType.NONE);
        // Copies the entry so that later changes to placeSuggestions, such as clearPlaceResults,
        // do not change the place used here.
        HashMap<String, String> place = new HashMap<>(placeSuggestions.get(index));
        // Captured before any asynchronous work, because clearPlaceResults resets voiceActive.
        boolean shouldSpeakResponse = voiceActive;
        if (chatContainer2 != null)
        {
            setLayoutEnabled(chatContainer2, false);
        }
        String address = valueOrDefault(place.get("description"), valueOrDefault(place.get("main_text"), "العنوان المختار"));
        if (showUserMessage)
        {
            addChatMessage(address, true);
        }
        String latitude = valueOrDefault(place.get("latitude"), "");
        String longitude = valueOrDefault(place.get("longitude"), "");
        String placeId = valueOrDefault(place.get("Place_id"), "");
        // Coordinates missing from the suggestion are fetched with a place-details lookup from the
        // current pickup. Otherwise the destination is resolved straight away.
        if (latitude.isEmpty() || longitude.isEmpty())
        {
            isSearching = true;
            setLoading(true);
            // Each lookup gets a fresh id from ++activeRequestId. That id and the draft version at
            // request time are passed to postRouteDetails along with the reply.
            int requestId = ++activeRequestId;
            long draftVersionAtRequest = rideDraft.version;
            DataProvider.DataProviderBuilder builder = new DataProvider.DataProviderBuilder(pickupLatitude, pickupLongitude).setPlaceId(valueOrDefault(place.get("Place_id"), "")).setServiceId(valueOrDefault(place.get("vServiceId"), "")).setData_Str(address).setToken(authToken);
            AppService.getInstance().executeService(this, builder.build(), AppService.Service.PLACE_DETAILS, placeDetails ->
            {
                this.postRouteDetails(requestId, draftVersionAtRequest, address, shouldSpeakResponse, placeId, placeDetails);
            });
        }
        else
        {
            resolveDestination(address, latitude, longitude, shouldSpeakResponse, placeId);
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
            // Any parse exception, including one from null, returns the fallback.
            return Color.parseColor(value);
        }
        catch (Exception ignored)
        {
            return fallback;
        }
    }

    public final void setInputTextAndShowError(String text, String message)
    {
        // Restores the unsent text with the cursor at the end. A null message uses the generic
        // error.
        lastInput = text;
        inputField.setText(text);
        inputField.setSelection(inputField.length());
        addChatMessage(valueOrDefault(message, "تعذر إرسال الرسالة. حاول مجدداً."), false);
    }

    public final void clearPlaceResults()
    {
        // Disables the old list before dropping the reference, so its buttons cannot select from
        // the cleared suggestions.
        if (chatContainer2 != null)
        {
            setLayoutEnabled(chatContainer2, false);
        }
        placeSuggestions.clear();
        chatContainer2 = null;
        voiceActive = false;
    }

    public final boolean hasActiveDraft()
    {
        DoraRideDraft.Status status = rideDraft.status;
        // Only statuses other than EMPTY, CANCELLED and REQUESTED count as an active draft.
        return status != DoraRideDraft.Status.EMPTY && status != DoraRideDraft.Status.CANCELLED && status != DoraRideDraft.Status.REQUESTED;
    }

    public final void scrollOnFocus(View target, boolean focused)
    {
        // Losing focus is ignored. On gaining focus the scroll is posted 260 ms later, not run at
        // once.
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
        // Matching ignores case. Null or unknown types get the generic label.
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
        actions.add(this::selectDefaultCar);
        labels.add("سيارة مفاوضة");
        actions.add(this::selectCarNegotiation);
        labels.add("موتور");
        actions.add(this::selectMotorcycleNormal);
        showChoices("كيف بدك تروح؟", labels, actions);
    }

    // Levenshtein distance between the two strings.
    public final int editDistance(String first, String second)
    {
        // Keeps only two rows of the table, giving O(n·m) time and O(m) memory. For example,
        // "kitten" against "sitting" gives 3, and an empty first string gives the length of the
        // second.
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
        // False when there is no selected vehicle or no option list. Matching is against each
        // option's "id" string.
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
        // Missing required fields take precedence over coordinate and route checks, so only the
        // first problem is reported. Null means nothing blocks the quote.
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
        // The route must have a positive distance and duration only when the ride is about to be
        // requested.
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
            // Candidate words shorter than 3 characters do not count. Each longer word adds its
            // length at most once, so a matched 5-letter word adds 5 however many source words it
            // matches.
            if (candidateWord.length() < 3)
            {
                continue;
            }
            for (String sourceWord : sourceWords)
            {
                if (isSimilarText(sourceWord, candidateWord))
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
            // Keys holding JSON null are left out, so a missing key and a null key look the same
            // to callers. A null object gives an empty map.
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
        // The engine sees the text first. The time parse then updates the schedule fields before
        // handleEngineResult acts on the result.
        DoraRideAssistantEngine.Result result = acceptTextInput(DoraRideAssistantSession.InputSource.TEXT, text);
        applyTimeFromText(text);
        handleEngineResult(result);
    }

    public final void showRideSummary(String title, JSONObject summary)
    {
        // A null summary hides the panel and clears pendingAction, so no stale confirm action
        // remains.
        if (summary == null)
        {
            pendingAction = "";
            optionsPanel.setVisibility(View.GONE);
            return;
        }
        pendingAction = title == null ? "" : title;
        noteText.setVisibility(View.GONE);
        // Each missing field falls back to a localized label, so the panel never shows an empty
        // line.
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
        // UserType and memberType both carry the member type. The API loader is turned off because
        // setLoading(true) already shows one.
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
        // Missing extras become empty strings, not null.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
        {
            destinationAddress = valueOrDefault(result.getData().getStringExtra("Address"), "");
            destinationLatitude = valueOrDefault(result.getData().getStringExtra("Latitude"), "");
            destinationLongitude = valueOrDefault(result.getData().getStringExtra("Longitude"), "");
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

}
