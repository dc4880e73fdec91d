/*
 * Runs in the OkHttp interceptor chain. A request without a User-Agent header is copied through
 * newBuilder with the value from EChatCoreUtils.getUserAgent, because an OkHttp Request is
 * immutable.
 */
package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.core.utils.EChatCoreUtils;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求带上客户端信息（SDK 的 User-Agent，请求自己设了时不改）。
 */
public class ClientInformationInterceptor implements Interceptor {
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("User-Agent") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("User-Agent", EChatCoreUtils.getUserAgent()).build());
    }
}
