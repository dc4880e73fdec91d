/* Stand-in for the Intercom SDK (not usable here: its 17.x needs Compose and 38 other libraries): support chat is not
   available, so every login answers onFailure and present() opens nothing. Keeps the keys, JWT, registration and
   attributes it is handed, and counts present() calls, for a test to read. */
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    public static final int ERROR_NOT_AVAILABLE = -1;

    private static Intercom client;

    private final String apiKey;
    private final String appId;
    private String userJwt;
    private Registration registration;
    private UserAttributes userAttributes;
    private int presentCount;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
    }

    public static synchronized Intercom client() {
        if (client == null) {
            client = new Intercom(null, null);
        }
        return client;
    }

    public void setUserJwt(String userJwt) {
        this.userJwt = userJwt;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        this.registration = registration;
        notAvailable(callback);
    }

    public void loginUnidentifiedUser(IntercomStatusCallback callback) {
        this.registration = null;
        notAvailable(callback);
    }

    public void updateUser(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
    }

    public void present() {
        presentCount++;
    }

    public void logout() {
        userJwt = null;
        registration = null;
        userAttributes = null;
    }

    private void notAvailable(IntercomStatusCallback callback) {
        if (callback != null) {
            callback.onFailure(new IntercomError(ERROR_NOT_AVAILABLE, "Intercom is not available"));
        }
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserJwt() {
        return userJwt;
    }

    public Registration getRegistration() {
        return registration;
    }

    public UserAttributes getUserAttributes() {
        return userAttributes;
    }

    public int getPresentCount() {
        return presentCount;
    }
}
