/*
 * Turns on chat message forwarding by posting HANDLE_FORWARD_CHAT_MESSAGE with true on the UI
 * message bus. The bridge value, the activity and the AgentWeb are all ignored, and null is
 * returned.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

/**
 * 页面通过 JS 桥调用 "getChatMessage" 时的处理：打开聊天数据的转发（未转发的消息随后以 forwardChatMessage 送到页面）。
 */
public class GetChatMessageHandler implements JsHandler {
    public GetChatMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, Boolean.TRUE);
        return null;
    }

    public void onDestroy() {
    }
}
