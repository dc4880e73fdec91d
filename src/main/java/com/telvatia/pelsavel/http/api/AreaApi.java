/*
 * Static lookups of region data. getAreaInfo and getAreaInfo2 share the same optional-parameter
 * logic but call different URLs. The first hands the reply back as a String and the second as a
 * list of CountryBean. The Chinese area calls share one URL and choose the level with a "type"
 * value. The DEEP_ constants are the values callers pass as deep.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaApi {

    /**
     * Pass these as the deep argument; for example, DEEP_PROVINCE sends deep=3.
     */
    public static final String DEEP_COUNTRY = "2";
    public static final String DEEP_PROVINCE = "3";
    public static final String DEEP_CITY = "4";

    public static void getAreaInfo(String areaID, String deep, HttpBaseResponseCallback<String> callback, Object TAG){
        Map<String,String> map = new HashMap<>();
        // A key is added only when StringUtil.isEmpty is false, so a null or empty areaID leaves
        // area_id out. With both arguments empty, the GET is sent with an empty map.
        if(!StringUtil.isEmpty(areaID)){
            map.put("area_id",areaID);
        }
        if(!StringUtil.isEmpty(deep)){
            map.put("deep",deep);
        }
        HttpUtil.get(UrlProvider.getCountryOrState(), map, callback, TAG);
    }

    /**
     * The parameter handling matches getAreaInfo; only the endpoint and the typed list reply
     * differ.
     */
    public static void getAreaInfo2(String areaID, String deep, HttpBaseResponseCallback<List<CountryStateBean.CountryBean>> callback, Object TAG){
        Map<String,String> map = new HashMap<>();
        if(!StringUtil.isEmpty(areaID)){
            map.put("area_id",areaID);
        }
        if(!StringUtil.isEmpty(deep)){
            map.put("deep",deep);
        }
        HttpUtil.get(UrlProvider.getCountryOrState2(), map, callback, TAG);
    }

    public static void getCnProvinceInfo(HttpBaseResponseCallback<String> callback, Object TAG){
        Map<String,String> map = new HashMap<>();
        map.put("type","province");
        HttpUtil.get(UrlProvider.getChineseAreaInfoUrl(), map, callback, TAG);
    }

    /**
     * area_id is always put here, even when provinceID is null, unlike the guarded keys in
     * getAreaInfo.
     */
    public static void getCnCityInfo(String provinceID, HttpBaseResponseCallback<List<String>> callback, Object TAG){
        Map<String,String> map = new HashMap<>();
        map.put("type","city");
        map.put("area_id",provinceID);
        HttpUtil.get(UrlProvider.getChineseAreaInfoUrl(), map, callback, TAG);
    }
}
