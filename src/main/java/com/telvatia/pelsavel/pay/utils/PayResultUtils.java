/*
 * Asks for the payment result of one order and reports it through PayResultCallback. startHttp
 * starts a PayResultRequestThread over this instance, which carries orderNo, payType, token,
 * callback and handler. MyHandler maps what 1 to onStart, and maps what 2, the reply text, to
 * onFinish followed by onSuccess or onError. Every reply that parses is reported through onSuccess
 * with its Code and Message, and the caller decides what each code means. threadRunning is cleared
 * after that reply.
 */
package com.telvatia.pelsavel.pay.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;

public class PayResultUtils{

    MyHandler handler;

    public PayResultUtils(String orderNo, String payType, String token,
                          PayResultCallback callback) {
        super();
        this.orderNo = orderNo;
        this.payType = payType;
        this.token = token;
        this.callback = callback;
        handler = new MyHandler(this);
        threadRunning = false;
    }

    public interface PayResultCallback{

        void onStart();

        void onSuccess(int code, String msg);

        void onError(String msg);

        void onFinish();

    }

    public static class MyHandler extends Handler {
        private PayResultUtils owner;

        public MyHandler(PayResultUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            // json is not checked for null: if parsing yields null, this line
                            // throws and the catch reports a data error.
                            int code = json.getIntValue("Code");
                            String info = json.getString("Message");
                            // Reached for every parsed reply whatever its Code, with a null
                            // message if the Message key is absent.
                            owner.callback.onSuccess(code, info);
                        } catch (Exception e) {
                            owner.callback
                                    .onError(PriceUtils
                                            .getString(R.string.net_data_error));
                        }
                    } else {
                        owner.callback
                                .onError(PriceUtils
                                        .getString(R.string.net_data_error));
                    }
                    owner.threadRunning = false;
                    break;
            }
        }
    }

    String orderNo;
    String payType;
    String token;
    private PayResultCallback callback;
    boolean threadRunning;

    /**
     * Replaces the callback. The handler reads owner.callback on each message, so the new callback
     * receives every message handled after the swap.
     */
    public void setDataCallBack(PayResultCallback callBack) {
        this.callback = callBack;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        threadRunning = isThreadRunning;
    }

    public void setmHandler(MyHandler mHandler) {
        this.handler = mHandler;
    }

    public void startHttp() {

        PayResultRequestThread thread =new PayResultRequestThread(this);
        thread.start();

    }

}
