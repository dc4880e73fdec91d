/*
 * Fetches business service info with one parameterless GET and hands the reply, typed only as
 * Object, to the caller's callback.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

public class BusinessApi {
    public static void getBusinessServiceInfo(HttpBaseResponseCallback<Object> callback, Object TAG){
        HttpUtil.get(UrlProvider.getBusinessServiceInfo(),null,callback,TAG);
    }
}
