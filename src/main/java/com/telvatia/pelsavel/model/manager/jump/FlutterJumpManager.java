/*
 * Opens Flutter pages from native Android code through static helpers that share no state, so
 * calls can come in any order. Each helper builds a String-to-String map that starts with
 * "openByNative" set to "true", adds the values that page needs, and hands a route path plus the
 * map to PridalixFlutterActivity. The related-goods detail page goes to
 * PridalixFlutterDialogActivity instead. Most helpers first check the context and any required
 * argument, and return without opening anything when those are null or empty. The member-center
 * push variant builds and returns an Intent instead of starting a page.
 */
package com.telvatia.pelsavel.model.manager.jump;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.flutter.FlutterRouterConfig;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterDialogActivity;
import com.telvatia.pelsavel.http.bean.order.PendingOrder;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.HashMap;
import java.util.Map;

public class FlutterJumpManager {

    /**
     * 空运预估
     *
     * @param context
     */
    public static void goFlutterPreSaleFreight(Context context) {
        // A null context opens nothing and gives the caller no sign of it; most helpers below
        // follow the same silent-return pattern.
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            // Every helper in this class puts openByNative as the string "true", since the map
            // carries only strings.
            params.put("openByNative", "true");
            PridalixFlutterActivity.startActivityMap(context, "/preSaleConsult", params);
        }
    }


    /**
     * 费用计算器
     *
     * @param context
     */
    public static void goFlutterCalculator(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        PridalixFlutterActivity.startActivityMap(context, "/calculator", params);
    }

    /**
     * 计算结果页
     *
     * @param context
     * @param selectedInfoJson
     */
    public static void goFlutterCalculationResultList(Context context, String selectedInfoJson) {
        // Both the context and a non-empty selectedInfoJson are needed; the JSON text is passed
        // through unparsed under "selectedInfo".
        if (null != context && !StringUtil.isEmpty(selectedInfoJson)) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("selectedInfo", selectedInfoJson);
            PridalixFlutterActivity.startActivityMap(context, "/calculatorResultList", params);
        }
    }

    /**
     * 购物车页
     *
     * @param context
     */
    public static void goFlutterCart(Context context) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            // Among these helpers, isShowBack is set only for the cart and transfer pages.
            params.put("isShowBack", "true");
            PridalixFlutterActivity.startActivityMap(context, "/cart", params);
        }
    }

    /**
     * 转运列表页
     *
     * @param context
     */
    public static void goFlutterTransfer(Context context) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("isShowBack", "true");
            PridalixFlutterActivity.startActivityMap(context, "/transfer", params);
        }
    }

    /**
     * 商品详情页
     *
     * @param context
     * @param urlOrSpu
     */
    public static void goFlutterGoodsDetail(Context context, String urlOrSpu) {
        // The empty check comes before the context check, so the later isEmpty test on the same
        // value always passes once reached.
        if (StringUtil.isEmpty(urlOrSpu)) {
            return;
        }
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            if (!StringUtil.isEmpty(urlOrSpu)) {
                // The prefix test is case-sensitive and also matches "https", so a value beginning
                // "https" goes under "url", while "SPU001" or "HTTP..." goes under "spuCode".
                if (urlOrSpu.startsWith("http")) {
                    params.put("url", urlOrSpu);
                } else {
                    params.put("spuCode", urlOrSpu);
                }
                PridalixFlutterActivity.startActivityMap(context, "/goodsDetail", params);
            }
        }
    }

    /**
     * 关联推荐商品详情页
     *
     * @param context
     * @param urlOrSpu
     */
    public static void goFlutterTyingGoodsDetail(Context context, String urlOrSpu, String skuCode) {
        if (StringUtil.isEmpty(urlOrSpu)) {
            return;
        }
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            if (!StringUtil.isEmpty(urlOrSpu)) {
                if (urlOrSpu.startsWith("http")) {
                    params.put("url", urlOrSpu);
                } else {
                    params.put("spuCode", urlOrSpu);
                }
                // skuCode is optional; when empty, the key is left out of the map rather than
                // stored as an empty string.
                if (!StringUtil.isEmpty(skuCode)) {
                    params.put("skuCode", skuCode);
                }
                // Uses the same url/spuCode split as the plain goods detail page, but launches
                // through the dialog activity.
                PridalixFlutterDialogActivity.startActivityMap(context, "/tyingGoodsDetail", params);
            }
        }
    }

    /**
     * 商家页
     *
     * @param context
     * @param id
     */
    public static void goFlutterGoodsShop(Context context, String id) {
        // A shop id is required; an empty id returns before the context is even checked.
        if (StringUtil.isEmpty(id)) {
            return;
        }
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("shopId", id);
            PridalixFlutterActivity.startActivityMap(context, "/goodsShop", params);
        }
    }

    /**
     * 商品搜索页
     *
     * @param context
     * @param searchName
     */
    public static void goFlutterGoodsSearch(Context context, String searchName) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            // With empty search text, the keyword key is absent, so the search page opens with no
            // preset keyword.
            if (!StringUtil.isEmpty(searchName)) {
                params.put("keyword", searchName);
            }
            PridalixFlutterActivity.startActivityMap(context, "/goodsSearch", params);
        }
    }

    public static void goFlutterGoodsSearch(Context context, String searchName, String platform) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            // platform is stored without a check, so a null platform becomes a null value under
            // goodsPlatform, which HashMap accepts.
            params.put("goodsPlatform", platform);
            if (!StringUtil.isEmpty(searchName)) {
                params.put("keyword", searchName);
            }
            PridalixFlutterActivity.startActivityMap(context, "/goodsSearch", params);
        }
    }

    public static void goFlutterGoodsSearch(Context context, String searchName, boolean isShowShop) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            // The search text goes to startActivity as its own argument instead of into the map as
            // "keyword".
            PridalixFlutterActivity.startActivity(context, "/goodsSearch", searchName, params);
        }
    }

    public static void goDtOrderList(Context context) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            // The route path comes from FlutterRouterConfig rather than a literal, so that class
            // decides which page opens.
            PridalixFlutterActivity.startActivityMap(context, FlutterRouterConfig.getDtOrderListRouter(), params);
        }
    }

    public static void goDtQuery(Context context) {
        if (null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            PridalixFlutterActivity.startActivityMap(context, FlutterRouterConfig.getDtQueryRouter(), params);
        }
    }

    //包裹详情页
    public static void goFlutterPackageDetail(Context context, String pkgId) {
        // Both package helpers need a non-empty pkgId and a non-null context, checked together;
        // either failing opens nothing.
        if (!StringUtil.isEmpty(pkgId) && null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("pkgId", pkgId);
            PridalixFlutterActivity.startActivityMap(context, "/pkgDetail", params);
        }
    }

    //包裹物流详情页
    public static void goFlutterPackageLogisticDetail(Context context, String pkgId) {
        if (!StringUtil.isEmpty(pkgId) && null != context) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("pkgId", pkgId);
            PridalixFlutterActivity.startActivityMap(context, "/pkgLogistic", params);
        }
    }

    /**
     * 我的勋章页面
     *
     * @param context
     */
    public static void goFlutterMedalList(Context context) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        // witheState is set only for the medal page among these helpers.
        params.put("witheState", "true");
        PridalixFlutterActivity.startActivityMap(context, "/medalList", params);
    }

    /**
     * AI页面
     *
     * @param context
     */
    public static void goFlutterRobot(Context context) {
        if (null == context) return;
        // The avatar is read from the stored login info at call time; with no login info, headUrl
        // stays the empty string.
        LoginBean loginBean = LoginUtils.getLoginInfo(context);
        String headUrl = "";
        if (null != loginBean) {
            headUrl = loginBean.getAvatar();
        }
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        // Guarantees the map holds "" rather than null when the avatar is null or empty.
        params.put("userHeadUrl", !StringUtil.isEmpty(headUrl) ? headUrl : "");
        PridalixFlutterActivity.startActivityMap(context, "/robot", params);
    }

    /**
     * 我要寄快递
     *
     * @param context
     */
    public static void goFlutterManualCreateItem(Context context) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        PridalixFlutterActivity.startActivityMap(context, "/manualCreateItem", params);
    }

    /**
     * 我要寄快递
     *
     * @param context
     */
    public static void goFlutterExpertSendOrder(Context context, String postCode) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        // postCode is stored under the key serviceBarcode without a check, so null passes through.
        params.put("serviceBarcode", postCode);
        PridalixFlutterActivity.startActivityMap(context, "/shippingExpertOrder", params);
    }

    /**
     * PCI支付
     *
     * @param context
     * @param pciUrl
     * @param publicKey
     * @param regionPublicKey
     * @param tradeNumbers
     * @param totalFee
     * @param email
     * @param addressId
     */
    public static void goFlutterPaymentPci(Context context,
                                           String pciUrl,
                                           String publicKey, String regionPublicKey,
                                           String tradeNumbers, String totalFee, String email, String addressId) {
        // Only pciUrl and publicKey gate this page; tradeNumbers, totalFee, email and
        // regionPublicKey are stored as given.
        if (null != context && !StringUtil.isEmpty(pciUrl) && !StringUtil.isEmpty(publicKey)) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("pciUrl", pciUrl);
            params.put("tradeNumber", tradeNumbers);
            params.put("email", email);
            params.put("totalFee", totalFee);
            params.put("publicKey", publicKey);
            // The region key travels under "key", separate from the "publicKey" entry.
            params.put("key", regionPublicKey);
            // addressId is the one optional value here; it is added only when non-empty.
            if (!StringUtil.isEmpty(addressId)) params.put("addressId", addressId);
            PridalixFlutterActivity.startActivityMap(context, "/paymentPci", params);
        }
    }

    /**
     * 预款详情
     *
     * @param context
     * @param advanceDetail
     */
    public static void goFlutterAdvancePaymentDetail(Context context, PendingOrder.AdvanceDetail advanceDetail) {
        if (null != context && null != advanceDetail) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            // The whole AdvanceDetail is serialized by fastjson into a single JSON string, because
            // the map can only carry strings.
            params.put("advanceDetail", JSON.toJSONString(advanceDetail));
            PridalixFlutterActivity.startActivityMap(context, "/advancePaymentDetail", params);
        }
    }

    //wise转账支付
    public static void goFlutterWiseTransfer(Context context, String paymentType) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        // The three transfer helpers share the /offlineTransfer route and differ only in this type
        // value: "wise", "overseas" or "mainland".
        params.put("type", "wise");
        params.put("paymentType", paymentType);
        PridalixFlutterActivity.startActivityMap(context, "/offlineTransfer", params);
    }

    //海外银行转账支付
    public static void goFlutterOverseasTransfer(Context context, String paymentType) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        params.put("type", "overseas");
        params.put("paymentType", paymentType);
        PridalixFlutterActivity.startActivityMap(context, "/offlineTransfer", params);
    }

    //大陆银行转账支付
    public static void goFlutterMainlandTransfer(Context context, String paymentType) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        params.put("type", "mainland");
        params.put("paymentType", paymentType);
        PridalixFlutterActivity.startActivityMap(context, "/offlineTransfer", params);
    }

    public static void goFlutterMemberCenter(Context context) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        PridalixFlutterActivity.startActivityMap(context, "/memberCenter", params);
    }

    /**
     * Builds the launch Intent without starting it, so the caller decides when and how to fire it;
     * returns null for a null context.
     */
    public static Intent goFlutterMemberCenterPush(Context context) {
        if (null == context) return null;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        Intent intent = new Intent(context, PridalixFlutterActivity.class);
        intent.putExtra("flutter_engine_router", "/memberCenter");
        // The static toJSONString is inherited from fastjson's JSON class, so the map becomes a
        // JSON object string such as {"openByNative":"true"}.
        intent.putExtra("flutter_engine_param", JSONArray.toJSONString(params));
        return intent;
    }

    /**
     * 转运入库成功
     *
     * @param context
     * @param type        1转运 2直购
     * @param orderNo
     * @param warehouseId
     */
    public static void goFlutterOrderTransportSuccess(Context context, int type, String orderNo, String warehouseId) {
        if (null == context) return;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        // A null or empty orderNo is sent as "", so the key is always present.
        params.put("orderNo", StringUtil.isEmpty(orderNo) ? "" : orderNo);
        // Only type 1 yields "zy" plus a warehouseId entry; every other value, such as 2 or 3,
        // yields "dg" with no warehouseId key.
        if (type == 1) {
            params.put("orderType", "zy");
            params.put("warehouseId", warehouseId);
        } else {
            params.put("orderType", "dg");
        }
        PridalixFlutterActivity.startActivityMap(context, "/orderTransportSuccess", params);
    }

    public static void goFlutterCreditCardManage(Context context) {
        if (null == context) return;
        // The email comes from the user record in DBManager at call time, not from the caller.
        String email = DBManager.queryUser().Email;
        Map<String, String> params = new HashMap<>();
        params.put("openByNative", "true");
        params.put("email", email);
        PridalixFlutterActivity.startActivityMap(context, "/creditCardManage", params);
    }

    /**
     * 提货
     *
     * @param context
     * @param bean
     * @param deliveryCode
     */
    public static void goFlutterPickUpSelect(Context context, AddressBean bean, String deliveryCode) {
        // Needs a context, an address bean and a non-empty deliveryCode; the country and state ids
        // are copied from the bean unchecked.
        if (null != context && null != bean && !StringUtil.isEmpty(deliveryCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("openByNative", "true");
            params.put("deliveryCode", deliveryCode);
            params.put("addressCountryId", bean.getAddressCountryId());
            params.put("addressStateId", bean.getAddressStateId());
            PridalixFlutterActivity.startActivityMap(context, "/packagePickUp", params);
        }
    }

}
