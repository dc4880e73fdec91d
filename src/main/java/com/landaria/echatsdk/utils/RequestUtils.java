/*
 * Builds OkHttp requests from a URL and string parameters, runs them asynchronously through one
 * shared client, and hands the outcome to a ReqCallBack on the main thread. Both public request
 * methods end in enqueue, which reads the response body as text. enqueue routes that text through
 * post, the one place that switches to the main looper.
 */
package com.landaria.echatsdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * SDK 的 HTTP 请求（OkHttp），结果回调在主线程。
 * requestType：0 为 GET（参数拼在地址上），1 为 POST JSON，2 为 POST 表单。
 */
public class RequestUtils {

    public static final int TYPE_GET = 0;
    public static final int TYPE_POST_JSON = 1;
    public static final int TYPE_POST_FORM = 2;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily in getInstance under the class lock; the context argument is not stored.
     */
    private static RequestUtils instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Derived from the main client, so it shares that client's connection pool and dispatcher and
     * keeps the 10-second connect timeout while allowing 60 seconds to read and write. Requests
     * sent through enqueue use okHttpClient, not this one.
     */
    private final OkHttpClient okHttpUploadClient = okHttpClient.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static synchronized RequestUtils getInstance(Context context) {
        if (instance == null) {
            instance = new RequestUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkHttpClient getOkHttpUploadClient() {
        return okHttpUploadClient;
    }

    public void requestAsyn(String url, int requestType, Map<String, String> params, ReqCallBack<String> callBack) {
        Request request;
        // Any requestType other than 0 or 1 is sent as a form POST.
        if (requestType == TYPE_GET) {
            request = new Request.Builder().url(withQuery(url, params)).get().build();
        } else if (requestType == TYPE_POST_JSON) {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, new org.json.JSONObject(params).toString())).build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Null values are left out of the form, as withQuery does for query strings.
                    if (e.getValue() != null) {
                        form.add(e.getKey(), e.getValue());
                    }
                }
            }
            request = new Request.Builder().url(url).post(form.build()).build();
        }
        enqueue(request, callBack);
    }

    /**
     * params 拼在地址上，body 转成 JSON 作为请求体。
     */
    public void requestPostJsonByAsyn(String url, Map<String, String> params, Object body, ReqCallBack<String> callBack) {
        // A String body is sent as is; other objects are serialized, and a null result becomes an
        // empty JSON object.
        String json = body instanceof String ? (String) body : JsonUtil.toJSON(body);
        Request request = new Request.Builder().url(withQuery(url, params))
                .post(RequestBody.create(JSON, json == null ? "{}" : json)).build();
        enqueue(request, callBack);
    }

    private static HttpUrl withQuery(String url, Map<String, String> params) {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, on the calling
        // thread before anything is queued.
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    b.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        return b.build();
    }

    private void enqueue(Request request, final ReqCallBack<String> callBack) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Network errors, timeouts and cancellation arrive here; an exception without a
                // message is reported as the text null.
                post(callBack, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    post(callBack, true, body);
                } else {
                    // A non-2xx status still counts as failure, with code and body in the message;
                    // for example, a 404 with body missing gives http 404 missing.
                    post(callBack, false, "http " + response.code() + " " + body);
                }
            }
        });
    }

    private void post(final ReqCallBack<String> callBack, final boolean ok, final String value) {
        // Without a callback the result is discarded, but the request itself still ran.
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callBack.onReqSuccess(value);
                } else {
                    callBack.onReqFailed(value);
                }
            }
        });
    }

    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(T errorMsg);
    }
}
