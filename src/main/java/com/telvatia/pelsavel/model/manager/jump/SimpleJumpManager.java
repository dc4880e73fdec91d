/*
 * Static entry points that turn a context plus an id or JSON payload into a screen launch. Most
 * build an explicit Intent to a native activity, while others hand off to JumpManager's web view,
 * FlutterJumpManager or BbsManager, and two open outside URLs. Most methods first check that the
 * context is non-null and the key argument non-empty, and silently do nothing otherwise. No state
 * is held between calls. getDetailData is the one asynchronous path: it fetches goods details
 * first and only then chooses between JumpManager and goGoodsDetailCooperation.
 */
package com.telvatia.pelsavel.model.manager.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryConfirmActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.PkgSaleAfterActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.activity.WebViewBBSActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.tormetec.bbs.BbsManager;

import okhttp3.Request;

public class SimpleJumpManager {
    //跳转进入登录页面
    public static void goLogin(Context context) {
        // A null context makes the call a no-op rather than throwing.
        if (context != null)
            context.startActivity(new Intent(context, LoginNewActivity.class));
    }

    public static void goQueryPost(Context context) {
        if (context != null)
            context.startActivity(new Intent(context, PostQueryActivity.class));
    }

    public static void goIndex(Context context) {
        if (context != null) {
            // sGoIndex runs before startActivity, so whatever it sets is in place by the time
            // MainActivity handles the intent.
            MainActivity.sGoIndex();
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * Needs no context because it launches through the application instance. A non-activity
     * context requires FLAG_ACTIVITY_NEW_TASK, which is why both intents below add it.
     */
    public static void goUpdate() {
        try {
            String channel = AppUtil.getChannel();
            // An empty channel also counts as the store build. The match is case-insensitive and
            // by substring, so "Google" or "GOOGLE_PLAY" both qualify.
            if (StringUtil.isEmpty(channel) || channel.toLowerCase().contains("google")) {
                String packageName = BaseApplication.getInstance().getPackageName();
                // Links to the Play Store page for this app's own package name, so each build
                // variant points at its own listing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            } else {
                String url;
                // Any other channel goes to a web download page, and the app language picks the
                // English page or the other one.
                if (LanguageManager.isEnglish())
                    url = "https://m.shop.example/en/download/";
                else
                    url = "https://m.shop.example/cn/download/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as no installed app able to handle the URL, is only logged, and
            // the caller gets no signal.
            e.printStackTrace();
        }
    }

    public static void goFindSubject(Context context, int id) {
        // Ids of zero or below are rejected, so no web view opens for an unset id.
        if (context != null && id > 0) {
            JumpManager.goWebView(context, UrlConfig.getTopicDetailUrl(id), false);
        }
    }

    public static void goOrderStatusInfoduction(Context context) {
        if (context != null) {
            JumpManager.goWebView(context, UrlConfig.getOrderStatusInfroductionUrl(), false);
        }
    }

    public static void goFindLookbuy(Context context, int id) {
        if (context != null && id > 0) {
            JumpManager.goWebView(context, UrlConfig.getLookbuyUrl(id), false);
        }
    }


    /**
     * The payload is passed through unchanged under the "data" extra. It goes to the same activity
     * and key that modifyDelivery uses.
     */
    public static void goDaigouOrderDetail(Context context, String payload) {
        if (context != null && !StringUtil.isEmpty(payload)) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("data", payload);
            context.startActivity(intent);
        }
    }

    public static void goPackageDetail(Context context, String packageId) {
        if (context != null && !StringUtil.isEmpty(packageId)) {

            // Only the emptiness of the id is checked here, and everything else is left to the
            // Flutter package page.
            FlutterJumpManager.goFlutterPackageDetail(context,packageId);
        }
    }

    public static void goReplenishment(Context context, String payload) {
        if (context != null && !StringUtil.isEmpty(payload)) {
            Intent intent = new Intent(context, SupplementActivity.class);
            intent.putExtra("data", payload);
            context.startActivity(intent);
        }
    }

    public static void confirmDelivery(Context context, String payload) {
        if (context != null && !StringUtil.isEmpty(payload)) {
            Intent intent = new Intent(context, DeliveryConfirmActivity.class);
            intent.putExtra("data", payload);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the same intent as goDaigouOrderDetail, so changing delivery is reached through the
     * order detail screen.
     */
    public static void modifyDelivery(Context context, String payload) {
        if (context != null && !StringUtil.isEmpty(payload)) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("data", payload);
            context.startActivity(intent);
        }
    }
    public static void goGoodsDetailKami(Context context, String spuCode) {
        if (context != null && !StringUtil.isEmpty(spuCode)) {
            Intent intent = new Intent(context, VirtualKamiGoodsDetailActivity.class);
            // Kami and recharge goods both pass their code under the "spuCode" key, but to
            // different activities.
            intent.putExtra("spuCode", spuCode);
            context.startActivity(intent);
        }
    }
    public static void goGoodsDetailCooperation(Context context, String spuId) {
        if (context != null && !StringUtil.isEmpty(spuId)&&!StringUtil.isEmpty(spuId)) {

            // The cooperation goods page is a Flutter page and takes the id directly, with no
            // intent extras.
            FlutterJumpManager.goFlutterGoodsDetail(context,spuId);


        }
    }
    public static void goGoodsDetailVirtualCharge(Context context, String spuCode) {
        if (context != null && !StringUtil.isEmpty(spuCode)) {
            Intent intent = new Intent(context, RechargeGoodsDetailActivity.class);
            intent.putExtra("spuCode", spuCode);
            context.startActivity(intent);
        }
    }

    public static void goPkgSaleAfter(Context context, String packageId) {
        if (context != null && !StringUtil.isEmpty(packageId))
            context.startActivity(new Intent(context, PkgSaleAfterActivity.class).putExtra("key_package_id", packageId));
    }

    /**
     * The overloads differ by argument order. This one, with context last, requires a non-empty
     * title and delegates to BbsManager. The one with context first requires a non-empty url
     * instead and opens WebViewBBSActivity itself.
     */
    public static void goBbsDetail(String title, String url, String mShareText, Context context) {
        if (context != null && !StringUtil.isEmpty(title)) {
            BbsManager.goBbsDetail(title,url,mShareText,context);
        }
    }

    public static void goBbsDetail(Context context, String title, String url, String mShareText) {
        if (context != null && !StringUtil.isEmpty(url)) {
            // title and shareText may be null and are put into the intent as they are. Only url is
            // checked.
            Intent intent = new Intent(context, WebViewBBSActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            intent.putExtra("shareText", mShareText);
            context.startActivity(intent);
        }
    }

    public static void goBrowser(Context context, String url) {
        if (context != null && !StringUtil.isEmpty(url)) {
            // The catch covers the case where no installed app can handle the URL, which would
            // otherwise crash the caller.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the goods record for mSpuCode, then routes by its business type. mClass goes to
     * DaigouApi as the final argument, the same slot that PendingOrderManager fills with the
     * calling activity's class.
     */
    public static void getDetailData(String mSpuCode,Class mClass,Activity context){
        if(StringUtil.isEmpty(mSpuCode)){return;}

        // The dialog is created before the request but shown only in onBefore. It is cancelled on
        // both success and error, so it does not stay on screen after the request ends.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        DaigouApi.getCoorperativeGoodsDetail(mSpuCode, new HttpBaseResponseCallback<VirtualGoodsBean>() {

            @Override
            public void onBefore(Request request, int id) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(VirtualGoodsBean bean) {
                loadingDialog.cancel();
                // A null bean closes the dialog but navigates nowhere and shows no message.
                if(bean!=null){
                    // Business types 2 and 4 open JumpManager's cooperative goods page. Any other
                    // type, for example 1 or 3, opens the Flutter goods detail through
                    // goGoodsDetailCooperation.
                    if(bean.getBusinessType()==2||bean.getBusinessType()==4)
                    JumpManager.goCooperativieGoodsdetail(context,mSpuCode);
                    else{
                        SimpleJumpManager.goGoodsDetailCooperation(context,mSpuCode);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                loadingDialog.cancel();
                // Only the server message reaches the user, as a toast.
                ToastUtil.show(msg);
            }
        },mClass);
    }


}
