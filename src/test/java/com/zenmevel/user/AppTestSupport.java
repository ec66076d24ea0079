package com.zenmevel.user;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the main looper run with real time passing, so replies from the stand-in server (which arrive
 * on OkHttp's threads and are posted to the main looper) reach the app.
 */
public final class AppTestSupport {

    /** Runs the main looper until the condition holds or five seconds pass; returns the condition. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
