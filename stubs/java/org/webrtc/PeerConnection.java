/*
 * Stand-in for WebRTC's PeerConnection (org.webrtc): a connection that writes a real SDP offer for its
 * audio tracks and data channels, and on a matching remote answer becomes connected (ICE CONNECTED),
 * hands the remote side's audio track to the observer and opens its data channels. Each connection is
 * one SDP session, its id on the offer's "o=" line; DataChannel uses that id to reach it. What the
 * user says (AudioSource.say) on a connected connection's enabled audio track goes to remoteAudio as
 * (session, text), the remote side's hearing; no audio is made.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BiConsumer;

public class PeerConnection {

    public static class IceServer {
    }

    public enum SdpSemantics {UNIFIED_PLAN}

    public enum SignalingState {STABLE, HAVE_LOCAL_OFFER}

    public enum IceConnectionState {CONNECTED, FAILED}

    public enum IceGatheringState {COMPLETE}

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);
    }

    /**
     * The remote peer's hearing: receives (session, text) for what the user says on an enabled local
     * audio track of a connected connection.
     */
    public static volatile BiConsumer<String, String> remoteAudio;
    private static final Set<PeerConnection> CONNECTED = ConcurrentHashMap.newKeySet();

    private final Observer observer;
    private final String sessionId = String.valueOf(ThreadLocalRandom.current().nextLong(1L, Long.MAX_VALUE));
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private final List<DataChannel> channels = new ArrayList<>();
    private SessionDescription localDescription;
    private volatile boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void addTrack(MediaStreamTrack track) {
        tracks.add(track);
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel();
        channels.add(channel);
        return channel;
    }

    /**
     * An audio section (sending the added track, receiving when OfferToReceiveAudio is "true") and a
     * data channel section when a channel was created.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        boolean receive = false;
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            receive |= pair.getKey().equals("OfferToReceiveAudio") && pair.getValue().equals("true");
        }
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + sessionId + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (!tracks.isEmpty() || receive) {
            String direction = tracks.isEmpty() ? "recvonly" : receive ? "sendrecv" : "sendonly";
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=").append(direction).append("\r\n");
            for (MediaStreamTrack track : tracks) {
                sdp.append("a=msid:- ").append(track.id).append("\r\n");
            }
            sdp.append("a=rtpmap:111 opus/48000/2\r\n");
        }
        if (!channels.isEmpty()) {
            sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\na=mid:1\r\na=sctp-port:5000\r\n");
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp.toString());
        PeerConnectionFactory.SIGNALING.execute(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("closed");
            } else {
                sdpObserver.onCreateSuccess(offer);
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        PeerConnectionFactory.SIGNALING.execute(() -> {
            if (closed || description.type != SessionDescription.Type.OFFER) {
                sdpObserver.onSetFailure("no offer to set");
                return;
            }
            localDescription = description;
            observer.onSignalingChange(SignalingState.HAVE_LOCAL_OFFER);
            sdpObserver.onSetSuccess();
        });
    }

    /**
     * The answer must be SDP with one section for each section of the local offer.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        PeerConnectionFactory.SIGNALING.execute(() -> {
            String answer = description.description == null ? "" : description.description;
            if (closed || localDescription == null || description.type != SessionDescription.Type.ANSWER
                    || !answer.startsWith("v=0") || sections(answer) != sections(localDescription.description)) {
                sdpObserver.onSetFailure("answer does not match the offer");
                return;
            }
            CONNECTED.add(this);
            observer.onSignalingChange(SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            if (answer.contains("m=audio") && (answer.contains("a=sendrecv") || answer.contains("a=sendonly"))) {
                AudioTrack remote = new AudioTrack("remote-audio");
                MediaStream stream = new MediaStream();
                stream.audioTracks.add(remote);
                observer.onAddTrack(new RtpReceiver(remote), new MediaStream[]{stream});
            }
            if (answer.contains("m=application")) {
                for (DataChannel channel : channels) {
                    channel.open(sessionId);
                }
            }
        });
    }

    private static int sections(String sdp) {
        return sdp.split("\nm=", -1).length;
    }

    /**
     * Hands the user's speech to the remote peer on each connected connection's enabled audio
     * tracks; false when none is connected.
     */
    static boolean speak(String text) {
        BiConsumer<String, String> peer = remoteAudio;
        CONNECTED.removeIf(connection -> connection.closed);
        for (PeerConnection connection : CONNECTED) {
            for (MediaStreamTrack track : connection.tracks) {
                if (track instanceof AudioTrack && track.enabled && peer != null) {
                    peer.accept(connection.sessionId, text);
                }
            }
        }
        return !CONNECTED.isEmpty();
    }

    public void close() {
        closed = true;
        CONNECTED.remove(this);
        for (DataChannel channel : channels) {
            channel.dispose();
        }
    }

    public void dispose() {
        close();
    }
}
