/*
 * Loads one page of orders for a given type and keyword, returning OrderListBean items plus the
 * total page count. The caller constructs the object with type, keyword, page and callback. It can
 * read or change page, callback and handler through accessors, and calls startHttp, which starts a
 * GeneralOrderThread with this instance. MyHandler reports what 1 as onStart, and what 2 as
 * onFinish followed by onSuccess or onError, then clears threadRunning. isThreadRunning and
 * setPage let a caller advance page and issue the next request once the previous one has been
 * handled.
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
 * 获取各类订单信息
 */
public class GeneralOrderUtils {

    // 参数
    String orderType;
    String keyword;
    /**
     * Kept as text; setPage changes it for the next startHttp, and this class does no arithmetic
     * on it.
     */
    String page;

    // 回调
    private GeneralOrderCallback callback;

    // 子线程
    MyHandler handler;
    /**
     * Set true only through setIsThreadRunning. The handler resets it after each what-2 message,
     * so isThreadRunning reads false once a response has been handled.
     */
    boolean threadRunning;

    public GeneralOrderUtils(String orderType,
            String keyword,
            String page,
            GeneralOrderCallback callback) {

        // 参数
        this.orderType = orderType;
        this.keyword = keyword;
        this.page = page;
        this.callback = callback;

        // Binds to the constructing thread's Looper, so construction must happen on a thread that
        // has one.
        this.handler = new MyHandler(this);
        this.threadRunning = false;

    }

    public GeneralOrderCallback getDataCallBack() {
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

    public void setDataCallBack(GeneralOrderCallback callback) {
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
        // Does not check threadRunning; a caller that wants one request at a time checks
        // isThreadRunning before calling.
        new GeneralOrderThread(this).start();
    }

    public static class MyHandler extends Handler {

        private GeneralOrderUtils outer;

        public MyHandler(GeneralOrderUtils outer) {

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
                    // An empty string is rejected along with null, before any parsing.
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

                                // Items come from List rather than Data. A missing List array
                                // throws and ends in the catch; an empty one gives an empty list.
                                List<OrderListBean> beans = JSON.parseArray(json.getJSONArray("List").toJSONString(), OrderListBean.class);
                                // Reads 0 when TotalPage is absent. For example, a response
                                // carrying a List but no TotalPage reaches onSuccess with
                                // totalPage 0.
                                int totalPage = json.getIntValue("TotalPage");

                                outer.callback.onSuccess(beans, totalPage);

                            } else {
                                // Any Code other than 10000, including 0 for a missing field, gets
                                // a message built from the raw response text.
                                String message = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                outer.callback.onError(message);
                            }
                        } else {
                            String message = PriceUtils.getString(R.string.net_data_error);
                            outer.callback.onError(message);
                        }
                    } catch (Exception e) {
                        // Also catches exceptions thrown inside onSuccess, which then leads to
                        // onError as well.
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
    public interface GeneralOrderCallback {

        public void onStart();

        public void onFinish();

        public void onSuccess(List<OrderListBean> beans, int totalPage);

        public void onError(String msg);

    }

}
