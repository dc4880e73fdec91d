package com.landaria.echatsdk.sdk.pro;

public interface BrowserHost {
    default Object getRequiredMask() {
        return null;
    }

    default Object getOptionalMask() {
        return null;
    }

    default long getSessionId() {
        return 0L;
    }
}
