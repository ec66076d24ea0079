package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the home screen's request types. It keeps the online drivers and
 * each member's running orders in memory; replies are computed from them and the request.
 */
public final class HomeTypes {

    /** Online drivers by iDriverId: vLatitude, vLongitude and their car types (DriverCarDetails.vCarType). */
    public static final Map<String, JsonObject> drivers = new LinkedHashMap<>();

    /** Running orders by iUserId, in the order they were placed. */
    public static final Map<String, List<JsonObject>> runningOrders = new LinkedHashMap<>();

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

    public static synchronized void putDriver(String id, double latitude, double longitude, String carTypes) {
        JsonObject driver = new JsonObject();
        driver.addProperty("iDriverId", id);
        driver.addProperty("vLatitude", String.valueOf(latitude));
        driver.addProperty("vLongitude", String.valueOf(longitude));
        JsonObject car = new JsonObject();
        car.addProperty("vCarType", carTypes);
        driver.add("DriverCarDetails", car);
        drivers.put(id, driver);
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
        List<JsonObject> orders = runningOrders.get(params.getOrDefault("iUserId", ""));
        if (orders == null || orders.isEmpty()) {
            return fail("LBL_NO_DATA_AVAIL");
        }
        JsonObject section = new JsonObject();
        JsonArray rows = new JsonArray();
        orders.forEach(order -> rows.add(order.deepCopy()));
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
