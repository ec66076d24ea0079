/*
 * Runs one server request in the background. execute merges the shared default parameters with the
 * builder's own, optionally adds the device token, and optionally shows a blocking progress dialog
 * over the current activity. It then enqueues a form POST on one lazily created OkHttp client.
 * Failure and success both end in deliver, which moves to the main thread, hides the loader, and
 * calls the listener unless cancel came first. The returned task is the handle for cancel.
 */
package com.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.core.utils.ApiDefaultParams;
import com.zenvitor.files.MyApp;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Sends a request to the server and hands the reply text to the callback on the main thread.
 * A failed request gives an empty reply.
 */
public class ApiTask {

    public interface ResponseListener {
        void onResponse(String response, File file);
    }

    private static OkHttpClient client;

    private Call call;
    private Dialog loaderDialog;
    private volatile boolean cancelled = false;

    /**
     * Builder parameters are put after the defaults, so a key present in both (for example
     * tSessionId) takes the builder's value. The device token, when requested, overrides both.
     */
    public static ApiTask execute(ApiBuilder builder, ResponseListener listener) {
        ApiTask task = new ApiTask();
        HashMap<String, String> params = new HashMap<>(ApiDefaultParams.get());
        params.putAll(builder.params);
        if (builder.generateDeviceToken) {
            params.put("vDeviceToken", ApiDefaultParams.getDeviceToken());
        }
        // The loader is shown on the caller's thread before the request is enqueued, so it is
        // already up even if the reply comes back quickly.
        if (builder.showLoader) {
            task.showLoader();
        }
        task.call = getClient().newCall(ServerApi.buildRequest(params));
        task.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                task.deliver(listener, "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body is delivered as an empty string, exactly like
                // a network failure, so the listener cannot tell these cases apart.
                String body = "";
                try {
                    body = response.isSuccessful() && response.body() != null ? response.body().string() : "";
                } catch (IOException ignored) {
                    // An unreadable body is delivered as a failed request: an empty reply.
                } finally {
                    // Closing in finally releases the connection even when reading the body
                    // throws.
                    response.close();
                }
                task.deliver(listener, body);
            }
        });
        return task;
    }

    /**
     * Synchronized so that concurrent first calls build only one client. All requests then share
     * its connection pool and dispatcher.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = OkHttpBuilder.getTrustedBuilder().build();
        }
        return client;
    }

    /**
     * Called on OkHttp's background thread. Posting to the main looper lets the listener touch
     * views, and hideLoader runs even for a cancelled task, so its dialog still goes away.
     */
    private void deliver(ResponseListener listener, String response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            hideLoader();
            // The cancelled flag is checked on the main thread at delivery time. A cancel that
            // happens before this runnable executes therefore suppresses the callback.
            if (!cancelled && listener != null) {
                listener.onResponse(response, null);
            }
        });
    }

    private void showLoader() {
        // With no current activity, or one that is finishing, no dialog is made, and hideLoader
        // later finds loaderDialog null.
        Activity activity = MyApp.getInstance() == null ? null : MyApp.getInstance().getCurrentAct();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loaderDialog = new Dialog(activity);
        loaderDialog.setCancelable(false);
        loaderDialog.setContentView(new ProgressBar(activity));
        loaderDialog.show();
    }

    private void hideLoader() {
        if (loaderDialog != null && loaderDialog.isShowing()) {
            try {
                loaderDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        // Cleared even if dismiss failed, so the second hideLoader after a cancel (one from
        // cancel, one from deliver) does nothing.
        loaderDialog = null;
    }

    /**
     * Stops the request; its callback is then never called.
     */
    public void cancel() {
        // Set before call.cancel() because cancelling makes OkHttp report onFailure, which still
        // posts deliver. This flag is what keeps the listener from running.
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
        new Handler(Looper.getMainLooper()).post(this::hideLoader);
    }
}
