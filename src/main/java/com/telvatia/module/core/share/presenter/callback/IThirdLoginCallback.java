package com.telvatia.module.core.share.presenter.callback;

/**
 * 第三方授权成功的回调
 */
public interface IThirdLoginCallback {
    /**
     * @param openId      第三方用户 id（微信为授权 code）
     * @param accessToken 第三方 token
     * @param expires     过期时间
     * @param platformId  平台：wechat / qq / weibo / facebook
     */
    void onLoginSuccess(String openId, String accessToken, String expires, String platformId);
}
