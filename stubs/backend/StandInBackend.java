/*
 * Stand-in for the app's back-end (the real servers can't be had): a small HTTP server on 127.0.0.1.
 * It answers each request from a JSON data file named after the request path, in the app's own response
 * envelope {"state":0,"msg":"","data":...} (a ".full.json" file is the whole answer, for the few calls whose
 * envelope differs; a ".redirect" file makes it a redirect to the location it holds), answers a path with no
 * file with the app's error envelope, and records every request it was sent. The app reaches it through the
 * setting that base.URLManager reads.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInBackend {

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private StandInChatServer chat;

    /**
     * @param dataDir folder of data files: a request for ".../app/query-floor-list" is answered from
     *                "app/query-floor-list.json", the longest path tail that has a file
     */
    public StandInBackend(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base url, ending in '/'. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The chat SDK's chat server (Bayeux, its own port), started on first use; its url is chat().url. */
    public synchronized StandInChatServer chat() throws IOException {
        if (chat == null) {
            chat = new StandInChatServer(this);
            chat.start();
        }
        return chat;
    }

    /** Writes the data part that the server answers for a path (e.g. "app/query-floor-list"). */
    public void put(String path, String dataJson) throws IOException {
        write(path + ".json", dataJson);
    }

    /** Writes the whole answer for a path, envelope included. */
    public void putFull(String path, String answerJson) throws IOException {
        write(path + ".full.json", answerJson);
    }

    /** Makes the server answer a path with a redirect (302) to the given location. */
    public void putRedirect(String path, String location) throws IOException {
        write(path + ".redirect", location);
    }

    private void write(String name, String json) throws IOException {
        File f = new File(dataDir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Forgets the data files and the requests, for the next test. */
    public void reset() {
        File[] files = dataDir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        requests.clear();
        if (chat != null) {
            chat.reset();
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests whose path ends with the given tail. */
    public List<Request> requestsTo(String tail) {
        List<Request> found = new ArrayList<>();
        for (Request r : getRequests()) {
            if (r.path.endsWith(tail)) {
                found.add(r);
            }
        }
        return found;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body));

        String key = key(path, exchange.getRequestURI().getQuery());
        File redirect = find(key, ".redirect");
        if (redirect != null) {
            exchange.getResponseHeaders().set("Location", new String(Files.readAllBytes(redirect.toPath()), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answerFor(key, path).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The chat server's plain (not Bayeux) requests: recorded here and answered from the data files. */
    String answer(String method, String path, String rawQuery, String body) throws IOException {
        requests.add(new Request(method, path, rawQuery, body));
        return answerFor(key(path, rawQuery == null ? null : java.net.URLDecoder.decode(rawQuery, "UTF-8")), path);
    }

    /** The forum's calls share one path and name their action in the query: ".../api/?mod=app&action=x". */
    private static String key(String path, String query) {
        String action = query == null ? null : query.replaceAll("^(?:.*&)?action=([^&]*).*$|^.*$", "$1");
        return action == null || action.isEmpty() ? path : path + "/" + action;
    }

    private String answerFor(String key, String path) throws IOException {
        File full = find(key, ".full.json");
        File data = find(key, ".json");
        String answer;
        if (full != null) {
            answer = new String(Files.readAllBytes(full.toPath()), StandardCharsets.UTF_8);
        } else if (data != null) {
            String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).trim();
            answer = "{\"state\":0,\"code\":0,\"msg\":\"\",\"serverTime\":" + System.currentTimeMillis() / 1000
                    + ",\"data\":" + (json.isEmpty() ? "null" : json) + "}";
        } else {
            answer = "{\"state\":404,\"code\":404,\"msg\":\"not found: " + path.replace("\"", "") + "\",\"data\":null}";
        }
        return answer;
    }

    private File find(String path, String suffix) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < parts.length; i++) {
            File f = new File(dataDir, String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)) + suffix);
            if (f.isFile()) {
                return f;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
