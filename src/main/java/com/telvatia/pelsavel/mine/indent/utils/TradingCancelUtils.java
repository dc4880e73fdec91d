/*
 * Cancels one trade, identified by an order number and a trading id, through a background thread,
 * and reports the result on the constructing thread. The constructor saves its inputs, builds the
 * handler and loading dialog, and starts CancelTradingThread with this instance right away, so one
 * object carries one request. Message 1 shows the dialog. Message 2 hides it, parses msg.obj, and
 * treats Code 200 as success; any other code, a missing body, or a parse failure produces a toast
 * and onError.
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

public class TradingCancelUtils {
    private Context context;
    MyHandler handler;
    private LoadingDialog loadingDialog;
    private CancelCallback callback;

    String orderNo;
    /**
     * Stored next to orderNo in a package-visible field, so code in this package that holds the
     * instance can read it.
     */
    String tradingId;
    public TradingCancelUtils(Context context, String orderNo, String tradingId, CancelCallback callback) {
        this.context = context;
        this.orderNo = orderNo;
        this.tradingId = tradingId;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        // Starting the request last ensures every field, the handler and the dialog are set before
        // the thread sees this instance.
        startCancelRequest();
    }

    private void startCancelRequest(){
        CancelTradingThread cancelThread = new CancelTradingThread(this);
        cancelThread.start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }

    static class MyHandler extends Handler {
        private TradingCancelUtils utils;

        public MyHandler(TradingCancelUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.showLoading();
                    break;
                case 2:
                    // The dialog is hidden before the reply is examined, so it closes on every
                    // outcome of message 2.
                    utils.hideLoading();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                int errorCode = object.getIntValue("Code");
                                // Only 200 counts as success. A missing Code reads as 0 through
                                // getIntValue and falls to the else branch.
                                if(errorCode == 200){
                                    utils.callback.onSuccess();
                                }else {
                                    // Here onError runs before the error text is looked up and
                                    // shown, which is the reverse of the order in the null and
                                    // catch branches.
                                    utils.callback.onError();
                                    String msgByCode = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(utils.context,msgByCode);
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
    public interface CancelCallback{
        void onSuccess();
        void onError();
    }

}
