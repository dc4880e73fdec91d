/*
 * Submits a password change for a user on a PasswordValidateThread, with the old and new
 * passwords. It reports to a PasswordValidateCallback on the creating thread. The constructor sets
 * userId, oldPassword, newPassword and the callback and builds MyHandler. MyHandler turns message
 * 1 into onStart. It turns message 2 into onFinish followed by onSuccess when "state" is 0, or
 * onError with a message otherwise, then clears threadRunning.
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
 * 判断修改用户密码的Thread
 */

public class PasswordValidateUtils {

    private PasswordValidateCallback callback;

    /**
     * Written through setIsThreadRunning and set false by the handler after message 2.
     */
    boolean threadRunning;
    String userId;
    String oldPassword;
    String newPassword;
    /**
     * Separate from the old and new passwords and not filled by the constructor, so it stays null
     * until setPassword runs.
     */
    String password;
    MyHandler handler;

    public PasswordValidateUtils(String userId, String oldPassword, String newPassword, PasswordValidateCallback callback) {
        super();
        this.userId = userId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.callback = callback;
        // Binds to the Looper of the constructing thread, and all callbacks run on that thread.
        this.handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Starts a new thread on each call regardless of threadRunning.
     */
    public void startHttp() {
        new PasswordValidateThread(PasswordValidateUtils.this).start();
    }

    public static class MyHandler extends Handler {
        private PasswordValidateUtils passwordValidateUtils;

        public MyHandler(PasswordValidateUtils passwordValidateUtils) {
            super();
            this.passwordValidateUtils = passwordValidateUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始获取数据
                    passwordValidateUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    passwordValidateUtils.callback.onFinish();
                    // A null or empty body skips parsing and reports net_data_error.
                    if (msg.obj != null && !"".equals(msg.obj.toString())) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // A missing "state" reads as 0 and counts as success. A value such
                                // as state 2 makes getErrorMsgByCode build the text from the raw
                                // body.
                                if (jsonObject.getIntValue("state") == 0) {
                                    passwordValidateUtils.callback.onSuccess();
                                } else {
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    passwordValidateUtils.callback.onError(errorMsg);
                                }
                            } else {
                                passwordValidateUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // Reached on a parse failure or when a callback inside the try throws.
                            passwordValidateUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        passwordValidateUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }

                    // Reset after message 2 on every path.
                    passwordValidateUtils.threadRunning = false;
                    break;
            }
        }
    }


    /**
     * Implemented by the caller and invoked on the handler's thread, with onFinish before
     * onSuccess or onError.
     */
    public interface PasswordValidateCallback {
        void onStart();


        void onFinish();

        void onSuccess();

        void onError(String error);
    }


}
