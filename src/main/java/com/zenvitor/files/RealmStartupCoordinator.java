/*
 * Runs a one-time database initialization on a single background thread and reports the outcome to
 * listeners on the main thread. start moves the shared state to INITIALIZING and queues
 * initialize, and awaitReady registers a listener and calls start when nothing has run yet or the
 * last run failed. LOCK guards the state and the listener list, and each finished attempt empties
 * that list.
 */
package com.zenvitor.files;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RealmStartupCoordinator {

    public enum State {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        FAILED
    }

    public interface Listener {
        void onRealmReady(boolean success);
    }

    public static final String TAG = "DORA_PERF";

    public static final Object LOCK = new Object();
    /**
     * A single worker thread makes queued initialize calls run one after another; its priority is
     * one step below normal.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dora-realm-startup");
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    });
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final List<Listener> LISTENERS = new ArrayList<>();

    public static volatile State state = State.UNINITIALIZED;

    public static void start(@NonNull Context context) {
        synchronized (LOCK) {
            // Checking and setting state under one lock keeps two concurrent callers from both
            // queueing a run; FAILED passes through, so a failed attempt can be retried.
            if (state == State.READY || state == State.INITIALIZING) {
                return;
            }
            state = State.INITIALIZING;
        }
        EXECUTOR.execute(RealmStartupCoordinator::initialize);
    }

    public static void awaitReady(@NonNull Context context, @NonNull Listener listener) {
        State currentState;
        synchronized (LOCK) {
            currentState = state;
            // A listener is stored once even if registered repeatedly, so it hears each attempt
            // once.
            if (currentState != State.READY && !LISTENERS.contains(listener)) {
                LISTENERS.add(listener);
            }
        }

        if (currentState == State.READY) {
            // Posting keeps the callback on the main thread and after this method returns, as on
            // the asynchronous path.
            MAIN_HANDLER.post(() -> listener.onRealmReady(true));
            return;
        }

        if (currentState == State.UNINITIALIZED || currentState == State.FAILED) {
            start(context);
        }
    }

    public static void removeListener(@NonNull Listener listener) {
        synchronized (LOCK) {
            LISTENERS.remove(listener);
        }
    }

    public static State getState() {
        return state;
    }

    public static void initialize() {
        long startTime = SystemClock.elapsedRealtime();
        boolean success;
        List<Listener> listenersCopy;
        try {
            BaseRealm.init();
            success = true;
        } catch (RuntimeException exception) {
            success = false;
            Log.e(TAG, "Realm startup initialization failed", exception);
        }

        synchronized (LOCK) {
            state = success ? State.READY : State.FAILED;
            // Copying and clearing under the lock lets callbacks run without holding it; a
            // listener arriving later finds READY and gets an immediate call, or waits for the
            // retry.
            listenersCopy = new ArrayList<>(LISTENERS);
            LISTENERS.clear();
        }

        Log.d(TAG, "Realm initialization ms=" + (SystemClock.elapsedRealtime() - startTime) + " success=" + success);

        // success is assigned in both try and catch, so it is not effectively final; this copy
        // lets the lambda capture it.
        boolean notifiedSuccess = success;
        MAIN_HANDLER.post(() -> {
            for (Listener listener : listenersCopy) {
                listener.onRealmReady(notifiedSuccess);
            }
        });
    }
}
