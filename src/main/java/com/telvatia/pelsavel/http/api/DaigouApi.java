/*
 * Static wrappers that build request parameters and send them through HttpUtil to addresses from
 * UrlProvider, passing the caller's callback and tag through. The two product-detail calls are the
 * exception and run a chain. They first post to the catch endpoint. When the reply carries state
 * 70008 with data, they fetch the returned apiUrl with a plain OkHttpUtils GET and post the raw
 * body to the parse endpoint, and that reply answers the original callback. The native and web
 * chains are the same except for the bean the replies are parsed into. Many calls read the stored
 * user id from LoginPrefer when they run.
 */
package com.telvatia.pelsavel.http.api;

import android.text.TextUtils;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.RebateShopDetailBean;
import com.telvatia.pelsavel.http.bean.config.ThirdPlatformBean;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionResBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouSearchNoDataGoods;
import com.telvatia.pelsavel.http.bean.daigou.DaigouServiceInfo;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.DelayDetailBean;
import com.telvatia.pelsavel.http.bean.daigou.DeleteOrderBean;
import com.telvatia.pelsavel.http.bean.daigou.DeliveryConfirmDetailResBean;
import com.telvatia.pelsavel.http.bean.daigou.FavoritesDataBean;
import com.telvatia.pelsavel.http.bean.daigou.FishServiceFeeResBean;
import com.telvatia.pelsavel.http.bean.daigou.OpenUserShopBean;
import com.telvatia.pelsavel.http.bean.daigou.OrderBatchPayResBean;
import com.telvatia.pelsavel.http.bean.daigou.OrderConfirmCouponBean;
import com.telvatia.pelsavel.http.bean.daigou.OrderInfoBean;
import com.telvatia.pelsavel.http.bean.daigou.PledgeTo1688Bean;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.http.bean.daigou.RestrictionBean;
import com.telvatia.pelsavel.http.bean.daigou.RouterBean;
import com.telvatia.pelsavel.http.bean.daigou.SizeHelperReqBean;
import com.telvatia.pelsavel.http.bean.daigou.SizeHelperResBean;
import com.telvatia.pelsavel.http.bean.daigou.SupplementDataResBean;
import com.telvatia.pelsavel.http.bean.daigou.UserShopInfo;
import com.telvatia.pelsavel.http.bean.daigou.WarehouseBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.DaigouGoodsDetailBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.PridalixSelectGoodsDetailBean;
import com.telvatia.pelsavel.http.bean.order.OrderMsgConfirmResBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.bean.user.IsCollectionBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.http.params.cartbean.CartGoodsDeleteBean;
import com.telvatia.pelsavel.http.params.cartbean.CartModifyCountBean;
import com.telvatia.pelsavel.http.params.cartbean.CartSelectBean;
import com.telvatia.pelsavel.http.util.HttpEncryptionUtil;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Has no fields and no instances; every member is static, and results reach the caller only
 * through the callback it passes in.
 */
public class DaigouApi {

