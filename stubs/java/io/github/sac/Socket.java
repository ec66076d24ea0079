/*
 * Stand-in for the forked SocketCluster Java client (io.github.sac), which no registry serves: a small
 * working client on nv-websocket-client with the members this app calls. It speaks a plain
 * SocketCluster-style JSON protocol over one WebSocket:
 *   client -> {"event":"#handshake","data":{"authToken":t},"cid":n}, reply {"rid":n,"data":{"isAuthenticated":b}}
 *   emit      {"event":name,"data":d,"cid":n}            reply {"rid":n,"error":e,"data":r} -> Ack(name, e, r)
 *   channels  "#subscribe" {"channel":c}, "#unsubscribe" c, "#publish" {"channel":c,"data":d} (acked the same way)
 *   server -> {"event":"#publish","data":{"channel":c,"data":d}} to the channel's onMessage listener,
 *             {"event":name,"data":d} to on(name) listeners, {"event":"#setAuthToken","data":{"token":t}},
 *             ping "#1" answered "#2".
 * Callbacks run on the socket's thread. A connection that drops (not by disconnect()) is retried by the
 * ReconnectStrategy.
 */
package io.github.sac;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one nv-websocket-client WebSocket at a time and matches each reply's rid to the Ack stored
 * in acks under the cid its emit sent. An AckWithTimeout may also be completed by the shared
 * sac-timer thread, and whichever comes first removes the entry, so the other does nothing. A drop
 * that disconnect() did not cause goes to scheduleReconnect, which calls connectAsync again after
 * the strategy's delay until canRetry fails.
 */
public class Socket extends Emitter {

