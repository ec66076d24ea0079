/*
 * Stand-in for WebRTC's AudioSource (org.webrtc): the microphone source of a track; no device is
 * opened.
 */
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
