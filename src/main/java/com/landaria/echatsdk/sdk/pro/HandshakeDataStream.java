/*
 * Handles the CometD handshake reply. It reads the visitor id and encrypted visitor id from the
 * reply's data map and stores them in EChatCore, posting a UI event only when the visitor id
 * differs from the stored one. It then notifies ConnectionController and subscribes the chat
 * channel, in that order. A reply without data still triggers the notification and the
 * subscription.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.core.ConnectionController;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：握手（第一次连接）。服务端给的访客 ID 与加密访客 ID 存进 EChatCore（访客变了时通知界面），然后订阅聊天通道
 * （ConnectManager 已先存下 companyId / visitorId / sessionId）。
 */
public class HandshakeDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        // With no data map, the id updates are skipped but the handshake notification and
        // subscription below still run.
        if (data != null) {
            EChatCore core = EChatCore.getInstance();
            if (data.get("visitorId") != null) {
                String visitorId = String.valueOf(data.get("visitorId"));
                // The comparison must happen before setVisitorIdAndSave, since afterwards the
                // stored id always equals the new one.
                boolean changed = !visitorId.equals(core.getVisitorId());
                core.setVisitorIdAndSave(visitorId, true);
                if (changed) {
                    // 访客变了：聊天页重新加载，消息盒子重新同步会话
                    UiMessageUtils.getInstance().send(EChatConstants.HANDLE_MESSAGE_UPDATE_VISITORID);
                }
            }
            if (data.get("encryptVID") != null) {
                // The encrypted id is updated independently of the visitor id, and only when
                // present.
                core.updateEncryptVid(String.valueOf(data.get("encryptVID")));
            }
        }
        // 旧聊天窗口（EChatChatActivity）的监听从这次握手起也收这条连接的消息
        ConnectionController.onHandshake(channel, message);
        // Subscribing comes last, after the new ids are stored and the handshake has been passed
        // on.
        ConnectManager.getInstance().subscribeChannel();
    }
}
