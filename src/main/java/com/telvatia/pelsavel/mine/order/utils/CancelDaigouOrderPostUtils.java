/*
 * Sends a cancel request for one order and reports the outcome through CancelPostCallback. The
 * constructor stores the order number, reason, callback and context, builds a MyHandler and a
 * LoadingDialog, and then starts a CancelDaigouOrderThread, handing it this instance. MyHandler
 * runs on the Looper of the thread that built it. A message with what 1 shows the dialog. A
 * message with what 2 hides the dialog and reads the response text from obj. Only a Code of 10000
 * counts as success; every other outcome calls onError and shows a toast.
 */
package com.telvatia.pelsavel.mine.order.utils;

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

/**
 * 取消订单
 */
public class CancelDaigouOrderPostUtils {

    /**
     * Package-visible, like handler, so other classes in this package can reach these through the
     * instance given to the thread.
     */
    String orderNo;
    String reason;
    private CancelPostCallback callback;
    private Context context;

    // 控件
    private LoadingDialog loadingDialog;

    // Handler
    MyHandler handler;

    public CancelDaigouOrderPostUtils( Context context,
            String orderNo,
            String reason,
            CancelPostCallback callback) {

        this.context = context;

        // 参数
        this.orderNo = orderNo;
        this.reason = reason;
        this.callback = callback;

        // The handler and the dialog are created before startRequest, so both already exist when
        // the thread starts. The no-argument Handler constructor binds to the calling thread's
        // Looper, so this constructor must run on a thread that has one.
        this.handler = new MyHandler(this);

        // 控件
        loadingDialog = new LoadingDialog(context);

        // The request starts as part of construction. startRequest is private and called only
        // here, so each instance sends exactly one request.
        startRequest();
    }

    /**
     * 请求数据
     */
    private void startRequest() {

        new CancelDaigouOrderThread(this).start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {
        loadingDialog.dismissDialog();
    }

    static class MyHandler extends Handler {

        private CancelDaigouOrderPostUtils outer;

        public MyHandler( CancelDaigouOrderPostUtils outer) {

            super();

            this.outer = outer;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            // Shows the loading dialog; no callback is called for this message.
            case 1:
                outer.showLoading();
                break;
            case 2:

                // The dialog is hidden first so that it closes on every path below, including the
                // null and exception branches.
                outer.hideLoading();

                // A null payload is treated as a network failure: a toast, then onError.
                if (msg.obj == null) {

                    ToastUtils.showToast(outer.context, R.string.net_data_error);

                    outer.callback.onError();

                    return;
                }

                try {

                    LogUtils.i(msg.obj.toString());

                    JSONObject json = JSON.parseObject(msg.obj.toString());

                    // 解析Data数据

                    if (json != null) {

                        // getIntValue yields 0 when Code is absent, so a response without it takes
                        // the error branch.
                        if (json.getIntValue("Code") == 10000) {

                            outer.callback.onSuccess();
                        } else {

                            outer.callback.onError();

                            // The toast text is derived from the full raw response string, not
                            // from the parsed object.
                            String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());

                            ToastUtils.showToast(outer.context, message);
                        }
                    } else {

                        ToastUtils.showToast(outer.context, R.string.net_data_error);

                        outer.callback.onError();
                    }

                } catch (Exception e) {

                    // Any parse failure, or an exception thrown from a callback, ends in the same
                    // generic toast and onError as a null payload.
                    ToastUtils.showToast(outer.context, R.string.net_data_error);

                    outer.callback.onError();
                }

                break;

            }

        }
    }

    /*******************************************************************************
     * 接口
     * ****************************************************************************
     */
    public interface CancelPostCallback {

        public void onError();

        public void onSuccess();
    }

}
