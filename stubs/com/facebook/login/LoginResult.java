/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): a successful login. */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
