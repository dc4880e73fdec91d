/*
 * Static request builders for order, package, parcel, warehouse, declaration and payment
 * endpoints. Each method builds a URL from UrlProvider, sometimes adding the logged-in user id
 * from LoginPrefer or other path segments. It gathers the arguments into a string map or a JSON
 * string and, in all but one failure path, passes everything to a single HttpUtil call with the
 * caller's callback and tag. Nothing is kept between calls; the only shared input is the stored
 * user id, so methods that read it depend on a login having saved it. Every method returns void,
 * so results reach the caller only through the callback, whose generic type names the expected
 * bean.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.daigou.DaigouOrderPayResBean;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressBean;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressCompanyBean;
import com.telvatia.pelsavel.http.bean.order.AdditionalAllPhotoBean;
import com.telvatia.pelsavel.http.bean.order.CancelReasonItem;
import com.telvatia.pelsavel.http.bean.order.ConfirmPackageInfoBean;
import com.telvatia.pelsavel.http.bean.order.CreateOrderBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgListBean;
import com.telvatia.pelsavel.http.bean.order.PendingOrderResponse;
import com.telvatia.pelsavel.http.bean.order.PendingOrderTypeResBean;
import com.telvatia.pelsavel.http.bean.order.PostOrderBean;
import com.telvatia.pelsavel.http.bean.order.SupplementResBean;
import com.telvatia.pelsavel.http.bean.order.WarehouseAddressBean;
import com.telvatia.pelsavel.http.bean.order.WarehouseBean;
import com.telvatia.pelsavel.http.bean.order.paypal.PaypalFinanceInfoResBean;
import com.telvatia.pelsavel.http.bean.package2.AdddeclareParamBean;
import com.telvatia.pelsavel.http.bean.package2.DeclareSearchNameBean;
import com.telvatia.pelsavel.http.bean.parcels.ParcelListBean;
import com.telvatia.pelsavel.http.bean.pay.UserPayInfoBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields and only static methods, so it is used without creating an instance.
 */
public class OrderParcelApi {

    public static void getOrderPkgList(String type, String status, String category,
                                       HttpCallback<OrderPkgListBean> responseCallback, Object tag) {
        // Read with a null default, so with no stored id the string concatenation below puts the
        // text null into that path segment.
        String userId = LoginPrefer.getInstance().getString("UserId", null);
        Map<String, String> paramsMap = new HashMap<>();
        // Null is turned into the empty string because a switch on a null String throws
        // NullPointerException. Empty and unknown categories fall to default and send no query
        // parameters. For example, receiveDelivered sends type=package and pkgStatus=3.
        switch (category == null ? "" : category) {
            // Every listed category sets exactly two parameters. The all and storage categories
            // differ only in type, both with orderType 0, and logistics sends orderType 4. The
            // payment categories use orderEnum instead, and the receive categories use pkgStatus.
            case "all":
                paramsMap.put("type", "all");
                paramsMap.put("orderType", "0");
                break;
            case "logistics":
                paramsMap.put("type", "all");
                paramsMap.put("orderType", "4");
                break;
            case "storage":
                paramsMap.put("type", "storage");
                paramsMap.put("orderType", "0");
                break;
            case "payment":
                paramsMap.put("type", "payment");
                paramsMap.put("orderEnum", "order");
                break;
            case "receivePayment":
                paramsMap.put("type", "payment");
                paramsMap.put("orderEnum", "package");
                break;
            case "receiveDeliver":
                paramsMap.put("type", "package");
                paramsMap.put("pkgStatus", "2");
                break;
            case "receiveDelivered":
                paramsMap.put("type", "package");
                paramsMap.put("pkgStatus", "3");
                break;
            case "receiveSupp":
                paramsMap.put("type", "package");
                paramsMap.put("pkgStatus", "4");
                break;
            default:
                break;

        }
        // Category only chooses query parameters; the path is base/userId/type/status, for example
        // base/42/1/0 for user 42, type 1, status 0.
        HttpUtil.getV1(UrlProvider.getOrderPkgList() + "/"
                + userId + "/" + type + "/" + status, paramsMap, responseCallback, tag);
    }

