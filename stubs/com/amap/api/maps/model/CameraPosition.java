/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): where the camera looks. */
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
