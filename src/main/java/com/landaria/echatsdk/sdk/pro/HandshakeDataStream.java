package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.core.EChatCore;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：握手（第一次连接）。服务端给的访客 ID 与加密访客 ID 存进 EChatCore，然后订阅聊天通道
 * （ConnectManager 已先存下 companyId / visitorId / sessionId）。
 */
public class HandshakeDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        if (data != null) {
            EChatCore core = EChatCore.getInstance();
            if (data.get("visitorId") != null) {
                core.setVisitorIdAndSave(String.valueOf(data.get("visitorId")), true);
            }
            if (data.get("encryptVID") != null) {
                core.updateEncryptVid(String.valueOf(data.get("encryptVID")));
            }
        }
        ConnectManager.getInstance().subscribeChannel();
    }
}
