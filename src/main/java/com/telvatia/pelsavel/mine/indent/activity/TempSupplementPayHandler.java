/*
 * Reads the raw Alipay result string posted by TempSupplementPay's payment thread and updates that
 * activity. Status 9000 calls onPaySuccess, 8000 shows a pending toast, and any other status
 * toasts the SDK's result text when there is some.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telvatia.pelsavel.pay.alipay.PayResult;
import com.telvatia.pelsavel.utils.ToastUtils;

class TempSupplementPayHandler extends Handler {

    private final TempSupplementPay activity;

    TempSupplementPayHandler(TempSupplementPay activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must hold the string returned by PayTask.pay, which PayResult reads for its
        // status and text.
        PayResult payResult = new PayResult((String) msg.obj);
        // 支付宝返回的支付结果
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // resultStatus 为“9000”代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            activity.onPaySuccess();
        } else {
            // “8000”代表支付结果确认中
            if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showToast(activity, "支付结果确认中");
            } else {
                // 其他值视为支付失败，提示返回的信息
                if (resultInfo != null && !"".equals(resultInfo)) {
                    // An empty or missing result text shows nothing at all.
                    ToastUtils.showToast(activity, resultInfo);
                }
            }
        }
    }
}
