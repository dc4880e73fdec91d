/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): a failed search. */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
