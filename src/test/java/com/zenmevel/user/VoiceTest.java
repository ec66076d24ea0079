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
import com.google.gson.JsonParser;
import com.service.DoraRealtimeVoiceService;
import com.session.Session;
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
import java.util.ArrayList;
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
 * and the realtime voice server's side, the stand-in's VoiceTypes, answers; VoiceTypes.send puts
 * only the events that the far side's own turns never give.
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

    /** The app's answer items to tool calls that have reached the server, in order. */
    private List<JsonObject> toolOutputs() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject sent : VoiceTypes.received(memberId)) {
            JsonObject item = sent.getAsJsonObject("item");
            if (item != null && item.has("call_id")) {
                items.add(item);
            }
        }
        return items;
    }

    /** What the app answered the count-th tool call with (from 1), once it reaches the server. */
    private JsonObject toolOutput(int count) throws InterruptedException {
        assertTrue(AppTestSupport.await(() -> toolOutputs().size() >= count));
        return JsonParser.parseString(toolOutputs().get(count - 1).get("output").getAsString()).getAsJsonObject();
    }

    private List<String> sentTypes() {
        List<String> types = new ArrayList<>();
        for (JsonObject sent : VoiceTypes.received(memberId)) {
            types.add(sent.get("type").getAsString());
        }
        return types;
    }

    // The assistant's mic opens the voice screen; the session with the screen's context, the
    // offer and the answer connect it (listening); the orb follows the call; muted, what the user
    // says goes nowhere; unmuted, it is answered; close.
    @Test
    public void voiceScreenConnectsMutesAndCloses() throws Exception {
        DoraRealtimeVoiceActivity voice = openFromDora();
        JsonObject session = null;
        for (JsonObject granted : VoiceTypes.sessions.values()) {
            session = memberId.equals(granted.get("iUserId").getAsString()) ? granted : session;
        }
        assertEquals("Umayyad Square", session.get("dora_pickup_address").getAsString());
        assertTrue(session.has("call"));

        VoiceTypes.send(memberId, event("response.output_audio.delta"));
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.SPEAKING));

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
        assertTrue(AppTestSupport.await(() -> voice.statusText.getText().toString().equals("احكي… أنا سامعتك")));

        voice.findViewById(R.id.doraVoiceClose).performClick();
        assertEquals(DoraRealtimeVoiceService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(voice).getResultCode());
    }

    // What the user says drives Dora through the far side's tool calls: a ride to Malki is
    // prepared, Dora asks the kind and the user says its number; the vehicles show and the voice
    // screen closes on the preview, ending the voice.
    @Test
    public void saidRideRequestPreparesTheRideInDora() throws Exception {
        DoraRealtimeVoiceActivity voice = openFromDora();
        assertTrue(AudioSource.say("بدي روح على المالكي"));
        assertTrue(deliverUntil(() -> VoiceTypes.received(memberId).toString().contains("1، طلب سيارة عادية.")));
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
    // web search, answered from the server's search and said; the usage of each response is saved.
    @Test
    public void serviceSendsContextAnswersSearchesAndSavesUsage() throws Exception {
        openFromDora();
        DoraRealtimeVoiceService.context(app, "Pickup set to Umayyad Square");
        DoraRealtimeVoiceService.respond(app, "Your   ride is ready");
        deliver();
        assertTrue(AppTestSupport.await(() -> sentTypes().size() == 3));
        List<JsonObject> sent = VoiceTypes.received(memberId);
        assertTrue(sent.get(0).toString().contains("Pickup set to Umayyad Square"));
        assertTrue(sent.get(1).toString().contains("Your ride is ready"));
        assertEquals("response.create", sent.get(2).get("type").getAsString());

        assertTrue(AudioSource.say("what is the capital of Syria"));
        JsonObject output = toolOutput(1);
        assertEquals("completed", output.get("status").getAsString());
        String answer = output.get("answer").getAsString();
        assertTrue(answer.startsWith("Damascus: The capital of Syria"));
        assertTrue(AppTestSupport.await(() -> sentTypes().size() == 5 && sentTypes().get(4).equals("response.create")));

        SharedPreferences usage = app.getSharedPreferences("dora_voice_usage", 0);
        assertTrue(AppTestSupport.await(() -> usage.getInt("responses", 0) == 3));
        assertTrue(usage.getLong("input_text_tokens", 0) > 0);
        assertEquals(("what is the capital of Syria".length() + 3) / 4, usage.getLong("input_audio_tokens", 0));
        assertEquals(("Your ride is ready".length() + 3) / 4 + (answer.length() + 3) / 4, usage.getLong("output_audio_tokens", 0));
    }

    // A spoken ride request is an app action that goes to the screens' listener with its arguments,
    // each call once; unknown tools get no answer; a search that finds nothing is answered as failed.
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
            JsonObject output = toolOutput(1);
            assertEquals("accepted_by_app", output.get("status").getAsString());
            assertTrue(output.get("requires_user_confirmation").getAsBoolean());
            assertTrue(AppTestSupport.await(() -> !actions.isEmpty()));
            assertEquals("prepare_ride\u001f{\"destination\":\"Mezzeh\"}", actions.get(0));

            String callId = toolOutputs().get(0).get("call_id").getAsString();
            VoiceTypes.send(memberId, responseDone(callId, "prepare_ride", "{\"destination\":\"Mezzeh\"}"));
            VoiceTypes.send(memberId, responseDone("call_3", "order_pizza", "{}"));
            assertTrue(AudioSource.say("where is xyzzy plugh?"));
            output = toolOutput(2);
            assertEquals("failed", output.get("status").getAsString());
            assertFalse(output.get("answer").getAsString().isEmpty());
            assertEquals(1, actions.size());
            assertEquals(2, toolOutputs().size());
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
        assertTrue(AppTestSupport.await(() -> sentTypes().size() == 2));
        for (int i = 0; i < 4; i++) {
            assertTrue(AudioSource.say("hello"));
        }
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.IDLE));
        DoraRealtimeVoiceService.respond(app, "One more thing");
        deliver();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(2, sentTypes().size());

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
        VoiceTypes.send(memberId, event("response.output_audio.delta"));
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.SPEAKING));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(DoraVoiceOrbView.LISTENING, voice.orbView.voiceState);

        assertTrue(AudioSource.say("hello"));
        VoiceTypes.send(memberId, event("input_audio_buffer.speech_stopped"));
        assertTrue(AppTestSupport.await(() -> voice.orbView.voiceState == DoraVoiceOrbView.THINKING));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(DoraVoiceOrbView.THINKING, voice.orbView.voiceState);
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
        VoiceTypes.send(memberId, event("response.output_audio.delta"));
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
