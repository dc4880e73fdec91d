package com.landaria.echatsdk.sdk.pro;

public interface BrowserHost {
    default int getRequiredMask() {
        return 0;
    }

    /** The bridge hands this to its "video" handler as the player mode (Video.MODE_DOWNLOAD / MODE_PLAY). */
    default int getOptionalMask() {
        return com.landaria.echatsdk.ui.handle.Video.MODE_DOWNLOAD;
    }

    default long getSessionId() {
        return 0L;
    }
}
