/*
 * Stand-in for WebRTC's MediaStream (org.webrtc): the remote side's audio tracks.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();

    MediaStream() {
    }
}
