/*
 * Turns shopping, order, transshipment and package function codes into navigation, each code
 * opening one screen or switching the current one. handleGoodsPart switches on funcCode. Most
 * branches call isLogin() from the base presenter first and return RESULT_NEED_LOGIN before
 * reading any parameter. They then check jumpParams, usually an ID in the first entry checked by
 * UnifiedJumpUtil.checkId, and launch the target through the context held by the base class. A
 * matched code yields RESULT_SUCCESS, RESULT_ERROR or RESULT_NEED_LOGIN, and any other code
 * returns RESULT_UN_HANDLE.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.mine.order.activity.ExpressQueryActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpHandleResult;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmOrderInfoActivity;
import com.telvatia.pelsavel.ui.activity.order.detail.WeixinPayOrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.transport.SearchActivity;
import com.telvatia.pelsavel.ui.activity.transport.SearchResultActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

/**
 * Holds no state of its own; every branch works only with the context handed to the constructor
 * and with the arguments of the call.
 */
public class ShoppingPartHandlePresenter extends AbstractUnifiedHandlePresenter {

    /**
     * The context goes to the base presenter, and every branch below uses it to start activities,
     * so it must be able to launch screens.
     */
    public ShoppingPartHandlePresenter(Context context) {
        super(context);
    }

