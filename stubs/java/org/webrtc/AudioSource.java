/*
 * Stand-in for WebRTC's AudioSource (org.webrtc): the microphone source of a track; no device is
 * opened. say() is the device's microphone: what the user says into it.
 */
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    /**
     * The user says text into the microphone: it goes, as speech, to the far side of each connected
     * PeerConnection whose local audio track is enabled (a muted track carries nothing). False when
     * no connection is open.
     */
    public static boolean say(String text) {
        return PeerConnection.speak(text);
    }

    public void dispose() {
    }
}
