/*
 * Runs a one-shot confirm request for an order, carrying a goods id and an address id with the
 * order number, and reports the outcome through OrderConfirmCallback. The constructor stores the
 * inputs, builds the Handler and LoadingDialog and starts an OrderConfirmRequestThread with itself
 * as owner before returning. Message 1 shows the dialog; message 2 hides it, parses the reply and
 * calls onSuccess only for Code 10000, otherwise onError with a toast.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class DaigouOrderConfirmUtils {

    private OrderConfirmCallback callback;

    private Context context;

    /**
     * Package-private, so other classes in this package can read the order, goods and address ids.
     */
    String orderNo;
    String goodsId;
    String addressId;

    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the calling thread's Looper. The handler and dialog are set
     * before startRequest since the thread is handed this object.
     */
    public DaigouOrderConfirmUtils(Context c, String orderNo, String goodId, String addressId, OrderConfirmCallback callback) {
        this.context = c;
        this.orderNo = orderNo;
        this.goodsId = goodId;
        this.addressId = addressId;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(c);
        startRequest();
    }

    MyHandler handler;

    private LoadingDialog loadingDialog;

    public interface OrderConfirmCallback {
        void onSuccess();
        void onError();
    }

    private void startRequest() {
        new OrderConfirmRequestThread(this).start();
    }

    /**
     * Static nested class that reaches the utility's dialog, context and callback only through its
     * owner field.
     */
    static class MyHandler extends Handler {

        private DaigouOrderConfirmUtils owner;

        public MyHandler(DaigouOrderConfirmUtils owner){
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // request started
                case 1:
                    owner.loadingDialog.showDialog();
                    break;
                // request finished, obj holds the response text
                case 2:
                    owner.loadingDialog.dismissDialog();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSONObject.parseObject(msg.obj.toString());
                            if(jsonObject != null){
                                // A missing Code reads as 0 through getIntValue and takes the
                                // error branch; only exactly 10000 calls onSuccess.
                                int code = jsonObject.getIntValue("Code");
                                if(code == 10000){
                                    owner.callback.onSuccess();
                                }else{
                                    owner.callback.onError();
                                    // The error text is derived from the whole raw reply by
                                    // PriceUtils.getErrorMsgByCode; onError runs first, then the
                                    // toast is shown.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, errorMsg);
                                }
                            }else{
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        }catch (Exception e){
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.onError();
                        }
                    }else{
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.onError();
                    }
                    break;
            }
        }
    }

}
