/*
 * Runs one voice conversation as an Android service. It asks the app server for a per-session
 * client secret, builds a WebRTC peer connection with a microphone track and an event data
 * channel, and swaps the SDP offer and answer over HTTP through SdpOfferObserver,
 * LocalDescriptionObserver, SdpAnswerCallback and RemoteDescriptionObserver. JSON events on the
 * data channel drive a numeric voice state, a response counter, usage totals and tool calls. A
 * tool call is either searched through the app server or handed to registered listeners. Static
 * fields hold state that callers read across instances, and intents carrying the action constants
 * steer a running instance.
 */
package com.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.beltavex.DoraAssistantActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;
import com.utils.DoraServerLabel;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Dora voice conversation service.
 * Audio flows over WebRTC directly to OpenAI Realtime, using a client secret
 * issued per session by the app server.
 */
public class DoraRealtimeVoiceService extends Service {

    /**
     * Intent actions read by onStartCommand; a null intent, or any action other than STOP, MUTE,
     * CONTEXT or RESPOND, is treated as a start request.
     */
    public static final String START = "dora.voice.START";
    public static final String STOP = "dora.voice.STOP";
    public static final String MUTE = "dora.voice.MUTE";
    public static final String CONTEXT = "dora.voice.CONTEXT";
    public static final String RESPOND = "dora.voice.RESPOND";
    /**
     * Extra key that carries the text for both CONTEXT and RESPOND intents.
     */
    public static final String EXTRA_CONTEXT = "dora_voice_context";
    /**
     * Defaults used until the session reply supplies its own limits, which onSessionCreated clamps
     * to at least 15 s and 1 min.
     */
    public static final long DEFAULT_IDLE_TIMEOUT_MS = 45L * 1000L;
    public static final long DEFAULT_SESSION_TIMEOUT_MS = 8L * 60L * 1000L;
    /**
     * Window in which respondToContext ignores a repeat of the same normalized text: 10 × 60 ×
     * 1000 = 600000 ms.
     */
    public static final long CONTEXT_DEDUPE_MS = 10L * 60L * 1000L;
    /**
     * Count of response.done events after which the session stops itself; respondToContext also
     * refuses to speak once it is reached.
     */
    public static final int DEFAULT_MAX_RESPONSES = 20;

    /**
     * Callback for screens that follow the conversation: onVoiceState gets state changes, and
     * onSafeAction gets app tool calls as the tool name and its JSON arguments joined by the
     * U+001F character.
     */
    public interface Listener {
        void onVoiceState(int state, String message);

        void onSafeAction(String payload);
    }

    /**
     * Static, so listeners and the fields below outlive any one service instance; copy-on-write
     * lets the notification loops iterate while listeners are added or removed.
     */
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * active is true from onCreate until onDestroy; muted persists across sessions and is applied
     * to each new microphone track; voiceState and status hold the last values passed to
     * setVoiceState.
     */
    private static boolean active;
    private static boolean muted;
    private static int voiceState;
    private static String status = "جاري تجهيز Dora…";

    /**
     * Registers a listener once, but replays the current state and status to it synchronously on
     * every call, even when it was already registered.
     */
    public static void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (listener != null) {
            listener.onVoiceState(voiceState, status);
        }
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isMuted() {
        return muted;
    }

    public static int getVoiceState() {
        return voiceState;
    }

    public static String getStatus() {
        return status;
    }

    /**
     * Stops the service through the system, which leads to onDestroy tearing everything down.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, DoraRealtimeVoiceService.class));
    }

    /**
     * Forwards text as silent context to the running session; with no active instance it does
     * nothing instead of starting the service.
     */
    public static void context(Context context, String message) {
        if (!active) {
            return;
        }
        context.startService(new Intent(context, DoraRealtimeVoiceService.class)
                .setAction(CONTEXT).putExtra(EXTRA_CONTEXT, message));
    }

