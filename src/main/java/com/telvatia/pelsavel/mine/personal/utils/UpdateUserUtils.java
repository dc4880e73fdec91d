/*
 * Changes a user's name by starting an UpdateUserThread as soon as the object is built, and shows
 * a LoadingDialog while it runs. The constructor stores the context, user id, new name and
 * callback and creates MyHandler and the dialog. Only then does it start the request, so each
 * instance sends one request. MyHandler shows the dialog on message 1 and hides it on message 2.
 * It then calls onSuccess when "Code" is 10000, or shows a toast and calls onError.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

/**
 * 修改用户名的Thread
 */

public class UpdateUserUtils {

    /**
     * Used for building the LoadingDialog and for showing toasts.
     */
    private Context context;
    private UpdateUserCallback callback;
    /**
     * Created once per instance and used only by showLoading and hideLoading.
     */
    private LoadingDialog loadingDialog;
    MyHandler handler;

    String userId;
    String userName;

    public UpdateUserUtils(Context context, String userId, String userName, UpdateUserCallback callback) {
        super();
        this.context = context;
        this.userId = userId;
        this.userName = userName;
        this.callback = callback;
        // Binds to the constructing thread's Looper, so the dialog and toasts are driven from that
        // thread.
        this.handler = new MyHandler(this);
        // Built before startRequest, so the dialog exists when message 1 asks to show it.
        loadingDialog = new LoadingDialog(context);
        startRequest();
    }

    private void startRequest() {
        new UpdateUserThread(UpdateUserUtils.this).start();
    }

    static class MyHandler extends Handler {
        private UpdateUserUtils updateUserUtils;

        public MyHandler(UpdateUserUtils updateUserUtils) {
            this.updateUserUtils = updateUserUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始读取数据
                    updateUserUtils.showLoading();
                    break;
                case 2://获取数据完毕
                    updateUserUtils.hideLoading();
                    // Only null is screened. An empty or unparsable body either yields a null
                    // object, handled below, or throws into the catch.
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON
                                    .parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // Only 10000 is success. A missing Code reads as 0 and goes to
                                // getErrorMsgByCode as an error.
                                int Code = jsonObject.getIntValue("Code");
                                if (Code == 10000) {
                                    updateUserUtils.callback.onSuccess();
                                } else {
                                    String errorMsg = PriceUtils
                                            .getErrorMsgByCode(msg.obj.toString());
                                    // The message is shown here as a toast, which is why onError
                                    // carries no text.
                                    ToastUtils.showToast(updateUserUtils.context,
                                            errorMsg);
                                    updateUserUtils.callback.onError();
                                }
                            } else {
                                ToastUtils.showToast(updateUserUtils.context,
                                        R.string.net_data_error);
                                updateUserUtils.callback.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(updateUserUtils.context,
                                    R.string.net_data_error);
                            // Also reached when onSuccess throws inside the try, after the dialog
                            // is already hidden.
                            updateUserUtils.callback.onError();
                        }
                    } else {
                        ToastUtils.showToast(updateUserUtils.context,
                                R.string.net_data_error);
                        updateUserUtils.callback.onError();
                    }

                    break;
            }
        }
    }

    /**
     * Called from the handler on message 1; being protected, a subclass can override how loading
     * is shown.
     */
    protected void showLoading() {
        loadingDialog.showDialog();
    }

    /**
     * Called on message 2 before any outcome callback, so the dialog is gone by the time onSuccess
     * or onError runs.
     */
    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }

    /***********************
     * 声明接口
     *********************************/
    public interface UpdateUserCallback {
        /**
         * There are no start or finish callbacks; the handler drives the dialog in their place.
         */
        void onSuccess();

        /**
         * Called after a toast has been shown, on every failure path.
         */
        void onError();
    }

}
