package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.IDataStream;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

/**
 * 处理 CometD 消息：聊天框配置。
 */
public class ChatStyleConfigDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }
}
