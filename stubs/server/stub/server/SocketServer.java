/*
 * Stand-in for the app's realtime servers (the SocketCluster channel server and the app-service event
 * server, which can't be had): a small WebSocket server on a free loopback port speaking the JSON
 * protocol of the io.github.sac client stand-in. It acks every call, keeps channel subscriptions,
 * passes each "#publish" on to the channel's subscribers, and records what arrived. While someone
 * follows an online driver's channel (ONLINE_DRIVER_LOC_<id>) it moves the driver and publishes
 * each new place there. Once a member's channel (PASSENGER_<id>) is subscribed, it hands on what
 * waits for the member (NoticeTypes). It closes connections as a server does, with a close frame
 * that the client answers. start() points SC_CONNECT_URL and APP_SERVICE_URL at it.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocketServer {

    /**
     * Channel name → the connections subscribed to it.
     */
    public static final Map<String, Set<Connection>> subscriptions = new ConcurrentHashMap<>();

    /**
     * Every message that arrived, as {event, data as JSON text}.
     */
    public static final List<String[]> received = new CopyOnWriteArrayList<>();

    /** How often followed drivers move, and the prefix of a driver's channel. */
    public static final long MOVE_MILLIS = 2000;
    private static final String DRIVER_CHANNEL = "ONLINE_DRIVER_LOC_";
    private static final String MEMBER_CHANNEL = "PASSENGER_";

    /**
     * The waiting notices are published this far apart, the first this long after the subscription (once the
     * screens the app opens on have settled): the app shows one card at a time, each 7 s (DoraTripStatusCard).
     */
    private static final long NOTICE_MILLIS = 7500;

    private static final Gson gson = new Gson();
    private static volatile ServerSocket server;
    private static int port;
    private static final Set<Connection> open = ConcurrentHashMap.newKeySet();

    private SocketServer() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            port = server.getLocalPort();
            ServerSocket listening = server;
            Thread accept = new Thread(() -> acceptLoop(listening), "socket-stand-in");
            accept.setDaemon(true);
            accept.start();
            Thread drivers = new Thread(() -> moveDrivers(listening), "socket-stand-in-drivers");
            drivers.setDaemon(true);
            drivers.start();
        }
        String url = "ws://127.0.0.1:" + server.getLocalPort() + "/socketcluster/";
        System.setProperty("SC_CONNECT_URL", url);
        System.setProperty("APP_SERVICE_URL", url);
        return url;
    }

    /**
     * Goes down as a server would: the port closes and every open connection is closed ("going
     * away"); start() opens the same port again.
     */
    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
        for (Connection connection : open) {
            connection.close(1001, "Server going away");
        }
    }

    /**
     * Sends a message to a channel's subscribers, as another party on the channel would.
     */
    public static void publish(String channel, String data) {
        JsonObject message = publication(channel, data);
        for (Connection connection : subscriptions.getOrDefault(channel, Set.of())) {
            connection.send("#publish", message);
        }
    }

    /** A #publish event's data: the channel and what is published on it. */
    private static JsonObject publication(String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("channel", channel);
        message.addProperty("data", data);
        return message;
    }

    /**
     * Publishes on a member's channel, once each and NOTICE_MILLIS apart, the reminders of the
     * member's bookings still upcoming, then support's live-chat replies waiting for the member, to
     * the connection that subscribed while it stays subscribed.
     */
    private static void deliverWaiting(Connection connection, String channel) {
        String memberId = channel.substring(MEMBER_CHANNEL.length());
        List<String> waiting = new ArrayList<>();
        synchronized (BackendServer.class) {
            for (Iterator<JsonObject> it = NoticeTypes.reminders.iterator(); it.hasNext(); ) {
                JsonObject reminder = it.next();
                boolean upcoming = BookingTypes.trips.getOrDefault(memberId, List.of()).stream().anyMatch(trip ->
                        BackendServer.text(trip, "iCabBookingId").equals(BackendServer.text(reminder, "iCabBookingId"))
                                && BackendServer.text(trip, "iActive").equals("Pending"));
                if (BackendServer.text(reminder, "iUserId").equals(memberId) && upcoming) {
                    it.remove();
                    waiting.add(reminder.toString());
                }
            }
            for (Iterator<JsonObject> it = NoticeTypes.liveChatReplies.iterator(); it.hasNext(); ) {
                JsonObject reply = it.next();
                if (BackendServer.text(reply, "iUserId").equals(memberId)) {
                    it.remove();
                    JsonObject message = new JsonObject();
                    message.addProperty("MsgType", "LiveChat");
                    message.addProperty("iMsgId", BackendServer.text(reply, "id"));
                    message.addProperty("vMessage", BackendServer.text(reply, "message"));
                    waiting.add(message.toString());
                }
            }
        }
        Thread thread = new Thread(() -> {
            for (String notice : waiting) {
                try {
                    Thread.sleep(NOTICE_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                if (subscriptions.getOrDefault(channel, Set.of()).contains(connection)) {
                    connection.send("#publish", publication(channel, notice));
                }
            }
        }, "socket-stand-in-notices");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Every MOVE_MILLIS, moves each online driver whose channel has subscribers one step and
     * publishes its new place there.
     */
    private static void moveDrivers(ServerSocket listening) {
        while (server == listening) {
            try {
                Thread.sleep(MOVE_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            for (Map.Entry<String, Set<Connection>> channel : subscriptions.entrySet()) {
                JsonObject place = channel.getKey().startsWith(DRIVER_CHANNEL) && !channel.getValue().isEmpty()
                        ? HomeTypes.move(channel.getKey().substring(DRIVER_CHANNEL.length())) : null;
                if (place != null) {
                    publish(channel.getKey(), place.toString());
                }
            }
        }
    }

    private static void acceptLoop(ServerSocket listening) {
        while (true) {
            try {
                Connection connection = new Connection(listening.accept());
                open.add(connection);
                Thread thread = new Thread(connection::run, "socket-stand-in-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public static final class Connection {
        private final Map<String, String> headers = new HashMap<>();
        private final Socket socket;
        private OutputStream out;
        private volatile boolean closing;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = s.getOutputStream();
                handshake(in);
                for (String text; (text = readText(in)) != null; ) {
                    onText(text);
                }
            } catch (Exception ignored) {
            } finally {
                open.remove(this);
                for (Set<Connection> subscribers : subscriptions.values()) {
                    subscribers.remove(this);
                }
            }
        }

        private void handshake(InputStream in) throws Exception {
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            while (!request.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    throw new IOException("closed");
                }
                request.write(b);
            }
            String[] lines = request.toString(StandardCharsets.UTF_8).split("\r\n");
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
                }
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((headers.get("sec-websocket-key")
                    + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            String protocol = headers.containsKey("sec-websocket-protocol")
                    ? "Sec-WebSocket-Protocol: " + headers.get("sec-websocket-protocol").split(",")[0].trim() + "\r\n" : "";
            write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + Base64.getEncoder().encodeToString(digest) + "\r\n" + protocol + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        }

        /**
         * The next text message; null once the client closes. Pings are answered.
         */
        private String readText(DataInputStream in) throws IOException {
            while (true) {
                int first = in.read();
                if (first < 0) {
                    return null;
                }
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = first & 0x0f;
                if (opcode == 8) {
                    // A close the client started is answered with its own frame.
                    if (!closing) {
                        frame(0x88, payload);
                    }
                    return null;
                } else if (opcode == 9) {
                    frame(0x8a, payload);
                } else if (opcode == 1) {
                    return new String(payload, StandardCharsets.UTF_8);
                }
            }
        }

        private void onText(String text) {
            if (text.equals("#2") || text.isEmpty()) {
                return;
            }
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String event = message.get("event").getAsString();
            JsonElement data = message.has("data") ? message.get("data") : JsonNull.INSTANCE;
            received.add(new String[]{event, data.toString()});
            JsonObject ack = new JsonObject();
            if (message.has("cid")) {
                ack.add("rid", message.get("cid"));
            }
            if (event.equals("#handshake")) {
                JsonObject status = new JsonObject();
                status.addProperty("isAuthenticated", false);
                ack.add("data", status);
            } else if (event.equals("#subscribe")) {
                subscriptions.computeIfAbsent(data.getAsJsonObject().get("channel").getAsString(),
                        k -> ConcurrentHashMap.newKeySet()).add(this);
            } else if (event.equals("#unsubscribe")) {
                subscriptions.getOrDefault(data.getAsString(), ConcurrentHashMap.newKeySet()).remove(this);
            } else if (event.equals("#publish")) {
                JsonObject publish = data.getAsJsonObject();
                publish(publish.get("channel").getAsString(), publish.get("data").getAsString());
            }
            if (message.has("cid")) {
                sendRaw(gson.toJson(ack));
            }
            if (event.equals("#subscribe") && data.getAsJsonObject().get("channel").getAsString().startsWith(MEMBER_CHANNEL)) {
                deliverWaiting(this, data.getAsJsonObject().get("channel").getAsString());
            }
        }

        /**
         * Starts the closing handshake: a close frame with the status code and reason; the
         * connection ends once the client answers it.
         */
        void close(int code, String reason) {
            closing = true;
            byte[] text = reason.getBytes(StandardCharsets.UTF_8);
            byte[] payload = new byte[text.length + 2];
            payload[0] = (byte) (code >> 8);
            payload[1] = (byte) code;
            System.arraycopy(text, 0, payload, 2, text.length);
            try {
                frame(0x88, payload);
            } catch (Exception e) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        void send(String event, JsonElement data) {
            JsonObject message = new JsonObject();
            message.addProperty("event", event);
            message.add("data", data);
            sendRaw(gson.toJson(message));
        }

        private void sendRaw(String text) {
            try {
                frame(0x81, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }

        private synchronized void frame(int head, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(head);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xff);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            frame.write(payload);
            write(frame.toByteArray());
        }

        private synchronized void write(byte[] bytes) throws IOException {
            out.write(bytes);
            out.flush();
        }
    }
}
