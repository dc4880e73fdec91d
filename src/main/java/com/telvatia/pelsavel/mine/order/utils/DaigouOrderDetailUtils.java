/*
 * Fetches one purchase order's details and delivers them as a DaigouOrderDetailBean. A caller
 * builds the object with an order number, a type and a callback. It may swap the callback or the
 * handler through the setters, then calls startHttp, which starts a DaigouOrderDetailThread
 * holding this instance. MyHandler turns a what-1 message into onStart and a what-2 message into
 * onFinish, followed by onSuccess or onError, and then clears threadRunning. This class shows no
 * UI itself: error text comes from string resources through PriceUtils and is passed to the
 * callback.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.DaigouOrderDetailBean;

/**
 * 代购详情
 */
public class DaigouOrderDetailUtils {

    String orderNo;
    String orderType;
    private DetailCallback callback;

    MyHandler handler;

    /**
     * Starts false and is set true only through setIsThreadRunning. The handler resets it after
     * each response it handles.
     */
    boolean threadRunning;

    public DaigouOrderDetailUtils(String orderNo, String orderType, DetailCallback callback) {

        // 参数
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.callback = callback;

        // Bound to the Looper of the thread that runs this constructor, so callbacks arrive on
        // that thread.
        this.handler = new MyHandler(this);

        threadRunning = false;
    }

    public void setDataCallBack(DetailCallback callback) {
        // The handler reads outer.callback each time, so a replacement applies to every message
        // handled after this call.
        this.callback = callback;
    }

    // 设置请求线程是否在运行
    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    // Handler
    public void setmHandler(MyHandler handler) {
        // A replacement handler keeps its own outer reference, so results go to whichever instance
        // it was built for.
        this.handler = handler;
    }

    /**
     * 开始请求数据
     */
    public void startHttp() {
        // Each call starts a new thread; this method does not consult threadRunning.
        new DaigouOrderDetailThread(this).start();
    }

    public static class MyHandler extends Handler {

        private DaigouOrderDetailUtils outer;

        public MyHandler(DaigouOrderDetailUtils outer) {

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
                    // onFinish has already run, so it fires on every what-2 path. This null case
                    // returns early and therefore clears threadRunning itself.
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
                                // If Data is missing, the null object's toJSONString call throws,
                                // and the catch turns that into the generic error.
                                DaigouOrderDetailBean b = JSON.parseObject(json.getJSONObject("Data").toJSONString(), DaigouOrderDetailBean.class);

                                // Covers the case where Data deserializes to null; this is
                                // reported as the generic error rather than a success.
                                if (b != null) {
                                    outer.callback.onSuccess(b);
                                } else {
                                    String message = PriceUtils.getString(R.string.net_data_error);
                                    outer.callback.onError(message);
                                }

                            } else {
                                // Any Code other than 10000, including 0 for a missing field, gets
                                // a message derived from the raw response text.
                                String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                outer.callback.onError(message);
                            }
                        } else {
                            String message = PriceUtils.getString(R.string.net_data_error);
                            outer.callback.onError(message);
                        }
                    } catch (Exception e) {
                        // Covers malformed JSON and any exception thrown inside onSuccess; in that
                        // second case onError follows onSuccess.
                        String message = PriceUtils.getString(R.string.net_data_error);
                        outer.callback.onError(message);
                    }
                    // 设置请求线程是否运行
                    outer.threadRunning = false;
                    break;
            }
        }
    }

    /*******************************************************************************
     * 接口
     * ****************************************************************************
     */
    public interface DetailCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(DaigouOrderDetailBean b);

        public void onError(String errorMsg);
    }

}
