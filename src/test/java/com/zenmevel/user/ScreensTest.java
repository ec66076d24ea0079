package com.zenmevel.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beltavex.BecomeDriverActivity;
import com.beltavex.DoraDeliverySummaryActivity;
import com.beltavex.NotificationActivity;
import com.beltavex.RiderRewardsActivity;
import com.config.SafeConfigurations;
import com.session.Session;
import com.zalnevan.NotiFicationFragment;
import com.zenvitor.files.LiveChatNotificationHelper;
import com.zenvitor.files.NotificationReadState;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vLang", "EN");
        Session.init(BackendServer.TYPES.get("changelanguagelabel").apply(params).toString());
        AppTestSupport.signUp("Rana", "Khalil");
    }

    /**
     * Builds the summary's start intent; with null lats no route extras are added, and the
     * distance 2345 and duration 61 are expected to show as "2.3 km" and "2 min".
     */
    static Intent delivery(String fare, double[] lats, double[] lngs) {
        Intent intent = new Intent().putExtra("pickupAddress", "Baramkeh").putExtra("destinationAddress", "Mezzeh")
                .putExtra("vehicleName", "Motorbike").putExtra("receiverName", "Sami").putExtra("fare", fare)
                .putExtra("distance", "2345").putExtra("duration", "61")
                .putExtra("pickupLatitude", 33.5000).putExtra("pickupLongitude", 36.2800)
                .putExtra("destinationLatitude", 33.5100).putExtra("destinationLongitude", 36.2600);
        return lats == null ? intent : intent.putExtra("routeLatitudes", lats).putExtra("routeLongitudes", lngs);
    }

    static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void deliverySummaryAnimatesTheRouteAndReturnsTheConfirmation() throws Exception {
        DoraDeliverySummaryActivity act = Robolectric.buildActivity(DoraDeliverySummaryActivity.class,
                delivery("SYP 12,000", new double[]{33.502, 33.506}, new double[]{36.275, 36.268})).setup().get();
        // The map is set asynchronously, so the test waits for it before counting markers,
        // polylines and route points.
        assertTrue(AppTestSupport.await(() -> act.map != null));
        assertEquals("2 min  •  2.3 km", text(act, R.id.ddSummaryRouteMeta));
        assertEquals("Sami", text(act, R.id.ddSummaryReceiver));
        assertEquals(View.GONE, act.loadingView.getVisibility());
        assertEquals(3, act.map.markers.size());
        assertEquals(3, act.map.polylines.size());
        // The two given points plus the two ends make 4 route points.
        assertEquals(4, act.routePoints.size());

        // Half way through a pass the vehicle is half way along the middle of the three segments.
        assertTrue(act.markerAnimator != null);
        // Four points make three segments, and half a pass is the middle of the middle one,
        // between 33.502 and 33.506, so the latitude is 33.504.
        act.markerAnimator.setCurrentFraction(0.5f);
        assertEquals(33.504, act.vehicleMarker.getPosition().latitude, 1e-9);
        assertEquals(3, act.routePolyline.points.size());

        float zoom = act.map.getCameraPosition().zoom;
        act.findViewById(R.id.ddSummaryZoomIn).performClick();
        // Zoom in adds one level, capped at 20.
        assertEquals(Math.min(20f, zoom + 1), act.map.getCameraPosition().zoom, 0.001f);
        act.findViewById(R.id.ddSummaryMapExpand).performClick();
        // Expanding sets the map height to 400 dp in pixels, rounded by adding 0.5, and a
        // difference of one pixel is allowed.
        assertEquals((int) (400 * act.getResources().getDisplayMetrics().density + 0.5f), act.mapContainer.getLayoutParams().height, 1);

        // Confirm finishes with RESULT_OK and doraDeliveryConfirmed true in the result intent.
        act.findViewById(R.id.ddSummaryConfirm).performClick();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertTrue(shadowOf(act).getResultIntent().getBooleanExtra("doraDeliveryConfirmed", false));
    }

    @Test
    public void deliveryRouteDropsFarPointsAndWithoutFareOnlyRetryLeads() throws Exception {
        DoraDeliverySummaryActivity act = Robolectric.buildActivity(DoraDeliverySummaryActivity.class,
                delivery("", new double[]{33.503, 34.9}, new double[]{36.27, 36.9})).setup().get();
        // The point at 34.9, 36.9 is dropped while 33.503, 36.27 is kept, leaving 3 points with
        // the kept one at index 1.
        assertEquals(3, act.routePoints.size());
        assertEquals(33.503, act.routePoints.get(1).latitude, 1e-9);
        // With an empty fare, confirm is disabled and the retry control is shown.
        assertFalse(act.findViewById(R.id.ddSummaryConfirm).isEnabled());
        assertEquals(View.VISIBLE, act.findViewById(R.id.ddSummaryRetryFare).getVisibility());

        // Back leaves a result intent with backToDetails set to true.
        act.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(act).getResultIntent().getBooleanExtra("backToDetails", false));

        // With a pickup at 0, 0 and no route, there is nothing to draw: the error view shows and
        // routePoints stays empty.
        Intent noPlaces = delivery("1", null, null).putExtra("pickupLatitude", 0.0).putExtra("pickupLongitude", 0.0);
        DoraDeliverySummaryActivity failed = Robolectric.buildActivity(DoraDeliverySummaryActivity.class, noPlaces).setup().get();
        assertTrue(AppTestSupport.await(() -> failed.errorView.getVisibility() == View.VISIBLE));
        assertTrue(failed.routePoints.isEmpty());
    }

    /** The seeded member has six finished trips (its cancelled one does not count). */
    @Test
    public void riderRewardsCountCompletedTripsAgainstTheLevels() throws Exception {
        // Switches to the seeded member after the sign-up in @Before, because the rewards count
        // that member's trips.
        AppTestSupport.signIn();
        RiderRewardsActivity act = Robolectric.buildActivity(RiderRewardsActivity.class).setup().get();
        // Waits for the three level rows to load before reading the counts; 6 completed and 4
        // remaining add up to 10.
        assertTrue(AppTestSupport.await(() -> act.levelsContainer.getChildCount() == 3));
        assertEquals("6", act.completedTripsText.getText().toString());
        assertEquals("4", act.remainingTripsText.getText().toString());
        assertEquals("You have completed 6 trips", act.progressText.getText().toString());
        assertEquals("5000 ل.س", text(act.levelsContainer.getChildAt(0), R.id.rewardAmountText));
        // The first level row's status ends with ✓ and the second one's with ★.
        assertTrue(text(act.levelsContainer.getChildAt(0), R.id.rewardStatusText).endsWith("✓"));
        assertTrue(text(act.levelsContainer.getChildAt(1), R.id.rewardStatusText).endsWith("★"));
    }

    /**
     * The same lookup as text(Activity, int), but on a row view, for the rewards level rows.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void becomeDriverOpensWhatsAppWithTheDriverNumber() throws Exception {
        // The config the app loads as it starts; without a driver number the app's own one is used.
        assertTrue(AppTestSupport.await(() -> !SafeConfigurations.get("WHATSAPP_NUMBER_FOR_USER_APP").isEmpty()));
        SafeConfigurations.store(new JSONObject().put("WHATSAPP_NUMBER_FOR_DRIVER_APPLICATION", ""));
        BecomeDriverActivity act = Robolectric.buildActivity(BecomeDriverActivity.class).setup().get();
        assertEquals("Become a driver", text(act, R.id.driverPageTitle));
        act.findViewById(R.id.applyButton).performClick();
        // The apply button starts an ACTION_VIEW intent whose data is a wa.me link with the number
        // and a URL-encoded greeting.
        Intent open = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://wa.me/963944000901?text=Hello%2C%20I%20would%20like%20to%20join%20as%20a%20driver",
                open.getData().toString());

        // With the user app number also empty, no number is left, and a toast is shown instead of
        // opening a link.
        SafeConfigurations.store(new JSONObject().put("WHATSAPP_NUMBER_FOR_USER_APP", ""));
        act.findViewById(R.id.applyButton).performClick();
        assertEquals("Applications are not open right now", ShadowToast.getTextOfLatestToast());
    }

    // An incoming notification marks the list unread until the notifications screen
    // opens; the screen lists the live-chat replies, then the member's news and finished trips
    // (the seed's two and six), newest first, a trip not yet rated unread.
    @Test
    public void notificationsAreMarkedReadAndListed() throws Exception {
        AppTestSupport.signIn();
        // The unread mark is set before the screen exists, so opening the screen is what clears
        // it.
        NotificationReadState.markIncomingUnread(RuntimeEnvironment.getApplication());
        LiveChatNotificationHelper.saveItem(RuntimeEnvironment.getApplication(), "m1", "Your refund is on its way");

        NotificationActivity act = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Once the screen has opened, an empty date reports nothing unread, while a dated query
        // still reports unread.
        assertFalse(NotificationReadState.hasUnread(act, ""));
        assertTrue(NotificationReadState.hasUnread(act, "2026-12-16 10:00:00"));
        assertEquals("Notifications", text(act, R.id.titleTxt));
        NotiFicationFragment list = (NotiFicationFragment) act.getSupportFragmentManager().findFragmentById(R.id.notificationContainer);
        // One saved chat reply, the seed's two news items and its six trips make 1 + 2 + 6 = 9;
        // the list loads asynchronously, so the test waits for it.
        assertTrue(AppTestSupport.await(() -> list.items.size() == 9));
        assertEquals("Your refund is on its way", list.items.get(0).optString("tDescription"));
        assertEquals("Pay with your wallet", list.items.get(1).optString("vTitle"));
        // Index 2 is the first trip, after the reply and the two news items; it is the unrated one
        // and is marked Unread, while the next trip is Read.
        assertEquals("Mezzeh → Malki", list.items.get(2).optString("tDescription"));
        assertEquals("Unread", list.items.get(2).optString("eStatus"));
        assertEquals("Read", list.items.get(3).optString("eStatus"));
        // The adapter shows the same nine items that the fragment holds.
        assertEquals(9, list.binding.notificationRV.getAdapter().getItemCount());
    }
}
