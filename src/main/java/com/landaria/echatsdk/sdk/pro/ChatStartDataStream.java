/*
 * Receives the server's chat-start message over CometD and passes it to the inherited
 * storeAndUpdateChat; send has an empty body, so only incoming messages do anything.
 */
package com.landaria.echatsdk.sdk.pro;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：开始聊天。消息存下（见 DefaultDataStream），带的会话状态（客服、在线/排队）写进会话。
 */
public class ChatStartDataStream extends DefaultDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        storeAndUpdateChat(message);
    }
}
