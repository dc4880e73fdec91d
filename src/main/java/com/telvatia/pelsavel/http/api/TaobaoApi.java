/*
 * Builds the parameter map for one item-recommendation call on an external open-platform API and
 * sends it through HttpUtil.getTb. The callback is typed to String, so the response reaches it as
 * raw text and is not decoded into beans here.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.callback.HttpCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 淘宝开放平台接口
 */
public class TaobaoApi {

    /**
     * Sent unchanged as the app_key parameter on every call.
     */
    private static final String APP_KEY = "TAOBAO_APP_KEY_PLACEHOLDER";

    /**
     * 淘宝客商品关联推荐，返回原始json
     */
    public static void getTBRecommendGoods(String goodsId, HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "taobao.tbk.item.recommend.get");
        params.put("app_key", APP_KEY);
        // The time is formatted in the device's default time zone; Locale.CHINA only sets the
        // formatting symbols, not the zone.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("format", "json");
        params.put("v", "2.0");
        params.put("sign_method", "md5");
        params.put("fields", "num_iid,title,pict_url,reserve_price,zk_final_price,item_url");
        // goodsId is stored unchanged under num_iid, and HashMap accepts a null value here without
        // complaint.
        params.put("num_iid", goodsId);
        params.put("count", "20");
        params.put("platform", "2");
        HttpUtil.getTb(UrlProvider.getTBRecommendGoods(), params, callback, tag);
    }
}
