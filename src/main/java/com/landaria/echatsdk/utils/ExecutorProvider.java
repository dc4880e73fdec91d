/*
 * Creates four executors per instance. One posts to a Handler on the main Looper, two are separate
 * single-thread executors for disk work and for ordered tasks, and one is a cached thread pool.
 * Some getters are aliases: mainThread and getUiExecutor return the same executor, as do
 * background and getIoExecutor, while getExecutor returns the tasks executor.
 */
package com.landaria.echatsdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 聊天界面用的执行器：主线程、磁盘单线程、任务单线程（按交来的次序逐个执行）、后台线程池。
 */
public class ExecutorProvider {

    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
    private final ExecutorService tasks = Executors.newSingleThreadExecutor();
    private final ExecutorService background = Executors.newCachedThreadPool();

    public Executor mainThread() {
        return mainThread;
    }

    public Executor getUiExecutor() {
        return mainThread;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor background() {
        return background;
    }

    public Executor getExecutor() {
        return tasks;
    }

    public Executor getIoExecutor() {
        return background;
    }
}
