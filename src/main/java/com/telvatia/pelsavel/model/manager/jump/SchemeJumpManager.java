package com.telvatia.pelsavel.model.manager.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.flutter.BaseNativeMessagerApi;
import com.telvatia.pelsavel.guidance.NewGuideActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;
import com.telvatia.pelsavel.mine.setting.SettingActivity;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.wallet.activity.MyBillActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.pay.activity.CommonH5PalResultData;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.activity.business.BusinessServiceActivity;
import com.telvatia.pelsavel.ui.activity.daigou.AlibabaServiceCommitmentActivity;
import com.telvatia.pelsavel.ui.activity.main.StrategySummaryActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.activity.transport.TranshipResultActivity;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.tormetec.bbs.BbsManager;

import java.util.Map;

/**
 * 处理 pridalix:// 链接跳转（h5、push、banner、app、flutter 来源）
 * 一些跨页面的跳转也需要在此处处理
 *
 */

public class SchemeJumpManager {

    //pridalix://h5.user/vipCenter
    private final static int SCHEME_PRIDALIX = 0x00;
    //pridalix://push.user/vipCenter
    private final static int SCHEME_PUSH = 0x01;
    //pridalix://banner.foundation/goodsSearch
    private final static int SCHEME_BANNER = 0x02;
    //pridalix://app.user/vipCenter
    private final static int SCHEME_APP = 0x03;
    //pridalix://flutter.foundation/goodsDetail
    private final static int SCHEME_FLUTTER = 0x04;

    //banner action page
    private static final String bannerPage = "banner";

    //view calculator action page
    private static final String calculatorActionPage = "calculator";

    //view warehouse action page
    private static final String addressActionPage = "warehouse";

    //view DefaultAddress action page
    private static final String defaultAddressActionPage = "userAddress";

    //view member action page
    private static final String memberActionPage = "vipCenter";

    //ability action page
    private static final String customerServiceActionPage = "business";

    //view wallet action page
    private static final String walletActionPage = "wallet";

    //Coupons My Coupons
    private static final String couponsActionPage = "coupon";

    //view zyHome to transhipment
    private static final String ZY_HOME_ACTION = "zyHome";
    //check my transhipment list
    private static final String ZY_LIST_ACTION = "zyList";
    //check my warehouse
    private static final String CUSTOM_DELIVERY_ACTION = "customDelivery";
    //systematic messages
    private static final String MSG_ACTION = "message";
    //log-in action page
    private static final String LOGIN_ACTION = "login";
    //I need help
    private static final String USER_SERVICE_ACTION = "helpCenter";
    //my consultation
    private static final String MY_CONSULT_ACTION = "consult";
    //personal settings
    private static final String USER_SETTING_ACTION = "setting";
    //document action page
    private static final String webUrlActionPage = "webview";
    //wallet record
    private static final String billRecordActionPage = "billRecord";
    //register
    private static final String REGISTER_ACTION = "register";
    //go Echat
    private static final String ECHAT_ACTION = "echat";
    //mail
    private static final String EMAIL_ACTION = "email";
    //phone
    private static final String PHONE_ACTION = "phone";
    //forum details
    private static final String postDetailAction = "postDetail";
    //backlog
    private static final String pendingAction = "pending";
    //go shippingMoreService
    private static final String shippingMoreServiceAction = "shippingMoreService";
    //list of orders
    private static final String orderListAction = "orderList";
    //agency order details
    private static final String dgOrderDetailAction = "dgOrderDetail";
    //agency guidance
    private static final String dgGuideAction = "dgGuide";
    //second-hand goods
    private static final String houseToPick = "housePick";
    //browser
    private static final String browserAction = "browser";
    //integral
    private static final String pointAction = "point";

    //jumpType
    private static final String jumpType = "jumpType";

    //jumpTypeInfo
    private static final String jumpTypeInfo = "jumpTypeInfo";

    //search for goods
    private static final String goodsSearch = "goodsSearch";
    //go to policy summary
    private static final String strategySummaryAction = "strategySummary";
    //products
    private static final String goodsDetail = "goodsDetail";

