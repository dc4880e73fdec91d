/*
 * Checks whether the user may change the user name, by starting a CanUpdateThread as soon as the
 * object is built. It hands a parsed CanUpdateBean back through a callback. The constructor stores
 * the context, user id and callback and creates MyHandler on the calling thread, then starts the
 * thread. There is no separate start call, so each instance makes one request. MyHandler turns
 * message 1 into onStart. It turns message 2 into onFinish plus either onSuccess or a toast
 * followed by onError.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.bean.CanUpdateBean;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

/**
 * 判断是否可以修改用户名的Thread
 */

public class CanUpdateUtils {

    /**
     * Used only to show toasts from the handler, and held for as long as this object lives.
     */
    private Context context;
    private CanUpdateCallback callback;
    MyHandler handler;

    String userId;

    /**
     * 判断是否可以修改用户名的Thread
     * 参数列表
     *
     * @param userId 用户id
     */
    public CanUpdateUtils(Context context, String userId, CanUpdateCallback callback) {
        super();
        this.context = context;
        this.userId = userId;
        this.callback = callback;
        // Assigned before startRequest, so the handler field is already set when the new thread
        // starts.
        this.handler = new MyHandler(this);
        startRequest();
    }


    private void startRequest() {
        new CanUpdateThread(CanUpdateUtils.this).start();
    }

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * builds the outer object, so callbacks and toasts run there.
     */
    static class MyHandler extends Handler {
        private CanUpdateUtils canUpdateUtils;

        public MyHandler(CanUpdateUtils canUpdateUtils) {
            this.canUpdateUtils = canUpdateUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始读取数据
                    canUpdateUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    canUpdateUtils.callback.onFinish();
                    // Only null is screened here, so an empty or non-object body goes on to
                    // parsing and ends in the catch.
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON
                                    .parseObject(msg.obj.toString());
                            // The parse result is not null-checked, so a null makes this line
                            // throw, and the catch turns that into net_data_error. A missing
                            // "Code" reads as 0 and therefore counts as success.
                            int Code = jsonObject.getIntValue("Code");
                            if (Code == 0) {
                                // On success the whole body is parsed a second time into
                                // CanUpdateBean instead of reusing jsonObject.
                                CanUpdateBean bean = JSON
                                        .parseObject(msg.obj.toString(),
                                                CanUpdateBean.class);
                                canUpdateUtils.callback.onSuccess(bean);
                            } else {
                                String errorMsg = PriceUtils
                                        .getErrorMsgByCode(msg.obj.toString());
                                // The error text comes from getErrorMsgByCode on the raw body and
                                // is shown here as a toast, which is why onError carries no
                                // message.
                                ToastUtils.showToast(canUpdateUtils.context,
                                        errorMsg);
                                canUpdateUtils.callback.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(canUpdateUtils.context,
                                    R.string.net_data_error);
                            // This also runs when onSuccess throws inside the try, after onFinish
                            // has already been called.
                            canUpdateUtils.callback.onError();
                        }
                    } else {
                        ToastUtils.showToast(canUpdateUtils.context,
                                R.string.net_data_error);
                        canUpdateUtils.callback.onError();
                    }

                    break;
            }
        }
    }


    /***********************
     * 声明接口
     *********************************/
    public interface CanUpdateCallback {
        void onStart();


        void onFinish();

        void onSuccess(CanUpdateBean bean);

        /**
         * Called only after a toast has been shown, on every failure path.
         */
        void onError();
    }


}
