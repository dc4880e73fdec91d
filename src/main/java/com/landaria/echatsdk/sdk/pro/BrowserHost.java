package com.landaria.echatsdk.sdk.pro;

public interface BrowserHost {
    default int getRequiredMask() {
        return 0;
    }

    default int getOptionalMask() {
        return 0;
    }

    default long getSessionId() {
        return 0L;
    }
}
