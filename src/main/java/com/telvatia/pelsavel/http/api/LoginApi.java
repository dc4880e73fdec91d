/*
 * Static wrappers for login and account endpoints. Each builds a String-to-String parameter map,
 * picks a URL from UrlProvider or URLRequest, and passes both to HttpUtil together with the
 * callback and tag. The typed callbacks go through post or get. The IM connect calls use
 * postWithFormParams with a raw OkHttp Callback instead, so the caller has to parse their response
 * body. The tag is always passed through unchanged.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.home.VerifyCheckBean;
import com.telvatia.pelsavel.http.bean.user.EncryptionInfoBean;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.LoginVerifyBean;
import com.telvatia.pelsavel.http.bean.user.ThirdLoginBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

/**
 * 登录、注册、第三方登录
 */
public class LoginApi {

    /**
     * The openPlatform value sent by the two-argument thirdLogin overload.
     */
    private static final String IM_PLATFORM = "im_whatsapp";

    /**
     * 邮箱/手机号 + 密码登录；图形验证码、人机验证的结果一起提交
     */
    public static void login(String loginToken, String password, String verifyCode, String captcode, String randstr, String ticket,
                             HttpBaseResponseCallback2<LoginBean> callback, Object tag) {
        // All six fields are always put in the map, even when null; how a null value is sent
        // depends on HttpUtil.
        Map<String, String> params = new HashMap<>();
        params.put("loginToken", loginToken);
        params.put("password", password);
        params.put("verifyCode", verifyCode);
        params.put("captcode", captcode);
        params.put("randstr", randstr);
        params.put("ticket", ticket);
        // Uses HttpBaseResponseCallback2, as register does, while the other typed calls here use
        // HttpBaseResponseCallback.
        HttpUtil.post(UrlProvider.getLoginUrl(), params, callback, tag);
    }

    //注册
    public static void register(String loginToken, String password, String invitationCode, HttpBaseResponseCallback2<LoginBean> callback, Object tag) {
        // invitationCode is put even when empty, so the server receives the field in every case.
        Map<String, String> params = new HashMap<>();
        params.put("loginToken", loginToken);
        params.put("password", password);
        params.put("invitationCode", invitationCode);
        HttpUtil.post(UrlProvider.registerUser(), params, callback, tag);
    }

    //忘记密码，发送重置邮件
    public static void forgetPassword(String email, HttpBaseResponseCallback<Object> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        HttpUtil.post(UrlProvider.getRetrievePasswordUrl(), params, callback, tag);
    }

    //获取密码加密信息
    public static void getEncryptInfo(HttpBaseResponseCallback<EncryptionInfoBean> callback, Object tag) {
        // No parameters are passed; the endpoint takes none here.
        HttpUtil.get(UrlProvider.getEncryptInfo(), null, callback, tag);
    }

    //刷新图形验证码
    public static void getVerifyCode(String loginToken, HttpBaseResponseCallback<LoginVerifyBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("loginToken", loginToken);
        HttpUtil.post(UrlProvider.getLoginVerifyUrl(), params, callback, tag);
    }

    //注册类型（邮箱|手机）、验证方式
    public static void getVerifyType(HttpBaseResponseCallback<VerifyCheckBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getVerifyType(), null, callback, tag);
    }

    //按 IP 所在国家判断登录页是否显示 IM 登录
    public static void getIsShowIm(HttpBaseResponseCallback<JSONObject> callback, Object tag) {
        HttpUtil.get(UrlProvider.getIsShowIm(), null, callback, tag);
    }

    /**
     * 第三方 openid 登录
     */
    public static void thirdLogin(String openId, String openToken, String expires, String openPlatform,
                                  HttpBaseResponseCallback<ThirdLoginBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", openId);
        params.put("openToken", openToken);
        params.put("expires", expires);
        params.put("openPlatform", openPlatform);
        // expires is forwarded as the string the caller gives.
        HttpUtil.post(UrlProvider.getThirdLoginUrl(), params, callback, tag);
    }

    /**
     * IM（WhatsApp）手机号登录，openId 为手机号（与注册时的 openId 相同），sub 作 openToken
     */
    public static void thirdLogin(String phone, String sub, HttpBaseResponseCallback<ThirdLoginBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", phone);
        params.put("openToken", sub);
        // Unlike the four-argument overload, this one sends no expires field, and the platform is
        // fixed to IM_PLATFORM.
        params.put("openPlatform", IM_PLATFORM);
        HttpUtil.post(UrlProvider.getThirdLoginUrl(), params, callback, tag);
    }

    //google 登录
    public static void googleLoginRequest(String token, HttpBaseResponseCallback<LoginBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // googleLoginRequest and googleBind post to the same URL; only the extra isBind field
        // tells a bind request apart.
        HttpUtil.post(UrlProvider.getGoogleLoginUrl(), params, callback, tag);
    }

    //google 账号绑定，isBind 为 "1"
    public static void googleBind(String token, String isBind, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("isBind", isBind);
        HttpUtil.post(UrlProvider.getGoogleLoginUrl(), params, callback, tag);
    }

    //IM 授权码换手机号
    public static void getIMPhoneNUmber(String code, String sessionState, Callback callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("session_state", sessionState);
        // Sent as form fields with a raw Callback, so no typed parsing happens here.
        HttpUtil.postWithFormParams(UrlProvider.getIMPhoneNUmber(), params, callback, tag);
    }

    //IM 授权换 access_token
    public static void getIMTokenNUmber(String clientId, String sessionId, Callback callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("session_id", sessionId);
        // The path is joined directly onto REQUEST_URL_NEW_FRAME, so that base must already end
        // with a path separator.
        HttpUtil.postWithFormParams(URLRequest.REQUEST_URL_NEW_FRAME + "im/connect/token", params, callback, tag);
    }

    //IM 用户信息
    public static void getIMUserInfo(String accessToken, Callback callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        // The access token is sent as a form field, not as a header.
        HttpUtil.postWithFormParams(URLRequest.REQUEST_URL_NEW_FRAME + "im/connect/userinfo", params, callback, tag);
    }
}