    /**
     * 获取代购商品信息（native）
     */
    public static void getDaigouGoodsInfoForDgNative(String goodUrl, String platform, String needSoldOutSkuInfo, int location, final HttpBaseResponseCallback2<DaigouGoodsDetailBean> callback, Object tag) {
        // Both detail variants build this same map, so the catch endpoint gets identical requests
        // from each.
        Map<String, String> params = getDaigouParamsMap(goodUrl, platform, needSoldOutSkuInfo, location); //获取淘宝数据采集 参数map

        HttpUtil.post(UrlProvider.getDaigouDetailCatchUrl(), params, new HttpBaseResponseCallback2<DaigouGoodsDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouGoodsDetailBean> responses) {
                // A null response is routed into this callback's own onError, which logs it and
                // forwards code -1. The caller therefore never receives a null BaseResponse.
                if (responses == null) {
                    onError("Network error", -1);
                    return;
                }

                //判断是否需要进行数据采集
                if (responses.state == 70008 && responses.data != null) {
                    // apiUrl is turned from null into an empty string because the fetch step calls
                    // trim() on it, which would throw on null.
                    String apiUrl = StringUtil.isEmptyOrNull(responses.data.apiUrl) ? "" : responses.data.apiUrl;
                    String id = responses.data.id;

                    // The caller's callback is handed on to the second stage, so in this branch it
                    // is answered by the parse request, not here. If the fetch fails, the callback
                    // receives an error instead.
                    getTaobaoGoodsForDgNaitve(apiUrl, responses.data.providerType, id, callback, tag);
                } else {
                    // Any other state, or 70008 with null data, goes to the caller unchanged in a
                    // single onSuccess call.
                    callback.onSuccess(responses);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Errors are logged and then forwarded with the same message and code.
                PridalixLog.d("onError status=" + code + "msg=" + msg);

                callback.onError(msg, code);
            }
        }, tag);
    }

    /**
     * 获取代购商品信息（web）
     */
    public static void getDaigouGoodsInfoDgWeb(String goodUrl, String platform, String needSoldOutSkuInfo, int location, final HttpBaseResponseCallback2<DaigouProductBean> callback, Object tag) {
        Map<String, String> params = getDaigouParamsMap(goodUrl, platform, needSoldOutSkuInfo, location); //获取淘宝数据采集 参数map

        HttpUtil.post(UrlProvider.getDaigouDetailCatchUrl(), params, new HttpBaseResponseCallback2<DaigouProductBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouProductBean> responses) {
                if (responses == null) {
                    onError("Network error", -1);
                    return;
                }

                // Unlike the native variant, this one logs the state and data before branching.
                PridalixLog.d("onSuccess state=" + responses.state + "data=" + responses.data + "");
                //判断是否需要进行数据采集
                if (responses.state == 70008 && responses.data != null) {
                    String apiUrl = StringUtil.isEmptyOrNull(responses.data.apiUrl) ? "" : responses.data.apiUrl;
                    String id = responses.data.id;

                    // Hands the caller's callback to the web fetch, so in this branch the parse
                    // request answers it.
                    getTaobaoGoodsForDgWeb(apiUrl, responses.data.providerType, id, callback, tag);
                } else {
                    callback.onSuccess(responses);
                }
            }

            @Override
            public void onError(String msg, int code) {
                PridalixLog.d("onError status=" + code + "msg=" + msg);

                callback.onError(msg, code);
            }
        }, tag);
    }


    /**
     * 获取参数
     */
    private static Map<String, String> getDaigouParamsMap(String goodUrl, String platform, String needSoldOutSkuInfo, int location) {
        // Rewrites mobile-site goods URLs to desktop form, then adds language, platform, user id,
        // a signature and a channel flag. The signature is computed over the rewritten URL, so the
        // sent goodUrl and the signed one always match.
        Map<String, String> params = new HashMap<>();

        //一号店为m站 转网页
        if (!TextUtils.isEmpty(goodUrl))
            if (goodUrl.contains("item.m.yhd.com")) {
                // String.replace swaps every occurrence of the mobile host, not only the first.
                goodUrl = goodUrl.replace("item.m.yhd.com", "item.yhd.com");
            } else if (goodUrl.contains("http://product.m.dangdang.com")) {    //当当m站转为网页商品地址

                int index = goodUrl.indexOf("pid=");
                if (index > 0) {
                    String url1 = goodUrl.substring(index + "pid=".length());
                    int index2 = url1.indexOf("&");
                    if (index2 > 0) {
                        goodUrl = "http://product.dangdang.com/"
                                + url1.substring(0, index2) + ".html";
                    } else {
                        goodUrl = "http://product.dangdang.com/" + url1 + ".html";
                    }
                } else {
                    // Without pid= only the host is swapped, and the path and query are kept.
                    goodUrl = goodUrl.replace("http://product.m.dangdang.com", "http://product.dangdang.com");
                }
            }

        PridalixLog.e("daigou crawler url 2 : " + goodUrl);
        params.put("goodUrl", goodUrl);
        // The language is "cn" when LanguagesConfig reports Chinese, otherwise "en".
        params.put("language", LanguagesConfig.isChinese() ? "cn" : "en");
        params.put("platform", platform);
        params.put("needSoldOutSkuInfo", needSoldOutSkuInfo);
        // Concatenating with "" sends the int as its decimal text, so 3 becomes "3".
        params.put("location", "" + location);

        String userId = LoginPrefer.getUserId();
        // When no user is logged in, userId is still sent, as an empty string.
        params.put("userId", !StringUtil.isEmptyOrNull(userId) ? userId : "");
        // The MD5 is taken over the goods URL followed by the user id, or followed by the fixed
        // salt when there is no user id. A null goodUrl adds the text "null" to the digested
        // string.
        params.put("sign", HttpEncryptionUtil.getMD5(goodUrl + (StringUtil.isEmptyOrNull(userId) ? "YOUR_SIGN_SALT" : userId)));

        // googlePlay is added only for that one channel. For all others the key is absent rather
        // than "false".
        if ("a_googleplay_1".equals(AppUtil.getChannel())) {
            params.put("googlePlay", "true");
        }

        return params;
    }

    /**
     * 获取淘宝商品数据（native）
     */
    public static void getTaobaoGoodsForDgNaitve(String url, final String providerType, final String id, final HttpBaseResponseCallback2<DaigouGoodsDetailBean> callback, Object tag) {

        // GETs the address the catch endpoint returned, with a fixed referer header, and does not
        // read the body here. The callback's int parameter is named id1 so it does not shadow the
        // captured goods id used in onResponse.
        OkHttpUtils.get().tag(tag).url(url.trim()).addHeader("referer", "https://login.taobao.com/member/login.jhtm").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id1) {
                // The exception is dropped; the caller sees the same message and code -1 used for
                // a null response.
                callback.onError("Network error", -1);
            }

            @Override
            public void onResponse(String response, int id1) {
                //数据采集
                parseTaobaoGoodsForDgNative(response, providerType, id, callback, tag);
            }
        });
    }

    /**
     * 获取淘宝商品数据（web）
     */
    public static void getTaobaoGoodsForDgWeb(String url, final String providerType, final String id, final HttpBaseResponseCallback2<DaigouProductBean> callback, Object tag) {

        // Same fetch as the native variant; only the callback's bean type differs.
        OkHttpUtils.get().tag(tag).url(url.trim()).addHeader("referer", "https://login.taobao.com/member/login.jhtm").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id1) {
                // A transport failure reaches the caller as "Network error" with code -1.
                callback.onError("Network error", -1);
            }

            @Override
            public void onResponse(String response, int id1) {
                //数据采集
                parseTaobaoGoodsForDgWeb(response, providerType, id, callback, tag);
            }
        });
    }

    /**
     * 接口转发（native）
     */
    public static void parseTaobaoGoodsForDgNative(String data, String providerType, String id, HttpBaseResponseCallback2<DaigouGoodsDetailBean> callback, Object tag) {
        // Posts the fetched body as a form field. The caller's callback is passed straight to
        // HttpUtil, so this endpoint's reply is the final answer for the whole chain.
        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("providerType", providerType);
        params.put("id", id);
        HttpUtil.post(UrlProvider.getParseTaobaoGoodsUrl(), params, callback, tag);
    }

    /**
     * 接口转发（web）
     */
    public static void parseTaobaoGoodsForDgWeb(String data, String providerType, String id, HttpBaseResponseCallback2<DaigouProductBean> callback, Object tag) {
        // Identical to the native parse, posting to the same URL; only the type the reply is
        // parsed into differs.
        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("providerType", providerType);
        params.put("id", id);
        HttpUtil.post(UrlProvider.getParseTaobaoGoodsUrl(), params, callback, tag);
    }

    /**
     * 获取第三方平台列表
     */
    public static void getPlatformInfo(HttpBaseResponseCallback2<ThirdPlatformBean> callback, Object tag) {
        // Uses the V1 GET with no query parameters.
        HttpUtil.getV1(UrlProvider.getPlatformInfoUrl(), null, callback, tag);
    }

    /**
     * 获取代购购物车列表
     *
     * @param tag
     * @param callback
     */
    public static void getDaigouCartList(HttpBaseResponseCallback<DaigouShoppingCartBean> callback, Object tag) {
        // Plain GET of the cart with no query parameters.
        HttpUtil.get(UrlProvider.getDaigouCartListUrl(), null, callback, tag);
    }

    /**
     * 获取订单确认页商品列表
     *
     * @param params
     * @param tag
     * @param callback
     */
    public static void getConfirmOrderList(String params, HttpBaseResponseCallback<DaigouShoppingCartBean> callback, Object tag) {
        // Posts to the same URL as the cart list, but with a caller-built JSON string body instead
        // of a GET.
        HttpUtil.postWithJsonString(UrlProvider.getDaigouCartListUrl(), params,
                callback, tag);
    }

    public static void getConfirmServiceInfo(HttpBaseResponseCallback<List<DaigouServiceInfo>> callback, Object tag) {
        // Posts with a null JSON body; the reply is parsed as a list of DaigouServiceInfo.
        HttpUtil.postWithJsonString(UrlProvider.getConfirmServiceInfo(), null, callback, tag);
    }

    //获取优惠券
    public static void getConfirmOrderListCoupon(String priceDg, String priceYx, HttpBaseResponseCallback<OrderConfirmCouponBean> callback, Object tag) {
        // Both prices go as strings in a JSON body, unchanged from what the caller passes.
        Map<String, String> map = new HashMap<>();
        map.put("priceDg", priceDg);
        map.put("priceYx", priceYx);
        HttpUtil.postWithJsonParams(UrlProvider.getDaigouCartListCouponUrl(), map, callback, tag);
    }

    /**
     * 获取合作（跨境）商品详情
     *
     * @param id
     * @param tag
     * @param callback
     */
    public static void getCoorperativeGoodsDetail(String id, HttpBaseResponseCallback<VirtualGoodsBean> callback, Object tag) {
        // The id is appended as a path segment after a slash.
        HttpUtil.get(UrlProvider.getCoorperativeGoodsDetail() + "/" + id, null, callback, tag);
    }

    /**
     * 获取优选商品详情
     *
     * @param id
     * @param callback
     * @param tag
     */
    public static void getPridalixSelectGoodsDetail(String id, HttpBaseResponseCallback<PridalixSelectGoodsDetailBean> callback, Object tag) {
        // Uses the same URL and path as getCoorperativeGoodsDetail; only the bean the reply is
        // parsed into differs.
        HttpUtil.get(UrlProvider.getCoorperativeGoodsDetail() + "/" + id, null, callback, tag);
    }

    /**
     * 加入购物车
     */
    public static void addToCart(String params, HttpBaseResponseCallback<ArrayList<String>> callback, Object tag) {
        // The caller supplies the full JSON body string.
        HttpUtil.postWithJsonString(UrlProvider.addToCart(), params, callback, tag);
    }

    /**
     * 获取收藏列表
     */
    public static void getGoodsCollectionList(String currPage, String pageSize, HttpBaseResponseCallback<FavoritesDataBean> callback, Object tag) {
        // Paging values pass through as the caller's strings, with no defaults or range checks.
        Map<String, String> map = new HashMap<>();
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);

        HttpUtil.get(UrlProvider.getGoodscollectionList(), map, callback, tag);
    }

    /**
     * 清空收藏
     */
    public static void clearAllGoodsCollection(HttpBaseResponseCallback<List> callback, Object tag) {
        Map<String, String> map = new HashMap<>();
        // The user id is read from LoginPrefer when the call runs, not supplied by the caller.
        map.put("userId", LoginPrefer.getUserId());

        HttpUtil.get(UrlProvider.clearFavorites(), map, callback, tag);
    }

    /**
     * 删除单个收藏
     */
    public static void cancelFavoritesItem(String id, HttpBaseResponseCallback<List> callback, Object tag) {
        Map<String, String> map = new HashMap<>();
        // Removes a single favourite by its id with a GET.
        map.put("id", id);
        HttpUtil.get(UrlProvider.cancelFavoritesItem(), map, callback, tag);
    }

    /**
     * @param orderId
     */
    public static void getOrderPkgDetailNew(String orderId, HttpBaseResponseCallback<OrderPkgDetailBean> callback, Object tag) {
        // Both the stored user id and the order id are placed into the URL itself by UrlProvider.
        HttpUtil.getV1(UrlProvider.getVirtualDetailOrderUrl(LoginPrefer.getUserId(), orderId), null, callback, tag);
    }

    /**
     * 获取收货确认订单详情
     *
     * @param amazonOrderNo 亚马逊提供的订单号
     */
    public static void getDeliveryConfirmData(String amazonOrderNo, HttpCallback<DeliveryConfirmDetailResBean> callback, Object tag) {
        // This call and the two below share OrderDetailByType and differ only in the type string.
        // That string is passed verbatim, including the spelling "msgcomfirm".
        HttpUtil.getV1(UrlProvider.OrderDetailByType(LoginPrefer.getUserId(), amazonOrderNo, "delivery"), null, callback, tag);
    }

    /**
     * 获取订单消息确认数据
     *
     * @param barcode 订单barcode
     */
    public static void getOrderMsgConfirmData(String barcode, HttpCallback<OrderMsgConfirmResBean> callback, Object tag) {
        HttpUtil.getV1(UrlProvider.OrderDetailByType(LoginPrefer.getUserId(), barcode, "msgcomfirm"), null, callback, tag);
    }

    /**
     * 高风险商品补充资料页面
     */
    public static void getOrderSupplementData(String orderID, HttpCallback<SupplementDataResBean> callback, Object tag) {
        HttpUtil.getV1(UrlProvider.OrderDetailByType(LoginPrefer.getUserId(), orderID, "supplement"), null, callback, tag);
    }

    /**
     * 取消退货
     *
     * @param orderNo   订单号（亚马逊提供）
     * @param sellerSKU 商品编码（亚马逊提供）
     */
    public static void cancelReturnGood(String orderNo, String sellerSKU, HttpBaseResponseCallback2<String> callback, Object tag) {
        // Sent as a V1 GET with the user id, order number and SKU built into the URL.
        HttpUtil.getV1(UrlProvider.cancelReturnGood(LoginPrefer.getUserId(), orderNo, sellerSKU), null, callback, tag);
    }

    /**
     * 获取补款详情
     *
     * @param amazonOrderNo
     * @param tag
     * @param callback
     */
    public static void getDelayDetail(String amazonOrderNo, HttpBaseResponseCallback<DelayDetailBean> callback, Object tag) {
        // The stored user id and order number go into the URL; there are no query parameters.
        HttpUtil.getV1(UrlProvider.getDelayDetail(LoginPrefer.getUserId(), amazonOrderNo), null, callback, tag);
    }

    /**
     * 取消代购商品
     *
     * @param goodsId
     * @param tag
     * @param callback
     */
    public static void cancelDaigouGood(String goodsId, HttpBaseResponseCallback<String> callback, Object tag) {
        // A V1 PUT with no body; everything it needs is in the URL.
        HttpUtil.putV1(UrlProvider.cancelDaigouGood(LoginPrefer.getUserId(), goodsId), callback, tag);
    }

    /**
     * 选中购物车里商品
     *
     * @param ids
     * @param state
     * @param callback
     */
    public static void selectShoppingCart(List<String> ids, int state, HttpBaseResponseCallback<DaigouShoppingCartBean> callback, Object tag) {
        // The request body is whatever CartSelectBean.toString() returns for these ids and state.
        CartSelectBean cartSelectBean = new CartSelectBean(ids, state);
        HttpUtil.postWithJsonString(UrlProvider.getCartSelectUrl(), cartSelectBean.toString(), callback, tag);
    }

    /**
     * 删除购物车里面商品
     *
     * @param ids
     * @param callback
     */
    public static void deleteCartGoods(List<String> ids, HttpBaseResponseCallback<DaigouShoppingCartBean> callback, Object tag) {
        CartGoodsDeleteBean cartGoodsDeleteBean = new CartGoodsDeleteBean(ids);
        // The body comes from CartGoodsDeleteBean.toString().
        HttpUtil.postWithJsonString(UrlProvider.getCartDeleteUrl(), cartGoodsDeleteBean.toString(), callback, tag);
    }

    /**
     * 修改购物里面商品的数量
     *
     * @param bean
     * @param callback
     */
    public static void changeCartCount(CartModifyCountBean bean, HttpBaseResponseCallback<DaigouShoppingCartBean> callback, Object tag) {
        // The caller builds the bean, and its toString() becomes the body.
        HttpUtil.postWithJsonString(UrlProvider.getCartModifyCountUrl(), bean.toString(), callback, tag);
    }

    /**
     * 订单确认页修改购买数量通知亚马逊下单商品信息变化
     *
     * @param goodId
     * @param callback
     */
    public static void getOrderConfirmChangeCount(String goodId, String count, HttpBaseResponseCallback<String> callback, Object tag) {
        // The goods id is sent under the key goodsCode, not goodId.
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsCode", goodId);
        params.put("count", count);
        HttpUtil.get(UrlProvider.getOrderConfirmCountChangeUrl(), params, callback, tag);
    }

    //判断商品是否被收藏
    public static void isCollected(String id, HttpBaseResponseCallback<IsCollectionBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent under the key goodsId.
        params.put("goodsId", id);
        HttpUtil.get(UrlProvider.isCollected(), params, callback, tag);
    }

    //添加商品收藏
    public static void addCollected(String params, HttpBaseResponseCallback<AddCollectionResBean> callback, Object tag) {
        // The caller supplies the JSON body string.
        HttpUtil.postWithJsonString(UrlProvider.addCollection(), params, callback, tag);
    }

    //批量取消用户的收藏
    public static void batchCancelCollection(String params, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The caller builds the JSON listing what to cancel.
        HttpUtil.postWithJsonString(UrlProvider.batchCancelCollection(), params, callback, tag);
    }

    /**
     * 获取1688质押款传入折数
     *
     * @param callback
     * @param tag
     */
    public static void get1688Pledge(HttpBaseResponseCallback<List<PledgeTo1688Bean>> callback, Object tag) {
        // A parameterless GET whose reply is parsed as a list of PledgeTo1688Bean.
        HttpUtil.get(UrlProvider.get1688Pledge(), null, callback, tag);
    }

    /**
     * 获取购物车数量
     */
    public static void getCartSize(HttpBaseResponseCallback<String> callback, Object tag) {
        // The count arrives as a String, not a number.
        HttpUtil.get(UrlProvider.getCartSize(), null, callback, tag);
    }

    /**
     * 批量付款
     */
    public static void orderBatchPay(String params, HttpBaseResponseCallback<OrderBatchPayResBean> callback, Object tag) {
        // The caller supplies the JSON body describing the batch.
        HttpUtil.postWithJsonString(UrlProvider.orderBatchPay(), params, callback, tag);
    }

    /**
     * 根据sohpId获取店铺详情
     *
     * @param sohpId
     * @param callback
     * @param tag
     */
    public static void getRebateShopDetail(String sohpId, HttpBaseResponseCallback<RebateShopDetailBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The parameter spelled sohpId is sent under the key shopId.
        params.put("shopId", sohpId);
        HttpUtil.get(UrlProvider.getRebateShopDetail(), params, callback, tag);
    }

    /**
     * 根据id获取专题详情
     */
    public static void getProductByPkgId(String packId, String currPage, String pageSize, HttpBaseResponseCallback<ProductBagDataBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("packId", packId);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        // promotionFlag is always sent as "0", whatever the caller passes.
        params.put("promotionFlag", "0");
        HttpUtil.get(UrlProvider.getProductByPkgId(), params, callback, tag);
    }

    /**
     * @param barcode  订单barcode
     * @param params   supplementData是补充资料；否则不传；
     * @param callback 反馈结果
     */
    public static void confirmOrder(String barcode, String params, HttpBaseResponseCallback callback, Object tag) {
        // The user id is appended to orderConfirm() with no separator, followed by "/" and the
        // barcode. params is passed through as is, including when it is null.
        HttpUtil.putV1(UrlProvider.orderConfirm() + LoginPrefer.getUserId() + "/" + barcode, params, callback, tag);
    }

    /**
     * @param barcode  订单barcode
     * @param callback 反馈结果
     * @param reason   取消原因
     */
    public static void deleteOrder(String barcode, String reason, HttpBaseResponseCallback callback, Object tag) {
        DeleteOrderBean bean = new DeleteOrderBean(barcode, reason);
        // The body is DeleteOrderBean.toString() built from the barcode and reason.
        HttpUtil.postWithJsonString(UrlProvider.deleteOrder(), bean.toString(), callback, tag);
    }

    /**
     * @param callback
     * @param tag
     */
    public static void getSearchNoDataGoods(HttpBaseResponseCallback<DaigouSearchNoDataGoods> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // position is fixed to "searchResult".
        params.put("position", "searchResult");
        HttpUtil.get(UrlProvider.getSearchNoDataGoods(), params, callback, tag);
    }

    /**
     * 获取尺码助手数据
     *
     * @param goodsUrl
     * @param callback
     */
    public static void getSizeHelper(String goodsUrl, HttpBaseResponseCallback<SizeHelperResBean> callback, Object tag) {
        SizeHelperReqBean sizeHelperReqBean = new SizeHelperReqBean(goodsUrl);
        // The goods URL is wrapped in SizeHelperReqBean, and its toString() becomes the body.
        HttpUtil.postWithJsonString(UrlProvider.getSizeHelper(), sizeHelperReqBean.toString(), callback, tag);
    }

    /**
     * 查询服务费
     *
     * @param price    商品价格
     * @param platform 当前平台
     * @param callback 回调
     */
    public static void getFishServiceFee(String price, String platform, HttpBaseResponseCallback<FishServiceFeeResBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("price", price);
        params.put("platform", platform);

        // Price and platform go as query parameters, unchanged.
        HttpUtil.get(UrlProvider.getFishServiceFee(), params, callback, tag);
    }

    /**
     * @param callback
     * @param tag
     */
    public static void getWarehouses(HttpBaseResponseCallback<List<WarehouseBean>> callback, Object tag) {
        // Parameterless GET; the reply is parsed as a list of WarehouseBean.
        HttpUtil.get(UrlProvider.getWarehouses(), null, callback, tag);
    }

    /**
     * @param callback
     * @param tag
     */
    public static void getRestrictedGoods(HttpBaseResponseCallback<List<RestricedGoodBean>> callback, Object tag) {
        // The getter called here is spelled getRetrictedGoods.
        HttpUtil.get(UrlProvider.getRetrictedGoods(), null, callback, tag);
    }

    /**
     * @param callback
     * @param tag
     */
    public static void getCountries(HttpBaseResponseCallback<List<CountryStateBean.CountryBean>> callback, Object tag) {
        // Parameterless GET returning the country list.
        HttpUtil.get(UrlProvider.getCountries(), null, callback, tag);
    }

    /**
     * @param callback
     * @param tag
     */
    public static void getAllDeliveryRouter(HttpBaseResponseCallback<List<RouterBean>> callback, Object tag) {
        // Parameterless GET returning every delivery route.
        HttpUtil.get(UrlProvider.getAllDeliveryRouter(), null, callback, tag);
    }

    /**
     * @param restrictedCountry   国家属性搜索
     * @param restrictedGoods     限制商品类型属性搜索
     * @param restrictedWarehouse 仓库属性搜索
     * @param callback            获取仓库和国家的寄送方式接口
     */
    public static void getRestrictions(String restrictedCountry, String restrictedGoods, String restrictedWarehouse, HttpBaseResponseCallback<List<RestrictionBean>> callback, Object tag) {
        // All three filters are always put into the query map, each under its own key.
        HashMap<String, String> params = new HashMap<>();
        params.put("restrictedCountry", restrictedCountry);
        params.put("restrictedGoods", restrictedGoods);
        params.put("restrictedWarehouse", restrictedWarehouse);
        HttpUtil.get(UrlProvider.getRestrictions(), params, callback, tag);
    }

    /**
     * 小包订单回复仓库发起的服务请求
     */
    public static void replyService(String servBarcode, String trackType, String remark, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Gson's JsonObject maps the arguments to the keys serviceBarcode, trackType and
        // trackRemark, which differ from the parameter names.
        JsonObject jb = new JsonObject();
        jb.addProperty("serviceBarcode", servBarcode);
        jb.addProperty("trackType", trackType);
        jb.addProperty("trackRemark", remark);

        HttpUtil.postWithJsonString(UrlProvider.replyService(), jb.toString(), callback, tag);
    }

    /**
     * 优惠选购，商品置顶
     */
    public static void setSortTop(String id, HttpBaseResponseCallback<String> callback, Object tag) {
        // Form post carrying only the goods id.
        Map<String, String> United = new HashMap<>();
        United.put("id", id);
        HttpUtil.post(UrlProvider.sortTop(), United, callback, tag);
    }

    /**
     * 开通用户店铺
     */
    public static void openUserShop(HttpBaseResponseCallback<OpenUserShopBean> callback, Object tag) {
        // Posts with no parameters.
        HttpUtil.post(UrlProvider.openUserShop(),null,callback,tag);
    }

    //用户店铺信息
    public static void userShopInfo(HttpBaseResponseCallback<UserShopInfo> callback, Object tag) {
        // Parameterless GET of the shop info.
        HttpUtil.get(UrlProvider.userShopInfo(),null,callback,tag);
    }

    //获取用户商品列表
    public static void getShopGoodsList(HttpBaseResponseCallback<FavoritesDataBean> callback, Object tag) {
        // Posts with no parameters, and the reply is parsed as FavoritesDataBean.
        HttpUtil.post(UrlProvider.shopGoodsList(),null,callback,tag);
    }

    public static void getOrderInfo(String orderNo, HttpBaseResponseCallback<OrderInfoBean> callback, Object tag) {
        // Form post carrying the order number.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        HttpUtil.post(UrlProvider.getOrderInfo(), map, callback, tag);
    }

    /**
     * 设置订单详情备注
     */
    public static void setOrderDetailRemark(String orderNo, String orderRemark, HttpBaseResponseCallback<String> callback, Object tag) {
        // Both fields go as a JSON body rather than form fields.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("orderRemark", orderRemark);
        HttpUtil.postWithJsonParams(UrlProvider.setOrderDetailRemark(), map, callback, tag);
    }
}
