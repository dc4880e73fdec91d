/*
 * Builds one shared OkHttpClient lazily. getOkHttpClient reads the static field of the nested
 * holder class, whose class initialization runs getClient once on first access, and the JVM makes
 * that step thread-safe. Every request on that client passes through an interceptor that hands the
 * chain to LoginBuilderUtil.appendLoginData.
 */
package com.telvatia.pelsavel.http;

import com.telvatia.pelsavel.BuildConfig;
import com.telvatia.pelsavel.http.util.LoginBuilderUtil;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpClientProvider {

    public static OkHttpClient getOkHttpClient() {
        return Sigleton.sOkHttpClient;
    }

    private static OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads may wait up to 60 seconds, while connecting and writing are capped at 10 seconds.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        /**
                         * 可以通过拦截器统一拦截的方式为所有请求增加统一的添加入参
                         * **/
                        return LoginBuilderUtil.appendLoginData(chain);
                    }
                });
        // Release builds ignore any system proxy and connect directly.
        if (BuildConfig.BUILD_TYPE.equals("release")) {
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }

    private static class Sigleton {
        public static OkHttpClient sOkHttpClient = getClient();
    }

}
