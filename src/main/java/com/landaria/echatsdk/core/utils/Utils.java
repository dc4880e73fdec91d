package com.landaria.echatsdk.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 持有宿主 Application，跟踪前后台切换。
 */
public final class Utils {

    private static Application sApp;
    private static int sStartedCount;
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);
    private static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();

    public static void init(Application app) {
        if (app == null || sApp == app) {
            return;
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (sStartedCount++ == 0) {
                    for (OnAppStatusChangedListener l : STATUS_LISTENERS) {
                        l.onForeground(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (sStartedCount > 0 && --sStartedCount == 0) {
                    for (OnAppStatusChangedListener l : STATUS_LISTENERS) {
                        l.onBackground(activity);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sTopActivity.get() == activity) {
                    sTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("EChat Utils not initialized, call init(Application) first");
        }
        return sApp;
    }

    /** 最后一个进入 resumed 的界面（已销毁时为 null） */
    static Activity getTopActivity() {
        return sTopActivity.get();
    }

    static boolean isForeground() {
        return sStartedCount > 0;
    }

    static void addOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        if (listener != null && !STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public interface Supplier<T> {
        T get();
    }
}
