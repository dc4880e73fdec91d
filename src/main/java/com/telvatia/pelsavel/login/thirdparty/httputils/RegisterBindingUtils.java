/*
 * Signs in or binds an account by email on a background thread, then fetches that user's profile
 * and reports the outcome through DataCallBack on the thread whose Looper backs the handler.
 * startHttp sends message 1 (onStart) and then the raw registerEmail response. The handler parses
 * that response and, on success, calls getUserInfo, whose thread sends back both the login data
 * and the user-info response. The volatile isThreadRunning flag is shared by the worker threads
 * and the handler: workers send results only while it is true, and the handler clears it on every
 * terminal outcome. The setters must be called before startHttp, because the worker reads the
 * fields when it runs.
 */
package com.telvatia.pelsavel.login.thirdparty.httputils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.UserApi;
import com.telvatia.pelsavel.login.bean.LoginBean;
import com.telvatia.pelsavel.mine.personal.bean.UserInfoBean;
import com.telvatia.pelsavel.utils.LogUtil;
import com.telvatia.pelsavel.utils.ResourceUtil;

public class RegisterBindingUtils {
    /**
     * Every callback is invoked from MyHandler.handleMessage, so it runs on the handler's thread
     * and not on a worker thread.
     */
    private DataCallBack dataCallBack;
    MyHandler mHandler;
    /**
     * Volatile because the handler thread writes it and the worker threads read it after their
     * blocking calls.
     */
    volatile boolean isThreadRunning;
    /**
     * Message codes for the two network stages; code 1, used for onStart, is written as a literal.
     */
    private static final int LOADING_OVER_LOGIN = 4;
    private static final int LOADING_OVER_USER = 5;

    /**
     * These request fields are read by the worker thread when it runs, not when startHttp is
     * called.
     */
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenToken(String openToken) {
        this.openToken = openToken;
    }

    public void setOpenPlatform(String openPlatform) {
        this.openPlatform = openPlatform;
    }

    String loginToken,password;
    String openId,openToken,openPlatform;

    /**
     * Results are sent to whichever handler is set here when the worker reaches its send.
     */
    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * Setting false while a request is in flight makes the worker drop its result, so no onFinish,
     * onError or onSuccess follows for that stage.
     */
    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    /**
     * new MyHandler(this) uses no explicit Looper, so it binds to the constructing thread's
     * Looper, and callbacks run on that thread.
     */
    public RegisterBindingUtils(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
        mHandler = new MyHandler(this);
        isThreadRunning=false;
    }

