/*
 * Fetches an EchatBean with a parameterless GET to UrlProvider.getUrlDataByEachat(), passing the
 * caller's callback and tag straight to HttpUtil.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.echat.EchatBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

public class EchatApi {

    public static void getUrlData(HttpBaseResponseCallback<EchatBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUrlDataByEachat(), null, callback, tag);
    }
}
