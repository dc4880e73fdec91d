/*
 * Requests the data for the home screen: banners, top items, notices, hot shops, floors, the timed
 * shopping list, search, navigation, skins, categories and start-up configuration. Each method
 * fills a parameter map with fixed values or its arguments, then passes it with the caller's
 * callback and tag to HttpUtil. Some choices depend on state outside the call: the language
 * setting, the configured URL type, and the skin JSON cached in CachePrefer. Several endpoints
 * also have a String-callback twin that builds the same request.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.home.ActiveContentip;
import com.telvatia.pelsavel.http.bean.home.CommonConfigBean;
import com.telvatia.pelsavel.http.bean.home.IndexFloorItem;
import com.telvatia.pelsavel.http.bean.home.NavItem;
import com.telvatia.pelsavel.http.bean.home.SuperCodeConfigBean;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.home.index.FloorDataItem;
import com.telvatia.pelsavel.http.bean.home.index.FloorProductListBean;
import com.telvatia.pelsavel.http.bean.home.index.IndexBannerResponse;
import com.telvatia.pelsavel.http.bean.home.index.IndexCategoryBean;
import com.telvatia.pelsavel.http.bean.home.index.IndexHotShopItem;
import com.telvatia.pelsavel.http.bean.home.index.IndexNoticeBean;
import com.telvatia.pelsavel.http.bean.home.index.IndexShoppingTimeItem;
import com.telvatia.pelsavel.http.bean.home.index.IndexSkinResponse;
import com.telvatia.pelsavel.http.bean.home.index.IndexTopItem;
import com.telvatia.pelsavel.http.bean.home.search.JdSearchResultBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {

    //获取banner数据
    public static void getBanner(String position, HttpBaseResponseCallback<List<BannerItem>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("position", position);
        // The caller's position picks which banner set is returned; getIndexBanner fixes it to
        // "index".
        HttpUtil.get(UrlProvider.getBannerUrl(), params, callback, tag);
    }

    //获取banner数据
    public static void getBannerString(String position, HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("position", position);
        // Same request as getBanner, delivered to a String callback.
        HttpUtil.get(UrlProvider.getBannerUrl(), params, callback, tag);
    }

    //获取首页banner数据
    public static void getIndexBanner(HttpBaseResponseCallback<IndexBannerResponse> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The position is fixed to "index", and the reply is parsed as IndexBannerResponse rather
        // than a list.
        params.put("position", "index");
        HttpUtil.get(UrlProvider.getBannerUrl(), params, callback, tag);
    }

    //获取banner数据
    public static void getIndexBannerStr(HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("position", "index");
        HttpUtil.get(UrlProvider.getBannerUrl(), params, callback, tag);
    }

    //获取二手商品的轮播图
    public static void getSecondHandBanner(String position, HttpBaseResponseCallback<IndexBannerResponse> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("position", position);
        // Same URL and key as getBanner, but the reply type is IndexBannerResponse.
        HttpUtil.get(UrlProvider.getBannerUrl(), params, callback, tag);
    }

    //获取首页顶部数据
    public static void getIndexTop(HttpBaseResponseCallback<List<IndexTopItem>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // Sends "en" when LanguagesConfig reports English; any other language sends "cn".
        params.put("language", LanguagesConfig.isEnglish() ? "en" : "cn");
        HttpUtil.get(UrlProvider.getIndexTopUrl(), params, callback, tag);
    }

    //获取首页通知数据
    public static void getIndexNotice(String page, String pageSize, String title, HttpBaseResponseCallback<List<IndexNoticeBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // This endpoint uses the lowercase keys currpage and pagesize.
        params.put("currpage", page);
        params.put("pagesize", pageSize);
        // title is added only when it is non-empty, so an empty or null title sends just the
        // paging values.
        if (!StringUtil.isEmpty(title)) {
            params.put("title", title);
        }
        HttpUtil.get(UrlProvider.getIndexNoticeUrl(), params, callback, tag);
    }

    //获取首页热门商家的数据
    public static void getIndexHopShops(HttpBaseResponseCallback<List<IndexHotShopItem>> callback, Object tag) {
        // No parameters are sent.
        HttpUtil.get(UrlProvider.getIndexHotShopUrl(), null, callback, tag);
    }

    //请求首页点卡专区数据
    public static void getIndexPointCard(HttpBaseResponseCallback<List<FloorDataItem>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The floor category depends on the configured URL type. TEST always uses "728"; any other
        // type uses "1332" when the language is Chinese and "1335" otherwise.
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            getFloorData("728", callback, tag);
        } else {
            getFloorData(LanguagesConfig.isChinese() ? "1332" : "1335", callback, tag);
        }
    }

    /**
     * 通过cat请求楼层数据
     *
     * @param cat      分类id
     * @param callback
     */
    public static void getFloorData(String cat, HttpBaseResponseCallback<List<FloorDataItem>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("cat", cat);
        // The category goes under cat to the point-card URL, for whichever cat value is passed.
        HttpUtil.get(UrlProvider.getIndexPointCardUrl(), params, callback, tag);
    }

    //首页楼层通过楼层id获取商品数据
    public static void getNewFloorData(String floorId, HttpBaseResponseCallback<FloorProductListBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("floorId", floorId);
        // Looks up floor products by floorId on a separate URL, returning a FloorProductListBean.
        HttpUtil.get(UrlProvider.getNewFloorData(), params, callback, tag);
    }

    //获取首页神购列表数据
    public static void getIndexShoppingTime(HttpBaseResponseCallback<List<IndexShoppingTimeItem>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The item count is fixed at "30".
        params.put("count", "30");
        HttpUtil.get(UrlProvider.getIndexShoppingTimeUrl(), params, callback, tag);
    }

    //获取首页神购列表数据
    public static void getIndexShoppingTimeStr(HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("count", "30");
        // Same fixed count of "30" as getIndexShoppingTime, delivered to a String callback.
        HttpUtil.get(UrlProvider.getIndexShoppingTimeUrl(), params, callback, tag);
    }

    /**
     * 获取搜索结果
     * @param keyword 搜索关键词
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param isPrice 是否排序
     */
    public static void getJdSearchResult(String keyword, String pageNum, String pageSize, boolean isPrice, HttpBaseResponseCallback<JdSearchResultBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // Both branches set sortKey to "2"; isPrice only switches needsort between "true" and
        // "false".
        if (isPrice) {
            params.put("needsort", "true");
            params.put("sortKey", "2");
        } else {
            params.put("needsort", "false");
            params.put("sortKey", "2");
        }
        params.put("keyword", keyword);
        // direction, platformThird and the page keys are sent on every search, whatever the sort
        // flag.
        params.put("direction", "-1");
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        params.put("platformThird", "3");
        // The search is sent as a POST.
        HttpUtil.post(UrlProvider.getTogetherSearchReuslt(), params, callback, tag);
    }

    //获取首页导航数据
    public static void getIndexNavConfig(HttpBaseResponseCallback<List<NavItem>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getIndexNavUrl(), null, callback, tag);
    }

    //获取首页楼层配置数据
    public static void getIndexFloorConfig(HttpBaseResponseCallback<List<IndexFloorItem>> callback, Object tag) {
        // POST with null parameters, unlike the GET calls around it.
        HttpUtil.post(UrlProvider.getIndexFloorUrl(), null, callback, tag);
    }

    //获取首页皮肤包数据
    public static void getIndexSkinPackage(HttpBaseResponseCallback2<IndexSkinResponse> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // "-1" is the default, and it stays when no cached skin exists or the cached JSON parses
        // to null.
        params.put("currentResourcesId", "-1");
        // Reads the last skin stored under "index_skin_current", returning null when nothing is
        // cached.
        String lastSkinJson = CachePrefer.getInstance().getLargeString("index_skin_current", null);
        if (!StringUtil.isEmpty(lastSkinJson)) {
            IndexSkinResponse.ResourcesPackageInfoBean infoBean = JSON.parseObject(lastSkinJson, IndexSkinResponse.ResourcesPackageInfoBean.class);
            if (infoBean != null) {
                // The cached skin's id and package URL replace the default, so the request reports
                // which skin the device already holds.
                params.put("currentResourcesId", infoBean.id);
                params.put("packageUrl", infoBean.packageUrl);
            }
        }
        HttpUtil.get(UrlProvider.getIndexSkinPackageUrl(), params, callback, tag);
    }

    /**
     * Reads the category list from the shop-bag URL.
     */
    public static void getCategoryList(HttpBaseResponseCallback<List<IndexCategoryBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getIndexCategoryShopBagList(), null, callback, tag);
    }

    public static void getCategoryListStr(HttpCallback<String> callback, Object tag) {
        // Unlike getCategoryList, this calls UrlProvider.getCategoryList(), so the String result
        // comes from a different URL.
        HttpUtil.get(UrlProvider.getCategoryList(), null, callback, tag);
    }

    public static void getSuperCodeConfig( HttpBaseResponseCallback<SuperCodeConfigBean> callback, Object tag) {
        // No parameters are sent.
        HttpUtil.get(UrlProvider.getSuperCodeConfig(), null, callback, tag);
    }

    /**
     * 获取活动内容标签
     *
     * @param ids 未使用
     */
    public static void getActiveContentTipDatas(String ids, HttpBaseResponseCallback<List<ActiveContentip>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // client is fixed to "2"; the ids argument is not added to the request.
        params.put("client", "2");
        HttpUtil.get(UrlProvider.getActiveContentTipUrl(), params, callback, tag);
    }

    //启动页公共配置
    public static void getStartUpCommonConfig( HttpBaseResponseCallback<CommonConfigBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty map rather than null.
        HttpUtil.get(UrlProvider.getStartUpCommonConfigUrl(), params, callback, tag);
    }
}
