/*
 * Fetches a user's pending orders on a PendingOrderThread, using a user id and token. It delivers
 * them as a list of PendingOrderBean to a PendingOrderCallback on the creating thread. The
 * constructor stores the inputs and builds MyHandler. Getters expose the handler and the running
 * flag, and setDataCallBack swaps the listener. MyHandler maps message 1 to onStart, and message 2
 * to onFinish followed by onSuccess when "Code" is 10000 or onError otherwise, then clears
 * threadRunning.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.bean.PendingOrderBean;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

import java.util.List;

/**
 * 待支付订单的Thread
 */

public class PendingOrderUtils {

    private PendingOrderCallback callback;

    /**
     * Read through isThreadRunning and written through setIsThreadRunning; the handler sets it
     * false after each message 2.
     */
    boolean threadRunning;
    String userId;
    String token;
    MyHandler handler;

    public PendingOrderUtils(String userId, String token, PendingOrderCallback callback) {
        super();
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        // The handler binds to the Looper of the constructing thread, so this must be built on a
        // Looper thread.
        this.handler = new MyHandler(this);
        threadRunning = false;
    }

    public MyHandler getmHandler() {
        return handler;
    }

    public boolean isThreadRunning() {
        return threadRunning;
    }

    /**
     * The handler reads callback at dispatch time, so a callback swapped in during a request
     * receives the messages that follow.
     */
    public void setDataCallBack(PendingOrderCallback callBack) {
        callback = callBack;
    }

    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call starts another thread; the flag is not consulted here.
     */
    public void startHttp() {
        new PendingOrderThread(PendingOrderUtils.this).start();
    }

    static class MyHandler extends Handler {
        private PendingOrderUtils pendingOrderUtils;

        public MyHandler(PendingOrderUtils pendingOrderUtils) {
            super();
            this.pendingOrderUtils = pendingOrderUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始获取数据
                    pendingOrderUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    pendingOrderUtils.callback.onFinish();
                    // Only null is screened here. An empty or unparsable body either yields a null
                    // object, which is handled below, or throws into the catch.
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON
                                    .parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // Success needs Code to be exactly 10000. A missing Code reads as
                                // 0 and goes to the error branch.
                                int Code = jsonObject.getIntValue("Code");
                                if (Code == 10000) {
                                    // The "List" array is re-serialized and parsed into beans. If
                                    // the key is absent, getJSONArray returns null and the call
                                    // throws, which ends as net_data_error.
                                    List<PendingOrderBean> List = JSON.parseArray(jsonObject.getJSONArray("List").toJSONString(), PendingOrderBean.class);
                                    pendingOrderUtils.callback.onSuccess(List);
                                } else {
                                    String errorMsg = PriceUtils
                                            .getErrorMsgByCode(msg.obj.toString());
                                    pendingOrderUtils.callback.onError(errorMsg);
                                }
                            } else {
                                pendingOrderUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // Also reached if onSuccess or onError throws inside the try.
                            pendingOrderUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        pendingOrderUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Cleared after message 2 on every path.
                    pendingOrderUtils.threadRunning = false;
                    break;
            }
        }
    }


    public interface PendingOrderCallback {
        void onStart();


        void onFinish();

        /**
         * Receives the beans parsed from "List"; the list may be empty when that array is empty.
         */
        void onSuccess(List<PendingOrderBean> list);

        void onError(String error);
    }


}
