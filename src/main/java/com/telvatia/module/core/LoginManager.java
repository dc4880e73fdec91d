/*
 * Derives login state from values kept in LoginPrefer and handles logout. A user counts as logged
 * in only when the access token, user id and "from" are all stored. Every query reads the
 * preferences again rather than caching a LoginBean. loginOut hands the actual logout to
 * LoginUtils, then sends the cart-change and "user_change" local broadcasts, clears the cached
 * cart count, resets the unread count and calls the application's intercomLogout.
 */
package com.telvatia.module.core;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.module.core.data.DataRefresher;
import com.telvatia.module.core.utils.LoginUtils;

@SuppressWarnings("unused")
public class LoginManager {
    public static LoginBean getLoginInfo() {
        String loginToken = LoginPrefer.getInstance().getString("loginToken", null);
        String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
        String experIn = LoginPrefer.getInstance().getString("ExpiresIn", null);
        String reExperIn = LoginPrefer.getInstance().getString("ReExpiresIn", null);
        String refreshToken = LoginPrefer.getInstance().getString("RefreshToken", null);
        String userId = LoginPrefer.getInstance().getString("UserId", null);
        String from = LoginPrefer.getInstance().getString("from", null);
        String avatar = LoginPrefer.getInstance().getString("avatar", null);
        String userName = LoginPrefer.getInstance().getString("userName", null);
        // Only these three values are required. loginToken, the expiry values, refreshToken,
        // avatar and userName may each still be null in the returned bean.
        if (accessToken == null || userId == null ||
                from == null)
            return null;
        else {
            return new LoginBean(loginToken, accessToken, experIn, reExperIn, refreshToken, userId, from, userName, avatar);
        }
    }

    /**
     * This reads all nine preference values on each call, so it reflects a logout as soon as
     * LoginUtils clears them.
     */
    public static boolean isLogin() {
        LoginBean loginBean = getLoginInfo();
        return loginBean != null;
    }

    public static void loginOut(Activity context) {
        LoginUtils.loginOut(context);
        DBManager.sendCartChangeBroadCast();//发送更新购物车数量的广播
        Intent userLoginOutIntent = new Intent("user_change");//发送登出的广播
        BroadcastUtil.sendLocal(userLoginOutIntent);
        // The stored cart count is removed so a later session does not show the previous user's
        // number.
        CachePrefer.getInstance().remove("cart_num");
        DataRefresher.resetUnReadCount();
        BaseApplication.getInstance().intercomLogout();
    }

    public static String getUserID() {
        LoginBean loginBean = getLoginInfo();
        // An empty string, not null, stands for "not logged in", so callers can use the result
        // without a null check.
        return loginBean != null ? loginBean.getUserId() : "";
    }
}
