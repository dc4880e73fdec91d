/*
 * Hands a web plugin bridge the current user's session and profile as a flat map of named values.
 * getInfo reads the stored login record and login flag on each call, and only for a logged-in user
 * adds profile fields from the local database query and the unread message count.
 */
package com.telvatia.pelsavel.bridge.userInfo;

import com.telvatia.pelsavel.bridge.WebPluginInterface;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.data.DataCenter;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.HashMap;

public class UserInfo implements WebPluginInterface {

    public static final String PLUGIN_NAME = "WEB_PLUGIN_USER_INFO";
    private static UserInfo instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor leaves this as the only way to get one.
     */
    public static UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    private UserInfo() {

    }

    @Override
    public String name() {
        return PLUGIN_NAME;
    }

    @Override
    public String version() {
        return "1.0.0";
    }

    @Override
    public HashMap<String, Object> getInfo() {
        HashMap<String, Object> info = new HashMap<>();
        LoginBean loginBean = LoginUtils.getLoginInfo(GlobalApplication.getInstance());
        boolean isLogin = LoginUtils.isLogin(GlobalApplication.getInstance());
        // These three keys are always present. The key userEmail carries the login token and
        // loginToken carries the access token, so readers must use these exact names.
        info.put("userEmail", loginBean.getLoginToken());
        info.put("loginToken", loginBean.getAccessToken());
        info.put("isLogin", isLogin);
        // A logged-out user gets only the three keys above.
        if (isLogin) {
            UserDataBean.UserInfoBean userInfo = DBManager.queryUser();
            info.put("userId", loginBean.getUserId());
            info.put("userName", userInfo.User_Name);
            info.put("avatar", userInfo.Avatar);
            info.put("userMsgNum", DataCenter.getUnReadMsgCount());
            // credit and rebateMoney both take Reality_Money, so they always match.
            info.put("credit", userInfo.Reality_Money);
            info.put("liveCountryCode", userInfo.liveCountryCode);
            info.put("liveCountryId", userInfo.liveCountryId);
            info.put("liveCountryImg", userInfo.liveCountryImg);
            info.put("liveCountryName", userInfo.liveCountryName);
            info.put("point", userInfo.Point);
            info.put("couponNum", userInfo.CouponsNum);
            info.put("couponMoney", userInfo.CouponsMoney);
            // IsValid of 1 gives true; any other value gives false.
            info.put("emailValid", userInfo.IsValid == 1);
            info.put("userLanguage", userInfo.Language);
            info.put("userCurrency", userInfo.CurrencyCode);
            info.put("currencySymbol", userInfo.CurrencySymbol);
            info.put("rebateMoney", userInfo.Reality_Money);
            // With no honeyBean, all four order counters fall back to 0, so the keys stay present.
            info.put("numTopay", userInfo.honeyBean == null ? 0 : userInfo.honeyBean.ppayment);
            info.put("numToStore", userInfo.honeyBean == null ? 0 : userInfo.honeyBean.waitinstorage);
            info.put("numToSend", userInfo.honeyBean == null ? 0 : userInfo.honeyBean.tobesent);
            info.put("numToReceive", userInfo.honeyBean == null ? 0 : userInfo.honeyBean.receive);
        }
        return info;
    }


}
