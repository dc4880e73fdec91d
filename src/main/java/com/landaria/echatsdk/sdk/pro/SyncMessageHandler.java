/*
 * Answers the page's "syncMessage" call by passing the request straight to
 * GetSyncMessageHandler.forward, together with the must-forward flags for config and chat
 * messages. Neither the activity nor the web view is kept, so there is nothing to release in
 * onDestroy.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;

/**
 * 页面通过 JS 桥调用 "syncMessage" 时的处理：把存下的消息一定转给页面（不论企业）。
 * value 为 {"echatId":…} 或 {"echatIds":[…]}，"type":"config" 时取配置消息，否则取聊天消息。
 */
public class SyncMessageHandler implements JsHandler {
    public SyncMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        return GetSyncMessageHandler.forward(value, EChatConstants.HANDLE_CONFIG_MESSAGE_MUST_FORWARD, EChatConstants.HANDLE_CHAT_MESSAGE_MUST_FORWARD);
    }

    public void onDestroy() {
    }
}
