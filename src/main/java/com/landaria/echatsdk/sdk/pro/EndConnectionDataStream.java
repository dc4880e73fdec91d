/*
 * Handles the server's end-of-connection message by disconnecting the shared CometD connection.
 * Unlike the other streams it stores nothing, and it never reads the message content.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.ConnectManager;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：结束连接。服务端结束连接：断开 CometD 连接。
 */
public class EndConnectionDataStream extends DefaultDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        ConnectManager.getInstance().disconnect();
    }
}
