/*
 * Logs in with a third-party platform identity on a background thread and reports one of three
 * outcomes through DataCallBack: a full login with user info, a bind request carrying the platform
 * profile, or an error. startHttp sends message 1 (onStart), calls thirdPartyLoginUtils' login API
 * and sends the raw response to MyHandler. The handler parses it: if data.result is true, it
 * starts getUserInfo for the returned user, otherwise it calls onBind. getUserInfo's thread sends
 * the serialized login together with the user-info response for final parsing. The volatile
 * isThreadRunning flag, shared by the threads and the handler, controls whether the workers send
 * their results.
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
import com.telvatia.pelsavel.login.bean.ProfileBean;
import com.telvatia.pelsavel.mine.personal.bean.UserInfoBean;
import com.telvatia.pelsavel.utils.LogUtil;
import com.telvatia.pelsavel.utils.ResourceUtil;

public class ThirdPartyLoginUtils {
    private DataCallBack dataCallBack;
    MyHandler mHandler;
    /**
     * Volatile because the handler thread clears it while worker threads read it.
     */
    volatile boolean isThreadRunning;
    private static final int LOADING_OVER_LOGIN = 4;
    private static final int LOADING_OVER_USER = 5;
    /**
     * The platform credentials are read by the worker thread when it runs. openId, openToken and
     * openPlatform are also passed back unchanged to onBind.
     */
    String openId;
    String openToken;
    String openPlatform;
    String unionId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenToken(String openToken) {
        this.openToken = openToken;
    }

    public void setOpenPlatform(String openPlatform) {
        this.openPlatform = openPlatform;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * Clearing this during a request suppresses the pending result messages, and also stops
     * getUserInfo before its network call.
     */
    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    /**
     * The handler is created here on the current thread's Looper, so every callback runs on the
     * thread that constructed this object.
     */
    public ThirdPartyLoginUtils(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
        mHandler = new MyHandler(this);
        isThreadRunning=false;
    }

    public void startHttp()
    {
        isThreadRunning=true;
        new Thread(){
            public void run()
            {
                LogUtil.i(openId);
                LogUtil.i(openPlatform);
                // unionId may be null, and it is passed to the API either way.
                if(unionId!=null)
                    LogUtil.i(unionId);
                // Queued before the blocking login call, so onStart is handled ahead of any
                // result.
                mHandler.sendEmptyMessage(1);
                String str= UserApi.thirdPartyLogin(openId,openToken,unionId,openPlatform);
                // A result that arrives after the flag has been cleared is silently dropped.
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
     * Checks the flag both before and after the user-info call, so a cancellation at either point
     * sends no message.
     */
    private void getUserInfo(final LoginBean loginBean) {
        new Thread(){
            public void run(){
                LogUtil.i(loginBean.getUserId());
                if(!isThreadRunning)
                    return;
                String strUser= UserApi.getUserInfo(loginBean.getUserId());
                if(isThreadRunning&&mHandler!=null)
                {
                    Message message= mHandler.obtainMessage();
                    message.what=LOADING_OVER_USER;
                    Bundle bundle=new Bundle();
                    // The login bean is re-serialized to JSON because a Bundle carries it here as
                    // a string.
                    bundle.putString("login",JSON.toJSONString(loginBean));
                    bundle.putString("user",strUser);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        }.start();
    }
    /**
     * onBind is the outcome when the platform identity has no linked account. It receives the
     * platform credentials and the profile returned by the server.
     */
    public interface DataCallBack
    {
        void onStart();
        void onSuccess(LoginBean loginInfoBean, UserInfoBean userInfoBean);
        void onError(String errorMsg);
        /**
         * onFinish precedes onBind, onError and onSuccess in every branch that ends the flow.
         */
        void onBind(String openId,String openToken,String openPlatform,ProfileBean profileBean);
        void onFinish();
    }
    public static class MyHandler extends Handler{
        private ThirdPartyLoginUtils thirdPartyLoginUtils;
        public MyHandler(ThirdPartyLoginUtils thirdPartyLoginUtils) {
            this.thirdPartyLoginUtils =thirdPartyLoginUtils;

        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 1:
                    thirdPartyLoginUtils.dataCallBack.onStart();
                    break;
                case LOADING_OVER_LOGIN:
                    if(msg.obj!=null)
                    {
                        LogUtil.i(msg.obj.toString());
                        JSONObject jsonRegiter=null;
                        // A malformed response throws from parseObject, and the catch turns that
                        // into the same data error as a null parse.
                        try {
                            jsonRegiter= JSON.parseObject(msg.obj.toString());
                        } catch (RuntimeException e) {
                            jsonRegiter=null;
                        }
                        if(jsonRegiter==null)
                        {
                            thirdPartyLoginUtils.dataCallBack.onFinish();
                            thirdPartyLoginUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                            thirdPartyLoginUtils.isThreadRunning = false;
                            // Leaves the switch early, so the state checks below never see a null
                            // object.
                            break;
                        }
                        // state 0 means the request succeeded. data.result then chooses between
                        // logging in directly and asking the caller to bind.
                        if(jsonRegiter.getIntValue("state")==0)
                        {
                            JSONObject jsonData=jsonRegiter.getJSONObject("data");
                            if(jsonData.getBoolean("result"))
                            {
                                // The LoginBean comes from data.user, not from data itself as in
                                // the email registration flow.
                                LoginBean loginBean= JSON.parseObject(jsonData.getJSONObject("user").toJSONString(),LoginBean.class);
                                thirdPartyLoginUtils.getUserInfo(loginBean);
                            }
                            else {
                                // In the bind branch the flag is left as it was, and no user-info
                                // request follows.
                                thirdPartyLoginUtils.dataCallBack.onFinish();
                                ProfileBean profileBean=JSON.parseObject(jsonData.getJSONObject("profile").toJSONString(),ProfileBean.class);
                                thirdPartyLoginUtils.dataCallBack.onBind(thirdPartyLoginUtils.openId,thirdPartyLoginUtils.openToken,thirdPartyLoginUtils.openPlatform,profileBean);
                            }

                        }
                        else {
                            // A non-zero state reports the server's msg text as the error.
                            thirdPartyLoginUtils.dataCallBack.onFinish();
                            String error=jsonRegiter.getString("msg");
                            thirdPartyLoginUtils.dataCallBack.onError(error);
                            thirdPartyLoginUtils.isThreadRunning = false;
                        }
                    }
                    else {
                        thirdPartyLoginUtils.dataCallBack.onFinish();
                        thirdPartyLoginUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                        thirdPartyLoginUtils.isThreadRunning = false;
                    }

                    break;
                case LOADING_OVER_USER:
                    // onFinish runs first, then exactly one of onError or onSuccess.
                    thirdPartyLoginUtils.dataCallBack.onFinish();
                    Bundle bundle=msg.getData();
                    if(bundle==null||bundle.size()<=0)
                    {
                        thirdPartyLoginUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                    }
                    else {
                        String userStr=bundle.getString("user");
                        String loginStr=bundle.getString("login");
                        if(userStr==null||"".equals(userStr)||loginStr==null||"".equals(loginStr))
                            thirdPartyLoginUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                        else {
                            LogUtil.i(userStr);
                            JSONObject jsonUser= JSON.parseObject(userStr);
                            if(jsonUser==null)
                                thirdPartyLoginUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                            else
                            {
                                // 10000 in Code marks user-info success. For example, Code 10000
                                // leads to onSuccess, while any other value is mapped to a message
                                // through ResourceUtil.getErrorMsgByCode.
                                if(jsonUser.getIntValue("Code")==10000)
                                {
                                    // The same response string is parsed twice: once as a
                                    // JSONObject to check Code, and once as a UserInfoBean.
                                    UserInfoBean userInfoBean= JSON.parseObject(userStr, UserInfoBean.class);
                                    LoginBean loginInfoBean= JSON.parseObject(loginStr, LoginBean.class);
                                    if(userInfoBean==null||loginInfoBean==null)
                                        thirdPartyLoginUtils.dataCallBack.onError(ResourceUtil.getString(R.string.net_data_error));
                                    else
                                    {
                                        LogUtil.i("userid "+loginInfoBean.getUserId());
                                        thirdPartyLoginUtils.dataCallBack.onSuccess(loginInfoBean, userInfoBean);
                                    }
                                }
                                else {
                                    String error=ResourceUtil.getErrorMsgByCode(userStr);
                                    thirdPartyLoginUtils.dataCallBack.onError(error);
                                }
                            }
                        }

                    }

                    // Reset after every user-stage outcome, so the object can be reused for
                    // another startHttp.
                    thirdPartyLoginUtils.isThreadRunning = false;
                    break;
            }
        }
    }
}
