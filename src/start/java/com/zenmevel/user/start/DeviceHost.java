/*
 * Runs as one Robolectric test. It starts BackendServer and SocketServer, launches the app's
 * launcher activity, then reads commands from standard input and acts on each. After each command
 * it lets real time pass and prints the visible view tree. Between time slices, system() plays the
 * Android system: it turns started intents into screens on a back stack, delivers activity
 * results, and runs services in the order ServiceOrder recorded. It also answers permission
 * requests and loads WebView pages. The two shadows supply a geocoder over DoraTypes.places and
 * the record of service starts and stops.
 */
package com.zenmevel.user.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.BackendServer;
import stub.server.DoraTypes;
import stub.server.SocketServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device under the app: starts the stand-in servers and the launcher activity the way the launcher
 * would, keeps the back stack, runs the services the app starts, answers permission requests, acts as the
 * gallery and the browser, prints what the screen shows, and does what is typed on standard input, one
 * command a line (README: start command).
 * Not named *Test, so the test run leaves it to the start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {DeviceHost.PlacesGeocoder.class, DeviceHost.ServiceOrder.class})
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts once the stand-ins are up, as on a device
public class DeviceHost {

    /**
     * The device's geocoder: names the nearest place the maps stand-in knows within NEAR_KM, else none
     * (Robolectric's knows none).
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * This is a radius in kilometres: a place 4.9 km away is named, while one 5.1 km away
         * yields an empty list.
         */
        static final double NEAR_KM = 5;

        @Implementation
        protected static boolean isPresent() {
            // Geocoder.isPresent() reports true, so code that checks it goes on to call
            // getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // maxResults is ignored. The result holds at most one address, the nearest place
            // within NEAR_KM, and is empty when no place is that close.
            List<Address> found = new ArrayList<>();
            DoraTypes.places.stream().filter(p -> km(p, latitude, longitude) <= NEAR_KM)
                    .min(Comparator.comparingDouble(p -> km(p, latitude, longitude))).ifPresent(p -> {
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(0, p.get("name").getAsString() + ", " + p.get("area").getAsString());
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                found.add(address);
            });
            return found;
        }

        /** Kilometres from the place to the point (equirectangular, close enough at these distances). */
        private static double km(JsonObject place, double latitude, double longitude) {
            // Differences are in degrees, and east is scaled by cos(latitude) because meridians
            // converge. Then 111.2 km per degree applies. Example: 0.01 degrees north is 1.112 km
            // anywhere, while 0.01 degrees east at latitude 60 is about 0.556 km.
            double north = place.get("lat").getAsDouble() - latitude;
            double east = (place.get("lng").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
            return 111.2 * Math.hypot(north, east);
        }
    }

