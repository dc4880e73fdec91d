/*
 * Sends a package request carrying packageId, userId, status and token on a background thread that
 * the constructor starts, and reports the result through a two-method callback. The handler is
 * bound to the Looper of the constructing thread. On message 1 it shows a loading dialog. On
 * message 2 it dismisses the dialog, parses the response with fastjson and treats Code 10000 as
 * success. Every other outcome calls onError and shows a toast: the server's mapped message for
 * another Code, or net_data_error for a null, empty or unparsable response.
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
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.util.PriceUtils;

public class ShowPackageUtils {

    MyHandler handler;
    String packageId;
    String userId;
    String status;
    String token;
    private LoadingDialog loadingDialog;
    private Context context ;
    private PackageCallback callback;


    /**
     * Every field is set before startRequest runs as the last step, because the thread may read
     * this object as soon as it starts.
     */
    public ShowPackageUtils(Context context, String packageId, String userId,String status, String token, PackageCallback callback) {
        this.context = context;
        this.packageId = packageId;
        this.userId = userId;
        this.status = status;
        this.token = token;
        this.callback = callback;
        // This binds to the current thread's Looper, so the object must be constructed on a thread
        // that has one.
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        startRequest();
    }

    public interface PackageCallback {
        void onSuccess();

        void onError();
    }






    private void startRequest() {
        new PackageThread(this).start();
    }




    static class MyHandler extends Handler {

        private ShowPackageUtils owner;

        public MyHandler(ShowPackageUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // 1: request started, 2: request finished with the response in msg.obj
            switch (msg.what) {
                case 1:

                    owner.loadingDialog.showDialog();
                    break;
                case 2:
                    // The dialog is dismissed before the result is examined, so it closes on every
                    // path, including the error and exception branches.
                    owner.loadingDialog.dismissDialog();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jb = JSON.parseObject(msg.obj.toString());
                            if (jb != null) {
                                // A missing Code reads as 0 and falls into the failure branch.
                                if (jb.getIntValue("Code") == 10000) {
                                    owner.callback.onSuccess();
                                } else {
                                    // Here onError runs before the toast; in the branches below it
                                    // runs after.
                                    owner.callback.onError();
                                    String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, info);
                                }
                            } else {
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        } catch (Exception e) {
                            // This catch also takes an exception thrown from onSuccess, which then
                            // leads to onError as well.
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
