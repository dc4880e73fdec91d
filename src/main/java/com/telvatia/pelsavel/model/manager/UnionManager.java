/*
 * Routes a user into the union (partner) screens and stores a per-user union code. isUnionUser
 * sends a user who is not logged in to login. Otherwise it starts the screen that getUnionUser
 * picks from the cached CommonPrefer union flag: the home screen for members, the intro screen for
 * others. It then returns that same flag. The rule, detail and partner pages open as web views,
 * with URLs from UrlConfig.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.Context;
import android.content.Intent;

import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.union.UnionHomeActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionShowV2Activity;

/**
 * 推广联盟（合伙人）
 */
public class UnionManager {

    private static final String KEY_UNION_CODE = "union_code";

    /**
     * 进入联盟：已是联盟用户进联盟首页，否则进联盟介绍页；未登录先去登录
     *
     * @return 是否联盟用户
     */
    public static boolean isUnionUser(Context context) {
        // A null context starts nothing and returns false.
        if (context == null) {
            return false;
        }
        if (!LoginUtils.isLogin(context)) {
            JumpManager.goLogin(context);
            return false;
        }
        // The chosen screen is started before the flag is returned, so every logged-in call
        // navigates as well as answering.
        context.startActivity(getUnionUser(context));
        return CommonPrefer.isUnionUser();
    }

    public static Intent getUnionUser(Context context) {
        if (CommonPrefer.isUnionUser()) {
            return new Intent(context, UnionHomeActivity.class);
        }
        return new Intent(context, UnionShowV2Activity.class);
    }

    //联盟奖励规则
    public static void goUnionRewardRule(Context context) {
        JumpManager.goWebView(context, UrlConfig.getUnionRewardRule());
    }

    //成交详情
    public static void goUnionDetail(Context context) {
        JumpManager.goWebView(context, UrlConfig.getUnionDetailUrl());
    }

    //个人/团体合伙人说明
    public static void goIndividualAndGroupPartner(Context context) {
        JumpManager.goWebView(context, UrlConfig.getIndividualAndGroupPartner());
    }

    //推广码，按用户存
    public static void setUnionCode(String code) {
        // The key is union_code_ followed by the user id, so each logged-in account reads its own
        // entry. getUnionCode returns null when nothing was stored for the current user.
        CommonPrefer.getInstance().setString(KEY_UNION_CODE + "_" + LoginPrefer.getUserId(), code);
    }

    public static String getUnionCode() {
        return CommonPrefer.getInstance().getString(KEY_UNION_CODE + "_" + LoginPrefer.getUserId(), null);
    }
}
