package com.landaria.echatsdk.utils;

import java.util.concurrent.ExecutorService;

public class ThreadUtils {
    public static Object executeByCustom(ExecutorService executorService, Task<Object> task) {
        return null;
    }

    public static ExecutorService getChatPool(int debugType) {
        return null;
    }

    public static void cancel(ExecutorService executorService) {
    }

    public static Object executeByIo(TaskCallback taskCallback) {
        return null;
    }

    public static abstract class Task<T> {
        public T doInBackground() {
            return null;
        }

        public void onSuccess(T o) {
        }

        public void onFail(Throwable t) {
        }

        public void onCancel() {
        }
    }

    public interface TaskCallback<T> {
        T doInBackground();

        void onSuccess(T o);

        void onFail(Throwable e);

        void onCancel();

        void onSuccess(Object object);
    }
}
