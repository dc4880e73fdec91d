/* Stand-in for CometD's OkHttp WebSocket transport (org.cometd.websocket.client.okhttp; no release has this class,
   the served 4.x one is spelled OkHttpWebsocketTransport and is not on this registry): Bayeux messages as JSON text
   frames over one OkHttp 3 WebSocket to the client URL. */
package org.cometd.websocket.client.okhttp;

import org.cometd.bayeux.Message;
import org.cometd.client.transport.ClientTransport;
import org.cometd.client.transport.TransportListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens one OkHttp WebSocket on the first send and keeps each sent message pending until a reply
 * with the same id arrives; a parse error, or a failure or close of the current socket, hands the
 * still-pending messages to the last listener's onFailure and drops the socket, so the next send
 * opens a new one.
 */
public class OkHttpWebSocketTransport extends ClientTransport {

    public static final String NAME = "websocket";

    private final OkHttpClient okHttpClient;
    private final List<Message.Mutable> pending = new ArrayList<>();
    private WebSocket webSocket;
    private TransportListener listener;

    public OkHttpWebSocketTransport(Map<String, Object> options, OkHttpClient okHttpClient) {
        super(NAME, options);
        this.okHttpClient = okHttpClient;
    }

    @Override
    public boolean accept(String bayeuxVersion) {
        return true;
    }

    @Override
    public synchronized void send(TransportListener listener, List<Message.Mutable> messages) {
        this.listener = listener;
        if (webSocket == null) {
            webSocket = okHttpClient.newWebSocket(new Request.Builder().url(getURL()).build(), new Socket());
        }
        pending.addAll(messages);
        listener.onSending(messages);
        if (!webSocket.send(generateJSON(messages))) {
            fail(new IllegalStateException("WebSocket closed"));
        }
    }

    @Override
    public void abort() {
        WebSocket socket;
        synchronized (this) {
            socket = webSocket;
            webSocket = null;
            pending.clear();
        }
        if (socket != null) {
            socket.cancel();
        }
    }

    @Override
    public void terminate() {
        WebSocket socket;
        synchronized (this) {
            socket = webSocket;
            webSocket = null;
            pending.clear();
        }
        if (socket != null) {
            socket.close(1000, "terminate");
        }
    }

    private void fail(Throwable failure) {
        List<Message.Mutable> failed;
        TransportListener l;
        synchronized (this) {
            failed = new ArrayList<>(pending);
            pending.clear();
            webSocket = null;
            l = listener;
        }
        if (l != null && !failed.isEmpty()) {
            l.onFailure(failure, failed);
        }
    }

    private class Socket extends WebSocketListener {

        @Override
        public void onMessage(WebSocket socket, String text) {
            TransportListener l;
            List<Message.Mutable> replies;
            try {
                replies = parseMessages(text);
            } catch (ParseException e) {
                fail(e);
                return;
            }
            synchronized (OkHttpWebSocketTransport.this) {
                for (Message.Mutable reply : replies) {
                    String id = reply.getId();
                    pending.removeIf(m -> id != null && id.equals(m.getId()));
                }
                l = listener;
            }
            if (l != null) {
                l.onMessages(replies);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            synchronized (OkHttpWebSocketTransport.this) {
                if (socket != webSocket) {
                    return;
                }
            }
            fail(t);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            synchronized (OkHttpWebSocketTransport.this) {
                if (socket != webSocket) {
                    return;
                }
            }
            fail(new IllegalStateException("WebSocket closed: " + code + " " + reason));
        }
    }
}
