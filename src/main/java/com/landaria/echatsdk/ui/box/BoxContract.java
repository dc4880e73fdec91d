/*
 * Declares the box screen's contract, which holds only an empty action callback interface.
 */
package com.landaria.echatsdk.ui.box;

public interface BoxContract {
    public interface BoxActionCallback {
    }
}
