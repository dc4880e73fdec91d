/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): what a new marker looks like. */
package com.amap.api.maps.model;

public final class MarkerOptions {

    float zIndex;
    BitmapDescriptor icon;

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
