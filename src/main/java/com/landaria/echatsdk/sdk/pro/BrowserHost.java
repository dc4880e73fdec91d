package com.landaria.echatsdk.sdk.pro;

public interface BrowserHost {
    Object getRequiredMask();

    Object getOptionalMask();

    void getSessionId();
}