    public static void getFrontParcelList(int page, int pageSize, String warehouseId, String keyword, String arrivedDays,
                                          String includingOverdue, HttpBaseResponseCallback<ParcelListBean> responseCallback, Object tag) {
        Map<String, String> paramsMap = new HashMap<>();
        // The int paging values become strings through concatenation, so page 2 is sent as "2".
        paramsMap.put("currPage", page + "");
        paramsMap.put("pageSize", pageSize + "");
        // Sent even when null or empty, unlike the three optional filters below, which are added
        // only when StringUtil.isEmpty reports them non-empty.
        paramsMap.put("includingOverdueItemFlg", includingOverdue);
        if (!StringUtil.isEmpty(warehouseId)) {
            paramsMap.put("warehouseId", warehouseId);
        }
        if (!StringUtil.isEmpty(keyword)) {
            // The search keyword travels under the name numberStr.
            paramsMap.put("numberStr", keyword);
        }
        if (!StringUtil.isEmpty(arrivedDays)) {
            paramsMap.put("arrivedTimeDayLimit", arrivedDays);
        }
        HttpUtil.get(UrlProvider.getFrontParcelList(), paramsMap, responseCallback, tag);
    }

    public static void getWarehouseList(HttpBaseResponseCallback<WarehouseBean> responseCallBack, Object tag) {
        // An empty map is passed here, while getPendingOrder and similar methods pass null.
        Map<String, String> paramsMap = new HashMap<>();
        HttpUtil.get(UrlProvider.getWareHouseList(), paramsMap, responseCallBack, tag);
    }

    public static void getWarehouseAddress(HttpBaseResponseCallback<List<WarehouseAddressBean>> responseCallBack, Object tag) {
        Map<String, String> paramsMap = new HashMap<>();
        HttpUtil.get(UrlProvider.getWarehouseAddress(), paramsMap, responseCallBack, tag);
    }

    public static void cancelOrder(final String orderId, final String reason, HttpBaseResponseCallback2<String> responseCallback, Object tag) {
        // Both branches post to the same cancel URL for the current user and order. An empty
        // reason posts an empty body string; otherwise Gson builds {"cancelReason": reason},
        // escaping any quotes in the reason.
        if (StringUtil.isEmpty(reason)) {
            HttpUtil.postWithJsonStringV1(UrlProvider.getOrderCancelUrl(LoginPrefer.getUserId(), orderId), "", responseCallback, tag);
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("cancelReason", reason);
            HttpUtil.postWithJsonStringV1(UrlProvider.getOrderCancelUrl(LoginPrefer.getUserId(), orderId), jsonObject.toString(), responseCallback, tag);
        }
    }

    /**
     * 取消代购订单
     *
     * @param id
     */
    public static void cancelPurchaseOrder(final String id, HttpBaseResponseCallback2<String> responseCallback, Object tag) {
        // A PUT with no body: the user id and the purchase order id are carried only by the URL.
        HttpUtil.putV1(UrlProvider.getPurchaseOrderCancelUrl(LoginPrefer.getUserId(), id), responseCallback, tag);
    }

    public static void getPostOrderInfo(final String id, HttpBaseResponseCallback2<PostOrderBean> responseCallback, Object tag) {
        // The order id comes before the user id here, the reverse of the cancel and remind URL
        // builders, so the arguments must follow getPostOrderInfoUrl's own order.
        HttpUtil.getV1(UrlProvider.getPostOrderInfoUrl(id, LoginPrefer.getUserId()), null, responseCallback, tag);
    }

    public static void confirmReceipt(String packageId, int buyStar, int photoStar, int packStar, int deliveryType,
                                      int notifyType, int collectTax, String expectTime, int expectTimeValue, int deliveryStar,
                                      String remark, HttpBaseResponseCallback<String> responseCallback, Object tag) {
        // Several keys differ from the parameter names: expectTime is sent as receiveTime,
        // expectTimeValue as costTime, deliveryStar as totalStar and remark as content.
        HashMap<String, String> params = new HashMap<>();
        params.put("packageId", packageId);
        params.put("buyStar", String.valueOf(buyStar));
        params.put("photoStar", String.valueOf(photoStar));
        params.put("packStar", String.valueOf(packStar));
        params.put("deliveryType", String.valueOf(deliveryType));
        params.put("notifyType", String.valueOf(notifyType));
        params.put("collectTax", String.valueOf(collectTax));
        params.put("receiveTime", expectTime);
        params.put("costTime", String.valueOf(expectTimeValue));
        params.put("totalStar", String.valueOf(deliveryStar));
        params.put("content", remark);
        // All values, the ratings included, go into one string map.
        HttpUtil.postWithJsonParams(UrlProvider.getConfirmReceiptUrl(), params, responseCallback, tag);
    }

