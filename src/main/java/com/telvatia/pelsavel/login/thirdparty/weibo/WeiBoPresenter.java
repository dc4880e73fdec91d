/*
 * Runs Weibo sign-in through the Sina SDK's SsoHandler for a hosting activity and passes the
 * user's uid and token back to it. The constructor builds AuthInfo from WeiboConstants and creates
 * the SsoHandler. login() starts authorization with a fresh AuthListener, and the activity must
 * forward its results to callBack for SSO authorization to complete. On a valid session, the token
 * is saved through WeiboAccessTokenKeeper before the activity is called.
 */
package com.telvatia.pelsavel.login.thirdparty.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.login.activity.LoginActivity;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiBoPresenter {
	private AuthInfo mAuthInfo;

	/** 封装了 "access_token"，"expires_in"，"refresh_token"，并提供了他们的管理功能  */
	private Oauth2AccessToken mAccessToken;

	/** 注意：SsoHandler 仅当sdk支持sso时有效，*/
	private SsoHandler mSsoHandler;
	private Activity aty;

	public WeiBoPresenter(Activity activity) {
		this.aty = activity;
		init();
	}

	private void init() {
		mAuthInfo = new AuthInfo(aty, WeiboConstants.APP_KEY, WeiboConstants.REDIRECT_URL,
				WeiboConstants.SCOPE);
		mSsoHandler = new SsoHandler(aty, mAuthInfo);
	}

	/**
	 * Must be called from the host's onActivityResult; without it, the SSO path never reaches
	 * AuthListener.
	 */
	public void callBack(int requestCode, int resultCode, Intent data) {
		mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
	}

	/**
	 * 微博认证授权回调类。
	 * 1. SSO 授权时，需要在 {@link #callBack} 中调用 {@link SsoHandler#authorizeCallBack} 后，
	 *    该回调才会被执行。
	 * 2. 非 SSO 授权时，当授权结束后，该回调就会被执行。
	 * 当授权成功后，请保存该 access_token、expires_in、uid 等信息到 SharedPreferences 中。
	 */
	class AuthListener implements WeiboAuthListener {

		@Override
		public void onComplete(Bundle values) {
			// 从 Bundle 中解析 Token
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			// A token that fails isSessionValid is not saved, and only a failure toast is shown.
			if (mAccessToken.isSessionValid()) {
				// 保存 Token 到 SharedPreferences
				WeiboAccessTokenKeeper.writeAccessToken(aty, mAccessToken);
				LogUtils.i("aaaaaaaaaaaaaaaaaaaaaaaaaa");
				// Only LoginActivity and LoginManageAty are notified, and the uid is passed in the
				// identifier position.
				if (aty instanceof LoginActivity) {
					((LoginActivity)aty).thirdPartyLogin(mAccessToken.getUid(), mAccessToken.getToken(),"weibo");
				} else if (aty instanceof LoginManageAty) {
					((LoginManageAty)aty).ThirdPartyBinding(mAccessToken.getUid(), mAccessToken.getToken(),"weibo");
				}
			} else {
				ToastUtils.showToast(aty, R.string.third_party_login_fail);
			}
		}

		@Override
		public void onCancel() {
		}

		@Override
		public void onWeiboException(WeiboException e) {
			// The SDK exception message is shown directly in the toast.
			ToastUtils.showToast(aty, "Auth exception : " + e.getMessage());
		}
	}

	public void login() {
		mSsoHandler.authorize(new AuthListener());
	}



}
