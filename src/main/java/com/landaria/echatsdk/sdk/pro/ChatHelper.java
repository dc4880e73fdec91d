/*
 * Both Activity hooks, the init warning and the debug-mode check, have empty bodies.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;

public class ChatHelper {
    public void showInitWarning(Activity activity) {
    }

    public void checkDebugMode(Activity activity) {
    }
}
