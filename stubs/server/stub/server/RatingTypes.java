package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: the member's trips and what is done with them after they end —
 * the trip summary with its fare (displayFare / displayFareBiddingService), the rating and tip
 * (submitRating / submitRatingBiddingService), the rider rewards (GetRiderDynamicRewards) and the
 * notification list (getNotifications). Trips live in memory; fares are computed from each trip's
 * distance, time and discount.
 */
public final class RatingTypes {

    /**
     * Trips by iTripId. A trip from a bidding post also carries iBiddingPostId and vBiddingPostNo.
     */
    public static final Map<String, JsonObject> trips = new LinkedHashMap<>();

    /**
     * Per-trip prices and the smallest tip the server takes.
     */
    public static double baseFare = 2.0, pricePerKm = 1.0, pricePerMinute = 0.1, minimumTip = 1.0;

    /**
     * The reward levels: trips to complete → reward amount.
     */
    public static final int[][] REWARD_LEVELS = {{5, 5000}, {10, 12000}, {20, 30000}};

    private static int nextTripId = 1;

    public static void register() {
        BackendServer.TYPES.put("displayFare", params -> displayFare(findTrip(params.get("iTripId"), params.get("iMemberId"), false)));
        BackendServer.TYPES.put("displayFareBiddingService", params -> displayFare(findTrip(params.get("iBiddingPostId"), params.get("memberId"), true)));
        BackendServer.TYPES.put("submitRating", params -> submitRating(params, findTrip(params.get("tripID"), params.get("iMemberId"), false)));
        BackendServer.TYPES.put("submitRatingBiddingService", params -> submitRating(params, findTrip(params.get("iBiddingPostId"), params.get("iGeneralUserId"), true)));
        BackendServer.TYPES.put("GetRiderDynamicRewards", RatingTypes::riderRewards);
        BackendServer.TYPES.put("getNotifications", RatingTypes::notifications);
    }

