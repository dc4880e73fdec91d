/*
 * Answers the page's request for the plugin interface version. It builds a one-field JSON object,
 * pushes it to an optional JS callback named in the request, and also returns it as the call's
 * result. The version constant is the only data involved.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "getInterfaceVersion" 时的处理：返回插件接口版本号（与聊天地址的 interfaceVersion 相同）；
 * 有 callback 时回调给它。
 */
public class GetInterfaceVersionHandler implements JsHandler {
    /** 插件接口版本号 */
    public static final int INTERFACE_VERSION = 5;

    private final Activity activity;
    private final AgentWeb agentWeb;

    public GetInterfaceVersionHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject result = new JSONObject();
        try {
            // Puts INTERFACE_VERSION under the SDK's version key. If put throws, the exception is
            // swallowed and result stays an empty object.
            result.put(EChatConstants.SDK_FUN_INTERFACE_VERSION, INTERFACE_VERSION);
        } catch (JSONException ignored) {
        }
        // If value is null or not a JSON object, params is null, callback becomes "" and no JS
        // callback is made.
        JSONObject params = JsonUtils.fromJson(value);
        String callback = params == null ? "" : params.optString("callback");
        if (!callback.isEmpty()) {
            agentWeb.getJsAccess().callJs(callback, result.toString());
        }
        // The same JSON text is returned whether or not a callback was called, e.g. an object
        // whose version key holds 5.
        return result.toString();
    }

    public void onDestroy() {
    }
}
