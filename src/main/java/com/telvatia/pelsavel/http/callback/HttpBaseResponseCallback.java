/*
 * Turns an HTTP response body into a typed result for the okhttp Callback base.
 * parseNetworkResponse reads the status and message from several possible keys and records the
 * server clock offset. A code other than the success code is thrown as TempException; otherwise
 * the data field is parsed into the subclass's type argument. onError maps that exception, JSON
 * failures and cancellations to a message and status. onResponse hands the parsed value to
 * onSuccess. Errors from either path reach the subclass's onError(String, int) through
 * handleError.
 */
package com.telvatia.pelsavel.http.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpErrorCode;
import com.telvatia.pelsavel.http.ServerTimeManager;
import com.telvatia.pelsavel.http.util.LoginBuilderUtil;
import com.telvatia.pelsavel.http.util.RestUserUtil;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpBaseResponseCallback<T> extends Callback<T> {

    private static final int LOG_LINE_COUNT = 800;

    private long startTime;


    public HttpBaseResponseCallback() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Names the JSON field that parseNetworkResponse parses into T; overriding it changes which
     * field becomes the result.
     */
    public String getDataKey() {
        return "data";
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String url = response.request().url().toString();
        // An OkHttp body can be read only once, so the text is kept and reused for the handler
        // call and for JSON parsing.
        String string = response.body().string();

        // Runs before any status check, so it receives failed responses as well as successful
        // ones.
        RestUserUtil.handlerResponse(url, string, response.request().headers());

        JSONObject object = new JSONObject(string);
        // The status is looked up under state, then Code, then code; -1 means none was found, so
        // such a body fails the success check below unless getSuccessStateCode is overridden to
        // return -1.
        int code = object.optInt("state", -1);
        if (code == -1) {
            code = object.optInt("Code", -1);
        }
        if (code == -1) {
            code = object.optInt("code", -1);
        }

        // serverTime is treated as seconds and scaled by 1000 before being subtracted from local
        // milliseconds: local 10005000 and server 10000 give a delta of 5000. A missing or zero
        // value leaves the stored delta unchanged.
        long serverTime = object.optLong("serverTime");
        if (serverTime > 0) {
            long curr = System.currentTimeMillis();
            ServerTimeManager.setDeltaTime(curr - serverTime * 1000);
        }

        // 地址编辑失败时，缓存返回的data内容
        if (url.contains("address/edit")) {
            if (code != 0) {
                CachePrefer.getInstance().setString("add_edit_address_data", object.optString("data"));
            }
        }

        // The message falls back from msg to Message to Msg; optString yields an empty string
        // rather than null when a key is absent.
        String msg = object.optString("msg");
        if (TextUtils.isEmpty(msg)) {
            msg = object.optString("Message");
        }
        if (TextUtils.isEmpty(msg)) {
            msg = object.optString("Msg");
        }

        // Posts a tagged event with the shortened URL and the code when the UI language is English
        // but the server message contains Chinese.
        if (LanguagesConfig.isEnglish() && StringUtil.containChinese(msg)) {
            String shortUrl = LoginBuilderUtil.getShortUrl(url);
            TCEvent.postEventWithTag("Android-self-接口中文", shortUrl + " --> " + code);
        }

        // When the code is handled as not-logged-in or version-too-low, the message is cleared so
        // the error callback gets null instead of the server text.
        if (RestUserUtil.handleUnlogin(code)) {
            msg = null;
        }

        if (RestUserUtil.handleVersionTooLow(code)) {
            msg = null;
        }
        // onError(Call, Exception, int) unwraps the TempException so that handleError receives
        // this same code and message.
        if (code != getSuccessStateCode()) {
            // 将code和msg传递回去，给顶层做错误处理
            throw new TempException(code, msg);
        }

        T data = null;
        try {
            // T is read from the direct generic superclass, so a subclass must supply a concrete
            // type argument. A parse failure or a missing data key leaves data null, and the
            // response still counts as a success.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            data = JSON.parseObject(object.getString(getDataKey()), type);
        } catch (Exception e) {

        }

        // onPreSuccess runs here during parsing, before onResponse calls onSuccess.
        onPreSuccess(data);

        return data;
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
            // Non-server failures get status -1 and a message from HttpErrorCode: 1001 for Gson or
            // org.json parse errors, -1 for a cancelled call, and 1002 otherwise.
            int error = 1002;
            if (e instanceof JsonParseException || e instanceof JsonSyntaxException || e instanceof JsonIOException
                    || e instanceof JSONException) {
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
    public void onResponse(T response, int id) {
        // An exception from onSuccess becomes an error callback with status -1 and the text
        // returned by showClientError.
        try {
            onSuccess(response);
        } catch (Exception e) {
            String msg = showClientError(e);
            handleError(msg, -1);
        }
    }

    public void handleError(String msg, int status) {
        // An exception from the subclass's onError is only passed to showClientError, so a failing
        // error handler cannot loop back into handleError.
        try {
            onError(msg, status);
        } catch (Exception e) {
            showClientError(e);
        }
    }

    public abstract void onError(String msg, int status);

    public void onPreSuccess(T response) {
    }

    public abstract void onSuccess(T response);

    /**
     * The code treated as success; overriding it changes which codes throw TempException.
     */
    public int getSuccessStateCode() {
        return 0;
    }
}
