/*
 * Declares the operations a connection manager exposes over a CometD client session, plus the
 * callback types it takes. Every method except isKeepConnection, isMustOpenConnection and
 * getStatus returns ConnectManager, so calls can be chained. T fixes which Model subtype the
 * callback-based sendMessage accepts.
 */
package com.landaria.echatsdk.connect;

import com.landaria.echatsdk.connect.model.Model;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.core.utils.Utils;

import org.cometd.bayeux.client.ClientSessionChannel;

public interface IConnectManager<T extends Model> {
    ConnectManager abort();

    ConnectManager addWebsocketStatusCallback(WebsocketStatusCallback listener);

    ConnectManager cancelRehandshake();

    ConnectManager changeWebsocketStatus(int websocketStatus);

    ConnectManager destroy();

    ConnectManager disconnect();

    ConnectManager handShake(HandshakeMessage message);

    /**
     * Takes a Supplier instead of a ready message, so the HandshakeMessage is produced by the
     * supplier rather than built by the caller beforehand.
     */
    ConnectManager handShake(Utils.Supplier<HandshakeMessage> handshakeMessageSupplier);

    boolean isKeepConnection();

    boolean isMustOpenConnection();

    ConnectManager keepConnection();

    ConnectManager networkHardwareOff();

    ConnectManager networkHardwareOn();

    ConnectManager reHandShake();

    ConnectManager removeWebsocketStatusCallback(WebsocketStatusCallback listener);

    ConnectManager restoreKeepConnection();

    ConnectManager sendMessage(T t, SendCallback callback);

    ConnectManager sendMessage(Object target);

    ConnectManager sendMessage(Object target, ClientSessionChannel.MessageListener listener);

    ConnectManager setAckCallback(AckCallback ackCallback);

    ConnectManager subscribeChannel();

    ConnectManager updateHandshakeMsg(HandshakeMessage message);

    ConnectManager anonymous2VipReSubscribeChannel(String visitorId);

    ConnectManager waitToConnect();

    ConnectManager unKeepConnection();

    int getStatus();

    /**
     * Receives the websocket status as a bare int; the interface itself fixes no range of values.
     */
    interface WebsocketStatusCallback {
        void status(int websocketStatus);
    }

    /**
     * Adds no methods; it only narrows CometD's MessageListener so handshake listeners have a type
     * of their own, as AckCallback does for acks.
     */
    interface OnHandshakenCallback extends ClientSessionChannel.MessageListener {
    }

    interface AckCallback extends ClientSessionChannel.MessageListener {
    }

    /**
     * Reports the outcome of one send as a success flag plus a message string.
     */
    interface SendCallback {
        void onStatus(boolean success, String msg);
    }
}
