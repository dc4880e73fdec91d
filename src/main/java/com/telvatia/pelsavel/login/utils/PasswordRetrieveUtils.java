/*
 * Sends a password-retrieval request on a RetrieveThread and maps the reply, delivered to its
 * handler, onto a RetrieveCallback. Message code 1 calls onStart. Code 2 calls onFinish, then
 * onSuccess when the JSON state is 0, or onError otherwise. The handler is created on the
 * constructing thread's Looper, so the callbacks run on that thread.
 */
package com.telvatia.pelsavel.login.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class PasswordRetrieveUtils {

    String email;
    /**
     * Cleared by the handler after every code 2 reply; only setIsThreadRunning sets it to true.
     */
    boolean threadRunning;
    private RetrieveCallback callback;
    MyHandler handler;

    public PasswordRetrieveUtils(RetrieveCallback callback) {
        this.callback = callback;
        handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    public void setmHandler(MyHandler mHandler) {
        this.handler = mHandler;
    }

    /**
     * Starts a new thread on each call without checking threadRunning.
     */
    public void startHttp() {
        new RetrieveThread(this).start();
    }

    static class MyHandler extends Handler {
        private PasswordRetrieveUtils utils;

        public MyHandler(PasswordRetrieveUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    //找回密码结果
                    utils.callback.onFinish();
                    // An absent or empty reply, an unparsable one, or one that parses to null each
                    // produce the generic network-data error.
                    if (msg.obj != null && !"".equals(msg.obj.toString())) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json != null) {
                                // getIntValue gives 0 when state is missing, so such a reply
                                // counts as success.
                                if (json.getIntValue("state") == 0) {
                                    utils.callback.onSuccess();
                                } else {
                                    // A nonzero state is turned into a message by PriceUtils from
                                    // the raw reply text.
                                    String err = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    utils.callback.onError(err);
                                }
                            } else {
                                utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Reset whatever the outcome, so a new retrieval can be tracked.
                    utils.threadRunning = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For code 2, onFinish always comes first, followed by onSuccess or onError.
     */
    public interface RetrieveCallback {
        public void onStart();

        public void onError(String msg);

        public void onSuccess();

        public void onFinish();
    }


}
