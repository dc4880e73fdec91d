/*
 * Receives activity results and exposes two int masks and a session id.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Intent;

public interface ActivityResultListener {
    int getRequiredMask();

    int getOptionalMask();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    long getSessionId();
}
