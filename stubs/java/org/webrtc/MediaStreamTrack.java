/*
 * Stand-in for WebRTC's MediaStreamTrack (org.webrtc): a track with an id that can be enabled or
 * disabled. It carries no audio.
 */
package org.webrtc;

public class MediaStreamTrack {
    final String id;
    volatile boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void dispose() {
    }
}
