/*
 * Static helpers for the account-email change flow: sending a verification code to the old or the
 * new address, checking each code, and binding the new address. Each call builds its own parameter
 * map and hands it, with the caller's callback and tag, to HttpUtil. Only the old-address send
 * uses a GET; the other four post the map as JSON.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class EmailApi {

    //获取邮件验证码至原邮箱
    public static void sendToOldEmail(String oldEmail, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("userEmail", oldEmail);
        // The old address goes out as a GET parameter under userEmail, not in a JSON body like the
        // other requests here.
        HttpUtil.get(UrlProvider.getSendEmailToOld(), params, callback, tag);
    }

    //获取邮件验证码至新邮箱
    public static void sendToNewEmail(String newEmail, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("newMail", newEmail);
        HttpUtil.postWithJsonParams(UrlProvider.getSendEmailToNew(), params, callback, tag);
    }

    //检测原邮箱验证码
    public static void verifyOldEmailCode(String code, String password, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // The old-address code check also sends the account password under userPwd, in the same
        // JSON body as the code.
        params.put("userPwd", password);
        HttpUtil.postWithJsonParams(UrlProvider.getValidOldEmailCode(), params, callback, tag);
    }

    //检测新邮箱验证码
    public static void verifyNewEmailCode(String newEmail, String newCode, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The new address is sent again under newMail, the key sendToNewEmail uses, together with
        // the code under code.
        params.put("code", newCode);
        params.put("newMail", newEmail);
        HttpUtil.postWithJsonParams(UrlProvider.getValidNewEmailCode(), params, callback, tag);
    }

    //绑定邮箱
    public static void bindEmail(String newEmail, String newsPSD, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("userEmail", newEmail);
        // Binding reuses the userEmail key from sendToOldEmail, but here it holds the new address,
        // with the password under userPwd.
        params.put("userPwd", newsPSD);
        HttpUtil.postWithJsonParams(UrlProvider.getBindEmailUrl2(), params, callback, tag);
    }

}
