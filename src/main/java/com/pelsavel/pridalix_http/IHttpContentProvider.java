package com.pelsavel.pridalix_http;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

public interface IHttpContentProvider {

    /**
     * May return null, in which case PridalixHttpManager falls back to its own pool.
     */
    Executor getThreadPool();

    void handleException(Throwable e);

    boolean enableLog();

    String getLogTag();

    OkHttpClient getOkHttpClient();

    String getString(int resId);

}
