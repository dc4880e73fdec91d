/*
 * Posts a confirmation for an order message and returns an OrderMsgConfirmBean. The constructor
 * stores the order, message and user ids with the callback and creates a MyHandler. startHttp
 * launches an OrderMsgConfirmThread holding this instance. On the handler's Looper, what 1 calls
 * onStart, and what 2 calls onFinish and then onSuccess or onError according to the response Code,
 * after which threadRunning is cleared. Code 10000 yields a parsed bean and Code 10004 yields
 * onSuccess with null; any other outcome is an error.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.OrderMsgConfirmBean;

/**
 * 订单消息确认
 */
public class OrderMsgConfirmUtils {

    String orderNo;
    String messageId;
    String userId;

    private OrderMsgConfirmCallback callback;

    MyHandler handler;

    /**
     * Starts false and is set true only through setIsThreadRunning; the handler clears it after
     * every what-2 message.
     */
    boolean threadRunning;

    public OrderMsgConfirmUtils(String orderNo, String messageId, String userId, OrderMsgConfirmCallback callback) {

        // 参数
        this.orderNo = orderNo;
        this.messageId = messageId;
        this.userId = userId;
        this.callback = callback;

        // The handler binds to the Looper of the thread running this constructor, and callbacks
        // arrive on that thread.
        this.handler = new MyHandler(this);

        threadRunning = false;
    }

    public void setDataCallBack(OrderMsgConfirmCallback callback) {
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
        // Starts a new thread on each call; threadRunning is not checked here.
        new OrderMsgConfirmThread(this).start();
    }

    public static class MyHandler extends Handler {

        private OrderMsgConfirmUtils outer;

        public MyHandler(OrderMsgConfirmUtils outer) {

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

                    // The early return skips the reset at the end of the case, so threadRunning is
                    // cleared here.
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
                            OrderMsgConfirmBean b = JSON.parseObject(json.getJSONObject("Data").toJSONString(), OrderMsgConfirmBean.class);
                            outer.callback.onSuccess(b);

                        } else if (code == 10004) {

                            // Code 10004 is reported as success with a null bean, so onSuccess
                            // must accept null.
                            outer.callback.onSuccess(null);
                        } else {
                            // Any other Code gets a message derived from the raw response text.
                            String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                            outer.callback.onError(message);
                        }

                    } catch (Exception e) {
                        // Covers malformed text, a missing Data object, and exceptions thrown from
                        // onSuccess.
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
    public interface OrderMsgConfirmCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(OrderMsgConfirmBean b);

        public void onError(String errorMsg);
    }

}
