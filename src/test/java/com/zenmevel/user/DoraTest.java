package com.zenmevel.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beltavex.DoraAssistantActivity;
import com.google.gson.JsonObject;
import com.config.SafeConfigurations;
import com.session.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import stub.server.BackendServer;
import stub.server.DoraTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoraTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String memberId;
    private ActivityController<DoraAssistantActivity> controller;
    private DoraAssistantActivity dora;

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        HashMap<String, String> form = new HashMap<>();
        form.put("vFirstName", "Sami");
        form.put("vLastName", "Nasser");
        form.put("vPhone", "955" + System.nanoTime() % 1000000);
        Session.init(BackendServer.TYPES.get("signup").apply(form).toString());
        memberId = Session.Data.MemberId.get();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DoraTypes.botEnabled = true;
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void signOut() {
        Session.clear();
    }

    /** Opens Dora as the home's Dora card does: a result expected, the passenger's place as pickup. */
    private DoraAssistantActivity open(Intent extras) throws InterruptedException {
        Intent intent = new Intent(app, DoraAssistantActivity.class)
                .putExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, true)
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_ADDRESS, "Umayyad Square")
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_LATITUDE, "33.5130")
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_LONGITUDE, "36.2900");
        if (extras != null) {
            intent.putExtras(extras);
        }
        controller = Robolectric.buildActivity(DoraAssistantActivity.class, intent).setup();
        dora = controller.get();
        return dora;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id.doraBubbleTime) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts the chat shows, in order. */
    private List<String> chat() {
        List<String> texts = new ArrayList<>();
        collect(dora.findViewById(R.id.doraMessagesArea), texts);
        return texts;
    }

    private boolean chatHas(String part) {
        for (String text : chat()) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private boolean await(String part) throws InterruptedException {
        return AppTestSupport.await(() -> chatHas(part));
    }

    private void send(String text) {
        ((EditText) dora.findViewById(R.id.doraInput)).setText(text);
        dora.findViewById(R.id.doraSendButton).performClick();
    }

    private Button button(String label) {
        List<Button> found = new ArrayList<>();
        findButtons(dora.findViewById(android.R.id.content), label, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void findButtons(View view, String label, List<Button> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button && view.isEnabled() && ((Button) view).getText().toString().equals(label)) {
            found.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findButtons(((ViewGroup) view).getChildAt(i), label, found);
            }
        }
    }

    private void tap(String label) throws InterruptedException {
        assertTrue("no button " + label + " in " + chat(), AppTestSupport.await(() -> button(label) != null));
        button(label).performClick();
    }

    /** Seeds a conversation as the chat request would, returning its id. */
    private long seedConversation(String... userTexts) {
        long id = 0;
        for (String text : userTexts) {
            HashMap<String, String> params = new HashMap<>();
            params.put("iUserId", memberId);
            params.put("conversation_id", String.valueOf(id));
            params.put("message", text);
            id = BackendServer.TYPES.get("doraAiChat").apply(params).get("conversation_id").getAsLong();
        }
        return id;
    }

    @Test
    public void d1_opensWithWelcomeOrRestoredHistoryAndClosesWhenTheBotIsOff() throws Exception {
        open(null);
        assertTrue(chat().toString(), await("أهلاً Sami"));
        assertTrue(chatHas("رحلاتي السابقة"));

        seedConversation("hello there", "what now");
        open(null);
        assertTrue(await("what now"));
        List<String> texts = chat();
        assertTrue(texts.toString(), texts.get(0).equals("hello there") && texts.get(2).equals("what now"));
        assertFalse(chatHas("أهلاً Sami"));

        DoraTypes.botEnabled = false;
        open(null);
        assertTrue(AppTestSupport.await(dora::isFinishing));
        assertEquals("Dora is off for maintenance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d2_freeChatKeepsTheConversationAndAFailurePutsTheTextBack() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("what is the weather");
        assertTrue(chat().toString(), await("رسالتك رقم 1"));
        assertTrue(chatHas("what is the weather"));
        send("and tomorrow");
        assertTrue(chat().toString(), await("رسالتك رقم 2"));

        JsonObject member = BackendServer.members.remove(memberId);
        send("are you there");
        assertTrue(await("LBL_SESSION_TIME_OUT"));
        assertEquals("are you there", ((EditText) dora.findViewById(R.id.doraInput)).getText().toString());
        BackendServer.members.put(memberId, member);
    }

    @Test
    public void d3_chipsQuickPromptsAndDirectChat() throws Exception {
        open(null);
        tap("محادثة مباشرة مع Dora");
        assertTrue(await("أكيد، احكيلي"));
        send("hello");
        tap("طلب رحلة");
        AppTestSupport.await(() -> false);
        System.out.println("D3 " + chat());
    }

    private String card() {
        List<String> texts = new ArrayList<>();
        collect(dora.findViewById(R.id.doraTripPreviewCard), texts);
        return String.join("|", texts);
    }

    private boolean cardShows(String part) throws InterruptedException {
        return AppTestSupport.await(() -> card().contains(part));
    }

    /** The vehicle card (in the summary's strip) that shows this name. */
    private View vehicleCard(String name) {
        ViewGroup strip = dora.findViewById(R.id.doraTripPreviewVehicleChoices);
        for (int i = 0; i < strip.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(strip.getChildAt(i), texts);
            if (texts.contains(name)) {
                return strip.getChildAt(i);
            }
        }
        return null;
    }

    /** Asks for a ride by the welcome chip and names the destination; the service choices follow. */
    private void askRideTo(String destination) throws InterruptedException {
        open(null);
        tap("طلب رحلة");
        assertTrue(await("لوين بدك تروح؟"));
        send(destination);
    }

    private void rideTo(String destination) throws InterruptedException {
        askRideTo(destination);
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("تأكيد الطلب"));
    }

    @Test
    public void d9_timeWordsScheduleTheRideWithinTheAllowedWindow() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 20);
        tomorrow.set(Calendar.MINUTE, 15);
        String when = new SimpleDateFormat("EEEE d MMMM، h:mm", new Locale("ar")).format(tomorrow.getTime()) + " مساءً";
        open(null);
        send("بدي رحلة بكرا الساعة 8 وربع المسا الى Malki");
        assertTrue(chat().toString(), await("تمام، بدك الرحلة " + when + "؟"));
        tap("إي، ثبتي الموعد");
        assertTrue(await("ثبتتلك الموعد: " + when));
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("الموعد: " + when));

        // The latest booking setting counts minutes: 600 puts tomorrow evening out of the window.
        SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", "600"));
        try {
            open(null);
            send("بدي رحلة بكرا الساعة 8 المسا الى Malki");
            assertTrue(chat().toString(), await("هالوقت مو ضمن مدة الحجز المسموحة"));
            tap("اليوم");
            assertTrue(chat().toString(), await("بدك ياها الصبح ولا المسا؟"));
        } finally {
            SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", "4320"));
        }
    }

    @Test
    public void d5_rideRequestSearchesPlacesNearestFirstThenRoutesAndQuotes() throws Exception {
        askRideTo("Old Damascus");
        assertTrue(chat().toString(), await("Al-Hamidiyah Souq"));
        String shown = chat().toString();
        assertTrue(shown, shown.contains("1. Al-Hamidiyah Souq") && shown.contains("2. Bab Touma"));
        send("2");
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("Bab Touma"));
        assertTrue(card(), card().contains("Economy") && card().contains("Comfort"));
        assertTrue(card(), card().contains("الانطلاق: Umayyad Square"));
    }

    @Test
    public void d6_pickingAnotherVehicleUpdatesTheSummary() throws Exception {
        rideTo("Malki");
        assertTrue(card(), card().contains("المركبة: Economy"));
        View comfort = vehicleCard("Comfort");
        List<String> texts = new ArrayList<>();
        collect(comfort, texts);
        comfort.performClick();
        assertTrue(card(), card().contains("المركبة: Comfort"));
        assertTrue(card(), card().contains("السعر: " + texts.get(texts.size() - 1)));
        assertTrue(dora.findViewById(R.id.doraTripPreviewButton).isEnabled());
    }

    @Test
    public void d7_confirmIsADryRunAndAStaleQuoteIsRefreshedFirst() throws Exception {
        rideTo("Malki");
        String price = dora.rideDraft.estimatedPrice;
        dora.rideDraft.quoteCreatedAt -= 3 * 60 * 1000;
        dora.findViewById(R.id.doraTripPreviewButton).performClick();
        assertTrue(chat().toString(), await("السعر بحاجة تحديث"));
        assertTrue(AppTestSupport.await(() -> dora.findViewById(R.id.doraTripPreviewButton).isEnabled()));
        assertTrue(card(), card().contains("السعر: " + price));

        dora.findViewById(R.id.doraTripPreviewButton).performClick();
        assertTrue(chat().toString(), await("الإرسال الحقيقي ما زال مقفولاً"));
        assertFalse(dora.isFinishing());
        assertFalse(dora.findViewById(R.id.doraTripPreviewButton).isEnabled());
    }

    @Test
    public void d8_theDraftCanBeEditedOrCancelled() throws Exception {
        rideTo("Malki");
        send("غير الوجهة الى Bab Touma");
        assertTrue(chat().toString(), cardShows("الوجهة: Bab Touma"));

        send("الغي الرحلة");
        assertTrue(await("تم إلغاء مسودة الرحلة فقط."));
        assertEquals(View.GONE, dora.findViewById(R.id.doraTripPreviewCard).getVisibility());
    }
}