    /**
     * funcCode must not be null, because a Java switch on a String throws NullPointerException for
     * null. Where both are checked, login is checked before the parameters, so a logged-out caller
     * with bad parameters gets RESULT_NEED_LOGIN, not RESULT_ERROR.
     */
    @Override
    public int handleGoodsPart(String funcCode, List<String> jumpParams) {
        // dgHome daigouwebsite 代购主页
        // dgShoppingCart daigoucart 代购购物车
        // orderDetail daigouorder 代购订单详情(详细主要看OrderStatesDetailFragment)
        // orderList allorder 全部订单页(详细主要看OrderAllFragment)
        // shippingCustom customizedlogistics 定制物流
        // zyHome  transportmain 转运主页
        // zyOrderDetail transportorder 转运单订单详情(详细主要看OrderTransportDetailFragment)
        // zyPkg transportpackage 转运单转运包裹
        // pkgDetail transportpackagedetail  转运包裹详情(详细主要看PackageDetailFragment)
        // pkgExpressQueryCn expresssearch 单号查询
        // zyMain transportmain 转运主页
        // zySearch transportsearch 转运--查询包裹
        // housePick 代购-二手包裹自提
        // supplementDetail  补差价订单详情
        // partnerOrderDetail  合作商转运订单

        // 获取订单
        // orderDgList transportmain 代购-所有订单列表
        // orderPaymentList daigouallorder  代购——待付款订单列表
        // orderPreStorageList  daigouallstore 代购——包裹待入库
        // orderZyList transportallorder 代购-物流订单根列表
        // orderPreTransportList transportdelivery 代购——待发货订单列表(同待付款订单列表)
        // orderVirtualList virtualallorder 大家卡-所有订单列表
        // orderPreReceiveList transportallarrived 代购——包裹待到货
        // orderConfirm 订单确认页面
        switch (funcCode) {
            // Needs two entries: the order ID in entry 0 and an integer order type in entry 1.
            case "pay":
                //orderId from orderType
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                // The size test of more than one guards the get(1) below, and the ID check runs
                // before the type is parsed.
                if (ArrayUtil.size(jumpParams) > 1 && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    // -1 is the fallback passed in, so a missing or unparsable type falls to
                    // RESULT_ERROR. For example, a type entry of "2" with an ID that checkId
                    // accepts opens PayActivity with from=2 and invoice set to that ID.
                    int type = NumberUtil.parseToInt(jumpParams.get(1), -1);
                    if (type >= 0) {
                        context.startActivity(new Intent(context, PayActivity.class).putExtra("from", type).putExtra("invoice", jumpParams.get(0)));
                        return UnifiedJumpHandleResult.RESULT_SUCCESS;
                    }
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            // Unlike the detail branches, the failure test comes first and the launch follows.
            case "orderConfirm":
                if(!isLogin()){
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                // hasData is checked first, so an empty list returns RESULT_ERROR before get(0) is
                // reached.
                if(!ArrayUtil.hasData(jumpParams)||!UnifiedJumpUtil.checkId(jumpParams.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                ConfirmOrderInfoActivity.goInstance(context,jumpParams.get(0));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Three codes share one branch and all open the same order detail screen with the ID
            // from entry 0.
            case "orderDetail":
            case "partnerOrderDetail":
            case "zyOrderDetail":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    OrderDetailActivity.goOrderDetail(context, jumpParams.get(0));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            // Same pattern as the order detail branch, but the ID opens the supplement screen.
            case "supplementDetail":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    SupplementActivity.goInstance(context, jumpParams.get(0));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            // This branch and the two after it take the same single ID. They differ only in which
            // detail screen opens.
            case "orderDetailVirtual":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    VirtualGoodsOrderDetailActivity.goVirtualKamiGoodsOrderDetail(context, jumpParams.get(0));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            case "orderDetailCharge":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    VirtualGoodsOrderDetailActivity.goVirtualChargeGoodsOrderDetail(context, jumpParams.get(0));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            case "orderDetailWeixinCharge":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    WeixinPayOrderDetailActivity.goInstance(context, jumpParams.get(0));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;

            // Needs login, but ignores any parameters.
            case "dgShoppingCart":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                // When the jump starts inside MainActivity, the cart is chosen in that activity
                // rather than opening a separate cart screen on top of it.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).selectCartChoose();
                } else {
                    context.startActivity(new Intent(context, ShoppingCartActivity.class));
                }
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Needs no login and reads no parameters.
            case "dgHome":
                context.startActivity(new Intent(context, MainActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "shippingCustom":
                CustomizedLogisticsActivity.startActivity(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;

            // zyHome and zyMain open the same screen. Neither needs login.
            case "zyHome":// 跳转新转运主页
                context.startActivity(new Intent(context, ShopTranshipActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "zyMain":
                context.startActivity(new Intent(context, ShopTranshipActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // The package detail screen is opened through FlutterJumpManager rather than by an
            // Intent built here.
            case "pkgDetail":// 跳转flutter包裹详情
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    FlutterJumpManager.goFlutterPackageDetail(context, jumpParams.get(0));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            // The checked ID is passed to the query screen under ExpressQueryActivity.ORDER_NO.
            case "pkgExpressQueryCn":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                if (ArrayUtil.hasData(jumpParams) && UnifiedJumpUtil.checkId(jumpParams.get(0))) {
                    context.startActivity(new Intent(context, ExpressQueryActivity.class).putExtra(ExpressQueryActivity.ORDER_NO, jumpParams.get(0)));
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            // Needs no login and always succeeds. A non-empty first entry goes straight to the
            // results screen as the keyword; an empty or missing one opens the search entry
            // screen.
            case "zySearch":
                if (ArrayUtil.hasData(jumpParams) && !StringUtil.isEmpty(jumpParams.get(0))) {
                    context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("keyword", jumpParams.get(0)));
                } else {
                    context.startActivity(new Intent(context, SearchActivity.class));
                }
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // This branch and the next open fixed screens with no login check and no parameters.
            case "zyPkg":
                context.startActivity(new Intent(context, SelfTransshipmentActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "housePick":
                context.startActivity(new Intent(context, SecondHandActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Each order list code from here on needs only login. It ignores jumpParams and picks
            // the list through a different OrderActivity entry method.
            case "orderDgList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goDaigouInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "orderPaymentList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goPaymentInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;

            case "orderPreStorageList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goPreStorageInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "orderZyList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goTransportInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "orderPreTransportList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goPreExpressInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "orderVirtualList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goVirtualInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "orderPreReceiveList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goReceiveInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "orderList":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                OrderActivity.goAllInstance(context);
                return UnifiedJumpHandleResult.RESULT_SUCCESS;

            // Unknown codes leave the switch, so the method returns RESULT_UN_HANDLE instead of an
            // error.
            default:
                break;
        }
        return UnifiedJumpHandleResult.RESULT_UN_HANDLE;
    }
}
