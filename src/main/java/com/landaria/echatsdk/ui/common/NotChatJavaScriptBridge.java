/*
 * Exposes one JavaScript entry point, callEchatNative, which dispatches page calls by functionName
 * to a fixed table of handlers built in the constructor. A handler runs only when every bit of its
 * handle type is present in the bridge mode reported by the owning activity. Its return value goes
 * straight back to the page. Activity results are passed to every handler, so handlers that start
 * other activities can pick up the replies.
 */
package com.landaria.echatsdk.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.landaria.echatsdk.ui.handle.CloseUrlView;
import com.landaria.echatsdk.ui.handle.GetVisitorId;
import com.landaria.echatsdk.ui.handle.InjectHandle;
import com.landaria.echatsdk.ui.handle.IsSDKWebview;
import com.landaria.echatsdk.ui.handle.PreviewImage;
import com.landaria.echatsdk.ui.handle.UploadMediaV2;
import com.landaria.echatsdk.ui.handle.Video;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotChatJavaScriptBridge implements JavaScriptModeCallback, OnActivityResultCallback {

    private static final String TAG = "NotChatJS";
    private final AgentWeb agentWeb;
    private WeakReference<Activity> activityRef = null;

    private HashMap<String, InjectHandle> handles = null;

    public NotChatJavaScriptBridge(Activity activity, AgentWeb agentWeb) {
        if(!(activity instanceof JavaScriptModeCallback)) {
            throw new UnsupportedOperationException("must implements JavaScriptModeCallback");
        }
        activityRef = new WeakReference<>(activity);
        this.agentWeb = agentWeb;
        handles = new HashMap<>();
        handles.put("uploadMediaV2", new UploadMediaV2(activity, agentWeb));
        handles.put(CloseUrlView.NAME, new CloseUrlView(activity, agentWeb));
        handles.put(IsSDKWebview.NAME, new IsSDKWebview(activity, agentWeb));
        handles.put(GetVisitorId.NAME, new GetVisitorId(activity, agentWeb));
        // getHandleType already works here because activityRef was assigned above.
        handles.put("video", new Video(activity, agentWeb, getHandleType()));
        handles.put(PreviewImage.NAME, new PreviewImage(activity, agentWeb));
    }

    private Activity getActivity() {
        if(activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public int getBridgeMode() {
        // Falls back to 0 after the activity has been collected, which still lets handlers of type
        // 0 run.
        return getActivity() != null ? ((JavaScriptModeCallback)getActivity()).getBridgeMode() : 0;
    }

    @Override
    public int getHandleType() {
        return getActivity() != null ? ((JavaScriptModeCallback)getActivity()).getHandleType() : 0;
    }


    /**
     * 处理JS调用
     */
    @JavascriptInterface
    public String callEchatNative(String jsonMessage) {
        // Runs on the WebView's JavaScript bridge thread, not the UI thread, so handlers post any
        // UI work themselves.
        JSONObject jsonObject = JsonUtil.fromJson(jsonMessage);
        String functionName = jsonObject.optString("functionName");
        String callback = jsonObject.optString("callback");
        String value = jsonObject.optString("value");
        // A non-empty callback replaces the value entirely with {"callback":"<name>"}. The handler
        // then gets only the name of the JS function to answer, and any original value is dropped.
        if(!TextUtils.isEmpty(callback)) {
            JSONObject result = new JSONObject();
            try {
                result.putOpt("callback", callback);
            } catch (JSONException ignored) {
            }
            value = result.toString();
        }
        if(handles.containsKey(functionName)) {
            InjectHandle injectHandle = handles.get(functionName);
            // For example, a handler of type 2 runs under mode 3 (3 & 2 = 2) but not under mode 1,
            // and type 0 always passes.
            if(isFlagSet(injectHandle.getHandleType())) {
                return injectHandle.handleCall(value);
            }
        }
        return null;
    }

    private boolean isFlagSet(int flag) {
        return (flag & getBridgeMode()) == flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for(Map.Entry<String, InjectHandle> handle : handles.entrySet()) {
            handle.getValue().onActivityResult(requestCode, resultCode, data);
        }
    }
}
