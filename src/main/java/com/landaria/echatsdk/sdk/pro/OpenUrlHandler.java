package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;

import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "openUrl" 时的处理：value 为 {"url","openType","registerBridge","isCanOtherHandle"}。
 * tel: 拨号、mailto: 写邮件；isCanOtherHandle 为 1 时先交给宿主的链接加载器；否则 half 在半屏里打开，
 * coverChat / default 在内置浏览器里打开。
 */
public class OpenUrlHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public OpenUrlHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject params = JsonUtils.fromJson(value);
        if (params == null || TextUtils.isEmpty(params.optString("url"))) {
            return null;
        }
        final String url = params.optString("url");
        final String openType = params.optString("openType");
        final int registerBridge = params.optInt("registerBridge", 0);
        final int isCanOtherHandle = params.optInt("isCanOtherHandle", 0);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (url.startsWith("tel:")) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return;
                    }
                    if (url.startsWith("mailto:")) {
                        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                        return;
                    }
                    if (isCanOtherHandle == 1 && EChatSDK.getInstance().getOpenUrlLoader() != null
                            && EChatSDK.getInstance().getOpenUrlLoader().openUrl(activity, url)) {
                        return;
                    }
                    long companyId = GetH5DataHandler.companyIdOf(activity);
                    if ("half".equals(openType)) {
                        WebViewBottomDialogActivity.start(activity, url, registerBridge, companyId);
                    } else if ("coverChat".equals(openType) || "default".equals(openType)) {
                        BrowserActivity.start(activity, url, registerBridge, companyId);
                    }
                } catch (RuntimeException e) {
                    LogUtils.eTag("EChat_JS", e);
                }
            }
        });
        return null;
    }

    public void onDestroy() {
    }
}
