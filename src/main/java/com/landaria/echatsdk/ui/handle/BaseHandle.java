/*
 * Shared base for bridge handlers. It holds the activity weakly and the AgentWeb strongly, and
 * offers two ways to call into the page. callJsFunction wraps a name and a value in one envelope
 * sent to callEchatJs, while dispatchJs calls the named JS function directly with the given JSON.
 * Both drop any exception silently and do nothing without an AgentWeb.
 */
package com.landaria.echatsdk.ui.handle;

import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.ui.webview.AgentWeb;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseHandle implements InjectHandle {

    protected final static String TAG = "EChat_Handle";
    protected AgentWeb agentWeb;

    protected WeakReference<Activity> activityRef = null;

    public BaseHandle(Activity activity, AgentWeb agentWeb) {
        activityRef = new WeakReference<>(activity);
        this.agentWeb = agentWeb;
    }

    @Override
    public Activity getActivity() {
        if(activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public void callJsFunction(final String functionName, Object value) {
        try {
            JSONObject result = new JSONObject();
            result.put("functionName", functionName);
            // A null value leaves the key out rather than sending JSON null.
            if(value != null) {
                result.put("value", value);
            }
            if(agentWeb != null) {
                agentWeb.getJsAccess().callJs("callEchatJs", result.toString());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dispatchJs(String jsMethod, String json) {
        try {
            if(TextUtils.isEmpty(jsMethod)) {
                return;
            }
            if(agentWeb != null) {
                agentWeb.getJsAccess().callJs(jsMethod, json);
            }
        } catch (Exception ignored) {
        }
    }
}
