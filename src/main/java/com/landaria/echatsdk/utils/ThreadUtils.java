/*
 * Runs background work on single-thread pools kept per integer key and returns the outcome to the
 * main thread. cancel shuts a pool down and forgets it, and getChatPool builds a new pool for a
 * missing or shut-down key, so work can resume after a cancel. TaskCallback runs as a Runnable and
 * posts onSuccess or onFail to the main looper.
 */
package com.landaria.echatsdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 聊天界面用的线程池与后台任务。
 */
public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Integer, ExecutorService> CHAT_POOLS = new ConcurrentHashMap<>();

    /**
     * 按调试类型取一个单线程池，同一类型的任务按提交顺序执行。
     */
    public static ExecutorService getChatPool(int debugType) {
        ExecutorService pool = CHAT_POOLS.get(debugType);
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newSingleThreadExecutor();
            CHAT_POOLS.put(debugType, pool);
        }
        return pool;
    }

    public static <T> void executeByCustom(ExecutorService executorService, Task<T> task) {
        executorService.execute(task);
    }

    public static <T> void executeByIo(TaskCallback<T> taskCallback) {
        // Shares the key-0 pool, so this work runs in order with tasks for debug type 0.
        getChatPool(0).execute(taskCallback);
    }

    public static void cancel(ExecutorService executorService) {
        if (executorService != null) {
            // shutdownNow interrupts the running task and drops queued ones; removing the pool
            // from the map lets getChatPool build a new one for that key.
            executorService.shutdownNow();
            CHAT_POOLS.values().remove(executorService);
        }
    }

    /**
     * doInBackground 在线程池中执行，结果回到主线程。
     */
    public abstract static class TaskCallback<T> implements Runnable {

        public abstract T doInBackground() throws Throwable;

        public void onSuccess(T result) {
        }

        public void onFail(Throwable t) {
        }

        public void onCancel() {
        }

        @Override
        public void run() {
            try {
                // If doInBackground throws, only onFail runs; a result, even null, leads only to
                // onSuccess.
                final T result = doInBackground();
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    public abstract static class Task<T> extends TaskCallback<T> {
    }
}
