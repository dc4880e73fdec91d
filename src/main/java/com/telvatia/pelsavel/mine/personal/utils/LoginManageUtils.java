/*
 * Logs in with a user name and password on a LoginManageThread. It delivers a LoginBean, or an
 * error string, to a LoginManageCallback on the thread that created the object. The constructor
 * stores the credentials and callback and builds MyHandler, and startHttp launches the thread.
 * MyHandler treats message 1 as onStart and message 2 as onFinish followed by parsing. State 0
 * with a usable "data" object gives onSuccess, anything else gives onError, and then threadRunning
 * is cleared.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.bean.LoginBean;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

public class LoginManageUtils {
    private LoginManageCallback callback;

    /**
     * Set only through setIsThreadRunning and reset to false by the handler after message 2.
     */
    boolean threadRunning;
    String userName;
    String password;
    MyHandler handler;

    public LoginManageUtils(String userName, String password, LoginManageCallback callback) {
        super();
        this.userName = userName;
        this.password = password;
        this.callback = callback;
        // The handler binds to the creating thread's Looper, so this constructor must run on a
        // thread that has one.
        this.handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setIsThreadRunning(boolean b) {
        threadRunning = b;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call launches another thread, with no check of threadRunning.
     */
    public void startHttp() {
        new LoginManageThread(LoginManageUtils.this).start();
    }

    public static class MyHandler extends Handler {
        private LoginManageUtils loginManageUtils;

        public MyHandler(LoginManageUtils loginManageUtils) {
            super();
            this.loginManageUtils = loginManageUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://开始获取数据
                    loginManageUtils.callback.onStart();
                    break;
                case 2://获取数据完毕
                    loginManageUtils.callback.onFinish();
                    // A null or empty body skips parsing and reports net_data_error.
                    if (msg.obj != null && !"".equals(msg.obj.toString())) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                // A missing "state" reads as 0, so it takes this success path.
                                if (jsonObject.getIntValue("state") == 0) {
                                    // Only the "data" sub-object becomes the LoginBean. If "data"
                                    // is absent, getJSONObject returns null and toJSONString
                                    // throws, which the catch reports as net_data_error.
                                    LoginBean loginBean = JSON.parseObject(jsonObject.getJSONObject("data").toJSONString(), LoginBean.class);
                                    // A null bean is reported as net_data_error instead of
                                    // reaching onSuccess.
                                    if (loginBean != null) {
                                        loginManageUtils.callback.onSuccess(loginBean);
                                    } else {
                                        loginManageUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                                    }
                                } else {
                                    // For a nonzero state the whole raw body, not the parsed
                                    // object, is handed to getErrorMsgByCode.
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    loginManageUtils.callback.onError(errorMsg);
                                }
                            } else {
                                loginManageUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        } catch (Exception e) {
                            // This also catches exceptions thrown by onSuccess or onError inside
                            // the try.
                            loginManageUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else {
                        loginManageUtils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }

                    // Cleared after every message 2, whichever callback fired.
                    loginManageUtils.threadRunning = false;
                    break;
            }
        }
    }


    /**
     * Callbacks run on the handler's thread, with onFinish first and then one outcome call.
     */
    public interface LoginManageCallback {
        void onStart();


        void onFinish();

        void onSuccess(LoginBean loginBean);

        void onError(String error);
    }


}
