/*
 * Confirms a transhipment for an order, tranship number and address id on a background thread,
 * then reports back on the constructing thread. The constructor saves its inputs, creates the
 * handler and loading dialog, and starts TranshipConfirmThread with this instance, so each object
 * performs one confirmation. Message 1 shows the dialog. Message 2 dismisses it, parses msg.obj as
 * JSON, and calls onSuccess for Code 10000; a different code, a null body, a null parse result or
 * an exception all lead to onError.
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

public class TranshipConfirmUtils {
    private Context context;
    /**
     * Package-visible so code in this package holding the instance can post to it. It uses the
     * constructing thread's Looper, so that thread must have one.
     */
    MyHandler handler;
    private LoadingDialog loadingDialog;
    private TranshipConfirmCallback callback;
    String orderNo;
    String transhipNo;
    /**
     * Set once in the constructor and readable by code in this package that holds the instance,
     * together with orderNo and transhipNo.
     */
    String addressId;
    public TranshipConfirmUtils(Context context,String orderNo,String transhipNo,String addressId, TranshipConfirmCallback callback) {
        this.context = context;
        this.orderNo = orderNo;
        this.transhipNo = transhipNo;
        this.addressId = addressId;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        // Fields, the handler and the dialog are all assigned before this call, because the thread
        // gets this instance immediately.
        startConfirmRequest();
    }

    private void startConfirmRequest(){
        TranshipConfirmThread cancelThread = new TranshipConfirmThread(this);
        cancelThread.start();
    }

    static class MyHandler extends Handler {
        private TranshipConfirmUtils utils;

        public MyHandler(TranshipConfirmUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The handler reaches the outer class's private dialog directly, since this
                    // class has no show or hide wrapper methods.
                    utils.loadingDialog.showDialog();
                    break;
                case 2:
                    utils.loadingDialog.dismissDialog();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                int errorCode = object.getIntValue("Code");
                                // Only 10000 counts as success. An absent Code reads as 0 and goes
                                // to the else branch.
                                if(errorCode == 10000){
                                    utils.callback.onSuccess();
                                }else {
                                    // The callback is told of the failure before the message text
                                    // is fetched and shown.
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
    public interface TranshipConfirmCallback{
        void onSuccess();
        void onError();
    }
}
