/*
 * Process-wide singleton that keeps Activities in the order they were added, with no duplicates.
 * Every method is synchronized on the instance, so callers on different threads see one consistent
 * stack. Only finishActivity and finishActivityClass also call finish().
 */
package com.telvatia.module.core.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 打开中的 Activity 栈，DdbBaseActivity 创建时入栈、结束时出栈
 */
public class AppActivityManager {

    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInsatance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // null and Activities already present are skipped, so adding an Activity twice keeps its
        // first position.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 栈顶的 Activity，栈空时为 null
     */
    public synchronized Activity currentActivity() {
        // Returns the most recently added Activity that is still in the stack.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 只出栈，不 finish（重建时旧实例销毁用）
     */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 出栈并结束（已在结束中的不再 finish）
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The Activity is removed before finish() is called, so it leaves the stack even when it
        // is already finishing.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈中所有该类的 Activity
     */
    public synchronized void finishActivityClass(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        // Removing through the iterator is allowed during the loop. The class must match exactly,
        // so subclasses of cls are not finished.
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
