package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: the bookings list's request types. It keeps each member's bookings
 * in memory (newest first); the list is filtered and paged from the request, rescheduling and
 * cancelling change the booking.
 */
public final class BookingTypes {

    /** Bookings by iUserId. Each has iCabBookingId, iTripId, eType, tLocation, dBookingDate, iActive, fFare. */
    public static final Map<String, List<JsonObject>> bookings = new LinkedHashMap<>();

    /** Hours of the day (0–23) when rides cost more, and by how much. */
    public static final List<Integer> surgeHours = new ArrayList<>();
    public static double surgeFactor = 1.5;

    public static final int PAGE_SIZE = 10;

    /** Sub-filter → the iActive it keeps ("" keeps all), in the order offered. */
    private static final String[][] SUB_FILTERS = {
            {"all", "", "LBL_ALL"},
            {"Pending", "Pending", "LBL_UPCOMING"},
            {"Finished", "Finished", "LBL_PAST"},
            {"Canceled", "Canceled", "LBL_CANCELED_TXT"},
    };

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static int nextBookingId = 1;

    public static void register() {
        BackendServer.TYPES.put("getMemberBookings", BookingTypes::memberBookings);
        BackendServer.TYPES.put("UpdateBookingDateRideDelivery", BookingTypes::updateBookingDate);
        BackendServer.TYPES.put("cancelBooking", BookingTypes::cancelBooking);
    }

    /** Adds a booking for the member and returns it (iActive Pending, Finished or Canceled). */
    public static synchronized JsonObject addBooking(String memberId, String eType, String location, String date, String iActive, String fare) {
        JsonObject booking = new JsonObject();
        String id = String.valueOf(nextBookingId++);
        booking.addProperty("iCabBookingId", id);
        booking.addProperty("iTripId", iActive.equals("Pending") ? "" : "T" + id);
        booking.addProperty("eType", eType);
        booking.addProperty("tLocation", location);
        booking.addProperty("dBookingDate", date);
        booking.addProperty("iActive", iActive);
        booking.addProperty("fFare", fare);
        bookings.computeIfAbsent(memberId, k -> new ArrayList<>()).add(0, booking);
        return booking;
    }

