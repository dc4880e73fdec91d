/*
 * Wraps each parcel-related backend call as a static method that builds the request data, picks an
 * endpoint from UrlProvider and hands both, with the caller's callback and tag, to HttpUtil. No
 * method returns anything; results reach the caller only through the callback, which is typed to
 * the expected response bean. Requests take one of four shapes: HttpUtil.get with a string map,
 * HttpUtil.post with a string map, postWithJsonParams with a string map, or postWithJsonString
 * with a finished JSON body built by the caller, fastjson or Gson. The class keeps no state of its
 * own, and the only outside state it reads is the stored user id used by the tracking query.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.goodsdetail.TyingSaleDataBean;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.http.bean.package2.PackageDiscountBean;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.http.bean.package2.PackageRebate;
import com.telvatia.pelsavel.http.bean.package2.PackageSuccessDataBean;
import com.telvatia.pelsavel.http.bean.package2.PkgSupplementInfoBean;
import com.telvatia.pelsavel.http.bean.package2.PkgSupplementListBean;
import com.telvatia.pelsavel.http.bean.package2.ShareInfoBean;
import com.telvatia.pelsavel.http.bean.package2.ShareRedPacketBean;
import com.telvatia.pelsavel.http.bean.package2.UserPrivilegeBean;
import com.telvatia.pelsavel.http.bean.parcels.CheckPackageTariffBean;
import com.telvatia.pelsavel.http.bean.parcels.ExpertPriceBean;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceResBean;
import com.telvatia.pelsavel.http.bean.parcels.GoodValuePriceBean;
import com.telvatia.pelsavel.http.bean.parcels.GoodValuePriceSubmitBean;
import com.telvatia.pelsavel.http.bean.parcels.ParcelDeliveryListDataBean;
import com.telvatia.pelsavel.http.bean.parcels.SetDeliveryResBean;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.transport.JiaGuBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementResponseBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包裹相关接口
 */
public class PackageApi {
    /**
     * 获取用户权限
     */
    public static void getUserPrivilege(HttpBaseResponseCallback<UserPrivilegeBean> callback, Object tag) {
        // No parameters are sent here, and null is passed rather than an empty map, as in
        // getPkgSupplementInfo and payPkgSupplement; getToolExpressCountryTax passes an empty map
        // instead.
        Map<String, String> params = null;
        HttpUtil.get(UrlProvider.getUserPrivilege(), params, callback, tag);
    }
    /**
     * 获取运单可用的优惠券
     */
    public static void getPkgCouponList(String areaId, String delivery, HttpBaseResponseCallback<CouponsList> callback, Object tag) {

        Map<String, String> params = new HashMap<>();
        // The value passed as areaId is sent under the key freightCost, and delivery is sent under
        // deliveryCode, so getPkgCouponList("30", "EMS", ...) sends freightCost=30 and
        // deliveryCode=EMS.
        params.put("freightCost", areaId);
        params.put("deliveryCode", delivery);
        HttpUtil.get(UrlProvider.getPackageCouponList(), params, callback, tag);
    }
    /**
     * 获取包裹详情
     */
    public static void getPackageInfo(String packageId, String packageNo, HttpBaseResponseCallback<PackageOrderDetailBean> callback, Object tag) {

        Map<String, String> params = new HashMap<>();
        // Both identifiers are put in the map even when one of them is null; HashMap accepts null
        // values, so what reaches the server in that case depends on HttpUtil.
        params.put("packageId", packageId);
        params.put("packageNo", packageNo);
        HttpUtil.get(UrlProvider.getPackageInfo(), params, callback, tag);
    }
    /**
     * 获取包裹物流
     */
    public static void getPackageTrack(String packageNo, HttpBaseResponseCallback<PackTrackBean> callback, Object tag) {

        Map<String, String> params = new HashMap<>();
        params.put("key", packageNo);
        // The user id is read from login preferences at call time with null as the default, so
        // when no UserId is stored the map carries a null userId.
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        HttpUtil.get(UrlProvider.getPackageTrack(), params, callback, tag);
    }
    /**
     * 获取国家税率
     */
    public static void getToolExpressCountryTax(HttpBaseResponseCallback<String> callback, Object tag) {

        Map<String, String> params = new HashMap<>();
        HttpUtil.get(UrlProvider.getToolExpressCountryTax(), params, callback, tag);
    }
    /**
     * 分享红包
     */
    public static void createAppShareActivity(String packageId, HttpBaseResponseCallback<ShareRedPacketBean> callback, Object tag) {

        Map<String, String> params = new HashMap<>();
        params.put("packageId", packageId);
        // Unlike the queries around it, this call sends its map through HttpUtil.post instead of a
        // GET.
        HttpUtil.post(UrlProvider.createAppShareActivity(), params, callback, tag);
    }