    public void startHttp()
    {
        // Set before the thread starts, so the worker's check after the network call passes unless
        // something clears the flag in between.
        isThreadRunning=true;
        new Thread(){
            public void run()
            {
                LogUtil.i(loginToken);
                LogUtil.i(openId);
                LogUtil.i(openPlatform);
                // Sent before the blocking call, so onStart is queued ahead of any result.
                mHandler.sendEmptyMessage(1);
                String str= UserApi.registerEmail(loginToken,password,openId,openToken,openPlatform);
                // Checked after the call returns, so clearing the flag during the request discards
                // the response.
                if(isThreadRunning&&mHandler!=null)
                {
                    Message message= mHandler.obtainMessage();
                    message.what=LOADING_OVER_LOGIN;
                    message.obj=str;
                    mHandler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * Second stage. The LoginBean is serialized into the Bundle so the handler can rebuild it next
     * to the user-info response.
     */
    private void getUserInfo(final LoginBean loginBean) {
        new Thread(){
            public void run(){
                LogUtil.i(loginBean.getUserId());
                String strUser= UserApi.getUserInfo(loginBean.getUserId());
                if(isThreadRunning&&mHandler!=null)
                {
                    Message message= mHandler.obtainMessage();
                    message.what=LOADING_OVER_USER;
                    Bundle bundle=new Bundle();
                    bundle.putString("login",JSON.toJSONString(loginBean));
                    bundle.putString("user",strUser);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        }.start();
    }
    /**
     * In every terminal branch, onFinish is called before onError or onSuccess.
     */
    public interface DataCallBack
    {
        void onStart();
        void onSuccess(LoginBean loginInfoBean, UserInfoBean userInfoBean);
        void onError(String errorMsg);
        void onFinish();
    }
    public static class MyHandler extends Handler{
        private RegisterBindingUtils registerBindingUtils;
        public MyHandler(RegisterBindingUtils registerBindingUtils) {
            this.registerBindingUtils=registerBindingUtils;

        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 1:
                    registerBindingUtils.dataCallBack.onStart();
                    break;
                case LOADING_OVER_LOGIN:
                    if(msg.obj!=null)
                    {
                        LogUtil.i(msg.obj.toString());
                        JSONObject jsonRegiter= JSON.parseObject(msg.obj.toString());
                        // fastjson's getIntValue yields 0 for a missing key, so an object with no
                        // state and no data also lands here as a data error.
                        if(jsonRegiter==null||(jsonRegiter.getIntValue("state")==0&&jsonRegiter.getJSONObject("data")==null))
                        {
                            registerBindingUtils.dataCallBack.onFinish();
                            registerBindingUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                            registerBindingUtils.isThreadRunning = false;
                        }
                        else if(jsonRegiter.getIntValue("state")==0)
                        {
                            LoginBean loginBean= JSON.parseObject(jsonRegiter.getJSONObject("data").toJSONString(),LoginBean.class);
                            registerBindingUtils.getUserInfo(loginBean);
                        }
                        else {
                            registerBindingUtils.dataCallBack.onFinish();
                            String error=jsonRegiter.getString("msg");
                            registerBindingUtils.dataCallBack.onError(error);
                            registerBindingUtils.isThreadRunning = false;
                        }
                    }
                    else {
                        registerBindingUtils.dataCallBack.onFinish();
                        registerBindingUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                        registerBindingUtils.isThreadRunning = false;
                    }

                    break;
                case LOADING_OVER_USER:
                    // onFinish fires first, whatever the user-info outcome turns out to be.
                    registerBindingUtils.dataCallBack.onFinish();
                    Bundle bundle=msg.getData();
                    if(bundle==null||bundle.size()<=0)
                    {
                        registerBindingUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                    }
                    else {
                        String userStr=bundle.getString("user");
                        String loginStr=bundle.getString("login");
                        if(userStr==null||"".equals(userStr)||loginStr==null||"".equals(loginStr))
                            registerBindingUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                        else {
                            LogUtil.i(userStr);
                            JSONObject jsonUser= JSON.parseObject(userStr);
                            if(jsonUser==null)
                                registerBindingUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                            else
                            {
                                // The user-info response signals success with Code 10000, a
                                // different key and value from the registration response's state
                                // 0.
                                if(jsonUser.getIntValue("Code")==10000)
                                {
                                    UserInfoBean userInfoBean= JSON.parseObject(userStr, UserInfoBean.class);
                                    LoginBean loginInfoBean= JSON.parseObject(loginStr, LoginBean.class);
                                    if(userInfoBean==null||loginInfoBean==null)
                                        registerBindingUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                                    else
                                    {
                                        LogUtil.i("userid "+loginInfoBean.getUserId());
                                        registerBindingUtils.dataCallBack.onSuccess(loginInfoBean,userInfoBean);
                                    }
                                }
                                else {
                                    // Any other Code has its message text chosen by ResourceUtil
                                    // from the raw response.
                                    String error=ResourceUtil.getErrorMsgByCode(userStr);
                                    registerBindingUtils.dataCallBack.onError(error);
                                }
                            }
                        }

                    }
                    // Cleared after every user-stage outcome, success or error.
                    registerBindingUtils.isThreadRunning = false;
                    break;
            }
        }
    }
}
