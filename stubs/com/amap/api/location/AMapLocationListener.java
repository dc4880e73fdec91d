/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): receives location fixes. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
