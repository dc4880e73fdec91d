/*
 * Asks the server whether a script file has a newer version, sending the caller's current version
 * and file name as GET parameters, with the reply parsed into JsUpdateBean.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.js.JsUpdateBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class JsApi {


    //检查js文件更新
    public static void checkJsUpdate(String code, String file_name, HttpCallback<JsUpdateBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The code argument is sent under the key version, next to file_name.
        params.put("version", code);
        params.put("file_name", file_name);
        HttpUtil.get(UrlProvider.checkJsUpdate(), params, callback, tag);
    }
}