    /**
     * Same guard as context, but the text goes to respondToContext, which makes the assistant
     * speak it.
     */
    public static void respond(Context context, String message) {
        if (!active) {
            return;
        }
        context.startService(new Intent(context, DoraRealtimeVoiceService.class)
                .setAction(RESPOND).putExtra(EXTRA_CONTEXT, message));
    }
    /**
     * Call ids of tool calls already acted on, so a call seen again in a later response.done is
     * not repeated.
     */
    private final Set<String> handledCallIds = new HashSet<>();
    /**
     * Maps the hex hash of normalized text to the time it was last spoken; insertion order lets
     * respondToContext evict the oldest key once more than 64 are kept.
     */
    private final LinkedHashMap<String, Long> recentContexts = new LinkedHashMap<>();
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private AudioSource audioSource;
    private AudioTrack audioTrack;
    private DataChannel dataChannel;
    private ApiTask apiTask;
    private Call call;
    private AudioManager audioManager;
    /**
     * Audio settings captured by enableCallAudio and put back by restoreAudio; a volume of -1
     * means none was captured, so that stream is left alone.
     */
    private boolean savedSpeakerphoneOn;
    private int savedAudioMode = AudioManager.MODE_NORMAL;
    private int savedCallVolume = -1;
    private int savedMediaVolume = -1;
    /**
     * Counts response.done events for this instance; the token totals add up across them and are
     * written by recordUsage.
     */
    private int responseCount;
    private long inputTextTokens;
    private long inputAudioTokens;
    private long outputTextTokens;
    private long outputAudioTokens;
    /**
     * Main-looper handler for the idle and session timers and for delayed stops; onDestroy clears
     * everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The idle timer only resets the status to listening, while the session timer stops the whole
     * service.
     */
    private final Runnable idleRunnable = this::showListeningStatus;
    private final Runnable sessionTimeoutRunnable = this::stopSelf;
    /**
     * Replaced by server values in onSessionCreated.
     */
    private long idleTimeoutMs = DEFAULT_IDLE_TIMEOUT_MS;
    private long sessionTimeoutMs = DEFAULT_SESSION_TIMEOUT_MS;
    private int maxResponses = DEFAULT_MAX_RESPONSES;

