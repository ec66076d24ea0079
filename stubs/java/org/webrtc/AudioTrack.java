/*
 * Stand-in for WebRTC's AudioTrack (org.webrtc): an audio track; no audio is captured or played.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
