/*
 * Sends a payment request for one order number on a background thread and turns the JSON reply
 * into one of three callback outcomes on the constructing thread. The constructor stores its
 * inputs, creates the handler and loading dialog, and then starts PaymentThread with this
 * instance, so building the object is what fires the request. Message 1 shows the dialog. Message
 * 2 hides it and reads Code from the reply: 10000 means success, 20001 passes the raw reply to
 * onInsufficient, and every other value or parse problem ends in onError.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.b.LoadingDialog;
import com.telvatia.pelsavel.b.LogUtils;
import com.telvatia.pelsavel.b.PriceUtils;
import com.telvatia.pelsavel.b.ToastUtils;

public class MallPaymentUtils {
    private Context context;
    /**
     * Package-visible so code in this package that holds the instance can post to it. It is bound
     * to the constructing thread's Looper, so dialog and toast calls run on that thread.
     */
    MyHandler handler;
    private LoadingDialog loadingDialog;
    private PaymentCallback callback;

    String orderNo;
    public MallPaymentUtils(Context context, String orderNo, PaymentCallback callback) {
        this.context = context;
        this.orderNo = orderNo;
        this.callback = callback;
        // The handler must exist before startPaymentRequest runs, because the thread receives this
        // instance as soon as it starts.
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        startPaymentRequest();
    }

    private void startPaymentRequest(){
        PaymentThread paymentThread = new PaymentThread(this);
        paymentThread.start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }

    static class MyHandler extends Handler {
        private MallPaymentUtils utils;

        public MyHandler(MallPaymentUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.showLoading();
                    break;
                case 2:
                    utils.hideLoading();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                int errorCode = object.getIntValue("Code");
                                // Example: a Code of 10000 calls onSuccess. A Code of 20001 calls
                                // onInsufficient with the full response string and shows no toast.
                                // Any other value, including the 0 that getIntValue returns for a
                                // missing Code, shows the looked-up message and calls onError.
                                if(errorCode == 10000){
                                    utils.callback.onSuccess();
                                }else if(errorCode == 20001){
                                    utils.callback.onInsufficient(msg.obj.toString());
                                }else {
                                    String msgByCode = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(utils.context,msgByCode);
                                    utils.callback.onError();
                                }
                            }else {
                                ToastUtils.showToast(utils.context,R.string.net_data_error);
                                utils.callback.onError();
                            }
                        }catch (Exception e){
                            ToastUtils.showToast(utils.context,R.string.net_data_error);
                            utils.callback.onError();
                        }
                    }else {
                        ToastUtils.showToast(utils.context,R.string.net_data_error);
                        utils.callback.onError();
                    }
                    break;
            }
        }
    }
    public interface PaymentCallback{
        void onSuccess();
        /**
         * Receives the unparsed response text, so the implementer must extract any further fields
         * itself.
         */
        void onInsufficient(String data);
        void onError();
    }

}
