/*
 * Holds an open-only-one flag set through setOpenOnlyOne; its state save and restore methods have
 * empty bodies.
 */
package com.landaria.echatsdk.core.base.view;

import android.os.Bundle;

public class ViewBinderHelper {
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean flag) {
        this.openOnlyOne = flag;
    }

    public void saveStates(Bundle outState) {
    }

    public void restoreStates(Bundle inState) {
    }
}
