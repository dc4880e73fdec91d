/* Stand-in for the Intercom SDK (not usable here: its 17.x needs Compose and 38 other libraries): a login's answer. */
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError intercomError);
}
