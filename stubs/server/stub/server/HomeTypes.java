/*
 * Part of the backend stand-in: the home screen's request types. It keeps the online drivers (the
 * seed's, moved along short paths while someone follows them) in memory; the running orders are
 * the member's trips still under way. Replies are computed from them and the request.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeTypes {

    /** Online drivers by iDriverId: vLatitude, vLongitude and their car types (DriverCarDetails.vCarType). */
    public static final Map<String, JsonObject> drivers = new LinkedHashMap<>();

    /** A moving driver's steps, in degrees of latitude and longitude: a small square, one side a step. */
    private static final double[][] STEPS = {{0.001, 0}, {0, 0.001}, {-0.001, 0}, {0, -0.001}};

    /** Steps each driver has moved. */
    private static final Map<String, Integer> steps = new LinkedHashMap<>();

    /** Drivers farther than this from the passenger are not offered. */
    public static final double NEARBY_METERS = 10000;

    /**
     * The services the home offers (label key of the title, category as the app's Dora names it:
     * ride, taxibid, motoride, motorbid, delivery); each member's data carries them as HOME_SERVICES.
     */
    public static final List<String[]> services = new ArrayList<>(List.of(new String[][]{
            {"LBL_DORA_SERVICE_RIDE", "ride"}, {"LBL_DORA_SERVICE_TAXI_BID", "taxibid"},
            {"LBL_DORA_SERVICE_MOTOR_RIDE", "motoride"}, {"LBL_DORA_SERVICE_MOTOR_BID", "motorbid"},
            {"LBL_DORA_SERVICE_DELIVERY", "delivery"}}));

    /** The home's services in the given language: {title, category}. */
    public static JsonArray homeServices(String language) {
        JsonArray list = new JsonArray();
        for (String[] service : services) {
            JsonObject item = new JsonObject();
            item.addProperty("title", Labels.get(language, service[0]));
            item.addProperty("category", service[1]);
            list.add(item);
        }
        return list;
    }

    public static void register() {
        BackendServer.TYPES.put("loadAvailableCab", HomeTypes::loadAvailableCab);
        BackendServer.TYPES.put("getRunningOrders", HomeTypes::getRunningOrders);
    }

    /** Puts the seed's drivers in place of the ones kept. */
    static void load(JsonObject seed) {
        drivers.clear();
        steps.clear();
        for (JsonElement driver : seed.getAsJsonArray("drivers")) {
            drivers.put(driver.getAsJsonObject().get("iDriverId").getAsString(), driver.getAsJsonObject().deepCopy());
        }
    }

    /**
     * Moves the driver one step along its path; returns its new place as the location message its
     * channel carries, or null for a driver not online.
     */
    static JsonObject move(String id) {
        synchronized (BackendServer.class) {
            JsonObject driver = drivers.get(id);
            if (driver == null) {
                return null;
            }
            double[] delta = STEPS[steps.merge(id, 1, Integer::sum) % STEPS.length];
            driver.addProperty("vLatitude", String.format(java.util.Locale.ENGLISH, "%.5f", driver.get("vLatitude").getAsDouble() + delta[0]));
            driver.addProperty("vLongitude", String.format(java.util.Locale.ENGLISH, "%.5f", driver.get("vLongitude").getAsDouble() + delta[1]));
            JsonObject message = new JsonObject();
            message.addProperty("MsgType", "LocationUpdate");
            message.addProperty("iDriverId", id);
            message.add("vLatitude", driver.get("vLatitude"));
            message.add("vLongitude", driver.get("vLongitude"));
            message.addProperty("LocTime", String.valueOf(System.currentTimeMillis()));
            return message;
        }
    }

    /**
     * The online drivers within NEARBY_METERS of the passenger, nearest first.
     */
    private static JsonObject loadAvailableCab(Map<String, String> params) {
        if (!BackendServer.members.containsKey(params.getOrDefault("iUserId", ""))) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(params.getOrDefault("PassengerLat", ""));
            lng = Double.parseDouble(params.getOrDefault("PassengerLon", ""));
        } catch (NumberFormatException e) {
            return fail("LBL_NO_LOCATION_FOUND_TXT");
        }
        List<JsonObject> nearby = new ArrayList<>();
        for (JsonObject driver : drivers.values()) {
            if (distance(lat, lng, driver) <= NEARBY_METERS) {
                nearby.add(driver);
            }
        }
        nearby.sort((a, b) -> Double.compare(distance(lat, lng, a), distance(lat, lng, b)));
        JsonArray list = new JsonArray();
        nearby.forEach(driver -> list.add(driver.deepCopy()));
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "1");
        reply.add("AvailableCabList", list);
        return reply;
    }

    private static double distance(double lat, double lng, JsonObject driver) {
        double dLat = Math.toRadians(driver.get("vLatitude").getAsDouble() - lat);
        double dLng = Math.toRadians(driver.get("vLongitude").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(driver.get("vLatitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The member's running orders as one home section: rows in "imagesArr".
     */
    private static JsonObject getRunningOrders(Map<String, String> params) {
        JsonArray rows = new JsonArray();
        for (JsonObject trip : BookingTypes.trips.getOrDefault(params.getOrDefault("iUserId", ""), new ArrayList<>())) {
            if (trip.get("iActive").getAsString().equals("Active")) {
                rows.add(trip.deepCopy());
            }
        }
        if (rows.isEmpty()) {
            return fail("LBL_NO_DATA_AVAIL");
        }
        JsonObject section = new JsonObject();
        section.add("imagesArr", rows);
        section.add("LayoutDetails", new JsonObject());
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "1");
        reply.add("message", section);
        return reply;
    }

    private static JsonObject fail(String labelKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "0");
        reply.addProperty("message", labelKey);
        return reply;
    }
}
