/*
 * Part of the backend stand-in: the Dora assistant's request types (config and its step wizard,
 * conversations and messages kept per member in memory, a small rule-based chat, fare quotes from
 * the route and the seed's vehicle types) and the maps web service paths the app's
 * GoogleService/LocalService call (place autocomplete and details over an in-memory place table
 * with English and Arabic names, directions as a straight line).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class DoraTypes {

    /** The assistant's switch and its preview switch, as the backend's settings. */
    public static boolean botEnabled = true;
    public static boolean previewEnabled = false;

    /** Conversations by iUserId, by conversation id: {id, title, messages[{role, content}]}. */
    public static final Map<String, Map<Long, JsonObject>> conversations = new LinkedHashMap<>();

    /** Places: {place_id, name, area, name_ar, area_ar, lat, lng}. */
    public static final List<JsonObject> places = new ArrayList<>();

    /** Words that name an intent → the ui_action the reply carries; the more specific words first. */
    private static final String[][] INTENTS = {
            {"اشعار", "open_notifications"}, {"إشعار", "open_notifications"}, {"notification", "open_notifications"},
            {"مكاف", "open_rewards"}, {"reward", "open_rewards"},
            {"سجل المحفظ", "open_wallet_history"}, {"wallet history", "open_wallet_history"},
            {"شام كاش", "open_sham_cash_topup"}, {"sham cash", "open_sham_cash_topup"},
            {"شحن رصيد", "open_wallet_topup"}, {"اشحن", "open_wallet_topup"}, {"top up", "open_wallet_topup"},
            {"واتساب", "open_whatsapp_support"}, {"whatsapp", "open_whatsapp_support"},
            {"محفظ", "open_wallet"}, {"wallet", "open_wallet"},
            {"رحلتي الحالية", "open_ongoing_trips"}, {"ongoing", "open_ongoing_trips"},
            {"رحلاتي", "open_bookings"}, {"حجوزات", "open_bookings"}, {"booking", "open_bookings"}, {"my trips", "open_bookings"},
            {"تعديل الملف", "open_profile_edit"}, {"edit profile", "open_profile_edit"},
            {"اعدادات", "open_settings"}, {"إعدادات", "open_settings"}, {"settings", "open_settings"},
            {"الملف", "open_profile"}, {"profile", "open_profile"},
            {"تواصل", "open_contact"}, {"contact", "open_contact"},
            {"كسائق", "open_become_driver"}, {"become a driver", "open_become_driver"},
            {"مساعد", "open_help"}, {"help", "open_help"},
            {"دعم", "open_support"}, {"support", "open_support"},
            {"الرئيسي", "open_home"}, {"home", "open_home"},
            {"رحلة", "prepare_ride"}, {"ride", "prepare_ride"}, {"تكسي", "prepare_ride"},
    };

    private static long nextConversationId = 1;

    static {
        addPlace("pl_umayyad", "Umayyad Square", "Damascus", "ساحة الأمويين", "دمشق", 33.5130, 36.2900);
        addPlace("pl_mezzeh", "Mezzeh", "Damascus", "المزة", "دمشق", 33.5030, 36.2500);
        addPlace("pl_mezzeh_86", "Mezzeh 86", "Damascus", "المزة 86", "دمشق", 33.4990, 36.2370);
        addPlace("pl_airport", "Damascus International Airport", "Rural Damascus", "مطار دمشق الدولي", "ريف دمشق", 33.4114, 36.5156);
        addPlace("pl_hamidiyah", "Al-Hamidiyah Souq", "Old Damascus", "سوق الحميدية", "دمشق القديمة", 33.5110, 36.3030);
        addPlace("pl_bab_touma", "Bab Touma", "Old Damascus", "باب توما", "دمشق القديمة", 33.5140, 36.3160);
        addPlace("pl_malki", "Malki", "Damascus", "المالكي", "دمشق", 33.5210, 36.2790);
    }

    private static void addPlace(String id, String name, String area, String nameAr, String areaAr, double lat, double lng) {
        JsonObject place = new JsonObject();
        place.addProperty("place_id", id);
        place.addProperty("name", name);
        place.addProperty("area", area);
        place.addProperty("name_ar", nameAr);
        place.addProperty("area_ar", areaAr);
        place.addProperty("lat", lat);
        place.addProperty("lng", lng);
        places.add(place);
    }

    public static void register() {
        BackendServer.TYPES.put("doraAiConfig", labelled(DoraTypes::config));
        BackendServer.TYPES.put("doraAiConversations", labelled(DoraTypes::conversationList));
        BackendServer.TYPES.put("doraAiMessages", labelled(DoraTypes::messages));
        BackendServer.TYPES.put("doraAiChat", labelled(DoraTypes::chat));
        BackendServer.TYPES.put("doraAiQuote", labelled(DoraTypes::quote));
        BackendServer.TYPES.put("doraAiDeleteConversation", labelled(DoraTypes::deleteConversation));
        BackendServer.PAGES.put("/maps/api/place/autocomplete/json", DoraTypes::autocomplete);
        BackendServer.PAGES.put("/maps/api/place/details/json", DoraTypes::details);
        BackendServer.PAGES.put("/maps/api/directions/json", DoraTypes::directions);
    }

    /** The request type with a refusal's label key replaced by its text, as the app shows Dora's message as text. */
    private static Function<Map<String, String>, JsonObject> labelled(Function<Map<String, String>, JsonObject> type) {
        return params -> {
            JsonObject reply = type.apply(params);
            if (reply.get("Action").getAsString().equals("0")) {
                reply.addProperty("message", Labels.get(lang(params), reply.get("message").getAsString()));
            }
            return reply;
        };
    }

    private static String lang(Map<String, String> params) {
        String code = params.getOrDefault("vGeneralLang", "");
        return Labels.known(code) ? code.toUpperCase() : Labels.DEFAULT_LANGUAGE;
    }

    private static JsonObject member(Map<String, String> params) {
        return BackendServer.members.get(params.getOrDefault("iUserId", ""));
    }

    /** The switch, the member's first name and the ride step wizard (ride_flow.steps). */
    private static JsonObject config(Map<String, String> params) {
        JsonObject member = member(params);
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        JsonObject reply = reply();
        reply.addProperty("bot_enabled", botEnabled ? "Yes" : "No");
        reply.addProperty("bot_preview_enabled", previewEnabled ? "Yes" : "No");
        if (!botEnabled) {
            reply.addProperty("message", Labels.get(lang(params), "LBL_DORA_OFF_FOR_MAINTENANCE"));
        }
        reply.addProperty("user_first_name", member.get("vName").getAsString());
        JsonObject flow = new JsonObject();
        JsonArray steps = new JsonArray();
        steps.add(step("pickup", "choice", "من وين بدك تنطلق؟",
                option("موقعي الحالي", "use_current_location", "", "destination", "current_location"),
                option("اختيار موقع آخر", "open_pickup_picker", "", "destination", "")));
        steps.add(step("destination", "choice", "لوين بدك تروح؟",
                option("اختيار الوجهة", "open_destination_picker", "", "transport", "")));
        steps.add(step("transport", "choice", "شو وسيلة النقل؟",
                option("سيارة", "select_transport", "car", "request_mode", ""),
                option("موتور", "select_transport", "motor", "request_mode", "motor_service")));
        JsonObject mode = step("request_mode", "choice", "شو نوع الطلب؟",
                option("طلب عادي", "select_mode", "normal", "summary", "normal_for_transport"),
                option("مفاوضة", "select_mode", "bid", "summary", "bid_for_transport"));
        mode.addProperty("bid_prompt", "بدك مفاوضة ولا طلب عادي؟");
        steps.add(mode);
        steps.add(step("summary", "summary", ""));
        flow.add("steps", steps);
        reply.add("ride_flow", flow);
        return reply;
    }

    private static JsonObject step(String id, String type, String prompt, JsonObject... options) {
        JsonObject step = new JsonObject();
        step.addProperty("id", id);
        step.addProperty("type", type);
        step.addProperty("prompt", prompt);
        JsonArray list = new JsonArray();
        for (JsonObject option : options) {
            list.add(option);
        }
        step.add("options", list);
        return step;
    }

    private static JsonObject option(String label, String action, String value, String next, String requires) {
        JsonObject option = new JsonObject();
        option.addProperty("label", label);
        option.addProperty("action", action);
        option.addProperty("value", value);
        option.addProperty("next", next);
        option.addProperty("requires", requires);
        return option;
    }

    private static Map<Long, JsonObject> memberConversations(String memberId) {
        return conversations.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
    }

    /** The member's conversations, newest first, under "data". */
    private static JsonObject conversationList(Map<String, String> params) {
        if (member(params) == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        List<JsonObject> list = new ArrayList<>(memberConversations(params.get("iUserId")).values());
        list.sort(Comparator.comparingLong((JsonObject c) -> c.get("updated").getAsLong()).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject conversation : list) {
            JsonObject row = new JsonObject();
            row.addProperty("id", conversation.get("id").getAsLong());
            row.addProperty("title", conversation.get("title").getAsString());
            data.add(row);
        }
        JsonObject reply = reply();
        reply.add("data", data);
        return reply;
    }

    private static JsonObject conversation(Map<String, String> params) {
        return member(params) == null ? null
                : memberConversations(params.get("iUserId")).get(parseLong(params.get("conversation_id")));
    }

    /** One conversation's messages in order, under "data". */
    private static JsonObject messages(Map<String, String> params) {
        JsonObject conversation = conversation(params);
        if (conversation == null) {
            return fail("LBL_NO_DATA_AVAIL");
        }
        JsonObject reply = reply();
        reply.add("data", conversation.get("messages").getAsJsonArray().deepCopy());
        return reply;
    }

    private static JsonObject deleteConversation(Map<String, String> params) {
        JsonObject conversation = conversation(params);
        if (conversation == null) {
            return fail("LBL_NO_DATA_AVAIL");
        }
        memberConversations(params.get("iUserId")).remove(conversation.get("id").getAsLong());
        return reply();
    }

    /**
     * Keeps the user's message in its conversation (a new one when the id is unknown) and answers
     * from the text: the intent its words name (with the matching ui_action), an attached image's
     * pixel and byte size, or the words it recognised, counting the user's turns in the conversation.
     */
    private static JsonObject chat(Map<String, String> params) {
        JsonObject member = member(params);
        String text = params.getOrDefault("message", "").trim();
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        if (text.isEmpty()) {
            return fail("LBL_FEILD_REQUIRD");
        }
        JsonObject conversation = conversation(params);
        if (conversation == null) {
            conversation = new JsonObject();
            conversation.addProperty("id", nextConversationId++);
            conversation.addProperty("title", text.length() > 40 ? text.substring(0, 40) : text);
            conversation.add("messages", new JsonArray());
            memberConversations(params.get("iUserId")).put(conversation.get("id").getAsLong(), conversation);
        }
        conversation.addProperty("updated", System.nanoTime());
        JsonArray messages = conversation.get("messages").getAsJsonArray();
        messages.add(message("user", text));
        int turns = 0;
        for (int i = 0; i < messages.size(); i++) {
            turns += messages.get(i).getAsJsonObject().get("role").getAsString().equals("user") ? 1 : 0;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String action = "";
        for (String[] intent : INTENTS) {
            if (lower.contains(intent[0])) {
                action = intent[1];
                break;
            }
        }
        String answer;
        String image = params.getOrDefault("image_data", "");
        if (!image.isEmpty()) {
            byte[] bytes = Base64.getDecoder().decode(image);
            String size;
            try {
                BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
                size = picture.getWidth() + "×" + picture.getHeight();
            } catch (Exception e) {
                size = "?";
            }
            answer = "وصلتني صورة " + params.getOrDefault("image_mime", "") + " " + size + " بحجم " + (bytes.length + 1023) / 1024 + " كيلوبايت. سؤالك: " + text;
        } else if (!action.isEmpty()) {
            answer = "فهمت إنك بدك: " + action + ".";
        } else {
            answer = "سمعتك يا " + member.get("vName").getAsString() + ": «" + text + "». هاي رسالتك رقم " + turns + " بهالمحادثة.";
        }
        messages.add(message("assistant", answer));
        JsonObject reply = reply();
        reply.addProperty("conversation_id", conversation.get("id").getAsLong());
        reply.addProperty("message", answer);
        reply.addProperty("ui_action", action);
        // Without an intent: a ride, the pickup and the destination on the map, and the member's past trips when it has some.
        JsonArray suggestions = new JsonArray();
        if (action.isEmpty()) {
            suggestions.add(suggestion("طلب رحلة", "prepare_ride"));
            suggestions.add(suggestion("اختيار الانطلاق من الخريطة", "choose_pickup"));
            suggestions.add(suggestion("اختيار الوجهة من الخريطة", "choose_destination"));
            if (!BookingTypes.trips.getOrDefault(params.get("iUserId"), List.of()).isEmpty()) {
                suggestions.add("رحلاتي السابقة");
            }
        }
        reply.add("suggestions", suggestions);
        return reply;
    }

    private static JsonObject suggestion(String label, String action) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("label", label);
        suggestion.addProperty("action", action);
        return suggestion;
    }

    private static JsonObject message(String role, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("role", role);
        message.addProperty("content", content);
        return message;
    }

    /**
     * Fares of the transport's vehicle types (the seed's) from the route (km to 0.1, whole
     * minutes): base + per km + per minute, in the member's currency; a bid request is offered the
     * first type only.
     */
    private static JsonObject quote(Map<String, String> params) {
        JsonObject member = member(params);
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        double km = Math.round(parseDouble(params.get("distance")) * 10) / 10.0;
        double minutes = Math.ceil(parseDouble(params.get("duration")));
        if (km <= 0 || minutes <= 0) {
            return fail("LBL_NO_ROUTE_FOUND");
        }
        String transport = "motor".equals(params.get("transport")) ? "motor" : "car";
        boolean bid = "bid".equals(params.get("request_mode"));
        JsonArray vehicles = new JsonArray();
        for (JsonElement element : BackendServer.seed.getAsJsonArray("vehicleTypes")) {
            JsonObject type = element.getAsJsonObject();
            if (!type.get("transport").getAsString().equals(transport) || (bid && vehicles.size() > 0)) {
                continue;
            }
            double fare = type.get("base").getAsDouble() + type.get("perKm").getAsDouble() * km + type.get("perMinute").getAsDouble() * minutes;
            int capacity = type.get("capacity").getAsInt();
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", type.get("iVehicleTypeId").getAsString());
            vehicle.addProperty("name", type.get("vVehicleType").getAsString());
            vehicle.addProperty("fare", String.format(Locale.ENGLISH, "%.2f", BackendServer.amount(member, fare)));
            vehicle.addProperty("currency", BackendServer.currency(member).get("vName").getAsString());
            vehicle.addProperty("image_url", "");
            vehicle.addProperty("advantage", type.get("vVehicleType").getAsString() + " " + capacity);
            vehicle.addProperty("capacity", capacity);
            vehicle.addProperty("luggage", capacity > 1 ? 2 : 0);
            vehicles.add(vehicle);
        }
        JsonObject reply = reply();
        reply.add("vehicles", vehicles);
        reply.addProperty("distance_km", km);
        reply.addProperty("duration_minutes", (int) minutes);
        reply.addProperty("payment_mode", "cash");
        reply.addProperty("payment_label", "نقدي");
        return reply;
    }

    /**
     * Places whose name or area (in English or Arabic) contains the input, nearest to "location" first, in the input's language.
     * Both sides are compared folded, as a place search does.
     */
    private static String autocomplete(Map<String, String> params) {
        // Unlike the Places Autocomplete web service, which refuses a request without a valid key
        // and also honours parameters such as language, radius and components, this stub never
        // checks a key and reads only input and location.
        String input = fold(params.getOrDefault("input", "").trim());
        double[] from = point(params.get("location"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : places) {
            for (String language : new String[]{"", "_ar"}) {
                String name = place.get("name" + language).getAsString(), area = place.get("area" + language).getAsString();
                String text = fold(name + " " + area);
                if (!input.isEmpty() && (text.contains(input) || input.contains(fold(name)))) {
                    JsonObject named = place.deepCopy();
                    named.addProperty("name", name);
                    named.addProperty("area", area);
                    found.add(named);
                    break;
                }
            }
        }
        if (from != null) {
            found.sort(Comparator.comparingDouble(p -> meters(from[0], from[1], p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
        }
        // Each prediction carries only place_id, description and structured_formatting; the real
        // service's predictions also carry fields such as terms, types and matched_substrings,
        // which stay absent here.
        JsonArray predictions = new JsonArray();
        for (JsonObject place : found) {
            JsonObject prediction = new JsonObject();
            prediction.addProperty("place_id", place.get("place_id").getAsString());
            prediction.addProperty("description", place.get("name").getAsString() + ", " + place.get("area").getAsString());
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", place.get("name").getAsString());
            formatting.addProperty("secondary_text", place.get("area").getAsString());
            prediction.add("structured_formatting", formatting);
            predictions.add(prediction);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return reply.toString();
    }

    /** Lower case, with the Arabic letter forms folded (أ/إ/آ to ا, ة to ه, ى to ي) and marks dropped, as the app folds them. */
    static String fold(String text) {
        return text.toLowerCase(Locale.ROOT).replace('أ', 'ا').replace('إ', 'ا').replace('آ', 'ا')
                .replace('ة', 'ه').replace('ى', 'ي').replaceAll("[\u064B-\u065F\u0670]", "");
    }

    /**
     * The Place Details web service trims its result to the requested fields parameter and needs a
     * key; this stub ignores both and always returns just geometry.location and formatted_address
     * for a matching place_id.
     */
    private static String details(Map<String, String> params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "NOT_FOUND");
        for (JsonObject place : places) {
            if (place.get("place_id").getAsString().equals(params.get("place_id"))) {
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                result.addProperty("formatted_address", place.get("name").getAsString() + ", " + place.get("area").getAsString());
                reply.add("result", result);
                reply.addProperty("status", "OK");
            }
        }
        return reply.toString();
    }

    /**
     * A straight route between origin and destination: its length stretched by 1.3 for the
     * streets, driven at 30 km/h, and the two points as the encoded overview polyline.
     */
    private static String directions(Map<String, String> params) {
        // The Directions web service honours the travel mode, waypoints, alternatives and traffic,
        // and needs a key; this stub ignores all of these and returns one route with one leg.
        double[] from = point(params.get("origin"));
        double[] to = point(params.get("destination"));
        JsonObject reply = new JsonObject();
        if (from == null || to == null) {
            reply.addProperty("status", "INVALID_REQUEST");
            return reply.toString();
        }
        double meters = Math.round(meters(from[0], from[1], to[0], to[1]) * 1.3);
        JsonObject distance = new JsonObject();
        distance.addProperty("value", meters);
        JsonObject duration = new JsonObject();
        duration.addProperty("value", Math.round(meters / (30 / 3.6)));
        // The real service gives each leg's distance and duration a human-readable text beside the
        // numeric value, plus start and end addresses and a steps list; this stub's leg holds only
        // the two values, so code that reads text or steps finds nothing.
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(from) + encodeDelta(to, from));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        reply.add("routes", routes);
        reply.addProperty("status", meters > 0 ? "OK" : "ZERO_RESULTS");
        return reply.toString();
    }

    private static String encode(double[] point) {
        return encodeDelta(point, new double[]{0, 0});
    }

    /** Google's polyline encoding of the step from one point to the next. */
    private static String encodeDelta(double[] point, double[] previous) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            long value = Math.round(point[i] * 1e5) - Math.round(previous[i] * 1e5);
            value = value < 0 ? ~(value << 1) : value << 1;
            while (value >= 0x20) {
                out.append((char) ((0x20 | (value & 0x1f)) + 63));
                value >>= 5;
            }
            out.append((char) (value + 63));
        }
        return out.toString();
    }

    private static double[] point(String latLng) {
        try {
            String[] parts = latLng.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (Exception e) {
            return null;
        }
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static JsonObject reply() {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "1");
        return reply;
    }

    private static JsonObject fail(String labelKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "0");
        reply.addProperty("message", labelKey);
        return reply;
    }
}
