/*
 * Runs a one-shot cancel request for a mall order by its number and reports the outcome through
 * MallCancelCallback. The constructor stores the inputs, builds the Handler and LoadingDialog and
 * starts a MallCancelRequestThread with itself as owner. The handler shows and hides the dialog
 * through showLoading and hideLoading, then treats Code 200 as success and anything else as
 * failure.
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

public class MallCancelUtils {

    private MallCancelCallback callback;

    private Context context;

    /**
     * Package-private, so other classes in this package can read the order number.
     */
    String orderNo;

    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the calling thread's Looper; the handler and dialog are
     * assigned before startRequest since the thread is handed this object.
     */
    public MallCancelUtils(Context c, String orderNo, MallCancelCallback callback) {
        this.context = c;
        this.orderNo = orderNo;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(c);
        startRequest();
    }

    MyHandler handler;

    private LoadingDialog loadingDialog;

    public interface MallCancelCallback {
        void onSuccess();
        void onError();
    }

    private void startRequest() {
        new MallCancelRequestThread(this).start();
    }

    /**
     * Protected, so the handler, classes in this package and subclasses drive the dialog through
     * these two methods rather than through the field.
     */
    protected void showLoading(){
        loadingDialog.showDialog();
    }

    protected void hideLoading(){
        loadingDialog.dismissDialog();
    }

    /**
     * Static nested class that reaches the utility only through its owner field.
     */
    static class MyHandler extends Handler {

        private MallCancelUtils owner;

        public MyHandler(MallCancelUtils owner){
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // request started
                case 1:
                    owner.showLoading();
                    break;
                // request finished, obj holds the response text
                case 2:
                    owner.hideLoading();
                    if(msg.obj != null){
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSONObject.parseObject(msg.obj.toString());
                            if(jsonObject != null){
                                int code = jsonObject.getIntValue("Code");
                                // Success here is Code 200, not the 10000 used by the Daigou
                                // utilities; a missing Code reads as 0 and takes the error branch.
                                if(code == 200){
                                    owner.callback.onSuccess();
                                }else{
                                    // Unlike the Daigou utilities, the toast is shown first and
                                    // onError is called after it; the text comes from the whole
                                    // raw reply.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, errorMsg);
                                    owner.callback.onError();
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
