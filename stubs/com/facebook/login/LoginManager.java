/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): Facebook login is not available here, so a login answers onError at once. Keeps the permissions asked for. */
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private final List<String> lastPermissions = new ArrayList<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        lastPermissions.clear();
        if (permissions != null) {
            lastPermissions.addAll(permissions);
        }
        if (callback != null) {
            callback.onError(new FacebookException("Facebook login is not available"));
        }
    }

    public List<String> getLastPermissions() {
        return lastPermissions;
    }
}
