/*
 * Part of the backend stand-in (BackendServer): what is done with the members' trips (the one
 * store, BookingTypes.trips) after they end — the trip summary with its fare (displayFare /
 * displayFareBiddingService), the rating and tip (submitRating / submitRatingBiddingService) and
 * the tip's payment page, which answers unpaid as a billing stand-in does (GET /payment), the rider
 * rewards (GetRiderDynamicRewards) and the notification list (getNotifications). Fares are computed
 * from each trip's vehicle type, distance, time and discount.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RatingTypes {

    /**
     * The smallest tip the server takes, in US dollars.
     */
    public static double minimumTip = 1.0;

    /**
     * The reward levels: trips to complete → reward amount.
     */
    public static final int[][] REWARD_LEVELS = {{5, 5000}, {10, 12000}, {20, 30000}};

    public static void register() {
        BackendServer.TYPES.put("displayFare", params -> displayFare(findTrip(params.get("iTripId"), params.get("iMemberId"), false)));
        BackendServer.TYPES.put("displayFareBiddingService", params -> displayFare(findTrip(params.get("iBiddingPostId"), params.get("memberId"), true)));
        BackendServer.TYPES.put("submitRating", params -> submitRating(params, findTrip(params.get("tripID"), params.get("iMemberId"), false)));
        BackendServer.TYPES.put("submitRatingBiddingService", params -> submitRating(params, findTrip(params.get("iBiddingPostId"), params.get("iGeneralUserId"), true)));
        BackendServer.TYPES.put("GetRiderDynamicRewards", RatingTypes::riderRewards);
        BackendServer.TYPES.put("getNotifications", RatingTypes::notifications);
        BackendServer.PAGES.put("/payment", WalletTypes::unpaidPage);
    }

    /**
     * The member's finished trip the request names; without a name, the member's newest finished
     * trip not yet rated (of either kind when biddingPost is null).
     */
    static JsonObject findTrip(String id, String memberId, Boolean biddingPost) {
        for (JsonObject trip : BookingTypes.trips.getOrDefault(memberId, new ArrayList<>())) {
            if (!trip.get("iActive").getAsString().equals("Finished") || biddingPost != null && trip.has("iBiddingPostId") != biddingPost) {
                continue;
            }
            String tripKey = trip.get(Boolean.TRUE.equals(biddingPost) ? "iBiddingPostId" : "iTripId").getAsString();
            if (id != null && !id.isEmpty() ? tripKey.equals(id) : trip.get("isRated").getAsString().equals("No")) {
                return trip;
            }
        }
        return null;
    }

    private static String lang(JsonObject trip) {
        JsonObject member = BackendServer.members.get(trip.get("iUserId").getAsString());
        String code = member == null || !member.has("vLang") ? "" : member.get("vLang").getAsString().toUpperCase();
        return Labels.known(code) ? code : Labels.DEFAULT_LANGUAGE;
    }

    /** The amount (US dollars) in the member's currency, after its symbol. */
    static String money(JsonObject member, double dollars) {
        return BackendServer.currency(member).get("vSymbol").getAsString() + " " + String.format(Locale.ENGLISH, "%.2f", BackendServer.amount(member, dollars));
    }

    private static JsonObject row(String label, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(label, value);
        return row;
    }

    /** The seed's vehicle type of the trip. */
    static JsonObject vehicleType(JsonObject trip) {
        for (JsonElement type : BackendServer.seed.getAsJsonArray("vehicleTypes")) {
            if (type.getAsJsonObject().get("iVehicleTypeId").getAsString().equals(trip.get("iVehicleTypeId").getAsString())) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    /** The trip's prices before the discount: base, distance, time (US dollars). */
    private static double[] prices(JsonObject trip) {
        JsonObject type = vehicleType(trip);
        return new double[]{type.get("base").getAsDouble(), trip.get("fDistance").getAsDouble() * type.get("perKm").getAsDouble(),
                trip.get("iDuration").getAsInt() * type.get("perMinute").getAsDouble()};
    }

    /** The trip's fare after its discount, in US dollars. */
    static double fare(JsonObject trip) {
        double[] prices = prices(trip);
        return Math.max(0, prices[0] + prices[1] + prices[2] - trip.get("fDiscount").getAsDouble());
    }

    /** The fare rows, in the member's language and currency: base, distance, time, the discount and the fare after it, the total last. */
    static JsonArray fareRows(JsonObject trip, String code) {
        JsonObject member = BackendServer.members.get(trip.get("iUserId").getAsString());
        double[] prices = prices(trip);
        JsonArray rows = new JsonArray();
        rows.add(row(Labels.get(code, "LBL_BASE_FARE_SMALL_TXT"), money(member, prices[0])));
        rows.add(row(Labels.get(code, "LBL_DISTANCE_TXT") + " (" + String.format(Locale.ENGLISH, "%.1f", trip.get("fDistance").getAsDouble()) + " km)", money(member, prices[1])));
        rows.add(row(Labels.get(code, "LBL_TIME_TXT") + " (" + trip.get("iDuration").getAsInt() + " min)", money(member, prices[2])));
        rows.add(row(Labels.get(code, "LBL_DISCOUNT"), "- " + money(member, trip.get("fDiscount").getAsDouble())));
        rows.add(row(Labels.get(code, "LBL_FARE_AFTER_DISCOUNT"), money(member, fare(trip))));
        rows.add(row(Labels.get(code, "LBL_TOTAL_FARE"), money(member, fare(trip))));
        return rows;
    }

    /**
     * The summary of the trip: its addresses, dates and the fare rows (base, distance, time, the
     * discount and the fare after it, the total last).
     */
    private static JsonObject displayFare(JsonObject trip) {
        if (trip == null) {
            return fail("LBL_NO_TRIP_FOUND");
        }
        JsonObject member = BackendServer.members.get(trip.get("iUserId").getAsString());
        JsonObject message = trip.deepCopy();
        message.addProperty("vRideNo", String.valueOf(100000 + Integer.parseInt(trip.get("iTripId").getAsString())));
        message.addProperty("vServiceDetailTitle", vehicleType(trip).get("vVehicleType").getAsString());
        message.addProperty("TotalFare", String.format(Locale.ENGLISH, "%.2f", BackendServer.amount(member, fare(trip))));
        message.addProperty("FareSubTotal", money(member, fare(trip)));
        message.addProperty("CurrencySymbol", BackendServer.currency(member).get("vSymbol").getAsString());
        message.add("FareDetailsNewArr", fareRows(trip, lang(trip)));
        message.addProperty("fDiscount", String.format(Locale.ENGLISH, "%.2f", BackendServer.amount(member, trip.get("fDiscount").getAsDouble())));
        message.addProperty("eFareType", "Regular");
        message.addProperty("tDisplayDate", LocalDateTime.parse(trip.get("dBookingDate").getAsString().replace(' ', 'T'))
                .format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.ENGLISH)));
        message.addProperty("tDisplayTime", trip.get("dBookingDate").getAsString().substring(11, 16));
        message.addProperty("ShowSafetyRating", config("ENABLE_SAFETY_RATING"));
        message.addProperty("ENABLE_TIP_MODULE", config("ENABLE_TIP_MODULE"));
        JsonObject reply = reply("1");
        reply.add("message", message);
        return reply;
    }

    private static String config(String key) {
        return BackendServer.CONFIG.getOrDefault(key, "No");
    }

    /**
     * Keeps the rating (and favourite driver, safety rating and comment). A tip to collect below the
     * minimum is refused; a tip still to collect is answered with the payment page to pay it on. No
     * amount given is no tip to collect: the rating is kept as without one.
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
        if ("Yes".equals(params.get("isCollectTip")) && !params.getOrDefault("fAmount", "").trim().isEmpty()) {
            JsonObject member = BackendServer.members.get(trip.get("iUserId").getAsString());
            if (tip < BackendServer.amount(member, minimumTip)) {
                JsonObject reply = fail("LBL_REQUIRED_MINIMUM_AMOUT");
                reply.addProperty("minValue", money(member, minimumTip));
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
        for (JsonObject trip : BookingTypes.trips.getOrDefault(memberId, new ArrayList<>())) {
            if (trip.get("iActive").getAsString().equals("Finished")) {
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
     * The member's notices (the seed's news) and one notice per finished trip, newest first; a trip
     * not yet rated is unread.
     */
    private static JsonObject notifications(Map<String, String> params) {
        String memberId = params.getOrDefault("iMemberId", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : BackendServer.seed.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (notice.get("iUserId").getAsString().equals(memberId)) {
                JsonObject item = notice.deepCopy();
                item.addProperty("tDisplayDateTime", BackendServer.date(item.remove("date").getAsString()));
                list.add(item);
            }
        }
        for (JsonObject trip : finishedTrips(memberId)) {
            JsonObject item = new JsonObject();
            item.addProperty("iNewsfeedId", "trip_" + trip.get("iTripId").getAsString());
            item.addProperty("vTitle", Labels.get(lang(trip), "LBL_DORA_TRIP_NUMBER") + " " + (100000 + Integer.parseInt(trip.get("iTripId").getAsString())));
            item.addProperty("tDescription", trip.get("tSaddress").getAsString() + " → " + trip.get("tDaddress").getAsString());
            item.addProperty("eStatus", trip.get("isRated").getAsString().equals("Yes") ? "Read" : "Unread");
            item.addProperty("tDisplayDateTime", trip.get("dBookingDate").getAsString());
            list.add(item);
        }
        if (list.isEmpty()) {
            return fail("LBL_NOTIFICATION_NOT_FOUND");
        }
        list.sort((a, b) -> b.get("tDisplayDateTime").getAsString().compareTo(a.get("tDisplayDateTime").getAsString()));
        JsonArray messages = new JsonArray();
        list.forEach(item -> {
            item.addProperty("eType", params.getOrDefault("eType", ""));
            messages.add(item);
        });
        JsonObject reply = reply("1");
        reply.add("message", messages);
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
