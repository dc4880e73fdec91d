/*
 * Static access point for the HTTP layer, backed by an IHttpContentProvider registered through
 * init. Client lookup, error handling, logging and string lookup all pass to that provider, and
 * quietly return null or do nothing until one is set. init also hands the provider's OkHttpClient
 * to OkHttpUtils, so call it before any request. The executor comes from the provider when it
 * supplies one; otherwise a shared pool is built on first use.
 */
package com.pelsavel.pridalix_http;

import android.text.TextUtils;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PridalixHttpManager {

    private static IHttpContentProvider contentProvider;
    private static volatile Executor threadPool;

    public static void init(IHttpContentProvider contentProvider) {
        PridalixHttpManager.contentProvider = contentProvider;
        if (contentProvider != null) {
            // Only the client present at init time is installed into OkHttpUtils; getOkHttpClient
            // asks the provider again on every call.
            OkHttpUtils.initClient(contentProvider.getOkHttpClient());
        }
    }

    public static OkHttpClient getOkHttpClient() {
        if (contentProvider != null) {
            return contentProvider.getOkHttpClient();
        }
        return null;
    }

    public static void handleException(Throwable e) {
        if (contentProvider != null) {
            contentProvider.handleException(e);
        }
    }

    /**
     * Writes at error level, and only when a provider exists, has logging enabled, and both the
     * tag and the message are non-empty.
     */
    public static void log(String object) {
        if (contentProvider != null && contentProvider.enableLog() &&
        !TextUtils.isEmpty(contentProvider.getLogTag()) && !TextUtils.isEmpty(object)) {
            Log.e(contentProvider.getLogTag(), object);
        }
    }

    public static String getString(int resId) {
        if (contentProvider != null) {
            return contentProvider.getString(resId);
        }
        return null;
    }

    public static Executor getThreadPool() {
        if (contentProvider != null && contentProvider.getThreadPool() != null) {
            return contentProvider.getThreadPool();
        }
        // Double-checked lazy creation; the volatile field ensures other threads see a fully built
        // pool.
        if (threadPool == null) {
            synchronized (PridalixHttpManager.class) {
                if (threadPool == null) {
                    int CORE_POOL_SIZE = 3;
                    int MAX_POOL_SIZE = 10;
                    int KEEP_ALIVE_TIME = 20;
                    // A SynchronousQueue holds no tasks, so each task goes straight to a thread:
                    // up to 10 threads run at once, threads beyond the 3 core ones stop after 20
                    // idle seconds, and an eleventh concurrent task is rejected by the executor's
                    // default policy.
                    threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                        KEEP_ALIVE_TIME, TimeUnit.SECONDS, new
                        SynchronousQueue<Runnable>());
                }
            }
        }
        return threadPool;
    }

}
