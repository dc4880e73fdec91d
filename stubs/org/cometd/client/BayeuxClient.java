/* Stand-in for the CometD 3 Java client (org.cometd.client). The served cometd-java-client keeps getState()
   protected and State.implies private, and the chat SDK calls both; this client speaks the Bayeux protocol
   (handshake, /meta/connect loop with the server's advice and a capped back-off, subscribe and publish through
   CometD's AbstractClientSession, disconnect) over whichever ClientTransport it is given. */
package org.cometd.client;

import org.cometd.bayeux.Channel;
import org.cometd.bayeux.ChannelId;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.client.transport.ClientTransport;
import org.cometd.client.transport.TransportListener;
import org.cometd.common.AbstractClientSession;
import org.cometd.common.HashMapMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BayeuxClient extends AbstractClientSession {

    public static final String BAYEUX_VERSION = "1.0";
    public static final String MAX_BACKOFF_OPTION = "maxBackoff";
    public static final String BACKOFF_INCREMENT_OPTION = "backoffIncrement";

    public enum State {
        UNCONNECTED, HANDSHAKING, REHANDSHAKING, HANDSHAKEN, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED;

        /**
         * True for the same state; HANDSHAKEN also covers the states a handshaken client moves on to
         * (CONNECTING, CONNECTED).
         */
        public boolean implies(State state) {
            return state == this || (this == HANDSHAKEN && (state == CONNECTING || state == CONNECTED));
        }
    }

    /**
     * A single daemon thread that all clients in the process share and that is never shut down;
     * CometD's client makes its own scheduler for each client unless one is given.
     */
    private static ScheduledExecutorService scheduler;

    private final String url;
    private final ClientTransport transport;
    private final Map<String, Object> options = new ConcurrentHashMap<>();
    private final List<Message.Mutable> batch = new ArrayList<>();
    private final TransportListener transportListener = new Listener();
    private volatile State state = State.UNCONNECTED;
    /** The chat SDK reads the state through this field by reflection (getState()). */
    public final SessionState sessionState = new SessionState();
    private volatile String clientId;
    private volatile Map<String, Object> handshakeFields;
    private volatile long backoff;
    private volatile long interval;

    public BayeuxClient(String url, ClientTransport transport) {
        this.url = url;
        this.transport = transport;
    }

    private static synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "BayeuxClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }

    public String getURL() {
        return url;
    }

    public State getState() {
        return state;
    }

    public void setOption(String name, Object value) {
        options.put(name, value);
    }

    public Object getOption(String name) {
        return options.get(name);
    }

    private long longOption(String name, long defaultValue) {
        Object value = options.get(name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? defaultValue : Long.parseLong(value.toString());
    }

    @Override
    public String getId() {
        return clientId;
    }

    @Override
    public boolean isConnected() {
        return state == State.CONNECTED;
    }

    @Override
    public boolean isHandshook() {
        return State.HANDSHAKEN.implies(state);
    }

    public boolean isDisconnected() {
        return state == State.DISCONNECTED || state == State.UNCONNECTED;
    }

    @Override
    public void handshake() {
        handshake(null, null);
    }

    @Override
    public void handshake(Map<String, Object> fields) {
        handshake(fields, null);
    }

    @Override
    public void handshake(Map<String, Object> fields, ClientSessionChannel.MessageListener callback) {
        synchronized (this) {
            handshakeFields = fields == null ? null : new HashMap<>(fields);
            clientId = null;
            backoff = 0;
            interval = 0;
            state = State.HANDSHAKING;
        }
        if (transport.getURL() == null) {
            transport.setURL(url);
        }
        transport.init();
        sendHandshake(callback);
    }

    /**
     * Handshakes again with the fields of the last handshake, unless the client is handshaken already.
     */
    public void reconnect() {
        if (isHandshook()) {
            return;
        }
        handshake(handshakeFields, null);
    }

    private void sendHandshake(ClientSessionChannel.MessageListener callback) {
        Message.Mutable message = newMessage();
        if (handshakeFields != null) {
            message.putAll(handshakeFields);
        }
        String id = newMessageId();
        message.setId(id);
        message.setChannel(Channel.META_HANDSHAKE);
        message.put(Message.VERSION_FIELD, BAYEUX_VERSION);
        message.put(Message.MIN_VERSION_FIELD, BAYEUX_VERSION);
        message.put(Message.SUPPORTED_CONNECTION_TYPES_FIELD, Collections.singletonList(transport.getName()));
        if (callback != null) {
            registerCallback(id, callback);
        }
        sendMessages(Collections.singletonList(message));
    }

    private void sendConnect() {
        Message.Mutable message = newMessage();
        synchronized (this) {
            if (state != State.CONNECTING && state != State.CONNECTED) {
                return;
            }
            if (state == State.CONNECTING) {
                message.getAdvice(true).put(Message.TIMEOUT_FIELD, 0);
            }
        }
        message.setId(newMessageId());
        message.setChannel(Channel.META_CONNECT);
        message.put(Message.CONNECTION_TYPE_FIELD, transport.getName());
        sendMessages(Collections.singletonList(message));
    }

    private void schedule(Runnable task, long delay) {
        scheduler().schedule(task, Math.max(0, delay), TimeUnit.MILLISECONDS);
    }

    private long nextBackoff() {
        long increment = longOption(BACKOFF_INCREMENT_OPTION, 1000L);
        backoff = Math.min(backoff + increment, longOption(MAX_BACKOFF_OPTION, 30000L));
        return backoff;
    }

    @Override
    protected ChannelId newChannelId(String channelId) {
        return new ChannelId(channelId);
    }

    @Override
    protected AbstractSessionChannel newChannel(ChannelId channelId) {
        return new BayeuxClientChannel(channelId);
    }

    @Override
    protected Message.Mutable newMessage() {
        return new HashMapMessage();
    }

    @Override
    protected void send(Message.Mutable message) {
        synchronized (batch) {
            if (isBatching()) {
                batch.add(message);
                return;
            }
        }
        sendMessages(Collections.singletonList(message));
    }

    @Override
    protected void sendBatch() {
        List<Message.Mutable> messages;
        synchronized (batch) {
            messages = new ArrayList<>(batch);
            batch.clear();
        }
        if (!messages.isEmpty()) {
            sendMessages(messages);
        }
    }

    private void sendMessages(List<Message.Mutable> messages) {
        List<Message.Mutable> out = new ArrayList<>();
        for (Message.Mutable message : messages) {
            String id = clientId;
            if (id != null && !Channel.META_HANDSHAKE.equals(message.getChannel())) {
                message.setClientId(id);
            }
            if (extendSend(message)) {
                out.add(message);
            }
        }
        if (out.isEmpty()) {
            return;
        }
        try {
            transport.send(transportListener, out);
        } catch (RuntimeException x) {
            transportListener.onFailure(x, out);
        }
    }

    @Override
    public void disconnect() {
        disconnect((ClientSessionChannel.MessageListener) null);
    }

    @Override
    public void disconnect(ClientSessionChannel.MessageListener callback) {
        Message.Mutable message;
        synchronized (this) {
            if (!State.HANDSHAKEN.implies(state)) {
                state = State.DISCONNECTED;
                clientId = null;
                return;
            }
            state = State.DISCONNECTING;
            message = newMessage();
        }
        String id = newMessageId();
        message.setId(id);
        message.setChannel(Channel.META_DISCONNECT);
        if (callback != null) {
            registerCallback(id, callback);
        }
        sendMessages(Collections.singletonList(message));
    }

    /**
     * Disconnects and waits up to timeout ms for the server's answer; true when the client is then disconnected.
     */
    public boolean disconnect(long timeout) {
        if (isDisconnected()) {
            state = State.DISCONNECTED;
            return true;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        disconnect((channel, message) -> latch.countDown());
        try {
            latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return state == State.DISCONNECTED;
    }

    public void abort() {
        synchronized (this) {
            state = State.DISCONNECTED;
            clientId = null;
        }
        synchronized (batch) {
            batch.clear();
        }
        transport.abort();
    }

    private void applyAdvice(Map<String, Object> advice) {
        if (advice != null && advice.get(Message.INTERVAL_FIELD) instanceof Number) {
            interval = ((Number) advice.get(Message.INTERVAL_FIELD)).longValue();
        }
    }

    private void processMessage(Message.Mutable message) {
        if (!extendRcv(message)) {
            return;
        }
        String channel = message.getChannel();
        if (Channel.META_HANDSHAKE.equals(channel)) {
            processHandshake(message);
        } else if (Channel.META_CONNECT.equals(channel)) {
            processConnect(message);
        } else if (Channel.META_DISCONNECT.equals(channel)) {
            synchronized (this) {
                state = State.DISCONNECTED;
                clientId = null;
            }
            receive(message);
            transport.terminate();
        } else {
            receive(message);
        }
    }

    private void processHandshake(Message.Mutable message) {
        if (message.isSuccessful()) {
            synchronized (this) {
                if (state != State.HANDSHAKING && state != State.REHANDSHAKING) {
                    return;
                }
                clientId = message.getClientId();
                backoff = 0;
                state = State.HANDSHAKEN;
            }
            applyAdvice(message.getAdvice());
            // a new session on the server has no subscriptions: the local ones are dropped too, so the
            // application's subscribe calls from its handshake listener go out again
            resetSubscriptions();
            receive(message);
            synchronized (this) {
                if (state != State.HANDSHAKEN) {
                    return;
                }
                state = State.CONNECTING;
            }
            schedule(this::sendConnect, interval);
        } else {
            // A failed handshake stops in UNCONNECTED with no retry; CometD's client schedules
            // another handshake after a back-off unless the server's advice says none.
            synchronized (this) {
                if (state == State.HANDSHAKING || state == State.REHANDSHAKING) {
                    state = State.UNCONNECTED;
                }
            }
            receive(message);
        }
    }

    private void processConnect(Message.Mutable message) {
        Map<String, Object> advice = message.getAdvice();
        applyAdvice(advice);
        if (message.isSuccessful()) {
            synchronized (this) {
                if (state == State.CONNECTING || state == State.CONNECTED) {
                    state = State.CONNECTED;
                    backoff = 0;
                }
            }
            receive(message);
            schedule(this::sendConnect, interval);
            return;
        }
        receive(message);
        Object reconnect = advice == null ? null : advice.get(Message.RECONNECT_FIELD);
        synchronized (this) {
            if (state != State.CONNECTING && state != State.CONNECTED) {
                return;
            }
            if (Message.RECONNECT_NONE_VALUE.equals(reconnect)) {
                state = State.DISCONNECTED;
                clientId = null;
                transport.terminate();
            } else if (Message.RECONNECT_HANDSHAKE_VALUE.equals(reconnect)) {
                state = State.REHANDSHAKING;
                clientId = null;
                schedule(() -> sendHandshake(null), nextBackoff());
            } else {
                state = State.CONNECTING;
                schedule(this::sendConnect, nextBackoff());
            }
        }
    }

    private class Listener implements TransportListener {

        @Override
        public void onSending(List<? extends Message> messages) {
        }

        @Override
        public void onMessages(List<Message.Mutable> messages) {
            for (Message.Mutable message : messages) {
                processMessage(message);
            }
        }

        @Override
        public void onFailure(Throwable failure, List<? extends Message> messages) {
            for (Message message : messages) {
                Message.Mutable reply = newMessage();
                reply.setId(message.getId());
                reply.setChannel(message.getChannel());
                reply.setSuccessful(false);
                Map<String, Object> failureInfo = new HashMap<>();
                failureInfo.put("message", message);
                failureInfo.put("exception", failure);
                failureInfo.put("connectionType", transport.getName());
                reply.put("failure", failureInfo);
                if (message.isMeta()) {
                    processMessage(reply);
                } else {
                    receive(reply);
                }
            }
        }
    }

    public class SessionState {
        public State getState() {
            return state;
        }
    }

    private class BayeuxClientChannel extends AbstractSessionChannel {

        BayeuxClientChannel(ChannelId channelId) {
            super(channelId);
        }

        @Override
        public ClientSession getSession() {
            return BayeuxClient.this;
        }
    }
}
