/*
 * Tests the place picker and the delivery form against the server started once per class, signing
 * a member in before each test and out after it. pick drives a picker built from a given intent to
 * its OK result and returns the result intent. summary presses continue on the delivery form and
 * returns the next activity it started. The delivery test joins these together by feeding each
 * returned intent back to the form with receiveResult, as the system would when a started screen
 * finishes.
 */
package com.zenmevel.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.beltavex.DoraDeliverySummaryActivity;
import com.beltavex.RideDeliveryActivity;
import com.beltavex.SearchPickupLocationActivity;
import com.session.Session;
import com.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerDeliveryTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The server is only started here; each test signs its own member in.
        BackendServer.start();
    }

    /** A signed-in member with English labels. */
    @Before
    public void signIn() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vLang", "EN");
        // Seeds the session with the label set that the server's changelanguagelabel handler
        // builds for vLang EN, so the screens read English labels.
        Session.init(BackendServer.TYPES.get("changelanguagelabel").apply(params).toString());
        AppTestSupport.signUp("Lina", "Haddad");
    }

    @After
    public void signOut() {
        Session.clear();
    }

    static SearchPickupLocationActivity picker(Intent intent) {
        // Built with setup, so the picker runs from create through resume with the given intent's
        // extras.
        return Robolectric.buildActivity(SearchPickupLocationActivity.class, intent).setup().get();
    }

    /** Runs the picker the intent opens: types the query, taps the first row, returns the result it finished with. */
    static Intent pick(Intent intent, String query) throws InterruptedException {
        SearchPickupLocationActivity picker = picker(intent);
        // The text is set as the typed query; the first suggestion row appears only once results
        // arrive, hence the wait.
        picker.binding.searchTxt.setText(query);
        assertTrue(AppTestSupport.await(() -> picker.binding.doraSuggestionOne.getVisibility() == View.VISIBLE));
        picker.binding.doraSuggestionOne.performClick();
        // Clicking the row finishes the picker. The wait ends once finishing is set, and the
        // result must be OK before its intent is returned.
        assertTrue(AppTestSupport.await(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void pickedPlaceComesBackAndIsSavedAsHome() throws Exception {
        // Opened as the home picker, the chosen place comes back as address and coordinate strings
        // and is also stored under the home address key.
        Intent place = pick(new Intent().putExtra("isHome", "true"), "Malki");
        assertEquals("Malki, Damascus", place.getStringExtra("Address"));
        assertEquals("33.521", place.getStringExtra("Latitude"));
        assertEquals("36.279", place.getStringExtra("Longitude"));
        assertEquals("Malki, Damascus", StorageUtils.get("userHomeLocationAddress"));
        // The saved home is offered the next time.
        SearchPickupLocationActivity next = picker(new Intent().putExtra("isDestLoc", "true"));
        assertEquals(View.VISIBLE, next.binding.doraHomeCard.getVisibility());
    }

    @Test
    public void aOneLetterQueryShowsNoRowsAndBackCancels() throws Exception {
        // An initial query in the intent fills the suggestions by itself, so the area becomes
        // visible without typing.
        SearchPickupLocationActivity picker = picker(new Intent().putExtra("DORA_INITIAL_QUERY", "Mezzeh"));
        assertTrue(AppTestSupport.await(() -> picker.binding.doraSuggestedArea.getVisibility() == View.VISIBLE));
        picker.binding.searchTxt.setText("M");
        // 300 ms of main-looper time lets the picker act on the one-letter text before the area is
        // checked.
        AppTestSupport.idleFor(300);
        assertEquals(View.GONE, picker.binding.doraSuggestedArea.getVisibility());
        // Back goes through the dispatcher as a system back would, and the picker finishes with a
        // cancelled result.
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /** Taps continue on a filled form; returns the summary it opens once the route and the fare are in. */
    static Intent summary(RideDeliveryActivity form) throws InterruptedException {
        form.findViewById(R.id.deliveryContinueBtn).performClick();
        // peek leaves the intent queued for getNextStartedActivity to take, so a later call sees
        // only intents started after it.
        assertTrue(AppTestSupport.await(() -> shadowOf(form).peekNextStartedActivity() != null));
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void deliveryFormOpensTheSummaryAndActsOnItsOutcomes() throws Exception {
        Intent open = new Intent().putExtra("dora_home_service_category", "delivery").putExtra("dora_home_service_title", "Delivery")
                .putExtra("pickupAddress", "Umayyad Square").putExtra("pickupLatitude", "33.5130").putExtra("pickupLongitude", "36.2900");
        // The form opens with the delivery category and a pickup given as strings.
        RideDeliveryActivity form = Robolectric.buildActivity(RideDeliveryActivity.class, open).setup().get();
        // Clicking the destination field starts the picker, flagged as a destination pick.
        form.destinationTxt.performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals("true", picker.getStringExtra("isDestLoc"));
        // The picker is run with the form's own intent, and its result is handed back as the
        // system would on finish.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, pick(picker, "Malki"));
        form.receiverNameBox.setText("Rami");
        form.packageTypeBox.setText("Documents");
        // With no receiver mobile, continue sets an error on that box and starts nothing.
        form.findViewById(R.id.deliveryContinueBtn).performClick();
        assertTrue(form.receiverMobileBox.getError() != null);
        assertNull(shadowOf(form).getNextStartedActivity());

        form.receiverMobileBox.setText("0933111222");
        Intent summary = summary(form);
        assertEquals(DoraDeliverySummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("Malki, Damascus", summary.getStringExtra("destinationAddress"));
        // The pickup latitude, passed in as the string 33.5130, reaches the summary as the double
        // 33.513.
        assertEquals(33.513, summary.getDoubleExtra("pickupLatitude", 0), 1e-9);
        assertEquals(2, summary.getDoubleArrayExtra("routeLatitudes").length);
        // The route, distance, vehicle and fare must be filled. The fare is digits and dots, a
        // space, then three capitals, as in 12.5 ABC.
        assertTrue(Double.parseDouble(summary.getStringExtra("distance")) > 0);
        assertEquals("Motorbike", summary.getStringExtra("vehicleName"));
        assertTrue(summary.getStringExtra("fare").matches("[0-9.]+ [A-Z]{3}"));

        // The summary's own back returns to the form with its fields kept.
        DoraDeliverySummaryActivity shown = Robolectric.buildActivity(DoraDeliverySummaryActivity.class, summary).setup().get();
        // The wait holds until the summary's map field is set, before back is pressed.
        assertTrue(AppTestSupport.await(() -> shown.map != null));
        shown.findViewById(R.id.ddSummaryBack).performClick();
        // The summary's result code and intent are handed back to the form, which must stay open
        // with its entered fields.
        shadowOf(form).receiveResult(summary, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        assertFalse(form.isFinishing());
        assertEquals("Rami", form.receiverNameBox.getText().toString());
        assertEquals("Malki, Damascus", form.destinationTxt.getText().toString());

        // Confirming stays a dry run and says so; editing the pickup goes back to the picker.
        shadowOf(form).receiveResult(summary(form), Activity.RESULT_OK, new Intent().putExtra("doraDeliveryConfirmed", true));
        assertTrue(AppTestSupport.dialogShows("Your delivery request was checked. Sending requests is still locked in this test phase."));
        // Each summary call presses continue again, so each outcome is fed back against a freshly
        // started summary intent.
        shadowOf(form).receiveResult(summary(form), Activity.RESULT_OK, new Intent().putExtra("editPickup", true));
        assertEquals("true", shadowOf(form).getNextStartedActivity().getStringExtra("isPickUpLoc"));
    }
}
