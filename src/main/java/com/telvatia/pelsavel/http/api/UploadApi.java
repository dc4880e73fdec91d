/*
 * Fetches the upload signing token from a single URL in two ways. One overload reports through a
 * callback; the other runs synchronously, reads the raw response itself and assembles a
 * BaseResponse from state, serverTime, msg and data.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.upload.AliUploadToken;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.util.RestUserUtil;

import org.json.JSONObject;

import okhttp3.Response;

public class UploadApi {


    public static void getAliUploadSign(HttpBaseResponseCallback<AliUploadToken> callback, Object tag) {
        HttpUtil.get(UrlProvider.getAliSignUrl(), null, callback, tag);
    }

    /**
     * A body that is not valid JSON makes the JSONObject constructor throw, and the exception
     * propagates. A missing state becomes -1 and a missing serverTime becomes 0.
     */
    public static BaseResponse<AliUploadToken> getAliUploadSign(Object tag) throws Exception {
        Response response = HttpUtil.blockGet(UrlProvider.getAliSignUrl(), null, tag);
        String string = response.body().string();
        JSONObject jsonObject = new JSONObject(string);

        int state = jsonObject.optInt("state", -1);
        long serverTime = jsonObject.optLong("serverTime");
        String msg = jsonObject.optString("msg");

        // Both handlers run for every state, and if either returns true the message is cleared to
        // null.
        boolean isTokenTimeout = RestUserUtil.handleUnlogin(state);
        String message = isTokenTimeout ? null : msg;

        boolean isTooLow = RestUserUtil.handleVersionTooLow(state);
        message = isTooLow ? null : message;

        AliUploadToken body = null;
        // A missing or unparsable data field is swallowed, leaving body null while state and
        // serverTime are still returned.
        try {
            String data = jsonObject.getString("data");
            body = JSON.parseObject(data, AliUploadToken.class);
        } catch (Exception e) {
            // ignore
        }
        return new BaseResponse<>(state, serverTime, message, body);
    }
}