    public static void remindLogistics(final String id, HttpBaseResponseCallback2<String> responseCallback, Object tag) {
        HttpUtil.putV1(UrlProvider.getRemindLogisticsUrl(LoginPrefer.getUserId(), id), responseCallback, tag);
    }

    public static void daigouPay(String orderIds, HttpBaseResponseCallback<DaigouOrderPayResBean> responseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // Passed through as one string, so several ids must be joined by the caller before this
        // call.
        params.put("orderIds", orderIds);
        HttpUtil.postWithJsonParams(UrlProvider.getDaigouPayUrl(), params, responseCallback, tag);
    }

    public static void applyCustomsProve(String id, HttpBaseResponseCallback<String> responseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The argument named id is sent under the key packageNo.
        params.put("packageNo", id);
        HttpUtil.postWithJsonParams(UrlProvider.applyCustomsProve(), params, responseCallback, tag);
    }

    public static void mallPay(HttpBaseResponseCallback<UserPayInfoBean> responseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // Here the user id is a query parameter rather than a path segment.
        params.put("userId", LoginPrefer.getUserId());
        HttpUtil.get(UrlProvider.getMallPayUrl(), params, responseCallback, tag);
    }

    public static void cancelPackage(String id, HttpBaseResponseCallback2<String> responseCallback, Object tag) {
        // No parameter map is sent; the package id and then the user id go to the URL builder.
        HttpUtil.postWithJsonParamsV1(UrlProvider.getCancelPackageUrl(id, LoginPrefer.getUserId()), null, responseCallback, tag);
    }

    public static void getDomesticExpressGoodsData(String id, HttpCallback<DomesticExpressCompanyBean> httpCallback, Object tag) {
        // The base string is joined directly to the user id, so any separator between them must
        // come from the base; the id follows after a slash.
        HttpUtil.getV1(UrlProvider.getDomesticExpressGoodsData() + LoginPrefer.getUserId() + "/" + id, null, httpCallback, tag);
    }

    public static void getDemesticExpressGoodsData(String company, String id, HttpCallback<DomesticExpressBean> httpCallback, Object tag) {
        // Only the company and id form the path here; no user id is added.
        HttpUtil.getV1(UrlProvider.getDomesticExpressData() + company + "/" + id, null, httpCallback, tag);
    }

    public static void getPendingOrder(int page, HttpBaseResponseCallback<PendingOrderResponse> callBack, Object tag) {
        // The page number goes into the URL builder rather than into query parameters.
        String url = UrlProvider.getPendingOrderListUrl(page);
        HttpUtil.get(url, null, callBack, tag);
    }

    public static void getPendingOrderNew(HttpBaseResponseCallback<List<PendingOrderTypeResBean>> callBack, Object tag) {
        String url = UrlProvider.getPendingOrderListUrlV2();
        HttpUtil.get(url, null, callBack, tag);
    }

    public static void submitOrder(String param, HttpBaseResponseCallback<CreateOrderBean> callback, Object tag) {
        String url = UrlProvider.getCreateOrderUrl();
        // The body is an already serialized JSON string and is posted unchanged, without checking.
        HttpUtil.postWithJsonString(url, param, callback, tag);
    }

    //取消订单原因列表
    public static void getCancelOrderReasonList(HttpBaseResponseCallback<List<CancelReasonItem>> callBack, Object tag) {
        String url = UrlProvider.getCancelOrderReasonListUrl();
        HttpUtil.get(url, null, callBack, tag);
    }

    public static void getConfirmPackageInfo(String packageId, HttpBaseResponseCallback<ConfirmPackageInfoBean> callBack, Object tag) {
        String url = UrlProvider.getConfirmPackageInfoUrl(packageId);
        HttpUtil.get(url, null, callBack, tag);
    }


