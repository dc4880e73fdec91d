package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.ui.activity.GaodeMapActivity;

public class RecycleViewDivider {
    public RecycleViewDivider(GaodeMapActivity gaodeMapActivity, int i) {
    }

    public RecycleViewDivider() {
    }
}
