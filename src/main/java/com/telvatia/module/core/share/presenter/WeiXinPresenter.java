package com.telvatia.module.core.share.presenter;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 入口。授权登录的结果由 WXEntryActivity 写入 WX_isWeixinCallBack / WX_code，
 * 回到页面后由 ThirdLoginUtil 读取。
 */
public class WeiXinPresenter {

    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * 收到微信授权成功的回调后为 true，读取后复位
     */
    public static boolean WX_isWeixinCallBack = false;
    /**
     * 微信授权返回的 code
     */
    public static String WX_code;

    public static IWXAPI getWXAPI(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        return api;
    }
}
