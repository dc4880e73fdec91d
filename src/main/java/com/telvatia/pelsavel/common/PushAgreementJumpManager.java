package com.telvatia.pelsavel.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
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
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.utils.LoginUtils;
import com.tormetec.bbs.BbsManager;

import java.util.HashMap;
import java.util.Map;

public class PushAgreementJumpManager {


    public static Intent handleScheme(Context context, String route) {
        // A missing or foreign scheme is not an error here: it yields the main screen, whereas a
        // bare or malformed pridalix route yields null further down.
        if (StringUtil.isEmpty(route) || !route.startsWith("pridalix://")) {
            return getMainIntent(context);
        }

        String content = route.substring("pridalix://".length());
        if (StringUtil.isEmpty(content)) {
            return null;
        }

        Uri uri = Uri.parse(route);
        String type = uri.getHost();
        if (StringUtil.isEmpty(type)) {
            return null;
        }

        String targetAction = uri.getPath();
        if (StringUtil.isEmpty(targetAction)) {
            return null;
        }
        // Every slash is removed, not just the leading one, so "/a/b" becomes "ab". A path of "/"
        // becomes empty here and is rejected with null by handleTypeScheme.
        targetAction = targetAction.replace("/", "");

        Map<String, String> map = UrlUtil.getUrlParams(route);


        try {
            // The dot is escaped because split takes a regex. A host with no dot, such as "push",
            // returns null. Segments after the second are ignored, so "app.user.extra" routes to
            // "user".
            String[] typeSplit = type.split("\\.");
            if(typeSplit.length<2){
                return null;
            }
            String targetType = typeSplit[0];
            // Only the first host segment is checked, and all five accepted kinds route the same
            // way. Any other kind falls through to the main screen.
            switch (targetType) {
                case "push":
                case "banner":
                case "app":
                case "flutter":
                case "h5":
                    return handleTypeScheme(context, targetAction, typeSplit[1],map);
            }
        } catch (Exception ignored) {}

        // Reached for an unrecognised kind and also for any exception thrown inside the try,
        // including one raised by a handler, so a failing handler still opens the main screen.
        return getMainIntent(context);
    }


    /**
     * There is no default branch, so a group other than business, user or foundation returns null,
     * unlike the handlers, which mostly fall back to the main screen.
     */
    public static Intent handleTypeScheme(Context context, String targetAction, String target,Map<String, String> map) {
        if (StringUtil.isEmpty(targetAction)) {
            return null;
        }

        Intent intent = null;

        switch (target) {
            case "business":
                intent = jumpBusinessRelate(context, targetAction,map);
                break;
            case "user":
                intent = jumpUserRelate(context, targetAction,map);
                break;
            case "foundation":
                intent = jumpFoundationRelate(context, targetAction,map);
                break;

        }


        return intent;

    }

