/*
 * Reads the current connection status once and uses that single value for the returned JSON, the
 * optional JS callback and the chat screen's status update.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.ui.chat.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "checkWebsocketStatus" 时的处理：返回连接状态 {"type":状态}；有 callback 时回调给它，
 * 在聊天页里同时按状态变化通知页面（websocketStatus）。
 */
public class CheckWebsocketStatusHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public CheckWebsocketStatusHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        // This is read a single time and kept final, so the callback, the UI update and the return
        // value all carry the same status even if the connection changes meanwhile.
        final int status = ConnectionManager.ConnectionHolder.getInstance().getWebsocketStatus();
        JSONObject result = new JSONObject();
        try {
            result.putOpt("type", status);
        } catch (JSONException ignored) {
        }
        JSONObject params = JsonUtils.fromJson(value);
        // An unparsable value gives null params, and optString gives an empty string for a missing
        // key, so in both cases no callback is made.
        String callback = params == null ? "" : params.optString("callback");
        if (!callback.isEmpty()) {
            agentWeb.getJsAccess().callJs(callback, result.toString());
        }
        if (activity instanceof ChatActivity) {
            // This posts to the UI thread, so ChatActivity.status runs there whatever thread
            // handle is called on.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ChatActivity) activity).status(status);
                }
            });
        }
        return result.toString();
    }

    public void onDestroy() {
    }
}
