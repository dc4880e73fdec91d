/*
 * Stand-in for the chat SDK's chat server (the real one can't be had): a small Bayeux server on 127.0.0.1 that
 * speaks both long-polling (JSON arrays POSTed to any path) and WebSocket (JSON arrays in text frames; the SDK's
 * ConnectManager connects with CometD's OkHttp WebSocket transport) - handshake, connect, subscribe, unsubscribe,
 * publish, disconnect. It records what the clients publish and lets a test push a message to a channel (as staff
 * would). The handshake reply carries the data a test sets (the SDK reads its company, visitor and session from it)
 * and the server's upload limit.
 * Plain HTTP requests to it (the SDK sends some /chatapi/* calls to the chat host) go to the back-end stand-in,
 * which records them and answers from its data files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class StandInChatServer {

    /** How long a /meta/connect is held when there is nothing to deliver (the advice timeout). */
    private static final long CONNECT_TIMEOUT = 2000L;

    /**
     * The largest file (bytes) a visitor may upload, told in every handshake reply unless the test's data tells
     * another: 5 MB, the limit the SDK takes when it has none.
     */
    private static final long UPLOAD_FILE_SIZE = 5242880L;

    /** One client that handshook. */
    private static class Session {
        final String id;
        final List<String> subscriptions = new ArrayList<>();
        final JsonArray pending = new JsonArray();
        JsonObject heldReply;
        Consumer<JsonArray> heldWriter;

        Session(String id) {
            this.id = id;
        }
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> published = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final ExecutorService connections = Executors.newCachedThreadPool(StandInChatServer::daemon);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(StandInChatServer::daemon);
    private final StandInBackend backend;
    private volatile String handshakeData;
    private ServerSocket serverSocket;
    /** The base url (no trailing '/'), once started. */
    public String url;

    public StandInChatServer(StandInBackend backend) {
        this.backend = backend;
    }

    private static Thread daemon(Runnable r) {
        Thread thread = new Thread(r, "StandInChatServer");
        thread.setDaemon(true);
        return thread;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base url (no trailing '/'). */
    public String start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        connections.execute(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    connections.execute(() -> serve(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
        url = "http://127.0.0.1:" + serverSocket.getLocalPort();
        return url;
    }

    /** The "data" of each handshake reply, e.g. {"mt":"600","companyId":9,"visitorId":"v1","sessionId":"s1"}. */
    public void setHandshakeData(String json) {
        handshakeData = json;
    }

    /** Forgets the clients, what they published and the handshake data, for the next test. */
    public void reset() {
        sessions.clear();
        synchronized (published) {
            published.clear();
        }
        handshakeData = null;
    }

    /** The data (JSON) of every message the clients published to that channel, oldest first. */
    public List<String> published(String channel) {
        List<String> found = new ArrayList<>();
        synchronized (published) {
            for (JsonObject message : published) {
                if (channel.equals(string(message, "channel"))) {
                    found.add(String.valueOf(message.get("data")));
                }
            }
        }
        return found;
    }

    /** Every channel a client is subscribed to now. */
    public List<String> subscriptions() {
        List<String> all = new ArrayList<>();
        for (Session session : sessions.values()) {
            synchronized (session) {
                all.addAll(session.subscriptions);
            }
        }
        return all;
    }

    /** Delivers a message with that data (JSON) to every client subscribed to the channel (wildcards too). */
    public void push(String channel, String dataJson) {
        for (Session session : sessions.values()) {
            JsonObject message = new JsonObject();
            message.addProperty("channel", channel);
            message.addProperty("id", String.valueOf(ids.incrementAndGet()));
            message.add("data", JsonParser.parseString(dataJson));
            synchronized (session) {
                for (String subscription : session.subscriptions) {
                    if (matches(subscription, channel)) {
                        session.pending.add(message);
                        break;
                    }
                }
            }
            flush(session, null);
        }
    }

    private static boolean matches(String subscription, String channel) {
        if (subscription.endsWith("/**")) {
            return channel.startsWith(subscription.substring(0, subscription.length() - 2));
        }
        if (subscription.endsWith("/*")) {
            String parent = subscription.substring(0, subscription.length() - 1);
            return channel.startsWith(parent) && channel.indexOf('/', parent.length()) < 0;
        }
        return subscription.equals(channel);
    }

    /**
     * Answers the held /meta/connect with what is pending; with nothing pending only when it is the given reply
     * (its timeout ran out).
     */
    private void flush(Session session, JsonObject timedOut) {
        Consumer<JsonArray> writer;
        JsonArray out = new JsonArray();
        synchronized (session) {
            if (session.heldWriter == null || (session.pending.size() == 0 && session.heldReply != timedOut)) {
                return;
            }
            out.addAll(session.pending);
            while (session.pending.size() > 0) {
                session.pending.remove(0);
            }
            out.add(session.heldReply);
            writer = session.heldWriter;
            session.heldWriter = null;
            session.heldReply = null;
        }
        writer.accept(out);
    }

    /**
     * Handles one batch of messages; replies that can go at once go to the writer, a /meta/connect with nothing to
     * deliver is held (its reply goes to the writer later).
     */
    private void handle(JsonArray messages, Consumer<JsonArray> writer) {
        JsonArray replies = new JsonArray();
        Session connecting = null;
        JsonObject connectReply = null;
        long timeout = CONNECT_TIMEOUT;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            String channel = string(message, "channel");
            JsonObject reply = new JsonObject();
            reply.addProperty("channel", channel);
            if (message.has("id")) {
                reply.add("id", message.get("id"));
            }
            Session session = sessions.get(String.valueOf(string(message, "clientId")));
            if ("/meta/handshake".equals(channel)) {
                session = new Session("c" + ids.incrementAndGet());
                sessions.put(session.id, session);
                reply.addProperty("successful", true);
                reply.addProperty("clientId", session.id);
                reply.addProperty("version", "1.0");
                JsonArray types = new JsonArray();
                types.add("websocket");
                types.add("long-polling");
                reply.add("supportedConnectionTypes", types);
                reply.add("advice", advice("retry", CONNECT_TIMEOUT));
                if (handshakeData != null) {
                    JsonObject data = JsonParser.parseString(handshakeData).getAsJsonObject();
                    if (!data.has("uploadFileSize")) {
                        data.addProperty("uploadFileSize", UPLOAD_FILE_SIZE);
                    }
                    reply.add("data", data);
                }
            } else if (session == null) {
                reply.addProperty("successful", false);
                reply.addProperty("error", "402::Unknown client");
                reply.add("advice", advice("handshake", 0));
            } else if ("/meta/connect".equals(channel)) {
                reply.addProperty("successful", true);
                reply.add("advice", advice("retry", CONNECT_TIMEOUT));
                JsonObject advice = message.getAsJsonObject("advice");
                if (advice != null && advice.has("timeout")) {
                    timeout = advice.get("timeout").getAsLong();
                }
                connecting = session;
                connectReply = reply;
                continue;
            } else if ("/meta/subscribe".equals(channel) || "/meta/unsubscribe".equals(channel)) {
                String subscription = string(message, "subscription");
                synchronized (session) {
                    session.subscriptions.remove(subscription);
                    if ("/meta/subscribe".equals(channel)) {
                        session.subscriptions.add(subscription);
                    }
                }
                reply.addProperty("subscription", subscription);
                reply.addProperty("successful", true);
            } else if ("/meta/disconnect".equals(channel)) {
                sessions.remove(session.id);
                reply.addProperty("successful", true);
            } else {
                synchronized (published) {
                    published.add(message);
                }
                reply.addProperty("successful", true);
            }
            replies.add(reply);
        }
        if (connecting == null) {
            writer.accept(replies);
            return;
        }
        if (replies.size() > 0) {
            writer.accept(replies);
        }
        final Session session = connecting;
        final JsonObject held = connectReply;
        synchronized (session) {
            session.heldReply = held;
            session.heldWriter = writer;
        }
        if (timeout <= 0) {
            flush(session, held);
        } else {
            flush(session, null);
            timer.schedule(() -> flush(session, held), timeout, TimeUnit.MILLISECONDS);
        }
    }

    private static JsonObject advice(String reconnect, long timeout) {
        JsonObject advice = new JsonObject();
        advice.addProperty("reconnect", reconnect);
        advice.addProperty("interval", 0);
        advice.addProperty("timeout", timeout);
        return advice;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** One connection: HTTP long-polling requests (kept alive) or, after an upgrade, WebSocket frames. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                Map<String, String> headers = new HashMap<>();
                String line = readLine(in);
                if (line == null) {
                    return;
                }
                String[] requestLine = line.split(" ");
                while (!(line = readLine(in)).isEmpty()) {
                    int colon = line.indexOf(':');
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ENGLISH), line.substring(colon + 1).trim());
                }
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    webSocket(in, out, headers.get("sec-websocket-key"));
                    return;
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                in.readFully(body);
                String text = new String(body, StandardCharsets.UTF_8);
                byte[] bytes;
                if (text.trim().startsWith("[")) {
                    CompletableFuture<JsonArray> answer = new CompletableFuture<>();
                    handle(JsonParser.parseString(text).getAsJsonArray(), answer::complete);
                    bytes = answer.get().toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    int q = requestLine[1].indexOf('?');
                    bytes = backend.answer(requestLine[0], q < 0 ? requestLine[1] : requestLine[1].substring(0, q),
                            q < 0 ? null : requestLine[1].substring(q + 1), text).getBytes(StandardCharsets.UTF_8);
                }
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: "
                        + bytes.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.flush();
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                return null;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    private void webSocket(DataInputStream in, OutputStream out, String key) throws Exception {
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        Consumer<JsonArray> writer = messages -> {
            try {
                frame(out, 0x1, messages.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // the client went away
            }
        };
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            long length = b1 & 0x7f;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = b0 & 0x0f;
            if (opcode == 0x8) {
                frame(out, 0x8, payload);
                return;
            } else if (opcode == 0x9) {
                frame(out, 0xA, payload);
            } else if (opcode == 0x1 || opcode == 0x0) {
                text.write(payload);
                if ((b0 & 0x80) != 0) {
                    handle(JsonParser.parseString(text.toString("UTF-8")).getAsJsonArray(), writer);
                    text.reset();
                }
            }
        }
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write(i >= 4 ? 0 : (payload.length >>> (8 * i)) & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }
    }
}
