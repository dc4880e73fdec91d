/*
 * Saves the force-refresh message like any other, then sets the shared h5Checked flag on
 * EChatCore. Nothing happens to the page right away; the flag only marks the page for reloading.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：强制刷新H5。消息存下（见 DefaultDataStream），聊天页下次回到前台时重新加载。
 */
public class ForceUpdateH5DataStream extends DefaultDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        store(message.getDataAsMap());
        EChatCore.getInstance().h5Checked = true;
    }
}
