package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.IDataStream;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

/**
 * 处理 CometD 消息：转接机器人开始聊天响应。
 */
public class LeaveChatStartDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }
}
