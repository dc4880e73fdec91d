/*
 * Static helpers that send GET requests for country data through HttpUtil, each taking its URL
 * from UrlProvider and passing along a query map, a result callback and a tag. The two
 * country-or-state methods build the same query for the same URL and differ only in the callback's
 * result type: raw String or HotCountryBean.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.country.CountryPhotoCodeBean;
import com.telvatia.pelsavel.http.bean.country.HotCountryBean;
import com.telvatia.pelsavel.http.callback.BaseHttpResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class CountryApi {

    public static void getCountryPhoneCode(HttpCallback<BaseHttpResponse<CountryPhotoCodeBean>> callback, Object tag) {
        // No query parameters are sent for the phone-code list, so the map stays null.
        Map<String, String> map = null;
        HttpUtil.get(UrlProvider.getCountryPhoneCodeUrl(), map, callback, tag);
    }

     public static void getCountryOrState(String area_id, String deep, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> map = new HashMap<>();
        // Empty arguments are left out of the query rather than sent blank, so area_id "12" with
        // an empty deep yields only area_id=12.
        if (!StringUtil.isEmpty(area_id)) {
            map.put("area_id", area_id);
        }
         if (!StringUtil.isEmpty(deep)) {
             map.put("deep", deep);
         }

        HttpUtil.get(UrlProvider.getCountryOrState(), map, callback, tag);
     }

    public static void getCountryOrStateBean(String area_id, String deep, HttpBaseResponseCallback<HotCountryBean> callback, Object tag) {
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(area_id)) {
            map.put("area_id", area_id);
        }
        if (!StringUtil.isEmpty(deep)) {
            map.put("deep", deep);
        }

        HttpUtil.get(UrlProvider.getCountryOrState(), map, callback, tag);
    }
}
