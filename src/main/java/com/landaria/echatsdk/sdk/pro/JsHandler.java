/*
 * Contract for JS bridge handlers: a type code, string-in/string-out handling, cleanup, and
 * optional activity results.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Intent;

public interface JsHandler {
    int getType();

    String handle(String value);

    void onDestroy();

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
