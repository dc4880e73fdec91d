/*
 * Sends a delete request for one order number on a background thread and reports the outcome on
 * the thread that built the object. The constructor stores the context, order number and callback,
 * creates the handler and loading dialog, then at once starts DeleteOrderThread with this
 * instance, so each object serves exactly one request. The handler shows the dialog for message 1.
 * For message 2 it hides the dialog, parses msg.obj as JSON, and calls onSuccess when Code is 200;
 * otherwise it shows a toast and calls onError.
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

public class MallDeleteUtils {
    private Context context;
    /**
     * Package-visible, so code in this package holding the instance can post messages to it. It is
     * built with Handler's no-argument constructor, so it binds to the Looper of the constructing
     * thread, which must have one.
     */
    MyHandler handler;
    private LoadingDialog loadingDialog;
    private DeleteCallback callback;

    String orderNo;
    public MallDeleteUtils(Context context, String orderNo, DeleteCallback callback) {
        this.context = context;
        this.orderNo = orderNo;
        this.callback = callback;
        // The handler and dialog are assigned before the thread is started, so both already exist
        // when the thread begins to use this instance.
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        startDeleteRequest();
    }

    private void startDeleteRequest(){
        DeleteOrderThread paymentThread = new DeleteOrderThread(this);
        paymentThread.start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }

    static class MyHandler extends Handler {
        private MallDeleteUtils utils;

        public MyHandler(MallDeleteUtils utils) {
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
                    // A null obj, text that fails to parse, and a null parse result all end the
                    // same way: the generic network-data toast followed by onError.
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject object = JSON.parseObject(msg.obj.toString());
                            if(object != null){
                                // getIntValue yields 0 when Code is absent, so such a reply fails
                                // the 200 test and takes the error branch.
                                int errorCode = object.getIntValue("Code");
                                if(errorCode == 200){
                                    utils.callback.onSuccess();
                                }else {
                                    // The whole raw response text, not just the code, is passed to
                                    // the message lookup.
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
    public interface DeleteCallback{
        void onSuccess();
        void onError();
    }
}
