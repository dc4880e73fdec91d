package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.IDataStream;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

/**
 * 处理 CometD 消息：获取当前会话信息响应 || 客服转接。
 */
public class StaffInfoDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }
}
