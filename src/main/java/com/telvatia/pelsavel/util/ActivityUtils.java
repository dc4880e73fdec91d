/*
 * Checks whether the activity AppActivityManager reports as current is exactly the given class. A
 * subclass does not match, since classes are compared with ==. No current activity gives false.
 */
package com.telvatia.pelsavel.util;

import android.app.Activity;
import android.content.Context;

import com.telvatia.module.core.base.AppActivityManager;

/**
 * Activity 栈相关
 */
public class ActivityUtils {

    /**
     * 当前最上面的 Activity 是不是 cls
     */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        Activity top = AppActivityManager.getInsatance().currentActivity();
        return top != null && top.getClass() == cls;
    }
}
