/*
 * Turns taps on order-list rows, order-detail goods rows, order-detail action buttons and
 * value-added-service buttons into navigation, confirmation dialogs and server requests. Three
 * dispatchers and onAddServiceOpClick switch on an integer op code and either start an activity
 * with extras, hand off to the jump managers, or call one of the helpers lower in the class. Many
 * helpers show a LoadingDialog, call one of the HTTP APIs, toast the error text on failure and, on
 * success, post an EventBus event for subscribers. Some flows run in a fixed chain: cancelOrder
 * confirms, cancelorder1 fetches reasons, and cancelOrder2 submits the cancellation. payForMall
 * compares balance to price before settlementMall. Nothing is kept between calls: state travels
 * only in arguments and in the listeners and callbacks that capture the activity and ids.
 */
package com.telvatia.pelsavel.model.manager.order;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.MineOrderRebateActivity;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.DaigouOrderPayResBean;
import com.telvatia.pelsavel.http.bean.order.CancelReasonItem;
import com.telvatia.pelsavel.http.bean.order.GoodBean;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.bean.package2.ShareInfoBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.bean.pay.UserPayInfoBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementResponseBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.IBeanMessage;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.mypackage.activity.MallExpressDetailsActivity;
import com.telvatia.pelsavel.mine.order.activity.DaigouInvalidDetailAty;
import com.telvatia.pelsavel.mine.order.activity.DaigouReturnDetailAty;
import com.telvatia.pelsavel.mine.order.activity.DelayDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.ExpressQueryActivity;
import com.telvatia.pelsavel.mine.order.activity.ForDetailsActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.RemindDeliveryDetailActivity;
import com.telvatia.pelsavel.model.eventbean.PkgReceiveSuccessEventBean;
import com.telvatia.pelsavel.model.eventbean.order.ApplyCustomsProveSuccess;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.pay.paypal.PaypalDataSupplementActivity;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.ui.dialog.GiftShareDialog;
import com.telvatia.pelsavel.ui.dialog.PaypalRefundRemindDiaolog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.CommonListSelectDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static and the class declares no fields, so each call depends only on its
 * arguments and on the Activity used to start screens, build dialogs and tag API requests with its
 * class.
 */
public class OrderManager {

