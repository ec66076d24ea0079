/*
 * Once the answer is applied to the connection, switches the service to listening state 1.
 */
package com.service;

class RemoteDescriptionObserver extends DoraRealtimeVoiceService.NoOpSdpObserver {
    private final SdpAnswerCallback callback;

    RemoteDescriptionObserver(final SdpAnswerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSetSuccess() {
        callback.service.setVoiceState(1, "أنا سامعتك… احكي");
    }
}
