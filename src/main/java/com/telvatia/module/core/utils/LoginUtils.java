/*
 * Persists the signed-in session as string fields in the "user_token" preferences file and
 * rebuilds a `LoginBean` from them. A session counts as present only when the access token, user
 * id and `from` are all stored. After saving, it asynchronously fetches the FCM token and binds it
 * on the server, and it fetches an Intercom JWT before triggering the Intercom login. A separate
 * "username" preferences file remembers a user name independently of the session, and logging out
 * does not clear it.
 */
package com.telvatia.module.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.IntercomJwtBean;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.module.core.DBManager;
import com.google.firebase.messaging.FirebaseMessaging;

public class LoginUtils {

    /**
     * Opened lazily and cached for the whole process. Every method that reads or writes the
     * session opens it first when it is null, because any of them may be the first call.
     */
    private static SharedPreferences sp;

    public static void saveUserToken(Context context, LoginBean loginBean) {
        try {
            if (sp == null) {
                sp = context.getSharedPreferences("user_token", Context.MODE_PRIVATE);

            }
            // `commit` writes synchronously, so a `getLoginInfo` right after sees the new values.
            // A null getter value passed to `putString` removes that key, so saving a bean with a
            // null access token leaves no session.
            sp.edit().putString("loginToken", loginBean.getLoginToken())
                    .putString("AccessToken", loginBean.getAccessToken())
                    .putString("ExpiresIn", loginBean.getExpiresIn())
                    .putString("ReExpiresIn", loginBean.getReExpiresIn())
                    .putString("RefreshToken", loginBean.getRefreshToken())
                    .putString("UserId", loginBean.getUserId())
                    .putString("from", loginBean.getFrom())
                    .putString("avatar", loginBean.getAvatar())
                    .putString("userName", loginBean.userName)
                    .commit();

            // A null `loginBean` throws at the first getter. The catch below then swallows the
            // exception, so nothing is saved and neither network call below runs.
            LogUtils.i(DataUtils.getAlias(loginBean.getUserId()));

            //同步到服务器后台,保存token
            getFCMToken(0);
            // Both calls return before their requests finish, so `saveUserToken` completes without
            // waiting for the FCM bind or the Intercom JWT.
            getIntercomUserJwt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static LoginBean getLoginInfo(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("user_token", Context.MODE_PRIVATE);
        }
        String loginToken = sp.getString("loginToken", null);
        String accessToken = sp.getString("AccessToken", null);
        String expiresIn = sp.getString("ExpiresIn", null);
        String reExpiresIn = sp.getString("ReExpiresIn", null);
        String refreshToken = sp.getString("RefreshToken", null);
        String userId = sp.getString("UserId", null);
        String from = sp.getString("from", null);
        String avatar = sp.getString("avatar", null);
        String userName = sp.getString("userName", null);
        // Example: the access token and user id are stored but `from` is missing, so this returns
        // null and `isLogin` reports false. The other fields may be null in a returned bean.
        if (accessToken == null || userId == null || from == null) {
            return null;
        }
        // Here `userName` is passed before `avatar`, which is the reverse of the order they are
        // stored in; keep this argument order in line with the constructor.
        return new LoginBean(loginToken, accessToken, expiresIn, reExpiresIn, refreshToken, userId, from, userName, avatar);
    }

    public static boolean isLogin(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("user_token", Context.MODE_PRIVATE);
        }
        return getLoginInfo(context) == null ? false : true;
    }

