/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): makes icon descriptors. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
