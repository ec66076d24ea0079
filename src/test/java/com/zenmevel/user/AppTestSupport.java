package com.zenmevel.user;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.service.handler.AppService;
import com.session.Session;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import stub.server.BackendServer;
import stub.server.SocketServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the main looper run with real time passing, so replies from the stand-in server (which arrive
 * on OkHttp's threads and are posted to the main looper) reach the app.
 */
public final class AppTestSupport {

    /**
     * Closes the app's sockets and stops the socket stand-in, so the test classes after one that
     * started it run without them, as the first ones do (no member's notice reaches their screens).
     */
    public static void stopSockets() throws Exception {
        AppService.destroy();
        SocketServer.stop();
        System.clearProperty("SC_CONNECT_URL");
        System.clearProperty("APP_SERVICE_URL");
    }

    /** Runs the main looper until the condition holds or twenty seconds pass; returns the condition. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Lets the given time pass with the main looper running, for checks that nothing was sent. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view inside root (or root itself) showing exactly that text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the latest dialog shows the text (a short message card may have closed itself since). */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Taps the view showing the text in the latest dialog; false when there is none or it took no tap. */
    public static boolean tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        return view != null && view.performClick();
    }

    /** Sends a request through the app's ApiTask and returns the reply its callback got. */
    public static String send(HashMap<String, String> params) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>();
        ApiTask.execute(new ApiBuilder(params).setLoader(false), (response, file) -> reply.set(response));
        await(() -> reply.get() != null);
        return reply.get();
    }

    /** A phone number no member has yet. */
    public static String phone() {
        return "9" + System.nanoTime() % 100000000;
    }

    /** Signs a new member up at the stand-in and keeps the reply in the session; returns the member id. */
    public static String signUp(String firstName, String lastName) {
        HashMap<String, String> form = new HashMap<>();
        form.put("vFirstName", firstName);
        form.put("vLastName", lastName);
        form.put("vPhone", phone());
        Session.init(BackendServer.TYPES.get("signup").apply(form).toString());
        return Session.Data.MemberId.get();
    }

    /** The seeded member's phone (country code 963) and password, as the README names them. */
    public static final String PHONE = "944000111", PASSWORD = "sami1234";

    /** Puts the stand-in back to its seed and signs the seeded member in through ApiTask, then loads the app's config; returns the member id. */
    public static String signIn() throws InterruptedException {
        BackendServer.load();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "login");
        params.put("PhoneCode", "963");
        params.put("vPhone", PHONE);
        params.put("vPassword", PASSWORD);
        Session.init(send(params));
        return loadConfig();
    }

    /** Loads the app's config for the session's member, as the start does; returns the member id. */
    public static String loadConfig() throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "generalConfigData");
        params.put("iMemberId", Session.Data.MemberId.get());
        params.put("tSessionId", Session.Data.SESSION_ID.get());
        Session.init(send(params));
        return Session.Data.MemberId.get();
    }
}
