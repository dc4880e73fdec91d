/*
 * Fetches payment data for one order as a PayWeiXinBean and reports it through WeixinPayCallback.
 * Construction alone starts the request: the constructor stores orderNo, payType and callback,
 * creates MyHandler, and then starts a WeixinPayRequestThread over this instance. MyHandler maps
 * what 1 to onStart, and maps what 2, the reply text, to onFinish followed by onSuccess or
 * onError. Unlike the other payment helpers, success here means Code 10000, and the bean is read
 * from the reply's nested list object.
 */
package com.telvatia.pelsavel.pay.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.wallet.PayWeiXinBean;

public class WeixinPayInfoUtils {

    MyHandler handler;

    public WeixinPayInfoUtils(String orderNo, String payType,
                              WeixinPayCallback callback) {
        super();
        this.orderNo = orderNo;
        this.payType = payType;
        this.callback = callback;
        handler = new MyHandler(this);
        // Runs last, after handler and callback are assigned, so both are set before the thread
        // starts.
        requestWeixinPay();
    }

    public interface WeixinPayCallback {

        void onStart();

        void onSuccess(PayWeiXinBean bean);

        void onError(String msg);

        void onFinish();

    }

    /**
     * Package-private and static; it keeps a strong reference to its owner so it can reach the
     * callback.
     */
    static class MyHandler extends Handler {
        private WeixinPayInfoUtils owner;

        public MyHandler(WeixinPayInfoUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    // onFinish precedes either outcome, so callers should not expect it after
                    // onSuccess.
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj
                                    .toString());

                            if (json != null) {
                                int code = json.getIntValue("Code");
                                // Success is Code 10000 here, not 0. A missing Code reads as 0 and
                                // goes to the error branch.
                                if (code == 10000) {
                                    // Only the list object is mapped. If list is missing,
                                    // getJSONObject returns null, toJSONString throws, and the
                                    // catch reports a data error.
                                    PayWeiXinBean bean = JSON
                                            .parseObject(
                                                    json.getJSONObject("list")
                                                            .toJSONString(),
                                                    PayWeiXinBean.class);
                                    if (bean != null) {
                                        owner.callback.onSuccess(bean);
                                    } else {
                                        owner.callback
                                                .onError(PriceUtils
                                                        .getString(R.string.net_data_error));
                                    }
                                } else {
                                    // Any other code gets its message from the whole reply text.
                                    String errorMsg = PriceUtils
                                            .getErrorMsgByCode(msg.obj
                                                    .toString());
                                    owner.callback.onError(errorMsg);
                                }
                            } else {
                                owner.callback.onError(PriceUtils
                                        .getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            owner.callback.onError(PriceUtils
                                    .getString(R.string.net_data_error));
                        }
                    } else {
                        owner.callback.onError(PriceUtils
                                .getString(R.string.net_data_error));
                    }
                    break;

            }
        }
    }

    String orderNo;
    String payType;
    private WeixinPayCallback callback;

    /**
     * Called only from the constructor, so each instance starts exactly one request thread.
     */
    private void requestWeixinPay() {

        WeixinPayRequestThread thread = new WeixinPayRequestThread(this);
        thread.start();

    }

}
