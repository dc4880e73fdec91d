/*
 * Each provider method looks its value up when called, rather than storing it at init.
 */
package com.telvatia.pelsavel.http;

import com.telvatia.pelsavel.BuildConfig;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pelsavel.pridalix_http.IHttpContentProvider;
import com.pelsavel.pridalix_http.PridalixHttpManager;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

/**
 * Wires the app's resources, thread pool, shared client and crash reporting into the pridalix_http
 * module; call init once before using that module.
 */
public class OkHttpManager {

    public static void init() {
        PridalixHttpManager.init(new IHttpContentProvider() {
            @Override
            public String getLogTag() {
                return "Pridalix";
            }

            @Override
            public void handleException(Throwable e) {
                // Caught exceptions are reported here rather than rethrown.
                CrashReport.postCatchedException(e);
            }

            @Override
            public String getString(int id) {
                return ResourceUtil.getString(id);
            }

            @Override
            public Executor getThreadPool() {
                // BaseApplication.getInstance() is looked up on each call, so the application must
                // be set up before the module asks for a pool.
                return BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool();
            }

            @Override
            public OkHttpClient getOkHttpClient() {
                // Returning the shared client gives the module's requests the same timeouts and
                // login interceptor.
                return OkHttpClientProvider.getOkHttpClient();
            }

            @Override
            public boolean enableLog() {
                // Logging follows BuildConfig.DEBUG, so it is off in release builds.
                return BuildConfig.DEBUG;
            }
        });
    }
}
