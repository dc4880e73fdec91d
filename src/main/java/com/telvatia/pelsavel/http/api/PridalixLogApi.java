/*
 * Posts a page log, already serialized by the caller as a JSON string, to the upload URL and
 * forwards the callback and tag.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

public class PridalixLogApi {

    public static void uploadPageLog(String params, HttpBaseResponseCallback<String> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.getUploadPageLogUrl(), params, callback, tag);
    }
}
