package com.landaria.echatsdk.core;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.model.msg.receive.HandshakedMsg;
import com.landaria.echatsdk.service.EChatMessageListener;

import org.cometd.bayeux.Channel;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * One handshaken connection of ConnectManager (its BayeuxClient) as the legacy chat window's
 * listener, EChatMessageListener, drives it. ConnectManager makes and keeps the connection itself:
 * it keeps the handshake's company, visitor and session, subscribes its four channels after the
 * handshake (HandshakeDataStream) and asks for the visitor's state (152) once they are subscribed,
 * rehandshakes after a failed handshake, subscription or heartbeat and closes on 10009. The
 * listener's calls for those steps are left to it; this class hands the connection's messages to
 * the listener.
 */
public class ConnectionController {
    private static EChatMessageListener listener;
    private final ClientSession session;

    private ConnectionController(ClientSession session) {
        this.session = session;
    }

    /**
     * A connection has handshaken: the legacy window's listener (one for the process) takes its
     * messages from now on, starting with this handshake.
     */
    public static synchronized void onHandshake(ClientSessionChannel channel, Message message) {
        ConnectionController connection = new ConnectionController(channel.getSession());
        if (listener == null) {
            listener = new EChatMessageListener(connection);
        } else {
            listener.updateConnection(connection);
        }
        connection.listen(Channel.META_CONNECT, Channel.META_SUBSCRIBE, Channel.META_UNSUBSCRIBE,
                Channel.META_DISCONNECT, "/service/visitor/event");
        listener.onMessage(channel, message);
    }

    /**
     * ConnectManager sends a message that carries a bridgeMsgId: the listener matches the
     * message's receipt on /service/visitor/event to it.
     */
    public static synchronized void putBridgeMsgId(String messageId, String bridgeMsgId) {
        if (listener != null) {
            listener.putBridgeMsgId(messageId, bridgeMsgId);
        }
    }

    private void listen(String... channels) {
        for (String name : channels) {
            ClientSessionChannel channel = session.getChannel(name);
            // a connection handshaken again keeps one listener per channel
            channel.removeListener(listener);
            channel.addListener(listener);
        }
    }

    public void scheduleReconnect(int delayMillis) {
    }

    public void reset() {
    }

    public void scheduleReconnect(int delayMillis, boolean flag) {
    }

    /**
     * As many channels as ConnectManager subscribes.
     */
    public int getSubscribeTotal() {
        return 4;
    }

    public void onAllSubscribed() {
    }

    public void clearSession() {
    }

    public void onHandshaked(HandshakedMsg handshakedMsg) {
    }

    /**
     * The channels ConnectManager subscribes after this handshake: their messages go to the
     * listener too.
     */
    public void startSubscribe() {
        ConnectManager cm = ConnectManager.getInstance();
        listen(cm.buildChatChannel(cm.companyId, cm.visitorId),
                cm.buildSessionChannel(cm.companyId, cm.visitorId, cm.sessionId),
                ConnectManager.SELF_MSG_CHANNEL, cm.buildChatChannel(cm.companyId));
    }

    public void onStatusCenterConfigured() {
    }

    /**
     * The visitor's id changed (923): ConnectManager moves the chat and session channels to the
     * new id, the listener follows them as their unsubscriptions are confirmed.
     */
    public void resubscribe() {
        ConnectManager.getInstance().anonymous2VipReSubscribeChannel(SdkCore.getInstance().getVisitorId());
    }

    /**
     * The old chat channel is unsubscribed: ConnectManager subscribes the visitor's new one, whose
     * messages go to the listener too. The same for the session channel below.
     */
    public void unsubscribeChat(Object visitorId) {
        ConnectManager cm = ConnectManager.getInstance();
        listen(cm.buildChatChannel(cm.companyId, String.valueOf(visitorId)));
    }

    public void unsubscribeSession(Object visitorId) {
        ConnectManager cm = ConnectManager.getInstance();
        listen(cm.buildSessionChannel(cm.companyId, String.valueOf(visitorId), cm.sessionId));
    }
}
