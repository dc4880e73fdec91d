/*
 * Posts ThreadUtils tasks to a single Handler, so they run one after another on that Handler's
 * Looper thread.
 */
package com.landaria.echatsdk.logs.thread;

import android.os.Handler;

import com.landaria.echatsdk.core.utils.ThreadUtils;

/**
 * 在日志线程的 Handler 上按顺序执行任务。
 */
public class HandlerThreadExecutor {

    private final Handler handler;

    public HandlerThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    public void execute(ThreadUtils.Task<?> task) {
        handler.post(task);
    }

    public void executeWithDelay(ThreadUtils.Task<?> task, long delayMillis) {
        // The delay counts from the moment of posting, so a task posted later with a shorter delay
        // can run first.
        handler.postDelayed(task, delayMillis);
    }
}
