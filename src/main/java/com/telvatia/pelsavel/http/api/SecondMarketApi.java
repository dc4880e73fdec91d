/*
 * Second-market catalogue requests: special-item pages, activity rules, banners and search. Each
 * static method fills a string parameter map and calls HttpUtil.get, or post for search, with a
 * UrlProvider URL, forwarding the callback and tag unchanged.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.bean.second.SecondSearchBean;
import com.telvatia.pelsavel.http.bean.second.SecondSpecialDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondMarketApi {

    /**
     * The paging values arrive as strings and are sent without parsing or range checks.
     */
    public static void getSecondSpecialDatas(String packId, String pageSize, String currPage, HttpBaseResponseCallback<SecondSpecialDataBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("packId", packId);
        params.put("pageSize", pageSize);
        params.put("currPage", currPage);
        HttpUtil.get(UrlProvider.getSecondSpecialUrl(), params, callback, tag);
    }


    /**
     * Same request as getSecondActivesPlatformDatas, with platform fixed to "app".
     */
    public static void getSecondActivesDatas(String position, HttpBaseResponseCallback<List<SecondRulesBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "app");
        params.put("position", position);
        HttpUtil.get(UrlProvider.getSecondWebUrl(), params, callback, tag);
    }

    public static void getSecondActivesPlatformDatas(String platform, String position, HttpBaseResponseCallback<List<SecondRulesBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", platform);
        params.put("position", position);
        HttpUtil.get(UrlProvider.getSecondWebUrl(), params, callback, tag);
    }

    public static void getSecondBannerData(String position, HttpBaseResponseCallback<List<SecondRulesBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "app");
        params.put("position", position);
        // Uses the same platform and position keys as the activity requests, but goes to
        // getBannerUrl.
        HttpUtil.get(UrlProvider.getBannerUrl(), params, callback, tag);
    }

    public static void search(String keyword, int currPage, int pageSize, String asc, String orderBy, int language, HttpBaseResponseCallback<SecondSearchBean> callback, Object tag) {
        Map mapParams = new HashMap();
        mapParams.put("keyword", keyword);
        // The int arguments become strings through + "", e.g. currPage 1 gives "1"; classifyCode
        // is always the fixed value below and can't be set by the caller.
        mapParams.put("currPage", currPage + "");
        mapParams.put("pageSize", pageSize + "");
        mapParams.put("asc", asc);
        mapParams.put("orderBy", orderBy);
        mapParams.put("language", language + "");
        mapParams.put("classifyCode", "IC148662256334009");
        HttpUtil.post(UrlProvider.getSecondSearchUrl(), mapParams, callback, tag);
    }

}