    /**
     * Handles an action button on an order-list row. The OrderBean supplies two identifiers:
     * getOrderPkgNo for jumps and queries keyed by order number, and getOrderPkgId for payment,
     * cancellation, reminders and package detail. An op code that no case matches falls through to
     * default and does nothing. The same code can mean something else in the detail dispatchers
     * below: here 213 opens an advisory, while onOrderDetailOpItemClick uses 213 to cancel a
     * return.
     */
    public static void onOpItemClick(Activity aty, int op, OrderBean order, OpBean opBean) {
        switch (op) {
            // Codes 106 and 305 share one action, passing the order number to confirmDelivery, and
            // onOrderDetailOpOrderClick groups the same pair the same way.
            case 106:
            case 305:
                SimpleJumpManager.confirmDelivery(aty, order.getOrderPkgNo());
                break;
            case 108:
                // The web view title comes from the tapped button's OpBean, so opBean must be
                // non-null for this code, while the video address comes from the order itself.
                JumpManager.goWebView(aty, order.videoUrl, opBean.getName());
                break;
            case 101:
            case 103:
            case 110:
            case 301:
            case 303:
                //修改信息
                SimpleJumpManager.modifyDelivery(aty, order.getOrderPkgNo());
                break;
            case 104:
            case 205:
            case 206:
            case 304:
                // The group 104, 205, 206 and 304 also appears in both detail dispatchers with the
                // same target, so a change to this grouping normally needs to be made in all three
                // switches.
                JumpManager.confirmOrderInfo(aty, order.getOrderPkgNo());
                break;
            case 207:
                // The guard drops a tap that ButtonUtils reports as a fast double click, so a
                // quick second tap does not start a second payment request. The constant 3 is
                // forwarded unchanged to PayActivity as its "from" extra.
                if (!ButtonUtils.isFastDoubleClick()) {
                    payForDaigou(aty, order.getOrderPkgId(), 3, order.getOrderPkgNo());
                }
                break;
            case 208:
                // Uses the order number, like case 251 in the goods-row dispatcher. The risk check
                // itself decides whether the supplement screen opens.
                checkRiskOrder(aty, order.getOrderPkgNo());
                break;
            case 202:
            case 231:
                //索要条码图
                SimpleJumpManager.goReplenishment(aty, order.getOrderPkgNo());
                break;
            case 214:
                // remindDelivery is keyed by the package id, not the order number. It checks the
                // network itself before sending.
                remindDelivery(aty, order.getOrderPkgId());
                break;
            case 213:
                // Opens the advisory screen with fixed aboutType and subType strings and the
                // package id. Cases 506 and 507 use the same pattern with other string pairs.
                aty.startActivity(new Intent(aty, AdvisoryDetailActivity.class)
                        .putExtra("aboutType", "2")
                        .putExtra("subType", "105")
                        .putExtra("orderId", order.getOrderPkgId()));
                break;
            case 506:
                aty.startActivity(new Intent(aty, AdvisoryDetailActivity.class)
                        .putExtra("aboutType", "3")
                        .putExtra("subType", "109")
                        .putExtra("orderId", order.getOrderPkgId()));
                break;
            case 102:
            case 203:
            // The braces give this intent its own scope. Without them, the later `Intent intent`
            // declarations inside cases 702 and 403 would clash with it and the switch would not
            // compile.
            case 302: {
                //查询物流轨迹
                Intent intent = new Intent(aty, ExpressQueryActivity.class);
                intent.putExtra("data", order.getOrderPkgNo());
                aty.startActivity(intent);
                break;
            }
            case 503:
                //入库待付款订单处，支付
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The fast double-click guard matters here because payForPackage opens a
                    // loading dialog and a payment screen on every call.
                    payForPackage(aty, order.getOrderPkgId(), order.getDeliveryCycle());
                }
                break;
            case 500:
                //入库待付款订单处，取消
                cancelPackage(aty, order.getOrderPkgId(), null);
                break;
            case 117:
                // When StringUtil reports the weighing image as empty, the tap does nothing at
                // all. There is no toast and no navigation.
                if (!StringUtil.isEmpty(order.weighImg)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(order.weighImg);
                    // The single image is wrapped in a one-element list, and the viewer starts at
                    // index 0.
                    JumpManager.goScanImage(aty, list, 0);
                }
                break;
            case 501:
                //确认收货
                packageReceiveDialogShow(aty, order.getOrderPkgId());
                break;
            case 600:
                // The detail screen depends on the package type. Types 1, 2 and 3 open
                // OrderDetailActivity with the order number, 5 opens the Flutter package detail
                // with the package id, and 7 and 8 open VirtualGoodsOrderDetailActivity with "car"
                // or "recharge". Any other type opens nothing.
                if (order.getOrderPkgType() == 2) {
                    Intent intent = new Intent(aty, OrderDetailActivity.class);
                    intent.putExtra("data", order.getOrderPkgNo());
                    // Request code 100 is the same code the payment launches use, so the calling
                    // activity receives both kinds of result under 100.
                    aty.startActivityForResult(intent, 100);
                } else if (order.getOrderPkgType() == 1 || order.getOrderPkgType() == 3) {
                    Intent intent = new Intent(aty, OrderDetailActivity.class);
                    intent.putExtra("data", order.getOrderPkgNo());
                    aty.startActivityForResult(intent, 100);
                } else if (order.getOrderPkgType() == 5) {
                    FlutterJumpManager.goFlutterPackageDetail(aty, order.getOrderPkgId());
                } else if (order.getOrderPkgType() == 7) {
                    Intent intent = new Intent(aty, VirtualGoodsOrderDetailActivity.class);
                    intent.putExtra("from", "car");
                    intent.putExtra("data", order.getOrderPkgNo());
                    aty.startActivityForResult(intent, 100);
                } else if (order.getOrderPkgType() == 8) {
                    Intent intent = new Intent(aty, VirtualGoodsOrderDetailActivity.class);
                    intent.putExtra("from", "recharge");
                    intent.putExtra("data", order.getOrderPkgNo());
                    aty.startActivityForResult(intent, 100);
                }
                break;
            case 232:
                // When the order is flagged with paypalCheck, only the refund reminder dialog is
                // shown and the cancellation flow is not started.
                if (order.paypalCheck) {
                    new PaypalRefundRemindDiaolog(aty).show();
                } else {
                    cancelOrder(aty, order.getOrderPkgNo(), null);
                }
                break;
            case 701:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // After the guard, type 7 pays with from value 8 and type 8 with from value 9.
                    // Any other package type passes the guard but sends no request.
                    if (order.getOrderPkgType() == 7) {
                        payForDaigou(aty, order.getOrderPkgId(), 8, order.getOrderPkgNo());
                    } else if (order.getOrderPkgType() == 8) {
                        payForDaigou(aty, order.getOrderPkgId(), 9, order.getOrderPkgNo());
                    }
                }
                break;
            case 702: {
                // Unlike case 600, this case always opens the virtual goods detail. For a type
                // other than 7 or 8, no "from" extra is added.
                Intent intent = new Intent(aty, VirtualGoodsOrderDetailActivity.class);
                if (order.getOrderPkgType() == 7) {
                    intent.putExtra("from", "car");
                } else if (order.getOrderPkgType() == 8) {
                    intent.putExtra("from", "recharge");
                }
                intent.putExtra("data", order.getOrderPkgNo());
                aty.startActivityForResult(intent, 100);
                break;
            }
            case 514:
                // deleteOrder needs both identifiers because the delete request sends the package
                // id and the order number together.
                deleteOrder(aty, order.getOrderPkgId(), order.getOrderPkgNo());
                break;
            case 401:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The whole order is passed so the overload can read the price, id and number
                    // from it.
                    payForMall(aty, order);
                }
                break;
            case 402:
                // Cases 402, 502 and 405 pass a JSON summary of the order's goods built by
                // getShowPackageData, so order.getItems() must not be null for them.
                OrderJumpManager.mallPostOrder(aty, order.getOrderPkgId(), getShowPackageData(order.getItems()));
                break;
            case 403: {
                // Fills every extra the mall logistics screen reads from the order: express
                // number, delivery ids, area, delivery name and the consignee's contact and
                // address.
                Intent intent = new Intent(aty, MallExpressDetailsActivity.class);
                intent.putExtra("from", "mall");
                intent.putExtra("expressNo", order.getExpressNo());
                intent.putExtra("deliveryId", order.getDeliveryId());
                intent.putExtra("companyId", order.getDeliveryCompanyId());
                intent.putExtra("areaId", order.getAreaID());
                intent.putExtra("deliveryName", order.getMallDeliveryName());
                intent.putExtra("consignee", order.getConsignee());
                intent.putExtra("phone", order.getPhone());
                intent.putExtra("address", order.getAddress());
                aty.startActivity(intent);
                break;
            }
            case 502:
                OrderJumpManager.goPostOrder(aty, order.getOrderPkgId(), getShowPackageData(order.getItems()));
                break;
            case 405:
                OrderJumpManager.mallConfirmReceipt(aty, order.getOrderPkgId(), getShowPackageData(order.getItems()));
                break;
            case 504:
                //查看入库
                FlutterJumpManager.goFlutterPackageLogisticDetail(aty, order.getOrderPkgId());
                break;
            case 505:
                // 代购售后
                SimpleJumpManager.goPkgSaleAfter(aty, order.getOrderPkgId());
                break;
            case 507:
                aty.startActivity(new Intent(aty, AdvisoryDetailActivity.class)
                        .putExtra("aboutType", "3")
                        .putExtra("subType", "110")
                        .putExtra("orderId", order.getOrderPkgId()));
                break;
            case 508:
                // applyCustomsProve applies its own ClickUtils double-click guard before showing a
                // loading dialog.
                applyCustomsProve(aty, order.getOrderPkgNo());
                break;
            case 509:
                // Case 509 only shows a centred toast. It makes no request and opens no screen.
                ToastUtil.showInCenter(R.string.proof_of_customs_clearance_processing);
                break;
            case 510:
                // SalesInvoice holds comma-separated image paths. For "a.jpg,b.jpg" the viewer
                // gets ["a.jpg", "b.jpg"], and "a.jpg," gives just ["a.jpg"] because String.split
                // drops trailing empty strings. The invoice creator and goods SPU travel along as
                // extras for the viewer.
                if (!StringUtil.isEmpty(order.SalesInvoice)) {
                    ArrayList<String> paths = new ArrayList<>();
                    String[] images = order.SalesInvoice.split(",");
                    for (int i = 0; i < images.length; i++) {
                        paths.add(images[i]);
                    }
                    Intent viewProofOfCustomsClearanceIntent = new Intent(aty, ImageScanActivity.class);
                    viewProofOfCustomsClearanceIntent.putExtra("key_path_list", paths);
                    viewProofOfCustomsClearanceIntent.putExtra("key_name_of_request_proof_of_customs_clearance", order.InvoiceCreator);
                    viewProofOfCustomsClearanceIntent.putExtra("key_spu_of_request_proof_of_customs_clearance", order.RewardGoodsSpu);
                    aty.startActivity(viewProofOfCustomsClearanceIntent);
                }
                break;
            case 511:
                // 分享包裹
                getShareInfo(aty, order.getOrderPkgId());
                break;
            case 512:
                // 返利
                aty.startActivity(new Intent(aty, MineOrderRebateActivity.class).putExtra("mine_Rebate_orderno", order.getOrderPkgNo()));
                break;
            default:
                break;
        }
    }


    /**
     * 确认收货弹框
     */
    public static void packageReceiveDialogShow(Activity aty, String packageId) {
        // The positive button calls packageReceive. The negative listener is empty, so cancelling
        // sends no request and leaves any further behaviour to the dialog itself.
        DialogUtil.getCommonLeftBlueTipDialog(aty, "", aty.getResources().getString(R.string.package_receive_tip),
                aty.getResources().getString(R.string.confirm), aty.getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        packageReceive(aty, packageId);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, true).show();
    }

    /**
     * 打包-确认收货
     */
    public static void packageReceive(Activity aty, String packageId) {
        // This callback has no onAfter override, so the loading dialog is dismissed separately in
        // both the success and error branches. A new branch would need its own dismiss.
        LoadingDialog mLoadingDialog = new LoadingDialog(aty);
        mLoadingDialog.show();
        PackageApi.packageReceiveConfirm(packageId, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                mLoadingDialog.dismiss();
                //包裹收货成功，刷新列表
                PkgReceiveSuccessEventBean pkgReceiveSuccessEventBean = new PkgReceiveSuccessEventBean();
                // The posted event carries no fields. Subscribers only learn that a receipt
                // succeeded, not which package it was.
                EventBus.getDefault().post(pkgReceiveSuccessEventBean);
            }

            @Override
            public void onError(String error, int state) {
                mLoadingDialog.dismiss();
                ToastUtil.show(error);
            }

        }, aty.getClass());
    }

    /**
     * 订单详情处的操作响应
     */
    public static void onOrderDetailOpItemClick(Activity aty, int op, int status, OrderPkgDetailBean.NewItemsBean.ItemDatasBean good, String orderNo,
                                                String orderId, OpBean opBean) {
        // Handles a button on one goods row of the order detail. good supplies item-level ids and
        // fields, orderId is used for API calls and advisory ids, and orderNo is used for
        // confirmOrderInfo, the risk check and the rebate screen. Most cases read fields of good,
        // so good must be non-null for them.
        int itemId = op;
        switch (itemId) {
            case 200:
                // Case 200 cancels a daigou goods item, while case 100 cancels a self-operated
                // item and also passes StatusId, which decides the warning text.
                cancelDaigouGood(aty, good.ItemId);
                break;
            case 100:
                cancelZyGood(aty, good.ItemId, good.StatusId);
                break;
            case 215:
                // The advisory id here is the goods item id, not the order id, with the fixed
                // strings "1" and "101".
                aty.startActivity(new Intent(aty, AdvisoryDetailActivity.class)
                        .putExtra("aboutType", "1")
                        .putExtra("subType", "101")
                        .putExtra("orderId", good.ItemId));
                break;
            case 213:
                // In this dispatcher 213 cancels a pending return for the item. The order-list and
                // order-button dispatchers use 213 to open an advisory instead.
                cancelReturn(aty, orderId, good.ItemId);
                break;
            case 201:
                JumpManager.gotoApplyReturnGoods(aty, orderId, good.ItemId);
                break;
            case 261:
                //查看滞留原因
                Intent intent = new Intent(aty, DelayDetailActivity.class);
                intent.putExtra("itemId", good.ItemId);
                aty.startActivity(intent);
                break;
            case 101:
                // The express-supplement screen receives a one-element list holding this goods
                // row, plus the item id, order id, 0 and the row's warehouse id and name.
                ArrayList<OrderPkgDetailBean.NewItemsBean.ItemDatasBean> updateExpressList = new ArrayList<>();
                updateExpressList.add(good);
                JumpManager.supplementExpress(aty,
                        ResourceUtil.getString(R.string.express_completion),
                        good.ItemId, orderId,
                        0, good.WarehouseId,
                        good.WarehouseName,
                        updateExpressList);
                break;
            case 104:
            case 205:
            case 206:
            case 304:
                JumpManager.confirmOrderInfo(aty, orderNo);
                break;
            case 103:
                // Pre-fills the waybill update screen from the goods row. The company id is
                // concatenated with "" so it is stored as a String extra, and status is fixed at
                // 0.
                intent = new Intent(aty, CompletionExpressActivity.class);
                intent.putExtra("from", aty.getString(R.string.express_update));
                intent.putExtra("deliveryCompany", good.DeliveryCompany);
                intent.putExtra("deliveryCompanyId", "" + good.DeliveryCompanyId);
                intent.putExtra("waybillNum", good.WaybillNum);
                intent.putExtra("itemId", good.ItemId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("warehouseId", good.WarehouseId);
                intent.putExtra("WarehouseName", good.WarehouseName);
                intent.putExtra("status", 0);
                aty.startActivity(intent);
                break;
            case 108:
                // The video address comes from the goods row's additional service, and the title
                // comes from the button.
                JumpManager.goWebView(aty, good.additionalServiceVideoUrl, opBean.getName());
                break;
            case 109:
            case 212:
                // The whole goods row is serialised with fastjson into the "data" extra. Cases 208
                // and 209 do the same for the invalid and return detail screens.
                intent = new Intent(aty, ForDetailsActivity.class);
                intent.putExtra("data", JSON.toJSONString(good));
                intent.putExtra("from", "transhipment");
                aty.startActivity(intent);
                break;
            case 141:
            case 241:
            case 341:
                // Codes 141, 241 and 341 ignore the row and open the order list on its "transport"
                // page.
                intent = new Intent(aty, OrderActivity.class);
                intent.putExtra("which", "transport");
                aty.startActivity(intent);
                break;
            case 142:
            case 242:
            case 342:
                // The row's PackageId opens the Flutter package detail. When StringUtil reports it
                // empty, only a data-error toast is shown.
                if (!StringUtil.isEmpty(good.PackageId)) {
                    FlutterJumpManager.goFlutterPackageDetail(aty, good.PackageId);
                } else {
                    ToastUtil.show(R.string.net_data_error);
                }
                break;
            case 208:
                intent = new Intent(aty, DaigouInvalidDetailAty.class);
                intent.putExtra("data", JSON.toJSONString(good));
                aty.startActivity(intent);
                break;
            case 209:
                intent = new Intent(aty, DaigouReturnDetailAty.class);
                intent.putExtra("data", JSON.toJSONString(good));
                aty.startActivity(intent);
                break;
            case 251:
                // Case 251 starts the same risk check as order-list case 208, keyed by the order
                // number.
                checkRiskOrder(aty, orderNo);
                break;
            case 512:
                // 返利
                aty.startActivity(new Intent(aty, MineOrderRebateActivity.class).putExtra("mine_Rebate_orderno", orderNo));
                break;
            default:
                break;
        }
    }

    /**
     * 订单详情处，列表外的，操作区域的操作
     */
    public static void onOrderDetailOpOrderClick(Activity activity, int op, OrderPkgDetailBean.NewItemsBean.ItemDatasBean wareHouseInfo, int status, String orderNo,
                                                 String orderId, String companyId, String company, String expressNo, boolean paypalCheck) {
        // Handles the action buttons outside the goods list on the order detail screen. Company,
        // waybill and PayPal data arrive as separate arguments instead of one bean. wareHouseInfo
        // may be null for case 110, which guards each access, but cases 301 and 303 read its
        // fields directly and need it non-null.
        switch (op) {
            case 102:
            case 203:
            case 302:
                //查看转运详情
                Intent intent = new Intent(activity, ExpressQueryActivity.class);
                intent.putExtra("data", orderNo);
                activity.startActivity(intent);
                break;
            case 104:
            case 205:
            case 206:
            case 304:
                JumpManager.confirmOrderInfo(activity, orderNo);
                break;
            case 110:
                // For the whole-order supplement the item id is null, and the warehouse id and
                // name fall back to null when wareHouseInfo is null. Note that the list is given
                // to supplementExpress only when ArrayUtil reports it has data.
                ArrayList<OrderPkgDetailBean.NewItemsBean.ItemDatasBean> updateExpressList = new ArrayList<>();
                updateExpressList.add(wareHouseInfo);
                JumpManager.supplementExpress(activity,
                        activity.getString(R.string.express_completion_all),
                        null, orderId,
                        0, wareHouseInfo == null ? null : wareHouseInfo.WarehouseId,
                        wareHouseInfo == null ? null : wareHouseInfo.WarehouseName,
                        ArrayUtil.hasData(updateExpressList) ? updateExpressList : null);
                break;
            case 141:
            case 241:
            case 341:
                intent = new Intent(activity, OrderActivity.class);
                intent.putExtra("which", "transport");
                activity.startActivity(intent);
                break;
            case 142:
            case 242:
            case 342:
                // In this dispatcher orderId is used as the package id for the Flutter detail.
                // When StringUtil reports it empty, a data-error toast is shown instead.
                if (!StringUtil.isEmpty(orderId)) {
                    FlutterJumpManager.goFlutterPackageDetail(activity, orderId);
                } else {
                    ToastUtil.show(R.string.net_data_error);
                }
                break;
            case 301:
                //处理补充物流
                JumpManager.handleSupplementExpress(activity,
                        activity.getString(R.string.express_completion),
                        wareHouseInfo.ItemId, orderId,
                        0, wareHouseInfo.WarehouseId,
                        wareHouseInfo.WarehouseName);
                break;
            case 303:
                //更新运单信息
                intent = new Intent(activity, CompletionExpressActivity.class);
                // The waybill fields come from the separate company, companyId and expressNo
                // arguments, and only the item id comes from wareHouseInfo. orderNo fills the
                // "orderId" extra.
                intent.putExtra("from", activity.getString(R.string.express_update));
                intent.putExtra("deliveryCompany", company);
                intent.putExtra("deliveryCompanyId", companyId);
                intent.putExtra("waybillNum", expressNo);
                intent.putExtra("itemId", wareHouseInfo.ItemId);
                intent.putExtra("orderId", orderNo);
                intent.putExtra("status", 0);
                activity.startActivity(intent);
                break;
            case 300:
                //取消代购订单
                cancelOrder(activity, orderNo, null);
                break;
            case 106:
            case 305:
                //收货
                SimpleJumpManager.confirmDelivery(activity, orderNo);
                break;

            case 207:
                //待支付
                if (!ButtonUtils.isFastDoubleClick())
                    payForDaigou(activity, orderId, 3, orderNo);
                break;

            case 214:
                remindDelivery(activity, orderId);
                break;
            case 213:
                activity.startActivity(new Intent(activity, AdvisoryDetailActivity.class)
                        .putExtra("aboutType", "2")
                        .putExtra("subType", "105")
                        .putExtra("orderId", orderId));
                break;
            case 232:
                // The PayPal flag arrives as a parameter here, where the order-list dispatcher
                // reads it from the OrderBean.
                if (paypalCheck) {
                    new PaypalRefundRemindDiaolog(activity).show();
                } else {
                    cancelOrder(activity, orderNo, null);
                }
                break;
            case 202:
            case 231:
                SimpleJumpManager.goReplenishment(activity, orderNo);
                break;
            case 511:
                // 分享包裹
                getShareInfo(activity, orderId);
                break;
            case 512:
                // 返利
                activity.startActivity(new Intent(activity, MineOrderRebateActivity.class).putExtra("mine_Rebate_orderno", orderNo));
                break;
            default:
                break;
        }
    }

    /**
     * Fetches share data for a package and shows it in a share dialog. A failed request only
     * toasts the error text.
     */
    public static void getShareInfo(Activity aty, String packageId) {
        PackageApi.getPackageShareInfo(packageId, new HttpBaseResponseCallback<ShareInfoBean>() {
            @Override
            public void onSuccess(ShareInfoBean bean) {
                // A null bean returns silently, with no toast and no dialog.
                if (bean != null) {
                    // 显示分享弹框
                    GiftShareDialog dialog = new GiftShareDialog(aty, bean.title, bean.title, bean.content, bean.content, bean.shareUrlApp, bean.shareUrlApp, null);
                    dialog.show();
                }
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil.show(error);
            }

        }, aty.getClass());
    }


    /**
     * 订单详情／列表，获取增值服务的操作
     */
    public static void onAddServiceOpClick(Activity activity, int op, OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean item, String packageId) {
        // Handles buttons on a value-added-service entry. item supplies the service barcode,
        // numeric id and order number. packageId is used only by case 801, to pay. Unmatched codes
        // do nothing.
        switch (op) {
            case 802:
                //取消当前增值服务
                cancelServiceOrder(activity, item.serviceBarcode);
                break;
            case 801:
                // The service id is turned into a String by concatenating it with "", because
                // payServiceOrder takes String ids.
                payServiceOrder(activity, item.id + "", packageId);
                break;
            case 1013:
                //取消当前优先入库
                cancelPriorityStorageServiceOrder(activity, item.serviceBarcode);
                break;
            case 205:
                JumpManager.confirmOrderInfo(activity, item.orderNo);
                break;
            default:
                break;
        }
    }

    public static void applyCustomsProve(Activity activity, String orderKey) {
        // A fast second tap returns before any loading dialog or request is created.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        LoadingDialog mLoadingDialog = new LoadingDialog(activity);
        mLoadingDialog.show();
        // Dismissal lives in onAfter rather than in the success and error branches. On success the
        // tip is toasted and ApplyCustomsProveSuccess is posted so subscribers can react.
        OrderParcelApi.applyCustomsProve(orderKey, new HttpBaseResponseCallback<String>() {
            @Override
            public void onAfter(int code) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                ToastUtil.show(ResourceUtil.getString(R.string.apply_customs_prove_success_tip));
                EventBus.getDefault().post(new ApplyCustomsProveSuccess());
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil.show(error);
            }
        }, activity.getClass());
    }

    /**
     * 查询风控状态
     * @param aty
     * @param orderNo
     */
    public static void checkRiskOrder(Activity aty, String orderNo) {
        // The response body is ignored. Any success opens PaypalDataSupplementActivity with the
        // order number under its ORDER_NO key, and any error only toasts. The loading dialog is
        // dismissed in onAfter.
        LoadingDialog mLoadingDialog = new LoadingDialog(aty);
        mLoadingDialog.show();
        OrderParcelApi.checkRiskOrderStatus(orderNo, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onAfter(int code) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object object) {
                Intent mIntent = new Intent(aty, PaypalDataSupplementActivity.class);
                mIntent.putExtra(PaypalDataSupplementActivity.ORDER_NO, orderNo);
                aty.startActivity(mIntent);
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil.show(error);
            }

        }, aty.getClass());
    }

    /**
     * 取消增值服务订单
     */
    private static void cancelServiceOrder(Activity aty, String serviceBarcode) {
        // No confirmation and no loading dialog are shown here. The caller decides whether to
        // confirm first. On success OrderServiceOpBean is posted before the toast.
        AdditionalApi.cancelServiceOrder(serviceBarcode, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                EventBus.getDefault().post(new OrderServiceOpBean());
                ToastUtil.show(R.string.cancel_order_success);
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil.show(error);
            }
        }, aty.getClass());
    }

    /**
     * 取消优先入库
     */
    private static void cancelPriorityStorageServiceOrder(Activity aty, String serviceBarcode) {
        // The arguments are title, message, cancel text, confirm text, a null cancel listener and
        // the confirm listener. Only confirming reaches cancelServiceOrder.
        DialogUtil.getCommonTipDialog(aty,
                ResourceUtil.getString(R.string.warm_prompt),
                ResourceUtil.getString(R.string.priority_storage_cancel_service),
                ResourceUtil.getString(R.string.cancel),
                ResourceUtil.getString(R.string.confirm),
                null,
                view -> {
                    cancelServiceOrder(aty, serviceBarcode);
                }, true).show();
    }

    /**
     * 支付
     */
    private static void payServiceOrder(Activity aty, String serviceId, String packageId) {
        // A null bean does nothing. Otherwise OrderServiceOpBean is posted before PayActivity
        // starts, whether or not the payment is later completed. PayActivity receives the trade
        // number and from value 12 via startActivity, so no result comes back, unlike payForDaigou
        // and payForPackage.
        AdditionalApi.payServiceOrder(serviceId, packageId, new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean bean) {
                if (bean != null) {
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(aty, PayActivity.class);
                    intent.putExtra("invoice", bean.tradeNumber);
                    intent.putExtra("from", 12);
                    aty.startActivity(intent);
                }
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil.show(error);
            }

        }, aty.getClass());
    }

    /**
     * 取消自营商品
     */
    public static void cancelZyGood(Activity activity, String itemId, String statusId) {
        //取消前给提示框
        final GeneralDialog mNumberDialog = new GeneralDialog(activity);
        // The message depends on statusId. For "8" it uses the active copywriting text for key
        // "zy_order_detail_cancel" when there is one, and otherwise the delivered-goods warning.
        // Every other status gets the generic cancel reminder.
        mNumberDialog.setTitle(R.string.warm_prompt);
        // Calling equals on the literal makes a null statusId fall into the else branch instead of
        // throwing.
        if ("8".equals(statusId)) {
            String isHaveCopywritingMsg = ActiveCopyWritingTip.isHaveCopywriting("zy_order_detail_cancel");
            if (!StringUtil.isEmpty(isHaveCopywritingMsg))
                mNumberDialog.setMsg(isHaveCopywritingMsg);
            else
                mNumberDialog.setMsg(R.string.zy_goods_delivered_cancel_op_tip);

        } else {
            mNumberDialog.setMsg(R.string.cancel_good_remind);
        }
        mNumberDialog.setComfireListener(R.string.confirm, view -> {
            // The prompt is dismissed before the loading dialog appears, so the two dialogs are
            // never open together.
            mNumberDialog.dismiss();

            //点击确定，取消成功，刷新页面
            LoadingDialog mLoadingDialog = new LoadingDialog(activity);
            mLoadingDialog.show();
            ZyApi.cancelZyOrder(itemId, new HttpBaseResponseCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // EventBean(6) is the event posted after cancelling a self-operated item, a
                    // daigou item, or a return that the server reports with state 10000.
                    EventBus.getDefault().post(new EventBean(6));
                    ToastUtil.show(R.string.cancel_good_success);
                }

                @Override
                public void onError(String error, int state) {
                    ToastUtil.show(error);
                }

                @Override
                public void onAfter(int code) {
                    mLoadingDialog.dismiss();
                }

                @Override
                public int getSuccessStateCode() {
                    return 10000;
                }

            }, activity.getClass());
        });
        mNumberDialog.show();
    }

    /**
     * 取消代购商品
     */
    public static void cancelDaigouGood(Activity activity, String itemId) {
        //取消前给提示框
        final GeneralDialog mNumberDialog = new GeneralDialog(activity);
        mNumberDialog.setTitle(R.string.warm_prompt);
        mNumberDialog.setMsg(R.string.cancel_good_remind);
        // The confirmation works the same way as in cancelZyGood, but the message is fixed and no
        // loading dialog is shown while the request runs.
        mNumberDialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNumberDialog.dismiss();

                //点击确定，取消成功，刷新页面
                DaigouApi.cancelDaigouGood(itemId, new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        EventBus.getDefault().post(new EventBean(6));
                        ToastUtil.show(R.string.cancel_good_success);
                    }

                    @Override
                    public void onError(String error, int state) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public int getSuccessStateCode() {
                        return 10000;
                    }

                }, activity.getClass());
            }
        });
        mNumberDialog.show();
    }

    /**
     * 取消退货，待退货的代购商品
     */
    private static void cancelReturn(Activity activity, String orderId, String itemId) {
        // HttpBaseResponseCallback2 hands over the whole BaseResponse, so the state is checked
        // here. The server message is toasted for any state, and only state 10000 posts
        // EventBean(6). A null response does nothing.
        DaigouApi.cancelReturnGood(orderId, itemId, new HttpBaseResponseCallback2<String>() {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                if (baseResponse != null) {
                    ToastUtil.show(baseResponse.msg);
                    if (baseResponse.state == 10000) {
                        EventBus.getDefault().post(new EventBean(6));
                    }
                }
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil.show(error);
            }

        }, activity.getClass());
    }

    /**
     * 取消订单
     */

    public static void cancelOrder(Activity context, String orderNo, Runnable run) {
        // This is the first of three steps. The confirm button calls cancelorder1, which fetches
        // the reasons, which in turn calls cancelOrder2 to submit. The Runnable is passed down
        // unchanged and runs only after the server confirms the cancellation.
        DialogUtil.getCommonTipDialog(context, context.getString(R.string.warm_prompt), context.getString(R.string.cancel_order_remind), context.getString(R.string.cancel), context.getString(R.string.confirm), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelorder1(context, orderNo, run);
            }
        }, true).show();
    }

    private static void cancelorder1(Activity context, String orderNo, Runnable run) {

        // The reason list is fetched fresh each time, with no loading dialog, and an error is
        // shown through ToastUtil2.showError.
        OrderParcelApi.getCancelOrderReasonList(new HttpBaseResponseCallback<List<CancelReasonItem>>() {
            @Override
            public void onSuccess(List<CancelReasonItem> cancelReasonItemList) {
                if (ArrayUtil.hasData(cancelReasonItemList)) {
                    // The typed list is copied into a raw ArrayList so it can be passed to the
                    // list-select dialog, which hands entries back as IBeanMessage.
                    ArrayList array = new ArrayList<>(cancelReasonItemList);
                    DialogUtil.getListSelectDialog(context, context.getString(R.string.cancel_order_tip_title), array, new CommonListSelectDialog.OnItemSelectCallback() {
                        @Override
                        public void onItemSelect(int position, IBeanMessage bean) {
                            // This cast holds because the dialog was given only the
                            // CancelReasonItem entries from the server list. The chosen item's id
                            // becomes the reason key.
                            CancelReasonItem reasonItem = (CancelReasonItem) bean;
                            cancelOrder2(context, orderNo, reasonItem.id, run);
                        }
                    }, true).show();
                } else {
                    // When the reason list is null or empty, the cancellation is submitted at once
                    // with a null reason, and no picker is shown.
                    cancelOrder2(context, orderNo, null, run);
                }
            }

            @Override
            public void onError(String error, int state) {
                ToastUtil2.showError(error);
            }

        }, context.getClass());

    }

    /**
     * 带取消原因提交取消订单
     */
    private static void cancelOrder2(Activity activity, String orderNo, String reasonKey, Runnable run) {
        // Without a network connection only net_error is toasted. No loading dialog and no request
        // are created.
        if (NetworkUtil.isNetworkAvailable()) {
            LoadingDialog loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            OrderParcelApi.cancelOrder(orderNo, reasonKey, new HttpBaseResponseCallback2<String>() {
                @Override
                public void onSuccess(BaseResponse<String> baseResponse) {
                    // On state 10000 the steps run in a fixed order: toast, then the caller's
                    // Runnable, then EventBean(2). Any other state toasts the server message, and
                    // the Runnable does not run.
                    if (baseResponse.state == 10000) {
                        ToastUtil.show(R.string.cancel_order_success);
                        if (run != null)
                            run.run();

                        EventBus.getDefault().post(new EventBean(2));
                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }

                @Override
                public void onError(String error, int state) {
                    ToastUtil.show(error);
                }

                @Override
                public void onAfter(int code) {
                    // onAfter dismisses the loading dialog, covering both the success and error
                    // paths.
                    loadingDialog.dismiss();
                }
            }, activity.getClass());
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    /**
     * 取消转运包
     */
    public static void cancelPackage(Activity context, String delivery_id, Runnable run) {

        // Network availability is checked when the user taps confirm, not when the dialog opens,
        // so a connection lost while the dialog is showing is still caught.
        DialogUtil.getCommonTipDialog(context, context.getString(R.string.warm_prompt), context.getString(R.string.cancel_package_remind), context.getString(R.string.cancel), context.getString(R.string.confirm), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetworkAvailable()) {
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    loadingDialog.show();
                    OrderParcelApi.cancelPackage(delivery_id, new HttpBaseResponseCallback2<String>() {
                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            // The flow mirrors cancelOrder2 but has no reason step. State 10000
                            // toasts, runs the Runnable and posts EventBean(5), and any other
                            // state only toasts the server message.
                            if (baseResponse.state == 10000) {
                                ToastUtil.show(R.string.cancel_package_success);
                                if (run != null)
                                    run.run();
                                EventBus.getDefault().post(new EventBean(5));
                            } else {
                                ToastUtil.show(baseResponse.msg);
                            }
                        }

                        @Override
                        public void onError(String error, int state) {
                            ToastUtil.show(error);
                        }

                        @Override
                        public void onAfter(int code) {
                            loadingDialog.dismiss();
                        }
                    }, context.getClass());
                } else {
                    ToastUtil.show(R.string.net_error);
                }
            }
        }, true).show();
    }

    /**
     * 提醒转运
     */
    public static void remindDelivery(Activity context, String delivery_id) {
        // Checks the network first, then asks the server to remind logistics for this package id.
        // The loading dialog is dismissed in onAfter.
        if (NetworkUtil.isNetworkAvailable()) {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            OrderParcelApi.remindLogistics(delivery_id, new HttpBaseResponseCallback2<String>() {
                @Override
                public void onSuccess(BaseResponse<String> baseResponse) {
                    // If the activity is already finishing, the method returns before building the
                    // dialog, because a dialog cannot be shown on a finishing activity.
                    if (context.isFinishing()) {
                        return;
                    }
                    int code = baseResponse.state;
                    // States 10000 and 10004 both show the server message in a dialog with only
                    // the i_know text. Only 10000 opens RemindDeliveryDetailActivity when the
                    // button is tapped. For example, state 10004 shows the dialog and navigates
                    // nowhere, while any other state, such as 10001, only toasts the message.
                    if (code == 10000 || code == 10004) {
                        DialogUtil.getCommonTipDialog(context, context.getString(R.string.tranship_warn_tip), baseResponse.msg, null, context.getString(R.string.i_know), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (code == 10000) {
                                    Intent intent = new Intent(context, RemindDeliveryDetailActivity.class);
                                    intent.putExtra("orderId", delivery_id);
                                    context.startActivity(intent);
                                }
                            }
                        }, true).show();
                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }

                @Override
                public void onError(String error, int state) {
                    ToastUtil.show(error);
                }

                @Override
                public void onAfter(int code) {
                    loadingDialog.dismiss();
                }
            }, context.getClass());
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }


    /**
     * 支付代购订单
     *
     * @param context
     * @param from 支付来源
     */
    public static void payForDaigou(Activity context, String orderId, int from, String orderNo) {
        // Requests a payment key for the order and opens PayActivity with it. from is copied
        // unchanged into the "from" extra: the shown callers pass 3, 8 or 9. The launch uses
        // request code 100, and without a network connection only net_error is toasted.
        if (NetworkUtil.isNetworkAvailable()) {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            OrderParcelApi.daigouPay(orderId, new HttpBaseResponseCallback<DaigouOrderPayResBean>() {
                @Override
                public void onSuccess(DaigouOrderPayResBean orderPayResBean) {
                    // A null orderPayResBean or a null or empty key shows a payment error instead
                    // of opening payment.
                    String key = orderPayResBean == null ? null : orderPayResBean.getKey();
                    if (key == null || "".equals(key)) {
                        ToastUtil.show(R.string.pay_error);
                    } else {
                        //跳转支付界面
                        Intent intent = new Intent(context, PayActivity.class);
                        intent.putExtra("invoice", key);
                        intent.putExtra("from", from);
                        // A null or empty order number is sent as "", so PayActivity always
                        // receives a non-null value.
                        intent.putExtra("pay_orderNo", StringUtil.isEmpty(orderNo) ? "" : orderNo);
                        context.startActivityForResult(intent, 100);
                    }
                }

                @Override
                public void onError(String error, int state) {
                    ToastUtil.show(error);
                }

                @Override
                public void onAfter(int code) {
                    loadingDialog.dismiss();
                }
            }, context.getClass());
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    /**
     * Convenience overload that reads the price, package id and order number from the order and
     * delegates to the String version.
     */
    public static void payForMall(Activity activity, OrderBean order) {
        payForMall(activity, order.getPayPrice(), order.getOrderPkgId(), order.getOrderPkgNo());
    }

    /**
     * Fetches the user's pay info, compares the available money with the order price, and reaches
     * settlementMall either after a confirmation dialog or directly. A null pay info toasts a data
     * error and stops.
     */
    public static void payForMall(Activity context, String payPrice, String packageId, String showNo) {
        if (NetworkUtil.isNetworkAvailable()) {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            // mallPay takes only the callback, so the balance fetched does not depend on which
            // order is being paid.
            OrderParcelApi.mallPay(new HttpBaseResponseCallback<UserPayInfoBean>() {
                @Override
                public void onSuccess(UserPayInfoBean orderPayResBean) {
                    if (orderPayResBean == null) {
                        ToastUtil.show(R.string.net_data_error);
                        return;
                    }
                    // The price string is parsed with NumberUtil, passing 0.0f as the default
                    // value.
                    float needPay = NumberUtil.parseToFloat(payPrice, 0.0f);
                    float realityMoney = orderPayResBean.getRealityMoney();
                    // When the balance covers the price, the user sees a breakdown first. For
                    // example, a balance of 50 and a price "30" give 20 after payment, and
                    // settlementMall runs only if the user confirms. A balance of 10 against 30
                    // skips the dialog and goes straight to settlementMall.
                    if (realityMoney >= needPay) {
                        String title,cancelTxt,confirmTxt,balanceStr,balanceValue,needPayStr,
                                needPayValue,balanceAfterPayStr,afterPayValue;
                        title = context.getString(R.string.payment_confirm);
                        cancelTxt = context.getString(R.string.cancel);
                        confirmTxt = context.getString(R.string.confirm);
                        balanceStr = context.getString(R.string.user_balance);
                        // Each amount is formatted by DataUtils.formalFloat and prefixed with the
                        // same currency character. The remaining balance is computed as
                        // realityMoney - needPay, which is never negative inside this branch.
                        balanceValue = "\uffe5"+ DataUtils.formalFloat(realityMoney);
                        needPayStr = context.getString(R.string.need_pay);
                        needPayValue = "\uffe5" +DataUtils.formalFloat(needPay);
                        balanceAfterPayStr = context.getString(R.string.after_pay_balance);
                        afterPayValue = "\uffe5"+DataUtils.formalFloat(realityMoney-needPay);

                        // The message has three lines, each a label, two spaces and an amount:
                        // balance, amount to pay, and balance after payment.
                        String tipStr = balanceStr+"  "+balanceValue+"\n"+needPayStr+"  "+needPayValue+"\n"+balanceAfterPayStr+"  "+afterPayValue;
                        SpannableString ds = new SpannableString(tipStr);
                        // 说明文字用 #666666，金额用 #333333
                        ds.setSpan(new ForegroundColorSpan(0xFF666666), 0, balanceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start = tipStr.indexOf(balanceValue);
                        ds.setSpan(new ForegroundColorSpan(0xFF333333), start, start+balanceValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        start = tipStr.indexOf(needPayStr);
                        ds.setSpan(new ForegroundColorSpan(0xFF666666), start, start+needPayStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = tipStr.indexOf(needPayValue);
                        ds.setSpan(new ForegroundColorSpan(0xFF333333), start, start+needPayValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        start = tipStr.indexOf(balanceAfterPayStr);
                        ds.setSpan(new ForegroundColorSpan(0xFF666666), start, start+balanceAfterPayStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = tipStr.indexOf(afterPayValue);
                        ds.setSpan(new ForegroundColorSpan(0xFF333333), start, start+afterPayValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        // Confirming calls settlementMall with the package id and order number.
                        // The null argument leaves the cancel button without a listener.
                        DialogUtil.getCommonTipDialog(context, title, ds, cancelTxt, confirmTxt,
                                null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        settlementMall(context, packageId, showNo);
                                    }
                                }, true).show();
                    } else {
                        // When the balance is below the price, no breakdown is shown and
                        // settlementMall is called directly.
                        settlementMall(context, packageId, showNo);
                    }
                }

                @Override
                public void onError(String error, int state) {
                    ToastUtil.show(error);
                }

                @Override
                public void onAfter(int code) {
                    loadingDialog.dismiss();
                }
            }, context.getClass());
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    /**
     * 进行结算，支付
     *
     * @param context
     * @param packageId
     * @param deliveryCycle
     */
    public static void payForPackage(Activity context, String packageId, String deliveryCycle) {
        // Creates a settlement for the package and opens PayActivity with the returned trade
        // number, from value 6 and request code 100. An empty or null trade number toasts
        // pay_error instead.
        if (NetworkUtil.isNetworkAvailable()) {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();

            PayApi.packagePay(packageId, new HttpBaseResponseCallback<SettlementResponseBean>() {
                @Override
                public void onSuccess(SettlementResponseBean response) {
                    String key = response.getTradeNumber();
                    if (key == null || "".equals(key)) {
                        ToastUtil.show(R.string.pay_error);
                    } else {
                        Intent intent = new Intent(context, PayActivity.class);
                        intent.putExtra("invoice", key);
                        intent.putExtra("from", 6);
                        context.startActivityForResult(intent, 100);
                    }
                }

                @Override
                public void onError(String error, int state) {
                    ToastUtil.show(error);
                }

                @Override
                public void onAfter(int code) {
                    loadingDialog.dismiss();
                }
            }, context.getClass());
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }


    /**
     * Builds the JSON goods summary for the mall and post-order jumps. Each GoodBean becomes a
     * TransportBean carrying only its picture URL, name and item barcode. An empty list serialises
     * to "[]", and a null list throws in the for-each loop.
     */
    private static String getShowPackageData(List<GoodBean> itemDatas) {
        List<TransportBean> packageList = new ArrayList();
        for (GoodBean itemsInfo : itemDatas) {
            TransportBean bean = new TransportBean();
            bean.setPictureUrl(itemsInfo.getGoodsPic());
            bean.setGoodsName(itemsInfo.getGoodsName());
            bean.setGoodCode(itemsInfo.getItemBarcode());
            packageList.add(bean);
        }

        return JSON.toJSONString(packageList);
    }

    /**
     * Asks for confirmation before deleting. The order delete title and message come from
     * resources, and only the confirm button sends the request.
     */
    private static void deleteOrder(Activity aty, String orderId, String orderNo) {
        DialogUtil.getCommonTipDialog(aty,
                ResourceUtil.getString(R.string.order_delete_title),
                ResourceUtil.getString(R.string.order_delete),
                ResourceUtil.getString(R.string.cancel),
                ResourceUtil.getString(R.string.confirm),
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The raw callback ignores the response data. Success toasts and posts
                        // EventBean(2), the same event cancelOrder2 posts after a cancellation.
                        DaigouApi.deleteOrder(orderId, orderNo, new HttpBaseResponseCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                ToastUtil.show(R.string.delete_success);
                                EventBus.getDefault().post(new EventBean(2));
                            }

                            @Override
                            public void onError(String error, int state) {
                                ToastUtil.show(error);
                            }
                        }, aty.getClass());
                    }
                },
                true).show();
    }

    public static void settlementMall(Activity activity, String packageId, String showNo) {
    }

}
