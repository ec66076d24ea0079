package com.zenmevel.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.activity.ParentActivity;
import com.beltavex.DoraAssistantActivity;
import com.beltavex.DoraRealtimeVoiceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
import com.utils.DoraServerLabel;
import com.views.DoraVoiceOrbView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.webrtc.AudioSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stub.server.BackendServer;
import stub.server.VoiceTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dora's realtime voice: the voice screen, the voice service's events on the call's data channel,
 * and the voice bubble over other screens. The user speaks through the microphone (AudioSource.say)
 * and the realtime voice server's side, the stand-in's VoiceTypes, answers; the tests read what the
 * app makes of its answers. VoiceTypes.send puts only the repeated or unknown calls that the far
 * side's own turns never give.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String memberId;
    private ActivityController<DoraAssistantActivity> dora;
    private ServiceController<DoraRealtimeVoiceService> service;
    private int startId;

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        memberId = AppTestSupport.signUp("Lina", "Haddad");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void endVoice() {
        if (service != null) {
            service.destroy();
        }
        if (dora != null) {
            dora.pause().stop().destroy();
        }
        Session.clear();
    }

    /** Hands the service the intents the app started it with, as the system does (creating it once). */
    private void deliver() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(DoraRealtimeVoiceService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the voice screen as the assistant's mic button does, and lets the call connect. */
    private DoraRealtimeVoiceActivity openFromDora() throws InterruptedException {
        Intent intent = new Intent(app, DoraAssistantActivity.class)
                .putExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, true)
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_ADDRESS, "Umayyad Square")
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_LATITUDE, "33.5130")
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_LONGITUDE, "36.2900");
        dora = Robolectric.buildActivity(DoraAssistantActivity.class, intent).setup();
        dora.get().findViewById(R.id.doraVoiceButton).performClick();
        Intent voiceIntent = shadowOf(dora.get()).getNextStartedActivity();
        assertEquals(DoraRealtimeVoiceActivity.class.getName(), voiceIntent.getComponent().getClassName());
        return connect(voiceIntent);
    }

    /** Lets the main looper run, handing the service what the app starts it with, until the condition holds. */
    private boolean deliverUntil(BooleanSupplier condition) throws InterruptedException {
        return AppTestSupport.await(() -> {
            deliver();
            return condition.getAsBoolean();
        });
    }

    private DoraRealtimeVoiceActivity connect(Intent voiceIntent) throws InterruptedException {
        DoraRealtimeVoiceActivity voice = Robolectric.buildActivity(DoraRealtimeVoiceActivity.class, voiceIntent).setup().get();
        deliver();
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.LISTENING));
        return voice;
    }

    private static JsonObject event(String type) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        return event;
    }

    /** A finished response carrying one tool call. */
    private static JsonObject responseDone(String callId, String name, String arguments) {
        JsonArray output = new JsonArray();
        JsonObject call = event("function_call");
        call.addProperty("call_id", callId);
        call.addProperty("name", name);
        call.addProperty("arguments", arguments);
        output.add(call);
        JsonObject response = new JsonObject();
        response.add("output", output);
        JsonObject done = event("response.done");
        done.add("response", response);
        return done;
    }

    /** The voice usage the app saved from the responses it received. */
    private SharedPreferences usage() {
        return app.getSharedPreferences("dora_voice_usage", 0);
    }

    private static long tokens(String said) {
        return (said.length() + 3) / 4;
    }

    // The assistant's mic opens the voice screen; the session with the screen's context, the
    // offer and the answer connect it (listening); muted, what the user says goes nowhere; unmuted,
    // it is answered, the orb speaking, then listening again; close.
    @Test
    public void voiceScreenConnectsMutesAndCloses() throws Exception {
        DoraRealtimeVoiceActivity voice = openFromDora();
        JsonObject session = null;
        for (JsonObject granted : VoiceTypes.sessions.values()) {
            session = memberId.equals(granted.get("iUserId").getAsString()) ? granted : session;
        }
        assertEquals("Umayyad Square", session.get("dora_pickup_address").getAsString());
        assertTrue(session.has("call"));

        voice.muteButton.performClick();
        deliver();
        assertTrue(DoraRealtimeVoiceService.isMuted());
        assertEquals(0.45f, voice.muteButton.getAlpha(), 0.001f);
        assertTrue(AudioSource.say("hello"));
        AppTestSupport.idleFor(300);
        assertFalse(VoiceTypes.responsesUsed.containsKey(memberId));
        voice.muteButton.performClick();
        deliver();
        assertFalse(DoraRealtimeVoiceService.isMuted());
        assertEquals(DoraVoiceOrbView.LISTENING, voice.orbView.voiceState);
        assertEquals(1f, voice.muteButton.getAlpha(), 0.001f);
        assertTrue(AudioSource.say("hello"));
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.SPEAKING));
        assertTrue(AppTestSupport.await(() -> voice.statusText.getText().toString().equals("احكي… أنا سامعتك")));

        voice.findViewById(R.id.doraVoiceClose).performClick();
        assertEquals(DoraRealtimeVoiceService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(voice).getResultCode());
    }

    // What the user says drives Dora through the far side's tool calls: a ride to Malki is
    // prepared, Dora asks the kind (said with its numbered options) and the user says its number;
    // the vehicles show and the voice screen closes on the preview, ending the voice.
    @Test
    public void saidRideRequestPreparesTheRideInDora() throws Exception {
        DoraRealtimeVoiceActivity voice = openFromDora();
        assertTrue(AudioSource.say("بدي روح على المالكي"));
        assertTrue(deliverUntil(() -> AppTestSupport.find(dora.get().getWindow().getDecorView(), "طلب سيارة عادية") != null));
        deliver();
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.SPEAKING));
        assertTrue(AudioSource.say("1"));
        assertTrue(deliverUntil(voice::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());
        assertTrue(dora.get().routeText.getText().toString().contains("الوجهة: المالكي"));
        assertEquals(2, ((ViewGroup) dora.get().findViewById(R.id.doraTripPreviewVehicleChoices)).getChildCount());
        assertEquals(DoraRealtimeVoiceService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    // A command said in voice finishes Dora with it, and the voice screen gives way with the voice
    // still on.
    @Test
    public void saidCommandFinishesDoraAndTheVoiceScreen() throws Exception {
        DoraRealtimeVoiceActivity voice = openFromDora();
        assertTrue(AudioSource.say("open my wallet"));
        assertTrue(deliverUntil(voice::isFinishing));
        assertEquals("open_wallet", shadowOf(dora.get()).getResultIntent().getStringExtra("dora_action"));
        assertTrue(dora.get().isFinishing() && DoraRealtimeVoiceService.isActive());
    }

    // Context and a reply to speak reach the model, which says it; a spoken question becomes its
    // web search, answered from the server's search and said; a search that finds nothing is
    // answered as failed and that is said; the usage of each response is saved.
    @Test
    public void serviceSendsContextAnswersSearchesAndSavesUsage() throws Exception {
        openFromDora();
        DoraRealtimeVoiceService.context(app, "Pickup set to Umayyad Square");
        DoraRealtimeVoiceService.respond(app, "Your   ride is ready");
        deliver();
        SharedPreferences usage = usage();
        assertTrue(AppTestSupport.await(() -> usage.getInt("responses", 0) == 1));
        assertTrue(usage.getLong("input_text_tokens", 0) > tokens("Pickup set to Umayyad Square"));
        assertEquals(tokens("Your ride is ready"), usage.getLong("output_audio_tokens", 0));

        assertTrue(AudioSource.say("what is the capital of Syria"));
        assertTrue(AppTestSupport.await(() -> usage.getInt("responses", 0) == 3));
        assertEquals(tokens("what is the capital of Syria"), usage.getLong("input_audio_tokens", 0));
        String answer = "Damascus: The capital of Syria and its largest city, on the Barada river. دمشق عاصمة سوريا";
        assertEquals(tokens("Your ride is ready") + tokens(answer), usage.getLong("output_audio_tokens", 0));

        assertTrue(AudioSource.say("search the web for weather in Paris"));
        assertTrue(AppTestSupport.await(() -> usage.getInt("responses", 0) == 5));
        String failed = "تعذر البحث حالياً. اعتذري باختصار واطلبي مني المحاولة لاحقاً.";
        assertEquals(tokens("Your ride is ready") + tokens(answer) + tokens(failed), usage.getLong("output_audio_tokens", 0));
    }

    // A spoken ride request is an app action that goes to the screens' listener with its arguments;
    // a repeated call is handled once and an unknown tool not at all.
    @Test
    public void toolCallsAreRoutedOnce() throws Exception {
        connect(new Intent(app, DoraRealtimeVoiceActivity.class));
        List<String> actions = new CopyOnWriteArrayList<>();
        DoraRealtimeVoiceService.Listener listener = new DoraRealtimeVoiceService.Listener() {
            @Override public void onVoiceState(int state, String message) { }
            @Override public void onSafeAction(String payload) { actions.add(payload); }
        };
        DoraRealtimeVoiceService.addListener(listener);
        try {
            assertTrue(AudioSource.say("take me to Mezzeh"));
            assertTrue(AppTestSupport.await(() -> !actions.isEmpty()));
            assertEquals("prepare_ride\u001f{\"destination\":\"Mezzeh\"}", actions.get(0));

            VoiceTypes.send(memberId, responseDone("call_2", "prepare_ride", "{\"destination\":\"Malki\"}"));
            VoiceTypes.send(memberId, responseDone("call_2", "prepare_ride", "{\"destination\":\"Malki\"}"));
            VoiceTypes.send(memberId, responseDone("call_3", "order_pizza", "{}"));
            assertTrue(AppTestSupport.await(() -> actions.size() == 2));
            AppTestSupport.idleFor(300);
            assertEquals(2, actions.size());
        } finally {
            DoraRealtimeVoiceService.removeListener(listener);
        }
    }

    // The member's responses left cap the session: repeats and blank texts are not spoken, the last
    // response ends the session and nothing more is spoken; a member with too few left is refused.
    @Test
    public void responseCapEndsTheSessionAndRepeatsAreNotSpoken() throws Exception {
        VoiceTypes.responsesUsed.put(memberId, VoiceTypes.MEMBER_RESPONSES - 5);
        DoraRealtimeVoiceActivity voice = connect(new Intent(app, DoraRealtimeVoiceActivity.class));
        DoraRealtimeVoiceService.respond(app, "Choose a car");
        DoraRealtimeVoiceService.respond(app, " Choose  a car ");
        DoraRealtimeVoiceService.respond(app, "   ");
        deliver();
        assertTrue(AppTestSupport.await(() -> usage().getInt("responses", 0) == 1));
        AppTestSupport.idleFor(1000);
        assertEquals(1, usage().getInt("responses", 0));
        for (int i = 0; i < 4; i++) {
            assertTrue(AudioSource.say("hello"));
        }
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.IDLE));
        DoraRealtimeVoiceService.respond(app, "One more thing");
        deliver();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        AppTestSupport.idleFor(600);
        assertEquals(VoiceTypes.MEMBER_RESPONSES, (int) VoiceTypes.responsesUsed.get(memberId));

        service.destroy();
        service = null;
        DoraRealtimeVoiceActivity again = Robolectric.buildActivity(DoraRealtimeVoiceActivity.class,
                new Intent(app, DoraRealtimeVoiceActivity.class)).setup().get();
        deliver();
        assertTrue(AppTestSupport.await(() -> again.statusText.getText().toString().startsWith("You have used all your voice replies")));
        assertEquals(DoraVoiceOrbView.IDLE, again.orbView.voiceState);
    }

    // Silence after a response brings the status back to listening unless the user spoke; the
    // session's time limit ends it.
    @Test
    public void idleAndSessionLimits() throws Exception {
        DoraRealtimeVoiceActivity voice = connect(new Intent(app, DoraRealtimeVoiceActivity.class));
        assertTrue(AudioSource.say("hello"));
        assertTrue(AppTestSupport.await(() -> voice.statusText.getText().toString().equals("احكي… أنا سامعتك")));
        assertTrue(AudioSource.say("hello"));
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.SPEAKING));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(DoraVoiceOrbView.SPEAKING, voice.orbView.voiceState);

        assertTrue(AppTestSupport.await(() -> voice.statusText.getText().toString().equals("احكي… أنا سامعتك")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(DoraServerLabel.get("LBL_DORA_VOICE_LISTENING", "أنا سامعتك…"), voice.statusText.getText().toString());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    // While voice runs, other screens show the bubble; it follows the call, opens the voice
    // screen, and its close button ends the voice and removes it.
    @Test
    public void bubbleShowsOverOtherScreensWhileVoiceRuns() throws Exception {
        DoraRealtimeVoiceActivity voice = connect(new Intent(app, DoraRealtimeVoiceActivity.class));
        app.sendBroadcast(new Intent(DoraRealtimeVoiceActivity.ACTION_PREVIEW_READY).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());

        ParentActivity host = Robolectric.buildActivity(ParentActivity.class).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        View bubble = content.getChildAt(content.getChildCount() - 1);
        DoraVoiceOrbView orb = (DoraVoiceOrbView) ((FrameLayout) bubble).getChildAt(0);
        assertTrue(AudioSource.say("hello"));
        assertTrue(AppTestSupport.await(() -> orb.voiceState == DoraVoiceOrbView.SPEAKING));

        bubble.performClick();
        assertEquals(DoraRealtimeVoiceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        ((FrameLayout) bubble).getChildAt(2).performClick();
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertNull(bubble.getParent());

        // A voice that ends by itself takes its bubble along.
        service.destroy();
        service = null;
        connect(new Intent(app, DoraRealtimeVoiceActivity.class));
        host = Robolectric.buildActivity(ParentActivity.class).setup().get();
        content = host.findViewById(android.R.id.content);
        View second = content.getChildAt(content.getChildCount() - 1);
        assertTrue(second instanceof FrameLayout && ((FrameLayout) second).getChildAt(0) instanceof DoraVoiceOrbView);
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(second.getParent());
    }
}
