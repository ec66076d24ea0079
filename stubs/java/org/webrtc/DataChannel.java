/*
 * Stand-in for WebRTC's DataChannel (org.webrtc). A channel opens when its connection applies the
 * remote answer. Its far end is the remote peer, which is outside the app (the realtime voice
 * server): text the app sends on an open channel goes to remotePeer as (session, text), and the
 * peer's messages reach the app's observer through toApp(session, text). The session is the SDP
 * session id of the offer that negotiated the channel (its "o=" line).
 */
package org.webrtc;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public class DataChannel {

    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {CONNECTING, OPEN, CLOSED}

    /**
     * The remote peer: receives (session, text) for each text message sent on an open channel.
     */
    public static volatile BiConsumer<String, String> remotePeer;
    private static final Map<String, DataChannel> OPEN_CHANNELS = new ConcurrentHashMap<>();

    private volatile Observer observer;
    private volatile State state = State.CONNECTING;
    private String session;

    DataChannel() {
    }

    /**
     * Hands the peer's text to the app's observer on the channel of that session; false when no
     * such channel is open.
     */
    public static boolean toApp(String session, String text) {
        DataChannel channel = OPEN_CHANNELS.get(session);
        if (channel == null) {
            return false;
        }
        PeerConnectionFactory.SIGNALING.execute(() -> {
            Observer target = channel.observer;
            if (target != null && channel.state == State.OPEN) {
                target.onMessage(new Buffer(ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8)), false));
            }
        });
        return true;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public State state() {
        return state;
    }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN) {
            return false;
        }
        BiConsumer<String, String> peer = remotePeer;
        if (!buffer.binary && peer != null) {
            ByteBuffer data = buffer.data.duplicate();
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            peer.accept(session, new String(bytes, StandardCharsets.UTF_8));
        }
        return true;
    }

    void open(String session) {
        this.session = session;
        state = State.OPEN;
        OPEN_CHANNELS.put(session, this);
        Observer target = observer;
        if (target != null) {
            target.onStateChange();
        }
    }

    public void dispose() {
        if (session != null) {
            OPEN_CHANNELS.remove(session, this);
        }
        state = State.CLOSED;
    }
}
