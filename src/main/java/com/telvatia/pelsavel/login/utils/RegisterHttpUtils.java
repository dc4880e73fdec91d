/*
 * Runs a two-step registration and turns messages delivered to its Handler into calls on a
 * RegisterCallback. startHttp launches a RegisterThread over this object. Message code 1 triggers
 * onStart, code 4 carries the registration reply as msg.obj, and code 5 carries user and login
 * JSON strings in the message Bundle. When the registration reply has state 0, its data object
 * becomes a LoginInfo handed to a RegisterUserThread. Success is reported only from the later code
 * 5 message, with both a LoginInfo and a UserInfoBean2.
 */
package com.telvatia.pelsavel.login.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.login.bean.LoginInfo;
import com.telvatia.pelsavel.mine.personal.bean.UserInfoBean2;

public class RegisterHttpUtils {
    /**
     * Request inputs, null until the setters run.
     */
    String email;
    String password;
    /**
     * The handler never sets this to true; it clears it when a flow ends in an error, and after
     * case 5.
     */
    boolean threadRunning;

    MyHandler handler;
    private RegisterCallback dataCallBack;

    public RegisterHttpUtils(RegisterCallback callback) {
        this.dataCallBack = callback;
        // The handler is tied to the Looper of the constructing thread, which must have one; every
        // callback runs on that thread.
        handler = new MyHandler(this);
        threadRunning = false;
    }

    /**
     * Second step after a state-0 reply; onFinish is deferred to case 5.
     */
    private void startUserThread(LoginInfo loginInfo) {
        new RegisterUserThread(this, loginInfo).start();
    }

    public void setDataCallBack(RegisterCallback dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsThreadRunning(boolean threadRunning) {
        this.threadRunning = threadRunning;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    /**
     * No guard on threadRunning; each call starts its own thread.
     */
    public void startHttp() {
        new RegisterThread(this).start();
    }

    /**
     * 注册的handler
     */
    public static class MyHandler extends Handler {
        private RegisterHttpUtils utils;

        public MyHandler(RegisterHttpUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            // 1 means no outcome has been reported yet; the checks after each case turn it into
            // onError with the generic network-data message.
            char status = 1;
            switch (msg.what) {
                case 1:
                    utils.dataCallBack.onStart();
                    break;
                case 4:
                    //注册结果
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            // A missing state reads as 0 through getIntValue, so it is treated as
                            // success.
                            if (json.getIntValue("state") == 0) {
                                String data = json.getJSONObject("data").toJSONString();
                                LoginInfo loginInfo
                                        = JSON.parseObject(data, LoginInfo.class);
                                utils.startUserThread(loginInfo);
                                status = 0;
                            } else {
                                utils.dataCallBack.onFinish();
                                // The server's msg text is passed through unchanged and may be
                                // null.
                                String err = json.getString("msg");
                                utils.dataCallBack.onError(err);
                                utils.threadRunning = false;
                                status = 0;
                            }
                        } catch (Exception e) {
                            // Catches parse errors and the exception from a missing data object.
                            utils.dataCallBack.onFinish();
                            utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                            status = 0;
                            utils.threadRunning = false;
                        }
                    }
                    if (status != 0) {
                        utils.dataCallBack.onFinish();
                        utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                        utils.threadRunning = false;
                    }
                    break;
                case 5:
                    //用户信息结果
                    utils.dataCallBack.onFinish();
                    // Example: a bundle whose user string is {"Code":10000,...} and whose login
                    // string is non-empty gives onFinish then onSuccess; any other Code gives
                    // onFinish then onError.
                    Bundle bundle = msg.getData();
                    if (bundle != null && bundle.size() > 0) {
                        String user = bundle.getString("user");
                        String login = bundle.getString("login");
                        if (user != null && !"".equals(user) && login != null && !"".equals(login)) {
                            try {
                                LogUtils.i(user);
                                JSONObject json = JSON.parseObject(user);
                                if (json != null) {
                                    if (json.getIntValue("Code") == 10000) {
                                        UserInfoBean2 userBean
                                                = JSON.parseObject(user, UserInfoBean2.class);
                                        LoginInfo loginBean
                                                = JSON.parseObject(login, LoginInfo.class);
                                        // Null beans leave status at 1, which leads to the generic
                                        // error.
                                        if (userBean != null && loginBean != null) {
                                            LogUtils.i("userid " + loginBean.getUserId());
                                            status = 0;
                                            utils.dataCallBack.onSuccess(loginBean, userBean);
                                        }
                                    } else {
                                        // The message text is built from msg.obj, not from the
                                        // bundle.
                                        String err = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                        status = 0;
                                        utils.dataCallBack.onError(err);
                                    }
                                }
                            } catch (Exception e) {
                                utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                                status = 0;
                            }
                        }
                    }
                    if (status != 0) {
                        utils.dataCallBack.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    // Reset whatever the outcome.
                    utils.threadRunning = false;
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Callback order: onStart on code 1; onFinish then onError on code 4 failures; onFinish, then
     * onSuccess or onError, on code 5.
     */
    public interface RegisterCallback {
        public void onStart();

        public void onError(String msg);


        public void onSuccess(LoginInfo loginBean, UserInfoBean2 userInfoBean);

        public void onFinish();
    }

}
