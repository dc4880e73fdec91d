/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): the map's control switches; kept, nothing is drawn. */
package com.amap.api.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }
}
