/*
 * Shares text to Weibo. share builds a new instance, whose constructor creates an IWBAPI and
 * registers it with the app key, redirect URL and scope. The instance is stored in the static
 * sWeiBoPresenter, and the text-only message is sent through its IWBAPI.
 */
package com.telvatia.module.core.share.presenter;

import android.app.Activity;

import com.telvatia.pelsavel.login.thirdparty.weibo.WeiboConstants;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * 微博分享：最近一次分享用的实例由 getWeiBoPresenter 取得，页面 onActivityResult 时交给 IWBAPI 处理结果
 */
public class WeiBoPresenter {

    private static WeiBoPresenter sWeiBoPresenter;

    private final IWBAPI mWBAPI;

    private WeiBoPresenter(Activity activity) {
        mWBAPI = WBAPIFactory.createWBAPI(activity);
        mWBAPI.registerApp(activity, new AuthInfo(activity, WeiboConstants.APP_KEY, WeiboConstants.REDIRECT_URL, WeiboConstants.SCOPE));
    }

    /**
     * 最近一次分享的实例，还没有分享过时为 null
     */
    public static WeiBoPresenter getWeiBoPresenter() {
        return sWeiBoPresenter;
    }

    public IWBAPI getIWBAPI() {
        return mWBAPI;
    }

    /**
     * 分享一段文字（标题、内容、链接拼在一起）
     */
    public static void share(Activity activity, String text) {
        // Each call replaces the stored instance, so getWeiBoPresenter returns the IWBAPI of the
        // latest share.
        sWeiBoPresenter = new WeiBoPresenter(activity);
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = text;
        message.textObject = textObject;
        sWeiBoPresenter.mWBAPI.shareMessage(activity, message, false);
    }
}
