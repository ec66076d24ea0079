/*
 * Part of the backend stand-in (BackendServer): the members' trips, one store that every request
 * about trips reads and writes, and the bookings list's request types: the list is filtered and
 * paged from the request, rescheduling and cancelling change the booking.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BookingTypes {

    /**
     * Trips by iUserId, newest first (the seed's). Each has iCabBookingId, iTripId, eType,
     * iVehicleTypeId, tSaddress, tDaddress, fDistance (km), iDuration (minutes), fDiscount (US
     * dollars), dBookingDate and iActive (Pending, Finished, Canceled, or Active for a running
     * order); a trip from a bidding post also has iBiddingPostId and vBiddingPostNo.
     */
    public static final Map<String, List<JsonObject>> trips = new LinkedHashMap<>();

    /** Hours of the day (0–23) when rides cost more: the seed's, counted from now. */
    static List<Integer> surgeHours() {
        List<Integer> hours = new ArrayList<>();
        BackendServer.seed.getAsJsonArray("surgeHoursFromNow").forEach(h -> hours.add((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + h.getAsInt()) % 24));
        return hours;
    }

    public static final int PAGE_SIZE = 10;

    /** Sub-filter → the iActive it keeps ("" keeps all), in the order offered. */
    private static final String[][] SUB_FILTERS = {
            {"all", "", "LBL_ALL"},
            {"Pending", "Pending", "LBL_UPCOMING"},
            {"Finished", "Finished", "LBL_PAST"},
            {"Canceled", "Canceled", "LBL_CANCELED_TXT"},
    };

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static void register() {
        BackendServer.TYPES.put("getMemberBookings", BookingTypes::memberBookings);
        BackendServer.TYPES.put("UpdateBookingDateRideDelivery", BookingTypes::updateBookingDate);
        BackendServer.TYPES.put("cancelBooking", BookingTypes::cancelBooking);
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
        for (JsonObject booking : trips.getOrDefault(memberId, new ArrayList<>())) {
            // With an iTripId (Dora's trip details) only that trip is kept; running orders are not bookings.
            if ((keep.isEmpty() ? !booking.get("iActive").getAsString().equals("Active") : booking.get("iActive").getAsString().equals(keep))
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
                JsonObject row = row(booking, member, lang);
                if (!params.getOrDefault("iTripId", "").isEmpty()) {
                    row.add("HistoryFareDetailsNewArr", RatingTypes.fareRows(booking, lang));
                }
                rows.add(row);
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

    /** The booking with the fields the list shows (its date in the wallet rows' display form) and its fare; a trip's details (for Dora) add its fare rows. */
    private static JsonObject row(JsonObject booking, JsonObject member, String lang) {
        JsonObject row = booking.deepCopy();
        boolean pending = booking.get("iActive").getAsString().equals("Pending");
        row.addProperty("tLocation", booking.get("tDaddress").getAsString());
        row.addProperty("tDisplayDateTime", new SimpleDateFormat(WalletTypes.DISPLAY_DATE_TIME, Locale.ENGLISH)
                .format(java.sql.Timestamp.valueOf(booking.get("dBookingDate").getAsString())));
        row.addProperty("vVehicleType", RatingTypes.vehicleType(booking).get("vVehicleType").getAsString());
        row.addProperty("TotalFare", String.format(Locale.ENGLISH, "%.2f", BackendServer.amount(member, RatingTypes.fare(booking))));
        row.addProperty("iFareNew", RatingTypes.money(member, RatingTypes.fare(booking)));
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
        if (surgeHours().contains(hour) && !"Yes".equalsIgnoreCase(params.getOrDefault("eConfirmByUser", ""))) {
            double surgeFactor = BackendServer.seed.get("surgeFactor").getAsDouble();
            JsonObject reply = fail("LBL_SURGE_NOTE");
            reply.addProperty("SurgePrice", surgeFactor + "X");
            reply.addProperty("total_fare", RatingTypes.money(BackendServer.members.get(params.getOrDefault("iUserId", "")), RatingTypes.fare(booking) * surgeFactor));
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
        for (JsonObject booking : trips.getOrDefault(memberId, new ArrayList<>())) {
            if (BackendServer.text(booking, "iCabBookingId").equals(bookingId) && booking.get("iActive").getAsString().equals("Pending")) {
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
