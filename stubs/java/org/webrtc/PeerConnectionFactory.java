/*
 * Stand-in for WebRTC's PeerConnectionFactory (org.webrtc; the served package's native library loads
 * only on Android): it makes the connections, audio sources and tracks this app asks for. No audio
 * engine runs; the device's microphone and speaker are not used. Callbacks of the connections and
 * data channels run on one signaling thread, as WebRTC's do.
 */
package org.webrtc;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
    static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "webrtc-signaling");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean initialized;

    public static class InitializationOptions {
        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            }
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public void dispose() {
    }
}