    public static void searchOrder(String type, String status, String keyword, boolean isDWD, HttpCallback<OrderPkgListBean> httpCallback, Object tag) {
        try {
            // The path ends in a fixed 15 after type and status and, unlike getOrderPkgList, has
            // no user id.
            String mUrl = UrlProvider.getOrderPkgList() + "/" + type + "/" + status + "/" + 15;
            HashMap<String, String> params = new HashMap<>();
            // Only the isDWD branch URL-encodes the keyword as UTF-8 and sends it as q with type
            // search. The other branch sends type receive and the keyword unencoded under keyword.
            if (isDWD) {
                params.put("type", "search");
                params.put("q", URLEncoder.encode(keyword, "UTF-8"));
            } else {
                params.put("type", "receive");
                params.put("keyword", keyword);
            }
            HttpUtil.getV1(mUrl, params, httpCallback, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 人工审核订单
     *
     * @param orderId
     */
    public static void confirmOrderInfo(final String orderId, HttpBaseResponseCallback<String> responseCallback, Object tag) {
        // A PUT with no body, with the user id first and the order id second in the URL.
        HttpUtil.putV1(UrlProvider.getConfirmOrderInfoUrl(LoginPrefer.getUserId(), orderId), responseCallback, tag);
    }


    /**
     * 发货确认
     */
    public static void replyConfirmDelivery(String itemId, String orderId, String question, HttpBaseResponseCallback2<String> responseCallback, Object tag) {
        // Uses HttpUtil.post rather than postWithJsonParams, which supplement below uses. The
        // question text is sent under desc.
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("orderId", orderId);
        params.put("desc", question);
        HttpUtil.post(UrlProvider.getReplyDeliveryConfirmUrl(), params, responseCallback, tag);
    }

    /**
     * 发货确认
     */
    public static void supplement(String orderId, String itemId, String answer, HttpBaseResponseCallback<SupplementResBean> responseCallback, Object tag) {
        // The answer is sent as subType, next to the order and item ids.
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("orderId", orderId);
        params.put("subType", answer);
        HttpUtil.postWithJsonParams(UrlProvider.getSupplementUrl(), params, responseCallback, tag);
    }

    /**
     * 补图中心列表
     */
    public static void getAdditionalPhotoList(String json, HttpBaseResponseCallback<ArrayList<AdditionalAllPhotoBean>> responseCallback, Object tag) {
        // The caller's JSON filter string is posted unchanged, and the response is read as a list.
        HttpUtil.postWithJsonString(UrlProvider.getAdditionalPhotoList(), json, responseCallback, tag);
    }

    /**
     * 申报品名搜索
     */
    public static void getDeclareSearchName(String currPage, String pageSize, String searchWord, HttpBaseResponseCallback<DeclareSearchNameBean> responseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The paging values arrive as strings and pass straight through, while getFrontParcelList
        // takes ints.
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        params.put("searchWord", searchWord);
        HttpUtil.get(UrlProvider.getDeclareSearchName(), params, responseCallback, tag);
    }

    /**
     * 修改申报参数
     */
    public static void updateDeclareTerm(AdddeclareParamBean adddeclareParamBean, HttpBaseResponseCallback<String> responseCallback, Object tag) {
        // fastjson serializes the whole bean, so the bean's properties become the keys of the
        // body.
        HttpUtil.postWithJsonString(UrlProvider.updateDeclareTerm(), JSON.toJSONString(adddeclareParamBean), responseCallback, tag);
    }

    /**
     * 上传素材
     */
    public static void addAuditMaterials(String json, HttpBaseResponseCallback<Object> responseCallback, Object tag) {
        // The callback type is Object, so the caller receives an untyped result.
        HttpUtil.postWithJsonString(UrlProvider.addAuditMaterials(), json, responseCallback, tag);
    }

    /**
     * 获取paypal财务信息
     */
    public static void getFinanceInfo(String orderNo, HttpBaseResponseCallback<PaypalFinanceInfoResBean> responseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // orderNo is the only query parameter.
        params.put("orderNo", orderNo);
        HttpUtil.get(UrlProvider.getFinanceInfo(), params, responseCallback, tag);
    }

    /**
     * 检查是否在风控中
     */
    public static void checkRiskOrderStatus(String orderNo, HttpBaseResponseCallback<Object> responseCallback, Object tag) {
        // fastjson builds a body with the single key orderNo; Gson is not used here.
        JSONObject param = new JSONObject();
        param.put("orderNo", orderNo);
        HttpUtil.postWithJsonString(UrlProvider.checkRiskOrderStatus(), param.toJSONString(), responseCallback, tag);
    }

    /**
     * 垫付物流单号获取
     */
    public static void advancePaymentTraceNumber(String orderId, HttpBaseResponseCallback<String> responseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The order id is posted as the only entry of a JSON-params map, and the response is read
        // as a String.
        params.put("orderId", orderId);
        HttpUtil.postWithJsonParams(UrlProvider.getAdvancePaymentUrl(), params, responseCallback, tag);
    }
}
