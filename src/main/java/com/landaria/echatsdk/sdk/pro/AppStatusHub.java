package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;

public class AppStatusHub {
    private static AppStatusHub instance;

    public static synchronized AppStatusHub getInstance() {
        if (instance == null) {
            instance = new AppStatusHub();
        }
        return instance;
    }

    public void syncStatus() {
    }

    public void addListener(EChatCore eChatCore) {
    }

    public interface AppStatusListener {
    }
}
