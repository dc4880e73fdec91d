/* Stand-in for the Intercom SDK (not usable here): an identified user's registration. */
package io.intercom.android.sdk.identity;

import io.intercom.android.sdk.UserAttributes;

public class Registration {

    private UserAttributes userAttributes;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserAttributes(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
        return this;
    }

    public UserAttributes getUserAttributes() {
        return userAttributes;
    }
}
