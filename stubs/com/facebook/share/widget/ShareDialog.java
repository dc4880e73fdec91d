/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): Facebook sharing is not available here, so show() answers onError at once. Keeps the last content shown. */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    private FacebookCallback<Sharer.Result> callback;
    private ShareLinkContent lastContent;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        lastContent = content;
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sharing is not available"));
        }
    }

    public ShareLinkContent getLastContent() {
        return lastContent;
    }
}
