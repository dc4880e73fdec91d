/*
 * Cancels a transhipment, identified by an order number and a tranship number, on a background
 * thread and reports back on the constructing thread. The constructor stores its inputs, creates
 * the handler and loading dialog, and then starts TranshipCancelThread with this instance, so
 * constructing the object issues the request. Message 1 shows the dialog. Message 2 dismisses it,
 * parses msg.obj, and calls onSuccess only when Code is 10000; every other result calls onError
 * with a toast.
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

public class TranshipCancelUtils {
    private Context context;
    /**
     * Package-visible so code in this package holding the instance can post to it. It is bound to
     * the Looper of the thread that runs the constructor.
     */
    MyHandler handler;
    private LoadingDialog loadingDialog;
    private TranshipCancelCallback callback;
    String orderNo;
    /**
     * Package-visible and set once in the constructor, so code in this package holding the
     * instance can read it.
     */
    String transhipNo;
    public TranshipCancelUtils(Context context, String orderNo, String transhipNo, TranshipCancelCallback callback) {
        this.context = context;
        this.orderNo = orderNo;
        this.transhipNo = transhipNo;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        // This runs last so the handler and dialog are ready before the thread can use this
        // instance.
        startCancelRequest();
    }

    private void startCancelRequest(){
        TranshipCancelThread cancelThread = new TranshipCancelThread(this);
        cancelThread.start();
    }

    static class MyHandler extends Handler {
        private TranshipCancelUtils utils;

        public MyHandler(TranshipCancelUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // This class has no show or hide helpers, so the nested handler touches the
                    // outer class's private loadingDialog directly, which Java permits for nested
                    // classes.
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
                                // Only 10000 is success. A missing Code becomes 0 through
                                // getIntValue and takes the error branch.
                                if(errorCode == 10000){
                                    utils.callback.onSuccess();
                                }else {
                                    // onError fires before the error message is looked up and
                                    // shown.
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
    public interface TranshipCancelCallback{
        void onSuccess();
        void onError();
    }
}
