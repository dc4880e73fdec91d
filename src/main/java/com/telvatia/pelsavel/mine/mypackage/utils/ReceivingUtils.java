/*
 * Submits a package-receipt request as soon as it is constructed and reports the outcome through
 * SuccessGetData. getData starts a new thread that posts LOADING_START to show the dialog, calls
 * the mall or the plain receiving API depending on from, and posts LOADING_OVER with the raw
 * reply. MyHandler dismisses the dialog, treats a "Code" of 10000 as success, and otherwise shows
 * a toast and calls onError.
 */
package com.telvatia.pelsavel.mine.mypackage.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.APIPackage;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.utils.DataUtils;

public class ReceivingUtils {

    private static final int LOADING_START = 1;
    private static final int LOADING_OVER = 2;
    private MyHandler mHandler;
    private Context context;
    private String UserId;
    private String packageID;
    private String jsonData;
    private String from;//来自什么界面

    private DialogUtils dialogUtils;
    private SuccessGetData getDataInterface;

    public interface SuccessGetData {
        void onSuccess();

        void onError();
    }

    public ReceivingUtils(Context context, String userID, String packageID, String jsonData, String from, SuccessGetData getDataInterface) {
        this.context = context;
        this.UserId = userID;
        this.packageID = packageID;
        this.jsonData = jsonData;
        this.from = from;
        this.getDataInterface = getDataInterface;
        // Bound to the constructing thread's Looper, so construction must happen on a thread with
        // one; the dialog, toasts and callbacks all run there.
        mHandler = new MyHandler(this);
        dialogUtils = new DialogUtils(context);
        // The request starts inside the constructor, so each instance sends one request and there
        // is no separate start call; mHandler and dialogUtils are set first because the thread
        // uses them at once.
        getData();
    }

    private void getData() {
        new Thread() {

            @Override
            public void run() {
                LogUtils.i(UserId);
                LogUtils.i(packageID);
                LogUtils.i(jsonData);
                mHandler.sendEmptyMessage(LOADING_START);
                // Obtained before the network call and filled in only after it returns.
                Message msg = mHandler.obtainMessage();
                String result = "";
                // Only the exact string "mall" picks the mall endpoint; both calls take the same
                // user id, package id and JSON payload.
                if ("mall".equals(from)) {
                    result = APIPackage.receivingMallPackage(UserId, packageID, jsonData);
                } else {
                    result = APIPackage.receivingPackage(UserId, packageID, jsonData);
                }
                msg.what = LOADING_OVER;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    static class MyHandler extends Handler {
        private ReceivingUtils receivingUtils;

        public MyHandler(ReceivingUtils receivingUtils) {
            this.receivingUtils = receivingUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_START:
                    receivingUtils.loadDialog();
                    break;
                case LOADING_OVER:
                    receivingUtils.cancelDialog();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());

                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if(jsonObject!=null) {
                                // A missing "Code" reads as 0 and lands in the error branch; for
                                // example, a reply of {"Code":10001} calls onError, then toasts
                                // the message DataUtils derives from the raw text.
                                if (jsonObject.getIntValue("Code") == 10000) {
                                    receivingUtils.getDataInterface.onSuccess();
                                } else {
                                    // In this branch onError runs before the toast; in the other
                                    // failure branches the toast comes first.
                                    receivingUtils.getDataInterface.onError();
                                    String errorMessage = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(receivingUtils.context, errorMessage);
                                }
                            }else {
                                ToastUtils.showToast(receivingUtils.context, R.string.net_data_error);//网络返回数据格式错误
                                receivingUtils.getDataInterface.onError();
                            }

                        } catch (Exception e) {
                            // Malformed JSON, a reply that is not an object, or an exception
                            // thrown by a callback all end here.
                            ToastUtils.showToast(receivingUtils.context, R.string.net_data_error);//网络返回数据格式错误
                            receivingUtils.getDataInterface.onError();
                        }
                    } else {
                        ToastUtils.showToast(receivingUtils.context, R.string.net_data_error);//网络返回数据格式错误
                        receivingUtils.getDataInterface.onError();
                    }
                    break;
            }
        }
    }

    protected void loadDialog() {
        dialogUtils.showDialog();
    }

    protected void cancelDialog() {
        dialogUtils.dismissDialog();
    }
}
