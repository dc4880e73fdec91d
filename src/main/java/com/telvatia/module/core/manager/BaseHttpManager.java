/*
 * Base for helpers that hold their Activity only weakly, so a pending request does not keep a
 * closed screen in memory. getActivity returns null once it is collected; isActive also rejects a
 * finishing one.
 */
package com.telvatia.module.core.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class BaseHttpManager {
    private WeakReference<Activity> activityWeakReference;

    public BaseHttpManager(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    protected Activity getActivity() {
        if (activityWeakReference == null) return null;
        return activityWeakReference.get();
    }

    protected boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
