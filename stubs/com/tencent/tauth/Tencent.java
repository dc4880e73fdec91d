/* Stand-in for the QQ connect SDK (com.tencent.tauth, not served): QQ is not available here, so login and share
   answer onError at once. A login result Intent whose EXTRA_RESPONSE holds the JSON answer (a test may build one) reaches
   the listener through onActivityResultData; any other result is a cancel. Keeps the token and openid it is handed. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static final String EXTRA_RESPONSE = "response";
    public static final int ERROR_NOT_AVAILABLE = -6;

    private final String appId;
    private String accessToken;
    private String expiresIn;
    private String openId;
    private String lastLoginScope;
    private Bundle lastShareParams;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        lastLoginScope = scope;
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ is not available", null));
        }
        return ERROR_NOT_AVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShareParams = params;
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ is not available", null));
        }
    }

    public Bundle getLastShareParams() {
        return lastShareParams;
    }

    public String getAppId() {
        return appId;
    }

    public String getLastLoginScope() {
        return lastLoginScope;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
