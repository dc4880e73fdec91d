/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): location is not available here, so startLocation answers the listener with a failed fix (error code
   ERROR_NOT_AVAILABLE). */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    public static final int ERROR_NOT_AVAILABLE = 12;

    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        if (listener != null) {
            AMapLocation location = new AMapLocation("lbs");
            location.setErrorCode(ERROR_NOT_AVAILABLE);
            location.setErrorInfo("location is not available");
            listener.onLocationChanged(location);
        }
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
