/*
 * After the local offer is applied, sends its SDP text through postSdpOffer, using the client
 * secret carried by SdpOfferObserver.
 */
package com.service;

import org.webrtc.SessionDescription;

class LocalDescriptionObserver extends DoraRealtimeVoiceService.NoOpSdpObserver {
    private final SdpOfferObserver offerObserver;
    private final SessionDescription offer;

    LocalDescriptionObserver(final SdpOfferObserver offerObserver, final SessionDescription sessionDescription) {
        this.offerObserver = offerObserver;
        this.offer = sessionDescription;
    }

    @Override
    public void onSetSuccess() {
        offerObserver.service.postSdpOffer(offerObserver.clientSecret, offer.description);
    }
}
