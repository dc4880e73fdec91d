/*
 * Holds a helper that ends an activity and ignores a null one.
 */
package com.landaria.echatsdk.utils;

import android.app.Activity;

public class ActivityUtils {
    /** 关掉该界面（已在关闭中时不再关） */
    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
