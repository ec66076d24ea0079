/*
 * Receives the HTTP reply to the posted SDP offer. On success it applies the body as the remote
 * answer on the main thread, and RemoteDescriptionObserver then sets the listening state.
 */
package com.service;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.webrtc.SessionDescription;

/**
 * Runs on an OkHttp thread. On a network failure (also while the answer is read) or a non-2xx
 * status, it shows an error and stops the service after 1.2 s.
 */
class SdpAnswerCallback implements Callback {
    /**
     * Reached by RemoteDescriptionObserver so it updates the same service.
     */
    final DoraRealtimeVoiceService service;

    SdpAnswerCallback(final DoraRealtimeVoiceService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        service.setVoiceState(0, "تعذر الاتصال بخدمة الصوت — أغلق الشاشة وحاول مجدداً");

        service.getHandler().postDelayed(this::stopAfterFailure, 1200L);
    }

    private void stopAfterFailure() {
        service.stopSelf();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String answer;
        try {
            // The body is read before the status is checked, so an error reply is consumed as
            // well.
            answer = response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        if (response.isSuccessful()) {
            // Posting to the main thread, where onDestroy also runs, lets the null check in
            // applyAnswer skip a connection that was already torn down.
            new Handler(Looper.getMainLooper()).post(() -> applyAnswer(answer));
        } else {
            service.setVoiceState(0, "تعذر الاتصال بخدمة الصوت — أغلق الشاشة وحاول مجدداً");
            service.getHandler().postDelayed(this::stopAfterHttpError, 1200L);
        }
    }

    private void stopAfterHttpError() {
        service.stopSelf();
    }

    private void applyAnswer(String answer) {
        if (service.getPeerConnection() != null) {
            service.getPeerConnection().setRemoteDescription(
                    new RemoteDescriptionObserver(this),
                    new SessionDescription(SessionDescription.Type.ANSWER, answer));
        }
    }
}
