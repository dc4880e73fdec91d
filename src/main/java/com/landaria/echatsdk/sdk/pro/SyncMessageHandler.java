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
        JSONObject params = JsonUtils.fromJson(value);
        if (params == null) {
            return null;
        }
        boolean config = "config".equals(params.optString("type"));
        JSONArray ids = params.optJSONArray("echatIds");
        if (ids == null) {
            ids = new JSONArray().put(params.optInt("echatId"));
        }
        EChatCore core = EChatCore.getInstance();
        for (int i = 0; i < ids.length(); i++) {
            int echatId = ids.optInt(i);
            if (config) {
                ConfigMessage message = core.getCommRepository().getConfigById(echatId);
                if (message != null) {
                    UiMessageUtils.getInstance().send(EChatConstants.HANDLE_CONFIG_MESSAGE_MUST_FORWARD, message);
                }
            } else {
                ChatMessage message = core.getChatMessageRepository().getMessageById(echatId);
                if (message != null) {
                    UiMessageUtils.getInstance().send(EChatConstants.HANDLE_CHAT_MESSAGE_MUST_FORWARD, message);
                }
            }
        }
        return null;
    }

    public void onDestroy() {
    }
}
