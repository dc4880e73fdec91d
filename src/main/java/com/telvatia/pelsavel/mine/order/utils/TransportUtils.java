/*
 * Fetches an order's transport data in the background and delivers it through TransportCallback:
 * the orders, the after-sale records and two weight coefficients. startHttp starts a new
 * TransportThread that holds this object. MyHandler, bound to the Looper of the constructing
 * thread, maps a message with what 1 to onStart. A message with what 2, whose obj holds the raw
 * JSON response, leads to onFinish and then to onSuccess or onError. Success here is Code 0. The
 * arrays are optional, but both coefficients must be present for onSuccess to run.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.mine.transport.bean.SaleAfterBean;
import com.telvatia.pelsavel.mine.transport.bean.TransportArrayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: TransportUtils
 * Description: 转运数据请求辅助类
 */
public class TransportUtils {
    String orderNo;

    /**
     * Cleared by the handler once a what-2 message is handled; startHttp does not consult it.
     */
    boolean isThreadRunning;//异步加载

    MyHandler handler;
    private TransportCallback dataCallBack;

    public TransportUtils(String orderNo, TransportCallback dataCallBack) {
        super();
        this.orderNo = orderNo;
        this.dataCallBack = dataCallBack;
        // Built on the current thread's Looper, so construction must happen on a thread that has
        // one.
        handler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void setDataCallBack(TransportCallback dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call starts another thread; concurrent calls are not prevented here.
     */
    public void startHttp() {
        TransportThread thread = new TransportThread(TransportUtils.this);
        thread.start();
    }

    /**
     * 定义异步加载类
     */
    public static class MyHandler extends Handler {

        private TransportUtils utils;

        public MyHandler(TransportUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始加载
                    utils.dataCallBack.onStart();
                    break;
                case 2://加载完成
                    // Called before parsing, so it precedes every onSuccess or onError for this
                    // message.
                    utils.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {


                            LogUtils.i(msg.obj.toString());
                            JSONObject JSONObject = JSON.parseObject(msg.obj.toString());
                            // Success is Code 0, and getIntValue returns 0 for a missing Code, so
                            // a response without Code also takes this branch.
                            if (JSONObject.getIntValue("Code") == 0) {
                                //取得订单
                                JSONArray ordersArray = JSONObject.getJSONArray("Orders");
                                //取得售后
                                JSONArray saleAferArray = JSONObject.getJSONArray("SaleAfer");
                                // Both lists start empty and are only appended to, so onSuccess
                                // never gets null lists; a missing Orders or SaleAfer key simply
                                // yields an empty list.
                                ArrayList<TransportArrayBean> orders = new ArrayList<TransportArrayBean>();
                                // getFloat returns a Float that is unboxed into a float for the
                                // two coefficients read next; if either key is missing the
                                // unboxing throws and the catch reports net_data_error instead of
                                // calling onSuccess.
                                ArrayList<SaleAfterBean> saleAfers = new ArrayList<SaleAfterBean>();
                                //重量系数
                                float heavyCofficient = JSONObject.getFloat("WeightCoefficient");
                                //体积重量系数
                                float volumeCofficient = JSONObject.getFloat("VolumeWeightCoefficient");
                                if (ordersArray != null) {
                                    // Each array is turned back into JSON text and parsed into
                                    // typed beans; a null parse result adds nothing to the list.
                                    List<TransportArrayBean> ordersData = JSON.parseArray(ordersArray.toJSONString(), TransportArrayBean.class);
                                    if (ordersData != null) {
                                        orders.addAll(ordersData);
                                    }
                                }
                                if (saleAferArray != null) {
                                    List<SaleAfterBean> saleAferData = JSON.parseArray(saleAferArray.toJSONString(), SaleAfterBean.class);
                                    if (saleAferData != null) {
                                        saleAfers.addAll(saleAferData);
                                    }
                                }
                                // 处理数据
                                {
                                    // 正常结果。
                                    utils.dataCallBack.onSuccess(orders, saleAfers, heavyCofficient, volumeCofficient);
                                }
                            } else {
                                // 其他错误：数据有误，服务器错误等。
                                String errMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                // The raw response text, not the code alone, is passed to
                                // getErrorMsgByCode.
                                utils.dataCallBack.onError(errMsg);
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or reading fields ends here with the
                            // generic error message.
                            utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                        }

                    } else {
                        utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));

                    }
                    // Reset after every what-2 message, on both the success and the error paths.
                    utils.isThreadRunning = false;
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * onSuccess receives non-null lists, which may be empty, and both coefficients exactly as
     * parsed from the response.
     */
    public interface TransportCallback {
        /**
         * 回调开启等待
         */
        public void onStart();

        /**
         * 回调成功获取数据
         *
         * @param orders
         * @param saleAfers
         */
        public void onSuccess(ArrayList<TransportArrayBean> orders, ArrayList<SaleAfterBean> saleAfers, float heavyCofficient, float volumeCofficient);

        /**
         * 回调失败并提示
         *
         * @param msg
         */
        public void onError(String msg);

        /**
         * 回调收到反馈结果
         */
        public void onFinish();
    }

}
