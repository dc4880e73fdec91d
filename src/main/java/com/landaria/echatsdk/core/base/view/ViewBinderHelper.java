package com.landaria.echatsdk.core.base.view;

import android.os.Bundle;

public class ViewBinderHelper {
    public void setOpenOnlyOne(boolean flag) {
    }

    public void saveStates(Bundle outState) {
    }

    public void restoreStates(Bundle inState) {
    }
}
