package com.landaria.echatsdk.core.utils;

import android.app.Activity;

public class ActivityUtils {
    public static Activity getTopActivity() {
        return null;
    }
}
