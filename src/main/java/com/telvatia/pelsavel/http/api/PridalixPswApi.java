/*
 * Sends two text-lookup requests for the 超级返密令 feature. Each builds a request body from the
 * caller's strings and hands it, with the typed callback and tag, to HttpUtil. Results come back
 * only through the callback, since both methods return void.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.daigou.PridalixPswBean;
import com.telvatia.pelsavel.http.bean.daigou.PridalixUrlBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 超级返密令
 */

public class PridalixPswApi {

    /**
     * keywords is put in the map unconditionally. text is added only when StringUtil.isEmpty
     * reports words as non-empty, so a blank words leaves the key out entirely.
     */
    public static void getTaoKouLingResult(String words, String keywords, HttpBaseResponseCallback<PridalixPswBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        if (!StringUtil.isEmpty(words)) {
            params.put("text", words);
        }
        HttpUtil.postWithJsonParams(UrlProvider.getTaoKouLingResult(), params, callback, tag);
    }

    /**
     * The body is built by serializing a PridalixUrlBean with fastjson rather than a map. text
     * stays unset unless words is non-empty.
     */
    public static void getGoodsDetailUrl(String words, String url, HttpBaseResponseCallback<PridalixUrlBean> callback, Object tag) {
        PridalixUrlBean pridalixUrlBean = new PridalixUrlBean();
        pridalixUrlBean.url = url;
        if (!StringUtil.isEmpty(words)) {
            pridalixUrlBean.text = words;
        }
        String json = JSON.toJSONString(pridalixUrlBean);
        HttpUtil.postWithJsonString(UrlProvider.getGoodsDetailUrl(), json, callback, tag);
    }

}
