/*
 * Starts a third-party login on one of four platforms and turns a success into one onLoginSuccess
 * call with an id, a token, an expiry and a platform name. qqLogin, weiboLogin and facebookLogin
 * each create a handler field. callBack forwards every Activity result to every handler created so
 * far. WeChat reports instead through the static fields of WeiXinPresenter, which callBack checks
 * first on each call. Failures show a toast; cancellations are silent.
 */
package com.telvatia.module.core.share.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.login.thirdparty.qq.Constants;
import com.telvatia.pelsavel.login.thirdparty.weibo.WeiboConstants;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.share.presenter.WeiXinPresenter;
import com.telvatia.module.core.share.presenter.callback.IThirdLoginCallback;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Collections;

/**
 * 第三方授权登录（微信、微博、QQ、Facebook），授权成功后回调 IThirdLoginCallback.onLoginSuccess。
 * 页面需在 onActivityResult 里调用 callBack；微信的结果在页面回到前台时用 callBack(-1, -1, null) 取。
 */
public class ThirdLoginUtil {

    private final Activity mActivity;
    private final IThirdLoginCallback mCallback;
    /**
     * These stay null until their login method runs, and callBack skips the null ones.
     */
    private Tencent mTencent;
    private SsoHandler mSsoHandler;
    private CallbackManager mFacebookCallbackManager;

    private final IUiListener mQQListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // Reads the id and token from mTencent, which qqLogin sets before handing over this
            // listener; the expiry is passed as empty.
            mCallback.onLoginSuccess(mTencent.getOpenId(), mTencent.getAccessToken(), "", "qq");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.show(R.string.third_party_login_fail);
        }

        @Override
        public void onCancel() {
        }
    };

    public ThirdLoginUtil(Activity activity, IThirdLoginCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void wxLogin() {
        IWXAPI api = WeiXinPresenter.getWXAPI(mActivity);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(R.string.share_app_not_installed);
            return;
        }
        // Clearing the flag before the request stops a result left from an earlier attempt from
        // being reported for this one.
        WeiXinPresenter.WX_isWeixinCallBack = false;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The current time makes the state differ for each request.
        req.state = "login_" + System.currentTimeMillis();
        api.sendReq(req);
    }

    public void weiboLogin() {
        mSsoHandler = new SsoHandler(mActivity, new AuthInfo(mActivity, WeiboConstants.APP_KEY,
                WeiboConstants.REDIRECT_URL, WeiboConstants.SCOPE));
        mSsoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
                if (token != null && token.isSessionValid()) {
                    // The expiry is the decimal string of getExpiresTime(), so 12345 becomes
                    // "12345". A token that fails to parse or is not valid shows the failure toast
                    // instead.
                    mCallback.onLoginSuccess(token.getUid(), token.getToken(), String.valueOf(token.getExpiresTime()), "weibo");
                } else {
                    ToastUtil.show(R.string.third_party_login_fail);
                }
            }

            @Override
            public void onWeiboException(WeiboException e) {
                ToastUtil.show(R.string.third_party_login_fail);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void qqLogin() {
        mTencent = Tencent.createInstance(Constants.APP_ID, mActivity.getApplicationContext());
        mTencent.login(mActivity, "all", mQQListener);
    }

    public void facebookLogin() {
        mFacebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken token = loginResult.getAccessToken();
                // The expiry is the Date's epoch milliseconds as a string, or empty when Facebook
                // gives none.
                mCallback.onLoginSuccess(token.getUserId(), token.getToken(),
                        token.getExpires() == null ? "" : String.valueOf(token.getExpires().getTime()), "facebook");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                ToastUtil.show(R.string.third_party_login_fail);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Collections.singletonList("public_profile"));
    }

    /**
     * 转交授权结果；requestCode 为 -1 时只检查微信授权是否已返回
     */
    public void callBack(int requestCode, int resultCode, Intent data) {
        // This is checked before the requestCode test, so the resume-time call with -1 still
        // delivers a pending WeChat code. Resetting the flag first reports each code once, and the
        // code fills both the id and the token slots.
        if (WeiXinPresenter.WX_isWeixinCallBack) {
            WeiXinPresenter.WX_isWeixinCallBack = false;
            // 微信只返回授权 code，由服务器换取用户信息
            mCallback.onLoginSuccess(WeiXinPresenter.WX_code, WeiXinPresenter.WX_code, "", "wechat");
        }
        // Non-WeChat results need real Intent data; a -1 code or null data ends here.
        if (requestCode == -1 || data == null) {
            return;
        }
        // The same result goes to every handler created so far, with no filtering on requestCode
        // here.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
        }
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        if (mFacebookCallbackManager != null) {
            mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
