/*
 * Runs a two-step login and turns messages delivered to its Handler into calls on a LoginCallback.
 * startHttp launches a LoginThread over this object. Message code 1 triggers onStart, code 4
 * carries the login reply in msg.obj, and code 5 carries the user-info and login JSON in the
 * message Bundle. A code 4 reply with state 0 is parsed into a LoginInfo and passed to a new
 * LoginUserThread, so onSuccess can only come from a later code 5 message. The handler clears
 * threadRunning once a flow ends.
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

public class LoginHttpUtils {
    /**
     * Set through the setters; the constructor leaves both null.
     */
    String email;
    String password;
    /**
     * Only setIsThreadRunning can set this to true; the handler only ever sets it to false.
     */
    boolean threadRunning;

    MyHandler handler;
    private LoginCallback dataCallBack;

    public LoginHttpUtils(LoginCallback callback) {
        this.dataCallBack = callback;
        // Handler() binds to the calling thread's Looper, so build this object on a thread that
        // has a Looper, such as the main thread; every callback then runs on that thread.
        handler = new MyHandler(this);
        threadRunning = false;
    }

    /**
     * Called from the code 4 success branch, which leaves threadRunning unchanged, so the flow
     * stays marked as running until case 5.
     */
    private void startUserThread(LoginInfo loginInfo) {
        new LoginUserThread(this, loginInfo).start();
    }

    public void setDataCallBack(LoginCallback callback) {
        this.dataCallBack = callback;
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

    public void setmHandler(MyHandler mHandler) {
        this.handler = mHandler;
    }

    /**
     * Starts a fresh thread on each call and does not consult threadRunning.
     */
    public void startHttp() {
        new LoginThread(this).start();
    }

    /**
     * 密码登录的handler
     */
    public static class MyHandler extends Handler {
        private LoginHttpUtils utils;

        public MyHandler(LoginHttpUtils utils) {
            this.utils = utils;
        }

        @Override
        public void handleMessage(Message msg) {
            // Stays 1 until a branch reports an outcome; a path that leaves it at 1, such as a
            // null obj, ends in onFinish plus the generic network-data error.
            char status = 1;
            switch (msg.what) {
                case 1:
                    utils.dataCallBack.onStart();
                    break;
                case 4:
                    //登录结果
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            // fastjson getIntValue returns 0 for a missing key, so a reply without
                            // state also takes this branch.
                            if (json.getIntValue("state") == 0) {
                                String data = json.getJSONObject("data").toJSONString();
                                LoginInfo loginInfo
                                        = JSON.parseObject(data, LoginInfo.class);
                                // No onFinish here: the flow continues, and case 5 calls it.
                                utils.startUserThread(loginInfo);
                                status = 0;
                            } else {
                                utils.dataCallBack.onFinish();
                                String err = json.getString("msg");
                                utils.dataCallBack.onError(err);
                                utils.threadRunning = false;
                                status = 0;
                            }
                        } catch (Exception e) {
                            // Reached by any parse failure, including the exception raised when
                            // the data object is absent and toJSONString is called on null.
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
                    // onFinish has already run, so the busy state ends before parsing; success
                    // needs non-empty user and login strings in the bundle.
                    Bundle bundle = msg.getData();
                    if (bundle != null && bundle.size() > 0) {
                        String user = bundle.getString("user");
                        String login = bundle.getString("login");
                        if (user != null && !"".equals(user) && login != null && !"".equals(login)) {
                            try {
                                LogUtils.i(user);
                                JSONObject json = JSON.parseObject(user);
                                if (json != null) {
                                    // Only a Code of exactly 10000 goes on; the user text is
                                    // parsed twice, first as a tree for this check and then into
                                    // UserInfoBean2.
                                    if (json.getIntValue("Code") == 10000) {
                                        UserInfoBean2 userBean
                                                = JSON.parseObject(user, UserInfoBean2.class);
                                        LoginInfo loginBean
                                                = JSON.parseObject(login, LoginInfo.class);
                                        // If either bean is null, status stays 1 and the generic
                                        // error follows the block.
                                        if (userBean != null && loginBean != null) {
                                            LogUtils.i("userid " + loginBean.getUserId());
                                            status = 0;
                                            utils.dataCallBack.onSuccess(loginBean, userBean);
                                        }
                                    } else {
                                        // The error text comes from msg.obj, not from the bundle.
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
                    // Cleared after every case 5 outcome, success included.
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
    public interface LoginCallback {
        public void onStart();

        public void onError(String msg);

        public void onSuccess(LoginInfo loginBean, UserInfoBean2 userInfoBean);

        public void onFinish();
    }
}
