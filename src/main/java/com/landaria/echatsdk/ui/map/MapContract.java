/*
 * Declares an empty map fragment interface for the map screen.
 */
package com.landaria.echatsdk.ui.map;

public interface MapContract {
    public interface IMapFragment {
    }
}
