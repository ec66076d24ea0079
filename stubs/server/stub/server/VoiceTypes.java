/*
 * Part of the backend stand-in: Dora's realtime voice. doraAiRealtimeSession hands a member a
 * one-call client secret and the session's limits; POST CALLS_PATH (the app's REALTIME_VOICE_URL) is
 * the realtime voice server's side of a call: it answers the app's SDP offer made with that secret,
 * then plays the far side of the call, small and rule-based in place of a speech model (no audio is
 * made). What the user says on the call (org.webrtc.PeerConnection's remoteAudio) is a user turn,
 * answered by a tool call that its words ask for or by speech that says back what was heard; the events
 * the app sends on the call's data channel (DataChannel's remotePeer) are kept, and its response.create
 * is answered by saying what it quotes or the newest tool output's answer. A reply is spoken a word at
 * a time (each word's transcript and audio delta, the audio empty), and the far side speaks and hears
 * in turn, one event after another. send() puts an event on the call at once, for the events that its
 * own turns never give. Each response's usage is counted from the lengths of the texts.
 * doraAiVoiceWebSearch answers a query from a small in-memory index.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    private static final Map<String, List<JsonObject>> received = new HashMap<>();
    /**
     * Each member's latest call.
     */
    public static final Map<String, String> calls = new HashMap<>();
    /**
     * Each call's member, and the characters of text and of speech that came in on it since its
     * last response.
     */
    private static final Map<String, String> callers = new HashMap<>();
    private static final Map<String, int[]> pending = new HashMap<>();
    /** A spoken reply takes this long a word. */
    static final long WORD_MS = 100L;
    /** Each call's events still to come, in order, with the time (System.nanoTime) each is due. */
    private static final Map<String, Deque<Object[]>> timelines = new HashMap<>();
    private static final ScheduledExecutorService VOICE = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "realtime-voice");
        thread.setDaemon(true);
        return thread;
    });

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
            {"Damascus", "The capital of Syria and its largest city, on the Barada river. دمشق عاصمة سوريا"},
    };

    /** Words that ask for a tool, by kind; each matches anywhere in the lower-case words. */
    private static final String[] CANCEL = {"الغي", "ألغي", "الغاء", "إلغاء", "cancel"};
    private static final String[] CONFIRM = {"أكد", "اكد", "تأكيد", "confirm"};
    private static final String[] RIDE = {"روح", "وصلني", "خدني", "رحلة", "مشوار", "تكسي", "take me", "go to", "ride", "trip", "taxi", "drive me"};
    private static final String[] BID = {"مفاوض", "عرض", "bid", "offer"};
    private static final String[] MOTOR = {"موتور", "ميتور", "متور", "دراج", "motor", "bike"};
    private static final String[] CAR = {"سيارة", "سياره", "تكسي", "car", "taxi"};
    private static final String[] MODE = {"عادي", "مفاوض", "normal", "bid"};
    /** The app's pages (its navigation tools) and the words that name them, in the order tried. */
    private static final String[][] PAGES = {
            {"open_wallet_history", "سجل المحفظة", "wallet history"},
            {"open_wallet_topup", "اشحن", "شحن", "top up"},
            {"open_wallet", "محفظ", "wallet"},
            {"open_ongoing_trips", "رحلاتي الحالية", "ongoing"},
            {"open_bookings", "حجوزات", "bookings"},
            {"open_profile", "ملفي", "حسابي", "profile"},
            {"open_settings", "اعدادات", "إعدادات", "settings"},
            {"open_notifications", "اشعارات", "إشعارات", "notifications"},
            {"open_rewards", "مكافآت", "rewards"},
            {"open_help", "مساعدة", "help"},
            {"open_support", "دعم", "support"},
    };
    /** Words that pick the first, second and third option. */
    private static final String[][] ORDINALS = {{"الأول", "الاول", "first"}, {"التاني", "الثاني", "second"}, {"التالت", "الثالث", "third"}};
    /** Words that open a question. */
    private static final Set<String> ASKING = new HashSet<>(Arrays.asList("what", "when", "where", "who", "how", "why", "which",
            "is", "are", "can", "do", "does", "شو", "وين", "متى", "ايمتى", "كيف", "قديش", "مين", "ليش", "هل", "ما"));
    /** Words that a search leaves out: they name nothing. */
    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList("the", "an", "in", "on", "at", "of", "for",
            "to", "from", "by", "with", "and", "or", "about", "its", "it", "me", "my", "you", "there", "this", "that", "was",
            "في", "من", "على", "عن", "الى", "إلى", "مع", "هو", "هي", "يلي", "اللي"));
    /** A search request and what it asks for: "search (the web) for X", "look up X", "ابحث عن X", "دور على X". */
    private static final Pattern SEARCH = Pattern.compile("^(?:please\\s+)?(?:search(?:\\s+(?:the\\s+)?(?:web|internet|online))?\\s+for|look\\s+(?:up|for)"
            + "|(?:ابحث|دور|دورلي|دوري|فتش)(?:\\s+(?:بالانترنت|بالإنترنت|عالنت))?\\s+(?:عن|على))\\s+(.+)$", Pattern.CASE_INSENSITIVE);
    /** A ride's destination: what follows the last "to" (على, الى, …). */
    private static final Pattern DESTINATION = Pattern.compile("^.*(?:^|\\s)(?:to|على|الى|إلى|لعند|take me)\\s+(.+)$",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern NUMBER = Pattern.compile("[0-9٠-٩]+");
    private static final String HELP_AR = "بقدر جهزلك رحلة، افتحلك صفحة من التطبيق، أو دورلك على معلومة.";
    private static final String HELP_EN = "I can get you a ride, open a page of the app or look something up.";

    private VoiceTypes() {
    }

    public static void register() {
        BackendServer.TYPES.put("doraAiRealtimeSession", VoiceTypes::realtimeSession);
        BackendServer.TYPES.put("doraAiVoiceWebSearch", VoiceTypes::webSearch);
        DataChannel.remotePeer = VoiceTypes::fromApp;
        PeerConnection.remoteAudio = VoiceTypes::heard;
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
                callers.put(call, session.get("iUserId").getAsString());
                received.put(call, new ArrayList<>());
                pending.put(call, new int[2]);
                send(exchange, 201, answer.toString());
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Keeps the app's event; the text it gives counts toward the next response's input, and a
     * response.create is answered.
     */
    private static void fromApp(String call, String text) {
        synchronized (BackendServer.class) {
            List<JsonObject> events = received.get(call);
            if (events == null) {
                return;
            }
            JsonObject event = JsonParser.parseString(text).getAsJsonObject();
            events.add(event);
            pending.get(call)[0] += given(event).length();
            if (string(event, "type").equals("response.create")) {
                respond(call, toSay(events), null);
            }
        }
    }

    /**
     * What the user said on the call: the speech and transcript events, then a response with the
     * tool call its words ask for, or else saying what Dora can do.
     */
    private static void heard(String call, String speech) {
        synchronized (BackendServer.class) {
            if (!received.containsKey(call)) {
                return;
            }
            pending.get(call)[1] += speech.length();
            play(call, 0, event("input_audio_buffer.speech_started"));
            play(call, 0, event("input_audio_buffer.speech_stopped"));
            JsonObject transcript = event("conversation.item.input_audio_transcription.completed");
            transcript.addProperty("transcript", speech);
            play(call, 0, transcript);
            String words = speech.trim().replaceAll("[.!?؟،,]+$", "");
            JsonObject tool = toolCall(call, words, speech.trim().matches(".*[?؟]$"));
            respond(call, tool != null ? "" : heardReply(call, words), tool);
        }
    }

    /**
     * The answer to speech that asks for nothing: what was heard, said back to the member by name,
     * and what Dora can do, in the speech's language.
     */
    private static String heardReply(String call, String words) {
        JsonObject member = BackendServer.members.get(callers.get(call));
        String name = member == null ? "" : string(member, "vName");
        return words.matches(".*\\p{InArabic}.*") ? "سمعتك يا " + name + ": «" + words + "». " + HELP_AR
                : "I heard you, " + name + ": \"" + words + "\". " + HELP_EN;
    }

    /**
     * The tool call the words ask for, or null, by the first rule that holds: a search request;
     * cancel or confirm words; a ride (its destination after "to", a bid when an offer is made); a
     * page of the app; a vehicle kind; a request mode; a question to look up; an option by its
     * number. A number or ordinal stands for that option's label in the newest prompt the app had
     * said.
     */
    private static JsonObject toolCall(String call, String words, boolean asked) {
        String option = option(call, ordinal(words.toLowerCase(Locale.ROOT)));
        String text = option == null ? words : option;
        String lower = text.toLowerCase(Locale.ROOT);
        JsonObject arguments = new JsonObject();
        Matcher search = SEARCH.matcher(words);
        if (search.matches()) {
            arguments.addProperty("query", search.group(1));
            return tool("search_web", arguments);
        }
        if (has(lower, CANCEL)) {
            return tool("cancel_ride_draft", arguments);
        }
        if (has(lower, CONFIRM)) {
            return tool("confirm_ride", arguments);
        }
        if (option == null && has(lower, RIDE)) {
            Matcher to = DESTINATION.matcher(text);
            String before = to.matches() ? text.substring(0, to.start(1)) : text;
            if (to.matches()) {
                arguments.addProperty("destination", to.group(1));
            }
            if (has(lower, MOTOR) || has(lower, CAR)) {
                arguments.addProperty("transport", has(lower, MOTOR) ? "motor" : "car");
            }
            Matcher price = NUMBER.matcher(before);
            boolean bid = has(before.toLowerCase(Locale.ROOT), BID);
            if (bid && price.find()) {
                arguments.addProperty("offer_price", price.group());
            }
            return tool(bid ? "prepare_bid" : "prepare_ride", arguments);
        }
        for (String[] page : PAGES) {
            if (has(lower, Arrays.copyOfRange(page, 1, page.length))) {
                return tool(page[0], arguments);
            }
        }
        String kind = has(lower, MOTOR) || has(lower, CAR) ? "transport" : has(lower, MODE) ? "mode" : null;
        if (kind != null) {
            arguments.addProperty(kind, text);
            return tool(kind.equals("mode") ? "select_request_mode" : "select_transport", arguments);
        }
        if (asked || ASKING.contains(lower.split("\\s+")[0])) {
            arguments.addProperty("query", text);
            return tool("search_web", arguments);
        }
        int number = ordinal(lower);
        if (number > 0) {
            arguments.addProperty("vehicle", String.valueOf(number));
            return tool("select_vehicle", arguments);
        }
        return null;
    }

    /** The position a number or ordinal word among the words names (from 1), or 0. */
    private static int ordinal(String lower) {
        for (String word : lower.split("\\s+")) {
            if (NUMBER.matcher(word).matches() && word.length() < 9) {
                return Integer.parseInt(word);
            }
            for (int i = 0; i < ORDINALS.length; i++) {
                if (Arrays.asList(ORDINALS[i]).contains(word)) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    /** The label of option number (as in "2، Label.") in the newest text the app asked to be said, or null. */
    private static String option(String call, int number) {
        List<JsonObject> events = received.get(call);
        for (int i = events.size() - 1; number > 0 && i >= 0; i--) {
            if (string(events.get(i), "type").equals("response.create")) {
                Matcher label = Pattern.compile("(?:^|\\s)" + number + "، ([^.]+)\\.").matcher(toSay(events.subList(0, i + 1)));
                return label.find() ? label.group(1) : null;
            }
        }
        return null;
    }

    private static boolean has(String text, String... words) {
        for (String word : words) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject tool(String name, JsonObject arguments) {
        JsonObject call = event("function_call");
        call.addProperty("call_id", "call_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        call.addProperty("name", name);
        call.addProperty("arguments", arguments.toString());
        return call;
    }

    /**
     * What a response.create (the newest event) asks to be said: the text its instructions quote
     * (after their first colon), else the answer of the newest tool output.
     */
    private static String toSay(List<JsonObject> events) {
        String instructions = given(events.get(events.size() - 1));
        if (instructions.contains(": ")) {
            return instructions.substring(instructions.indexOf(": ") + 2);
        }
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject item = events.get(i).getAsJsonObject("item");
            if (item != null && item.has("output")) {
                return string(JsonParser.parseString(item.get("output").getAsString()).getAsJsonObject(), "answer");
            }
        }
        return "";
    }

    /** The text an app event gives the model: its message's text, its tool output or its instructions. */
    private static String given(JsonObject event) {
        JsonObject item = event.getAsJsonObject("item");
        JsonObject response = event.getAsJsonObject("response");
        StringBuilder text = new StringBuilder(item != null ? string(item, "output")
                : response != null ? string(response, "instructions") : "");
        if (item != null && item.has("content")) {
            for (JsonElement part : item.getAsJsonArray("content")) {
                text.append(string(part.getAsJsonObject(), "text"));
            }
        }
        return text.toString();
    }

    /**
     * One response: created; the said text a word each WORD_MS, each word's transcript and audio
     * delta; done, with the tool call (if any) and the usage: the text and the speech that came in
     * since the last response and this response's tool arguments and speech, at a token for each
     * four characters.
     */
    private static void respond(String call, String said, JsonObject tool) {
        play(call, 0, event("response.created"));
        JsonArray output = new JsonArray();
        if (!said.isEmpty()) {
            String[] words = said.trim().split("(?<=\\s)(?=\\S)");
            for (int i = 0; i < words.length; i++) {
                JsonObject delta = event("response.output_audio_transcript.delta");
                delta.addProperty("delta", words[i]);
                play(call, i == 0 ? 0 : WORD_MS, delta);
                JsonObject audio = event("response.output_audio.delta");
                audio.addProperty("delta", "");
                play(call, 0, audio);
            }
            JsonObject audio = event("output_audio");
            audio.addProperty("transcript", said);
            JsonObject message = event("message");
            message.addProperty("role", "assistant");
            message.add("content", new JsonArray());
            message.getAsJsonArray("content").add(audio);
            output.add(message);
        }
        if (tool != null) {
            output.add(tool);
        }
        int[] input = pending.put(call, new int[2]);
        JsonObject usage = new JsonObject();
        usage.add("input_token_details", tokens(input[0], input[1]));
        usage.add("output_token_details", tokens(tool == null ? 0 : string(tool, "arguments").length(), said.length()));
        JsonObject response = new JsonObject();
        response.addProperty("status", "completed");
        response.add("output", output);
        response.add("usage", usage);
        JsonObject done = event("response.done");
        done.add("response", response);
        play(call, said.isEmpty() ? 0 : WORD_MS, done);
    }

    /** Puts the event on the call after the call's earlier events, pause ms after the latest of them. */
    private static void play(String call, long pause, JsonObject event) {
        Deque<Object[]> timeline = timelines.computeIfAbsent(call, c -> new ArrayDeque<>());
        long now = System.nanoTime();
        long at = (timeline.isEmpty() || (long) timeline.getLast()[0] - now < 0 ? now : (long) timeline.getLast()[0])
                + TimeUnit.MILLISECONDS.toNanos(pause);
        timeline.add(new Object[]{at, event});
        VOICE.schedule(() -> {
            synchronized (BackendServer.class) {
                while (!timeline.isEmpty() && (long) timeline.getFirst()[0] - System.nanoTime() <= 0) {
                    emit(call, (JsonObject) timeline.removeFirst()[1]);
                }
            }
        }, at - now, TimeUnit.NANOSECONDS);
    }

    private static JsonObject tokens(int textCharacters, int audioCharacters) {
        JsonObject tokens = new JsonObject();
        tokens.addProperty("text_tokens", (textCharacters + 3) / 4);
        tokens.addProperty("audio_tokens", (audioCharacters + 3) / 4);
        return tokens;
    }

    private static JsonObject event(String type) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        return event;
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : "";
    }

    /**
     * Puts a realtime event on the member's latest call at once: the tests' way to give the app a
     * repeated or malformed event. False when the call is not open.
     */
    public static boolean send(String memberId, JsonObject event) {
        synchronized (BackendServer.class) {
            return calls.containsKey(memberId) && emit(calls.get(memberId), event);
        }
    }

    /** Puts the event on the call; a response.done counts toward the call member's responses. */
    private static boolean emit(String call, JsonObject event) {
        if (!DataChannel.toApp(call, event.toString())) {
            return false;
        }
        if (string(event, "type").equals("response.done")) {
            responsesUsed.merge(callers.get(call), 1, Integer::sum);
        }
        return true;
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
     * Lower-case words of two or more letters or digits, less question and stop words.
     */
    private static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String word : text.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (word.length() > 1 && !STOP_WORDS.contains(word) && !ASKING.contains(word)) {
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