    /**
     * 取消登录
     */
    public static void loginOut(Context context) {
        try {
            if (sp == null) {
                sp = context.getSharedPreferences("user_token", Context.MODE_PRIVATE);
            }
            sp.getString("from", null);
            // `apply` updates the in-memory values at once, so `isLogin` is false immediately,
            // even though the disk write finishes later.
            sp.edit().clear().apply();
            DBManager.deleteOldUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户名
     */
    public static void saveUserName(Context context, String userName) {
        // A null or empty name returns early, so the name saved earlier is kept.
        if (userName == null || "".equals(userName)) {
            return;
        }
        context.getSharedPreferences("username", Context.MODE_PRIVATE).edit().putString("username", userName).commit();
    }

    /**
     * 获取用户名
     */
    public static String getUserName(Context context) {
        return context.getSharedPreferences("username", Context.MODE_PRIVATE).getString("username", null);
    }

    public static void clearUserName(Context context) {
        context.getSharedPreferences("username", Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static String getUserID(Context context) {
        LoginBean loginBean = getLoginInfo(context);
        // These three accessors return "" rather than null when there is no session, so callers
        // can concatenate the result without a null check.
        return loginBean != null ? loginBean.getUserId() : "";
    }

    public static String getAccessToken(Context context) {
        LoginBean loginBean = getLoginInfo(context);
        return loginBean != null ? loginBean.getAccessToken() : "";
    }

    public static String getLoginToken(Context context) {
        LoginBean loginBean = getLoginInfo(context);
        return loginBean != null ? loginBean.getLoginToken() : "";
    }


    public static void updateUserInfo(String lang) {
        UserApi.getUserInfo(new HttpCallback<UserDataBean>() {
            @Override
            public void onSuccess(UserDataBean data) {
                // Only a response whose `Code` is 10000 is stored, and the `Honey` value is copied
                // onto `user_info` first. A failure leaves the stored user unchanged.
                if (data != null && data.Code == 10000) {
                    data.user_info.honeyBean = data.Honey;
                    DBManager.addUser(data.user_info);
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        }, "");
    }

    /**
     * 获取FCM token，status为0时上传到服务器，否则从服务器移除
     */
    public static void getFCMToken(int status) {
        // Runs asynchronously. Status 0 binds the token on the server and any other value unbinds
        // it. If the fetch fails, only a log line is written and the server is not contacted.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtils.e("Fetching FCM registration token failed");
                        return;
                    }
                    // Get new FCM registration token
                    String token = task.getResult();
                    LogUtils.e("+++++++++++++++\u83b7\u53d6\u5230\u4e86111\uff1a " + token);

                    if (status == 0) {
                        setFirebaseToken(token);
                    } else {
                        logoutFirebaseToken(token);
                    }
                });

    }

    //上传firebase token到服务器
    public static void setFirebaseToken(String token) {

        // The bind result is only logged and nothing retries it, so a failed upload stays failed
        // until the next login.
        UserApi.firebaseBindToken(token, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("++++++++++++\u4e0a\u4f20token\u5230\u670d\u52a1\u6210\u529f\u5566: " + token);
            }

            @Override
            public void onError(String msg, int statusCode) {
                LogUtils.e("++++++++++++\u4e0a\u4f20token\u5230\u670d\u52a1\u5931\u8d25\u4e86: " + token);

            }
        }, LoginUtils.class);
    }


    //退出登录时当前token移除服务器
    public static void logoutFirebaseToken(String token) {

        UserApi.firebaseUnBindToken(token, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("++++++++++++\u9000\u51fa\u670d\u52a1\u5668token\u6210\u529f\u5566: " + token);
            }

            @Override
            public void onError(String msg, int statusCode) {
                LogUtils.e("++++++++++++\u9000\u51fa\u670d\u52a1\u5668token\u5931\u8d25\u4e86: " + token);

            }
        }, LoginUtils.class);
    }

    public static void getIntercomUserJwt() {
        UserApi.getIntercomUserJwt(new HttpBaseResponseCallback<IntercomJwtBean>() {
            @Override
            public void onSuccess(IntercomJwtBean data) {
                // Both branches store a value and then call `intercomUserLogin`, so the Intercom
                // login always runs. It gets an empty JWT when the response is null or the request
                // fails.
                CommonPrefer.getInstance().setString("intercom_user_jwt_data", data == null ? "" : data.getU());
                BaseApplication.getInstance().intercomUserLogin();
            }

            @Override
            public void onError(String msg, int statusCode) {
                CommonPrefer.getInstance().setString("intercom_user_jwt_data", "");
                BaseApplication.getInstance().intercomUserLogin();
            }
        }, LoginUtils.class);
    }
}
