/*
 * Runs the language initialization once on a background thread and notifies waiting callers on the
 * main thread. start moves the state to INITIALIZING and queues initialize. awaitReady registers a
 * listener, or posts success at once if the state is READY. initialize records READY or FAILED,
 * then hands a snapshot of the listeners to the main thread. LOCK guards both the state and the
 * listener list.
 */
package com.zenvitor.files;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.session.utils.LngUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageStartupCoordinator {

    public static final String TAG = "DORA_PERF";
    /**
     * A single thread keeps queued initialization runs from overlapping.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dora-language-startup");
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    });
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final Object LOCK = new Object();
    public static final List<Listener> listeners = new ArrayList<>();
    public static volatile State state = State.UNINITIALIZED;

    public interface Listener {
        void onLanguageReady(boolean success);
    }

    public enum State {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        FAILED
    }

    public static void start(@NonNull Context context) {
        synchronized (LOCK) {
            // Testing and setting the state under one lock lets only one caller queue a run.
            // FAILED is allowed through, so a later call retries.
            if (state == State.READY || state == State.INITIALIZING) {
                return;
            }
            state = State.INITIALIZING;
        }
        EXECUTOR.execute(LanguageStartupCoordinator::initialize);
    }

    public static void awaitReady(@NonNull Context context, @NonNull Listener listener) {
        boolean shouldStart;
        boolean ready;
        synchronized (LOCK) {
            ready = state == State.READY;
            shouldStart = state == State.UNINITIALIZED || state == State.FAILED;
            // The contains check stops one listener from being registered twice and then called
            // twice.
            if (!ready && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        if (ready) {
            MAIN_HANDLER.post(() -> listener.onLanguageReady(true));
            return;
        }

        if (shouldStart) {
            start(context);
        }
    }

    public static void removeListener(@NonNull Listener listener) {
        synchronized (LOCK) {
            listeners.remove(listener);
        }
    }

    public static void initialize() {
        long started = SystemClock.elapsedRealtime();
        boolean success;
        try {
            LngUtils.init();
            success = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "Language startup initialization failed", e);
            success = false;
        }

        List<Listener> snapshot;
        synchronized (LOCK) {
            state = success ? State.READY : State.FAILED;
            // The copy is taken under the lock but delivered outside it. Listeners may call
            // awaitReady or removeListener while being notified, and a listener removed after the
            // copy is still called.
            snapshot = new ArrayList<>(listeners);
            listeners.clear();
        }

        Log.d(TAG, "Language initialization ms=" + (SystemClock.elapsedRealtime() - started) + " success=" + success);
        boolean finalSuccess = success;
        MAIN_HANDLER.post(() -> {
            for (Listener listener : snapshot) {
                listener.onLanguageReady(finalSuccess);
            }
        });
    }
}
