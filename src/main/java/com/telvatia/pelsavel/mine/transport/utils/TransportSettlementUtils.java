/*
 * Submits a settlement request on a background thread started by the constructor and maps the
 * reply's Code to a TransportSettlementCallback. The type field selects which code counts as
 * success: 200 when type is transport, 10000 otherwise. In both cases, 20001 hands the raw reply
 * to onThirdPay. Each instance shows its own dialog on a what-1 message and hides it on what-2.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class TransportSettlementUtils {
    String keyOne, keyTwo, type;
    private TransportSettlementCallback callback;
    private Context context;
    private LoadingDialog dialog;
    MyHandler handler;
    /**
     * Must run on a thread with a Looper, as the handler binds to the caller's Looper. The handler
     * and dialog are created before the thread starts.
     */
    public TransportSettlementUtils(Context context, String keyOne,
                                    String keyTwo, String type, TransportSettlementCallback callback) {
        this.context = context;
        this.keyOne = keyOne;
        this.type = type;
        this.keyTwo = keyTwo;
        this.callback = callback;
        handler = new MyHandler(this);
        dialog = new LoadingDialog(context);
        submitSettlement();
    }

    private void submitSettlement() {
        new TransportSettlementThread(this).start();
    }

    protected void showLoading() {
        dialog.showDialog();
    }

    protected void hideLoading() {
        dialog.dismissDialog();
    }
 static class MyHandler extends Handler {
     /**
      * A strong reference, so the owner stays reachable as long as the handler does.
      */
     private TransportSettlementUtils owner;

     public MyHandler(TransportSettlementUtils owner) {
         this.owner = owner;
     }

     @Override
     public void handleMessage(Message msg) {
         switch (msg.what) {
             case 1:
                 owner.showLoading();
                 break;
             case 2:
                 owner.hideLoading();
                 if (msg.obj != null) {
                     try {
                         LogUtils.i(msg.obj.toString());
                         JSONObject resultObj = JSON.parseObject(msg.obj.toString());
                         // Read as a string, so a missing Code gives null, which matches no
                         // literal below and so calls onError.
                         String status = resultObj.getString("Code");
                         // equals is called on the literal, so a null type is allowed and takes
                         // the else branch.
                         if ("transport".equals(owner.type)) {
                             if ("200".equals(status)) {
                                 owner.callback.onSuccess();
                             } else if ("20001".equals(status)) {
                                 owner.callback.onThirdPay(msg.obj.toString());
                             } else {
                                 owner.callback.onError();
                             }
                         } else {
                             if ("10000".equals(status)) {
                                 owner.callback.onSuccess();
                             } else if ("20001".equals(status)) {
                                 owner.callback.onThirdPay(msg.obj.toString());
                             } else {
                                 owner.callback.onError();
                             }
                         }
                     } catch (Exception e) {
                         // On a parse failure or a null payload only a toast appears; no callback
                         // method is called.
                         ToastUtils.showToast(owner.context, R.string.net_data_error);
                     }
                 } else {
                     ToastUtils.showToast(owner.context, R.string.net_data_error);
                 }
                 break;
             default:
                 break;
         }
     }
 }

    public interface TransportSettlementCallback {
        void onSuccess();

        void onError();

        void onThirdPay(String orderInfo);
    }
}
