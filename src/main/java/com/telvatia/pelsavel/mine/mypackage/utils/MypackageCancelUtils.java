/*
 * Sends a cancel request for one package on a background thread and reports the outcome through a
 * Handler. Building the object starts the request at once. The handler treats message 1 as the
 * start and shows a loading dialog. Message 2 carries the response text: the handler hides the
 * dialog, parses the text with fastjson and calls onSuccess only when Code is 10000, otherwise
 * onError with a toast.
 */
package com.telvatia.pelsavel.mine.mypackage.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;

public class MypackageCancelUtils {

    MyHandler handler;
    String packageId;
    String token;
    private LoadingDialog loadingDialog;
    private Context context;


    private CancelCallback callback;

    /**
     * All fields, the handler and the dialog are assigned before startRequest, because the thread
     * can use this object as soon as it starts; calling startRequest earlier could expose null
     * fields.
     */
    public MypackageCancelUtils(Context context, String packageId, String token, CancelCallback callback){
        this.context = context;
        this.packageId = packageId;
        this.token = token;
        this.callback = callback;
        // A Handler made without a Looper argument binds to the current thread's Looper, so this
        // constructor must run on a thread that has one, and handleMessage then runs on that
        // thread.
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        startRequest();
    }

    /**
     * onSuccess fires only for Code 10000; onError covers any other Code, a null or empty
     * response, text that fails to parse, and any exception thrown while handling.
     */
    public interface CancelCallback{
        void onSuccess();
        void onError();
    }

    private void startRequest(){
        new CancelPackageThread(this).start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }

    static class MyHandler extends Handler {

        private MypackageCancelUtils owner;

        public MyHandler(MypackageCancelUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // 1: request started, 2: request finished with the response in msg.obj
            switch (msg.what) {
                case 1:
                    owner.showLoading();
                    break;
                case 2:
                    owner.hideLoading();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            // parseObject returns null for empty text, which leads to the
                            // net_data_error branch; text that is not a JSON object throws and
                            // ends in the catch.
                            JSONObject jb = JSON.parseObject(msg.obj.toString());
                            if (jb != null) {
                                // getIntValue yields 0 when Code is absent, so a response without
                                // Code counts as a failure.
                                if (jb.getIntValue("Code") == 10000) {
                                    //cancel successful
                                    owner.callback.onSuccess();

                                } else {
                                    //cancel failed
                                    owner.callback.onError();
                                    // The toast text is derived from the whole response string,
                                    // not from the parsed Code.
                                    String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, info);
                                }
                            } else {
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        } catch (Exception e) {
                            // This also catches an exception thrown by onSuccess, so in that case
                            // onError runs after onSuccess.
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.onError();
                        }
                    } else {
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.onError();
                    }
                    break;
                default:
                    break;
            }
        }

    }

}
