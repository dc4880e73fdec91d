/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): a login or share answer. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
