package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on a free
 * loopback port, for tests and the start command. It keeps members and settings in memory and
 * answers each request "type" (form POST) in the shapes the app parses: "Action" "1"/"0" and
 * "message" (a label key on failure). It also serves the startup loader's config
 * (GET /startup_loader_config.php) and plain launch images (GET /images/NAME.png).
 * start() points the app at it through the system properties in APP_SETTINGS.
 */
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
     * The startup loader's config, handed out as the reply's "message".
     */
    public static final JsonObject startupLoader = new JsonObject();

    /**
     * Members by iUserId.
     */
    public static final Map<String, JsonObject> members = new LinkedHashMap<>();

    private static final Gson gson = new Gson();
    private static HttpServer server;
    private static String baseUrl;
    private static int nextMemberId = 1;

    static {
        startupLoader.addProperty("enabled", false);
        startupLoader.addProperty("designer_enabled", false);
        startupLoader.addProperty("main_text_ar", Labels.get("AR", "LBL_DORA_STARTUP_ALMOST_READY"));
        startupLoader.addProperty("status_text_ar", Labels.get("AR", "LBL_DORA_STARTUP_PREPARING_MAP"));

        TYPES.put("generalConfigData", BackendServer::generalConfigData);
        TYPES.put("changelanguagelabel", BackendServer::changeLanguageLabel);
        TYPES.put("getDoraAppLaunchImages", BackendServer::launchImages);
        TYPES.put("signup", BackendServer::signup);
        NoticeTypes.register();
        VoiceTypes.register();
        RatingTypes.register();
        HomeTypes.register();
        BookingTypes.register();
        ProfileTypes.register();
        DoraTypes.register();
    }

    /**
     * Starts the server once (later calls return the same address) and points the app's
     * address settings at it. Returns the base URL, e.g. http://127.0.0.1:PORT.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", BackendServer::handle);
            server.createContext(VoiceTypes.CALLS_PATH, VoiceTypes::realtimeCall);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        for (String[] setting : APP_SETTINGS) {
            System.setProperty(setting[0], baseUrl + setting[1]);
        }
        return baseUrl;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/startup_loader_config.php")) {
                JsonObject reply = reply("1");
                synchronized (BackendServer.class) {
                    reply.add("message", startupLoader.deepCopy());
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
            reply.add("message", member.deepCopy());
        } else {
            reply.addProperty("message", "");
        }
        addLanguage(reply, Labels.known(param(params, "vLang")) ? param(params, "vLang").toUpperCase() : Labels.DEFAULT_LANGUAGE);
        reply.add("LIST_LANGUAGES", Labels.languageList());
        reply.add("LIST_CURRENCY", currencyList());
        String currency = param(params, "vCurrency").toUpperCase();
        reply.addProperty("vCurrencyCode", CURRENCIES.containsKey(currency) ? currency : "USD");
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
        for (JsonObject member : members.values()) {
            if (member.get("vPhone").getAsString().equals(param(params, "vPhone"))
                    && member.get("vPhoneCode").getAsString().equals(param(params, "PhoneCode"))) {
                return fail("LBL_MOBILE_EXIST");
            }
        }
        JsonObject member = new JsonObject();
        String id = String.valueOf(nextMemberId++);
        member.addProperty("iUserId", id);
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
        member.addProperty("tSessionId", UUID.randomUUID().toString());
        member.addProperty("user_available_balance", "0");
        member.addProperty("eEmailVerified", "No");
        member.addProperty("ePhoneVerified", "No");
        member.addProperty("vImgName", "");
        member.addProperty("eWalletAdjustment", "No");
        member.addProperty("PAYMENT_BASE_URL", baseUrl + "/payment.php?");
        member.add("HOME_SERVICES", HomeTypes.homeServices(Labels.known(param(params, "vLang")) ? param(params, "vLang").toUpperCase() : Labels.DEFAULT_LANGUAGE));
        members.put(id, member);

        JsonObject reply = reply("1");
        reply.add("message", member.deepCopy());
        return reply;
    }

    /**
     * Currency code ("vName") → symbol.
     */
    public static final Map<String, String> CURRENCIES = new LinkedHashMap<>();

    /**
     * The plain config values sent with the app's config.
     */
    public static final Map<String, String> CONFIG = new LinkedHashMap<>();

    static {
        CURRENCIES.put("USD", "$");
        CURRENCIES.put("SYP", "ل.س");

        CONFIG.put("SITE_TYPE", "Live");
        CONFIG.put("APP_PAYMENT_MODE", "Cash");
        CONFIG.put("LANGUAGE_OPTIONAL", "No");
        CONFIG.put("CURRENCY_OPTIONAL", "No");
        CONFIG.put("REFERRAL_SCHEME_ENABLE", "No");
        CONFIG.put("MINIMUM_HOURS_LATER_BOOKING", "30");
        WalletTypes.register();
    }

    private static JsonArray currencyList() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> currency : CURRENCIES.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("vName", currency.getKey());
            item.addProperty("vSymbol", currency.getValue());
            item.addProperty("eDefault", currency.getKey().equals("USD") ? "Yes" : "No");
            list.add(item);
        }
        return list;
    }
}
