package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import android.text.TextUtils;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.utils.GsonUtils;
import java.util.Map;

/**
 * 页面通过 JS 桥调用 "sendMessage" 时的处理：value 是消息的 JSON，发布到 /service/visitor/event；
 * 发送结果按消息的 bridgeMsgId 由 CallbackDataStream 回给页面。
 */
public class SendMessageHandler implements JsHandler {
    public SendMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Map<String, Object> data = GsonUtils.fromJson(value, GsonUtils.getMapType(String.class, Object.class));
        ConnectManager.getInstance().sendMessage(data);
        return null;
    }

    public void onDestroy() {
    }
}