    /** The device's service manager: keeps the app's service starts and stops in the order it issued them. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ServiceOrder extends ShadowContextImpl {
        /** Each start (true) or stop (false) with its intent, oldest first, till the device runs it. */
        static final List<Map.Entry<Boolean, Intent>> ISSUED = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            // Each intent is recorded before Robolectric's own handling, so system() can replay
            // starts and stops in issue order. The list is synchronized, so additions from any
            // thread do not interleave with removals in system().
            ISSUED.add(Map.entry(true, service));
            return super.startService(service);
        }

        @Implementation
        @Override
        protected boolean stopService(Intent name) {
            // Stops go into the same list as starts, so a stop issued after a start is replayed
            // after it.
            ISSUED.add(Map.entry(false, name));
            return super.stopService(name);
        }
    }

    // Group 1 is a quoted href value and group 2 the anchor's inner HTML. The match is
    // case-insensitive and dot matches newlines. The reluctant body keeps adjacent links apart,
    // and unquoted href values do not match.
    private static final Pattern LINK = Pattern.compile("(?is)<a\\s[^>]*href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>");

    /** A screen on the back stack: its controller, the request that opened it and the request code its opener gave (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent request;
        final int requestCode;
        /**
         * This is true once the controller was stopped, so restart must run before resume. Whether
         * the screen is paused is tracked by the resumed field instead.
         */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent request, int requestCode) {
            this.controller = controller;
            this.request = request;
            this.requestCode = requestCode;
        }
    }

    private Application app;
    /** Bottom first. */
    private final List<Screen> stack = new ArrayList<>();
    // This is the one screen currently resumed. It is null while none is, for example after the
    // top was paused and before the next is resumed.
    private Screen resumed;
    // Running services are keyed by class name, so a second start of the same class reuses its
    // controller and only delivers another start command.
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    // This goes up by one for each start command, so startIds run 1, 2, 3 across all services.
    private int startId;
    // The set compares by identity, so each PermissionsRequest object is answered once, although
    // getLastRequestedPermission keeps returning it on later slices.
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    // This is a one-shot flag: only the next permission request answered is denied, and then it
    // resets to allow.
    private boolean deny;
    /** The screen waiting for the gallery, and its request. */
    private Screen picker;
    private Intent pickRequest;
    /** Each WebView's page: {load answered (data), load answered (url), address, html}. */
    private final Map<WebView, Object[]> pages = new WeakHashMap<>();
    // This is non-null only while the network is off. It holds the removed networks with their
    // info so that network(true) can restore them.
    private Map<Network, NetworkInfo> networksOff;
    private NetworkInfo activeOff;
    // This is set by "server down", and it keeps network(true) from restarting SocketServer.
    private boolean serverDown;
    // This counts how many of ShadowDialog's shown dialogs were already reported; printScreen
    // looks only past this count for dialogs that have since closed.
    private int dialogsSeen;

    @Test
    public void run() throws Exception {
        // frames come with the clock, as on a device, instead of each frame moving the clock on
        ShadowChoreographer.setPaused(true);
        // Both servers start before getApplication below, so the lazily created app finds them up.
        BackendServer.start();
        SocketServer.start();
        app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher activity the package declares is used; get(0) throws if there is
        // none.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, info.activityInfo.name);
        // The launch intent is its own request, and -1 means this screen never passes a result
        // anywhere.
        open(launch, launch, -1);
        printScreen();
        // The first screen gets 1500 ms to load, and it is printed both before and after.
        settle(1500);
        printScreen();

        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(FileDescriptor.in), StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // The limit of 3 keeps the spaces inside TEXT in "type ID TEXT"; commands that take
            // free text rejoin everything from word 1 onward.
            String[] words = line.trim().split("\\s+", 3);
            // A blank or whitespace-only line splits to a single empty word and is skipped without
            // echo.
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                // Only "quit" returns false; the end of standard input also ends the loop.
                if (!command(words)) {
                    break;
                }
            } catch (Exception e) {
                // A failing command, such as "wait abc" or "location" with no coordinates, is
                // printed and the loop carries on.
                System.out.println("! " + e);
            }
        }
        try {
            // Teardown goes from the top screen down: each is paused and stopped, then destroyed.
            // Running services are destroyed last.
            for (int i = stack.size() - 1; i >= 0; i--) {
                toBack(stack.get(i), true);
                stack.get(i).controller.destroy();
            }
            services.values().forEach(ServiceController::destroy);
        } catch (RuntimeException e) {
            System.out.println("! " + e);
        }
    }

    private boolean command(String[] w) throws Exception {
        switch (w[0]) {
            case "tap": {
                View v = find(rest(w, 1));
                // a finger on a wrapper lands on the one view it wraps (a ripple round its button)
                while (v instanceof ViewGroup && !v.isClickable() && ((ViewGroup) v).getChildCount() == 1) {
                    v = ((ViewGroup) v).getChildAt(0);
                }
                // as a finger would: the tap goes to the nearest clickable view under it, or to the list row
                while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                    v = (View) v.getParent();
                }
                // A non-clickable list row is clicked through its AdapterView, so the list's
                // OnItemClickListener gets its position and id.
                if (v != null && !v.isClickable() && v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else if (v != null) {
                    v.performClick();
                } else if (!follow(rest(w, 1))) {
                    System.out.println("! no view " + rest(w, 1));
                }
                break;
            }
            case "type": {
                View v = find(w[1]);
                if (v instanceof TextView) {
                    ((TextView) v).setText(w.length > 2 ? w[2] : "");
                } else {
                    System.out.println("! no text view " + w[1]);
                }
                break;
            }
            case "back": {
                List<Dialog> dialogs = dialogs();
                // Back goes first to an open gallery (cancelled), then to the newest dialog, then
                // to the resumed activity.
                if (picker != null) {
                    answerPick(Activity.RESULT_CANCELED, null);
                } else if (!dialogs.isEmpty()) {
                    dialogs.get(dialogs.size() - 1).onBackPressed();
                } else if (resumed != null) {
                    resumed.controller.get().onBackPressed();
                }
                break;
            }
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            case "location": {
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(w[1]));
                location.setLongitude(Double.parseDouble(w[2]));
                // Both wall time and elapsed time are set to now, so the fix reads as fresh.
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                LocationManager lm = (LocationManager) app.getSystemService(Activity.LOCATION_SERVICE);
                // The GPS provider is enabled first, so the simulated fix reaches listeners
                // registered for it.
                shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(lm).simulateLocation(location);
                break;
            }
            case "touch": {
                // a finger down and up on that view, at that fraction of its width from its left edge
                View v = find(w[1]);
                if (v == null) {
                    System.out.println("! no view " + w[1]);
                    break;
                }
                long now = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    // x is the width times the fraction and y is mid-height; for example, "touch
                    // bar 0.25" on a 400 px wide view presses at x 100. Down and up share one
                    // timestamp.
                    MotionEvent event = MotionEvent.obtain(now, now, action, v.getWidth() * Float.parseFloat(w[2]), v.getHeight() / 2f, 0);
                    v.dispatchTouchEvent(event);
                    event.recycle();
                }
                break;
            }
            case "say":
                if (!org.webrtc.AudioSource.say(rest(w, 1))) {
                    System.out.println("! no voice session open");
                }
                break;
            case "deny":
                // The flag takes effect in system(), on the next permission request found.
                deny = true;
                break;
            case "scroll": {
                View v = find(w[1]);
                if (v instanceof AbsListView) {
                    ((AbsListView) v).setSelection(((AbsListView) v).getCount() - 1);
                } else if (v != null) {
                    v.scrollBy(0, 1 << 20);
                } else {
                    System.out.println("! no view " + w[1]);
                }
                break;
            }
            case "refresh": {
                View v = find(w[1]);
                // The private mListener field is read by reflection because SwipeRefreshLayout
                // exposes no getter for it.
                SwipeRefreshLayout.OnRefreshListener listener = v instanceof SwipeRefreshLayout
                        ? ReflectionHelpers.getField(v, "mListener") : null;
                if (listener != null) {
                    // a pull past the threshold: the spinner shows, then the listener runs
                    ((SwipeRefreshLayout) v).setRefreshing(true);
                    listener.onRefresh();
                } else {
                    System.out.println("! no refresh listener on " + w[1]);
                }
                break;
            }
            case "pick": {
                // A relative path resolves against the working directory.
                File file = new File(rest(w, 1)).getAbsoluteFile();
                if (picker == null) {
                    System.out.println("! no pick request open");
                } else if (!file.isFile()) {
                    System.out.println("! no file " + file);
                } else {
                    // The screen that asked gets RESULT_OK with a file Uri as the result data.
                    answerPick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                }
                break;
            }
            case "network":
                // Any word other than "on" turns the network off.
                network(w[1].equals("on"));
                break;
            case "server":
                // Any word other than "down" counts as up. Up restarts SocketServer only while the
                // network is on; otherwise network(true) starts it later.
                serverDown = w[1].equals("down");
                if (serverDown) {
                    SocketServer.stop();
                } else if (networksOff == null) {
                    SocketServer.start();
                }
                break;
            // "screen" changes nothing and just reaches the settle and print below.
            case "screen":
                break;
            case "quit":
                return false;
            default:
                // An unknown command prints the list and returns early, skipping the settle and
                // print.
                System.out.println("! commands: tap ID-OR-TEXT | touch ID X | type ID TEXT | back | wait MS | location LAT LNG | say TEXT | deny"
                        + " | scroll ID | refresh ID | pick FILE | network on|off | server down|up | screen | quit");
                return true;
        }
        // Every handled command is followed by 300 ms of time, so its effects appear in the
        // printout.
        settle(300);
        printScreen();
        return true;
    }

    // Joins the words from index from with single spaces; for example, ["tap", "Sign", "in"] from
    // 1 gives "Sign in".
    private static String rest(String[] w, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < w.length; i++) {
            sb.append(i > from ? " " : "").append(w[i]);
        }
        return sb.toString();
    }

    private Activity current() {
        // This is the top screen's activity, even while it is paused.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Starts an activity as the system would, honouring the task flags; request and requestCode are its opener's (-1: none). */
    private void open(Intent intent, Intent request, int requestCode) throws ClassNotFoundException {
        int flags = intent.getFlags();
        String name = intent.getComponent().getClassName();
        // NEW_TASK together with CLEAR_TASK empties the stack without delivering any results.
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                end(stack.size() - 1, false);
            }
        }
        int at = stack.size() - 1;
        // The search runs from the top, so it finds the newest instance of the same activity
        // class.
        while (at >= 0 && !stack.get(at).controller.get().getClass().getName().equals(name)) {
            at--;
        }
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        // An existing instance is reused under CLEAR_TOP, or under SINGLE_TOP when it is already
        // on top. Screens above it end with their results.
        if (at >= 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (singleTop && at == stack.size() - 1))) {
            while (stack.size() > at + 1) {
                end(stack.size() - 1, true);
            }
            Screen s = stack.get(at);
            if (singleTop) {
                // the existing instance takes the intent
                if (s.stopped) {
                    s.controller.restart();
                    s.stopped = false;
                } else {
                    toBack(s, false);
                }
                s.controller.newIntent(intent);
                toFront(s);
                return;
            }
            // CLEAR_TOP without SINGLE_TOP destroys the old instance too, and a new one is created
            // in its place.
            end(at, true);
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The opener is paused before the new screen is created and stopped only after it has
        // resumed, the order Android uses.
        if (below != null) {
            toBack(below, false);
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // setup() takes the new activity through create, start, postCreate, resume and visible.
        Screen s = new Screen(Robolectric.buildActivity(cls, intent).setup(), request, requestCode);
        if (below != null) {
            toBack(below, true);
        }
        stack.add(s);
        resumed = s;
    }

    private void toFront(Screen s) {
        // A screen that is already resumed is left alone, so the call from every system() slice
        // does nothing then.
        if (s != resumed) {
            if (s.stopped) {
                s.controller.restart();
                s.stopped = false;
            }
            s.controller.resume();
            resumed = s;
        }
    }

    private void toBack(Screen s, boolean stop) {
        // Only the resumed screen gets paused; stop is separate, so a screen can be paused without
        // being stopped.
        if (s == resumed) {
            s.controller.pause();
            resumed = null;
        }
        if (stop && !s.stopped) {
            s.controller.stop();
            s.stopped = true;
        }
    }

    /** Takes screen i off the stack and destroys it; with result, the screen below gets its result when it asked for one. */
    private void end(int i, boolean result) {
        Screen s = stack.remove(i);
        toBack(s, false);
        // A result is delivered only when the ended screen had a request code of 0 or more and a
        // screen lies below it. If the ended screen was the top, i now equals the stack size, and
        // the screen below is restarted before it receives the result.
        if (result && i > 0 && s.requestCode >= 0) {
            Screen below = stack.get(i - 1);
            if (i == stack.size() && below.stopped) {
                below.controller.restart();
                below.stopped = false;
            }
            ShadowActivity finished = shadowOf(s.controller.get());
            // The opener's original request is passed, so that ShadowActivity can match it to the
            // request code it was started with.
            shadowOf(below.controller.get()).receiveResult(s.request, finished.getResultCode(), finished.getResultIntent());
        }
        toBack(s, true);
        s.controller.destroy();
    }

    /**
     * Lets MS milliseconds of real time pass, for the app's worker threads and the server, with the main looper's clock
     * kept to it, doing the system's part between slices.
     */
    private void settle(long millis) throws Exception {
        // Time runs in 20 ms sleeps; settle(300) is about 15 slices. Each slice idles the main
        // looper by the time that actually passed, so late wake-ups are caught up.
        long last = System.currentTimeMillis();
        long end = last + millis;
        while (last < end) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            // Main-looper tasks that fall due within that span run, and the looper clock moves on
            // by it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            system();
        }
    }

    /** Activities started and finished, services started and stopped, permission requests and web pages. */
    private void system() throws Exception {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // The loop drains the started-activity log, reversing it so intents are handled oldest
        // first.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next); // the log hands out the newest first
        }
        for (ShadowActivity.IntentForResult next : started) {
            Intent intent = next.intent;
            // An implicit intent that some activity in the app resolves gets a copy with that
            // component set.
            ResolveInfo target = intent.getComponent() == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
            if (target != null) {
                intent = new Intent(intent).setClassName(app, target.activityInfo.name);
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The permission prompt opens no screen; its request is answered further down.
                continue; // the permission prompt, answered below
            } else if (intent.getComponent() != null) {
                open(intent, next.intent, next.requestCode);
            } else if (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction())) {
                // The gallery result goes to whichever screen was on top when it opened.
                picker = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                pickRequest = intent;
                System.out.println("(the gallery is open: pick FILE, or back)");
            } else {
                System.out.println("(no app on this device for " + intent + ")");
            }
        }
        // The walk goes top down so that removing index i does not shift the entries still to be
        // checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                System.out.println("(" + stack.get(i).controller.get().getClass().getSimpleName() + " finished)");
                end(i, true);
            }
        }
        if (!stack.isEmpty()) {
            // Whatever is on top now is resumed, after a restart if it was stopped.
            toFront(stack.get(stack.size() - 1));
        }

        // Starts and stops are replayed in issue order; a stop for a service not running is
        // ignored.
        while (!ServiceOrder.ISSUED.isEmpty()) {
            Map.Entry<Boolean, Intent> issued = ServiceOrder.ISSUED.remove(0);
            String name = issued.getValue().getComponent().getClassName();
            if (!issued.getKey()) {
                ServiceController<? extends Service> running = services.remove(name);
                if (running != null) {
                    running.destroy();
                }
                continue;
            }
            if (!services.containsKey(name)) {
                // A service's controller is created once, with the intent of its first start.
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), issued.getValue()).create());
            }
            // Each start delivers its own intent and the next startId, with flags 0.
            services.get(name).withIntent(issued.getValue()).startCommand(0, ++startId);
        }
        // A copy of the keys is iterated because entries are removed inside the loop.
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }

        Activity top = current();
        // Only the latest request of the top activity is considered in each slice.
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request != null && answered.add(request)) {
            int[] results = new int[request.requestedPermissions.length];
            // Every permission in the request gets the same answer.
            Arrays.fill(results, deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            if (deny) {
                shadowOf(app).denyPermissions(request.requestedPermissions);
            } else {
                shadowOf(app).grantPermissions(request.requestedPermissions);
            }
            System.out.println("(" + (deny ? "denied " : "allowed ") + String.join(", ", request.requestedPermissions) + ")");
            deny = false;
            // The result goes straight to the activity, with the request's own code.
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        // In each slice, pages load and scroll events go out only for the windows in front.
        for (View root : windows()) {
            browse(root);
            drawFrame(root);
        }
    }

    /**
     * The part of drawing a window's frame that Robolectric, drawing none, leaves out: when a view in it
     * scrolled since the last frame, the window's scroll-changed listeners hear of it.
     */
    public static void drawFrame(View root) {
        // mAttachInfo is null for a detached view, and the scroll flag is a private framework
        // field reached by reflection.
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null && (boolean) ReflectionHelpers.getField(attachInfo, "mViewScrollChanged")) {
            // The flag is cleared before the dispatch, so each scroll is reported once.
            ReflectionHelpers.setField(attachInfo, "mViewScrollChanged", false);
            ReflectionHelpers.callInstanceMethod(root.getViewTreeObserver(), "dispatchOnScrollChanged");
        }
    }

    private void answerPick(int resultCode, Intent data) {
        // picker is cleared before the result goes out, so a second back or pick finds no open
        // request.
        Screen requester = picker;
        picker = null;
        // If the requesting screen has since left the stack, the result is dropped.
        if (requester != null && stack.contains(requester)) {
            shadowOf(requester.controller.get()).receiveResult(pickRequest, resultCode, data);
        }
    }

    /**
     * Airplane mode off or on: the device's networks go or come back, and the connectivity broadcast
     * goes out. Offline, the device reaches neither stand-in (requests fail, the sockets drop); back
     * online, both answer on their ports again.
     */
    private void network(boolean on) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Activity.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(cm);
        // A second "off" saves nothing and only repeats the broadcast.
        if (!on && networksOff == null) {
            networksOff = new LinkedHashMap<>();
            for (Network n : cm.getAllNetworks()) {
                networksOff.put(n, cm.getNetworkInfo(n));
            }
            activeOff = cm.getActiveNetworkInfo();
            shadow.setActiveNetworkInfo(null);
            shadow.clearAllNetworks();
            BackendServer.stop();
            SocketServer.stop();
        } else if (on && networksOff != null) {
            // Networks and the active one come back as they were saved; the servers restart to
            // match.
            networksOff.forEach(shadow::addNetwork);
            shadow.setActiveNetworkInfo(activeOff);
            networksOff = null;
            BackendServer.start();
            if (!serverDown) {
                SocketServer.start();
            }
        }
        // The broadcast goes out on every call, even when the state did not change.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !on));
    }

    /** As the browser: loads what each WebView was last asked to show, telling its client. */
    private void browse(View v) {
        if (v instanceof WebView) {
            WebView view = (WebView) v;
            ShadowWebView shadow = shadowOf(view);
            Object[] page = pages.get(view);
            ShadowWebView.LoadDataWithBaseURL data = shadow.getLastLoadDataWithBaseURL();
            String url = shadow.getLastLoadedUrl();
            // When nothing was loaded, or the same data and url objects were already handled
            // (compared by reference), nothing happens.
            if ((data == null && url == null) || (page != null && page[0] == data && page[1] == url)) {
                return;
            }
            // New data wins; otherwise the url is used. For example, after data and then loadUrl,
            // data matches page[0], so the url is fetched.
            boolean fromData = data != null && (page == null || page[0] != data);
            // A null base URL is reported as about:blank.
            String address = fromData ? (data.baseUrl == null ? "about:blank" : data.baseUrl) : url;
            WebViewClient client = shadow.getWebViewClient();
            if (client != null) {
                client.onPageStarted(view, address, null);
            }
            // A url is fetched for real; data is used as given.
            String html = fromData ? data.data : fetch(url);
            // The page is stored so the next slice skips it, and so that follow and print can read
            // its HTML.
            pages.put(view, new Object[]{data, url, address, html});
            if (client != null) {
                client.onPageFinished(view, address);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                browse(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static String fetch(String url) {
        // Non-http schemes, and a null url, give an empty page with no fetch.
        if (url == null || !url.startsWith("http")) {
            return "";
        }
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failed fetch is printed and yields an empty page; the client has already been told
            // the page started.
            System.out.println("! page " + url + ": " + e);
            return "";
        }
    }

    /** Follows the link showing that text in a page on screen; false when there is none. */
    private boolean follow(String text) throws Exception {
        for (Map.Entry<WebView, Object[]> page : pages.entrySet()) {
            Matcher m = LINK.matcher((String) page.getValue()[3]);
            // A page whose WebView is not shown is skipped.
            while (page.getKey().isShown() && m.find()) {
                // Anchor text is decoded from HTML and trimmed, then must equal the tapped text
                // exactly.
                if (Html.fromHtml(m.group(2), Html.FROM_HTML_MODE_LEGACY).toString().trim().equals(text)) {
                    String base = (String) page.getValue()[2];
                    // Escaped ampersands in the href are decoded before the URL is built.
                    String href = m.group(1).replace("&amp;", "&");
                    // On an http page a relative href resolves against the page address; elsewhere
                    // the href is used as it stands.
                    String url = base.startsWith("http") ? new URL(new URL(base), href).toString() : href;
                    WebView view = page.getKey();
                    WebViewClient client = shadowOf(view).getWebViewClient();
                    // If the client takes over the URL, nothing loads; otherwise the WebView loads
                    // it and the next browse picks it up.
                    if (client == null || !client.shouldOverrideUrlLoading(view, request(url))) {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** A main-frame GET for url, as a tap on a link makes it. */
    private static WebResourceRequest request(String url) {
        // A dynamic proxy implements the interface, and any method not listed returns null.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getUrl" -> Uri.parse(url);
                    case "getMethod" -> "GET";
                    case "getRequestHeaders" -> new HashMap<String, String>();
                    case "isForMainFrame", "hasGesture" -> true;
                    case "isRedirect" -> false;
                    default -> null;
                });
    }

    /** The dialogs showing over the screen in front (a screen's windows go with it), oldest first. */
    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context owner = d.getContext();
            // Context wrappers are unwrapped until an Activity is reached, or until nothing wraps
            // further.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // A dialog owned by another activity is dropped, while one with no owning activity is
            // kept.
            if (d.isShowing() && d.getWindow() != null && (!(owner instanceof Activity) || owner == current())) {
                showing.add(d);
            }
        }
        return showing;
    }

    /** The windows in front: the activity's, then each dialog shown over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String idOrText) {
        List<View> roots = windows();
        // The newest window is searched first, so a dialog's view wins over an activity view with
        // the same id or text.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), idOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view matches by id entry name or by exact text. The search is depth-first and the
        // first match wins; hidden subtrees are skipped.
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void printScreen() {
        if (current() == null) {
            System.out.println("== no activity in front");
        } else {
            System.out.println("== " + current().getClass().getName());
        }
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            // The first root is the activity's window, unless no activity is in front, in which
            // case every root is a dialog.
            if (i > 0 || current() == null) {
                System.out.println("-- dialog");
            }
            print(roots.get(i), 0);
        }
        // a timed card that showed and closed itself since the last screen
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // This reports dialogs shown since the last print that are already closed again.
        for (int i = dialogsSeen; i < shown.size(); i++) {
            if (!shown.get(i).isShowing() && shown.get(i).getWindow() != null) {
                System.out.println("-- dialog, closed since");
                print(shown.get(i).getWindow().getDecorView(), 0);
            }
        }
        // The counter moves past every dialog shown so far, so each closed one is printed once.
        dialogsSeen = shown.size();
        System.out.println("==");
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        Object[] page = v instanceof WebView ? pages.get(v) : null;
        // Head, script and style blocks are removed before the HTML is turned into text.
        String html = page == null ? "" : ((String) page[3]).replaceAll("(?is)<(head|script|style)\\b.*?</\\1>", "");
        String text = v instanceof TextView ? ((TextView) v).getText().toString()
                : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim().replaceAll("\\s+", " ");
        if (id != null || !text.isEmpty()) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        for (Matcher m = LINK.matcher(html); m.find(); ) {
            System.out.println("  ".repeat(depth + 1) + "link \"" + Html.fromHtml(m.group(2), Html.FROM_HTML_MODE_LEGACY).toString().trim()
                    + "\" -> " + m.group(1));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children are indented only below views that were printed, so silent wrappers add
                // no depth.
                print(g.getChildAt(i), id != null || !text.isEmpty() ? depth + 1 : depth);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
