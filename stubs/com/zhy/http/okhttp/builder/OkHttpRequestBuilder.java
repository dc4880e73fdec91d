/* Stand-in for okhttputils' request builders (not served): one builder for GET, form POST, string POST and PUT,
   turned into an OkHttp 3 Request. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder {

    public static final int GET = 0;
    public static final int POST_FORM = 1;
    public static final int POST_STRING = 2;
    public static final int PUT = 3;

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private final int method;
    private String url;
    private Object tag;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private String content;
    private MediaType mediaType;
    private RequestBody requestBody;

    public OkHttpRequestBuilder(int method) {
        this.method = method;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public OkHttpRequestBuilder headers(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public OkHttpRequestBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public OkHttpRequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public OkHttpRequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public OkHttpRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public OkHttpRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // A header whose name or value is null is skipped here; okhttputils hands every header
            // to OkHttp's Headers.Builder, which throws on a null name or value.
            if (header.getKey() != null && header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        if (method == GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else if (method == POST_FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Null keys or values are left out of the form here; okhttputils passes each one
                // to FormBody.Builder.add, which throws on null.
                if (param.getKey() != null && param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            builder.url(url).post(form.build());
        } else {
            RequestBody body = requestBody;
            if (body == null) {
                MediaType type = mediaType;
                if (type == null && headers.get("Content-Type") != null) {
                    type = MediaType.parse(headers.get("Content-Type"));
                }
                body = RequestBody.create(type == null ? TEXT_PLAIN : type, content == null ? "" : content);
            }
            builder.url(url);
            if (method == PUT) {
                builder.put(body);
            } else {
                builder.post(body);
            }
        }
        return new RequestCall(builder.build());
    }
}
