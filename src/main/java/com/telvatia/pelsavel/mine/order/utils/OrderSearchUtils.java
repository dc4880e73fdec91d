/*
 * Searches orders by keyword, type and time range one page at a time, returning OrderListBean
 * items plus the total page count. The caller constructs the object with the search parameters and
 * a callback, and can read or change page, callback and handler through accessors. startHttp
 * starts an OrderSearchThread with this instance. MyHandler runs on the constructing thread's
 * Looper and maps what 1 to onStart. It maps what 2 to onFinish, followed by onSuccess or onError,
 * and then clears threadRunning. The response shape matches the general order list: items under
 * List, count under TotalPage.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.order.bean.OrderListBean;

import java.util.List;

/**
 * 订单搜索
 */
public class OrderSearchUtils {

    // 参数
    String keyword;
    String orderType;
    /**
     * Held as text and changed only through setPage, so the next startHttp picks up the new value.
     */
    String page;
    /**
     * Stored with the other parameters; this class does not read or check it itself.
     */
    String timeRange;

    // 回调
    private OrderSearchCallback callback;

    // 子线程
    MyHandler handler;
    /**
     * Set true only through setIsThreadRunning; reset by the handler once a what-2 message is
     * handled, on every path.
     */
    boolean threadRunning;

    public OrderSearchUtils(String keyword,
            String orderType,
            String page,
            String timeRange,
            OrderSearchCallback callback) {

        // 参数
        this.keyword = keyword;
        this.orderType = orderType;
        this.page = page;
        this.timeRange = timeRange;
        this.callback = callback;

        // Binds to the current thread's Looper, so construct this object on a thread that has one.
        this.handler = new MyHandler(this);
        this.threadRunning = false;
    }

    public OrderSearchCallback getDataCallBack() {
        return callback;
    }

    public String getPage() {
        return page;
    }

    public MyHandler getmHandler() {
        return handler;
    }

    public boolean isThreadRunning() {
        return threadRunning;
    }

    public void setDataCallBack(OrderSearchCallback callback) {
        this.callback = callback;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    public void setPage(String page) {
        this.page = page;
    }

    // Handler
    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * 开始请求数据
     */
    public void startHttp() {
        // Each call starts another thread; a caller avoiding overlapping searches checks
        // isThreadRunning first.
        new OrderSearchThread(this).start();
    }

    public static class MyHandler extends Handler {

        private OrderSearchUtils outer;

        public MyHandler(OrderSearchUtils outer) {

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
                    // Both null and an empty string count as a failed request and skip parsing.
                    // Since this branch returns early, it clears threadRunning here.
                    if (msg.obj == null || "".equals(msg.obj.toString())) {
                        outer.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        outer.threadRunning = false;
                        return;
                    }
                    try {
                        LogUtils.i(msg.obj.toString());
                        JSONObject json = JSON.parseObject(msg.obj.toString());

                        // 解析List数据
                        if (json != null) {

                            if (json.getIntValue("Code") == 10000) {
                                // A missing List array throws and is reported by the catch; an
                                // empty one reaches onSuccess as an empty list.
                                List<OrderListBean> beans = JSON.parseArray(json.getJSONArray("List").toJSONString(), OrderListBean.class);
                                // Yields 0 when TotalPage is absent, so a response with items but
                                // no count reports totalPage 0.
                                int totalPage = json.getIntValue("TotalPage");

                                outer.callback.onSuccess(beans, totalPage);

                            } else {
                                // Reached for every Code except 10000, including 0 when the field
                                // is missing.
                                String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                outer.callback.onError(message);
                            }
                        } else {
                            String message = PriceUtils.getString(R.string.net_data_error);
                            outer.callback.onError(message);
                        }
                    } catch (Exception e) {
                        // Handles malformed text and exceptions thrown from onSuccess with the
                        // same generic message.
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
    public interface OrderSearchCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(List<OrderListBean> beans, int totalPage);

        public void onError(String msg);

    }
}