    //payment results
    private static final String paymentResult = "paymentResult";
    /**
     * Cart page name, opened through the business domain and only for a logged-in user.
     */
    private static final String CART_ACTION = "cart";

    //go to 1688
    private static final String L_688_ACTION = "l688";

    //go to Flutter payment packages details
    private static final String PKG_DETAIL_ACTION = "pkgDetail";
    /**
     * Package logistics page name, handled in the business domain with login required; the package
     * id comes from pkgId.
     */
    private static final String PKG_LOGISTIC_DETAIL_ACTION = "pkgLogistic";

    //go to expert service page
    private static final String EXPERT_SERVICE_ACTION = "expertService";
    //go to shop service commitment
    private static final String SERVICE_PROMISE_ACTION = "servicePromise";

    //go to zyOrderDetail page
    private static final String ZY_ORDER_DETAIL_ACTION = "zyOrderDetail";

    //包裹点位转单
    private static final String ZY_SUBMIT_SUCCESS_ACTION = "zySubmitSuccess";

    //delivery expert service
    private static final String deliveryExpert = "deliveryExpert";

    //partner code carried in the link
    private static final String partner_code = "partnercode";

    //jump store
    private static final String goodsShop = "goodsShop";

    //resolve the scheme
    public static String commonHandleScheme(final Activity activity, String scheme) {
        // Returns null for unusable links and "true" once a link passes validation, whether or not
        // a page actually opens.
        if (StringUtil.isEmpty(scheme)) {
            return null;
        }
        String mainAddress = scheme.substring("pridalix://".length());
        if (StringUtil.isEmpty(mainAddress)) {
            return null;
        }
        Uri uri = Uri.parse(scheme);
        String host = uri.getHost();
        if (StringUtil.isEmpty(host)) {
            return null;
        }
        String path = uri.getPath();
        if (StringUtil.isEmpty(path)) {
            return null;
        }
        // Every slash is removed, not just the leading one, so a nested path like "/a/b" becomes
        // the single name "ab".
        path = path.replace("/", "");

        // The query is parsed once here, and the same map is handed to the page handlers.
        Map<String, String> params = UrlUtil.getUrlParams(scheme);
        if (params != null) {
            String partnerCode = params.get(partner_code);
            // The partner code is cached for any source or page, before the host labels are
            // checked, so even a link rejected below still stores it.
            if (!StringUtil.isEmpty(partnerCode)) {
                //h5 no longer do union jump
                CachePrefer.getInstance().setString("h5_unioncode_partner", partnerCode);
            }
        }

        String[] hostTemp;
        try {
            hostTemp = host.split("\\.");
            // The host needs a source label and a domain label, so "push" alone is rejected;
            // labels after the second are ignored.
            if (hostTemp.length < 2) {
                return null;
            }
            int type;
            // The source only decides whether the link is accepted. The resulting type value is
            // not passed on, so all five sources route the same way.
            switch (hostTemp[0]) {
                case "h5":
                    type = SCHEME_PRIDALIX;
                    break;
                case "push":
                    type = SCHEME_PUSH;
                    break;
                case "banner":
                    type = SCHEME_BANNER;
                    break;
                case "app":
                    type = SCHEME_APP;
                    break;
                case "flutter":
                    type = SCHEME_FLUTTER;
                    break;
                default:
                    type = -1;
                    break;
            }
            if (type == SCHEME_PRIDALIX || type == SCHEME_PUSH || type == SCHEME_BANNER || type == SCHEME_APP || type == SCHEME_FLUTTER) {
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        try {
            // hostTemp[1] is the domain label. Any exception raised while routing, such as from a
            // null params map, a non-numeric jumpType or a failed cast, is swallowed, and the
            // method still returns "true".
            handleTypeScheme(activity, path, hostTemp[1], params);
        } catch (Exception e) {
        }
        return "true";
    }

    /**
     * An empty path stops here, and a domain other than the three below matches no case and does
     * nothing.
     */
    public static void handleTypeScheme(final Activity activity, String path, String type, Map<String, String> params) {
        if (StringUtil.isEmpty(path)) {
            return;
        }
        switch (type) {
            case "user":
                jumpUserRelate(activity, path, params);
                break;
            case "foundation":
                jumpFoundationRelate(activity, path, params);
                break;
            case "business":
                jumpBusinessRelate(activity, path, params);
                break;
        }
    }

    /**
     * 个人中心相关跳转
     */
    public static void jumpUserRelate(final Activity activity, String path, Map<String, String> params) {
        // The whole user domain is member-only. When the user is logged out, the login page opens
        // instead and no path is examined, not even an unknown one.
        if (!isLogin(activity)) return;
        switch (path) {
            // Each case opens a single screen; an unmatched path opens nothing.
            case memberActionPage://会员中心
                FlutterJumpManager.goFlutterMemberCenter(activity);
                break;
            case addressActionPage://集运仓库
                OrderActivity.goPreExpressInstance(activity);
                break;
            case MSG_ACTION://消息
                activity.startActivity(new Intent(activity, MessageActivity.class));
                break;
            case pendingAction:
                activity.startActivity(new Intent(activity, PendingOrderActivity.class));
                break;
            case walletActionPage://钱包
                activity.startActivity(new Intent(activity, WalletActivity.class));
                break;
            case couponsActionPage://优惠券
                activity.startActivity(new Intent(activity, CouponsActivityV2.class));
                break;
            case defaultAddressActionPage://默认地址设定
                activity.startActivity(new Intent(activity, AddressActivity.class));
                break;
            case USER_SERVICE_ACTION://帮助中心
                activity.startActivity(new Intent(activity, UserServiceActivity.class));
                break;
            case MY_CONSULT_ACTION://我的咨询
                activity.startActivity(new Intent(activity, MyConsultationActivity.class));
                break;
            case billRecordActionPage://账单流水
                activity.startActivity(new Intent(activity, MyBillActivity.class));
                break;
            case pointAction: {
                activity.startActivity(new Intent(activity, PointActivity_2.class));
            }
            break;
            case USER_SETTING_ACTION://设置页面
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case "collection":
                activity.startActivity(new Intent(activity, FavoritesActivity.class));
                break;
        }
    }

    /**
     * 基础服务相关跳转
     */
    public static void jumpFoundationRelate(final Activity activity, String path, Map<String, String> params) {
        // Unlike the user domain, pages here are public unless a case checks login itself, as
        // payment and setting do.
        switch (path) {
            case paymentResult:
                paymentResult(activity, path, params);
                break;
            case goodsDetail://商品分享跳转
                // The product is named by url, or by spuCode when url is missing or empty; the
                // value may still be null when handed to the Flutter detail page.
                String url = params.get("url");
                if (StringUtil.isEmpty(url)) {
                    url = params.get("spuCode");
                }
                //dong send product shared referral Code
                String referralCode = params.get("referrerId");
                // The referrer id is appended as a query parameter, using '&' when a query already
                // exists: "item?x=1" with referrerId "r9" becomes "item?x=1&referrerId=r9".
                // Nothing is appended when either value is empty.
                if (!StringUtil.isEmpty(referralCode) && !StringUtil.isEmpty(url)) {
                    if (url.contains("?")) url += "&referrerId=" + referralCode;
                    else url += "?referrerId=" + referralCode;
                }
                FlutterJumpManager.goFlutterGoodsDetail(activity, url);
                break;
            case goodsSearch://搜索页
                String searchKeyword = params.get("keyword");
                // The keyword is passed even when absent, so the search page may receive null.
                FlutterJumpManager.goFlutterGoodsSearch(activity, searchKeyword);
                break;
            case goodsShop://商城首页
                String shopId = params.get("shopId");
                // A missing or empty shopId opens nothing.
                if (!StringUtil.isEmpty(shopId)) FlutterJumpManager.goFlutterGoodsShop(activity, shopId);
                break;
            case "payment":
                if (!isLogin(activity)) break;
                String invoiceNo = params.get("invoiceNo");
                // Opens the payment screen for the invoice number from the link, with the from
                // extra set to 14; invoiceNo is passed even if absent.
                Intent paymentIntent = new Intent(activity, PayActivity.class).putExtra("from", 14).putExtra("invoice", invoiceNo);
                activity.startActivity(paymentIntent);
                break;
            case LOGIN_ACTION:
                activity.startActivity(new Intent(activity, LoginNewActivity.class));
                break;
            case REGISTER_ACTION:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                break;
            case ECHAT_ACTION://go Echat
                // The activity must be a DdbBaseActivity to supply the chat goods link; any other
                // activity makes this cast throw.
                BaseApplication.getInstance().goEchatActivity(activity, ((DdbBaseActivity) activity).getEchatGoodsLink());
                break;
            case EMAIL_ACTION://email
                String emailReceiver = params.get("address");
                String emailSubject = params.get("subject");
                // The address is required, while the subject is optional and may be null.
                if (!StringUtil.isEmpty(emailReceiver))
                    IntentFactory.sendEmail(activity, emailReceiver, emailSubject);
                break;
            case PHONE_ACTION: {//phone
                String phoneNumber = params.get("number");
                if (!StringUtil.isEmpty(phoneNumber)) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    activity.startActivity(intent);
                }
            }
            break;
            case bannerPage: {//access Banner
                String bannerJumpType = params.get(jumpType);
                // jumpTypeInfo is required. jumpType falls back to 1 when missing or empty, and a
                // non-numeric jumpType throws from parseInt.
                if (!StringUtil.isEmpty(params.get(jumpTypeInfo))) {
                    //jumpType缺省时按1处理
                    BaseNativeMessagerApi.bannerRouterTo(!StringUtil.isEmpty(bannerJumpType) ? Integer.parseInt(bannerJumpType) : 1, params.get(jumpTypeInfo));
                }
            }
            break;
            case calculatorActionPage: {//计算器
                Intent intent = new Intent(activity, PostQueryActivity.class);
                activity.startActivity(intent);
            }
            break;
            case browserAction: {//系统浏览器打开
                String browserUrl = params.get("url");
                if (!StringUtil.isEmpty(browserUrl)) {
                    // Hands the url to another app through ACTION_VIEW, whereas the webview case
                    // below loads it inside the app.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl)));
                }
            }
            break;
            case webUrlActionPage: {//内置网页打开
                String webUrl = params.get("url");
                if (!StringUtil.isEmpty(webUrl)) {
                    // An empty url opens nothing here.
                    JumpManager.goWebView(activity, webUrl);
                }
            }
            break;
            case USER_SETTING_ACTION://设置页面
                // The same setting page is reachable from the user domain, which gates the whole
                // group; here only this case checks login.
                if (!isLogin(activity)) break;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
        }
    }

    /**
     * 业务中枢相关跳转
     */
    public static void jumpBusinessRelate(final Activity activity, String path, Map<String, String> params) {
        switch (path) {
            case "partner":
                // Passes only the activity; the link's parameters, including any partner code, are
                // not forwarded here.
                UnionManager.isUnionUser(activity);
                break;
            case ZY_LIST_ACTION://直运清单列表
                if (!isLogin(activity)) break;
                // The transshipment list requires login, while the transshipment home page below
                // opens for anyone.
                activity.startActivity(new Intent(activity, TransportListingActivity.class));
                break;
            case ZY_HOME_ACTION:// 新版直运方式入口页
                activity.startActivity(new Intent(activity, ShopTranshipActivity.class));
                break;
            case dgGuideAction:{//代购新手指南
                Intent intent = new Intent(activity, NewGuideActivity.class);
                activity.startActivity(intent);
            }break;
            case SERVICE_PROMISE_ACTION:// 服务承诺
                activity.startActivity(new Intent(activity, AlibabaServiceCommitmentActivity.class));
                break;
            case ZY_ORDER_DETAIL_ACTION:// zy详情页入口
            // Both order-detail names share one handler, which requires login and an order number
            // in orderNo.
            case dgOrderDetailAction:// dg订单详情页
                if (!isLogin(activity)) break;
                String orderNo = params.get("orderNo");
                if (!StringUtil.isEmpty(orderNo)) OrderDetailActivity.goOrderDetail(activity, orderNo);
                break;
            case PKG_DETAIL_ACTION://包裹详情
                if (!isLogin(activity)) break;
                // pkgId is passed on as read, even when absent.
                FlutterJumpManager.goFlutterPackageDetail(activity, params.get("pkgId"));
                break;
            case PKG_LOGISTIC_DETAIL_ACTION://包裹物流
                if (!isLogin(activity)) break;
                FlutterJumpManager.goFlutterPackageLogisticDetail(activity, params.get("pkgId"));
                break;
            case customerServiceActionPage: {//代购 直购等跳转
                if (!isLogin(activity)) break;
                Intent intent = new Intent(activity, BusinessServiceActivity.class);
                activity.startActivity(intent);
            }
            break;
            case deliveryExpert://delivery expert service
                if (!isLogin(activity)) break;
                DeliveryExpertServiceActivity.startActivity(activity);
                break;
            case L_688_ACTION://跳转1688
                 // No login check is made before this call.
                 M1688Manager.go1688Home(activity);
                break;
            case strategySummaryAction:// protected policy
                activity.startActivity(new Intent(activity, StrategySummaryActivity.class));
                break;
            case EXPERT_SERVICE_ACTION://expert service
                if (!isLogin(activity)) break;
                JumpManager.goExpertBuy(activity);
                break;
            case shippingMoreServiceAction://go moreService activity
                if (!isLogin(activity)) break;
                MoreServiceActivity.startActivity(activity);
                break;
            case CART_ACTION:
                if (!isLogin(activity)) break;
                FlutterJumpManager.goFlutterCart(activity);
                break;
            case houseToPick:// Recovery of goods
                activity.startActivity(new Intent(activity, SecondHandActivity.class));
                break;
            case ZY_SUBMIT_SUCCESS_ACTION://包裹点位转单成功
                if (!isLogin(activity)) break;
                Intent intent = new Intent(activity, TranshipResultActivity.class);
                // The warehouseId extra is always the integer 1 here, whatever the link's
                // parameters.
                intent.putExtra("warehouseId", 1);
                activity.startActivity(intent);
                break;
            case postDetailAction://go to the main post page
                String threadId = params.get("tid");
                // Needs the thread id from tid; the two null arguments are passed as they stand.
                if (!StringUtil.isEmpty(threadId)) BbsManager.goBbsDetail(threadId, null, null, activity);
                break;
            case CUSTOM_DELIVERY_ACTION://定制物流
                if (!isLogin(activity)) break;
                CustomizedLogisticsActivity.startActivity(activity);
                break;
            case orderListAction: {//订单列表，缺省第0页
                if (!isLogin(activity)) break;
                String pageIndex = params.get("pageIndex");
                // The page index defaults to "0" when pageIndex is missing and is passed as a
                // string with no numeric check.
                BaseNativeMessagerApi.handlePersonJum(activity, StringUtil.isEmpty(pageIndex) ? "0" : pageIndex);
            }
            break;
            case "law"://法律服务
                activity.startActivity(new Intent(activity, LawServiceActivity.class));
                break;

        }
    }

    /**
     * 支付结果
     */
    public static void paymentResult(final Activity activity, String path, Map<String, String> params) {
        // path is not used beyond this check; it only has to be non-empty.
        if (StringUtil.isEmpty(path)) {
            return;
        }
        // Only "success" and "fail" act; any other value or a missing result is ignored.
        String result = params.get("result");
        if (StringUtil.isEmpty(result)) {
            return;
        }
        if ("success".equals(result)) {
            CommonH5PalResultData.commonH5PayResultSuccess(activity);
        } else if ("fail".equals(result)) {
            // Shows the link's message with an empty title, then resets the cached
            // pay_pal_pay_save_info entry to an empty string.
            DialogUtil.getIKnowDialog(activity, "", params.get("message"), false).show();
            CachePrefer.getInstance().setString("pay_pal_pay_save_info", "");
        }
    }

    /**
     * Has a side effect: when the user is logged out, it starts the login page and returns false.
     * Every caller then breaks or returns, so the requested page is not opened.
     */
    public static boolean isLogin(Activity activity){
        boolean isLogin = LoginUtils.isLogin(activity);
        if (!isLogin) {
            activity.startActivity(new Intent(activity, LoginNewActivity.class));
        }
        return isLogin;
    }

}
