/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on a free
 * loopback port, for tests and the start command. It keeps its state in memory, starting from the
 * seed data file beside it (seed.json: members with their trips, wallets and notices, drivers,
 * settings), and answers each request "type" (form POST) from the request and that state, in the
 * shapes the app parses: "Action" "1"/"0" and "message" (a label key on failure). It also serves
 * the startup loader's config (GET /startup_loader_config.php) and plain images
 * (GET /images/NAME.png). start() points the app at it through the system properties in
 * APP_SETTINGS.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class BackendServer {

    /**
     * The app's address settings (com.config.Configurations keys) and their paths on this server.
     */
    public static final String[][] APP_SETTINGS = {
            {"SERVER_URL", "/"},
            {"BACKEND_URL", ""},
            {"STARTUP_LOADER_CONFIG_URL", "/startup_loader_config.php"},
            {"SHAM_CASH_CONFIG_URL", "/sham_cash_config.php"},
            {"AVATAR_URL", "/webimages/upload/Passenger/"},
            {"REALTIME_VOICE_URL", "/v1/realtime/calls"},
            {"GOOGLE_MAPS_API_URL", "/maps/api/"},
            {"MAPS_API_SERVICE_URL", "/maps/api/"},
    };

    /**
     * Request type → reply, from the request's parameters.
     */
    public static final Map<String, Function<Map<String, String>, JsonObject>> TYPES = new HashMap<>();

    /**
     * GET path → page (JSON or HTML text), from the query's parameters.
     */
    public static final Map<String, Function<Map<String, String>, String>> PAGES = new HashMap<>();

    /**
     * Members by iUserId.
     */
    public static final Map<String, JsonObject> members = new LinkedHashMap<>();

    /**
     * The plain config values sent with the app's config.
     */
    public static final Map<String, String> CONFIG = new LinkedHashMap<>();

    /**
     * The seed data file (seed.json beside this class), as loaded.
     */
    public static JsonObject seed;

    private static final Gson gson = new Gson();
    private static HttpServer server;
    private static String baseUrl = "";
    private static int port;
    private static int nextMemberId = 1;

    static {
        TYPES.put("generalConfigData", BackendServer::generalConfigData);
        TYPES.put("changelanguagelabel", BackendServer::changeLanguageLabel);
        TYPES.put("getDoraAppLaunchImages", BackendServer::launchImages);
        TYPES.put("signup", BackendServer::signup);
        TYPES.put("login", BackendServer::login);
        NoticeTypes.register();
        VoiceTypes.register();
        RatingTypes.register();
        HomeTypes.register();
        BookingTypes.register();
        ProfileTypes.register();
        DoraTypes.register();
        WalletTypes.register();
        load();
    }

    /**
     * Puts the seed's state in place of what the stores hold: settings, members (each with a new
     * session), their trips, wallets and notices, and the drivers. The server loads it at start.
     */
    public static synchronized void load() {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CONFIG.clear();
        seed.getAsJsonObject("config").entrySet().forEach(e -> CONFIG.put(e.getKey(), e.getValue().getAsString()));
        members.clear();
        BookingTypes.trips.clear();
        WalletTypes.transactions.clear();
        DoraTypes.conversations.clear();
        for (JsonElement member : seed.getAsJsonArray("members")) {
            addMember(member.getAsJsonObject().deepCopy());
        }
        nextMemberId = members.size() + 1;
        for (JsonElement element : seed.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject().deepCopy();
            if (trip.has("dBookingDate")) {
                trip.addProperty("dBookingDate", date(trip.get("dBookingDate").getAsString()));
            }
            BookingTypes.trips.computeIfAbsent(trip.get("iUserId").getAsString(), k -> new ArrayList<>()).add(trip);
        }
        BookingTypes.trips.values().forEach(list -> list.sort((a, b) -> text(b, "dBookingDate").compareTo(text(a, "dBookingDate"))));
        for (JsonElement element : seed.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            JsonObject to = members.get(transaction.get("to").getAsString());
            JsonObject from = transaction.has("from") ? members.get(transaction.get("from").getAsString()) : null;
            Date when = Timestamp.valueOf(date(transaction.get("date").getAsString()));
            double amount = transaction.get("amount").getAsDouble();
            if (from != null) {
                WalletTypes.record(from, -amount, "LBL_WALLET_DESC_SENT", WalletTypes.name(to), when);
            }
            WalletTypes.record(to, amount, from == null ? "LBL_WALLET_DESC_ADDED" : "LBL_WALLET_DESC_RECEIVED", from == null ? "" : WalletTypes.name(from), when);
        }
        HomeTypes.load(seed);
        NoticeTypes.load(seed);
    }

    /**
     * The time a seed date names ("-3 09:20": three days ago at 09:20), as yyyy-MM-dd HH:mm:ss.
     */
    static String date(String offset) {
        String[] parts = offset.trim().split(" ");
        return LocalDate.now().plusDays(Integer.parseInt(parts[0].replace("+", ""))).atTime(LocalTime.parse(parts[1]))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /**
     * The member's currency ({vName, vSymbol, Ratio}); the default one when the member's is unknown.
     */
    static JsonObject currency(JsonObject member) {
        return currency(member == null ? "" : text(member, "vCurrencyPassenger"));
    }

    static JsonObject currency(String code) {
        JsonObject found = null;
        for (JsonElement currency : seed.getAsJsonArray("currencies")) {
            JsonObject item = currency.getAsJsonObject();
            if (item.get("vName").getAsString().equalsIgnoreCase(code) || found == null && item.get("eDefault").getAsString().equals("Yes")) {
                found = item;
            }
        }
        return found;
    }

    /**
     * A seed amount (US dollars) in the member's currency.
     */
    static double amount(JsonObject member, double dollars) {
        return dollars * currency(member).get("Ratio").getAsDouble();
    }

    /**
     * The member as the app keeps it (USER_DATA): its fields with its balance in its currency, the
     * advertisement banner while the seed's is active, and its newest finished trip not yet rated.
     */
    static JsonObject memberData(JsonObject member) {
        JsonObject data = member.deepCopy();
        data.addProperty("user_available_balance", WalletTypes.money(member, WalletTypes.balance(member)));
        data.addProperty("PAYMENT_BASE_URL", baseUrl + "/payment.php?");
        JsonObject banner = seed.getAsJsonObject("advertisementBanner").deepCopy();
        if (banner.remove("eStatus").getAsString().equals("Active")) {
            banner.addProperty("image_url", baseUrl + banner.get("image_url").getAsString());
            data.add("ADVERTISEMENT_BANNER", banner);
        }
        JsonObject trip = RatingTypes.findTrip(null, member.get("iUserId").getAsString(), null);
        if (trip != null) {
            JsonObject unrated = new JsonObject();
            unrated.addProperty("iTripId", trip.get("iTripId").getAsString());
            unrated.addProperty("isBid", trip.has("iBiddingPostId"));
            unrated.addProperty("iBiddingPostId", text(trip, "iBiddingPostId"));
            data.add("UNRATED_TRIP", unrated);
        }
        return data;
    }

    /**
     * Starts the server once (later calls return the same address; after stop() it opens the same
     * port again) and points the app's address settings at it. Returns the base URL, e.g.
     * http://127.0.0.1:PORT.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::handle);
            server.createContext(VoiceTypes.CALLS_PATH, VoiceTypes::realtimeCall);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            port = server.getAddress().getPort();
            baseUrl = "http://127.0.0.1:" + port;
        }
        for (String[] setting : APP_SETTINGS) {
            System.setProperty(setting[0], baseUrl + setting[1]);
        }
        return baseUrl;
    }

    /** Can't be reached any more, as from a device gone offline: the port closes, the state stays. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/startup_loader_config.php")) {
                JsonObject reply = reply("1");
                synchronized (BackendServer.class) {
                    reply.add("message", seed.getAsJsonObject("startupLoader").deepCopy());
                }
                send(exchange, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path.hashCode()));
            } else if (PAGES.containsKey(path)) {
                String page;
                synchronized (BackendServer.class) {
                    page = PAGES.get(path).apply(parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery()));
                }
                send(exchange, 200, page.startsWith("{") ? "application/json" : "text/html", page.getBytes(StandardCharsets.UTF_8));
            } else if (exchange.getRequestMethod().equals("POST")) {
                Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Function<Map<String, String>, JsonObject> type = TYPES.get(params.getOrDefault("type", ""));
                JsonObject reply;
                synchronized (BackendServer.class) {
                    reply = type == null ? fail("LBL_TRY_AGAIN_TXT") : type.apply(params);
                }
                send(exchange, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * A plain one-colour PNG, its colour from the name.
     */
    private static byte[] image(int seed) throws IOException {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JsonObject reply(String action) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", action);
        return reply;
    }

    private static JsonObject fail(String labelKey) {
        JsonObject reply = reply("0");
        reply.addProperty("message", labelKey);
        return reply;
    }

    private static String param(Map<String, String> params, String key) {
        return params.getOrDefault(key, "").trim();
    }

    /**
     * The app's config, the labels of the asked language (else the default one), the language and
     * currency lists, and the member when the request names a known one.
     */
    private static JsonObject generalConfigData(Map<String, String> params) {
        JsonObject reply = reply("1");
        JsonObject member = members.get(param(params, "iMemberId"));
        if (member != null && member.get("tSessionId").getAsString().equals(param(params, "tSessionId"))) {
            reply.add("message", memberData(member));
        } else {
            member = null;
            reply.addProperty("message", "");
        }
        addLanguage(reply, Labels.known(param(params, "vLang")) ? param(params, "vLang").toUpperCase() : Labels.DEFAULT_LANGUAGE);
        reply.add("LIST_LANGUAGES", Labels.languageList());
        reply.add("LIST_CURRENCY", currencyList());
        reply.addProperty("vCurrencyCode", currency(member != null ? text(member, "vCurrencyPassenger") : param(params, "vCurrency")).get("vName").getAsString());
        for (Map.Entry<String, String> config : CONFIG.entrySet()) {
            reply.addProperty(config.getKey(), config.getValue());
        }
        return reply;
    }

    private static JsonObject changeLanguageLabel(Map<String, String> params) {
        String code = param(params, "vLang").toUpperCase();
        if (!Labels.known(code)) {
            return fail("LBL_TRY_AGAIN_TXT");
        }
        JsonObject reply = reply("1");
        reply.addProperty("message", "");
        addLanguage(reply, code);
        return reply;
    }

    private static void addLanguage(JsonObject reply, String code) {
        reply.add("LanguageLabels", Labels.table(code));
        reply.addProperty("vLanguageCode", code);
        reply.addProperty("langType", Labels.isRtl(code) ? "rtl" : "ltr");
    }

    private static JsonObject launchImages(Map<String, String> params) {
        String code = Labels.known(param(params, "vLang")) ? param(params, "vLang").toUpperCase() : Labels.DEFAULT_LANGUAGE;
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("vImage", baseUrl + "/images/launch_" + i + ".png");
            image.addProperty("tTitle", Labels.get(code, "LBL_DORA_LAUNCH_TITLE_" + i));
            image.addProperty("tSubtitle", Labels.get(code, "LBL_DORA_LAUNCH_SUBTITLE_" + i));
            images.add(image);
        }
        JsonObject reply = reply("1");
        reply.add("APP_LAUNCH_IMAGES", images);
        return reply;
    }

    /**
     * Makes a member from the sign-up form; a phone number already signed up is refused.
     */
    private static JsonObject signup(Map<String, String> params) {
        if (param(params, "vFirstName").isEmpty() || param(params, "vLastName").isEmpty() || param(params, "vPhone").isEmpty()) {
            return fail("LBL_FEILD_REQUIRD");
        }
        if (memberWithPhone(params) != null) {
            return fail("LBL_MOBILE_EXIST");
        }
        JsonObject member = new JsonObject();
        member.addProperty("iUserId", String.valueOf(nextMemberId++));
        member.addProperty("vName", param(params, "vFirstName"));
        member.addProperty("vLastName", param(params, "vLastName"));
        member.addProperty("vEmail", param(params, "vEmail"));
        member.addProperty("vPhone", param(params, "vPhone"));
        member.addProperty("vPhoneCode", param(params, "PhoneCode"));
        member.addProperty("vCountry", param(params, "CountryCode"));
        member.addProperty("vPassword", param(params, "vPassword"));
        member.addProperty("eGender", param(params, "eGender"));
        member.addProperty("UserType", param(params, "UserType"));
        member.addProperty("vCurrencyPassenger", param(params, "vCurrency"));
        member.addProperty("vLang", param(params, "vLang"));
        member.addProperty("vDeviceToken", param(params, "vDeviceToken"));
        JsonObject reply = reply("1");
        reply.add("message", memberData(addMember(member)));
        return reply;
    }

    /**
     * Signs a member in by phone and password. A phone no member has is answered DO_SIGNUP (the app
     * goes on to sign it up); a wrong password is refused.
     */
    private static JsonObject login(Map<String, String> params) {
        JsonObject member = memberWithPhone(params);
        if (member == null) {
            return fail("DO_SIGNUP");
        }
        if (!member.get("vPassword").getAsString().equals(param(params, "vPassword"))) {
            return fail("LBL_DORA_WRONG_PASSWORD");
        }
        member.addProperty("tSessionId", UUID.randomUUID().toString());
        member.addProperty("vDeviceToken", param(params, "vDeviceToken"));
        JsonObject reply = reply("1");
        reply.add("message", memberData(member));
        reply.addProperty("vCurrencyCode", currency(member).get("vName").getAsString());
        return reply;
    }

    private static JsonObject memberWithPhone(Map<String, String> params) {
        for (JsonObject member : members.values()) {
            if (member.get("vPhone").getAsString().equals(param(params, "vPhone"))
                    && member.get("vPhoneCode").getAsString().equals(param(params, "PhoneCode"))) {
                return member;
            }
        }
        return null;
    }

    /**
     * Keeps the member, with a new session and what a new member starts with.
     */
    private static JsonObject addMember(JsonObject member) {
        member.addProperty("tSessionId", UUID.randomUUID().toString());
        member.addProperty("user_available_balance", "0");
        for (String key : new String[]{"vEmail", "UserType", "vDeviceToken", "vImgName"}) {
            member.addProperty(key, text(member, key));
        }
        member.addProperty("eEmailVerified", "No");
        member.addProperty("ePhoneVerified", "No");
        member.addProperty("eWalletAdjustment", "No");
        member.add("HOME_SERVICES", HomeTypes.homeServices(Labels.known(text(member, "vLang")) ? text(member, "vLang").toUpperCase() : Labels.DEFAULT_LANGUAGE));
        members.put(member.get("iUserId").getAsString(), member);
        return member;
    }

    private static JsonArray currencyList() {
        return seed.getAsJsonArray("currencies").deepCopy();
    }
}
