/* Stand-in for the Weibo SDK 3.x/4.x (com.sina.weibo.sdk, not served in this API): Weibo is not available here, so
   authorize answers onWeiboException at once. An OK result Intent whose extras hold the authorization values (a test
   may build one) reaches the last listener through authorizeCallBack; any other result is a cancel. */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    private final AuthInfo authInfo;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onWeiboException(new WeiboException("Weibo is not available"));
        }
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            listener.onComplete(data.getExtras());
        } else {
            listener.onCancel();
        }
    }
}
