/*
 * Runs Task objects on shared thread pools and posts their outcomes to the main thread. IO and CPU
 * pools are built lazily, one fixed pool per priority number, which serves only as the map key.
 * Delayed work waits on a single scheduler thread that then hands the task to its pool, unless the
 * task was canceled in the meantime. A Task runs doInBackground on a pool thread and then posts
 * onSuccess or onFail, or drops the result once it has been canceled.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工具：IO / CPU / 缓存线程池上执行后台任务，结果回到主线程。
 */
public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Integer, ExecutorService> IO_POOLS = new ConcurrentHashMap<>();
    private static final Map<Integer, ExecutorService> CPU_POOLS = new ConcurrentHashMap<>();
    private static final ExecutorService CACHED_POOL = Executors.newCachedThreadPool(factory("cached"));
    private static final ScheduledExecutorService DELAY_POOL = Executors.newSingleThreadScheduledExecutor(factory("delay"));

    private static ThreadFactory factory(final String name) {
        // Each factory has its own counter, so the threads of the IO pool keyed 5 are named
        // echat-io5-1, echat-io5-2 and so on.
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "echat-" + name + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * On the main thread the runnable runs before this returns; on any other thread it is queued
     * and runs later.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * Synchronized so that two callers with the same priority cannot both build a pool. With 4
     * processors the pool gets 2*4+1 = 9 threads, while the CPU pool below gets 4+1 = 5.
     */
    public static synchronized ExecutorService getIoPool(int priority) {
        ExecutorService pool = IO_POOLS.get(priority);
        if (pool == null) {
            pool = Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors() + 1, factory("io" + priority));
            IO_POOLS.put(priority, pool);
        }
        return pool;
    }

    public static synchronized ExecutorService getCpuPool(int priority) {
        ExecutorService pool = CPU_POOLS.get(priority);
        if (pool == null) {
            pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1, factory("cpu" + priority));
            CPU_POOLS.put(priority, pool);
        }
        return pool;
    }

    /**
     * Without a priority, tasks go to the pool keyed 5, which executeByIoWithDelay shares.
     */
    public static <T> void executeByIo(Task<T> task) {
        getIoPool(5).execute(task);
    }

    public static <T> void executeByIo(Task<T> task, int priority) {
        getIoPool(priority).execute(task);
    }

    public static <T> void executeByIoWithDelay(final Task<T> task, long delay, TimeUnit unit) {
        executeWithDelay(getIoPool(5), task, delay, unit);
    }

    public static <T> void executeByCpu(Task<T> task) {
        getCpuPool(5).execute(task);
    }

    public static <T> void executeByCpu(Task<T> task, int priority) {
        getCpuPool(priority).execute(task);
    }

    public static <T> void executeByCachedWithDelay(final Task<T> task, long delay, TimeUnit unit) {
        executeWithDelay(CACHED_POOL, task, delay, unit);
    }

    public static <T> void executeByCustom(ExecutorService pool, Task<T> task) {
        pool.execute(task);
    }

    /**
     * The scheduler thread only waits out the delay; the task itself runs on the given pool.
     */
    private static void executeWithDelay(final ExecutorService pool, final Task<?> task, long delay, TimeUnit unit) {
        DELAY_POOL.schedule(new Runnable() {
            @Override
            public void run() {
                if (!task.isCanceled()) {
                    pool.execute(task);
                }
            }
        }, delay, unit);
    }

    public static void cancel(Task<?> task) {
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * shutdownNow interrupts running tasks, and the pool is dropped from both maps so that a later
     * getIoPool or getCpuPool call with its key builds a fresh pool.
     */
    public static void cancel(ExecutorService pool) {
        if (pool == null) {
            return;
        }
        pool.shutdownNow();
        IO_POOLS.values().remove(pool);
        CPU_POOLS.values().remove(pool);
    }

    /**
     * 后台任务：doInBackground 在线程池中执行，onSuccess / onFail / onCancel 回到主线程。
     */
    public abstract static class Task<T> implements Runnable {

        /**
         * Volatile because pool threads, the main thread and callers of cancel all read and write
         * these fields.
         */
        private volatile boolean canceled;
        private volatile boolean done;
        private volatile long timeoutMillis;
        private volatile OnTimeoutListener timeoutListener;

        public abstract T doInBackground() throws Throwable;

        public void onSuccess(T result) {
        }

        public void onCancel() {
        }

        public void onFail(Throwable t) {
        }

        /**
         * Only the first call sets canceled and posts onCancel; a doInBackground already under way
         * keeps running, and run then drops its result.
         */
        public void cancel() {
            if (canceled) {
                return;
            }
            canceled = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onCancel();
                }
            });
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean isDone() {
            return done;
        }

        /**
         * 超过 timeoutMillis 仍未完成时回调 onTimeout 并取消任务。
         */
        public Task<T> setTimeout(long timeoutMillis, OnTimeoutListener listener) {
            // Takes effect only when set before the task starts, because run reads both values
            // once at its start; a timeout of zero or less is ignored.
            this.timeoutMillis = timeoutMillis;
            this.timeoutListener = listener;
            return this;
        }

        public interface OnTimeoutListener {
            void onTimeout();
        }

        @Override
        public void run() {
            if (canceled) {
                return;
            }
            if (timeoutListener != null && timeoutMillis > 0) {
                // The timer starts when run begins. With 3000 ms, a doInBackground still busy
                // after 3 s causes onTimeout to fire, after which cancel posts onCancel.
                MAIN_HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!done && !canceled) {
                            timeoutListener.onTimeout();
                            cancel();
                        }
                    }
                }, timeoutMillis);
            }
            try {
                final T result = doInBackground();
                // done is set before canceled is checked, so a timeout check that runs later does
                // nothing.
                done = true;
                if (canceled) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                // Catching Throwable sends errors as well as exceptions to onFail.
                done = true;
                if (canceled) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    /**
     * Subclasses need only doInBackground and onSuccess; cancellations and failures are logged
     * rather than ignored.
     */
    public abstract static class SimpleTask<T> extends Task<T> {

        @Override
        public void onCancel() {
            LogUtils.e("ThreadUtils", "onCancel: " + Thread.currentThread());
        }

        @Override
        public void onFail(Throwable t) {
            LogUtils.e("ThreadUtils", "onFail: ", t);
        }
    }
}
