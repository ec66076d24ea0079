/*
 * Applies the created offer as the local description; LocalDescriptionObserver then forwards it,
 * and clientSecret travels along for that request.
 */
package com.service;

import org.webrtc.SessionDescription;

class SdpOfferObserver extends DoraRealtimeVoiceService.NoOpSdpObserver {
    final DoraRealtimeVoiceService service;
    final String clientSecret;

    SdpOfferObserver(final DoraRealtimeVoiceService service, final String clientSecret) {
        this.service = service;
        this.clientSecret = clientSecret;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        service.getPeerConnection().setLocalDescription(new LocalDescriptionObserver(this, sessionDescription), sessionDescription);
    }
}
