/*
 * Runs a sign-up request for a user id on a SignUpThread. It returns a SignUpBean, or an error
 * string, through a SignUpCallback on the thread that built the object. The constructor stores the
 * id and callback and creates MyHandler. setUserId can change the id, and startHttp launches the
 * thread. MyHandler handles message 1 as onStart, and message 2 as onFinish then parsing, where
 * two Code values count as success, and resets threadRunning afterwards.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.bean.SignUpBean;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class SignUpUtils {

    private SignUpCallback callback;

    /**
     * Exposed by isThreadRunning and setIsThreadRunning, and set false by the handler after
     * message 2.
     */
    boolean threadRunning;
    String userId;
    MyHandler handler;

    public SignUpUtils(String userId, SignUpCallback callback) {
        super();
        this.userId = userId;
        this.callback = callback;
        // Binds to the creating thread's Looper, and every callback runs on that thread.
        this.handler = new MyHandler(this);
        threadRunning = false;
    }

    public MyHandler getmHandler() {
        return handler;
    }

    public boolean isThreadRunning() {
        return threadRunning;
    }

    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    /**
     * Changing the id between calls lets one instance run startHttp again with another id, keeping
     * the same handler.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    public void startHttp() {
        // A new thread is started per call, with no check of threadRunning.
        new SignUpThread(SignUpUtils.this).start();
    }


    public static class MyHandler extends Handler {
        private SignUpUtils signUpUtils;

        public MyHandler(SignUpUtils signUpUtils) {
            super();
            this.signUpUtils = signUpUtils;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1://开始获取数据
                    signUpUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    signUpUtils.callback.onFinish();
                    // A null or empty body is reported as net_data_error without parsing.
                    if (msg.obj != null && !"".equals(msg.obj.toString())) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                int Code = jsonObject.getIntValue("Code");
                                // Both 10000 and 10004 count as success. Code 10001, for example,
                                // goes to getErrorMsgByCode, and a missing Code reads as 0, which
                                // is an error.
                                if (Code == 10000 || Code == 10004) {
                                    // The whole body, not a sub-object, is mapped onto SignUpBean.
                                    SignUpBean bean = JSON.parseObject(msg.obj.toString(), SignUpBean.class);
                                    // A null bean is reported as net_data_error rather than passed
                                    // to onSuccess.
                                    if (bean != null) {
                                        signUpUtils.callback.onSuccess(bean);
                                    } else {
                                        signUpUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                                    }
                                } else {
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    signUpUtils.callback.onError(errorMsg);
                                }
                            } else {
                                signUpUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // Catches parse failures as well as exceptions thrown by callbacks
                            // inside the try.
                            signUpUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        signUpUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Reset after every message 2, on success and failure alike.
                    signUpUtils.threadRunning = false;
                    break;
            }
        }
    }


    public interface SignUpCallback {
        void onStart();


        void onFinish();

        void onSuccess(SignUpBean signUpBean);

        void onError(String error);
    }


}
