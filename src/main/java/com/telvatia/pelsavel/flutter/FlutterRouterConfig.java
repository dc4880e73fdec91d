/*
 * Holds the Flutter route paths that native code opens and maps some of them to a fixed display
 * label. Most routes are static final string constants, which lets getFlutterClassName use them as
 * switch case labels.
 */
package com.telvatia.pelsavel.flutter;

public class FlutterRouterConfig {
    //商品详情页
    public static final String GET_GOODS_DETAIL_ROUTER = "/goodsDetail";

    /**
     * One of the eight routes that has a label case in getFlutterClassName.
     */
    public static final String GET_PACKAGE_DETAIL_ROUTER = "/pkgDetail";
    //商品搜索页面
    public static final String GET_GOODS_SEARCH_ROUTER = "/goodsSearch";
    //包裹物流详情
    public static final String GET_PACKAGE_LOGISTIC_DETAIL_ROUTER = "/pkgLogistic";
    //商品转运列表
    public static final String GET_TRANSPORT_ROUTER = "/transfer";
    //购物车列表
    public static final String GET_CART_ROUTER = "/cart";
    /**
     * Returned from a method rather than held in a constant, so this path cannot be a case label
     * in getFlutterClassName.
     */
    public static String getDtOrderListRouter() {
        return "/dtOrderList";
    }
    //转运查询
    public static String getDtQueryRouter() {
        return "/dtQuery";
    }
    //勋章管理列表
    public static final String GET_MEDAL_LIST_ROUTER = "/medalList";
    //运费估算查询
    public static final String CALCULATOR__ROUTER = "/calculator";
    /**
     * Shares the calculator prefix but has no case in getFlutterClassName, so its label is the
     * empty string.
     */
    public static final String CALCULATOR_RESULT_LIST_ROUTER = "/calculatorResultList";
    //机器人
    public static final String GET_ROBOT_ROUTER = "/robot";
    //支付成功推荐页面
    public static final String ORDER_TRANSPORT_SUCCESS = "/orderTransportSuccess";
    //专家寄样单
    public static final String EXPERT_SEND_ORDER = "/shippingExpertOrder";
    //手动代购下单
    public static final String GET_MANUAL_ROUTER = "/manualCreateItem";
    //商品店铺流
    public static final String GET_GOODS_SHOP_ROUTER = "/goodsShop";
    //会员中心页
    public static final String MEMBER_CENTER = "/memberCenter";
    //运单提货申报
    public static final String PACKAGE_PICK_UP = "/packagePickUp";
    //PCI支付
    public static final String PAYMENT_PCI = "/paymentPci";
    //售前咨询
    public static final String PRE_SALE_CONSULT_ROUTER="/preSaleConsult";
    //线下转运
    public static final String OFFLINE_TRANSFER_DETAIL = "/offlineTransfer";

    //预付款说明
    public static final String ADVANCE_PAYMENT_DETAIL = "/advancePaymentDetail";

    //信用卡管理
    public static final String CREDIT_CARD_MANAGE = "/creditCardManage";

    //捆绑商品相似系列
    public static final String TYING_GOODS_DETAIL = "/tyingGoodsDetail";

    /**
     * Maps a route path to its display label by an exact, case-sensitive match; a route without a
     * case, for example /robot, yields the empty string.
     */
    public static String getFlutterClassName(String className) {
        String tag = "";
        // A null route throws NullPointerException here, because a switch on a String calls
        // hashCode on it.
        switch (className) {
            case GET_PACKAGE_DETAIL_ROUTER:
                tag = "包裹详情";
                break;
            case GET_PACKAGE_LOGISTIC_DETAIL_ROUTER:
                tag = "包裹物流详情";
                break;
            case GET_GOODS_DETAIL_ROUTER:
                tag = "商品详情";
                break;
            case GET_GOODS_SEARCH_ROUTER:
                tag = "搜索";
                break;
            case CALCULATOR__ROUTER:
                tag = "运费估算查询";
                break;
            case GET_MEDAL_LIST_ROUTER:
                tag = "勋章管理列表";
                break;
            // Matches "/cart", the same string as FlutterInteractive.CART_ROUTER, so the cart
            // engine's route gets this label too.
            case GET_CART_ROUTER:
                tag = "购物车";
                break;
            case PRE_SALE_CONSULT_ROUTER:
                tag = "售前咨询";
                break;
        }
        return tag;
    }
}
