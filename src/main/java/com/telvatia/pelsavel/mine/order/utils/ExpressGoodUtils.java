/*
 * Loads the goods list tied to an order number and a goods id as ExpressGoodBean items. The caller
 * constructs the object with the ids and a callback, then calls startHttp, which runs an
 * ExpressGoodThread given this instance. MyHandler runs on the constructing thread's Looper and
 * calls onStart for what 1. For what 2 it calls onFinish and parses obj. It then calls onSuccess
 * with the list when Code is 10000, or onError otherwise, and finally clears threadRunning.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.ExpressGoodBean;

import java.util.List;

/**
 * 获取快递商品列表
 */
public class ExpressGoodUtils {

    String orderNo;
    String goodsId;

    private ExpressGoodCallback callback;

    MyHandler handler;

    /**
     * False until set through setIsThreadRunning; the handler resets it after each what-2 message.
     */
    boolean threadRunning;

    public ExpressGoodUtils(String orderNo, String goodsId, ExpressGoodCallback callback) {

        // 参数
        this.orderNo = orderNo;
        this.goodsId = goodsId;
        this.callback = callback;

        // Must run on a thread that has a Looper, because the handler binds to it.
        this.handler = new MyHandler(this);

        threadRunning = false;
    }

    public void setDataCallBack(ExpressGoodCallback callback) {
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
        // Each call starts another thread; threadRunning is not consulted here.
        new ExpressGoodThread(this).start();
    }

    public static class MyHandler extends Handler {

        private ExpressGoodUtils outer;

        public MyHandler(ExpressGoodUtils outer) {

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

                    // This branch returns early, so threadRunning is reset here rather than at the
                    // end of the case.
                    if (msg.obj == null) {
                        outer.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        outer.threadRunning = false;
                        return;
                    }

                    try {
                        LogUtils.i(msg.obj.toString());
                        JSONObject json = JSON.parseObject(msg.obj.toString());
                        // A null parse result throws here and is reported by the catch as the
                        // generic error. A missing Code reads as 0 and takes the error branch.
                        if (json.getIntValue("Code") == 10000) {
                            // 解析Data数据
                            List<ExpressGoodBean> b = JSON.parseArray(json.getJSONArray("Data").toJSONString(), ExpressGoodBean.class);

                            // An empty Data array reaches onSuccess as an empty list. A missing
                            // Data array throws earlier and ends in the catch.
                            outer.callback.onSuccess(b);

                        } else {
                            String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                            outer.callback.onError(message);
                        }

                    } catch (Exception e) {
                        // Also catches exceptions thrown from onSuccess, in which case onError
                        // follows it.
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
    public interface ExpressGoodCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(List<ExpressGoodBean> b);

        public void onError(String errorMsg);
    }
}
