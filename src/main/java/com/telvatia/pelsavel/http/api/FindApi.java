/*
 * Requests the data behind the discovery screens: brands, daily items, category and product lists,
 * rebate information and coupons. Each method copies its arguments into a fresh parameter map and
 * passes it, with the caller's callback and tag, to HttpUtil. Every method uses GET except the two
 * hot-merchant calls and the coupon claim, which use POST. Many endpoints come in pairs that
 * differ only in the callback: a HttpBaseResponseCallback with a bean type, or a
 * HttpCallback<String> for the raw reply. Page number and page size arrive as strings and are sent
 * under currPage and pageSize.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.find.CatBean;
import com.telvatia.pelsavel.http.bean.mall.CategoryBean;
import com.telvatia.pelsavel.http.bean.find.ChoicenessCatBean;
import com.telvatia.pelsavel.http.bean.find.ChoicenessCatGoodsBean;
import com.telvatia.pelsavel.http.bean.find.CouponListBean;
import com.telvatia.pelsavel.http.bean.find.GuideGoodsCatDataBean;
import com.telvatia.pelsavel.http.bean.find.LookBuyBean;
import com.telvatia.pelsavel.http.bean.find.MineRebateListBean;
import com.telvatia.pelsavel.http.bean.find.PageBean;
import com.telvatia.pelsavel.http.bean.find.PullCouponBean;
import com.telvatia.pelsavel.http.bean.find.RebateConfigBean;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.http.bean.find.RebateSuperHighBean;
import com.telvatia.pelsavel.http.bean.find.RecommendBrandBean;
import com.telvatia.pelsavel.http.bean.find.TodayFrontBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindApi {

    //获取推荐品牌数据
    public static void getRecommendBrandData(HttpBaseResponseCallback<List<RecommendBrandBean>> callback, Object tag) {
        // No query parameters are sent; getRecommendBrandDataStr hits the same URL and returns the
        // raw string instead.
        HttpUtil.get(UrlProvider.getRecommendBrandData(), null, callback, tag);
    }

    //获取推荐品牌数据
    public static void getRecommendBrandDataStr(HttpCallback<String> callback, Object tag) {
        HttpUtil.get(UrlProvider.getRecommendBrandData(), null, callback, tag);
    }

    //获取今日前沿数据
    public static void getTodayFrontData(String page, String pageSize, HttpBaseResponseCallback<PageBean<TodayFrontBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The page values are forwarded unchanged; the caller supplies both the page number and
        // the page size.
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        HttpUtil.get(UrlProvider.getTodayFrontData(), params, callback, tag);
    }

    //获取发现页面分类数据
    public static void getDiscoveryCatList(String page, String pageSize, String productSize, HttpBaseResponseCallback<List<CatBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        // productSize is sent alongside the paging values, in the same map as currPage and
        // pageSize.
        params.put("productSize", productSize);
        HttpUtil.get(UrlProvider.getDiscoveryCatList(), params, callback, tag);
    }
    //获取发现页面分类数据
    public static void getDiscoveryCatListStr(String page, String pageSize, String productSize, HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        params.put("productSize", productSize);
        // Builds the same query as getDiscoveryCatList; only the callback type differs.
        HttpUtil.get(UrlProvider.getDiscoveryCatList(), params, callback, tag);
    }

    //获取看买好物列表数据
    public static void getLookBuyCat(String page, String pageSize, HttpBaseResponseCallback<PageBean<LookBuyBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        // Paged lookup for the look-and-buy list; the reply is typed as a PageBean of LookBuyBean.
        HttpUtil.get(UrlProvider.getLookBuyCat(), params, callback, tag);
    }
    //获取看买好物列表数据
    public static void getLookBuyCatStr(String page, String pageSize, HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        // Same query as getLookBuyCat, delivered to a String callback.
        HttpUtil.get(UrlProvider.getLookBuyCat(), params, callback, tag);
    }

    //返利保障
    public static void getDiscoveryGuaranteeList(HttpBaseResponseCallback<RebateGuaranteeBean> callback, Object tag) {
        // An empty map is passed here, where other parameterless calls in this file pass null.
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.get(UrlProvider.getRebateGuaranteeUrl(), params, callback, tag);
    }
    //返利保障
    public static void getDiscoveryGuaranteeListStr( HttpCallback<String> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // Same empty-map request as getDiscoveryGuaranteeList, delivered to a String callback.
        HttpUtil.get(UrlProvider.getRebateGuaranteeUrl(), params, callback, tag);
    }

    //超高返利列表
    public static void getDiscoverySuperHighList(String id, String page, String pageSize, HttpBaseResponseCallback<RebateSuperHighBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The id argument is sent under the key packId.
        params.put("packId", id);
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        HttpUtil.get(UrlProvider.getRebateSuperHighUrl(), params, callback, tag);
    }
    //超高返利列表
    public static void getDiscoverySuperHighListStr(String id, String page, String pageSize, HttpCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("packId", id);
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        // Same packId and paging query as getDiscoverySuperHighList, delivered to a String
        // callback.
        HttpUtil.get(UrlProvider.getRebateSuperHighUrl(), params, callback, tag);
    }

    //发现——我的返利—返利列表数据获取
    public static void getMyRebateListDatas(String page, String pageSize, String itemBarcode, String orderNumber, String status, HttpBaseResponseCallback<MineRebateListBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        params.put("itemBarcode", itemBarcode);
        params.put("orderNo", orderNumber);
        // All five arguments are put into the map as given, so the order number goes out under
        // orderNo and the filter under status.
        params.put("status", status);
        HttpUtil.get(UrlProvider.getMyRebateListUrl(), params, callback, tag);
    }

    //发现-预估返利--获取配置列表
    public static void getDiscoveryRebateConfig(HttpBaseResponseCallback<RebateConfigBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty map, like the guarantee request.
        HttpUtil.get(UrlProvider.getRebateConfigUrl(), params, callback, tag);
    }
    //发现-预估返利--热门商家
    public static void getDiscoveryRebateHotBusiness(String id, String page, String pageSize, HttpBaseResponseCallback<RebateHotBusinessBean> callback, Object tag) {
        Map<String , String > params = new HashMap<>();
        // The id argument is sent as floorId.
        params.put("floorId",id);
        params.put("currPage",page);
        params.put("pageSize",pageSize);
        // POST, unlike most requests in this file, with floorId and the paging values as
        // parameters.
        HttpUtil.post(UrlProvider.getRebateHotBusinessUrl(), params, callback, tag);
    }
    //发现-预估返利--热门商家
    public static void getDiscoveryRebateHotBusinessStr(String id, String page, String pageSize,  HttpCallback<String> callback, Object tag) {
        Map<String , String > params = new HashMap<>();
        params.put("floorId",id);
        params.put("currPage",page);
        params.put("pageSize",pageSize);
        // Same POST and parameters as getDiscoveryRebateHotBusiness, delivered to a String
        // callback.
        HttpUtil.post(UrlProvider.getRebateHotBusinessUrl(), params, callback, tag);
    }

    //全部品牌
    public static void getAllBrand(String page, String pageSize, HttpBaseResponseCallback<GuideGoodsCatDataBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        // Only paging is sent; getBrandByCatId adds a category to the same kind of query on
        // another URL.
        HttpUtil.get(UrlProvider.getAllBrandUrl(), params, callback, tag);
    }

    //按分类获取品牌
    public static void getBrandByCatId(String catid, String page, String pageSize, HttpBaseResponseCallback<GuideGoodsCatDataBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The category id is sent under the key cat.
        params.put("cat", catid);
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        HttpUtil.get(UrlProvider.getBrandByCatUrl(), params, callback, tag);
    }

    //品牌库分类接口
    public static void getBrandCatData(HttpBaseResponseCallback<List<CategoryBean>> callback, Object tag) {
        // Takes no parameters and returns a list of CategoryBean.
        HttpUtil.get(UrlProvider.getBrandCatDataUrl(), null, callback, tag);
    }

    //精选分类列表
    public static void getAllCatList(String page, String pageSize, HttpBaseResponseCallback<ChoicenessCatBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        // Paged list of choiceness categories.
        HttpUtil.get(UrlProvider.getAllCatListUrl(), params, callback, tag);
    }

    //精选分类商品(按分类)
    public static void getChoicenessCatDataByCat(String cat, String currPage, String pageSize, HttpBaseResponseCallback<ChoicenessCatGoodsBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The category goes under cat, the same key getBrandByCatId uses.
        params.put("cat", cat);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(UrlProvider.getChoicenessCatDataByCatUrl(), params, callback, tag);
    }

    //精选分类商品(全部)
    public static void getChoicenessCatDataByAll(String currPage, String pageSize, HttpBaseResponseCallback<ChoicenessCatGoodsBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        // Same paging as the by-category call, without cat, on its own URL.
        HttpUtil.get(UrlProvider.getChoicenessCatDataByAllUrl(), params, callback, tag);
    }

    //获取优惠券列表
    public static void getCouponList( HttpBaseResponseCallback<CouponListBean> callback, Object tag) {
        // Passes null parameters.
        HttpUtil.get(UrlProvider.getCouponList(), null, callback, tag);
    }

    //领取优惠券
    public static void pullCoupon(String couponId, HttpBaseResponseCallback<PullCouponBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("couponId", couponId);
        // POST carrying only the couponId; the reply is parsed as PullCouponBean.
        HttpUtil.post(UrlProvider.pullCoupon(), params, callback, tag);
    }

}
