/*
 * Posts work to the main thread's message queue through one shared Handler. Runnables always run
 * later, even when posted from the main thread.
 */
package com.telvatia.pelsavel.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行
 */
public class ThreadUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postMainDelay(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
