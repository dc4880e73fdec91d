/*
 * Sends a pending-order entry to its next screen according to its status code, delegating to
 * SimpleJumpManager, OrderManager, JumpManager, OrderDetailManager or FlutterJumpManager. The
 * status also decides which identifier is used: most cases use orderNo, package steps use
 * transportNo, and daigou payment uses daigouNo. A separate helper turns a bill number into an
 * invoice before opening PayActivity. No state is kept between calls.
 */
package com.telvatia.pelsavel.model.manager.order;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.order.PendingOrder;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

public class PendingOrderManager {

    public static void jump(Activity activity, int status, String orderNo, String daigouNo, String transportNo, String invoiceType, int from,int orderType,String barcode,PendingOrder.AdvanceDetail advanceDetail) {
        // A status code with no case here falls through the switch and does nothing.
        switch (status) {
            case 106:
                SimpleJumpManager.confirmDelivery(activity,orderNo);
                break;
            case 101:
                SimpleJumpManager.modifyDelivery(activity,orderNo);
                break;
            // Statuses 202 and 231 both lead to the supplement screen.
            case 202:
            case 231:
                SimpleJumpManager.goReplenishment(activity,orderNo);
                break;
            case 503:
                // Package payment is keyed by the transport number and the item barcode, not by
                // orderNo.
                OrderManager.payForPackage(activity,transportNo, barcode);
                break;
            case 206:
                JumpManager.confirmOrderInfo(activity, orderNo);
                break;
            case 208:
                OrderManager.checkRiskOrder(activity, orderNo);
                break;
            case 207:
                OrderManager.payForDaigou(activity, daigouNo, 3, orderNo);
                break;
            case 901:
                    SimpleJumpManager.goDaigouOrderDetail(activity,orderNo);
                    break;
            case 904:
                // A null advanceDetail makes this a no-op, because handleAdvancePayment returns
                // early.
                handleAdvancePayment(advanceDetail,activity);
                break;
            case 902:
                SimpleJumpManager.goPackageDetail(activity,transportNo);
                break;
            case 903:
                // When from is 85, the order type chooses the detail screen. For example,
                // orderType 7 gives TYPE_VIRTUAL_CARD and opens the card detail, while types 3, 5
                // or unknown values make jump return false and open the daigou order detail
                // instead. Type 6 returns true and opens nothing. Any other from value opens the
                // order list on its transport tab.
                int jumpType = OrderDetailManager.getPendingOrderJumpType(orderType);
                if (from == 85) {
                    if (!OrderDetailManager.jump(activity, orderNo, jumpType))
                        SimpleJumpManager.goDaigouOrderDetail(activity,orderNo);
                } else {
                    Intent tmpI = new Intent(activity, OrderActivity.class);
                    tmpI.putExtra("which", "transport");
                    activity.startActivity(tmpI);
                }
                break;
            case 515:
                // Status 515 needs no identifier and opens the list of packages waiting for
                // supplement.
                activity.startActivity(new Intent(activity, WaitingSupplementPkgActivity.class));
                break;
        }
    }
    public static void handleAdvancePayment(PendingOrder.AdvanceDetail data, Activity context){
        if (data == null) return;
        FlutterJumpManager.goFlutterAdvancePaymentDetail(context,data);
    }

    /**
     * Shows a loading dialog at once and asks the server for a trace number for billNo. The
     * "billNo" field of the returned JSON is then used as the invoice. The calling activity's
     * class goes to the API as the final argument.
     */
    public static void handleToPayment(String billNo, Activity context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        OrderParcelApi.advancePaymentTraceNumber(billNo, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                String invoice = StringUtil.jsonToMap(data).get("billNo").toString();
                // An empty invoice leaves the dialog closed without opening payment or telling the
                // user.
                if (StringUtil.isEmpty(invoice)) return;
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("from", 3);
                intent.putExtra("invoice", invoice);
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg, int code) {
                loadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        }, context.getClass());
    }
}
