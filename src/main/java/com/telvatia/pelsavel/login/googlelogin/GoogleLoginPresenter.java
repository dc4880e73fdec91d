/*
 * Starts the Google sign-in web flow in an external browser, either to log in or to bind an
 * account. Both methods pick the same URL by build environment. They differ only in the value they
 * store under the google_bind_jump_value preference before the browser opens.
 */
package com.telvatia.pelsavel.login.googlelogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

public class GoogleLoginPresenter {
    /**
     * 使用浏览器 google登录
     */
    public static void googleLogin(Activity activity) {

        String url = "https://login.shop.example/connect/google?isApp=1";
        // The production address is the default; TEST and PRE builds each swap in their own host,
        // and any other URL_TYPE keeps production.
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            url = "http://login.sandbox.example/connect/google?isApp=1";//测试环境
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            url = "http://login.prerelease.example/connect/google?isApp=1";//预发布环境
        }
        CommonPrefer.getInstance().setString("google_bind_jump_value", "false");
        //用浏览器打开
        Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(action);
    }

    /**
     * 使用浏览器 google绑定
     */
    public static void googleBind(Activity activity) {
        String url = "https://login.shop.example/connect/google?isApp=1";
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            url = "http://login.sandbox.example/connect/google?isApp=1";//测试环境
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            url = "http://login.prerelease.example/connect/google?isApp=1";//预发布环境
        }
        // Stored as the string "true", not a boolean, to match the "false" that googleLogin
        // writes.
        CommonPrefer.getInstance().setString("google_bind_jump_value", "true");
        //用浏览器打开
        Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(action);
    }
}
