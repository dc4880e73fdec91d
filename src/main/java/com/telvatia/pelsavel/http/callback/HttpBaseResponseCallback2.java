/*
 * Parses a response into a BaseResponse that wraps the code, server time, message and data, and
 * leaves the subclass to judge success. No exception is thrown for a failing code, so onSuccess
 * receives every response whose body is valid JSON. onError is reached for transport or JSON
 * failures, for exceptions from onSuccess, and for any TempException. The type argument, read by
 * reflection, decides whether the data field stays a raw string or is parsed by fastjson.
 */
package com.telvatia.pelsavel.http.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpErrorCode;
import com.telvatia.pelsavel.http.ServerTimeManager;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.util.LoginBuilderUtil;
import com.telvatia.pelsavel.http.util.RestUserUtil;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpBaseResponseCallback2<T> extends Callback<BaseResponse<T>> {

    private static final int LOG_LINE_COUNT = 800;

    public HttpBaseResponseCallback2() {
    }

    public String getDataKey() {
        return "data";
    }

    @Override
    public BaseResponse<T> parseNetworkResponse(Response response, int id) throws Exception {
        String url = response.request().url().toString();
        String string = response.body().string();
        // Logs the URL of every response, whatever its status.
        PridalixLog.e("http url : " + url);

        Headers headers = response.request().headers();
        RestUserUtil.handlerResponse(url, string, headers);

        JSONObject object = new JSONObject(string);
        // The status key order is the same as in the other callbacks: state, then Code, then code,
        // with -1 when none is present.
        int code = object.optInt("state", -1);
        if (code == -1) {
            code = object.optInt("Code", -1);
        }
        if (code == -1) {
            code = object.optInt("code", -1);
        }

        // The same seconds-to-milliseconds offset as the first callback; the raw serverTime, or 0,
        // is also passed into BaseResponse.
        long serverTime = object.optLong("serverTime");
        if (serverTime > 0) {
            ServerTimeManager.setDeltaTime(System.currentTimeMillis() - serverTime * 1000);
        }

        String msg = object.optString("msg");
        if (TextUtils.isEmpty(msg)) {
            msg = object.optString("Message");
        }
        if (TextUtils.isEmpty(msg)) {
            msg = object.optString("Msg");
        }

        if (LanguagesConfig.isEnglish() && StringUtil.containChinese(msg)) {
            TCEvent.postEventWithTag("Android-self-接口中文", LoginBuilderUtil.getShortUrl(url) + " --> " + code);
        }

        // Only the not-logged-in check clears the message here; the version-too-low check is not
        // run in this callback.
        if (RestUserUtil.handleUnlogin(code))
            msg = null;

        T data = null;
        try {
            // getString throws when the data key is absent, which sets data to null. The raw
            // string is kept first, so a String type argument needs no parsing.
            String strData = object.getString(getDataKey());
            data = (T) strData;
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                // The Class cast works for plain types; for a parameterized type such as List<Foo>
                // the cast throws, and the catch parses with the full Type instead.
                Class classt = (Class) (type);
                if (classt != String.class) {
                    data = JSON.parseObject(strData, type);
                }
            } catch (Exception e) {
                data = JSON.parseObject(strData, type);
            }
        } catch (Exception e) {
            data = null;
        }

        // Built for non-success codes too, so onSuccess must check the code itself.
        BaseResponse<T> baseResponse = new BaseResponse<>(code, serverTime, msg, data);
        return baseResponse;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        PridalixLog.e("http url : " + call.request().url());
        if (e == null) {
            handleError(null, -1);
        } else if (e instanceof TempException) {
            TempException msgException = (TempException) e;
            handleError(msgException.msg, msgException.status);
        } else {
            // The same mapping as the first callback, except that fastjson's JSONException also
            // counts as a parse error (1001).
            int error = 1002;
            if (e instanceof JsonParseException || e instanceof JsonSyntaxException || e instanceof JsonIOException
                    || e instanceof JSONException || e instanceof com.alibaba.fastjson.JSONException) {
                error = 1001;
            } else {
                if (call.isCanceled()) {
                    error = -1;
                }
            }

            handleError(HttpErrorCode.getErrorMsg(error), -1);
        }
    }

    @Override
    public void onResponse(BaseResponse<T> response, int id) {
        try {
            onSuccess(response);
        } catch (Exception e) {
            String msg = showClientError(e);
            handleError(msg, -1);
        }
    }

    public void handleError(String msg, int status) {
        try {
            onError(msg, status);
        } catch (Exception e) {
            showClientError(e);
        }
    }

    public abstract void onError(String msg, int status);

    public abstract void onSuccess(BaseResponse<T> response);
}
