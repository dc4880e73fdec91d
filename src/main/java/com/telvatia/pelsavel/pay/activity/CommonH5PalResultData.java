/*
 * Finishes an H5 payment by logging a purchase event, reading the payment record cached as JSON
 * under "pay_pal_pay_save_info", clearing it, and routing on the record's from code. Codes 10, 14
 * and 7 open PaySuccessActivity with only that code, and 17 only notifies the Flutter module.
 * Every other code posts an EventBean and a PaySuccessEventBean on EventBus and then opens the
 * package success page, the expert service result page, or PaySuccessActivity with order details.
 * Because the record is cleared before routing, a second call finds nothing and stops after the
 * analytics event.
 */
package com.telvatia.pelsavel.pay.activity;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.http.bean.pay.SaveCommonH5PayResultInfoBean;
import com.telvatia.pelsavel.logs.event.GoogleFirebaseAnalytics;
import com.telvatia.pelsavel.mine.order.activity.ExpertServiceSubmitResultActivity;
import com.telvatia.pelsavel.mine.wallet.activity.RechargeNewActivity;
import com.telvatia.pelsavel.model.bean.PkgSupplementInfoBean;
import com.telvatia.pelsavel.model.eventbean.order.DeliveryOrderCreateEventBean;
import com.telvatia.pelsavel.model.eventbean.order.PaySuccessEventBean;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.activity.warehouse.SubmitPackageSuccessActivity;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.module.core.base.AppActivityManager;
import com.telvatia.module.core.bean.EventBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

public class CommonH5PalResultData {

    /**
     * 通用H5支付成功处理
     */
    public static void commonH5PayResultSuccess(Activity activity)
    {
        // The purchase event is logged before the record is checked, so it is sent even when no
        // record is cached.
        GoogleFirebaseAnalytics.setEvent(activity, "purchase", 1);
        String pay_pal_pay_save_info = CachePrefer.getInstance().getString("pay_pal_pay_save_info", "");
        // Gson returns null for the empty default string, so a missing record ends the method
        // here.
        SaveCommonH5PayResultInfoBean saveCommonH5PayResultInfoBean=new Gson().fromJson(pay_pal_pay_save_info,new TypeToken<SaveCommonH5PayResultInfoBean>(){}.getType());
        if(saveCommonH5PayResultInfoBean==null)
        {
            return;
        }
        // Clearing the cache before routing makes the success handling run once per saved record.
        CachePrefer.getInstance().setString("pay_pal_pay_save_info","");
        // Codes 10, 14 and 7 take the same path: a success page with only the code, and no
        // EventBus events.
        if(saveCommonH5PayResultInfoBean.from==10)
        {
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("from", saveCommonH5PayResultInfoBean.from);
            activity.startActivity(intent);
            return;
        }

        if(saveCommonH5PayResultInfoBean.from == 14)
        {
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("from", saveCommonH5PayResultInfoBean.from);
            activity.startActivity(intent);
            return;
        }
        if(7==saveCommonH5PayResultInfoBean.from)
        {
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("from", saveCommonH5PayResultInfoBean.from);
            activity.startActivity(intent);
            return;
        }
        if(17 == saveCommonH5PayResultInfoBean.from)
        {
            // Code 17 opens no page and posts no events; it only pushes exchange data to the
            // Flutter module.
            FlutterInteractive.getInstance().updateExchangeJsonStringMessage2FlutterModule();
            return;
        }

        // These events are posted for every remaining code, including the package and expert
        // service routes.
        EventBus.getDefault().post(new EventBean(1));
        //发送通知
        PaySuccessEventBean paySuccessBean = new PaySuccessEventBean();
        EventBus.getDefault().post(paySuccessBean);

        //仓库支付成功页面
        if(saveCommonH5PayResultInfoBean.paymentInfoBean!=null&&(saveCommonH5PayResultInfoBean.from==6||saveCommonH5PayResultInfoBean.from==5))
        {
            // Codes 5 and 6 reach this page only when the record has payment info; without it they
            // fall to the generic success page below.
            Intent intent = new Intent(activity, SubmitPackageSuccessActivity.class);
            intent.putExtra(SubmitPackageSuccessActivity.PACKAGE_ID, saveCommonH5PayResultInfoBean.paymentInfoBean.getPackageId());
            intent.putExtra(SubmitPackageSuccessActivity.PACKAGE_NO, saveCommonH5PayResultInfoBean.paymentInfoBean.getPackageNo());
            intent.putExtra(SubmitPackageSuccessActivity.PAY_TYPE, saveCommonH5PayResultInfoBean.selectBeanName);
            activity.startActivity(intent);
        }else if(saveCommonH5PayResultInfoBean.from == 16){
            Intent intent = new Intent(activity, ExpertServiceSubmitResultActivity.class);
            activity.startActivity(intent);
        }else
        {
            //关闭掉充值页面
            if(Config.payRecodeStr!=-1)
            {
                AppActivityManager.getInsatance().finishActivityClass(RechargeNewActivity.class);
            }
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("from", saveCommonH5PayResultInfoBean.from);
            intent.putExtra("out_order_no", saveCommonH5PayResultInfoBean.orderNo);
            if(saveCommonH5PayResultInfoBean.from==13)
            {
                // Code 13 also passes the currency symbol followed by the amount formatted by
                // NumberUtil.
                intent.putExtra("rechargeAmount", saveCommonH5PayResultInfoBean.currencySymbol + NumberUtil.toCeilStringWith2Point(saveCommonH5PayResultInfoBean.currencyMoney));
            }
            if(saveCommonH5PayResultInfoBean.isRecharge){
                intent.putExtra("ISRECHARGE", "isRecharge");
            }
            // Records paid through "nationalpay" are flagged to the success page with
            // is_pay_by_paypal.
            if("nationalpay".equals(saveCommonH5PayResultInfoBean.selectBeanName)){
                intent.putExtra("is_pay_by_paypal",true);
            }
            // Code 11 also posts an order-created event and forwards the supplementInfo extra from
            // the intent that started the calling activity, when present.
            if(saveCommonH5PayResultInfoBean.from == 11){
                EventBus.getDefault().post(new DeliveryOrderCreateEventBean());
                PkgSupplementInfoBean supplementInfoBean = (PkgSupplementInfoBean) activity.getIntent().getSerializableExtra("supplementInfo");
                if(supplementInfoBean != null){
                    intent.putExtra("supplementInfo",supplementInfoBean);
                }
            }
            activity.startActivity(intent);
        }


    }
}
