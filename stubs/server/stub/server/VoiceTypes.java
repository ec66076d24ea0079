package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import org.webrtc.DataChannel;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Dora's realtime voice, for the backend stand-in (BackendServer): doraAiRealtimeSession hands a
 * member a one-call client secret and the session's limits; POST CALLS_PATH (the app's
 * REALTIME_VOICE_URL) is the realtime voice server's side of a call: it answers the app's SDP offer
 * made with that secret, keeps the events the app sends on the call's data channel, and send() puts
 * the server's events on it (through org.webrtc.DataChannel's peer hook). doraAiVoiceWebSearch
 * answers a query from a small in-memory index.
 */
public final class VoiceTypes {

    public static final String CALLS_PATH = "/v1/realtime/calls";
    /**
     * Voice responses a member may get in all; a session is granted only with at least MIN_RESPONSES
     * of them left (the app allows no fewer in a session).
     */
    public static final int MEMBER_RESPONSES = 40;
    static final int MIN_RESPONSES = 5;
    static final long SECRET_LIFETIME_MS = 60_000L;

    /**
     * Responses the realtime side finished (response.done sent) per member id.
     */
    public static final Map<String, Integer> responsesUsed = new HashMap<>();
    /**
     * Granted sessions by client secret: the member, the expiry, the screen's context and, once
     * made, the call (the SDP session id of the offer).
     */
    public static final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /**
     * Events the app sent, by call.
     */
    public static final Map<String, List<JsonObject>> received = new HashMap<>();
    /**
     * Each member's latest call.
     */
    public static final Map<String, String> calls = new HashMap<>();

    /**
     * Title and text of the pages the web search looks through.
     */
    private static final String[][] INDEX = {
            {"Damascus International Airport", "About 25 km south-east of the city centre; allow 40 minutes by car. مطار دمشق الدولي"},
            {"Umayyad Mosque", "In the Old City of Damascus, open to visitors outside prayer times. الجامع الأموي دمشق"},
            {"National Museum of Damascus", "On Shukri al-Quwatli Street, open 9:00 to 16:00, closed on Tuesdays. المتحف الوطني دمشق"},
            {"Al-Hamidiyah Souq", "The covered market runs from the Citadel to the Umayyad Mosque; most shops close on Fridays. سوق الحميدية"},
            {"Damascus Opera House", "Dar al-Assad for Culture and Arts on Umayyad Square holds concerts most evenings. دار الأوبرا ساحة الأمويين"},
            {"Citadel of Aleppo", "The medieval citadel above the old city of Aleppo, open daily except Tuesdays. قلعة حلب"},
    };

    private VoiceTypes() {
    }

    public static void register() {
        BackendServer.TYPES.put("doraAiRealtimeSession", VoiceTypes::realtimeSession);
        BackendServer.TYPES.put("doraAiVoiceWebSearch", VoiceTypes::webSearch);
        DataChannel.remotePeer = VoiceTypes::fromApp;
    }

