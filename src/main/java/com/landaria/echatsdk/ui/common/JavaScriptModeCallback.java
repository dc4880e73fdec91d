package com.landaria.echatsdk.ui.common;

public interface JavaScriptModeCallback {

    /**
     * handle type
     */
    int getHandleType();

    /**
     * webview java script bridge model
     */
    int getBridgeMode();
}
