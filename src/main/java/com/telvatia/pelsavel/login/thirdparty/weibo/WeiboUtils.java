/*
 * Wraps Weibo authorization for LoginAty and reads back a previously saved Weibo session. The
 * constructor builds AuthInfo and the SsoHandler from WeiboConstants, and authorize() starts the
 * flow. On a valid session, AuthListener saves the token with WeiboAccessTokenKeeper and hands it
 * to loginAty.weiboCallBack. getWeiboInfo needs no instance and turns whatever token is stored
 * into a WeiboBean.
 */
package com.telvatia.pelsavel.login.thirdparty.weibo;

import android.content.Context;
import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.login.activity.LoginAty;
import com.telvatia.pelsavel.login.thirdparty.weibo.bean.WeiboBean;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboUtils {

    private AuthInfo mAuthInfo;

    /** 封装了 "access_token"，"expires_in"，"refresh_token"，并提供了他们的管理功能  */
    private Oauth2AccessToken mAccessToken;

    /** 注意：SsoHandler 仅当sdk支持sso时有效*/
    private SsoHandler mSsoHandler;

    private LoginAty loginAty;

    /**
     * 微博认证授权回调类。
     * 1. SSO 授权时，需要在 onActivityResult 中调用 {@link SsoHandler#authorizeCallBack} 后，
     * 该回调才会被执行。
     * 2. 非 SSO 授权时，当授权结束后，该回调就会被执行。
     * 当授权成功后，请保存该 access_token、expires_in、uid 等信息到 SharedPreferences 中。
     */
    class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // 从 Bundle 中解析 Token
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            // An invalid session is neither saved nor passed on; only a failure toast appears.
            if (mAccessToken.isSessionValid()) {
                // 保存 Token 到 SharedPreferences
                WeiboAccessTokenKeeper.writeAccessToken(loginAty, mAccessToken);
                loginAty.weiboCallBack(mAccessToken);
            } else {
                ToastUtils.showToast(loginAty, R.string.third_party_login_fail);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWeiboException(WeiboException e) {
            ToastUtils.showToast(loginAty, "Auth exception : " + e.getMessage());
        }
    }

    public WeiboUtils(LoginAty loginAty) {
       this.loginAty = loginAty;
        mAuthInfo = new AuthInfo(loginAty, WeiboConstants.APP_KEY, WeiboConstants.REDIRECT_URL,
                WeiboConstants.SCOPE);
        mSsoHandler = new SsoHandler(loginAty, mAuthInfo);
    }

    /**
     * Returns null when no uid or token is stored, so callers must check for null before using the
     * bean; the expiry time is copied unchanged and is not compared with the current time.
     */
    public static WeiboBean getWeiboInfo(Context context) {
        Oauth2AccessToken accessToken = WeiboAccessTokenKeeper.readAccessToken(context);
        String uid = accessToken.getUid();
        String token = accessToken.getToken();
        long expireTime = accessToken.getExpiresTime();
        if (uid != null && token != null) {
            return new WeiboBean(uid,token,expireTime);
        } else {
            return null;
        }

    }

    /**
     * 进行授权操作。
     */
    public void authorize() {
        // Each call uses a new AuthListener and whatever mSsoHandler currently holds, so a handler
        // set through setmSsoHandler beforehand is the one that runs.
        mSsoHandler.authorize(new AuthListener());
    }


    /**
     * Exposed so the activity can forward onActivityResult to authorizeCallBack, which the SSO
     * path needs before AuthListener runs.
     */
    public SsoHandler getmSsoHandler() {
        return mSsoHandler;
    }

    public void setmSsoHandler(SsoHandler mSsoHandler) {
        this.mSsoHandler = mSsoHandler;
    }


}
