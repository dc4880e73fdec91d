/*
 * Forwards SDK messages to the page in the WebView and ignores the other two message kinds. Each
 * message is logged first. Then, on the UI thread, it is wrapped as a JSON object with
 * functionName and value and passed to the page's callEchatJsConnect function.
 */
package com.landaria.echatsdk.ui.common;

import com.landaria.echatsdk.core.MessageReceiver;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EChatNoChatForwardMessageReceiver extends MessageReceiver {
    private static final String TAG = "EChat_NCF";
    private AgentWeb agentWeb;

    public EChatNoChatForwardMessageReceiver(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    protected void onMessage2(String functionName, String value) {
        // 不处理
    }

    @Override
    protected void onSdkMessage(final String functionName, final String value) {
        // A value over 1024 characters is only named in the tag log and written in full to the
        // file log. Shorter values are logged unless the function is isCometdConnect with a
        // non-null value.
        if (value != null && value.length() > 1024) {
            LogUtils.iTag(TAG, String.format("handleSDKMsg:%s - more, leave", functionName));
            LogUtils.file(TAG, String.format("handleSDKMsg:%s - %s", functionName, value));
        } else {
            if(value == null || !"isCometdConnect".equals(functionName)) {
                LogUtils.iTag(TAG, String.format("handleSDKMsg:%s - %s", functionName, value));
            }
        }

        EChatUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                Map m = JsonUtil.toBean(value, Map.class, false);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("functionName", functionName);
                    // When the value does not parse as a JSON map it is sent as a plain string.
                    // Otherwise it is sent as a nested object, so the page receives
                    // {"value":{...}} rather than a quoted string.
                    if(m == null) {
                        jsonObject.put("value", value);
                    } else {
                        jsonObject.put("value", JsonUtil.fromJson(value));
                    }
                } catch (JSONException e) {
                    LogUtils.eTag(TAG, e);
                }
                agentWeb.getJsAccess().callJs("callEchatJsConnect", jsonObject.toString());
            }
        });

    }

    @Override
    protected void onNativeMessage(String functionName, String value) {
        // 不处理
    }
}
