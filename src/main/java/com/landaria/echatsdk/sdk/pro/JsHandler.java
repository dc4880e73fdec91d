package com.landaria.echatsdk.sdk.pro;

import android.content.Intent;

public class JsHandler {
    public Object getType() {
        return null;
    }

    public Object handle(String value) {
        return null;
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
