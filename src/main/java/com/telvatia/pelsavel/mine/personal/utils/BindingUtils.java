/*
 * Runs a request on a BindingThread and turns its reply into callbacks on the thread that built
 * the object. The constructor stores the user id, user name and callback and creates a MyHandler.
 * The open* setters fill extra fields before startHttp launches the thread. MyHandler maps message
 * 1 to onStart. It maps message 2 to onFinish, then onSuccess or onError, and then clears
 * threadRunning.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

/**
 * 绑定第三方Thread
 */

public class BindingUtils {

    private BindingCallback callback;

    /**
     * Never set true in this class; callers use setIsThreadRunning, and the handler resets it
     * after each message 2.
     */
    boolean threadRunning;
    String userId;
    String userName;
    MyHandler handler;

    /**
     * Package-visible with no getters, so code in this package reads them directly; each stays
     * null until its setter runs.
     */
    String openPlatform;
    String openToken;
    String openId;
    String unionId;

    public BindingUtils(String userId, String userName, BindingCallback callback) {
        this.userId = userId;
        this.userName = userName;
        this.callback = callback;
        // The no-argument Handler constructor binds to the Looper of the constructing thread. The
        // object must therefore be built on a thread that has a Looper, and every callback then
        // runs on that thread.
        this.handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * The replacement handler reports to whichever BindingUtils it was built with, not necessarily
     * this one.
     */
    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    public void setOpenPlatform(String openPlatform) {
        this.openPlatform = openPlatform;
    }

    public void setOpenToken(String openToken) {
        this.openToken = openToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Each call starts a fresh thread; threadRunning is not checked here, so two calls run two
     * requests.
     */
    public void startHttp() {
        new BindingThread(BindingUtils.this).start();
    }

    public static class MyHandler extends Handler {
        private BindingUtils bindingUtils;

        public MyHandler(BindingUtils bindingUtils) {
            super();
            this.bindingUtils = bindingUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始获取数据
                    bindingUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    bindingUtils.callback.onFinish();
                    // A null or empty reply skips parsing and reports the net_data_error string.
                    if (msg.obj != null && !"".equals(msg.obj.toString())) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // getIntValue yields 0 when "state" is absent, so an object
                                // without that key counts as success. A value such as state 1
                                // sends the whole raw body to getErrorMsgByCode for the message.
                                if (jsonObject.getIntValue("state") == 0) {
                                    bindingUtils.callback.onSuccess();
                                } else {
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    bindingUtils.callback.onError(errorMsg);
                                }
                            } else {
                                bindingUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // Malformed JSON ends here, and so does an exception thrown by
                            // onSuccess or onError inside the try; both are reported as
                            // net_data_error.
                            bindingUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        bindingUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }

                    // Reset after every message 2 whatever the outcome; message 1 leaves the flag
                    // untouched.
                    bindingUtils.threadRunning = false;
                    break;
            }
        }
    }

    /**
     * All methods run on the handler's thread, and onFinish always comes before the outcome call.
     */
    public interface BindingCallback {
        void onStart();


        void onFinish();

        void onSuccess();

        void onError(String error);
    }


}