    public enum ConnectionType {SOCKET_CLUSTER, APP_SERVICE}

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "sac-timer");
        thread.setDaemon(true);
        return thread;
    });

    public String TAG = "SocketCluster";

    private final String url;
    private final ConnectionType connectionType;
    private final WebSocketFactory factory = new WebSocketFactory();
    private final Logger logger = Logger.getAnonymousLogger();
    private final Map<String, String> headers = new HashMap<>();
    private final Set<String> protocols = new LinkedHashSet<>();
    private final List<Channel> channels = new ArrayList<>();
    private final Map<Long, Object[]> acks = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong();
    private ReconnectStrategy strategy;
    private BasicListener listener;
    private WebSocket ws;
    private String authToken;
    private boolean stopped;
    private ScheduledFuture<?> reconnectFuture;

    public Socket(String url, ConnectionType connectionType) {
        this.url = url;
        this.connectionType = connectionType;
    }

    public String getUrl() {
        return url;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public WebSocketFactory getFactorySettings() {
        return factory;
    }

    public void setReconnection(ReconnectStrategy strategy) {
        this.strategy = strategy;
    }

    public void setListener(BasicListener listener) {
        this.listener = listener;
    }

    /**
     * append false replaces the headers sent with the next handshake; true adds to them.
     */
    public synchronized void setExtraHeaders(Map<String, String> extraHeaders, boolean append) {
        if (!append) {
            headers.clear();
        }
        headers.putAll(extraHeaders);
    }

    public synchronized void addProtocol(String protocol) {
        protocols.add(protocol);
    }

    public Logger getLogger() {
        return logger;
    }

    public void disableLogging() {
        logger.setLevel(Level.OFF);
    }

    public boolean isconnected() {
        WebSocket current = ws;
        return current != null && current.isOpen();
    }

    public synchronized void connectAsync() {
        stopped = false;
        if (reconnectFuture != null) {
            reconnectFuture.cancel(false);
            reconnectFuture = null;
        }
        if (ws != null && (ws.isOpen() || ws.getState() == com.neovisionaries.ws.client.WebSocketState.CONNECTING)) {
            return;
        }
        try {
            WebSocket socket = factory.createSocket(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                socket.addHeader(header.getKey(), header.getValue());
            }
            for (String protocol : protocols) {
                socket.addProtocol(protocol);
            }
            socket.addListener(new Adapter());
            ws = socket;
            socket.connectAsynchronously();
        } catch (Exception e) {
            logger.log(Level.WARNING, TAG + ": cannot connect to " + url, e);
        }
    }

    public synchronized void disconnect() {
        stopped = true;
        if (reconnectFuture != null) {
            reconnectFuture.cancel(false);
            reconnectFuture = null;
        }
        if (ws != null) {
            ws.disconnect();
        }
    }

    public Channel createChannel(String name) {
        synchronized (channels) {
            Channel channel = new Channel(name);
            channels.add(channel);
            return channel;
        }
    }

    public Channel getChannelByName(String name) {
        synchronized (channels) {
            for (Channel channel : channels) {
                if (channel.name.equals(name)) {
                    return channel;
                }
            }
            return null;
        }
    }

    public void emit(String event, Object data, Ack ack) {
        long cid = counter.incrementAndGet();
        if (ack != null) {
            acks.put(cid, new Object[]{event, ack});
            if (ack instanceof AckWithTimeout) {
                TIMER.schedule(() -> completeAck(cid, "Ack timed out", null),
                        ((AckWithTimeout) ack).timeoutMillis, TimeUnit.MILLISECONDS);
            }
        }
        try {
            send(new JSONObject().put("event", event).put("data", toJson(data)).put("cid", cid));
        } catch (Exception e) {
            completeAck(cid, "Socket is not connected", null);
        }
    }

    private void send(JSONObject message) {
        WebSocket current = ws;
        if (current == null || !current.isOpen()) {
            throw new IllegalStateException("not connected");
        }
        logger.fine(TAG + " -> " + message);
        current.sendText(message.toString());
    }

    private static Object toJson(Object data) {
        if (data == null) {
            return JSONObject.NULL;
        }
        if (data instanceof Map) {
            return new JSONObject((Map<?, ?>) data);
        }
        if (data instanceof Collection) {
            return new JSONArray((Collection<?>) data);
        }
        return data;
    }

    private static Object fromJson(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private void completeAck(long rid, Object error, Object data) {
        Object[] pending = acks.remove(rid);
        if (pending != null) {
            ((Ack) pending[1]).call((String) pending[0], error, data);
        }
    }

    private synchronized void scheduleReconnect() {
        if (stopped || strategy == null || !strategy.canRetry()) {
            return;
        }
        reconnectFuture = TIMER.schedule(this::connectAsync, strategy.nextDelay(), TimeUnit.MILLISECONDS);
    }

    private void onText(String text) throws Exception {
        logger.fine(TAG + " <- " + text);
        if ("#1".equals(text) || text.isEmpty()) {
            ws.sendText("#1".equals(text) ? "#2" : "");
            return;
        }
        JSONObject message = new JSONObject(text);
        if (message.has("rid")) {
            completeAck(message.getLong("rid"), fromJson(message.opt("error")), fromJson(message.opt("data")));
            return;
        }
        String event = message.optString("event");
        Object data = fromJson(message.opt("data"));
        if ("#publish".equals(event) && data instanceof JSONObject) {
            String channelName = ((JSONObject) data).optString("channel");
            Channel channel = getChannelByName(channelName);
            if (channel != null && channel.messageListener != null) {
                channel.messageListener.call(channelName, fromJson(((JSONObject) data).opt("data")));
            }
        } else if ("#setAuthToken".equals(event) && data instanceof JSONObject) {
            authToken = ((JSONObject) data).optString("token");
            if (listener != null) {
                listener.onSetAuthToken(authToken, this);
            }
        } else if ("#removeAuthToken".equals(event)) {
            authToken = null;
        } else {
            handleEmit(event, data);
        }
    }

    private final class Adapter extends WebSocketAdapter {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> responseHeaders) throws Exception {
            if (strategy != null) {
                strategy.reset();
            }
            emit("#handshake", new JSONObject().put("authToken", authToken == null ? JSONObject.NULL : authToken),
                    (name, error, data) -> {
                        if (listener != null) {
                            listener.onAuthentication(Socket.this,
                                    data instanceof JSONObject && ((JSONObject) data).optBoolean("isAuthenticated"));
                        }
                    });
            if (listener != null) {
                listener.onConnected(Socket.this, responseHeaders);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) {
            if (listener != null) {
                listener.onConnectError(Socket.this, exception);
            }
            scheduleReconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) {
            try {
                if (listener != null) {
                    listener.onDisconnected(Socket.this, serverCloseFrame, clientCloseFrame, closedByServer);
                }
            } finally {
                scheduleReconnect();
            }
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            onText(text);
        }
    }

    /**
     * A named channel on this socket; subscribe, unsubscribe and publish are acked by the server.
     */
    public class Channel {
        final String name;
        Emitter.Listener messageListener;

        Channel(String name) {
            this.name = name;
        }

        public String getChannelName() {
            return name;
        }

        public void subscribe(Ack ack) {
            emit("#subscribe", new HashMap<>(java.util.Collections.singletonMap("channel", name)), channelAck(ack));
        }

        public void unsubscribe(Ack ack) {
            synchronized (channels) {
                channels.remove(this);
            }
            emit("#unsubscribe", name, channelAck(ack));
        }

        public void publish(Object data, Ack ack) {
            HashMap<String, Object> message = new HashMap<>();
            message.put("channel", name);
            message.put("data", data);
            emit("#publish", message, channelAck(ack));
        }

        public void onMessage(Emitter.Listener listener) {
            messageListener = listener;
        }

        private Ack channelAck(Ack ack) {
            return ack == null ? null : (event, error, data) -> ack.call(name, error, data);
        }
    }
}
