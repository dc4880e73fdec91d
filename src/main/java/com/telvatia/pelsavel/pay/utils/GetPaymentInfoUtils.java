/*
 * Fetches payment details for one order in two steps and reports them through PaymentInfoCallback.
 * startHttp launches a PriceRequestThread, and MyHandler then turns messages into callback calls:
 * what 1 means start, what 2 carries the price reply text and what 3 carries the invoice reply
 * text. A price reply with Code 0 is delivered and at once triggers requestInvoice, so onFinish
 * comes only after the invoice reply or after a failed price step. Each request thread receives
 * this instance, which holds orderNo, payType, callback and handler. threadRunning is cleared once
 * the invoice reply has been handled.
 */
package com.telvatia.pelsavel.pay.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.pay.bean.PayInvoiceBean;
import com.telvatia.pelsavel.pay.bean.PayPriceBean;

public class GetPaymentInfoUtils {

    /**
     * Created in the constructor and bound to this instance; setmHandler can swap it for another
     * MyHandler.
     */
    MyHandler handler;

    public GetPaymentInfoUtils(String orderNo, String payType,
                               PaymentInfoCallback callback) {
        super();
        this.orderNo = orderNo;
        this.payType = payType;
        this.callback = callback;
        // Handler's no-argument constructor attaches to the Looper of the calling thread. This
        // object must therefore be built on a thread that has one, and the callbacks then run on
        // that thread.
        handler = new MyHandler(this);
        threadRunning = false;
    }

    /**
     * When a step fails, onFinish is called before onError. A successful price step calls
     * onSuccessGetPrice without onFinish, because the invoice step still follows.
     */
    public interface PaymentInfoCallback {

        void onStart();

        void onSuccessGetPrice(PayPriceBean bean);

        void onSuccessGetInvoice(PayInvoiceBean bean);

        void onError(String msg);

        void onFinish();

    }

    /**
     * Static, but it holds a strong reference to its owner and reads the owner's callback on every
     * message.
     */
    public static class MyHandler extends Handler {
        private GetPaymentInfoUtils owner;

        public MyHandler(GetPaymentInfoUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    // The reply is parsed twice: first as a generic object to read Code, then
                    // whole into PayPriceBean.
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj
                                    .toString());
                            if (json != null) {
                                // getIntValue yields 0 for a missing key, so a reply without Code
                                // takes the success branch.
                                int code = json.getIntValue("Code");
                                if (code == 0) {
                                    PayPriceBean bean = JSON.parseObject(msg.obj
                                            .toString(), PayPriceBean.class);
                                    if (bean != null) {
                                        // The price is delivered before the invoice request
                                        // starts, so the caller always sees onSuccessGetPrice
                                        // first.
                                        owner.callback.onSuccessGetPrice(bean);
                                        // the price is known, now fetch the invoice
                                        owner.requestInvoice();
                                    } else {
                                        owner.callback.onFinish();
                                        owner.callback
                                                .onError(PriceUtils
                                                        .getString(R.string.net_data_error));
                                    }
                                } else {
                                    owner.callback.onFinish();
                                    // A non-zero Code is turned into a message built from the
                                    // whole reply text, not from Code alone.
                                    String errorMsg = PriceUtils
                                            .getErrorMsgByCode(msg.obj
                                                    .toString());
                                    owner.callback.onError(errorMsg);
                                }
                            } else {
                                owner.callback.onFinish();
                                owner.callback.onError(PriceUtils
                                        .getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            owner.callback.onFinish();
                            owner.callback.onError(PriceUtils
                                    .getString(R.string.net_data_error));
                        }
                    } else {
                        owner.callback.onFinish();
                        owner.callback.onError(PriceUtils
                                .getString(R.string.net_data_error));
                    }
                    break;
                case 3:
                    // For the invoice step, onFinish comes first and unconditionally, followed by
                    // exactly one of onSuccessGetInvoice or onError.
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj
                                    .toString());
                            if (json != null) {
                                int code = json.getIntValue("Code");
                                if (code == 0) {
                                    PayInvoiceBean bean = JSON.parseObject(msg.obj
                                            .toString(), PayInvoiceBean.class);
                                    if (bean != null) {
                                        owner.callback.onSuccessGetInvoice(bean);
                                    } else {
                                        owner.callback
                                                .onError(PriceUtils
                                                        .getString(R.string.net_data_error));
                                    }
                                } else {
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
                    // Cleared only after the invoice step; the failure paths of case 2 leave
                    // threadRunning as it was.
                    owner.threadRunning = false;
                    break;
            }
        }
    }

    String orderNo;
    String payType;
    private PaymentInfoCallback callback;
    /**
     * Set false by the constructor and after each invoice reply, and otherwise changed through
     * setIsThreadRunning.
     */
    boolean threadRunning;

    public void setIsThreadRunning(boolean isThreadRunning) {
        threadRunning = isThreadRunning;
    }

    public void setmHandler(MyHandler mHandler) {
        this.handler = mHandler;
    }

    /**
     * Each call starts a fresh PriceRequestThread over this same instance and its handler.
     */
    public void startHttp() {
        new PriceRequestThread(this).start();
    }

    /**
     * Called only from MyHandler after a successful price reply, so the invoice thread is started
     * from the handler's thread.
     */
    private void requestInvoice() {
        InvoiceRequestThread thread = new InvoiceRequestThread(this);
        thread.start();
    }

}
