/*
 * Stand-in for the app's realtime servers (the SocketCluster channel server and the app-service event
 * server, which can't be had): a small WebSocket server on a free loopback port speaking the JSON
 * protocol of the io.github.sac client stand-in. It acks every call, keeps channel subscriptions,
 * passes each "#publish" on to the channel's subscribers, and records what arrived. While someone
 * follows an online driver's channel (ONLINE_DRIVER_LOC_<id>) it moves the driver and publishes
 * each new place there. start() points SC_CONNECT_URL and APP_SERVICE_URL at it.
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
import java.util.Base64;
import java.util.HashMap;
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

    private static final Gson gson = new Gson();
    private static volatile ServerSocket server;
    private static int port;
    private static final Set<Socket> open = ConcurrentHashMap.newKeySet();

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
     * Goes down as a server would: the port closes and every open connection drops; start() opens the same port again.
     */
    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
        for (Socket socket : open) {
            socket.close();
        }
    }

    /**
     * Sends a message to a channel's subscribers, as another party on the channel would.
     */
    public static void publish(String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("channel", channel);
        message.addProperty("data", data);
        for (Connection connection : subscriptions.getOrDefault(channel, Set.of())) {
            connection.send("#publish", message);
        }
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
                Socket socket = listening.accept();
                open.add(socket);
                Thread thread = new Thread(() -> new Connection(socket).run(), "socket-stand-in-conn");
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
                open.remove(socket);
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
