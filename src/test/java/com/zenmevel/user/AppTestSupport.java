package com.zenmevel.user;

import android.os.Looper;

import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the main looper run with real time passing, so replies from the stand-in server (which arrive
 * on OkHttp's threads and are posted to the main looper) reach the app.
 */
public final class AppTestSupport {

    /** Runs the main looper until the condition holds or twenty seconds pass; returns the condition. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Sends a request through the app's ApiTask and returns the reply its callback got. */
    public static String send(HashMap<String, String> params) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>();
        ApiTask.execute(new ApiBuilder(params).setLoader(false), (response, file) -> reply.set(response));
        await(() -> reply.get() != null);
        return reply.get();
    }

    /** Signs a new member up at the stand-in and keeps the reply in the session; returns the member id. */
    public static String signUp(String firstName, String lastName) {
        HashMap<String, String> form = new HashMap<>();
        form.put("vFirstName", firstName);
        form.put("vLastName", lastName);
        form.put("vPhone", "9" + System.nanoTime() % 100000000);
        Session.init(BackendServer.TYPES.get("signup").apply(form).toString());
        return Session.Data.MemberId.get();
    }

    /** Signs a member up through ApiTask and loads the app's config for them, as the start does; returns the member id. */
    public static String signIn(String firstName, String lastName, String phone, String gender) throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "signup");
        params.put("vFirstName", firstName);
        params.put("vLastName", lastName);
        params.put("vPhone", phone);
        params.put("vPassword", "secret1");
        params.put("eGender", gender);
        Session.init(send(params));
        params = new HashMap<>();
        params.put("type", "generalConfigData");
        params.put("iMemberId", Session.Data.MemberId.get());
        params.put("tSessionId", Session.Data.SESSION_ID.get());
        Session.init(send(params));
        return Session.Data.MemberId.get();
    }
}
