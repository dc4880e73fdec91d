/*
 * Parses the whole JSON body with fastjson into the subclass's type argument, not just a data
 * field, after running the same status and message checks as the other callbacks. Status codes do
 * not decide success here: any body that parses reaches onSuccess, and the subclass inspects the
 * result. Errors reach the subclass only as an int status.
 */
package com.telvatia.pelsavel.http.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.util.LoginBuilderUtil;
import com.telvatia.pelsavel.http.util.RestUserUtil;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class HttpCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // Reading the type first means a subclass without a concrete type argument fails before
        // the body is consumed.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String url = response.request().url().toString();
        String string = response.body().string();

        RestUserUtil.handlerResponse(url, string, response.request().headers());

        JSONObject object = new JSONObject(string);

        int code = object.optInt("state", -1);
        if (code == -1) {
            code = object.optInt("Code", -1);
        }
        if (code == -1) {
            code = object.optInt("code", -1);
        }

        // The return values are ignored; the code and message here only drive the not-logged-in
        // and version handlers and the language event, not the result.
        RestUserUtil.handleUnlogin(code);

        RestUserUtil.handleVersionTooLow(code);
        String msg = object.optString("msg");
        if (StringUtil.isEmpty(msg)) {
            msg = object.optString("Message");
        }
        if (TextUtils.isEmpty(msg)) {
            msg = object.optString("Msg");
        }

        if (LanguagesConfig.isEnglish() && StringUtil.containChinese(msg)) {
            String shortUrl = LoginBuilderUtil.getShortUrl(url);
            TCEvent.postEventWithTag("Android-self-接口中文", shortUrl + " --> " + code);
        }

        // The full body is parsed, so T must model the envelope fields such as state and msg as
        // well as the data.
        return JSON.parseObject(string, type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // 1001 covers parse errors from Gson, org.json or fastjson; any other failure, including a
        // null exception, becomes 1002 unless the call was cancelled.
        int error = 1002;
        if (e instanceof JsonParseException || e instanceof JsonSyntaxException || e instanceof JsonIOException
                || e instanceof org.json.JSONException || e instanceof com.alibaba.fastjson.JSONException) {
            error = 1001;
        } else {
            // 请求被取消时不回调错误
            if (call.isCanceled()) {
                return;
            }
        }
        handleError(error);

    }

    @Override
    public void onResponse(T response, int id) {
        try {
            onSuccess(response);
        } catch (Exception e) {
            // The text from showClientError is discarded, because this callback reports errors by
            // status alone.
            showClientError(e);
            handleError(-1);
        }
    }

    public void handleError(int status) {
        // An exception thrown by the subclass's onError is only passed to showClientError, so it
        // does not propagate further.
        try {
            onError(status);
        } catch (Exception e) {
            showClientError(e);
        }
    }

    public abstract void onError(int status);

    public abstract void onSuccess(T response);

}
