package com.landaria.echatsdk.utils;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ClientInformationInterceptor implements Interceptor {
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return null;
    }
}