    private static JsonObject realtimeSession(Map<String, String> params) {
        String memberId = params.getOrDefault("iUserId", "").trim();
        JsonObject member = BackendServer.members.get(memberId);
        String language = member == null || !Labels.known(member.get("vLang").getAsString())
                ? Labels.DEFAULT_LANGUAGE : member.get("vLang").getAsString().toUpperCase();
        if (member == null) {
            return reply("0", Labels.get(language, "LBL_TRY_AGAIN_TXT"));
        }
        int left = MEMBER_RESPONSES - responsesUsed.getOrDefault(memberId, 0);
        if (left < MIN_RESPONSES) {
            return reply("0", Labels.get(language, "LBL_DORA_VOICE_LIMIT_REACHED"));
        }
        String secret = "ek_" + UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("iUserId", memberId);
        session.addProperty("expires_at", System.currentTimeMillis() + SECRET_LIFETIME_MS);
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().startsWith("dora_")) {
                session.addProperty(param.getKey(), param.getValue());
            }
        }
        sessions.put(secret, session);

        JsonObject reply = reply("1", "");
        reply.addProperty("client_secret", secret);
        reply.addProperty("expires_at", (System.currentTimeMillis() + SECRET_LIFETIME_MS) / 1000L);
        reply.addProperty("voice_idle_seconds", 45);
        reply.addProperty("voice_session_minutes", 8);
        reply.addProperty("voice_max_responses", Math.min(20, left));
        return reply;
    }

    /**
     * Answers an SDP offer posted with an unused, unexpired client secret: the same sections, the
     * audio direction turned round (this side speaks when the app listens), opus only.
     */
    static void realtimeCall(HttpExchange exchange) throws IOException {
        try {
            String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            String offer = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (BackendServer.class) {
                JsonObject session = authorization.startsWith("Bearer ") ? sessions.get(authorization.substring(7)) : null;
                if (!exchange.getRequestMethod().equals("POST") || session == null || session.has("call")
                        || session.get("expires_at").getAsLong() < System.currentTimeMillis()) {
                    send(exchange, 401, "");
                    return;
                }
                String call = null;
                boolean opus = false;
                StringBuilder answer = new StringBuilder("v=0\r\no=- " + ThreadLocalRandom.current().nextLong(1L, Long.MAX_VALUE)
                        + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
                for (String line : offer.split("\r?\n")) {
                    if (line.startsWith("o=") && line.split(" ").length > 1) {
                        call = line.split(" ")[1];
                    } else if (line.startsWith("m=") || line.startsWith("c=") || line.startsWith("a=mid:") || line.startsWith("a=sctp-port:")) {
                        answer.append(line).append("\r\n");
                    } else if (Arrays.asList("a=sendrecv", "a=sendonly", "a=recvonly").contains(line)) {
                        answer.append(line.equals("a=sendonly") ? "a=recvonly" : line.equals("a=recvonly") ? "a=sendonly" : line).append("\r\n");
                    } else if (line.startsWith("a=rtpmap:") && line.contains(" opus/")) {
                        answer.append(line).append("\r\n");
                        opus = true;
                    }
                }
                if (!offer.startsWith("v=0") || call == null || !opus) {
                    send(exchange, 400, "");
                    return;
                }
                session.addProperty("call", call);
                calls.put(session.get("iUserId").getAsString(), call);
                received.put(call, new ArrayList<>());
                send(exchange, 201, answer.toString());
            }
        } finally {
            exchange.close();
        }
    }

    private static void fromApp(String call, String text) {
        synchronized (BackendServer.class) {
            List<JsonObject> events = received.get(call);
            if (events != null) {
                events.add(JsonParser.parseString(text).getAsJsonObject());
            }
        }
    }

    /**
     * Events the app sent on the member's latest call.
     */
    public static List<JsonObject> received(String memberId) {
        synchronized (BackendServer.class) {
            return new ArrayList<>(received.getOrDefault(calls.get(memberId), new ArrayList<>()));
        }
    }

    /**
     * Puts a realtime event on the member's latest call; a response.done counts toward the member's
     * responses. False when the call is not open.
     */
    public static boolean send(String memberId, JsonObject event) {
        synchronized (BackendServer.class) {
            String call = calls.get(memberId);
            if (call == null || !DataChannel.toApp(call, event.toString())) {
                return false;
            }
            if (event.get("type").getAsString().equals("response.done")) {
                responsesUsed.merge(memberId, 1, Integer::sum);
            }
            return true;
        }
    }

    /**
     * The pages sharing the most words with the query (at most two), as "title: text".
     */
    private static JsonObject webSearch(Map<String, String> params) {
        if (!BackendServer.members.containsKey(params.getOrDefault("iUserId", "").trim())) {
            return reply("0", "LBL_TRY_AGAIN_TXT");
        }
        Set<String> words = words(params.getOrDefault("query", ""));
        List<int[]> hits = new ArrayList<>();
        for (int i = 0; i < INDEX.length; i++) {
            Set<String> page = words(INDEX[i][0] + " " + INDEX[i][1]);
            page.retainAll(words);
            if (!page.isEmpty()) {
                hits.add(new int[]{page.size(), i});
            }
        }
        if (hits.isEmpty()) {
            return reply("0", "LBL_NO_DATA_AVAIL");
        }
        hits.sort((a, b) -> a[0] != b[0] ? b[0] - a[0] : a[1] - b[1]);
        StringBuilder answer = new StringBuilder();
        for (int[] hit : hits.subList(0, Math.min(2, hits.size()))) {
            if (hit[0] == hits.get(0)[0]) {
                answer.append(answer.length() == 0 ? "" : "\n").append(INDEX[hit[1]][0]).append(": ").append(INDEX[hit[1]][1]);
            }
        }
        JsonObject reply = reply("1", "");
        reply.addProperty("answer", answer.toString());
        return reply;
    }

    /**
     * Lower-case words of two or more letters or digits.
     */
    private static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String word : text.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (word.length() > 1) {
                words.add(word);
            }
        }
        return words;
    }

    private static void send(HttpExchange exchange, int status, String sdp) throws IOException {
        byte[] body = sdp.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/sdp");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static JsonObject reply(String action, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", action);
        reply.addProperty("message", message);
        return reply;
    }
}
