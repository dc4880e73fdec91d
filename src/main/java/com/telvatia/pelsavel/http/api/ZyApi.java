/*
 * Static wrappers that send the app's transport-service requests through HttpUtil: a filtered
 * product search, order creation and cancellation, warehouse and category lookups, tips, risk
 * checks, log reports, and list add and update. Each method gets its endpoint from UrlProvider and
 * passes the caller's callback and tag through unchanged. Search builds a form map from many
 * optional filters plus values read from CurrencyPrefer, LanguagesConfig and AppUtil. Cancellation
 * and package commit put the stored LoginPrefer user id into their URLs, and list add and update
 * serialize beans to JSON through a shared helper. No state is kept between calls.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.transport.SearchResultBean;
import com.telvatia.pelsavel.http.bean.transport.SelectBean;
import com.telvatia.pelsavel.http.bean.zy.CategoryRiskBean;
import com.telvatia.pelsavel.http.bean.zy.ChangeWarehouseBean;
import com.telvatia.pelsavel.http.bean.zy.CreateZyOrderResBean;
import com.telvatia.pelsavel.http.bean.zy.ZyKeywordsBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListResBean;
import com.telvatia.pelsavel.http.bean.zy.ZyWarehouseTipBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZyApi {

    /**
     * Shorter overload that forwards every argument and fixes currency to false, so no currency or
     * symbol is added and langType is not overridden.
     */
    public static void search(String keyword, String langType, String perPageSize, String toPage, String catIds, String pidvid, String freeShipment, String b2c,
                              String xfzbz, String qtth, String jhs, String jpmj, String dpyhq, String queryType, String sortType, String startPrice,
                              String endPrice, String channel,
                              HttpBaseResponseCallback<SearchResultBean> callback, Object tag) {
        search( keyword,  langType,  perPageSize,  toPage,  catIds,  pidvid,freeShipment,  b2c,
                  xfzbz,  qtth,jhs, jpmj,  dpyhq, queryType,  sortType,  startPrice, endPrice ,channel, false,
                callback, tag);
    }

    /**
     * Builds the search form map and POSTs it. keyword is always put, whatever its value. Every
     * other filter is added only when StringUtil.isEmpty reports it non-empty, so blank filters
     * are left out of the request instead of being sent blank.
     */
    public static void search(String keyword, String langType, String perPageSize, String toPage, String catIds, String pidvid, String freeShipment, String b2c,
                              String xfzbz, String qtth,String jhs, String jpmj, String dpyhq, String queryType, String sortType, String startPrice,
                              String endPrice,String channel,boolean currency, HttpBaseResponseCallback<SearchResultBean> callback, Object tag) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("keyword", keyword);
        if (!StringUtil.isEmpty(channel)) {
            paramMap.put("channel", channel);
        }
        if (perPageSize != null) {
            paramMap.put("perPageSize", perPageSize);
        }
        paramMap.put("perPageSize", "30");
        if (!StringUtil.isEmpty(toPage)) {
            paramMap.put("toPage", toPage);
        }
        if (!StringUtil.isEmpty(catIds)) {
            paramMap.put("catIds", catIds);
        }
        if (!StringUtil.isEmpty(pidvid)) {
            paramMap.put("pidvid", pidvid);
        }
        if (!StringUtil.isEmpty(freeShipment)) {
            paramMap.put("freeShipment", freeShipment);
        }
        if (!StringUtil.isEmpty(b2c)) {
            paramMap.put("b2c", b2c);
        }
        if (!StringUtil.isEmpty(xfzbz)) {
            paramMap.put("xfzbz", xfzbz);
        }
        if (!StringUtil.isEmpty(qtth)) {
            paramMap.put("qtth", qtth);
        }
        if (!StringUtil.isEmpty(jhs)) {
            paramMap.put("jhs", jhs);
        }
        if (!StringUtil.isEmpty(jpmj)) {
            paramMap.put("jpmj", jpmj);
        }
        if (!StringUtil.isEmpty(dpyhq)) {
            paramMap.put("dpyhq", dpyhq);
        }
        if (!StringUtil.isEmpty(startPrice)) {
            paramMap.put("startPrice", startPrice);
        }
        if (!StringUtil.isEmpty(endPrice)) {
            paramMap.put("endPrice", endPrice);
        }
        if(!StringUtil.isEmpty(langType)){
            paramMap.put("langType",langType);
        }
        if (!StringUtil.isEmpty(queryType)) {
            paramMap.put("queryType", queryType);
        }
        if (!StringUtil.isEmpty(sortType)) {
            paramMap.put("sortType", sortType);
        }

        // This block runs after langType was copied from the argument, so it overwrites that
        // value. For example, with currency true and LanguagesConfig.isChinese() false, a passed
        // langType of "3" is sent as "2". The currency code and symbol are read from
        // CurrencyPrefer at call time.
        if (currency) {
            paramMap.put("currency", CurrencyPrefer.getCode());
            paramMap.put("symbol", CurrencyPrefer.getSymbol());
            paramMap.put("langType", LanguagesConfig.isChinese()?"1":"2");
        }
        // googlePlay is set to "true" only when the app channel equals "a_googleplay_1" exactly;
        // for any other channel the key is absent.
        if("a_googleplay_1".equals(AppUtil.getChannel())){
            paramMap.put("googlePlay","true");
        }
        HttpUtil.post(UrlProvider.getTransportSearchUrl(), paramMap, callback, tag);

    }

    /***
     * 提交代运营订单
     * @param transportOrder
     * @param callback
     * @param tag
     */
    public static void CreateTransportOrder(String transportOrder, HttpBaseResponseCallback<CreateZyOrderResBean> callback, Object tag) {

        // transportOrder must already be a JSON string; it is posted as the body without any
        // parsing or checks.
        HttpUtil.postWithJsonString(UrlProvider.createTransportDiyOrder(), transportOrder, callback, tag);
    }


    /**
     * 获取渠道控制关键词接口
     *
     * @param callback
     * @param tag
     */
    public static void getChannelKeywords(HttpBaseResponseCallback<ZyKeywordsBean> callback, Object tag) {

        HttpUtil.get(UrlProvider.getChannelKeywords(), null, callback, tag);
    }

    /***
     * 取消预约
     * @param transportOrderNo
     * @param callback
     * @param tag
     */
    public static void cancelZyOrder(String transportOrderNo, HttpBaseResponseCallback<String> callback, Object tag) {
        // The body is a JSON object holding a fixed Platform value "2" and the order number under
        // ItemId. It is sent through the V1 JSON post to a URL that carries the stored user id.
        JSONObject paramObj = new JSONObject();
        paramObj.put("Platform", "2");
        paramObj.put("ItemId", transportOrderNo);
        HttpUtil.postWithJsonStringV1(UrlProvider.cancelZyOrder(LoginPrefer.getUserId()), paramObj.toJSONString(), callback, tag);
    }

    /***
     * 获取更改仓库
     * @param callback
     * @param tag
     */
    public static void getChangeWarehouseInfo(HttpBaseResponseCallback<ChangeWarehouseBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getChangeWarehouseInfo(), null, callback, tag);
    }


    /**
     * 获取代运营分类列表
     *
     * @param callback
     * @param tag
     */
    public static void getZyCatogary(HttpBaseResponseCallback<SelectBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getZyCategory(), null, callback, tag);
    }

    /***
     * 提交网页运送
     * @param itemNoStr
     * @param callback
     * @param tag
     */
    public static void commitPkgTransport(String itemNoStr, HttpBaseResponseCallback2<String> callback, Object tag) {
        // itemNoStr is posted unchanged as the JSON body; this is the only method here that takes
        // an HttpBaseResponseCallback2.
        HttpUtil.postWithJsonStringV1(UrlProvider.commitPkgTransportUrl(LoginPrefer.getUserId()), itemNoStr, callback, tag);
    }


    /**
     * 获取代运营待寄地址的tip
     */
    public static void getWarehouseListTip(HttpBaseResponseCallback<ZyWarehouseTipBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getWarehouseListTip(), null, callback, tag);
    }

    /**
     * 获取代运营预约地址的tip
     */
    public static void getCommitZyWarehouseTip(HttpBaseResponseCallback<ZyWarehouseTipBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getCommitZyWarehouseTip(), null, callback, tag);
    }

    /**
     * 获取转运列表的tip
     */
    public static void getTransportWarehouseTip(HttpBaseResponseCallback<ZyWarehouseTipBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getTransportWarehouseTip(), null, callback, tag);
    }

    /***
     * 获取代运营商品分类风险校验
     * @param goodsPics
     * @param callback
     * @param tag
     */
    public static void getZyCategoryRisk(String goodsPics, HttpBaseResponseCallback<List<CategoryRiskBean>> callback, Object tag) {
        // goodsPics is sent as a ready-made JSON body, and the reply is parsed into a list of
        // CategoryRiskBean.
        HttpUtil.postWithJsonString(UrlProvider.getZyCategoryRisk(), goodsPics, callback, tag);
    }

    /**
     *获取淘宝登错提示信息
     * **/

    public static void getZyLoginTbInfo(HttpBaseResponseCallback<Object> callback, Object tag){
        HttpUtil.get(UrlProvider.getZyLoginTbInfo(),null,callback,tag);
    }

    public static void reportZyLog(String reportLogInfo, HttpBaseResponseCallback<List<CategoryRiskBean>> callback, Object tag) {
        // The log text goes out as given as the JSON body; the callback is typed for a list of
        // CategoryRiskBean.
        HttpUtil.postWithJsonString(UrlProvider.getZyLogReport(), reportLogInfo, callback, tag);
    }

    public static void getZyList(HttpBaseResponseCallback<List<ZyListBean>> callback,Object tag){
        // A GET with no parameters whose reply is read as a list of ZyListBean.
        HttpUtil.get(UrlProvider.getZyList(),null,callback,tag);
    }

    public static void addZyList(List<ZyListBean> orderList,HttpBaseResponseCallback<ZyListResBean> callback,Object tag){
        // Add and update send the same serialized list and differ only in their endpoint.
        String requestData = transportDetail(orderList);
        HttpUtil.postWithJsonString(UrlProvider.addZyList(),requestData,callback,tag);
    }
    public static void updateZyList(List<ZyListBean> orderList,HttpBaseResponseCallback<ZyListResBean> callback,Object tag){
        String requestData = transportDetail(orderList);
        HttpUtil.postWithJsonString(UrlProvider.updateZyList(),requestData,callback,tag);
    }

    /**
     * Uses fastjson to return the list as a JSON array when ArrayUtil.hasData accepts it, so two
     * beans give "[{...},{...}]". Otherwise it returns "", which the add and update callers then
     * post as the body.
     */
    private static String transportDetail(List<ZyListBean> orderList) {
        if(ArrayUtil.hasData(orderList)){
            return JSON.toJSONString(orderList);
        }
        return "";
    }
}
