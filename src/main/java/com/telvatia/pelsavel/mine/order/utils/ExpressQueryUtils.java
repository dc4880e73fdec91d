/*
 * Queries tracking entries for an order's express number and delivers them as ExpressInfoBean
 * items. The constructor stores the callback and the two numbers and creates a MyHandler.
 * startHttp starts an ExpressQueryThread holding this instance. On the Looper of the thread that
 * built the handler, what 1 triggers onStart. What 2 triggers onFinish, then either onSuccess with
 * the parsed Data array when Code is 10000 or onError with a message, and finally clears
 * threadRunning.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.indent.bean.ExpressInfoBean;

import java.util.List;

/**
 * 快递查询
 */
public class ExpressQueryUtils {

    String orderNo;
    String expressNo;

    // 回调
    private ExpressQueryCallback callback;

    // 子线程
    MyHandler handler;
    /**
     * Starts false and is set true only through setIsThreadRunning; the handler resets it once a
     * what-2 message is processed.
     */
    boolean threadRunning;

    public ExpressQueryUtils(String orderNo,String expressNo,ExpressQueryCallback callback) {

        this.callback = callback;
        this.orderNo = orderNo;
        this.expressNo = expressNo;

        // The handler takes the constructing thread's Looper, so construct this object on a thread
        // that has one.
        this.handler = new MyHandler(this);
        this.threadRunning = false;

    }

    /**
     * The handler reads outer.callback at each message, so a swap applies to messages not yet
     * handled.
     */
    public void setDataCallBack(ExpressQueryCallback callback) {
        this.callback = callback;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    // Handler
    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * 开始请求数据
     */
    public void startHttp() {
        // Starts a new thread on each call regardless of threadRunning.
        new ExpressQueryThread(this).start();
    }

    public static class MyHandler extends Handler {

        private ExpressQueryUtils outer;

        public MyHandler(ExpressQueryUtils outer) {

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
                    // 请求数据的线程结束
                    outer.callback.onFinish();
                    // onFinish has already been called. This early return skips the end of the
                    // case, so it clears threadRunning itself.
                    if (msg.obj == null) {
                        outer.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        outer.threadRunning = false;
                        return;
                    }
                    try {
                        LogUtils.i(msg.obj.toString());
                        JSONObject json = JSON.parseObject(msg.obj.toString());

                        // 解析Data数据
                        if (json != null) {
                            if (json.getIntValue("Code") == 10000) {

                                // A missing Data array makes the toJSONString call throw. An empty
                                // array yields an empty list passed to onSuccess.
                                List<ExpressInfoBean> infoBeans = JSON.parseArray(json.getJSONArray("Data").toJSONString(),
                                        ExpressInfoBean.class);

                                outer.callback.onSuccess(infoBeans);

                            } else {
                                // Reached for any Code but 10000; a missing Code reads as 0.
                                String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                outer.callback.onError(message);
                            }
                        } else {
                            String message = PriceUtils.getString(R.string.net_data_error);
                            outer.callback.onError(message);
                        }
                    } catch (Exception e) {
                        // Handles malformed text, a missing Data array and exceptions from
                        // onSuccess the same way.
                        outer.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // 设置请求线程是否运行
                    outer.threadRunning = false;
                    break;
            }

        }
    }

    /**
     * 回调
     */
    public interface ExpressQueryCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(List<ExpressInfoBean> bs);

        public void onError(String msg);
    }
}
