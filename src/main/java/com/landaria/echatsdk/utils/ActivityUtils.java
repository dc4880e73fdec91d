package com.landaria.echatsdk.utils;

import android.app.Activity;

public class ActivityUtils {
    public static void finishActivity(Activity activity) {
    }
}
