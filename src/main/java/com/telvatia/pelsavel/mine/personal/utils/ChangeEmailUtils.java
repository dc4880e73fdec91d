/*
 * Sends an email change on a ChangeEmailThread, carrying the user id, old email, password and new
 * email. It reports the result to a ChangeEmailCallback on the thread that built the object. The
 * constructor fills every field and creates MyHandler. setNewEmail and setUserPwd can overwrite
 * values before startHttp is called. MyHandler maps message 1 to onStart, and message 2 to
 * onFinish then onSuccess or onError with a message, and then clears threadRunning.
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
 * 修改邮件地址的Thread
 */

public class ChangeEmailUtils {

    private ChangeEmailCallback callback;

    /**
     * Never set true in this class; it is written through setIsThreadRunning and reset by the
     * handler after message 2.
     */
    boolean threadRunning;
    String userId;
    String oldEmail;
    String userPwd;
    String newEmail;
    MyHandler handler;

    public ChangeEmailUtils(String userId, String oldEmail, String userPwd, String newEmail, ChangeEmailCallback callback) {
        this.userId = userId;
        this.oldEmail = oldEmail;
        this.userPwd = userPwd;
        this.newEmail = newEmail;
        this.callback = callback;
        // Binds to the Looper of the constructing thread, so the object must be built on a Looper
        // thread, where all callbacks will run.
        this.handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    /**
     * Only the new email and password have setters; userId and oldEmail keep their constructor
     * values.
     */
    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Every call starts a new thread, and threadRunning is not checked first.
     */
    public void startHttp() {
        new ChangeEmailThread(ChangeEmailUtils.this).start();
    }

    public static class MyHandler extends Handler {
        private ChangeEmailUtils changeEmailUtils;

        public MyHandler(ChangeEmailUtils changeEmailUtils) {
            super();
            this.changeEmailUtils = changeEmailUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始获取数据
                    changeEmailUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    changeEmailUtils.callback.onFinish();
                    // A null or empty body goes straight to onError with net_data_error, without
                    // parsing.
                    if (msg.obj != null && !"".equals(msg.obj.toString())) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // A body lacking "state" reads as 0 and is treated as success. A
                                // value such as state 3 is an error, with text that
                                // getErrorMsgByCode derives from the whole body.
                                if (jsonObject.getIntValue("state") == 0) {
                                    changeEmailUtils.callback.onSuccess();
                                } else {
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    changeEmailUtils.callback.onError(errorMsg);
                                }
                            } else {
                                changeEmailUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // Parse failures land here, and so do exceptions thrown by a callback
                            // inside the try.
                            changeEmailUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        changeEmailUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }

                    // Cleared after message 2 on both success and failure.
                    changeEmailUtils.threadRunning = false;
                    break;
            }
        }
    }


    /**
     * Every method runs on the handler's Looper thread, and onFinish precedes the outcome
     * callback.
     */
    public interface ChangeEmailCallback {
        void onStart();


        void onFinish();

        void onSuccess();

        void onError(String error);
    }


}
