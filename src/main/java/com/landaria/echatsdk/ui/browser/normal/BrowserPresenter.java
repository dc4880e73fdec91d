/*
 * Connects the BrowserView's AgentWeb to native code. On bind it creates a NoChatJavaScriptBridge,
 * registers it as an observer of the activity's lifecycle, exposes it to page scripts, and
 * registers a forward receiver. onDestroy undoes both registrations. The JS calls either wrap a
 * function name and optional value into JSON such as {"functionName":"f","value":1}, or pass a
 * ready JSON string straight to the page's callEchatJs or callEchatJsConnect function.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.landaria.echatsdk.core.base.mvp.BasePresenter;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.ui.common.NoChatJavaScriptBridge;

import org.json.JSONObject;

public class BrowserPresenter extends BasePresenter<BrowserView> implements BrowserContract.BrowserPresenterContract {

    public static final String LOG_TAG = "EChat_BR";

    public NoChatJavaScriptBridge jsBridge;

    public ForwardReceiver forwardReceiver;

    @Override
    public void onBindView() {
        //使用无咨询按钮
        jsBridge = new NoChatJavaScriptBridge(getView().getActivity(), getView().getAgentWeb());
        // As a lifecycle observer the bridge receives the activity's lifecycle events. onDestroy
        // removes it again.
        getView().getActivity().getLifecycle().addObserver(jsBridge);
        // Page scripts reach the bridge under the name EchatJsBridge.
        getView().getAgentWeb().getJsInterfaceHolder().addJavaObject("EchatJsBridge", jsBridge);

        forwardReceiver = new ForwardReceiver();
        IntentFilter intentFilter = new IntentFilter("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT");
        // Not exported, so only broadcasts from within this app arrive. Unregistered in onDestroy.
        getView().getActivity().registerReceiver(forwardReceiver, intentFilter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls reverse the registrations made in onBindView.
        getView().getActivity().getLifecycle().removeObserver(jsBridge);
        getView().getActivity().unregisterReceiver(forwardReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // jsBridge is null until onBindView has run, and results arriving before that are dropped.
        if (jsBridge != null) {
            jsBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    //==============================================================================================
    //js调用
    //==============================================================================================

    @Override
    public void callEChatJs(String functionName, Object value) {
        // With a null value the key is left out. For example, ("close", null) sends
        // {"functionName":"close"} to callEchatJs. JSON errors are swallowed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (value != null) {
                jsonObject.put("value", value);
            }
            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace()
                        .quickCallJs("callEchatJs", jsonObject.toString());
            }
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void callJSFunction(String functionName, Object value) {
        // Builds the same JSON as callEChatJs but targets callEchatJsConnect.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (value != null) {
                jsonObject.put("value", value);
            }
            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace()
                        .quickCallJs("callEchatJsConnect", jsonObject.toString());
            }
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void callJSFunction(String json) {
        // Passes an already formed JSON string unchanged. The forward receiver uses this overload.
        if (getView().getAgentWeb() != null) {
            getView().getAgentWeb().getJsAccessEntrace()
                    .quickCallJs("callEchatJsConnect", json);
        }
    }

    //==============================================================================================
    //广播相关
    //==============================================================================================

    /**
     * 接收消息转发广播
     */
    public class ForwardReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getStringExtra("extra_sdk_package_name");
            // A package name that is missing or different is dropped. The warning is logged only
            // in debug mode.
            if (!context.getPackageName().equals(packageName)) {
                if (DebugConfig.isDebug()) {
                    Log.w(LOG_TAG, "PackageName different, not work");
                }
                return;
            }

            if ("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT".equals(intent.getAction())) {
                String msg = intent.getStringExtra("extra_subscription_message");
                // Empty messages are not forwarded to the page.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                callJSFunction(msg);
            }
        }
    }
}
