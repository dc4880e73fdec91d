/*
 * Fetches delivery options for two keys and passes them to a DeliveryCallback, with no dialog and
 * no toasts. Unlike the sibling classes, the constructor does not start the request; startHttp
 * starts a new thread each time it is called. The running flag and the replaceable handler are
 * exposed through getters and setters. The handler clears running after each finish message.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.transport.bean.DeliveryBean;

import java.util.List;

public class DeliveryUtils {
    MyHandler handler;
    /**
     * Starts false. Within this class only setIsThreadRunning can set it true, and the handler
     * resets it after every what-2 message, whatever the outcome.
     */
    boolean running;
    private DeliveryCallback callback;
    String keyOne, keyTwo;
    /**
     * Needs a Looper on the calling thread, because the handler is built with the no-argument
     * Handler constructor.
     */
    public DeliveryUtils(String keyOne, String keyTwo, DeliveryCallback callback) {
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.callback = callback;
        handler = new MyHandler(this);
        running = false;
    }

    public MyHandler getmHandler() {
        return handler;
    }

    public boolean isThreadRunning() {
        return running;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        this.running = isThreadRunning;
    }

    public void setmHandler(MyHandler mHandler) {
        this.handler = mHandler;
    }

    /**
     * Each call starts a new thread; running is not consulted here.
     */
    public void startHttp() {
        new DeliveryThread(this).start();
    }

    public static class MyHandler extends Handler {
        private DeliveryUtils owner;

        public MyHandler(DeliveryUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            JSONObject resultObj;
            switch (msg.what) {
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            resultObj = JSON.parseObject(msg.obj.toString());
                            if (resultObj != null) {
                                int status = resultObj.getIntValue("Code");
                                // Success here is Code 10000, not 0 or 200. A missing Code reads
                                // as 0 and goes to onError with the mapped message.
                                if (status == 10000) {
                                    JSONArray deliveryArr = resultObj.getJSONArray("Data");
                                    if (deliveryArr != null) {
                                        List<DeliveryBean> deliveries = JSON.parseArray(deliveryArr.toJSONString(), DeliveryBean.class);
                                        owner.callback.onSuccess(deliveries);
                                    } else {
                                        // With no Data array, onSuccess receives null rather than
                                        // an empty list, so callbacks must handle both.
                                        owner.callback.onSuccess(null);
                                    }
                                } else {
                                    String toastString = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    owner.callback.onError(toastString);
                                }
                            } else {
                                // onError(null) marks a local failure (a null parse, an exception
                                // or no payload), while a server error code passes a text from
                                // PriceUtils.
                                owner.callback.onError(null);
                            }
                        } catch (Exception e) {
                            owner.callback.onError(null);
                        }
                    } else {
                        owner.callback.onError(null);
                    }
                    owner.running = false;
                    break;
                default:
                    break;
            }
        }
    }

    public interface DeliveryCallback {
        void onStart();
        void onSuccess(List<DeliveryBean> deliveries);
        void onFinish();
        void onError(String errorMsg);
    }
}
