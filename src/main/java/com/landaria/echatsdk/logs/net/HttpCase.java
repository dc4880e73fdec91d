/*
 * Runs blocking HTTP calls on one shared OkHttp client and turns every failure into a Result error
 * code instead of throwing. get and post build the request, execute sends it, and the caller's
 * ResponseHandler turns the body into the Result.
 */
package com.landaria.echatsdk.logs.net;

import com.landaria.echatsdk.utils.dns.TimeoutDns;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * IHttp over OkHttp: GET with query parameters, POST as a form.
 */
public class HttpCase implements IHttp {
    /**
     * Shared by all calls. DNS goes through TimeoutDns(2000), and connect, read and write each
     * time out after 10 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .dns(new TimeoutDns(2000))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    @Override
    public <T> Result<T> get(String url, Map<String, Object> params, ResponseHandler<T> responseHandler) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable url returns code 1 without touching the network.
        if (httpUrl == null) {
            return Result.error(1, "bad url " + url);
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as the text "null".
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(new Request.Builder().url(builder.build()).get().build(), responseHandler);
    }

    @Override
    public <T> Result<T> post(String url, Map<String, Object> params, ResponseHandler<T> responseHandler) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException on a bad url; it is returned as
            // code 1.
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            return Result.error(1, e.toString());
        }
        return execute(request, responseHandler);
    }

    private <T> Result<T> execute(Request request, ResponseHandler<T> responseHandler) {
        String content;
        // try-with-resources closes the response, so the body is read inside the block.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status gives code 2 with text such as "404 Not Found".
                return Result.error(2, response.code() + " " + response.message());
            }
            content = response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            return Result.error(1, e.toString());
        }
        try {
            Result<T> result = responseHandler.parse(content);
            // A parsed Result with a null payload counts as code 3, as does an exception thrown by
            // the handler.
            if (result.getResult() == null) {
                return Result.error(3, "empty response");
            }
            return result;
        } catch (Exception e) {
            return Result.error(3, e.toString());
        }
    }
}