    /**
     * One page of the member's bookings under the sub-filter, with the row fields the list shows,
     * the next page ("0" when none) and the sub-filters offered.
     */
    private static JsonObject memberBookings(Map<String, String> params) {
        String memberId = params.getOrDefault("memberId", "");
        JsonObject member = BackendServer.members.get(memberId);
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        String lang = Labels.known(params.getOrDefault("vGeneralLang", "")) ? params.get("vGeneralLang").toUpperCase() : Labels.DEFAULT_LANGUAGE;
        String subFilter = "all";
        String keep = "";
        JsonArray options = new JsonArray();
        for (String[] filter : SUB_FILTERS) {
            JsonObject option = new JsonObject();
            option.addProperty("vTitle", Labels.get(lang, filter[2]));
            option.addProperty("vSubFilterParam", filter[0]);
            options.add(option);
            if (filter[0].equalsIgnoreCase(params.getOrDefault("vSubFilterParam", ""))) {
                subFilter = filter[0];
                keep = filter[1];
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject booking : bookings.getOrDefault(memberId, new ArrayList<>())) {
            // With an iTripId (Dora's trip details) only that trip is kept.
            if ((keep.isEmpty() || booking.get("iActive").getAsString().equals(keep))
                    && (params.getOrDefault("iTripId", "").isEmpty() || booking.get("iTripId").getAsString().equals(params.get("iTripId")))) {
                found.add(booking);
            }
        }
        int page = Math.max(1, parseInt(params.getOrDefault("page", "1"), 1));
        int from = (page - 1) * PAGE_SIZE;
        JsonObject reply;
        if (from >= found.size()) {
            reply = fail("LBL_NO_DATA_AVAIL");
        } else {
            JsonArray rows = new JsonArray();
            for (JsonObject booking : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
                rows.add(row(booking, lang));
            }
            reply = new JsonObject();
            reply.addProperty("Action", "1");
            reply.add("message", rows);
            reply.addProperty("NextPage", from + PAGE_SIZE < found.size() ? String.valueOf(page + 1) : "0");
        }
        reply.addProperty("eFilterSel", subFilter);
        reply.add("subFilterOption", options);
        reply.addProperty("tripdataPage", String.valueOf(page));
        return reply;
    }

    private static JsonObject row(JsonObject booking, String lang) {
        JsonObject row = booking.deepCopy();
        boolean pending = booking.get("iActive").getAsString().equals("Pending");
        row.addProperty("tDisplayDateTime", booking.get("dBookingDate").getAsString());
        row.addProperty("iFareNew", "$" + booking.get("fFare").getAsString());
        row.addProperty("iActiveDisplay", Labels.get(lang, pending ? "LBL_UPCOMING" : booking.get("iActive").getAsString().equals("Canceled") ? "LBL_CANCELED_TXT" : "LBL_PAST"));
        row.addProperty("showReScheduleBtn", pending ? "Yes" : "No");
        row.addProperty("showCancelBookingBtn", pending ? "Yes" : "No");
        row.addProperty("eShowHistory", pending ? "No" : "Yes");
        row.addProperty("vMapImage", "");
        row.addProperty("vServiceImage", "");
        return row;
    }

    /**
     * Moves the member's upcoming booking to the new time. A time in a surge hour needs the user's
     * consent (eConfirmByUser Yes): without it the reply carries the surge factor and the fare.
     */
    private static JsonObject updateBookingDate(Map<String, String> params) {
        JsonObject booking = pendingBooking(params.getOrDefault("iUserId", ""), params.getOrDefault("iCabBookingId", ""));
        if (booking == null) {
            return fail("LBL_NO_DATA_AVAIL");
        }
        Date date;
        try {
            date = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(params.getOrDefault("scheduleDate", ""));
        } catch (Exception e) {
            return fail("LBL_TRY_AGAIN_TXT");
        }
        if (date.getTime() <= System.currentTimeMillis()) {
            return fail("LBL_INVALID_PICKUP_MAX_NOTE_MSG");
        }
        int hour = Integer.parseInt(new SimpleDateFormat("H", Locale.ENGLISH).format(date));
        if (surgeHours.contains(hour) && !"Yes".equalsIgnoreCase(params.getOrDefault("eConfirmByUser", ""))) {
            JsonObject reply = fail("LBL_SURGE_NOTE");
            reply.addProperty("SurgePrice", surgeFactor + "X");
            reply.addProperty("total_fare", String.format(Locale.ENGLISH, "$%.2f", Double.parseDouble(booking.get("fFare").getAsString()) * surgeFactor));
            return reply;
        }
        booking.addProperty("dBookingDate", new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date));
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "1");
        reply.addProperty("message", "LBL_BOOKING_RESCHEDULED");
        return reply;
    }

    /** Cancels the member's upcoming booking; the reason must be given. */
    private static JsonObject cancelBooking(Map<String, String> params) {
        JsonObject booking = pendingBooking(params.getOrDefault("iUserId", ""), params.getOrDefault("iCabBookingId", ""));
        if (booking == null) {
            return fail("LBL_NO_DATA_AVAIL");
        }
        if (params.getOrDefault("Reason", "").trim().isEmpty() && params.getOrDefault("iCancelReasonId", "").isEmpty()) {
            return fail("LBL_ENTER_REASON");
        }
        booking.addProperty("iActive", "Canceled");
        booking.addProperty("vCancelReason", params.getOrDefault("Reason", "").trim());
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "1");
        reply.addProperty("message", "LBL_BOOKING_CANCELED");
        return reply;
    }

    private static JsonObject pendingBooking(String memberId, String bookingId) {
        for (JsonObject booking : bookings.getOrDefault(memberId, new ArrayList<>())) {
            if (booking.get("iCabBookingId").getAsString().equals(bookingId) && booking.get("iActive").getAsString().equals("Pending")) {
                return booking;
            }
        }
        return null;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject fail(String labelKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "0");
        reply.addProperty("message", labelKey);
        return reply;
    }
}
