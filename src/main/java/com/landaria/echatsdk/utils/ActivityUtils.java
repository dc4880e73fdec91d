package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.ui.activity.GaodeMapActivity;

public class ActivityUtils {
    public static void finishActivity(GaodeMapActivity gaodeMapActivity) {
    }
}