    /**
     * Login is checked once before the switch, so every action in this group, even an unknown one,
     * sends a logged-out user to the login screen. A known action opens its screen; an unknown
     * action returns null. The parameter map is not read.
     */
    public static Intent jumpUserRelate(Context context, String targetAction, Map<String, String> map) {
        if(!isLogin(context)){
            return isNoToLogin(context);
        }
        Intent intent = null;
        switch (targetAction) {
            case "message":
                intent = new Intent(context, MessageActivity.class);
                break;
            case "wallet":
                intent = new Intent(context, WalletActivity.class);
                break;
            case "point":
                intent = new Intent(context, PointActivity_2.class);
                break;
            case "billRecord":
                intent = new Intent(context, MyBillActivity.class);
                break;
            case "coupon":
                intent = new Intent(context, CouponsActivityV2.class);
                break;
            case "userAddress":
                intent = new Intent(context, AddressActivity.class);
                break;
            case "vipCenter":
                intent = FlutterJumpManager.goFlutterMemberCenterPush(context);
                break;
            case "consult":
                intent = new Intent(context, MyConsultationActivity.class);
                break;
            case "pending":
                intent = new Intent(context, PendingOrderActivity.class);
                break;
            case "warehouse":
                intent = new Intent(context, WareHouseListActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Login is checked per action. storageList, zyOrderSubmit and partner skip the check, and any
     * unlisted action opens the main screen.
     */
    public static Intent jumpBusinessRelate(Context context, String targetAction, Map<String, String> map) {
        Intent intent = null;
        switch (targetAction) {
            case "cart":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                // Flutter screens take their route in "flutter_engine_router" and a map serialised
                // to JSON object text in "flutter_engine_param", for example
                // {"openByNative":"true","isShowBack":"true"}. The key order follows HashMap
                // iteration.
                intent = new Intent(context, PridalixFlutterActivity.class);
                intent.putExtra("flutter_engine_router", "/cart");
                Map<String, String> param = new HashMap<>();
                param.put("openByNative", "true");
                param.put("isShowBack","true");
                intent.putExtra("flutter_engine_param", JSONArray.toJSONString(param));
                return intent;
            case "expertService":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                intent = new Intent(context, ExpertBuyActivity.class);
                break;
            case "orderList":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                // A missing pageIndex defaults to "0", the "all" tab. handleOrderJum repeats the
                // login check.
                String which = map.get("pageIndex");
                if(StringUtil.isEmpty(which)){
                    which = "0";
                }
                intent = handleOrderJum(context, which);
                break;
            case "storageList":
                // Always opens the transport tab, the same screen as pageIndex 4, but without a
                // login check.
                intent = new Intent(context, OrderActivity.class);
                intent.putExtra("which", "transport");
                break;
            case "deliveryExpert":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                intent = new Intent(context, DeliveryExpertServiceActivity.class);
                break;
            case "customDelivery":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                intent = new Intent(context, CustomizedLogisticsActivity.class);
                break;
            case "zyOrderDetail":
            // Both order-detail actions share one screen, which receives orderNo under the "data"
            // extra. Without orderNo the main screen opens instead.
            case "dgOrderDetail":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                String orderNo = map.get("orderNo");
                if(!StringUtil.isEmpty(orderNo)){
                    intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("data", orderNo);
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "zyOrderSubmit":
                intent = new Intent(context, MainActivity.class);
                break;
            case "diyOrderSubmit":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                intent = new Intent(context, PridalixFlutterActivity.class);
                intent.putExtra("flutter_engine_router", "/manualCreateItem");
                Map<String, String> params = new HashMap<>();
                params.put("openByNative", "true");
                intent.putExtra("flutter_engine_param", JSONArray.toJSONString(params));
                return intent;
            case "pkgDetail": // flutter的包裹详情页
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                // Without pkgId the main screen opens rather than an empty detail page. Only the
                // success path returns early; the fallback leaves through the break.
                String pkgId = map.get("pkgId");
                if(!StringUtil.isEmpty(pkgId)){
                    intent = new Intent(context, PridalixFlutterActivity.class);
                    intent.putExtra("flutter_engine_router", "/pkgDetail");
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("openByNative", "true");
                    stringMap.put("pkgId", pkgId);
                    intent.putExtra("flutter_engine_param", JSONArray.toJSONString(stringMap));
                    return intent;
                }else {
                    intent = getMainIntent(context);
                }

                break;
            // Same shape as pkgDetail but with the "/pkgLogistic" Flutter route, and likewise
            // falls back to the main screen without pkgId.
            case "pkgLogistic":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                String pkg = map.get("pkgId");
                if(!StringUtil.isEmpty(pkg)){
                    intent = new Intent(context, PridalixFlutterActivity.class);
                    intent.putExtra("flutter_engine_router", "/pkgLogistic");
                    Map<String, String> pkManager = new HashMap<>();
                    pkManager.put("openByNative", "true");
                    pkManager.put("pkgId", pkg);
                    intent.putExtra("flutter_engine_param", JSONArray.toJSONString(pkManager));
                    return intent;
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "partner":
                // No login check here; the resulting Intent comes entirely from UnionManager.
                intent = UnionManager.getUnionUser(context);
                break;
            default:
                intent = getMainIntent(context);
        }
        return intent;
    }

    /**
     * Most actions here are open to logged-out users; only payment checks login. Unknown actions
     * open the main screen.
     */
    public static Intent jumpFoundationRelate(Context context, String targetAction, Map<String, String> map) {
        Intent intent = null;
        switch (targetAction) {
            case "register":
                intent = new Intent(context, RegisterActivity.class);
                break;

            case "login":
                // Opens the login screen whatever the current login state.
                intent = isNoToLogin(context);
                break;

            case "payment":
                if(!isLogin(context)){
                    return isNoToLogin(context);
                }
                // invoiceNo takes priority and tradeNo is the fallback. Either is passed to
                // PayActivity as "invoice" alongside from=14, and if both are empty the main
                // screen opens.
                String invoice = map.get("invoiceNo");
                if(StringUtil.isEmpty(invoice)){
                    invoice = map.get("tradeNo");
                }
                if (!StringUtil.isEmpty(invoice)) {
                    intent = new Intent(context, PayActivity.class).putExtra("from", 14).putExtra("invoice", invoice);
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "calculator":
                intent = new Intent(context, PostQueryActivity.class);
                break;
            case "postDetail":
                String tid = map.get("tid");
                if(!StringUtil.isEmpty(tid)){
                    intent = BbsManager.getBbsDetail(tid, null, null, context);
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "goodsDetail":
                // The "url" parameter wins over "spuCode". Both go through one variable and are
                // told apart below by their prefix; if both are empty the main screen opens.
                String goodsUrl = map.get("url");
                if(StringUtil.isEmpty(goodsUrl)){
                    goodsUrl = map.get("spuCode");
                }

                if(StringUtil.isEmpty(goodsUrl)){
                    return getMainIntent(context);
                }

                intent = new Intent(context, PridalixFlutterActivity.class);
                intent.putExtra("flutter_engine_router", "/goodsDetail");
                Map<String, String> params = new HashMap<>();
                params.put("openByNative", "true");
                if (!StringUtil.isEmpty(goodsUrl)) {
                    // 以 “http” 开头则认为是商品链接，否则为商品 id
                    if (goodsUrl.startsWith("http")) {
                        params.put("url", goodsUrl);
                    } else {
                        params.put("spuCode", goodsUrl);
                    }
                }
                intent.putExtra("flutter_engine_param", JSONArray.toJSONString(params));
                return intent;
            case "goodsSearch":
                // The keyword is optional: without it the search page opens with only openByNative
                // set.
                String searchKey = map.get("keyword");
                intent = new Intent(context, PridalixFlutterActivity.class);
                intent.putExtra("flutter_engine_router", "/goodsSearch");
                Map<String, String> searchParams = new HashMap<>();
                searchParams.put("openByNative", "true");
                if (!StringUtil.isEmpty(searchKey)) {
                    searchParams.put("keyword", searchKey);
                }
                intent.putExtra("flutter_engine_param", JSONArray.toJSONString(searchParams));
                return intent;
            case "browser":
                String browUrl = map.get("url");
                if(!StringUtil.isEmpty(browUrl)){
                    // An implicit ACTION_VIEW with no component, so the system picks the app that
                    // opens the link; the context is not used.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(browUrl));
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "webview":
                String webViewUrl = map.get("url");
                if(!StringUtil.isEmpty(webViewUrl)){
                    intent = JumpManager.getWebView(context, webViewUrl);
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "phone":
                String number = map.get("number");
                if(!StringUtil.isEmpty(number)){
                    // ACTION_DIAL only pre-fills the dialler and places no call. The number is
                    // appended unencoded after "tel:".
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                }else {
                    intent = getMainIntent(context);
                }
                break;
            case "email":
                // When the address is missing, the subject is dropped as well and both are passed
                // as empty strings.
                String subject = map.get("subject");
                String address = map.get("address");
                if(StringUtil.isEmpty(address)){
                    intent = IntentFactory.getSendEmail(context, "", "");
                }else {
                    intent = IntentFactory.getSendEmail(context, address, StringUtil.isEmpty(subject) ? "" : subject);
                }
                break;

            default:
                intent = getMainIntent(context);
        }
        return intent;
    }

    /**
     * Maps pageIndex "0" to "7" onto OrderActivity tabs through the "which" extra; for example "3"
     * gives storage. "8" opens a different screen, and any other value opens OrderActivity with no
     * "which" extra.
     */
    public static Intent handleOrderJum(Context context, String which) {
        // Calls LoginUtils directly, the same check that isLogin wraps.
        if(!LoginUtils.isLogin(context)){
            return isNoToLogin(context);
        }
        Intent intent = new Intent(context, OrderActivity.class);
        switch (which) {
            case "0":
                intent.putExtra("which", "all");
                break;
            case "1":
                intent.putExtra("which", "payment");
                break;
            case "2":
                intent.putExtra("which", "logistics");
                break;
            case "3":
                intent.putExtra("which", "storage");
                break;
            case "4":
                intent.putExtra("which", "transport");
                break;
            case "5":
                intent.putExtra("which", "receivePayment");
                break;
            case "6":
                intent.putExtra("which", "receiveDeliver");
                break;
            case "7":
                intent.putExtra("which", "receiveDelivered");
                break;
            case "8":
                // Replaces the prepared OrderActivity Intent entirely, so no "which" extra is
                // carried.
                intent = new Intent(context, WaitingSupplementPkgActivity.class);
                break;
            default:
                break;
        }
        return intent;

    }


    public static boolean isLogin(Context context) {
        return LoginUtils.isLogin(context);
    }

    /**
     * Returns a plain login Intent with no extras, so the requested route is not passed on to the
     * login screen.
     */
    public static Intent isNoToLogin(Context context) {
        Intent intent = new Intent(context, LoginNewActivity.class);
        return intent;
    }

    /**
     * The shared fallback target for unknown actions and for required parameters that are missing.
     */
    public static Intent getMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

}
