/*
 * Routes account, wallet, points, membership, login and settings function codes to screens.
 * handleGoodsPart switches on funcCode and never reads jumpParams. Most branches call isLogin()
 * from the base presenter and return RESULT_NEED_LOGIN first; login, register, primeIntroduce,
 * languageSetting and currencySetting skip that check. The prime branch alone makes a network
 * request. It shows a LoadingDialog, asks UserApi for the member state, and picks the destination
 * in the callback after the method has returned. Unmatched codes return RESULT_UN_HANDLE.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.setting.SettingActivity;
import com.telvatia.pelsavel.mine.setting.SettingCurrencyActivity;
import com.telvatia.pelsavel.mine.setting.SettingLanguageActivity;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.wallet.activity.RechargeNewActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletRecordListActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpHandleResult;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.MineActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeCalculatorActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeMemberActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeOpenActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.user.point.PointRecordActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.List;

/**
 * Keeps no fields; the asynchronous prime callback reaches back to the base presenter's context
 * through the outer instance.
 */
public class UserPartHandlePresenter extends AbstractUnifiedHandlePresenter {

    /**
     * The base presenter stores the context. Every branch uses it, and so does the prime callback
     * after this call has returned.
     */
    public UserPartHandlePresenter(Context context) {
        super(context);
    }

    /**
     * funcCode must not be null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public int handleGoodsPart(String funcCode, List<String> jumpParams) {
        // login登陆
        // register注册
        // userCenter 用户中心
        // userMessage 消息中心(详细主要看MessageActivity——MessageTypeListFragment)
        // userAddress 地址管理页(详细主要看AddressActivity)
        // userCoupon 优惠券列表页(详细主要看CouponsActivityV2)
        // userPoint 积分
        // userPointDetail 积分明细
        // userConsult 我的咨询
        // userSetting  设置
        // userWallet 个人钱包
        // userWalletCharge  钱包充值
        // useWalletRecord  钱包详情
        // userMemberCenter  会员中心
        // prime  黄金会员
        // primeBuy  黄金会员购买(详细主要看PrimeOpenActivity)
        // primeIntroduce  黄金会员详情h5页
        // primeCalculate  黄金会员计算器
        // currencySetting 币种切换
        // languageSetting 语言切换
        switch (funcCode) {
            // login and register need no login check, since they are the way in.
            case "login":
                context.startActivity(new Intent(context, LoginNewActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "register":
                context.startActivity(new Intent(context, RegisterActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userCenter":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                // Inside MainActivity, the switch is made through the static
                // MainActivity.sGoMine() call instead of starting MineActivity on top.
                if (context instanceof MainActivity) {
                    MainActivity.sGoMine();
                } else {
                    context.startActivity(new Intent(context, MineActivity.class));
                }
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Each branch from here to userMemberCenter follows the same pattern: check login,
            // then open a fixed screen with no extras.
            case "userMessage":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, MessageActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userCoupon":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, CouponsActivityV2.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userPointDetail":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, PointRecordActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userPoint":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, PointActivity_2.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userConsult":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, MyConsultationActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userSetting":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, SettingActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userWallet":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, WalletActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "userWalletCharge":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, RechargeNewActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "useWalletRecord":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, WalletRecordListActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Passes the entry type extra "come_in_type_kye" with value "mormal", spelled exactly
            // as the target screen reads it.
            case "userMemberCenter":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, PrimeMemberActivity.class).putExtra("come_in_type_kye", "mormal"));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // RESULT_SUCCESS is returned as soon as the request is sent, so the caller learns
            // nothing of where the user lands.
            case "prime":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }

                // The dialog covers the screen while the request runs and is closed in onAfter.
                LoadingDialog loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
                UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
                    @Override
                    public void onSuccess(MemberPowerBean memberPowerBean) {
                        // The prime state is stored in LoginPrefer before the destination is
                        // chosen, so later reads see the server value. A null bean stores nothing
                        // and opens nothing.
                        if (memberPowerBean != null) {
                            LoginPrefer.setPrimeType(memberPowerBean.getPrimeState());
                            // 1 表示已开通黄金会员
                            if (memberPowerBean.getPrimeState() == 1) {
                                // The anonymous callback names the outer instance explicitly to
                                // reach the presenter's context rather than anything on the
                                // callback.
                                UserPartHandlePresenter.this.context.startActivity(new Intent(UserPartHandlePresenter.this.context, PrimeMemberActivity.class));
                            } else {
                                JumpManager.goWebView(UserPartHandlePresenter.this.context, UrlConfig.getPrimeUrl());
                            }
                        }
                    }

                    // On a request error, the prime web page opens, the same as for a user without
                    // prime state 1.
                    @Override
                    public void onError(String message, int code) {
                        JumpManager.goWebView(UserPartHandlePresenter.this.context, UrlConfig.getPrimeUrl());
                    }

                    // The dialog is closed here rather than in onSuccess or onError, so the close
                    // is not repeated in each result path.
                    @Override
                    public void onAfter(int code) {
                        loadingDialog.dismiss();
                    }
                }, context);

                // Reached right after the request is sent, before any callback has run.
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "primeBuy":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, PrimeOpenActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Opens the prime web page directly, with no login check and no request.
            case "primeIntroduce":
                JumpManager.goWebView(context, UrlConfig.getPrimeUrl());
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "primeCalculate":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, PrimeCalculatorActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // Language and currency settings open without login.
            case "languageSetting":
                context.startActivity(new Intent(context, SettingLanguageActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "currencySetting":
                context.startActivity(new Intent(context, SettingCurrencyActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            // userAddress comes last in the switch but follows the same pattern: login check, then
            // a fixed screen.
            case "userAddress":
                if (!isLogin()) {
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }
                context.startActivity(new Intent(context, AddressActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
        }
        // Codes not matched above leave the switch and return RESULT_UN_HANDLE.
        return UnifiedJumpHandleResult.RESULT_UN_HANDLE;
    }
}
