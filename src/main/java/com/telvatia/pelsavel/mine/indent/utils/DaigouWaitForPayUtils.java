/*
 * Fetches the list of orders waiting for payment and returns them as TradingArrayBean objects.
 * Unlike the other utilities it holds no dialog or Context and does not start on construction: the
 * caller builds it with a request parameter and a callback, then calls startHttp, which launches a
 * WaitForPayRequestThread with this object. On the handler, message 1 calls onStart; message 2
 * calls onFinish, parses the reply, calls onSuccess or onError, and then clears isThreadRunning.
 * Callbacks receive error text as a string instead of showing toasts.
 */
package com.telvatia.pelsavel.mine.indent.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.indent.bean.TradingArrayBean;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class DaigouWaitForPayUtils {

    /**
     * Package-private, so other classes in this package can read the request parameter.
     */
    String requestParam;

    /**
     * Only stores state and builds the handler, so no request runs until startHttp; it must still
     * run on a thread with a Looper, since the no-argument Handler constructor binds to the
     * caller's Looper.
     */
    public DaigouWaitForPayUtils(String requestParam, WaitForPayCallback callback) {
        this.requestParam = requestParam;
        this.callback = callback;
        handler = new MyHandler(this);
        isThreadRunning = false;
    }

    MyHandler handler;

    private WaitForPayCallback callback;

    /**
     * Set false at construction and after every message 2; within this class it is set any other
     * way only through setIsThreadRunning.
     */
    boolean isThreadRunning;

    public interface WaitForPayCallback {
        void onStart();
        void onSuccess(ArrayList<TradingArrayBean> orderArray);
        void onError(String errorMsg);
        void onFinish();
    }

    public WaitForPayCallback getDataCallBack() {
        return callback;
    }

    /**
     * With setmHandler, this exposes the handler so code outside the class can post to it or
     * replace it.
     */
    public MyHandler getmHandler() {
        return handler;
    }

    public boolean isThreadRunning() {
        return isThreadRunning;
    }

    public void setDataCallBack(WaitForPayCallback callback) {
        this.callback = callback;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call starts a new thread without looking at isThreadRunning, so two calls in a row
     * start two requests.
     */
    public void startHttp() {
          new WaitForPayRequestThread(this).start();
    }

    /**
     * Public, unlike the other utilities' handlers, matching the public getter and setter that use
     * this type.
     */
    public static class MyHandler extends Handler {

        private DaigouWaitForPayUtils owner;

        public MyHandler(DaigouWaitForPayUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // request started
                case 1:
                    owner.callback.onStart();
                    break;
                // request finished, obj holds the response text
                case 2:
                    // onFinish runs before the reply is examined, so callers always see onFinish
                    // before onSuccess or onError for a finished request.
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSONObject.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // Success is retCode 0; getIntValue also yields 0 when retCode is
                                // missing, so such a reply is treated as success too.
                                if(jsonObject.getIntValue("retCode") == 0){
                                    JSONArray jsonArray = jsonObject.getJSONArray("OrderArray");
                                    // Example: a reply with retCode 0 and no OrderArray calls
                                    // onSuccess(null), while an empty OrderArray parses to an
                                    // empty list, so onSuccess must accept both null and a list.
                                    if(jsonArray != null) {
                                        // The array is written back to text and parsed again so
                                        // fastjson maps each element onto TradingArrayBean,
                                        // including its nested TradingBean items.
                                        List<TradingArrayBean> orderListArray = JSON.parseArray(jsonArray.toJSONString(), TradingArrayBean.class);
                                        if (orderListArray != null) {
                                            // The cast holds only if parseArray returns an
                                            // ArrayList; any ClassCastException would be caught
                                            // below and reported as the generic error.
                                            owner.callback.onSuccess((ArrayList<TradingArrayBean>) orderListArray);
                                        } else {
                                            owner.callback.onSuccess(null);
                                        }
                                    }else{
                                        owner.callback.onSuccess(null);
                                    }
                                }else{
                                    // The error text is derived from the whole raw reply, not only
                                    // from retCode.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    owner.callback.onError(errorMsg);
                                }
                            } else {
                                // onError takes text, so the resource is resolved through
                                // PriceUtils.getString instead of being passed as an id.
                                owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Reached on every message 2 branch, including after a caught exception,
                    // because the catch blocks above do not rethrow.
                    owner.isThreadRunning = false;
                    break;
            }
        }
    }
}
