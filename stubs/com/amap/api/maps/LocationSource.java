/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): a source of my-location fixes for the map. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
