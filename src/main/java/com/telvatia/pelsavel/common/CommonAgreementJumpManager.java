package com.telvatia.pelsavel.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telvatia.pelsavel.flutter.BaseNativeMessagerApi;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.wallet.activity.MyBillActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.utils.LoginUtils;
import com.tormetec.bbs.BbsManager;

import java.util.Map;

/**
 * @desc: 统一协议跳转
 */
public class CommonAgreementJumpManager {

    /**
     * Returns silently on any input it cannot route: a missing prefix, nothing after the prefix,
     * an empty host or path, a host with fewer than two dot segments, or an unknown first segment.
     */
    public static void handleScheme(Context context, String url) {
        if (StringUtil.isEmpty(url) || !url.startsWith("pridalix://")) return;
        String substring = url.substring("pridalix://".length());
        if (StringUtil.isEmpty(substring)) return;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (StringUtil.isEmpty(host)) return;
        String path = uri.getPath();
        if (StringUtil.isEmpty(path)) return;
        // Strips every slash from the path to form the target name, so /orderList becomes
        // orderList, and a deeper path such as /a/b is joined into ab.
        String formartTo = path.replace("/", "");
        Map<String, String> urlParams = UrlUtil.getUrlParams(url);
        // Any exception raised while routing, including one thrown while starting a screen, is
        // caught and dropped, so a bad link never reaches the caller.
        try {
            String[] split = host.split("\\.");
            if (split.length < 2) return;
            // The type only decides whether to continue and is not passed on, so h5, push, banner,
            // app and flutter all route the same way.
            int type = 0;
            switch (split[0]) {
                case "h5":
                    type = 0;
                    break;
                case "push":
                    type = 1;
                    break;
                case "banner":
                    type = 2;
                    break;
                case "app":
                    type = 3;
                    break;
                case "flutter":
                    type = 4;
                    break;
                default:
                    type = -1;
                    break;
            }
            if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4)
                handleTypeScheme(context, formartTo, split[1], urlParams);
        } catch (Exception e) {
        }
    }

    /**
     * The host argument here is the slash-stripped target name from the path, not the URI host.
     * scheme is the second host segment, and any group other than the three below is ignored.
     */
    public static void handleTypeScheme(Context context, String host, String scheme, Map<String, String> urlParams) {
        if (StringUtil.isEmpty(host)) return;
        switch (scheme) {
            case "foundation"://基础跳转
                jumpFoundationRelate(context, host, urlParams);
                break;
            case "business"://业务跳转
                jumpBusinessRelate(context, host, urlParams);
                break;
            case "user"://用户相关
                jumpUserRelate(context, host, urlParams);
                break;
            default:
                break;
        }
    }

    /**
     * A single login check guards every target in the user group; when it fails, the login screen
     * opens and nothing else happens. Each target opens a fixed screen and ignores urlParams.
     */
    public static void jumpUserRelate(Context context, String host, Map<String, String> urlParams) {
        if (!isLogin(context)) return;
        switch (host) {
            case "warehouse":
                context.startActivity(new Intent(context, WareHouseListActivity.class));
                break;
            case "userAddress":
                context.startActivity(new Intent(context, AddressActivity.class));
                break;
            case "message":
                context.startActivity(new Intent(context, MessageActivity.class));
                break;
            case "consult":
                context.startActivity(new Intent(context, MyConsultationActivity.class));
                break;
            case "coupon":
                context.startActivity(new Intent(context, CouponsActivityV2.class));
                break;
            case "wallet":
                context.startActivity(new Intent(context, WalletActivity.class));
                break;
            case "point":
                context.startActivity(new Intent(context, PointActivity_2.class));
                break;
            case "pending":
                context.startActivity(new Intent(context, PendingOrderActivity.class));
                break;
            case "vipCenter":
                FlutterJumpManager.goFlutterMemberCenter(context);
                break;
            case "billRecord":
                context.startActivity(new Intent(context, MyBillActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Login is checked per target, so storageList and partner run for logged-out users, while the
     * other targets open the login screen instead.
     */
    public static void jumpBusinessRelate(Context context, String host, Map<String, String> urlParams) {
        switch (host) {
            case "expertService":
                if (isLogin(context)) JumpManager.goExpertBuy(context);
                break;
            case "orderList":
                if (isLogin(context)) {
                    // A missing or empty pageIndex falls back to "0" before it is handed to
                    // handlePersonJum.
                    String pageIndex = urlParams.get("pageIndex");
                    BaseNativeMessagerApi.handlePersonJum(context, StringUtil.isEmpty(pageIndex) ? "0" : pageIndex);
                }
                break;
            case "deliveryExpert":
                if (isLogin(context)) DeliveryExpertServiceActivity.startActivity(context);
                break;
            case "storageList":
                OrderActivity.goPreExpressInstance(context);
                break;
            case "partner":
                UnionManager.isUnionUser(context);
                break;
            case "customDelivery":
                if (isLogin(context)) CustomizedLogisticsActivity.startActivity(context);
                break;
            // Both order detail targets open the same screen, and only when an orderNo parameter
            // is present.
            case "dgOrderDetail":
            case "zyOrderDetail":
                if (isLogin(context)) {
                    String orderNo = urlParams.get("orderNo");
                    if (!StringUtil.isEmpty(orderNo)) OrderDetailActivity.goOrderDetail(context, orderNo);
                }
                break;
            case "diyOrderSubmit":
                if (isLogin(context))
                    FlutterJumpManager.goFlutterManualCreateItem(context);
                break;
            case "zyOrderSubmit":
                // If the main screen already exists, a logged-in user is switched to its discovery
                // section. Otherwise the main screen is started, and that path has no login check.
                if (MainActivity.getInstance() != null) {
                    if (isLogin(context))
                        MainActivity.getInstance().onDiscoveryChoose();
                    break;
                }
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case "pkgLogistic":
                if (isLogin(context)) {
                    String pkgId = urlParams.get("pkgId");
                    if (!StringUtil.isEmpty(pkgId))
                        FlutterJumpManager.goFlutterPackageLogisticDetail(context, pkgId);
                }
                break;
            case "pkgDetail":
                if (isLogin(context)) {
                    String pkgId = urlParams.get("pkgId");
                    if (!StringUtil.isEmpty(pkgId))
                        FlutterJumpManager.goFlutterPackageDetail(context, pkgId);
                }
                break;
            case "cart":
                if (isLogin(context))
                    FlutterJumpManager.goFlutterCart(context);
                break;
            default:
                break;
        }

    }

    /**
     * Most foundation targets need no session; only payment checks login. A target whose required
     * parameter is missing or empty does nothing.
     */
    public static void jumpFoundationRelate(Context context, String host, Map<String, String> urlParams) {
        switch (host) {
            case "goodsSearch":
                FlutterJumpManager.goFlutterGoodsSearch(context, urlParams.get("keyword"));
                break;
            case "goodsDetail":
                String url = urlParams.get("url");
                // Prefers the url parameter and falls back to spuCode, so either one can identify
                // the goods page.
                FlutterJumpManager.goFlutterGoodsDetail(context, StringUtil.isEmpty(url) ? urlParams.get("spuCode") : url);
                break;
            case "webview":
                String route = urlParams.get("url");
                if (!StringUtil.isEmpty(route)) JumpManager.goWebView(context, route);
                break;
            case "calculator":
                context.startActivity(new Intent(context, PostQueryActivity.class));
                break;
            case "login":
                context.startActivity(new Intent(context, LoginNewActivity.class));
                break;
            case "register":
                context.startActivity(new Intent(context, RegisterActivity.class));
                break;
            case "postDetail":
                String tid = urlParams.get("tid");
                if (!StringUtil.isEmpty(tid)) BbsManager.goBbsDetail(tid, null, null, context);
                break;
            case "phone":
                String number = urlParams.get("number");
                if (!StringUtil.isEmpty(number))
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                break;
            case "email":
                String subject = urlParams.get("subject");
                String address = urlParams.get("address");
                // Without an address the mail composer still opens, with an empty address and
                // subject; the subject is used only when an address is given.
                if (StringUtil.isEmpty(address))
                    IntentFactory.sendEmail(context, "", "");
                else
                    IntentFactory.sendEmail(context, address, StringUtil.isEmpty(subject) ? "" : subject);
                break;
            case "browser":
                String browser = urlParams.get("url");
                if (!StringUtil.isEmpty(browser))
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(browser)));
                break;
            case "payment":
                if (isLogin(context)) {
                    String payNo = urlParams.get("invoiceNo");
                    // invoiceNo takes priority and tradeNo is the fallback. The chosen value goes
                    // to the pay screen as the invoice extra, together with from set to 14.
                    if (StringUtil.isEmpty(payNo))
                        payNo = urlParams.get("tradeNo");
                    if (!StringUtil.isEmpty(payNo))
                        context.startActivity(new Intent(context, PayActivity.class).putExtra("from", 14).putExtra("invoice", payNo));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Has a side effect: when the user is not logged in, it starts the login screen before
     * returning false, so callers only need to stop on false.
     */
    public static boolean isLogin(Context context) {
        boolean isLogin = LoginUtils.isLogin(context);
        if (!isLogin) context.startActivity(new Intent(context, LoginNewActivity.class));
        return isLogin;
    }
}
