package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;

public class AppStatusHub {
    public static AppStatusHub getInstance() {
        return null;
    }

    public void syncStatus() {
    }

    public void addListener(EChatCore eChatCore) {
    }

    public interface AppStatusListener {
    }
}
