/*
 * Runs QQ sign-in through the Tencent SDK for a hosting activity and hands the resulting open ID
 * and access token back to it. The constructor creates the Tencent client, and login() starts
 * authorization with the get_user_info scope. The hosting activity must forward its activity
 * results to callBack so that the SDK can deliver the outcome to loginListener. BaseUiListener
 * turns null or empty responses and errors into a failure toast before the subclass parses the
 * token fields.
 */
package com.telvatia.pelsavel.login.thirdparty.qq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.login.activity.LoginActivity;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQPresenter {
    Activity aty;
    Tencent mTencent;

    public QQPresenter(Activity activity) {
        aty = activity;
        mTencent = Tencent.createInstance(Constants.APP_ID, aty);
    }

    public void callBack(int requestCode, int resultCode, Intent data) {
        // 11101: login request, 10102: API request
        if (requestCode == 11101 || requestCode == 10102) {
            // Results with any other request code are ignored, so the listener fires only for the
            // QQ login and API flows.
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    loginListener);
        }
    }


    public void login() {
        mTencent.login(aty, "get_user_info", loginListener);
    }


    IUiListener loginListener = new BaseUiListener() {

        @Override
        protected void doComplete(JSONObject values) {
            try {
                // getString throws when a key is missing, which skips the rest of the method and
                // lands in the catch below without showing any toast.
                String token = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openid = values.getString("openid");
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openid)) {
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(openid);
                    // Only LoginActivity and LoginManageAty receive the result; for any other
                    // host, the token is stored on mTencent and nothing else happens.
                    if (aty instanceof LoginActivity) {
                        ((LoginActivity) aty).thirdPartyLogin(mTencent.getOpenId(), mTencent.getAccessToken(), "qq");
                    } else if (aty instanceof LoginManageAty) {
                        ((LoginManageAty) aty).ThirdPartyBinding(mTencent.getOpenId(), mTencent.getAccessToken(), "qq");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    class BaseUiListener implements IUiListener {

		@Override
		public void onComplete(Object response) {
			if (response == null) {
				ToastUtils.showToast(aty, R.string.third_party_login_fail);
				return;
			}
			JSONObject jsonResponse = (JSONObject) response;
			if (jsonResponse.length() == 0) {
				ToastUtils.showToast(aty, R.string.third_party_login_fail);
				return;
			}
			doComplete((JSONObject)response);
		}

		/**
		 * Does nothing by default; subclasses override it and only ever receive non-null,
		 * non-empty responses.
		 */
		protected void doComplete(JSONObject values) {

    }

    @Override
    public void onError(UiError e) {
    	ToastUtils.showToast(aty, R.string.third_party_login_fail);
    }

    /**
     * A cancelled login is ignored without any feedback to the user.
     */
    @Override
    public void onCancel() {
    }
}

}
