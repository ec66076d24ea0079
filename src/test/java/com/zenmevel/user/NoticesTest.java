package com.zenmevel.user;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.activity.ParentActivity;
import com.beltavex.ChattingWindowActivity;
import com.beltavex.LauncherActivity;
import com.beltavex.NotificationActivity;
import com.service.DoraActiveRequestTaskService;
import com.service.handler.AppService;
import com.service.handler.EventService;
import com.service.model.EventInformation;
import com.service.utils.DataInfo;
import com.session.Session;
import com.session.utils.LngUtils;
import com.zalnevan.NotiFicationFragment;
import com.zenvitor.files.DoraNotificationDialog;
import com.zenvitor.files.DoraTripStatusCard;
import com.zenvitor.files.LiveChatNotificationHelper;
import com.zenvitor.files.NotificationReadState;
import com.zenvitor.files.OpenAdvertisementDialog;
import com.zenvitor.files.OpenSocketDisconnectView;
import com.view.MaterialRippleLayout;

import org.json.JSONObject;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.BackendServer;
import stub.server.NoticeTypes;
import stub.server.SocketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices and background services: live-chat replies, notification read state, the status card,
 * the advertisement dialog, the connection-lost view and the active-request guard service.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    private ActivityController<ParentActivity> host;

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopSockets() throws Exception {
        AppTestSupport.stopSockets();
    }

    @Before
    public void signIn() {
        AppTestSupport.signUp("Sara", "Ali");
        host = Robolectric.buildActivity(ParentActivity.class).setup();
    }

    @After
    public void closeCard() {
        DoraTripStatusCard.dismiss();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String cardText() {
        Dialog card = ShadowDialog.getLatestDialog();
        return card != null && card.isShowing() ? lastCardText() : null;
    }

    /** The latest card's text, showing or closed since (a timed card closes once the looper idles). */
    private static String lastCardText() {
        TextView text = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tripStatusMessageTxt);
        return text == null ? "" : text.getText().toString();
    }

    // A support reply in the foreground is kept and shown as a sticky card; opening it clears
    // the reply and opens the chat. In the background it is posted as a system notification, and
    // its card shows on the next screen in front.
    @Test
    public void liveChatReplyIsStoredShownAndNotified() throws Exception {
        LiveChatNotificationHelper.receive(app(), "m1", "  We are on it  ", true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LiveChatNotificationHelper.hasUnread(app()));
        assertEquals("We are on it", LiveChatNotificationHelper.getEntries(app()).get(0).get("tDescription"));
        assertEquals("livechat_m1", LiveChatNotificationHelper.getEntries(app()).get(0).get("iNewsfeedId"));
        assertEquals("We are on it", cardText());
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        ShadowDialog.getLatestDialog().findViewById(R.id.tripStatusOpenChatTxt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LiveChatNotificationHelper.hasUnread(app()));
        assertEquals(ChattingWindowActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());

        host.pause();
        LiveChatNotificationHelper.receive(app(), "m2", "Your refund is done", true);
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(manager).getNotification(LiveChatNotificationHelper.getNotificationId());
        assertNotNull(posted);
        assertEquals("Your refund is done", shadowOf(posted).getContentText().toString());
        // The waiting reply's card shows once a screen comes to the front.
        host.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your refund is done", cardText());
    }

    // Once the seeded member's channel is subscribed, the booking's reminder shows in the
    // notification card, then the waiting live-chat reply in its sticky card, unread until the list
    // is seen; while the socket server is down the connection-lost view shows.
    @Test
    public void memberNoticesArriveAndConnectionLossShows() throws Exception {
        AppTestSupport.signIn();
        SocketServer.start();
        AppService.getInstance().executeService(AppService.Event.SUBSCRIBE, AppService.EventAction.CONNECT_SERVER);
        // one card at a time: the live-chat reply comes after the reminder card's showing time
        assertTrue(AppTestSupport.await(() -> lastCardText().startsWith("Upcoming ride\n")));
        assertTrue(AppTestSupport.await(() -> cardText() != null && cardText().startsWith("Hi Sami")));
        assertTrue(LiveChatNotificationHelper.hasUnread(app()) && NotificationReadState.hasUnread(app(), ""));

        // online, the view is the snackbar with Retry
        SocketServer.stop();
        assertTrue(AppTestSupport.await(() -> OpenSocketDisconnectView.instance.snackbar != null
                && OpenSocketDisconnectView.instance.snackbar.isShown()));
        assertFalse(OpenSocketDisconnectView.instance.dialog.isShowing());
        SocketServer.start();
        assertTrue(AppTestSupport.await(() -> OpenSocketDisconnectView.instance.dialog == null
                && OpenSocketDisconnectView.instance.snackbar == null));
        AppService.destroy();

        NotiFicationFragment list = (NotiFicationFragment) Robolectric.buildActivity(NotificationActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.notificationContainer);
        assertTrue(AppTestSupport.await(() -> list.items.size() > 1));
        assertFalse(NotificationReadState.hasUnread(app(), list.items.get(1).optString("tDisplayDateTime")));

        // Leaving the list before its reply comes back is quiet.
        java.util.function.Function<java.util.Map<String, String>, com.google.gson.JsonObject> notices = BackendServer.TYPES.get("getNotifications");
        CountDownLatch left = new CountDownLatch(1);
        BackendServer.TYPES.put("getNotifications", params -> {
            try {
                left.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return notices.apply(params);
        });
        try {
            Robolectric.buildActivity(NotificationActivity.class).setup().pause().stop().destroy();
            left.countDown();
            AppTestSupport.idleFor(1500);
        } finally {
            BackendServer.TYPES.put("getNotifications", notices);
        }
    }

    // The same reply id is stored once; while the chat screen is open nothing is stored.
    @Test
    public void liveChatRepeatsAndOpenChatAreNotStored() {
        LiveChatNotificationHelper.receive(app(), "m7", "first", false);
        LiveChatNotificationHelper.receive(app(), "m7", "again", false);
        assertEquals("first", LiveChatNotificationHelper.getEntries(app()).get(0).get("tDescription"));

        ActivityController<ChattingWindowActivity> chat = Robolectric.buildActivity(ChattingWindowActivity.class).setup();
        assertFalse(LiveChatNotificationHelper.hasUnread(app()));
        LiveChatNotificationHelper.receive(app(), "m8", "seen in chat", false);
        assertFalse(LiveChatNotificationHelper.hasUnread(app()));
        chat.pause();
        LiveChatNotificationHelper.receive(app(), "m9", "after chat", false);
        assertTrue(LiveChatNotificationHelper.hasUnread(app()));
    }

    // A notification shows as one card "title / body / time" that closes itself after 7 s.
    @Test
    public void notificationCardShowsAndClosesItself() throws Exception {
        JSONObject data = new JSONObject().put("vTitle", "Trip update").put("tDescription", " ")
                .put("vMessage", "Driver arrived").put("tDisplayTime", "10:05");
        DoraNotificationDialog.show(host.get(), data);
        assertEquals("Trip update\nDriver arrived\n10:05", cardText());

        long shownAt = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cardText());
        assertTrue(SystemClock.uptimeMillis() - shownAt >= 7000);
    }

    // The same text within 30 s is not shown again; a validation card always is; a missing title
    // falls back to the notifications label.
    @Test
    public void statusCardSkipsRepeatsButNotValidation() {
        DoraTripStatusCard.show(host.get(), "Searching");
        assertEquals("Searching", cardText());
        DoraTripStatusCard.dismiss();
        DoraTripStatusCard.show(host.get(), " Searching ");
        assertNull(cardText());

        DoraTripStatusCard.showValidation(host.get(), "Searching");
        assertEquals("Searching", cardText());

        DoraNotificationDialog.show(host.get(), "Body only");
        String title = LngUtils.getLblVal("LBL_NOTIFICATIONS");
        assertEquals((title.isEmpty() ? "إشعار جديد" : title) + "\nBody only", cardText());
    }

    // The advertisement counts one impression once its image has loaded; tapping it opens the
    // advertiser's page and closes the dialog.
    @Test
    public void advertisementCountsImpressionAndOpensLink() throws Exception {
        HashMap<String, String> ad = new HashMap<>();
        ad.put("image_url", System.getProperty("SERVER_URL") + "images/ad_41.png");
        // An id of its own: the homes of other tests show the seed's banner 41 and count it.
        ad.put("iAdvertBannerId", "41a");
        ad.put("tRedirectUrl", "https://example.com/offer");
        OpenAdvertisementDialog dialog = new OpenAdvertisementDialog(host.get(), ad, host.get().generalFunc);

        // Picasso delivers its loaded images in batches 200 ms apart (by the device clock).
        for (int i = 0; i < 500 && !NoticeTypes.impressions.containsKey("41a"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.mProgressBar).getVisibility());
        assertEquals(Integer.valueOf(1), NoticeTypes.impressions.get("41a"));
        dialog.sendImpressionCount();
        Thread.sleep(200);
        assertEquals(Integer.valueOf(1), NoticeTypes.impressions.get("41a"));

        dialog.dialog.findViewById(R.id.advBannerArea).performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
        assertFalse(dialog.dialog.isShowing());
    }

    // The connection lost offline: the dialog offers the device's settings; retry offline keeps
    // it up with a message, online it closes and the app starts again from the launcher.
    @Test
    public void connectionLostViewRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DataInfo.showConnectionState(false);
        OpenSocketDisconnectView view = OpenSocketDisconnectView.instance;
        assertTrue(view.dialog.isShowing());
        assertEquals(LngUtils.getLblVal("LBL_SERVER_CONN_TITLE"), view.dialogBinding.titleTxt.getText().toString());
        assertEquals(View.VISIBLE, view.dialogBinding.settingsBtnArea.getVisibility());
        ((MaterialRippleLayout) view.dialogBinding.settingsBtn).getChildView().performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(host.get()).getNextStartedActivity().getAction());

        View retry = ((MaterialRippleLayout) view.dialogBinding.retryBtn).getChildView();
        retry.performClick();
        assertTrue(view.dialog.isShowing());
        assertNull(shadowOf(host.get()).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertNull(view.dialog);
        assertTrue(AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // While armed, removing the app's task cancels the pending cab request on the server once.
    @Test
    public void removedTaskCancelsArmedRequest() throws Exception {
        DoraActiveRequestTaskService.arm(app(), "REQ-77");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DoraActiveRequestTaskService.ACTION_ARM_REMOVAL, started.getAction());

        ServiceController<DoraActiveRequestTaskService> service =
                Robolectric.buildService(DoraActiveRequestTaskService.class, started).create().startCommand(0, 1);
        service.get().onTaskRemoved(new Intent());
        service.get().onTaskRemoved(new Intent());
        assertTrue(AppTestSupport.await(() -> service.get().pendingTask == null
                && NoticeTypes.cancelledRequests.containsKey("REQ-77")));
        assertEquals(Session.Data.MemberId.get(), NoticeTypes.cancelledRequests.get("REQ-77"));
        assertFalse(app().getSharedPreferences(DoraActiveRequestTaskService.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(DoraActiveRequestTaskService.KEY_ARMED, true));
    }

    // Disarmed, a task removal sends nothing.
    @Test
    public void removedTaskWhenDisarmedSendsNothing() {
        DoraActiveRequestTaskService.arm(app(), "REQ-78");
        DoraActiveRequestTaskService.disarm(app());
        DoraActiveRequestTaskService service = Robolectric.buildService(DoraActiveRequestTaskService.class).create().get();
        service.onTaskRemoved(new Intent());
        assertFalse(service.cancelSent);
    }

    // The event service connects, subscribes the member's private channel and the channels asked
    // for, hands channel messages on as trip messages, publishes, and acks app calls.
    @Test
    public void socketsSubscribePublishAndAck() throws Exception {
        SocketServer.start();
        List<String> tripMessages = new ArrayList<>();
        app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tripMessages.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter(DataInfo.ACTION_TRIP_MSG));

        AppService.getInstance().executeService(AppService.Event.SUBSCRIBE, AppService.EventAction.CONNECT_SERVER);
        String privateChannel = "PASSENGER_" + Session.Data.MemberId.get();
        assertTrue(AppTestSupport.await(() -> SocketServer.subscriptions.containsKey(privateChannel)));
        AppService.getInstance().executeService(new EventInformation.EventInformationBuilder()
                .setChanelList(new ArrayList<>(List.of("ONLINE_DRIVER_LOC_5"))).build(), AppService.Event.SUBSCRIBE);
        assertTrue(AppTestSupport.await(() -> SocketServer.subscriptions.containsKey("ONLINE_DRIVER_LOC_5")));

        SocketServer.publish(privateChannel, "{\"MsgType\":\"DriverArrived\"}");
        assertTrue(AppTestSupport.await(() -> tripMessages.contains("{\"MsgType\":\"DriverArrived\"}")));

        EventService.getInstance().publishMsg("ONLINE_DRIVER_LOC_5", "{\"seen\":1}");
        assertTrue(AppTestSupport.await(() -> SocketServer.received.stream().anyMatch(m -> m[0].equals("#publish")
                && m[1].contains("ONLINE_DRIVER_LOC_5") && m[1].contains("seen"))));

        AtomicReference<Object> ack = new AtomicReference<>();
        AppService.getInstance().sendMessage("ORDER_STATUS", "{\"iOrderId\":\"9\"}", (event, error, data) -> ack.set(event));
        assertTrue(AppTestSupport.await(() -> ack.get() != null));
        AppService.destroy();
    }
}
