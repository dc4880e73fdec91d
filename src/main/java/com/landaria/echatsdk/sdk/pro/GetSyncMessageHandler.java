/*
 * Re-delivers stored messages to the page by posting them on the in-app UI message bus instead of
 * returning them. The request JSON picks one or several ids and whether they refer to config
 * messages or chat messages. The static forward method is shared so other callers can choose their
 * own message codes.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "getSyncMessage" 时的处理：把存下的消息再转给页面（只转本企业的）。
 * value 为 {"echatId":…} 或 {"echatIds":[…]}，"type":"config" 时取配置消息，否则取聊天消息。
 */
public class GetSyncMessageHandler implements JsHandler {
    public GetSyncMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        // Uses the forward-only codes for both message kinds.
        return forward(value, EChatConstants.HANDLE_CONFIG_MESSAGE_ONLY_FORWARD, EChatConstants.HANDLE_CHAT_MESSAGE_ONLY_FORWARD);
    }

    /** 把 value 指的消息转给页面：配置消息以 configWhat，聊天消息以 chatWhat 发出。 */
    static String forward(String value, int configWhat, int chatWhat) {
        JSONObject params = JsonUtils.fromJson(value);
        // A null or non-JSON value sends nothing.
        if (params == null) {
            return null;
        }
        // Only the exact type "config" selects config messages; any other or missing type means
        // chat messages.
        boolean config = "config".equals(params.optString("type"));
        JSONArray ids = params.optJSONArray("echatIds");
        // When there is no echatIds array, a single-element array is built from echatId. A missing
        // echatId gives 0, so id 0 is looked up.
        if (ids == null) {
            ids = new JSONArray().put(params.optInt("echatId"));
        }
        EChatCore core = EChatCore.getInstance();
        for (int i = 0; i < ids.length(); i++) {
            // A non-numeric entry reads as 0, e.g. [3,"x"] looks up 3 and then 0.
            int echatId = ids.optInt(i);
            if (config) {
                ConfigMessage message = core.getCommRepository().getConfigById(echatId);
                // Ids with no stored message are skipped silently, and the loop goes on to the
                // rest.
                if (message != null) {
                    UiMessageUtils.getInstance().send(configWhat, message);
                }
            } else {
                ChatMessage message = core.getChatMessageRepository().getMessageById(echatId);
                if (message != null) {
                    UiMessageUtils.getInstance().send(chatWhat, message);
                }
            }
        }
        // Results reach the page only through the UI messages, so the return is null on every
        // path.
        return null;
    }

    public void onDestroy() {
    }
}
