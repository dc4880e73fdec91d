package com.landaria.echatsdk.core.utils;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.service.EChatUploadService;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    public static Object executeByCpu(SimpleTask<Object> simpleTask) {
        return null;
    }

    public static Object runOnUiThread(Runnable runnable) {
        return null;
    }

    public static Object executeByCpu(Task<Boolean> task) {
        return null;
    }

    public static ExecutorService getCpuPool(int i) {
        return null;
    }

    public static Object executeByCustom(ExecutorService mThreadPool, SimpleTask<Void> simpleTask) {
        return null;
    }

    public static void executeByCustom(ExecutorService mThreadPool, Task task) {
    }

    public static Object executeByCpu(SimpleTask<Object> simpleTask, int i) {
        return null;
    }

    public static void executeByCachedWithDelay(Task task, long l, TimeUnit timeUnit) {
    }

    public static void cancel(ExecutorService mThreadPool) {
    }

    public static void executeByIo(Object task, int i) {
    }

    public static void cancel(Task tempTask) {
    }

    public static Object executeByIo(Task<List<MapPoi>> task) {
        return null;
    }

    public static Object executeByIo(Task task) {
        return null;
    }

    public static void executeByIo(EChatUploadService.UploadTask task) {
    }

    public static boolean isMainThread() {
        return false;
    }

    public static Object executeByIo(SimpleTask<Object> simpleTask) {
        return null;
    }

    public static Object executeByCachedWithDelay(SimpleTask<Object> simpleTask, int i, TimeUnit timeUnit) {
        return null;
    }

    public static void executeByIo(Object eChatCore$15) {
    }

    public static Object executeByCpu(Task<Boolean> task, int i) {
        return null;
    }

    public static Object executeByIo(Task<Boolean> task, int i) {
        return null;
    }

    public static void executeByIo(Object eChatCore$10) {
    }

    public static void executeByIo(Object eChatCore$20) {
    }

    public static void executeByIo(Object eChatCore$19) {
    }

    public static void executeByIo(Object eChatCore$13) {
    }

    public static void executeByIo(Object eChatCore$UserLoginTask) {
    }

    public static Object executeByIoWithDelay(Task<Object> task, int i, TimeUnit timeUnit) {
        return null;
    }

    public static ExecutorService getIoPool(int i) {
        return null;
    }

    public static abstract class SimpleTask<T> extends Task<T> {
        public T doInBackground() throws Throwable {
            return null;
        }

        public void onSuccess(T result) {
        }

        public void onFail(Throwable t) {
        }

        public void onSuccess(Object result) {
        }
    }

    public static abstract class Task<T> {
        public T doInBackground() throws Throwable {
            return null;
        }

        public void onSuccess(T result) {
        }

        public void onCancel() {
        }

        public void onFail(Throwable t) {
        }

        public void onSuccess(Object result) {
        }
    }
}
