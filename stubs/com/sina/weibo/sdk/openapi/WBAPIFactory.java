/* Stand-in for the Weibo SDK 10+ share API (com.sina.weibo.sdk; the served 11.x needs its native libraries and the Weibo app): Weibo is not available here: a share only keeps its message, and the next result handed to doResultIntent
   answers onCancel (nothing was shared). */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    public static IWBAPI createWBAPI(Context context) {
        return new Api();
    }

    public static class Api implements IWBAPI {
        private AuthInfo authInfo;
        private WeiboMultiMessage pendingMessage;

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            pendingMessage = message;
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (pendingMessage == null) {
                return;
            }
            pendingMessage = null;
            if (callback != null) {
                callback.onCancel();
            }
        }

        public AuthInfo getAuthInfo() {
            return authInfo;
        }

        public WeiboMultiMessage getPendingMessage() {
            return pendingMessage;
        }
    }
}
