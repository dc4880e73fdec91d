/*
 * Static helpers that send GET, POST and PUT requests, almost all through OkHttpUtils, so the tag
 * given to each call can later be passed to cancel. Most map-based methods first drop empty
 * entries through MapUtil. They then either send the map as query or form fields, or flatten it
 * into a JSON object and pass the text to a string-body sender. The variant chosen decides whether
 * a fixed suffix is appended to the URL, whether a sign or signature field is added, and which
 * content type the body carries. The two methods taking an okhttp3.Callback build their own
 * OkHttpClient per call instead.
 */
package com.telvatia.pelsavel.http;

import com.telvatia.pelsavel.http.util.HttpEncryptionUtil;
import com.telvatia.pelsavel.http.util.LoginBuilderUtil;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.MapUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {
    /**
     * 发送get请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void get(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // Uses the _xx_suffix_common suffix; getV1 differs only in appending _xx_suffix_1 instead.
        OkHttpUtils.get().url(url + "_xx_suffix_common").params(params).tag(tag).build().execute(callback);
    }

    /**
     * 发送get请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void getV1(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        OkHttpUtils.get().url(url + "_xx_suffix_1").params(params).tag(tag).build().execute(callback);
    }

    /**
     * 发送经过sign验证的get请求
     *
     * @param url
     * @param params
     * @param callback
     * @param tag
     */
    public static void getTb(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // The sign is computed after empties are removed, so it covers exactly the fields sent. It
        // is put into the caller's map, so params must not be null, and the map keeps the sign
        // afterwards. The url gets no suffix.
        params.put("sign", HttpEncryptionUtil.signParamsByTaobao(params, false));
        OkHttpUtils.get().url(url).params(params).tag(tag).build().execute(callback);
    }

    /**
     * 发送post请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void post(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);

        if (params != null) {
            // Logging is skipped for a null map to avoid calling toString on it.
            PridalixLog.e("jsonParams : " + params.toString());
        }
        OkHttpUtils.post().url(url + "_xx_suffix_common").params(params).tag(tag).build().execute(callback);
    }

    /**
     * put请求
     * @param url
     * @param params
     * @param callback
     * @param tag
     */
    public static void putV1(String url, String params, Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + params);
        // The body string is sent as is, with the JSON content type set both as a header and on
        // the body.
        OkHttpUtils.put().url(url + "_xx_suffix_1").addHeader("Content-Type", "application/json")
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)).tag(tag).build().execute(callback);
    }

    /**
     * 空请求体的put请求
     * @param url
     * @param callback
     * @param tag
     */
    public static void putV1(String url, Callback callback, Object tag) {
        OkHttpUtils.put().url(url + "_xx_suffix_1").addHeader("Content-Type", "application/json")
                .requestBody("{}").tag(tag).build().execute(callback);
    }

    /**
     * 发送普通的表单格式的post请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void postOrdinary(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        if (params != null) {
            PridalixLog.e("jsonParams : " + params.toString());
        }
        // Same as post, but the url gets no suffix.
        OkHttpUtils.post().url(url).params(params).tag(tag).build().execute(callback);
    }

    /**
     * 发送post请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void postV1(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // Form-encoded body with the _xx_suffix_1 suffix; postV2 ends here after signing.
        OkHttpUtils.post().url(url + "_xx_suffix_1").params(params).tag(tag).build().execute(callback);
    }

    /**
     * 发送带签名的post请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void postV2(String url, HashMap<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // A null map becomes an empty one, so signing still runs and the request carries at least
        // the signature.
        if (params == null) {
            params = new HashMap<>();
        }
        PridalixLog.e("jsonParams : " + params.toString());
        // setParams runs before signing, so whatever it puts into params is covered by the
        // signature.
        HttpEncryptionUtil.setParams(params);
        String sign = HttpEncryptionUtil.signParams2(params, false);
        // The signature goes into a shallow copy, so the caller's map does not gain a signature
        // entry; postV1 then prunes and sends the copy.
        HashMap<String, String> newParams = (HashMap<String, String>) params.clone();
        newParams.put("signature", sign);
        postV1(url, newParams, callback, tag);
    }

    /**
     * 发送post请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void postWithJsonParams(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // Each value is added as a JSON string property, so a number arrives quoted; a null map
        // yields {}.
        JsonObject jo = new JsonObject();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jo.addProperty(entry.getKey(), entry.getValue());
            }
        }
        postWithJsonString(url, jo.toString(), callback, tag);
    }

    /**
     * 发送post请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     * @param tag      标记请求的tag
     */
    public static void postWithFormParams(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        JsonObject jo = new JsonObject();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jo.addProperty(entry.getKey(), entry.getValue());
            }
        }
        // The JSON text built above is handed to postWithFormString, which sends it with a
        // form-urlencoded content type and no url suffix.
        postWithFormString(url, jo.toString(), callback, tag);
    }


    public static void postWithJsonString(String url, String jsonParams, Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + jsonParams);
        // Empty input is replaced with {} only after it has been logged, so the log shows the raw
        // argument.
        if (StringUtil.isEmpty(jsonParams)) {
            jsonParams = "{}";
        }

        OkHttpUtils.postString().url(url + "_xx_suffix_common").content(jsonParams + "")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).tag(tag).build().execute(callback);
    }

    public static void postWithJsonParamsV1(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // Unlike postWithJsonParams, a null map passes null on to postWithJsonStringV1 instead of
        // building {} here.
        String jsonParams = null;
        if (params != null) {
            JsonObject jo = new JsonObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jo.addProperty(entry.getKey(), entry.getValue());
            }
            jsonParams = jo.toString();
        }
        postWithJsonStringV1(url, jsonParams, callback, tag);
    }

    public static void postWithJsonParamsV2(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // Identical to the V1 builder, except that the text goes to postWithJsonStringV2, which
        // uses the _xx_suffix_2 suffix.
        String jsonParams = null;
        if (params != null) {
            JsonObject jo = new JsonObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jo.addProperty(entry.getKey(), entry.getValue());
            }
            jsonParams = jo.toString();
        }
        postWithJsonStringV2(url, jsonParams, callback, tag);
    }

    /**
     * This overload is chosen over the other postWithFormParams by passing an okhttp3.Callback. It
     * skips removeEmpty, so empty values are sent as form fields.
     */
    public static void postWithFormParams(String url, Map<String, String> params, okhttp3.Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + params);
        // A fresh client per call has none of the interceptors or timeouts configured in
        // OkHttpClientProvider. Because it is not OkHttpUtils' client, cancel(tag) does not reach
        // this call.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder().url(url).post(formBody).tag(tag).build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once, and OkHttp invokes the callback on its own background thread,
        // not the main thread.
        call.enqueue(callback);
    }

    public static void postWithFormString(String url, String jsonParams, Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + jsonParams);
        if (StringUtil.isEmpty(jsonParams)) {
            jsonParams = "{}";
        }
        // No url suffix; the form content type is set both as a header and as the body media type.
        OkHttpUtils.postString().url(url).addHeader("Content-Type", "application/x-www-form-urlencoded").content(jsonParams + "")
                .mediaType(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8")).tag(tag).build().execute(callback);
    }

    public static void postWithJsonStringV1(String url, String jsonParams, Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + jsonParams);
        if (StringUtil.isEmpty(jsonParams)) {
            jsonParams = "{}";
        }
        // Same as postWithJsonString, but with the _xx_suffix_1 suffix and an explicit
        // Content-Type header.
        OkHttpUtils.postString().url(url + "_xx_suffix_1").addHeader("Content-Type", "application/json").content(jsonParams + "")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).tag(tag).build().execute(callback);
    }

    public static void postWithJsonStringV2(String url, String jsonParams, Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + jsonParams);
        if (StringUtil.isEmpty(jsonParams)) {
            jsonParams = "{}";
        }
        // Uses the _xx_suffix_2 suffix.
        OkHttpUtils.postString().url(url + "_xx_suffix_2").addHeader("Content-Type", "application/json").content(jsonParams + "")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).tag(tag).build().execute(callback);
    }


    public static void postWithJsonStringOrdinary(String url, String jsonParams, Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + jsonParams);
        if (StringUtil.isEmpty(jsonParams)) {
            jsonParams = "{}";
        }
        // Sends to the url unchanged, with no suffix.
        OkHttpUtils.postString().url(url).addHeader("Content-Type", "application/json").content(jsonParams + "")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).tag(tag).build().execute(callback);
    }

    /**
     * 发送同步请求
     *
     * @param url
     * @param params
     * @param tag
     * @return
     * @throws Exception
     */
    public static Response blockGet(String url, Map<String, String> params, Object tag) throws Exception {
        MapUtil.removeEmpty(params);
        // execute() without a callback blocks the calling thread until the response arrives, so
        // call this off the main thread. The caller should close the returned Response.
        return OkHttpUtils.get().url(url + "_xx_suffix_common").params(params).tag(tag).build().execute();
    }


    /**
     * Works like the okhttp3.Callback overload of postWithFormParams, but also adds client headers
     * that are read fresh on each call.
     */
    public static void postWithFormParamsNo(String url, Map<String, String> params, okhttp3.Callback callback, Object tag) {
        PridalixLog.e("jsonParams : " + params);
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody formBody = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(formBody);
        requestBuilder.tag(tag);
        requestBuilder.addHeader("platform", "android");
        String versionName = LoginBuilderUtil.getVersionName();
        requestBuilder.addHeader("appVersion", versionName);
        String currency = LoginBuilderUtil.getCurrentCurrency();
        requestBuilder.addHeader("currency", currency);
        // Only two language values are sent: cn when the app language is Chinese, en otherwise.
        String lang = LanguagesConfig.isChinese() ? "cn" : "en";
        requestBuilder.addHeader("language", lang);
        String AccessToken = LoginPrefer.getInstance().getString("AccessToken", null);
        String userId = LoginPrefer.getInstance().getString("UserId", null);
        // Token and user id headers are added only when their stored values are non-empty.
        if (!StringUtil.isEmpty(AccessToken)) {
            requestBuilder.addHeader("accessToken", AccessToken);
        }
        if (!StringUtil.isEmpty(userId)) {
            requestBuilder.addHeader("userId", userId);
        }
        Request request = requestBuilder.build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }


    public static void cancel(Object tag) {
        // Only reaches requests that were sent through OkHttpUtils with a matching tag.
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    public static void getOriginal(String url, Map<String, String> params, Callback callback, Object tag) {
        MapUtil.removeEmpty(params);
        // No suffix and no signing: the url and pruned params go out as given.
        OkHttpUtils.get().url(url).params(params).tag(tag).build().execute(callback);
    }

}