    /**
     * Package-private accessors for the SDP helper classes; after onDestroy the connection is
     * null.
     */
    PeerConnection getPeerConnection() {
        return peerConnection;
    }

    Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Marks the service active and takes over audio before any session exists; the session
        // timer starts now with the default 8 minutes and is rescheduled once the server sends its
        // limit.
        active = true;
        enableCallAudio();
        handler.postDelayed(sessionTimeoutRunnable, sessionTimeoutMs);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as a start request.
        String requestedAction = intent == null ? START : intent.getAction();
        if (STOP.equals(requestedAction)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Toggles the shared flag; if there is no track yet, startPeerConnection applies the flag
        // when it creates one.
        if (MUTE.equals(requestedAction)) {
            muted = !muted;
            if (audioTrack != null) {
                audioTrack.setEnabled(!muted);
            }
            setVoiceState(muted ? 0 : 1, muted ? "الميكروفون مكتوم" : "أنا سامعتك…");
            return START_NOT_STICKY;
        }
        // CONTEXT and RESPOND pass the text on without checking the connection; sendEvent drops
        // events while the data channel is not open.
        if (CONTEXT.equals(requestedAction)) {
            injectContext(intent.getStringExtra(EXTRA_CONTEXT));
            return START_NOT_STICKY;
        }
        if (RESPOND.equals(requestedAction)) {
            respondToContext(intent.getStringExtra(EXTRA_CONTEXT));
            return START_NOT_STICKY;
        }
        // Starts only when there is neither a connection nor a pending session request, so
        // repeated START intents don't open a second session; after a failed session request both
        // are null and another START retries.
        if (peerConnection == null && apiTask == null) {
            startRealtimeSession(intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        active = false;
        // Clearing the handler first keeps pending timers and delayed stops from running on a
        // destroyed service.
        handler.removeCallbacksAndMessages(null);
        // Cancels the session request and the SDP request if they are still in flight.
        if (apiTask != null) {
            apiTask.cancel();
        }
        if (call != null) {
            call.cancel();
        }
        // The data channel is disposed before the peer connection it belongs to, and the
        // connection is closed before it is disposed; tracks, source and factory follow.
        if (dataChannel != null) {
            dataChannel.unregisterObserver();
            dataChannel.dispose();
            dataChannel = null;
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection.dispose();
            peerConnection = null;
        }
        if (audioTrack != null) {
            audioTrack.dispose();
        }
        if (audioSource != null) {
            audioSource.dispose();
        }
        if (factory != null) {
            factory.dispose();
        }
        // Audio is restored after WebRTC is gone, and the final state 0 reaches listeners through
        // the main thread.
        restoreAudio();
        setVoiceState(0, "تم إنهاء المحادثة الصوتية");
        super.onDestroy();
    }

    /**
     * Puts back volumes only when enableCallAudio captured them; any exception is swallowed so
     * teardown continues.
     */
    private void restoreAudio() {
        try {
            if (audioManager != null) {
                if (savedCallVolume >= 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0);
                }
                if (savedMediaVolume >= 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMediaVolume, 0);
                }
                audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
                audioManager.setMode(savedAudioMode);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets state 3 and asks the app server for a realtime session, sending the member id and
     * whichever screen extras are present; the reply goes to onSessionCreated, and while it is
     * pending apiTask is non-null.
     */
    private void startRealtimeSession(Intent intent) {
        setVoiceState(3, "جاري الاتصال الآمن بـ Dora…");
        HashMap<String, String> data = new HashMap<>();
        data.put("type", "doraAiRealtimeSession");
        data.put("iUserId", Session.Data.MemberId.get());
        // Forward the Dora screen context that came with the start intent.
        if (intent != null) {
            for (String key : new String[]{
                    "dora_conversation_id",
                    "dora_pickup_address",
                    "dora_pickup_latitude",
                    "dora_pickup_longitude",
                    "dora_available_services"
            }) {
                String value = intent.getStringExtra(key);
                if (value != null) {
                    data.put(key, value);
                }
            }
        }
        apiTask = ApiTask.execute(new ApiBuilder(data).setLoader(false), this::onSessionCreated);
    }

    /**
     * Success needs Action "1" and a non-empty client_secret; otherwise state 0 shows the server
     * message, or a fallback, with a retry hint appended. Clearing apiTask first allows a later
     * START to retry.
     */
    private void onSessionCreated(String json, File file) {
        apiTask = null;
        try {
            JSONObject response = new JSONObject(json);
            String clientSecret = response.optString("client_secret");
            if (!"1".equals(response.optString("Action")) || clientSecret.isEmpty()) {
                setVoiceState(0, response.optString("message", "تعذر بدء الصوت الطبيعي") + " — اضغط المايك للمحاولة مجدداً");
                return;
            }
            // Server-provided session limits, clamped to minimum values.
            idleTimeoutMs = Math.max(
                    15_000L,
                    response.optLong("voice_idle_seconds", 45L) * 1000L);
            // For example, voice_idle_seconds 10 gives 10000, raised to 15000 ms, and a missing
            // value keeps 45 s; voice_session_minutes 0 gives 0, raised to 60000 ms, and 8 gives
            // 480000 ms.
            sessionTimeoutMs = Math.max(
                    60_000L,
                    response.optLong("voice_session_minutes", 8L) * 60_000L);
            // voice_max_responses 3 becomes 5; without the key it is 20.
            maxResponses = Math.max(5, response.optInt("voice_max_responses", 20));
            // Replaces the default timer started in onCreate, now counting from this reply.
            handler.removeCallbacks(sessionTimeoutRunnable);
            handler.postDelayed(sessionTimeoutRunnable, sessionTimeoutMs);
            startPeerConnection(clientSecret);
        } catch (Exception ignored) {
            // A malformed reply, or any exception thrown while startPeerConnection sets up WebRTC,
            // ends here with state 0.
            setVoiceState(0, "تعذر بدء الصوت الطبيعي — اضغط المايك للمحاولة مجدداً");
        }
    }

    /**
     * Builds the WebRTC side: a factory, a connection with no ICE servers and unified-plan SDP, a
     * processed microphone track that honours the muted flag, and the oai-events data channel.
     * Track and channel must exist before createOffer so that the offer lists both.
     */
    private void startPeerConnection(String clientSecret) {
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions());
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();

        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        peerConnection = factory.createPeerConnection(configuration, peerObserver);

        MediaConstraints constraints = new MediaConstraints();
        constraints.optional.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
        audioSource = factory.createAudioSource(constraints);
        audioTrack = factory.createAudioTrack("dora-mic", audioSource);
        audioTrack.setEnabled(!muted);
        peerConnection.addTrack(audioTrack);

        dataChannel = peerConnection.createDataChannel("oai-events", new DataChannel.Init());
        dataChannel.registerObserver(dataChannelObserver);

        MediaConstraints sdpConstraints = new MediaConstraints();
        // Requests receive-audio in the offer so the answer carries the remote voice track.
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        // The offer continues through SdpOfferObserver, which applies it locally and then leads to
        // postSdpOffer.
        peerConnection.createOffer(new SdpOfferObserver(this, clientSecret), sdpConstraints);
    }
    /**
     * Posts the local SDP offer as application/sdp to the configured realtime URL, authorized with
     * the session's client secret; SdpAnswerCallback applies the returned answer. The call is kept
     * so onDestroy can cancel it.
     */
    void postSdpOffer(String clientSecret, String offer) {
        Request request = new Request.Builder()
                .url(com.config.Configurations.get("REALTIME_VOICE_URL", "https://api.openai.com/v1/realtime/calls"))
                .header("Authorization", "Bearer " + clientSecret)
                .header("Content-Type", "application/sdp")
                .post(RequestBody.create(MediaType.parse("application/sdp"), offer))
                .build();
        call = new OkHttpClient().newCall(request);
        call.enqueue(new SdpAnswerCallback(this));
    }
    /**
     * Adds text to the conversation as a user message behind a fixed prefix without asking for a
     * reply; null is ignored and JSON errors are swallowed.
     */
    private void injectContext(String text) {
        if (text == null) {
            return;
        }
        try {
            JSONArray content = new JSONArray()
                    .put(new JSONObject().put("type", "input_text").put("text",
                            "تحديث موثوق من تطبيق Dora، ليس طلباً جديداً: " + text));
            sendEvent(new JSONObject().put("type", "conversation.item.create")
                    .put("item", new JSONObject().put("type", "message").put("role", "user")
                            .put("content", content)));
        } catch (Exception ignored) {
        }
    }
    /**
     * Returns early on blank text, a reached response limit or a repeat inside the dedupe window.
     * Otherwise it adds the text as context and sends response.create with instructions to read it
     * out once.
     */
    private void respondToContext(String text) {
        if (text == null || text.trim().isEmpty() || responseCount >= maxResponses) {
            return;
        }
        // Skip texts already spoken within the dedupe window.
        String normalizedText = text.trim().replaceAll("\\s+", " ");
        // Runs of whitespace collapse first, so "  hi   there " and "hi there" share a key.
        String contextKey = Integer.toHexString(normalizedText.hashCode());
        long now = System.currentTimeMillis();
        Long previous = recentContexts.get(contextKey);
        if (previous != null && now - previous < CONTEXT_DEDUPE_MS) {
            return;
        }
        // Putting an existing key again updates its time but not its position, so eviction removes
        // the first-inserted key: the 65th distinct text drops the oldest one.
        recentContexts.put(contextKey, now);
        while (recentContexts.size() > 64) {
            recentContexts.remove(recentContexts.keySet().iterator().next());
        }
        // Cancels the idle timer so it doesn't overwrite the state while the reply is pending.
        handler.removeCallbacks(idleRunnable);
        try {
            injectContext(normalizedText);
            sendEvent(new JSONObject().put("type", "response.create").put("response", new JSONObject()
                    .put("instructions",
                            "اقرئي النص التالي الآن كما هو، مرة واحدة فقط، باللهجة السورية الطبيعية وبوضوح. "
                                    + "لا تضيفي معلومات ولا أسئلة أخرى: " + normalizedText)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends one JSON event as a UTF-8 text frame; when the channel is missing or not open, the
     * event is dropped without notice.
     */
    private void sendEvent(JSONObject event) {
        if (dataChannel != null && dataChannel.state() == DataChannel.State.OPEN) {
            dataChannel.send(new DataChannel.Buffer(
                    ByteBuffer.wrap(event.toString().getBytes(StandardCharsets.UTF_8)), false));
        }
    }

    /**
     * Scans the output of a response.done event for function_call items and acts on the first new
     * search_web or app-action call, then returns, so at most one call is handled per event. Other
     * names, empty ids and ids already handled are skipped.
     */
    private void handleFunctionCalls(JSONObject responseDone) {
        JSONArray output = responseDone.optJSONObject("response") == null
                ? null
                : responseDone.optJSONObject("response").optJSONArray("output");
        if (output == null) {
            return;
        }
        for (int index = 0; index < output.length(); index++) {
            JSONObject item = output.optJSONObject(index);
            if (item == null || !"function_call".equals(item.optString("type"))) {
                continue;
            }
            String callId = item.optString("call_id");
            String name = item.optString("name");
            String arguments = item.optString("arguments", "{}");
            if (callId.isEmpty() || handledCallIds.contains(callId)) {
                continue;
            }
            // The id is recorded before the search starts; the answer goes back later through
            // onSearchResult.
            if ("search_web".equals(name)) {
                handledCallIds.add(callId);
                String query = "";
                try {
                    // Arguments that fail to parse leave the query empty, and the search still
                    // runs.
                    query = new JSONObject(arguments).optString("query");
                } catch (Exception ignored) {
                }
                runWebSearch(callId, query);
                return;
            }
            // App actions get an immediate accepted result that asks the model to wait for app
            // state and user confirmation; no response.create follows.
            if (isAppAction(name)) {
                handledCallIds.add(callId);
                try {
                    JSONObject result = new JSONObject()
                            .put("status", "accepted_by_app")
                            .put("action", name)
                            .put("wait_for_app_state", true)
                            .put("requires_user_confirmation", true);
                    sendEvent(new JSONObject().put("type", "conversation.item.create")
                            .put("item", new JSONObject().put("type", "function_call_output")
                                    .put("call_id", callId).put("output", result.toString())));
                } catch (Exception ignored) {
                }
                // For name confirm_ride with arguments {}, the payload is confirm_ride, then the
                // U+001F character, then {}.
                String payload = name + '\u001f' + arguments;
                for (Listener listener : listeners) {
                    listener.onSafeAction(payload);
                }
                return;
            }
        }
    }

    // Tool calls that are handed to the app's listeners instead of being answered here.
    private boolean isAppAction(String name) {
        return "prepare_ride".equals(name)
                || "prepare_bid".equals(name)
                || "select_place_suggestion".equals(name)
                || "select_transport".equals(name)
                || "select_request_mode".equals(name)
                || "select_vehicle".equals(name)
                || "confirm_ride".equals(name)
                || "cancel_ride_draft".equals(name)
                || "open_home_service".equals(name)
                || DoraAssistantActivity.isNavigationAction(name);
    }

    /**
     * Sets state 3 and sends the query to the app server; the callback keeps callId so
     * onSearchResult answers the matching tool call. The task is not stored in apiTask, so
     * onDestroy does not cancel it.
     */
    private void runWebSearch(String callId, String query) {
        setVoiceState(3, "عم دور بالإنترنت…");
        HashMap<String, String> data = new HashMap<>();
        data.put("type", "doraAiVoiceWebSearch");
        data.put("iUserId", Session.Data.MemberId.get());
        data.put("query", query == null ? "" : query);
        ApiTask.execute(new ApiBuilder(data).setLoader(false),
                (response, file) -> onSearchResult(callId, response, file));
    }

    /**
     * Handles only text frames, each parsed as one JSON event whose type drives the voice state
     * and the timers.
     */
    private final DataChannel.Observer dataChannelObserver = new DataChannel.Observer() {
        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            if (buffer.binary) {
                return;
            }
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            try {
                JSONObject event = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                String type = event.optString("type");
                // Types are matched by substring, so input_audio_buffer.speech_started matches, as
                // does any type that contains audio.delta.
                if (type.contains("speech_started")) {
                    handler.removeCallbacks(idleRunnable);
                    setVoiceState(1, "أنا سامعتك…");
                } else if (type.contains("speech_stopped") || type.equals("response.created")) {
                    handler.removeCallbacks(idleRunnable);
                    setVoiceState(3, "عم فكّر معك…");
                } else if (type.contains("audio.delta")) {
                    setVoiceState(2, "Dora عم تحكي");
                } else if (type.equals("response.done")) {
                    // Each completed response counts toward maxResponses; with the default 20, the
                    // twentieth sets state 0 and stops the service 1.2 s later, and otherwise the
                    // idle timer is rearmed.
                    responseCount++;
                    recordUsage(event.optJSONObject("response"));
                    handleFunctionCalls(event);
                    if (responseCount >= maxResponses) {
                        setVoiceState(0, "وصلت الجلسة لحد الحماية");
                        handler.postDelayed(() -> stopSession(), 1200L);
                    } else {
                        setVoiceState(1, "احكي… أنا سامعتك");
                        handler.removeCallbacks(idleRunnable);
                        handler.postDelayed(idleRunnable, idleTimeoutMs);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        private void stopSession() {
            stopSelf();
        }
    };

    /**
     * Acts only on ICE failure and incoming remote audio; failure sets state 0 but leaves the
     * service running until a timer, the response limit or a STOP ends it.
     */
    private final PeerConnection.Observer peerObserver = new PeerConnection.Observer() {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            if (state == PeerConnection.IceConnectionState.FAILED) {
                setVoiceState(0, "انقطع الاتصال الصوتي");
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            // Enables the first remote audio track of a stream reported through this callback.
            if (!mediaStream.audioTracks.isEmpty()) {
                mediaStream.audioTracks.get(0).setEnabled(true);
            }
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }
        // Enables the remote audio track as soon as it arrives.
        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            if (receiver.track() != null) {
                receiver.track().setEnabled(true);
            }
        }
    };

    /**
     * Success needs Action "1" and a non-blank text, taken from answer and falling back to
     * message; otherwise the status is failed and a fixed instruction is sent in its place. In
     * both cases the function_call_output is followed by response.create, so the assistant replies
     * right away.
     */
    private void onSearchResult(String callId, String response, File file) {
        String answer = "تعذر البحث حالياً. اعتذري باختصار واطلبي مني المحاولة لاحقاً.";
        boolean found = false;
        try {
            JSONObject searchResponse = new JSONObject(response);
            String candidate = searchResponse.optString("answer",
                    searchResponse.optString("message"));
            found = "1".equals(searchResponse.optString("Action")) && !candidate.trim().isEmpty();
            if (found) {
                answer = candidate;
            }
        } catch (Exception ignored) {
        }
        try {
            JSONObject output = new JSONObject()
                    .put("status", found ? "completed" : "failed")
                    .put("answer", answer);
            sendEvent(new JSONObject().put("type", "conversation.item.create")
                    .put("item", new JSONObject().put("type", "function_call_output")
                            .put("call_id", callId).put("output", output.toString())));
            sendEvent(new JSONObject().put("type", "response.create").put("response", new JSONObject()
                    .put("instructions",
                            "استخدمي نتيجة البحث فقط وأجيبي الآن باللهجة السورية الطبيعية، "
                                    + "باختصار ووضوح. لا تعيدي جملة الانتظار.")));
        } catch (Exception ignored) {
        }
    }
    /**
     * Empty SdpObserver base, so each SDP step overrides only the callback it needs.
     */
    public static class NoOpSdpObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String s) {
        }
    }
    /**
     * Captures mode, speakerphone and both volumes before overriding them, so restoreAudio can
     * undo the change; if an exception stops it midway, fields not yet captured keep their initial
     * values.
     */
    private void enableCallAudio() {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                savedAudioMode = audioManager.getMode();
                savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                savedCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                savedMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Route the conversation to the loudspeaker at full volume.
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            }
        } catch (Exception ignored) {
        }
    }
    private String localize(String key, String fallback) {
        return DoraServerLabel.get(key, fallback);
    }

    /**
     * Target of the idle timer; the label comes from DoraServerLabel, with the literal text as
     * fallback.
     */
    private void showListeningStatus() {
        setVoiceState(1, localize("LBL_DORA_VOICE_LISTENING", "أنا سامعتك…"));
    }

    private void showIdleStatus() {
        setVoiceState(1, localize("LBL_DORA_VOICE_LISTENING", "أنا سامعتك…"));
    }

    /**
     * Adds the text and audio token counts from the response usage, counting missing details as 0,
     * and writes the running totals, response count and a timestamp to the dora_voice_usage
     * preferences. The totals belong to this instance, so a new session writes from zero again;
     * without a usage object nothing is written.
     */
    private void recordUsage(JSONObject response) {
        JSONObject usage = response == null ? null : response.optJSONObject("usage");
        if (usage == null) {
            return;
        }
        JSONObject inputDetails = usage.optJSONObject("input_token_details");
        JSONObject outputDetails = usage.optJSONObject("output_token_details");
        inputTextTokens += inputDetails == null ? 0 : inputDetails.optLong("text_tokens");
        inputAudioTokens += inputDetails == null ? 0 : inputDetails.optLong("audio_tokens");
        outputTextTokens += outputDetails == null ? 0 : outputDetails.optLong("text_tokens");
        outputAudioTokens += outputDetails == null ? 0 : outputDetails.optLong("audio_tokens");
        getSharedPreferences("dora_voice_usage", MODE_PRIVATE).edit()
                .putLong("input_text_tokens", inputTextTokens)
                .putLong("input_audio_tokens", inputAudioTokens)
                .putLong("output_text_tokens", outputTextTokens)
                .putLong("output_audio_tokens", outputAudioTokens)
                .putInt("responses", responseCount)
                .putLong("updated_at", System.currentTimeMillis())
                .apply();
    }

    /**
     * Updates the static state at once, then posts the captured values to the main thread, so
     * listeners get this callback there whichever thread calls it.
     */
    void setVoiceState(int state, String message) {
        voiceState = state;
        status = message;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Listener listener : listeners) {
                listener.onVoiceState(state, message);
            }
        });
    }
}
