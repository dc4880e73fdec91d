/*
 * Receives calls from page script through two JavascriptInterface entry points and routes them by
 * name to JsHandler objects held in the handlers map. The base constructor fills the map with
 * handlers shared by every bridge, and subclasses add their own after super returns. Each JSON
 * message is read for functionName, callback and value, checked against the host activity's
 * required mask, and handed to the matching handler, whose string result goes back to the page.
 * Activity results and the destroy event are passed on to every handler, while masks and the
 * session id are read from the activity, which must implement BrowserHost.
 */
package com.landaria.echatsdk.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.ActivityResultListener;
import com.landaria.echatsdk.sdk.pro.BrowserHost;
import com.landaria.echatsdk.sdk.pro.ChangeCloseBtnHandler;
import com.landaria.echatsdk.sdk.pro.CloseUrlViewHandler;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.GetVisitorIdHandler;
import com.landaria.echatsdk.sdk.pro.IsSdkWebviewHandler;
import com.landaria.echatsdk.sdk.pro.JsHandler;
import com.landaria.echatsdk.sdk.pro.JumpToUrlHandler;
import com.landaria.echatsdk.sdk.pro.OpenFileHandler;
import com.landaria.echatsdk.sdk.pro.PreviewImageHandler;
import com.landaria.echatsdk.sdk.pro.VideoHandler;
import com.landaria.echatsdk.sdk.pro.VoiceHandler;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJavaScriptBridge implements LifecycleObserver, ActivityResultListener, BrowserHost {
    /**
     * Held weakly; getActivity returns null once the activity is collected, and the mask getters
     * then return 0.
     */
    public WeakReference<Activity> activityRef = null;
    /**
     * Keyed by the functionName sent from the page; putting an existing key again replaces the
     * earlier handler.
     */
    public ArrayMap<String, JsHandler> handlers = null;
    public final AgentWeb agentWeb;

    public abstract String getLogTag();

    /**
     * Rejects any activity that is not a BrowserHost, because the mask and session getters cast to
     * it. activityRef is assigned before the handlers are built since VideoHandler receives
     * getOptionalMask(), which reads the activity.
     */
    public AbstractJavaScriptBridge(Activity context, AgentWeb agentWeb) {
        if (!(context instanceof BrowserHost)) {
            throw new UnsupportedOperationException("must implements JavaScriptModeCallback");
        }
        this.activityRef = new WeakReference<>(context);
        this.agentWeb = agentWeb;

        this.handlers = new ArrayMap<>();
        handlers.put("closeUrlView", new CloseUrlViewHandler(context, agentWeb));
        handlers.put("isSDKWebview", new IsSdkWebviewHandler(context, agentWeb));
        handlers.put("getVisitorId", new GetVisitorIdHandler(context, agentWeb));
        handlers.put("changeCloseBtnStatus", new ChangeCloseBtnHandler(context, agentWeb));
        handlers.put("jumpToUrl", new JumpToUrlHandler(context, agentWeb));
        handlers.put("previewImage", new PreviewImageHandler(context, agentWeb));
        handlers.put("video", new VideoHandler(context, agentWeb, getOptionalMask()));
        handlers.put("voice", new VoiceHandler(context, agentWeb));
        handlers.put("openFile", new OpenFileHandler(context, agentWeb));

    }

    /**
     * A type passes when its bitwise AND with the host's required mask is not negative; for
     * example type 4 with mask 6 gives 4, so the call is allowed.
     */
    public final boolean isTypeAllowed(int type) {
        return (type & getRequiredMask()) >= 0;
    }

    public final Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * Missing keys read as empty strings, so an absent or unknown functionName finds no handler
     * and null is returned. When a callback name is given, the value handed on is replaced by a
     * JSON object holding only that name, e.g. callback "cb" makes the value {"callback":"cb"}.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public String callEchatNative(String msg) {
        logDebug(getLogTag(), "callEchatNative -> " + msg);
        JSONObject params = JsonUtils.fromJson(msg);
        String functionName = params.optString("functionName");
        String callbackName = params.optString("callback");
        String value = params.optString("value");
        if (!TextUtils.isEmpty(callbackName)) {
            JSONObject info = new JSONObject();
            try {
                info.putOpt("callback", callbackName);
            } catch (JSONException e) {
            }
            value = info.toString();

        }
        if (handlers.containsKey(functionName)) {
            JsHandler handler = handlers.get(functionName);
            // The handler runs only if its type passes isTypeAllowed; otherwise null goes back to
            // the page.
            if(isTypeAllowed(handler.getType())) {
                return handler.handle(value);
            }
        }
        return null;
    }


    /**
     * Second entry point with the same parsing, callback substitution and dispatch as
     * callEchatNative.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public String callEchatNativeConnect(String msg) {
        logDebug(getLogTag(), "callEchatNativeConnect -> " + msg);
        JSONObject params = JsonUtils.fromJson(msg);
        String functionName = params.optString("functionName");
        String callbackName = params.optString("callback");
        String value = params.optString("value");
        if (!TextUtils.isEmpty(callbackName)) {
            JSONObject info = new JSONObject();
            try {
                info.putOpt("callback", callbackName);
            } catch (JSONException e) {
            }
            value = info.toString();

        }
        if (handlers.containsKey(functionName)) {
            JsHandler handler = handlers.get(functionName);
            if(isTypeAllowed(handler.getType())) {
                return handler.handle(value);
            }
        }
        return null;
    }

    @Override
    public int getRequiredMask() {
        // Read from the activity on each call; 0 once the activity is gone.
        return getActivity() != null ? ((BrowserHost) getActivity()).getRequiredMask() : 0;
    }

    @Override
    public int getOptionalMask() {
        return getActivity() != null ? ((BrowserHost) getActivity()).getOptionalMask() : 0;
    }

    /**
     * Runs when the observed lifecycle emits ON_DESTROY and calls onDestroy on every registered
     * handler.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (handlers != null) {
            for (JsHandler handler : handlers.values()) {
                handler.onDestroy();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result to every handler, whatever the request code.
        for (Map.Entry<String, JsHandler> entry : handlers.entrySet()) {
            JsHandler handler = entry.getValue();
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public long getSessionId() {
        // Returns 0 when the activity is gone or is not a BrowserHost.
        if (getActivity() instanceof BrowserHost) {
            return ((BrowserHost) getActivity()).getSessionId();
        }
        return 0;
    }

    public void logDebug(String tag, String msg) {
        // Logs only when logging is enabled, through android.util.Log or LogUtils as
        // DebugConfig.useAndroidLog selects.
        if (DebugConfig.isLogEnabled()) {
            if (DebugConfig.useAndroidLog) {
                Log.i(tag, msg);
            } else {
                LogUtils.iTag(tag, msg);
            }
        }
    }


}
