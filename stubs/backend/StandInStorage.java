/*
 * Stand-in for the app's file storage service (Aliyun OSS, which can't be had): a small HTTP server on 127.0.0.1
 * that takes every upload (PUT of an object), keeps the object's path and size, and answers 200 with an ETag as
 * the storage service does. Plain sockets, since the storage client sends paths such as "//dir/name.jpg" that
 * the JDK's HttpServer refuses. The app reaches it through the setting that base.URLManager.getOssServerHost reads.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInStorage {

    /** One stored object: the request's method and path, and how many bytes it carried. */
    public static class Upload {
        public final String method;
        public final String path;
        public final int size;

        Upload(String method, String path, int size) {
            this.method = method;
            this.path = path;
            this.size = size;
        }
    }

    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;

    /** Starts on a free port of 127.0.0.1 and returns the base url, ending in '/'. */
    public String start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    answer(socket);
                } catch (IOException e) {
                    // closed, or the client went away
                }
            }
        }, "standin-storage");
        accept.setDaemon(true);
        accept.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        server.close();
    }

    public List<Upload> getUploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    private void answer(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String[] requestLine = readLine(in).split(" ");
        int length = 0;
        for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
            if (header.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(header.substring("content-length:".length()).trim());
            }
        }
        int read = 0;
        byte[] buf = new byte[8192];
        while (read < length) {
            int n = in.read(buf, 0, Math.min(buf.length, length - read));
            if (n < 0) {
                break;
            }
            read += n;
        }
        uploads.add(new Upload(requestLine[0], requestLine.length > 1 ? requestLine[1] : "", read));
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nETag: \"" + Integer.toHexString(read) + "\"\r\nx-oss-request-id: standin-"
                + uploads.size() + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("US-ASCII");
    }
}
