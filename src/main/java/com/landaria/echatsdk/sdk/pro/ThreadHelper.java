/*
 * Runs a Runnable on ThreadUtils' IO pool by wrapping it in a SimpleTask whose result is always
 * null and whose success callback does nothing.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.utils.ThreadUtils;

/**
 * 在后台（IO 线程池）执行一个任务。
 */
public class ThreadHelper {
    public static void execute(final Runnable runnable) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                runnable.run();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }
}
