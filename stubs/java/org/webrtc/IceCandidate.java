/*
 * Stand-in for WebRTC's IceCandidate (org.webrtc): named by PeerConnection.Observer; the stand-in
 * gathers no candidates.
 */
package org.webrtc;

public class IceCandidate {
}