    /**
     * A finished, unrated trip of the member from pickup to drop-off; callers change its fields
     * (eType, fDiscount, eCancelled, …) as the trip went.
     */
    public static synchronized JsonObject addTrip(String memberId, String pickup, String dropOff, double distanceKm, int minutes) {
        String id = String.valueOf(nextTripId++);
        JsonObject trip = new JsonObject();
        trip.addProperty("iTripId", id);
        trip.addProperty("iUserId", memberId);
        trip.addProperty("vRideNo", String.valueOf(100000 + Integer.parseInt(id)));
        trip.addProperty("eType", "Ride");
        trip.addProperty("tSaddress", pickup);
        trip.addProperty("tDaddress", dropOff);
        trip.addProperty("fDistance", distanceKm);
        trip.addProperty("iDuration", minutes);
        trip.addProperty("fDiscount", 0.0);
        trip.addProperty("vServiceDetailTitle", "Economy");
        trip.addProperty("iActive", "Finished");
        trip.addProperty("eCancelled", "No");
        trip.addProperty("vCancelReason", "");
        trip.addProperty("eFavDriver", "No");
        trip.addProperty("tEndDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        trip.addProperty("isRated", "No");
        trips.put(id, trip);
        return trip;
    }

    /**
     * The trip the request names, if it is the member's; without a name, the member's last finished
     * trip not yet rated.
     */
    private static JsonObject findTrip(String id, String memberId, boolean biddingPost) {
        JsonObject found = null;
        for (JsonObject trip : trips.values()) {
            if (!trip.get("iUserId").getAsString().equals(memberId) || trip.has("iBiddingPostId") != biddingPost) {
                continue;
            }
            String tripKey = trip.get(biddingPost ? "iBiddingPostId" : "iTripId").getAsString();
            if (id != null && !id.isEmpty() ? tripKey.equals(id) : trip.get("isRated").getAsString().equals("No")) {
                found = trip;
            }
        }
        return found;
    }

    private static String lang(JsonObject trip) {
        JsonObject member = BackendServer.members.get(trip.get("iUserId").getAsString());
        String code = member == null || !member.has("vLang") ? "" : member.get("vLang").getAsString().toUpperCase();
        return Labels.known(code) ? code : Labels.DEFAULT_LANGUAGE;
    }

    private static String symbol(JsonObject trip) {
        JsonObject member = BackendServer.members.get(trip.get("iUserId").getAsString());
        String currency = member == null || !member.has("vCurrencyPassenger") ? "" : member.get("vCurrencyPassenger").getAsString();
        return BackendServer.CURRENCIES.getOrDefault(currency.toUpperCase(), "$");
    }

    private static String money(String symbol, double amount) {
        return symbol + " " + String.format(Locale.ENGLISH, "%.2f", amount);
    }

    private static JsonObject row(String label, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(label, value);
        return row;
    }

    /**
     * The summary of the trip: its addresses, dates and the fare rows (base, distance, time, the
     * discount and the fare after it, the total last).
     */
    private static JsonObject displayFare(JsonObject trip) {
        if (trip == null) {
            return fail("LBL_NO_TRIP_FOUND");
        }
        String code = lang(trip), symbol = symbol(trip);
        double distance = trip.get("fDistance").getAsDouble(), discount = trip.get("fDiscount").getAsDouble();
        int minutes = trip.get("iDuration").getAsInt();
        double distanceFare = distance * pricePerKm, timeFare = minutes * pricePerMinute;
        double subTotal = baseFare + distanceFare + timeFare, total = Math.max(0, subTotal - discount);

        JsonArray rows = new JsonArray();
        rows.add(row(Labels.get(code, "LBL_BASE_FARE_SMALL_TXT"), money(symbol, baseFare)));
        rows.add(row(Labels.get(code, "LBL_DISTANCE_TXT") + " (" + String.format(Locale.ENGLISH, "%.1f", distance) + " km)", money(symbol, distanceFare)));
        rows.add(row(Labels.get(code, "LBL_TIME_TXT") + " (" + minutes + " min)", money(symbol, timeFare)));
        rows.add(row(Labels.get(code, "LBL_DISCOUNT"), "- " + money(symbol, discount)));
        rows.add(row(Labels.get(code, "LBL_FARE_AFTER_DISCOUNT"), money(symbol, total)));
        rows.add(row(Labels.get(code, "LBL_TOTAL_FARE"), money(symbol, total)));

        JsonObject message = trip.deepCopy();
        message.addProperty("TotalFare", String.format(Locale.ENGLISH, "%.2f", total));
        message.addProperty("FareSubTotal", money(symbol, total));
        message.addProperty("CurrencySymbol", symbol);
        message.add("FareDetailsNewArr", rows);
        message.addProperty("fDiscount", String.format(Locale.ENGLISH, "%.2f", discount));
        message.addProperty("eFareType", "Regular");
        message.addProperty("tDisplayDate", LocalDateTime.parse(trip.get("tEndDate").getAsString().replace(' ', 'T'))
                .format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.ENGLISH)));
        message.addProperty("tDisplayTime", trip.get("tEndDate").getAsString().substring(11, 16));
        message.addProperty("ShowSafetyRating", config("ENABLE_SAFETY_RATING"));
        message.addProperty("ENABLE_TIP_MODULE", config("ENABLE_TIP_MODULE"));
        message.addProperty("eWalletAmtAdjusted", "No");
        message.addProperty("isVideoCall", "No");
        message.addProperty("eIsInterCity", "No");
        message.addProperty("eRoundTrip", "No");
        JsonObject reply = reply("1");
        reply.add("message", message);
        reply.addProperty("eFly", "No");
        return reply;
    }

    private static String config(String key) {
        return BackendServer.CONFIG.getOrDefault(key, "No");
    }

    /**
     * Keeps the rating (and favourite driver, safety rating and comment). A tip to collect below the
     * minimum is refused; a tip still to collect is answered with the payment page to pay it on.
     */
    private static JsonObject submitRating(Map<String, String> params, JsonObject trip) {
        if (trip == null) {
            return fail("LBL_NO_TRIP_FOUND");
        }
        boolean skip = "Yes".equals(params.get("isSkipRating"));
        double rating = parse(params.get("rating")), tip = parse(params.get("fAmount"));
        if (!skip && (rating < 0.5 || rating > 5)) {
            return fail("LBL_ERROR_RATING_DIALOG_TXT");
        }
        if ("Yes".equals(params.get("isCollectTip")) && tip > 0) {
            if (tip < minimumTip) {
                JsonObject reply = fail("LBL_REQUIRED_MINIMUM_AMOUT");
                reply.addProperty("minValue", money(symbol(trip), minimumTip));
                return reply;
            }
            JsonObject reply = fail(System.getProperty("BACKEND_URL") + "/payment?iTripId=" + trip.get("iTripId").getAsString() + "&fAmount=" + tip);
            reply.addProperty("isCollectTip", "Yes");
            return reply;
        }
        trip.addProperty("isRated", "Yes");
        trip.addProperty("isSkipRating", skip ? "Yes" : "No");
        trip.addProperty("rating", skip ? "" : params.get("rating"));
        trip.addProperty("tComment", params.getOrDefault("message", ""));
        trip.addProperty("fTipAmount", tip);
        if (params.containsKey("eFavDriver")) {
            trip.addProperty("eFavDriver", params.get("eFavDriver"));
        }
        if (params.containsKey("safetyRating")) {
            trip.addProperty("safetyRating", params.get("safetyRating"));
        }
        JsonObject reply = reply("1");
        reply.addProperty("message", "LBL_TRIP_FINISH");
        return reply;
    }

    private static double parse(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value.replace(',', '.'));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static List<JsonObject> finishedTrips(String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject trip : trips.values()) {
            if (trip.get("iUserId").getAsString().equals(memberId) && trip.get("iActive").getAsString().equals("Finished")
                    && trip.get("eCancelled").getAsString().equals("No")) {
                list.add(trip);
            }
        }
        return list;
    }

    /**
     * The member's completed trips against the reward levels.
     */
    private static JsonObject riderRewards(Map<String, String> params) {
        if (!BackendServer.members.containsKey(params.getOrDefault("iUserId", ""))) {
            return fail("LBL_TRY_AGAIN_TXT");
        }
        JsonArray levels = new JsonArray();
        for (int[] level : REWARD_LEVELS) {
            JsonObject item = new JsonObject();
            item.addProperty("RequiredTrips", level[0]);
            item.addProperty("RewardAmount", level[1] + ".00");
            levels.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("CompletedTrips", finishedTrips(params.get("iUserId")).size());
        data.add("Levels", levels);
        data.addProperty("Enabled", levels.size() > 0 ? "Yes" : "No");
        JsonObject reply = reply("1");
        reply.add("data", data);
        return reply;
    }

    /**
     * One notice per completed trip of the member, newest first; a trip not yet rated is unread.
     */
    private static JsonObject notifications(Map<String, String> params) {
        List<JsonObject> finished = finishedTrips(params.getOrDefault("iMemberId", ""));
        if (finished.isEmpty()) {
            return fail("LBL_NOTIFICATION_NOT_FOUND");
        }
        JsonArray list = new JsonArray();
        for (int i = finished.size() - 1; i >= 0; i--) {
            JsonObject trip = finished.get(i);
            String code = lang(trip);
            JsonObject item = new JsonObject();
            item.addProperty("iNewsfeedId", "trip_" + trip.get("iTripId").getAsString());
            item.addProperty("vTitle", Labels.get(code, "LBL_DORA_TRIP_NUMBER") + " " + trip.get("vRideNo").getAsString());
            item.addProperty("tDescription", trip.get("tSaddress").getAsString() + " → " + trip.get("tDaddress").getAsString());
            item.addProperty("eStatus", trip.get("isRated").getAsString().equals("Yes") ? "Read" : "Unread");
            item.addProperty("eType", params.getOrDefault("eType", ""));
            item.addProperty("tDisplayDateTime", trip.get("tEndDate").getAsString());
            list.add(item);
        }
        JsonObject reply = reply("1");
        reply.add("message", list);
        return reply;
    }

    private static JsonObject reply(String action) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", action);
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = reply("0");
        reply.addProperty("message", message);
        return reply;
    }
}
