/*
 * Submits a delivery confirmation for an order and returns the resulting DeliveryConfirmBean.
 * Construction stores the order, confirmation and user ids plus the callback, and creates a
 * MyHandler. startHttp then launches a DeliveryConfirmThread with this instance. On the handler's
 * thread, what 1 maps to onStart. What 2 maps to onFinish, then to onSuccess or onError depending
 * on the response Code, and clears threadRunning at the end. Two codes count as success: 10000
 * with a parsed Data object, and 10004 with no bean.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.DeliveryConfirmBean;

/**
 * 代购订单确认收货
 */
public class DeliveryConfirmUtils {

    String orderNo;
    String confirmId;
    String userId;

    private DeliveryConfirmCallback callback;

    MyHandler handler;

    /**
     * Cleared by the handler after every what-2 message; only setIsThreadRunning sets it true.
     */
    boolean threadRunning;

    public DeliveryConfirmUtils(String orderNo, String confirmId, String userId, DeliveryConfirmCallback callback) {

        // 参数
        this.orderNo = orderNo;
        this.confirmId = confirmId;
        this.userId = userId;
        this.callback = callback;

        // The handler binds to the creating thread's Looper, so this constructor must run on a
        // thread that has one.
        this.handler = new MyHandler(this);

        threadRunning = false;
    }

    public void setDataCallBack(DeliveryConfirmCallback callback) {
        this.callback = callback;
    }

    // 设置请求线程是否在运行
    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    // Handler
    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * 开始请求数据
     */
    public void startHttp() {
        // Starts a fresh thread on every call without checking threadRunning.
        new DeliveryConfirmThread(this).start();
    }

    public static class MyHandler extends Handler {

        private DeliveryConfirmUtils outer;

        public MyHandler(DeliveryConfirmUtils outer) {

            super();

            this.outer = outer;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    outer.callback.onStart();
                    break;
                case 2:
                    // 提交数据的线程结束
                    outer.callback.onFinish();

                    // A null payload skips parsing and returns early, so threadRunning is cleared
                    // here as well.
                    if (msg.obj == null) {
                        outer.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        outer.threadRunning = false;
                        return;
                    }

                    try {
                        LogUtils.i(msg.obj.toString());
                        JSONObject json = JSON.parseObject(msg.obj.toString());

                        // If parsing yields null, this call throws and the catch reports the
                        // generic error. A missing Code reads as 0.
                        int code = json.getIntValue("Code");
                        if (code == 10000) {
                            // 解析Data数据
                            DeliveryConfirmBean b = JSON.parseObject(json.getJSONObject("Data").toJSONString(), DeliveryConfirmBean.class);
                            outer.callback.onSuccess(b);

                        } else if (code == 10004) {

                            // Code 10004 reaches onSuccess with a null bean, so callers must
                            // accept a null argument.
                            outer.callback.onSuccess(null);
                        } else {
                            // Any other Code, including 0 when the field is missing, is turned
                            // into a message from the raw response text.
                            String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                            outer.callback.onError(message);
                        }

                    } catch (Exception e) {
                        // Covers malformed text, a missing Data object, and exceptions thrown by
                        // the callback itself.
                        String message = PriceUtils.getString(R.string.net_data_error);
                        outer.callback.onError(message);
                    }
                    // 设置提交信息的线程是否运行
                    outer.threadRunning = false;
                    break;
            }
        }
    }

    /*******************************************************************************
     * 接口
     * ****************************************************************************
     */
    public interface DeliveryConfirmCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(DeliveryConfirmBean b);

        public void onError(String errorMsg);
    }

}