    public static void getGoodValuePrice(GoodValuePriceSubmitBean data, HttpBaseResponseCallback<GoodValuePriceBean> callback, Object tag) {

        // fastjson turns the submit bean into a JSON string before posting, so the body follows
        // fastjson's field naming for GoodValuePriceSubmitBean.
        HttpUtil.postWithJsonString(UrlProvider.getGoodValuePrice(), JSON.toJSONString(data), callback, tag);
    }

    /**
     * 展示打包结果
     */
    public static void showPackage(String json, HttpBaseResponseCallback<String> callback, Object tag) {
        // The caller supplies the complete JSON body, which is forwarded unchanged, and the reply
        // reaches the callback as a plain String.
        HttpUtil.postWithJsonString(UrlProvider.getShowPackageUrl(), json, callback, tag);
    }


    /**
     * 获取运输方式列表
     */
    public static void getDeliveryList(String json, HttpBaseResponseCallback<ParcelDeliveryListDataBean> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.getDeliveryList(), json, callback, tag);
    }

    /**
     * 获取运输方式列表
     */
    public static void getDeliveryListByAddress(String json, HttpBaseResponseCallback<DeliveryListResBean> callback, Object tag) {
        // This follows the same JSON-body pattern as getDeliveryList but uses a different endpoint
        // and response bean.
        HttpUtil.postWithJsonString(UrlProvider.getDeliveryListByAddress(), json, callback, tag);
    }

    /**
     * 获取增值服务列表
     */
    public static void getIncreaseServiceData(String json, HttpBaseResponseCallback<List<JiaGuBean>> callback, Object tag) {
        // The response is typed as a list of JiaGuBean rather than as a wrapper bean.
        HttpUtil.postWithJsonString(UrlProvider.getIncreaseService(), json, callback, tag);
    }


    public static void addNewPackage(String json, HttpBaseResponseCallback2<SettlementResponseBean> callback, Object tag) {
        // This is the only method here that takes HttpBaseResponseCallback2 instead of
        // HttpBaseResponseCallback; the caller builds the whole JSON body.
        HttpUtil.postWithJsonString(UrlProvider.addNewPakcage(), json, callback, tag);
    }


    public static void packageApplyClearance(String json,HttpBaseResponseCallback<Object> callback,Object tag){
        HttpUtil.postWithJsonString(UrlProvider.packageApplyClearance(),json,callback,tag);

    }

    public static void packagePayReusult(String orderId, HttpBaseResponseCallback<PackageSuccessDataBean> callback, Object tag) {

        Map<String, String> map = new HashMap<>();
        map.put("packageNo", orderId);
        // The orderId argument is sent under the key packageNo, and the map goes through
        // postWithJsonParams rather than as query parameters.
        HttpUtil.postWithJsonParams(UrlProvider.packagePayResultData(), map, callback, tag);

    }

    public static void getPackageShareInfo(String packageId, HttpBaseResponseCallback<ShareInfoBean> callback, Object tag) {

        Map<String, String> map = new HashMap<>();
        map.put("packageId", packageId);
        HttpUtil.get(UrlProvider.getPkgShareInfo(), map, callback, tag);
    }

    public static void packageReceiveConfirm(String packageId,HttpBaseResponseCallback<String> callback,Object tag){

        Map<String, String> map = new HashMap<>();
        map.put("packageId", packageId);
        // The map, holding only the package id, is posted as JSON params, and the reply reaches
        // the callback as a String.
        HttpUtil.postWithJsonParams(UrlProvider.getPackageReceive(), map, callback, tag);
    }

    /**
     * 根据优惠码获取包裹优惠信息
     */
    public static void getPackageDiscount(String discountCode, HttpBaseResponseCallback<PackageDiscountBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("discountCode", discountCode);
        HttpUtil.get(UrlProvider.getPkgDiscountCode(), params, callback, tag);
    }

    /**
     * 获取集运补差价介绍
     */
    public static void getPkgSupplementInfo(HttpBaseResponseCallback<PkgSupplementInfoBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getPkgSupplementInfo(), null, callback, tag);
    }

    /**
     * 查询包裹集运待补差价明细
     */
    public static void getPkgSupplementList(String pageNo, String pageSize, HttpBaseResponseCallback<PkgSupplementListBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // pageNo is sent as currentPage; both values pass through as strings with no range check,
        // so paging limits are left to the server.
        params.put("currentPage", pageNo);
        params.put("pageSize", pageSize);
        HttpUtil.get(UrlProvider.getPkgSupplementList(), params, callback, tag);
    }

    /**
     * 为集运补差价下单，接口返回支付单号
     */
    public static void payPkgSupplement(HttpBaseResponseCallback<TradeNumberBean> callback, Object tag) {
        // The request carries no parameters, so nothing sent from here narrows the order; the
        // trade number comes back in TradeNumberBean.
        HttpUtil.get(UrlProvider.payPkgSupplement(), null, callback, tag);
    }


    /**
     * 获取返利币
     */
    public static void queryPackageRrebate(String packageId, HttpBaseResponseCallback<PackageRebate> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("packageId", packageId);
        HttpUtil.get(UrlProvider.queryPackageRrebate(), params, callback, tag);
    }

    /**
     * 发送包裹专家服务
     */
    public static void sendPkgExpertServiceData(String json, HttpBaseResponseCallback<ExpertServiceResBean> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.sendPkgExpert(), json, callback, tag);
    }

    /**
     * 获取专家服务费用
     */
    public static void getExpertServicePrice(String count, HttpBaseResponseCallback<ExpertPriceBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("count", count);
        // count travels as a string inside a JSON params map, and no numeric check happens here.
        HttpUtil.postWithJsonParams(UrlProvider.getExpertPrice(), params, callback, tag);
    }

    /**
     * 包裹专家服务 获取包裹商品列表
     */
    public static void getExpertServiceGoodsList(String packageId, HttpBaseResponseCallback<ExpertServiceGoodsResBean> callback, Object tag) {
        // The packageId string itself becomes the whole request body, so the caller must pass text
        // that the endpoint accepts as JSON.
        HttpUtil.postWithJsonString(UrlProvider.getExpertGoodsList(), packageId, callback, tag);
    }

    public static void postCustomService(String json,HttpBaseResponseCallback<Object> callback,Object tag){
        HttpUtil.postWithJsonString(UrlProvider.postCustomService(),json , callback, tag);
    }

    /**
     * 设置包裹运输方式
     */
    public static void setDelivery(String delivery, String packageId, HttpBaseResponseCallback<SetDeliveryResBean> callback, Object tag) {
        JsonObject jsonObject = new JsonObject();
        // Integer.valueOf parses delivery before any request is made, so a non-numeric or null
        // string throws NumberFormatException here and no call reaches HttpUtil. For delivery "12"
        // the body becomes {"deliveryId":12,"deliveryCode":...}, with deliveryId as a JSON number.
        jsonObject.addProperty("deliveryId", Integer.valueOf(delivery));
        // The packageId argument is written under the key deliveryCode as a JSON string.
        jsonObject.addProperty("deliveryCode", packageId);
        HttpUtil.postWithJsonString(UrlProvider.setDelivery(), jsonObject.toString(), callback, tag);
    }

    /**
     * 设置包裹商品信息
     */
    public static void setItems(String json, HttpBaseResponseCallback<Object> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.setItems(), json, callback, tag);
    }

    /**
     * 查询包裹关税
     */
    public static void checkPackageTariff(String weight, String delivery, String deliveryCode, String totalBuyPrice, String currency, HttpBaseResponseCallback<CheckPackageTariffBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // Arguments are renamed on the way in: delivery becomes deliveryCode, deliveryCode becomes
        // areaId, totalBuyPrice becomes declareValue and currency becomes declarationCurrency.
        // Only weight keeps its name, so the argument order at call sites decides which value
        // lands under which key.
        params.put("weight", weight);
        params.put("deliveryCode", delivery);
        params.put("areaId", deliveryCode);
        params.put("declareValue", totalBuyPrice);
        params.put("declarationCurrency", currency);
        HttpUtil.postWithJsonParams(UrlProvider.setCheckPackageTariff(), params, callback, tag);
    }

    /**
     * 根据国家获取关税联动商品信息
     */
    public static void getTyingGoods(String countryId, String linkDelivery, String delivery, HttpBaseResponseCallback<TyingSaleDataBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // countryId is sent as areaId, linkDelivery as deliveryCode and delivery as deliveryId.
        // Unlike setDelivery, deliveryId goes out as an unparsed string in a GET query, so a
        // non-numeric value raises no error on this side.
        params.put("areaId", countryId);
        params.put("deliveryCode", linkDelivery);
        params.put("deliveryId", delivery);
        HttpUtil.get(UrlProvider.getTyingGoodUrl(), params, callback, tag);
    }

}
