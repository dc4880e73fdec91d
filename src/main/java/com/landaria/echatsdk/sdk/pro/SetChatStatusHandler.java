package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "setChatStatus" 时的处理：页面告诉聊天的状态（数字，或 {"status":数字}），
 * 由 ChatStatusSender 记下，随聊天状态一起送回页面。
 */
public class SetChatStatusHandler implements JsHandler {
    public SetChatStatusHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        JSONObject params = JsonUtils.fromJson(value);
        try {
            ChatStatusSender.setStatus(params == null ? Integer.parseInt(value.trim()) : params.optInt("status"));
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    public void onDestroy() {
    }
}
