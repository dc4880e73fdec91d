/*
 * Handles jump types not covered by the other presenters and is the last one UnifiedJumpUtil
 * tries, so its default answer leaves the whole jump unhandled. Most types just open a fixed
 * screen. The alliance types and tourism depend on login state, and 1688 and tourism read the
 * first parameter. Every case that reaches the end of its switch arm returns RESULT_SUCCESS.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.util.HttpEncryptionUtil;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpHandleResult;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.business.BusinessServiceActivity;
import com.telvatia.pelsavel.ui.activity.common.TourWebViewActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionHomeActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionShowV2Activity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.GlobalApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdditionPartHandlePresenter extends AbstractUnifiedHandlePresenter {
    public AdditionPartHandlePresenter(Context context) {
        super(context);
    }

    @Override
    public int handleGoodsPart(String type, List<String> paramList) {
        // Filled only for the alliance cases.
        String param1;
        // type must be non-null; the UnifiedJumpUtil entry points reject an empty type before
        // dispatching.
        switch (type) {
            case "qaCenter": //帮助中心
                JumpManager.goWebView(context, context.getString(R.string.help_all_question), UrlConfig.getHelpCenterUrl(), false);
                break;
            case "userService": //开通专属服务
                context.startActivity(new Intent(context, UserServiceActivity.class));
                break;
            case "law": //法律礼遇
                context.startActivity(new Intent(context, LawServiceActivity.class));
                break;
            case "alliance": //结缘推广介绍
            // allianceAgreement shares the alliance handling.
            case "allianceAgreement":
                // Login is checked first, so a logged-out user gets RESULT_NEED_LOGIN even with
                // valid parameters.
                if(!isLogin()){
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                param1 = null;
                // The first parameter, if any, is passed as ORDERNO; with no parameters the extra
                // is put with a null value.
                if(paramList != null && paramList.size() > 0){
                    param1 = paramList.get(0);
                }
                context.startActivity(new Intent(context, UnionHomeActivity.class).putExtra(UnionHomeActivity.ORDERNO,param1));
                break;
            case "partner": //结缘详情-V2
                UnionManager.isUnionUser(context);
                break;
            case "partnerIntroduce": //详情-V2
                context.startActivity(new Intent(context, UnionShowV2Activity.class));
                break;
            case "1688": //1688首页
                // No parameters opens the default 1688 home; otherwise only the first parameter is
                // passed on.
                if (!ArrayUtil.hasData(paramList)){
                    M1688Manager.go1688Home(context);
                } else {
                    M1688Manager.go1688Home(context, paramList.get(0));
                }

                break;
            case "tourism":
                if(!ArrayUtil.hasData(paramList)|| !UnifiedJumpUtil.checkUrl(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }

                String url = paramList.get(0);
                String accessToken;
                String userId;
                String appVersion;

                // Login is read through LoginManager here, not through the presenter's
                // context-based isLogin. When logged out, the URL is opened unchanged.
                if (LoginManager.isLogin()) {
                    accessToken = LoginPrefer.getInstance().getString("AccessToken","");
                    userId = LoginPrefer.getInstance().getString("UserId","");
                    appVersion = GlobalApplication.getInstance().getVersionName();
                    
                    Map<String, String> params = new HashMap<>();
                    params.put("accessToken", accessToken);
                    params.put("userId", userId);
                    params.put("appVersion", appVersion);

                    // Appends & when the URL already has a query and ? otherwise. A URL ending in
                    // "/p?id=1" gets "&accessToken=..." added, and one ending in "/p" gets
                    // "?accessToken=...". The sign is computed from the same three values.
                    url = url + (url.contains("?") ? "&" : "?") + "accessToken=" + accessToken
                            + "&userId=" + userId
                            + "&appVersion=" + appVersion
                            + "&sign=" + HttpEncryptionUtil.getTourSign(accessToken, userId, appVersion);
                }

                // The final URL travels under the "url" extra.
                context.startActivity(new Intent(context, TourWebViewActivity.class).putExtra("url",url));
                break;
            case "business":
                context.startActivity(new Intent(context, BusinessServiceActivity.class));
                break;

            case "expert":
                JumpManager.goExpertBuy(context);
                break;

            default:
                // Unknown types return RESULT_UN_HANDLE; because this presenter is tried last,
                // handleUnifiedJump then returns false.
                return UnifiedJumpHandleResult.RESULT_UN_HANDLE;
        }

        return UnifiedJumpHandleResult.RESULT_SUCCESS;
    }
}
