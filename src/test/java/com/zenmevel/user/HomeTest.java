package com.zenmevel.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltavex.DoraAssistantActivity;
import com.beltavex.LauncherActivity;
import com.beltavex.MainActivity;
import com.beltavex.NotificationActivity;
import com.beltavex.RatingActivity;
import com.beltavex.RideDeliveryActivity;
import com.beltavex.UberXHomeActivity;
import com.google.gson.JsonObject;
import com.map.GeoMapLoader;
import com.map.Marker;
import com.service.handler.EventService;
import com.session.Session;
import com.zenvitor.files.NotificationReadState;
import com.zenvitor.files.OpenNoLocationView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stub.server.BackendServer;
import stub.server.BookingTypes;
import stub.server.HomeTypes;
import stub.server.SocketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The application whose location and connectivity services the tests shadow; each service
     * fetched from it again below is the one the home sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by signIn before each test; rateAllBut uses it to find this member's trips in the
     * booking seed.
     */
    private String memberId;
    /**
     * Assigned by startHomeAt and by the rating test; the Dora test calls newIntent on it, so in
     * that test it must hold the home built by startHomeAt.
     */
    private ActivityController<UberXHomeActivity> controller;

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
        SocketServer.start();
    }

    @AfterClass
    public static void stopSockets() throws Exception {
        AppTestSupport.stopSockets();
    }

    /** The seeded member; around its place (33.5138, 36.2765) the seed has cars 7, 8 and 9 (nearest first), a van and, far off, car 11. */
    @Before
    public void signIn() throws Exception {
        memberId = AppTestSupport.signIn();
        // Granting fine location and turning location on lets the fix simulated in startHomeAt
        // reach the home; the network test later turns location off to get the location notice.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    @After
    public void signOut() {
        // Clearing the session keeps one test's sign-in from carrying into the next.
        Session.clear();
    }

    /**
     * setup runs create, start and resume before the fix is sent. The call returns only once the
     * tracker's map exists, and the controller is kept for later intents.
     */
    private UberXHomeActivity startHomeAt(double lat, double lng) throws InterruptedException {
        controller = Robolectric.buildActivity(UberXHomeActivity.class).setup();
        UberXHomeActivity home = controller.get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time, so it is taken as a new position.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        AppTestSupport.await(() -> home.nearbyDriverTracker.map != null);
        return home;
    }

    /**
     * Titles come back in the map's marker order, so the ordered list comparisons below also check
     * that the nearest car comes first.
     */
    private static List<String> titles(GeoMapLoader.GeoMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.markers) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /**
     * Builds a LocationUpdate message with every value quoted as a string; LocTime decides whether
     * a message is newer than the last one applied to that driver.
     */
    private static String locationMsg(String driverId, double lat, double lng, long time) {
        return "{\"MsgType\":\"LocationUpdate\",\"iDriverId\":\"" + driverId + "\",\"vLatitude\":\"" + lat
                + "\",\"vLongitude\":\"" + lng + "\",\"LocTime\":\"" + time + "\"}";
    }

    @Test
    public void launcherOpensHomeWhichShowsNearbyCarsMovedByTheirChannels() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher starts the next screen on its own, so the test polls until a started
        // activity is recorded.
        assertTrue(AppTestSupport.await(() -> shadowOf(launcher).peekNextStartedActivity() != null));
        assertEquals(UberXHomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        UberXHomeActivity home = startHomeAt(33.5138, 36.2765);
        GeoMapLoader.GeoMap map = home.nearbyDriverTracker.map;
        // Of the five seeded vehicles, the van and the far car 11 are left out, so three markers
        // remain, with car 7 first.
        assertTrue(AppTestSupport.await(() -> map.markers.size() == 3));
        assertEquals("DriverId7", map.markers.get(0).getTitle());
        assertTrue(EventService.getInstance().subscribedChannels.contains("ONLINE_DRIVER_LOC_7"));

        // The socket stand-in moves the cars whose channels are followed; the move reaches the marker.
        Marker marker = map.markers.get(0);
        // Each round advances the main looper 100 ms and sleeps 20 ms of real time so socket
        // messages can arrive; the loop stops at the first change or after 300 rounds (30 s of
        // looper time).
        double lat = marker.getPosition().latitude, lng = marker.getPosition().longitude;
        for (int i = 0; i < 300 && marker.getPosition().latitude == lat && marker.getPosition().longitude == lng; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(marker.getPosition().latitude != lat || marker.getPosition().longitude != lng);
    }

    @Test
    public void cabListKeepsSupportedNearbyCarsAndDropsGoneOnes() throws Exception {
        UberXHomeActivity home = startHomeAt(33.5138, 36.2765);
        GeoMapLoader.GeoMap map = home.nearbyDriverTracker.map;
        assertTrue(AppTestSupport.await(() -> titles(map).equals(List.of("DriverId7", "DriverId8", "DriverId9"))));

        // Seed changes are made while holding the BackendServer class monitor, as every seed edit
        // in this file does.
        synchronized (BackendServer.class) {
            HomeTypes.drivers.remove("7");
        }
        // Reloading the list without car 7 removes its marker and drops its location channel from
        // the tracker's subscriptions.
        home.nearbyDriverTracker.loadAvailableCabs();
        assertTrue(AppTestSupport.await(() -> titles(map).equals(List.of("DriverId8", "DriverId9"))));
        assertFalse(home.nearbyDriverTracker.subscribedChannels.contains("ONLINE_DRIVER_LOC_7"));

        // A live location that spells a listed id in other letters moves that car, and the next
        // list keeps it on the map.
        JSONArray cabs;
        synchronized (BackendServer.class) {
            // Car 8 is re-keyed as D8. The list is then rebuilt from the seed's values; their
            // joined text forms a JSON array.
            JsonObject car = HomeTypes.drivers.remove("8");
            car.addProperty("iDriverId", "D8");
            HomeTypes.drivers.put("D8", car);
            cabs = new JSONArray(HomeTypes.drivers.values().toString());
        }
        home.nearbyDriverTracker.updateCabMarkers(cabs);
        // The message spells the id "d8", and its time is one hour ahead, so no socket-sent move
        // for that car can be newer.
        home.nearbyDriverTracker.onLocationMessage(locationMsg("d8", 33.52, 36.28, System.currentTimeMillis() + 3600000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A second update with the same list must keep the car that the live message moved.
        home.nearbyDriverTracker.updateCabMarkers(cabs);
        // The titles are the failure message, so a failing run shows what the map held.
        assertTrue(titles(map).toString(), titles(map).contains("DriverIdD8"));
    }

    @Test
    public void liveLocationsUnwrapNestedMessagesAndSkipStaleOrForeignOnes() throws Exception {
        UberXHomeActivity home = startHomeAt(33.5138, 36.2765);
        GeoMapLoader.GeoMap map = home.nearbyDriverTracker.map;
        assertTrue(AppTestSupport.await(() -> map.markers.size() == 3));
        Marker marker = map.markers.get(0);

        // Later than any move the socket stand-in sends meanwhile.
        long time = System.currentTimeMillis() + 3600000;
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("message", locationMsg("7", 33.53, 36.29, time + 20));
        home.nearbyDriverTracker.onLocationMessage(wrapped.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(33.53, marker.getPosition().latitude, 1e-9);

        // Two messages that must both be ignored: the first is stamped 1 ms earlier than the
        // applied one, the second has no MsgType and no LocTime, so the marker stays at 33.53.
        home.nearbyDriverTracker.onLocationMessage(locationMsg("7", 33.60, 36.30, time + 19));
        home.nearbyDriverTracker.onLocationMessage("{\"iDriverId\":\"7\",\"vLatitude\":\"33.7\",\"vLongitude\":\"36.4\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(33.53, marker.getPosition().latitude, 1e-9);
    }

    @Test
    public void runningOrdersOfferTrackOrViewAndActOnTheTap() throws Exception {
        // No fix is sent here; the running-orders list comes from the member's data, with one row
        // to track and one to view.
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        RecyclerView list = home.homeDynamic_24_fragment.binding.dynamicHomeList23RecyclerView;
        assertTrue(AppTestSupport.await(() -> list.getAdapter() != null && list.getChildCount() == 2));
        View trackRow = list.getChildAt(0);
        assertEquals("Al-Sham Bakery", ((TextView) trackRow.findViewById(R.id.tvStoreName)).getText().toString());
        assertEquals("On the way", ((TextView) trackRow.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("Track", ((TextView) trackRow.findViewById(R.id.btnOrderAction)).getText().toString());
        assertEquals("View", ((TextView) list.getChildAt(1).findViewById(R.id.btnOrderAction)).getText().toString());

        // Track opens the order's tracking link with ACTION_VIEW instead of a screen of the app.
        trackRow.findViewById(R.id.btnOrderAction).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://track.example.com/309", opened.getDataString());

        // View adds the bookings fragment to the home.
        list.getChildAt(1).findViewById(R.id.btnOrderAction).performClick();
        assertTrue(home.myBookingFragment.isAdded());
    }

    /** The device's geocoder, which knows two places (Robolectric's answers a new Geocoder with nothing). */
    @Implements(Geocoder.class)
    public static class SquareGeocoder {
        /**
         * Reporting the geocoder present lets the home look up addresses at all.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            // Longitude alone picks the answer: 36.2765 is below 36.31, giving Umayyad Square, and
            // the later fix at 36.3160 is above it, giving Bab Touma.
            address.setAddressLine(0, longitude > 36.31 ? "Bab Touma, Damascus" : "Umayyad Square, Damascus");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = SquareGeocoder.class)
    public void headerShowsTheFirstFixAddressAndDoraOpensWithItAndItsActionsApply() throws Exception {
        UberXHomeActivity home = startHomeAt(33.5138, 36.2765);
        TextView header = home.homeDynamic_24_fragment.binding.headerAddressTxt;
        // The address arrives after the lookup, so the test polls the header. With an address
        // shown, the current-location label is hidden.
        assertTrue(AppTestSupport.await(() -> header.getText().toString().equals("Umayyad Square, Damascus")));
        assertEquals("Welcome", home.homeDynamic_24_fragment.binding.welcomeTxt.getText().toString());
        assertEquals(View.GONE, home.homeDynamic_24_fragment.binding.currentLocationLabel.getVisibility());

        // The Dora card asks for a result back and passes the pickup address and a latitude in
        // text form ("33.5138").
        home.homeDynamic_24_fragment.binding.chatGptCard.performClick();
        Intent doraIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(DoraAssistantActivity.class.getName(), doraIntent.getComponent().getClassName());
        assertTrue(doraIntent.getBooleanExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, false));
        assertEquals("Umayyad Square, Damascus", doraIntent.getStringExtra(DoraAssistantActivity.EXTRA_PICKUP_ADDRESS));
        assertEquals("33.5138", doraIntent.getStringExtra(DoraAssistantActivity.EXTRA_PICKUP_LATITUDE));
        // The home hands on its services (the member's, from the server) and the bid and motorbike options among them.
        assertEquals(HomeTypes.services.size(), new JSONArray(doraIntent.getStringExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATALOG)).length());
        // All three flags must be true, since the seeded services include taxi bidding, motorbike
        // rides and motorbike bidding.
        assertTrue(doraIntent.getBooleanExtra("dora_has_taxi_bid", false) && doraIntent.getBooleanExtra("dora_has_motor_ride", false)
                && doraIntent.getBooleanExtra("dora_has_motor_bid", false));
        // The send and map-bot buttons each start Dora once; the two checks read those intents in
        // the order they were started.
        home.homeDynamic_24_fragment.binding.aiSendButton.performClick();
        home.homeDynamic_24_fragment.binding.mapBotButton.performClick();
        assertEquals(DoraAssistantActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(DoraAssistantActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A delivery service opens the delivery screen with the member's place as the pickup; a ride service the ride screen.
        shadowOf(home).receiveResult(doraIntent, Activity.RESULT_OK, homeService("delivery", "Instant delivery"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent delivery = shadowOf(home).getNextStartedActivity();
        assertEquals(RideDeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals("Instant delivery", delivery.getStringExtra("dora_home_service_title"));
        assertEquals("Umayyad Square, Damascus", delivery.getStringExtra("pickupAddress"));
        assertEquals("36.2765", delivery.getStringExtra("pickupLongitude"));
        // The same kind of action arriving as a new intent takes the onNewIntent path; a ride
        // category leads to MainActivity instead of the delivery screen.
        controller.newIntent(homeService("ride", "Ride").setClass(home, UberXHomeActivity.class));
        Intent ride = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), ride.getComponent().getClassName());
        assertEquals("ride", ride.getStringExtra("dora_home_service_category"));

        // Without a result expected, Dora starts the home again with its action (onNewIntent).
        controller.newIntent(new Intent(home, UberXHomeActivity.class)
                .putExtra(DoraAssistantActivity.EXTRA_DORA_ACTION, DoraAssistantActivity.ACTION_OPEN_WALLET));
        // The wallet action from the new intent adds the wallet fragment.
        assertTrue(home.myWalletFragment.isAdded());

        // A fix away from the place named is looked up again.
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(33.5140);
        moved.setLongitude(36.3160);
        moved.setTime(System.currentTimeMillis());
        // The moved fix carries an elapsed-realtime stamp of 2 s along with its wall-clock time.
        moved.setElapsedRealtimeNanos(Duration.ofSeconds(2).toNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(moved);
        // The fix is about 3.5 km east of the named place, so the home geocodes again and
        // mSelectedAddress becomes Bab Touma.
        assertTrue(AppTestSupport.await(() -> "Bab Touma, Damascus".equals(home.mSelectedAddress)));
    }

    /**
     * Builds the extras a Dora reply carries to open a home service: the action, the category that
     * picks the screen, and the title passed on.
     */
    private static Intent homeService(String category, String title) {
        return new Intent().putExtra(DoraAssistantActivity.EXTRA_DORA_ACTION, DoraAssistantActivity.ACTION_OPEN_HOME_SERVICE)
                .putExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATEGORY, category).putExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_TITLE, title);
    }

    @Test
    public void badgeFollowsTheUnreadStateAndOpensTheNotifications() throws Exception {
        // A newly signed-up member replaces the seeded one, so the badge starts hidden until the
        // read state is marked unread.
        AppTestSupport.signUp("Rana", "Haddad");
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        View badge = home.homeDynamic_24_fragment.binding.notificationBadgeDot;
        assertEquals(View.GONE, badge.getVisibility());
        NotificationReadState.markIncomingUnread(app);
        // The unread mark reaches the badge only after the main looper runs what was posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        home.homeDynamic_24_fragment.binding.notificationArea.performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seededMemberRatesTheUnratedTripFirstThenSeesTheAdvertisementOnce() throws Exception {
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        // The first screen the seeded home starts is the rating for unrated trip 307, which is not
        // a bid, so no bidding post is sent.
        Intent rating = shadowOf(home).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("307", rating.getStringExtra("iTripId"));
        assertFalse(rating.getBooleanExtra("isBid", false) || rating.hasExtra("iBiddingPostId"));

        // A bid trip to rate sends its bidding post too.
        rateAllBut("306");
        // A fresh home after the reload asks to rate trip 306. Being a bid trip, it also carries
        // its bidding post 906.
        Intent bid = shadowOf(Robolectric.buildActivity(UberXHomeActivity.class).setup().get()).getNextStartedActivity();
        assertEquals("306", bid.getStringExtra("iTripId"));
        assertTrue(bid.getBooleanExtra("isBid", false));
        assertEquals("906", bid.getStringExtra("iBiddingPostId"));
        // While a trip waits for a rating, no advertisement dialog has been shown.
        assertEquals(0, adsShown());

        rateAllBut("");
        controller = Robolectric.buildActivity(UberXHomeActivity.class).setup();
        // After this reload, switching tabs and a pause/resume start no screen, and the
        // advertisement has been shown once in all, not on each return to home.
        controller.get().openBookingsTab();
        controller.get().openHomeTab();
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(1, adsShown());
    }

    /**
     * Every trip of the member is marked rated except the one whose iTripId matches; trips without
     * an id count as rated. Reloading the config lets the next home see the change.
     */
    private void rateAllBut(String tripId) throws InterruptedException {
        for (JsonObject trip : BookingTypes.trips.get(memberId)) {
            trip.addProperty("isRated", trip.has("iTripId") && trip.get("iTripId").getAsString().equals(tripId) ? "No" : "Yes");
        }
        AppTestSupport.loadConfig();
    }

    private static long adsShown() {
        // Counts every dialog Robolectric has recorded as shown that holds a banner image, closed
        // ones included.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.bannerImage) != null).count();
    }

    @Test
    public void networkChangeCoversHomeWithNoInternetThenNoLocationThenClears() throws Exception {
        UberXHomeActivity home = startHomeAt(33.5138, 36.2765);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // Removing the active network and broadcasting the change puts the notice inside the
        // home's main area with the no-internet message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        View notice = OpenNoLocationView.instance.noLocationView;
        assertNotNull(notice);
        assertTrue(notice.getParent() == home.homeDynamic_24_fragment.binding.screen23MainArea);
        assertEquals("No internet connection", ((TextView) notice.findViewById(R.id.noLocationMsgTxt)).getText().toString());

        // With Wi-Fi back but location off, the same notice switches to the location message.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        shadowOf(locationManager).setLocationEnabled(false);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Location is turned off", ((TextView) OpenNoLocationView.instance.noLocationView.findViewById(R.id.noLocationMsgTxt)).getText().toString());

        shadowOf(locationManager).setLocationEnabled(true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Turning location back on clears the shared notice and detaches the view that was shown.
        assertNull(OpenNoLocationView.instance.noLocationView);
        assertNull(notice.getParent());
    }
}
