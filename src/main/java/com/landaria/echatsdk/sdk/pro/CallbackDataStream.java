/*
 * Reports the outcome of a page-sent message back to the chat page. sendStatusCallback packs the
 * bridge id, the company id and the CometD reply's success flag under a forwardMessageCallback
 * function name, then posts the JSON through UiMessageUtils. send is empty.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import java.util.HashMap;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

/**
 * 处理 CometD 消息：发送结果。页面发出的消息（带 bridgeMsgId）成功或失败后，以 forwardMessageCallback 告诉聊天页。
 */
public class CallbackDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void sendStatusCallback(String bridgeMsgId, Long companyId, Message.Mutable hashMapMessage) {
        Map<String, Object> value = new HashMap<>();
        value.put("bridgeMsgId", bridgeMsgId);
        value.put("companyId", companyId);
        // Taken from the reply itself, so a failed publish still reaches the page, with successful
        // false.
        value.put("successful", hashMapMessage.isSuccessful());
        Map<String, Object> msg = new HashMap<>();
        msg.put("functionName", EChatConstants.SDK_FUN_FORWARD_MESSAGE_CALLBACK);
        msg.put("value", value);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_SEND_MESSAGE_CALLBACK, GsonUtils.toJson(msg));
    }
}
