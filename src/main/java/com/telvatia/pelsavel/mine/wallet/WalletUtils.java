/*
 * Fetches one page of the user's wallet records on a background thread and reports back through
 * SuccessGetData. The constructor stores the request values, creates a MyHandler on the calling
 * thread and starts the fetch at once, so each request needs a new instance. The worker thread
 * posts a start message, calls PayApi.getWallet, then posts the raw body. The handler turns these
 * into onStart, then onFinish, then onSuccess or onError. Every onError call is preceded by a
 * toast.
 */
package com.telvatia.pelsavel.mine.wallet;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.a.PayApi;
import com.telvatia.pelsavel.b.LogUtils;
import com.telvatia.pelsavel.b.PriceUtils;
import com.telvatia.pelsavel.b.ToastUtils;

/**
 * 获取用户钱包消费记录
 */
public class WalletUtils {

    /**
     * Message codes sent from the worker thread to MyHandler. The result message is sent with 2,
     * the value of LOADING_OVER.
     */
    private static final int LOADING_START = 1;
    private static final int LOADING_OVER = 2;

    String UserId, page, limit;
    MyHandler mHandler;// 自定义的Handler
    private Context context;

    private SuccessGetData getDataInterface;

    public WalletUtils(Context context, String userId, String page, String limit, SuccessGetData getDataInterface) {
        this.context = context;
        UserId = userId;
        this.page = page;
        this.limit = limit;
        this.getDataInterface = getDataInterface;
        // The no-argument Handler binds to the constructing thread's Looper, so every callback
        // runs on that thread. It must exist before getData starts the thread, which posts to it
        // right away.
        mHandler = new MyHandler(this);
        this.getData();
    }

    private void getData() {
        new Thread() {
            public void run() {
                LogUtils.i(UserId);
                LogUtils.i(page);
                LogUtils.i(limit);

                // Sent through the same handler before the request, so onStart is handled before
                // the result message.
                mHandler.sendEmptyMessage(LOADING_START);

                Message msg = mHandler.obtainMessage();

                // Blocking network call, which is why it runs off the calling thread. Arguments
                // are passed in limit, page order here.
                String result = PayApi.getWallet(UserId, limit, page);
                msg.what = 2;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 自定义Handler
     */
    static class MyHandler extends Handler {
        /**
         * Owning request, used to reach its callback and its context for toasts.
         */
        private WalletUtils walletUtils;

        public MyHandler(WalletUtils w) {
            walletUtils = w;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_START: {
                    walletUtils.getDataInterface.onStart();
                    break;
                }
                // onFinish fires before the body is examined, so callers see it before onSuccess
                // or onError.
                case LOADING_OVER: {
                    walletUtils.getDataInterface.onFinish();

                    // A null body counts as a data error.
                    if (null != msg.obj) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (null != jsonObject) {
                                // Only a "code" of 0 counts as success; the lowercase key that
                                // WalletBean maps is read first, else "Code". A missing key reads
                                // as 0 through getIntValue.
                                int code = jsonObject.containsKey("code") ? jsonObject.getIntValue("code")
                                        : jsonObject.getIntValue("Code");
                                if (code == 0) {
                                    // Parsed a second time, now into WalletBean, only after the
                                    // code check passes.
                                    WalletBean walletBean = JSON.parseObject(msg.obj.toString(), WalletBean.class);
                                    if (walletBean != null) {
                                        walletUtils.getDataInterface.onSuccess(walletBean);
                                    } else {

                                        ToastUtils.showToast(walletUtils.context, R.string.net_data_error);
                                        walletUtils.getDataInterface.onError();
                                    }

                                } else {
                                    // For a non-zero code, the toast text comes from
                                    // PriceUtils.getErrorMsgByCode applied to the raw body.
                                    String msgStr = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(walletUtils.context, msgStr);
                                    walletUtils.getDataInterface.onError();
                                }
                            } else {

                                ToastUtils.showToast(walletUtils.context, R.string.net_data_error);
                                walletUtils.getDataInterface.onError();
                            }
                        } catch (Exception e) {
                            // Any exception in parsing, including one thrown inside onSuccess,
                            // ends as a data-error toast and onError.
                            ToastUtils.showToast(walletUtils.context, R.string.net_data_error);
                            walletUtils.getDataInterface.onError();
                        }

                    } else {
                        ToastUtils.showToast(walletUtils.context, R.string.net_data_error);
                        walletUtils.getDataInterface.onError();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Callbacks arrive on the handler's thread in the order onStart, onFinish, then onSuccess or
     * onError.
     */
    public interface SuccessGetData {
        void onSuccess(WalletBean bean);

        void onError();

        void onStart();

        void onFinish();
    }
}
