/*
 * Robolectric tests that drive DoraAssistantActivity through its real views against BackendServer,
 * which is started once for the class. Each test signs a member in, grants fine location, turns
 * the bot on, and then calls open() or a ride helper that builds on it. Those helpers set the
 * shared controller and dora fields that every view helper reads, so open() must run before any of
 * them. The view helpers walk the view tree for chat texts, chips and the trip summary card, and
 * each check polls through AppTestSupport.await because replies arrive asynchronously.
 */
package com.zenmevel.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beltavex.DoraAssistantActivity;
import com.beltavex.DoraRealtimeVoiceActivity;
import com.beltavex.HistoryDetailActivity;
import com.beltavex.SearchPickupLocationActivity;
import com.beltavex.UberXHomeActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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

    /**
     * The Robolectric application, used to build intents and to reach the shadowed location
     * manager and content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each signIn() and used as the key for BackendServer.members and
     * DoraTypes.conversations, and as the user id in seeded chat requests.
     */
    private String memberId;
    /**
     * Replaced on every open(), so a test that opens the activity twice checks only the latest
     * instance. recreate() also goes through this controller.
     */
    private ActivityController<DoraAssistantActivity> controller;
    /**
     * Read by every view helper. It must be read again from the controller after recreate(),
     * because the old instance is gone.
     */
    private DoraAssistantActivity dora;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Runs once before all tests. Each test then relies on the member data it holds and
        // changes only what it puts back.
        BackendServer.start();
    }

    /** The seeded member, Sami Nasser, with its trips. */
    @Before
    public void signIn() throws Exception {
        // The returned id ties the later backend lookups and seeded conversations to this
        // signed-in member.
        memberId = AppTestSupport.signIn();
        // Granting fine location and enabling the location service let the activity's own location
        // step run, as d5_withoutAPickupTheCurrentLocationIsTakenFirst needs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Reset to true before each test, because d1 turns the bot off and a later test would
        // otherwise see the activity close at once.
        DoraTypes.botEnabled = true;
    }

    @After
    public void signOut() {
        // Clears the session so the next test's sign-in starts from an empty state.
        Session.clear();
    }

    /** Opens Dora as the home's Dora card does: a result expected, the passenger's place as pickup. */
    private DoraAssistantActivity open(Intent extras) throws InterruptedException {
        // The pickup coordinates are passed as strings, not doubles, alongside the address shown
        // in the summary's pickup line.
        Intent intent = new Intent(app, DoraAssistantActivity.class)
                .putExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, true)
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_ADDRESS, "Umayyad Square")
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_LATITUDE, "33.5130")
                .putExtra(DoraAssistantActivity.EXTRA_PICKUP_LONGITUDE, "36.2900");
        // Caller extras are merged last, so a key such as EXTRA_PICKUP_ADDRESS replaces the
        // default. For example, an empty string there makes the summary fall back to the
        // current-location label.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume, so its first chat request
        // starts before open() returns.
        controller = Robolectric.buildActivity(DoraAssistantActivity.class, intent).setup();
        dora = controller.get();
        return dora;
    }

    /**
     * Depth-first, pre-order walk, so texts come out in screen order. A hidden view drops its
     * whole subtree, and the bubble timestamp is skipped so that comparisons and indexes do not
     * depend on the clock.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id.doraBubbleTime) {
            return;
        }
        // Empty text views are skipped, so an empty input or label adds no blank entries that
        // would shift indexes such as texts.get(2).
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
        // Only the messages area is read, so chips' labels inside it count but the input box and
        // the summary card do not.
        collect(dora.findViewById(R.id.doraMessagesArea), texts);
        return texts;
    }

    /**
     * Matches substrings, so a check for a greeting prefix succeeds whatever follows it in the
     * same bubble.
     */
    private boolean chatHas(String part) {
        for (String text : chat()) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private boolean await(String part) throws InterruptedException {
        // Polls the chat until the text appears or AppTestSupport's wait ends, and returns false
        // on timeout so callers can assert with a message.
        return AppTestSupport.await(() -> chatHas(part));
    }

    /**
     * Sets the text and clicks send synchronously. Sending an empty string, as the photo test
     * does, leaves it to the activity to supply a default question.
     */
    private void send(String text) {
        ((EditText) dora.findViewById(R.id.doraInput)).setText(text);
        dora.findViewById(R.id.doraSendButton).performClick();
    }

    private Button button(String label) {
        List<Button> found = new ArrayList<>();
        // Searches the whole content view, so chips in the options panel count as well as those in
        // the chat.
        findButtons(dora.findViewById(android.R.id.content), label, found);
        // The last match is returned because the walk is in screen order. When an older bubble
        // still shows the same label, the newest chip wins.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void findButtons(View view, String label, List<Button> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Disabled buttons are ignored, so a chip that was already used and greyed out cannot be
        // matched.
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
        // Waits for the chip before clicking, and puts the current chat into the failure message.
        // The second button() call is needed because the lambda's result is not kept.
        assertTrue("no button " + label + " in " + chat(), AppTestSupport.await(() -> button(label) != null));
        button(label).performClick();
    }

    /** Seeds a conversation as the chat request would, returning its id. */
    private long seedConversation(String... userTexts) {
        // Starts with conversation id 0 and passes each returned id into the next call, so all
        // texts join one conversation. For two texts, the first call sends "0" and gets a new id
        // N, and the second sends N and gets N back.
        long id = 0;
        for (String text : userTexts) {
            HashMap<String, String> params = new HashMap<>();
            params.put("iUserId", memberId);
            params.put("conversation_id", String.valueOf(id));
            params.put("message", text);
            // Calls the backend's chat handler directly, without the activity, so opening the
            // activity afterwards has a saved conversation to restore.
            id = BackendServer.TYPES.get("doraAiChat").apply(params).get("conversation_id").getAsLong();
        }
        return id;
    }

    @Test
    public void d1_opensWithWelcomeOrRestoredHistoryAndClosesWhenTheBotIsOff() throws Exception {
        open(null);
        // With no saved conversation, the first open shows the welcome greeting with the member's
        // first name and the welcome chips.
        assertTrue(chat().toString(), await("أهلاً Sami"));
        assertTrue(chatHas("رحلاتي السابقة"));

        seedConversation("hello there", "what now");
        open(null);
        assertTrue(await("what now"));
        List<String> texts = chat();
        // User messages and replies alternate, so the second seeded user text sits at index 2 and
        // the reply to the first sits at index 1.
        assertTrue(texts.toString(), texts.get(0).equals("hello there") && texts.get(2).equals("what now"));
        // A restored history replaces the welcome, so the greeting must not appear.
        assertFalse(chatHas("أهلاً Sami"));

        DoraTypes.botEnabled = false;
        open(null);
        // With the bot off, the activity finishes by itself and reports the backend's maintenance
        // text in a toast.
        assertTrue(AppTestSupport.await(dora::isFinishing));
        assertEquals("Dora is off for maintenance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d2_freeChatKeepsTheConversationAndAFailurePutsTheTextBack() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("what is the weather");
        // The backend's replies count the messages in the conversation, so the second reply shows
        // number 2 only if the conversation id was kept between sends.
        assertTrue(chat().toString(), await("رسالتك رقم 1"));
        assertTrue(chatHas("what is the weather"));
        send("and tomorrow");
        assertTrue(chat().toString(), await("رسالتك رقم 2"));

        // Removing the member makes the next chat request fail as an ended session. The member is
        // put back afterwards so later requests find it again.
        JsonObject member = BackendServer.members.remove(memberId);
        send("are you there");
        assertTrue(await("Your session has ended. Please sign in again."));
        // On failure the unsent text goes back into the input box so the user can retry it.
        assertEquals("are you there", ((EditText) dora.findViewById(R.id.doraInput)).getText().toString());
        BackendServer.members.put(memberId, member);
    }

    @Test
    public void d3_directChatThenServerChipsActOrAreSentAsText() throws Exception {
        open(null);
        // Choosing direct chat with Dora switches from the welcome flow to server replies. The
        // chips tapped next come from the server's reply.
        tap("محادثة مباشرة مع Dora");
        assertTrue(await("أكيد، احكيلي"));
        send("hello");
        tap("طلب رحلة");
        assertTrue(chat().toString(), await("لوين بدك تروح؟"));

        // A chip without an action is sent as the user's text: the member's past trips open the bookings.
        AppTestSupport.signIn();
        open(null);
        tap("محادثة مباشرة مع Dora");
        send("hello");
        tap("رحلاتي السابقة");
        // The bookings action is returned to the caller instead of being handled inside the chat.
        assertEquals("open_bookings", finishedWith().getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION));
    }

    private String card() {
        List<String> texts = new ArrayList<>();
        // Reads the summary card rather than the chat, joined with "|" so one contains() can match
        // any single line.
        collect(dora.findViewById(R.id.doraTripPreviewCard), texts);
        return String.join("|", texts);
    }

    private boolean cardShows(String part) throws InterruptedException {
        return AppTestSupport.await(() -> card().contains(part));
    }

    /** The vehicle card (in the summary's strip) that shows this name. */
    private View vehicleCard(String name) {
        // Each child of the strip is one vehicle card. A card matches only when one of its texts
        // equals the name exactly, because List.contains compares whole strings.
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
        // The default pickup from open() is kept.
        askRideTo(destination, null);
    }

    private void askRideTo(String destination, Intent extras) throws InterruptedException {
        // The welcome chip starts the ride flow, and once the destination question has shown, the
        // typed destination answers it.
        open(extras);
        tap("طلب رحلة");
        assertTrue(await("لوين بدك تروح؟"));
        send(destination);
    }

    private void rideTo(String destination) throws InterruptedException {
        askRideTo(destination);
        // The regular-car service chip leads to the vehicle cards, and the summary is ready only
        // once its confirm label shows.
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("تأكيد الطلب"));
    }

    @Test
    public void d9_timeWordsScheduleTheRideWithinTheAllowedWindow() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 20);
        tomorrow.set(Calendar.MINUTE, 15);
        // Tomorrow at 20:15 in the Arabic locale with the 12-hour "h:mm" pattern prints as 8:15.
        // The pattern has no am/pm field, so the evening word is appended by hand to match the
        // activity's text.
        String when = new SimpleDateFormat("EEEE d MMMM، h:mm", new Locale("ar")).format(tomorrow.getTime()) + " مساءً";
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("بدي رحلة بكرا الساعة 8 وربع المسا الى Malki");
        assertTrue(chat().toString(), await("تمام، بدك الرحلة " + when + "؟"));
        // Declining the proposed time makes the activity ask for the time again while keeping the
        // date and destination.
        tap("لا، بدي عدّل الوقت");
        // The offered "quarter to" phrasing and a clock time.
        SimpleDateFormat format = new SimpleDateFormat("EEEE d MMMM، h:mm", new Locale("ar"));
        // A clone, so that tomorrow still holds 20:15 for the strings and the window arithmetic
        // below.
        Calendar other = (Calendar) tomorrow.clone();
        // "quarter to 9" in the evening resolves to 20:45, which h:mm prints as 8:45.
        other.set(Calendar.MINUTE, 45);
        send("9 إلا ربع");
        assertTrue(chat().toString(), await("تمام، بدك الرحلة " + format.format(other.getTime()) + " مساءً؟"));
        tap("لا، بدي عدّل الوقت");
        // A bare clock time "9:10" is taken as 21:10 here, printed as 9:10 with the evening
        // suffix.
        other.set(Calendar.HOUR_OF_DAY, 21);
        other.set(Calendar.MINUTE, 10);
        send("9:10");
        assertTrue(chat().toString(), await("تمام، بدك الرحلة " + format.format(other.getTime()) + " مساءً؟"));
        tap("لا، بدي عدّل الوقت");
        send("8 ونص");
        // The minute is set to 30 only long enough to format the changed time, then set back to 15
        // for the window calculation.
        tomorrow.set(Calendar.MINUTE, 30);
        String changed = new SimpleDateFormat("EEEE d MMMM، h:mm", new Locale("ar")).format(tomorrow.getTime()) + " مساءً";
        tomorrow.set(Calendar.MINUTE, 15);
        assertTrue(chat().toString(), await("تمام، بدك الرحلة " + changed + "؟"));
        tap("إي، ثبتي الموعد");
        // Confirming keeps the changed time, and the same text must then show in the summary's
        // appointment line.
        assertTrue(await("ثبتتلك الموعد: " + changed));
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("الموعد: " + changed));

        // The latest booking setting counts minutes: one hour past tomorrow's ride puts the day
        // after out of the window, and picking tomorrow again keeps the time.
        long minutes = (tomorrow.getTimeInMillis() - System.currentTimeMillis()) / 60000 + 60;
        // The setting is given in minutes. For example, if it is 10:00 now, tomorrow at 20:15 is
        // 2055 minutes away, so the limit is 2115, and the day after at 20:15 (3495 minutes) falls
        // outside it.
        SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", String.valueOf(minutes)));
        try {
            open(null);
            assertTrue(await("أهلاً Sami"));
            send("بدي رحلة بعد بكرا الساعة 8 وربع المسا الى Malki");
            assertTrue(chat().toString(), await("هالوقت مو ضمن مدة الحجز المسموحة"));
            // Choosing tomorrow from the out-of-window reply keeps the typed 8:15 evening time, so
            // the proposal equals the earlier when text.
            tap("بكرا");
            assertTrue(chat().toString(), await("تمام، بدك الرحلة " + when + "؟"));
        } finally {
            // Restored in finally so that later tests get this value even when an assertion above
            // fails.
            SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", "4320"));
        }
    }

    @Test
    public void d5_anUnavailableMotorcycleWaitsForTheReply() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("بدي موتور الى Malki");
        // The motorcycle is not available in this open() because no motor extra was passed.
        assertTrue(chat().toString(), await("الموتور مو متوفر حالياً"));
        // The reply is taken, not dropped while a progress hint stays up.
        send("تمام");
        // The reply is echoed in guillemets, which shows it reached the server rather than being
        // swallowed while the activity waited.
        assertTrue(chat().toString(), await("«تمام»"));
    }

    @Test
    public void d5_rideRequestSearchesPlacesNearestFirstThenRoutesAndQuotes() throws Exception {
        // The request is typed, and so is the choice among the addresses.
        open(new Intent().putExtra("dora_has_taxi_bid", true).putExtra("dora_has_motor_ride", true));
        assertTrue(await("أهلاً Sami"));
        send("بدي رحلة الى Old Damascus");
        assertTrue(chat().toString(), await("Al-Hamidiyah Souq"));
        String shown = chat().toString();
        // Several places match one name, so they are listed with numbers, and the test expects
        // this order.
        assertTrue(shown, shown.contains("1. Al-Hamidiyah Souq") && shown.contains("2. Bab Touma"));
        // Typing a number picks the matching entry from the last list.
        send("2");
        assertTrue(AppTestSupport.await(() -> button("طلب سيارة مفاوضة") != null && button("طلب ميتور لرحلة") != null));
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("Bab Touma"));
        assertTrue(card(), card().contains("Economy") && card().contains("Comfort"));
        // The pickup line keeps the place passed by open(), not a newly located one.
        assertTrue(card(), card().contains("الانطلاق: Umayyad Square"));
    }

    @Test
    public void d5_typedRequestsRetryAMissedDestinationAndRestartOverAnOpenDraft() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("بدي رحلة الى Xyzzy");
        assertTrue(chat().toString(), await("ما قدرت أحدد الوجهة"));
        // After the destination is not found, this chip from the welcome set must not be on
        // screen, while the typed destination that follows is still taken.
        assertTrue("welcome chips stay", button("رحلتي الحالية") == null);
        send("Malki");
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("الوجهة: Malki"));
        // the app folds the letters it sends ("المزه"); the place search folds its names too
        send("بدي رحلة الى المزة");
        // A new typed request while a draft is open starts over, replacing the summary's
        // destination.
        assertTrue(chat().toString(), cardShows("الوجهة: المزة"));
    }

    @Test
    public void d5_aPickupWithoutAnAddressIsNamedAsTheCurrentLocation() throws Exception {
        askRideTo("Malki", new Intent().putExtra(DoraAssistantActivity.EXTRA_PICKUP_ADDRESS, ""));
        tap("طلب سيارة عادية");
        // With an empty pickup address and the default coordinates, the summary names the pickup
        // as the current location.
        assertTrue(chat().toString(), cardShows("الانطلاق: موقعي الحالي"));
    }

    @Test
    public void d5_withoutAPickupTheCurrentLocationIsTakenFirst() throws Exception {
        // No pickup extras are given, so the ride flow must first get a location fix before asking
        // for the destination.
        controller = Robolectric.buildActivity(DoraAssistantActivity.class, new Intent(app, DoraAssistantActivity.class)
                .putExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, true)).setup();
        dora = controller.get();
        tap("طلب رحلة");
        assertTrue(chat().toString(), await("عم أحدد موقعك الحالي"));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.5138);
        here.setLongitude(36.2765);
        here.setTime(System.currentTimeMillis());
        // Delivers the fix through the shadowed location manager, and the chat then confirms the
        // current location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        assertTrue(chat().toString(), await("تمام، حددت موقعك الحالي: موقعي الحالي"));
        send("Malki");
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("الوجهة: Malki"));
        // Checks the draft itself, not only the card, so the simulated latitude is what the ride
        // would use.
        assertEquals(33.5138, dora.rideDraft.pickupLatitude, 1e-9);
    }

    @Test
    public void d6_pickingAnotherVehicleUpdatesTheSummary() throws Exception {
        rideTo("Malki");
        assertTrue(card(), card().contains("المركبة: Economy"));
        View comfort = vehicleCard("Comfort");
        List<String> texts = new ArrayList<>();
        collect(comfort, texts);
        // The Comfort card's last text is its price, captured before the click so it can be
        // compared with the summary's price line.
        comfort.performClick();
        assertTrue(card(), card().contains("المركبة: Comfort"));
        assertTrue(card(), card().contains("السعر: " + texts.get(texts.size() - 1)));
        // The confirm button stays enabled after a vehicle change, which shows a quote is present
        // for it.
        assertTrue(dora.findViewById(R.id.doraTripPreviewButton).isEnabled());
    }

    @Test
    public void d7_confirmIsADryRunAndAStaleQuoteIsRefreshedFirst() throws Exception {
        rideTo("Malki");
        vehicleCard("Comfort").performClick();
        String price = dora.rideDraft.estimatedPrice;
        // Moves the quote three minutes into the past, so confirming first refreshes it instead of
        // confirming.
        dora.rideDraft.quoteCreatedAt -= 3 * 60 * 1000;
        dora.findViewById(R.id.doraTripPreviewButton).performClick();
        assertTrue(chat().toString(), await("السعر بحاجة تحديث"));
        assertTrue(AppTestSupport.await(() -> dora.findViewById(R.id.doraTripPreviewButton).isEnabled()));
        // After the refresh the chosen vehicle is kept, and the price equals the earlier one
        // because the backend quotes the same.
        assertTrue(card(), card().contains("المركبة: Comfort") && card().contains("السعر: " + price));

        dora.findViewById(R.id.doraTripPreviewButton).performClick();
        // The second press on a fresh quote only runs the dry run and reports that real sending is
        // locked.
        assertTrue(chat().toString(), await("الإرسال الحقيقي ما زال مقفولاً"));
        assertFalse(dora.isFinishing());
        // The activity stays open, and the button is disabled so the dry run cannot be repeated.
        assertFalse(dora.findViewById(R.id.doraTripPreviewButton).isEnabled());
    }

    @Test
    public void d8_theDraftCanBeEditedOrCancelled() throws Exception {
        rideTo("Malki");
        send("غير الوجهة الى Bab Touma");
        // An edit by text changes the open draft in place, and the card shows the new destination.
        assertTrue(chat().toString(), cardShows("الوجهة: Bab Touma"));

        send("الغي الرحلة");
        assertTrue(await("تم إلغاء مسودة الرحلة فقط."));
        // Cancelling removes only the draft, and the summary card is hidden rather than emptied.
        assertEquals(View.GONE, dora.findViewById(R.id.doraTripPreviewCard).getVisibility());
    }

    @Test
    public void d8_vehicleModeAndOfferChangesByTextReachTheSummary() throws Exception {
        askRideTo("Malki", new Intent().putExtra("dora_has_taxi_bid", true).putExtra("dora_has_motor_ride", true));
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("المركبة: Economy"));
        send("بدل السيارة بموتور");
        assertTrue(chat().toString(), cardShows("المركبة: Motor"));
        send("غير الطلب لمفاوضة");
        assertTrue(chat().toString(), await("قديش حابب تعرض"));
        // The bare number answers the offer question, and the summary switches its request type to
        // bid.
        send("6000");
        assertTrue(chat().toString(), cardShows("عرضك: 6000"));
        assertTrue(card(), card().contains("نوع الطلب: مفاوضة"));
    }

    private Intent finishedWith() throws InterruptedException {
        // Every returned action finishes the activity with RESULT_OK. The returned intent carries
        // the action under EXTRA_DORA_ACTION.
        assertTrue(chat().toString(), AppTestSupport.await(dora::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(dora).getResultCode());
        return shadowOf(dora).getResultIntent();
    }

    @Test
    public void d11_navigationRequestsReturnTheirActionToTheCaller() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("بدي شوف سجل المحفظة");
        // A typed request maps to a navigation action, is returned to the caller and closes the
        // chat.
        assertEquals("open_wallet_history", finishedWith().getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION));

        open(null);
        assertTrue(await("أهلاً Sami"));
        send("open my wallet please");
        assertEquals("open_wallet", finishedWith().getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION));

        // Opened without a result expected, the home is started with the action.
        open(new Intent().putExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, false));
        // Waits for the previous open's last message, which shows the conversation was restored
        // before sending.
        assertTrue(await("open my wallet please"));
        send("بدي مركز المساعدة");
        assertTrue(AppTestSupport.await(dora::isFinishing));
        Intent home = shadowOf(dora).getNextStartedActivity();
        assertEquals(UberXHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("open_help", home.getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION));
        // CLEAR_TOP makes the started home screen reuse the existing one in the task rather than
        // stacking a new copy.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void d12_aDeliveryRequestOpensTheMatchingHomeService() throws Exception {
        JSONArray catalog = new JSONArray()
                .put(new JSONObject().put("title", "Taxi").put("category", "ride"))
                .put(new JSONObject().put("title", "Express").put("subtitle", "Parcels").put("category", "delivery"));
        // The catalog passed in decides which home service a delivery request opens. Only the
        // entry whose category is delivery can match here.
        open(new Intent().putExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATALOG, catalog.toString()));
        assertTrue(await("أهلاً Sami"));
        send("بدي ابعت طرد لصاحبي");
        Intent result = finishedWith();
        assertTrue(chatHas("رح افتحلك خدمة التوصيل الفورية"));
        assertEquals("open_home_service", result.getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION));
        assertEquals("delivery", result.getStringExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATEGORY));
        // The title of the matched catalog entry is returned along with its category, so the
        // caller can open that exact card.
        assertEquals("Express", result.getStringExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_TITLE));
    }

    /** The seed's newest finished trip (Mezzeh → Malki, 11206 SYP) comes before its cancelled one. */
    @Test
    public void d13_lastTripDetailsSkipCancelledTripsAndCanOpenTheTrip() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("افتح تفاصيل اخر رحلة");
        assertTrue(chat().toString(), await("هاي تفاصيل آخر رحلة مكتملة"));
        // The fare breakdown comes from the trip's detail lines, written as bullets with the local
        // currency amount.
        assertTrue(chat().toString(), chatHas("• Time (15 min): ل.س 1560.00") && chatHas("• Total fare: ل.س 11206.00"));
        Intent details = shadowOf(dora).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), details.getComponent().getClassName());
        // The trip id goes to the details screen as a string extra.
        assertEquals("307", details.getStringExtra("iTripId"));
    }

    /** Against the seed's three earlier Economy rides (16614, 17446 and 9490 SYP). */
    @Test
    public void d14_lastFareIsComparedWithSimilarTrips() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("قارن سعر اخر رحلة مع رحلاتي");
        assertTrue(chat().toString(), await("قارنت آخر رحلة مع 3 رحلة"));
        // The average is (16614 + 17446 + 9490) / 3 = 43550 / 3 ≈ 14516.7. The last trip at 11206
        // is 3310.7 less, which is about 22.8% of that average.
        assertTrue(chat().toString(), chatHas("• متوسط الرحلات السابقة: 14516.7") && chatHas("أوفر بحوالي 22.8"));
    }

    @Test
    public void d15_newChatDeleteChatAndBack() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        // With no saved conversation, the history button shows a toast instead of the delete
        // dialog.
        dora.findViewById(R.id.doraHistoryButton).performClick();
        assertEquals("لا توجد محادثة محفوظة لحذفها", ShadowToast.getTextOfLatestToast());
        send("first question");
        // Back while the reply is on its way is held.
        dora.findViewById(R.id.doraBackButton).performClick();
        assertEquals("استني شوي لحتى يكتمل الرد", ShadowToast.getTextOfLatestToast());
        assertFalse(dora.isFinishing());
        assertTrue(await("«first question»"));

        // A new chat clears the screen and shows the welcome again. The next message starts a
        // second conversation whose count starts from 1.
        dora.findViewById(R.id.doraNewChatButton).performClick();
        assertFalse(chatHas("first question"));
        assertTrue(chatHas("أهلاً Sami"));
        send("second question");
        assertTrue(await("رسالتك رقم 1"));
        assertEquals(2, DoraTypes.conversations.get(memberId).size());

        dora.findViewById(R.id.doraHistoryButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog deletes the current conversation, leaving one stored for the
        // member, and the welcome is shown again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.await(() -> "تم حذف المحادثة".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, DoraTypes.conversations.get(memberId).size());
        assertTrue(chatHas("أهلاً Sami"));
    }

    @Test
    public void d15_backStepsTheRideFlowBackThenCloses() throws Exception {
        rideTo("Malki");
        // Back from the vehicle cards goes to the service choices.
        dora.findViewById(R.id.doraBackButton).performClick();
        assertTrue(AppTestSupport.await(() -> button("طلب سيارة عادية") != null));
        assertEquals(View.GONE, dora.optionsPanel.getVisibility());
        dora.findViewById(R.id.doraBackButton).performClick();
        assertTrue(chat().toString(), await("وين حابب تروح؟ قلي بس"));
        dora.findViewById(R.id.doraBackButton).performClick();
        // The pickup prompt is the earliest stage, and back from there finally closes the
        // activity.
        assertTrue(chatHas("اكتبلي اسم منطقة أو شارع الانطلاق."));
        assertFalse(dora.isFinishing());
        dora.findViewById(R.id.doraBackButton).performClick();
        assertTrue(dora.isFinishing());
    }

    @Test
    public void d16_serverStepsTakeThePickedPlaceAndChoicesToTheSummary() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("hello");
        // A server chip starts the map picker as a destination picker, and the picked place comes
        // back through the activity result.
        tap("اختيار الوجهة من الخريطة");
        Intent picker = shadowOf(dora).getNextStartedActivity();
        assertEquals(SearchPickupLocationActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("true", picker.getStringExtra("isDestLoc"));
        // PickerDeliveryTest.pick builds the picker's result intent for the named place.
        shadowOf(dora).receiveResult(picker, Activity.RESULT_OK, PickerDeliveryTest.pick(picker, "Malki"));
        assertTrue(await("شو وسيلة النقل؟"));
        // Steps offer only what the services allow: no motor, no bid here.
        assertTrue(button("موتور") == null);
        tap("سيارة");
        assertTrue(await("شو نوع الطلب؟"));
        assertTrue(button("مفاوضة") == null);
        tap("طلب عادي");
        assertTrue(chat().toString(), cardShows("الوجهة: Malki"));
        assertTrue(card(), card().contains("نوع الطلب: طلب عادي") && card().contains("Comfort"));
    }

    @Test
    public void d16_aPickupPickedOnTheMapIsTheSummarysPickup() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("hello");
        tap("اختيار الانطلاق من الخريطة");
        Intent picker = shadowOf(dora).getNextStartedActivity();
        assertEquals("true", picker.getStringExtra("isPickUpLoc"));
        // A place picked on the map replaces the default pickup from open(), and the typed
        // destination then completes the draft.
        shadowOf(dora).receiveResult(picker, Activity.RESULT_OK, PickerDeliveryTest.pick(picker, "Bab Touma"));
        send("Malki");
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("الانطلاق: Bab Touma"));
    }

    @Test
    public void d16_aTypedPickupIsTheSummarysPickup() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        send("hello");
        tap("اختيار الانطلاق من الخريطة");
        // A cancelled picker returns no data and leaves a chip for typing another place.
        shadowOf(dora).receiveResult(shadowOf(dora).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        tap("اختيار موقع آخر");
        send("Mezzeh 86");
        // The typed pickup matched more than one place, so a numbered list appears and "2" picks
        // the second entry.
        assertTrue(chat().toString(), await("2. "));
        send("2");
        assertTrue(chat().toString(), await("ثبتت الانطلاق: "));
        send("Malki");
        tap("طلب سيارة عادية");
        assertTrue(chat().toString(), cardShows("الانطلاق: Mezzeh 86"));
    }

    @Test
    public void d17_theRideSummarySurvivesRecreation() throws Exception {
        rideTo("Malki");
        vehicleCard("Comfort").performClick();
        String before = card();
        // The activity is destroyed and created again. The old instance is dropped, so dora must
        // be read again from the controller.
        controller.recreate();
        dora = controller.get();
        assertTrue(chat().toString(), cardShows("الوجهة: Malki"));
        // The card must come back identical, including the Comfort choice and its price.
        assertEquals(before, card());
        assertTrue(dora.findViewById(R.id.doraTripPreviewButton).isEnabled());
        // Both vehicle cards are restored in the strip, not just the selected one.
        assertEquals(2, ((ViewGroup) dora.findViewById(R.id.doraTripPreviewVehicleChoices)).getChildCount());
    }

    @Test
    public void d10_voiceScreenOpensForAResultAndItsToolCallsDriveTheRide() throws Exception {
        open(null);
        assertTrue(await("أهلاً Sami"));
        dora.findViewById(R.id.doraVoiceButton).performClick();
        Intent voice = shadowOf(dora).getNextStartedActivity();
        assertEquals(DoraRealtimeVoiceActivity.class.getName(), voice.getComponent().getClassName());
        // The voice screen is asked to return to the chat with a result, and it gets the current
        // pickup.
        assertTrue(voice.getBooleanExtra("dora_return_to_chat", false));
        assertEquals("Umayyad Square", voice.getStringExtra("dora_pickup_address"));

        shadowOf(dora).receiveResult(voice, Activity.RESULT_OK, new Intent().putExtra("dora_action",
                "prepare_ride\u001f{\"destination\":\"Malki\",\"transport\":\"car\"}"));
        assertTrue(chat().toString(), cardShows("الوجهة: Malki"));
        assertTrue(card(), card().contains("المركبة: Economy"));

        dora.findViewById(R.id.doraVoiceButton).performClick();
        voice = shadowOf(dora).getNextStartedActivity();
        // An action with no arguments is passed on to the caller just like a typed navigation
        // request.
        shadowOf(dora).receiveResult(voice, Activity.RESULT_OK, new Intent().putExtra("dora_action", "open_bookings"));
        assertEquals("open_bookings", finishedWith().getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION));
    }

    @Test
    public void d4_anAttachedPhotoIsScaledAndSentWithTheNextQuestion() throws Exception {
        // A 1920×1080 bitmap is encoded as PNG and registered at a content URI, so the activity
        // reads it as a picked image.
        Bitmap photo = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/photo/1");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        open(null);
        assertTrue(await("أهلاً Sami"));
        dora.findViewById(R.id.doraImageButton).performClick();
        Intent pick = shadowOf(dora).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(dora).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // After a photo is attached, the input hint changes to ask for a question about the image.
        assertEquals("اكتب سؤالك عن الصورة", ((EditText) dora.findViewById(R.id.doraInput)).getHint().toString());

        send("");
        // The photo goes with the next send, sized down to 960×540 (half of each side) and encoded
        // as JPEG.
        assertTrue(chat().toString(), await("وصلتني صورة image/jpeg 960×540"));
        // An empty send uses a default question about the image, which the reply echoes.
        assertTrue(chatHas("سؤالك: حلل هذه الصورة وساعدني باختصار"));
    }
}
