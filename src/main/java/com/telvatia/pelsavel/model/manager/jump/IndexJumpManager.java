/*
 * Routes in-app jump requests to screens, web views and scheme handlers. h5OutJump takes a raw
 * jump string from a web page, sorts it by prefix and either passes it on or splits it into a
 * method name and arguments. Those arguments go to one of two outJump overloads: one reads
 * URL-style query parameters, the other a list of comma-separated arguments. floorJump handles
 * home-floor taps whose argument is a single string, and catJump opens a floor item's goods
 * detail. The tag writers share stored keys in CachePrefer, and several branches send users who
 * are not logged in to the login screen first.
 */
package com.telvatia.pelsavel.model.manager.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.daigou.activity.RebateActivity;
import com.telvatia.pelsavel.find.activity.BestSelectActivity;
import com.telvatia.pelsavel.find.activity.FindActivity;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.http.bean.home.index.FloorDataItem;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.util.HttpEncryptionUtil;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.GoodsDetailManager;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.pay.activity.CommonH5PalResultData;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.business.BusinessServiceActivity;
import com.telvatia.pelsavel.ui.activity.common.TourWebViewActivity;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;
import com.telvatia.pelsavel.ui.activity.daigou.RebateShopIndexActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.main.StrategySummaryActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmOrderInfoActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeMemberActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil3;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.utils.WTagUtil;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BbsCommonListOneActivity;
import com.tormetec.bbs.activities.BbsCommonListTwoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//楼层点击后的跳转
public class IndexJumpManager {
    /**
     * H5跳转
     */
    public static void h5OutJump(Context activity, String url, boolean ifCommodity) {
        // A null context or an empty url makes the call a no-op, so callers may pass unchecked web
        // data.
        if (activity == null) {
            return;
        }
        if (StringUtil.isEmpty(url)) {
            return;
        }
        PridalixLog.e("xxxx => " + url);
        // Strings starting with "h5." are treated as app-scheme links: the scheme prefix is added
        // when it is absent, and the result goes to SchemeJumpManager.
        if (url.startsWith("h5.")) {
            if (!url.contains("pridalix://")) {
                url = "pridalix://" + url;
            }
            // Only a real Activity can take this branch; any other Context drops the request
            // silently.
            if (activity instanceof Activity) {
                SchemeJumpManager.commonHandleScheme((Activity) activity, url);
            }
        } else if (url.startsWith("business.") || url.startsWith("foundation.") || url.startsWith("user.")) {
            // The host is the text between the first "." and the first "?", for example
            // "user.googleLogin?token=abc" gives "googleLogin". With no "?" it runs to the end of
            // the string.
            int startIndex = url.indexOf(".");
            int endIndex = url.indexOf("?");
            String host;
            if (startIndex >= 0) {
                if (endIndex >= 0) {
                    host = url.substring(startIndex + 1, endIndex).trim();
                } else {
                    host = url.substring(startIndex + 1).trim();
                }
            } else {
                host = "";
            }
            LogUtils.e("截取字符结果：" + host);
            // The whole url, not just the query, is passed as params, because the String overload
            // reads its keys through UrlUtil.getParams.
            outJump(activity, host, url, ifCommodity);
        } else if (url.startsWith("event?") || url.startsWith("superbuynative://event")) {
            // Unified event links are handed on whole, without any parsing here.
            UnifiedJumpUtil.handleSchemeJump(activity, url);
        } else {
            // Any other string is read as a call such as "goodsDetail(123, 2)", after URL-decoding
            // it so that encoded brackets and commas can be parsed.
            String host;
            try {
                // URLDecoder throws IllegalArgumentException on a malformed percent sequence; in
                // that case the trimmed raw string is used instead.
                host = URLDecoder.decode(url.trim());
            } catch (IllegalArgumentException e) {
                host = url.trim();
            }
            // The text before the first "(" becomes the method name. With no "(" the whole string
            // is the method name and params stays null.
            int startIndex = host.indexOf("(");
            String methodName;
            ArrayList<String> params = null;
            if (startIndex >= 0) {
                methodName = host.substring(0, startIndex).trim();
                try {
                    // The last character is dropped as the closing bracket, so "goodsDetail(123,
                    // 2)" yields the argument text "123, 2". If parsing fails, params stays null
                    // and the jump still runs with no arguments.
                    params = getParams(host.substring(startIndex + 1, host.length() - 1).trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methodName = host;
            }
            // Calls the list overload, which also records the jump event, tagged by ifCommodity.
            outJump(activity, methodName, params, ifCommodity);
        }
    }

    /**
     * Splits the argument text on commas and trims each piece, skipping empty ones. It returns
     * null, not an empty list, when the input is empty. Pieces that carry WTag values are saved to
     * CachePrefer and left out of the result, so "WtagA=x,123" yields just ["123"].
     */
    private static ArrayList<String> getParams(String params) {
        if (StringUtil.isEmpty(params)) {
            return null;
        }
        // Commas are never escaped, so an argument cannot itself contain a comma.
        String[] paramList = params.split(",");
        ArrayList<String> paramsArray = new ArrayList<>();
        String param;
        for (String s : paramList) {
            if (!StringUtil.isEmpty(s)) {
                param = s.trim();
                //判断是否WTag数据
                if (param.startsWith("WtagA=")) {
                    // The tag value after the prefix is URL-encoded before it is stored. An empty
                    // result stores nothing.
                    String wTag = UrlUtil.encodeUrl(param.substring("WtagA=".length()));
                    if (!StringUtil.isEmpty(wTag)) {
                        // An A tag always overwrites the stored one and gets a new deadline from
                        // WTagUtil together with a timestamp.
                        CachePrefer.getInstance().setString("w_tag_a", wTag);
                        CachePrefer.getInstance().setLong("w_tag_a_deadline", WTagUtil.getDeadLine());
                        CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
                    }
                } else if (param.startsWith("WtagQ=")) {
                    String wTag = UrlUtil.encodeUrl(param.substring("WtagQ=".length()));
                    // A Q tag is stored only if none is stored yet, so the first Q tag received is
                    // the one that is kept.
                    if (StringUtil.isEmpty(CachePrefer.getInstance().getString("w_tag_q", null)) && !StringUtil.isEmpty(wTag)) {
                        CachePrefer.getInstance().setString("w_tag_q", wTag);
                        CachePrefer.getInstance().setLong("w_tag_q_time", System.currentTimeMillis());
                    }
                } else {
                    // Only plain arguments remain, in their original order, so positional reads
                    // such as params.get(0) skip any tags.
                    paramsArray.add(param);
                }
            }
        }
        return paramsArray;
    }

    /**
     * Handles the dotted forms from h5OutJump. Here params is the full url, and values are read
     * from its query. Names it does not list are ignored, and ifCommodity is not read.
     */
    public static void outJump(Context activity, String methodName, String params, boolean ifCommodity) {
        if (StringUtil.isEmpty(methodName)) {
            return;
        }
        switch (methodName) {
            case "paypalResult": {//Paypal支付回调
                // The success handler runs only when result is exactly "success" and the context
                // is an Activity. Any other result does nothing.
                String resultValue = (String) UrlUtil.getParams(params).get("result");
                if (!StringUtil.isEmpty(resultValue)) {
                    if ("success".equals(resultValue) && activity instanceof Activity) {
                        CommonH5PalResultData.commonH5PayResultSuccess((Activity) activity);
                    }
                }
            }
            break;
            case "googleLogin": {//谷歌登录
                // Without a token nothing happens, not even a move to the login screen.
                String token = UrlUtil.getParams(params).get("token");
                if (!StringUtil.isEmpty(token)) {
                    // The stored value works as a one-shot flag that chooses between binding a
                    // Google account and logging in with it.
                    String bindValue = CommonPrefer.getInstance().getString("google_bind_jump_value", null);
                    if (!StringUtil.isEmpty(bindValue)) {
                        // The flag is cleared as soon as it is read, so a later Google login is
                        // not taken as a bind.
                        CommonPrefer.getInstance().setString("google_bind_jump_value", "");
                        // Only the exact string "true" leads to account binding. Any other stored
                        // value falls through to a normal Google login.
                        if ("true".equals(bindValue)) {
                            Intent intent = new Intent(activity, LoginManageAty.class);
                            intent.putExtra("google_bind_token", token);
                            activity.startActivity(intent);
                            return;
                        }
                    }
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    intent.putExtra("google_login_token", token);
                    activity.startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * Handles "name(args)" jumps, with the arguments already split by getParams. The list can be
     * null, so each branch checks its size or data before it reads an element.
     */
    public static void outJump(Context activity, String methodName, ArrayList<String> params, boolean ifCommodity) {
        if (StringUtil.isEmpty(methodName)) {
            return;
        }
        // Every named jump is logged, even one that matches no case below.
        TCEvent.postEventWithTag(ifCommodity ? "Android-h5-out" : "Android-h5-in", methodName);
        String text = null;
        // text holds the optional type code that goodsDetail and pay read from their second
        // argument.
        switch (methodName) {
            case "goodsDetail": {//商品详情页
                String goodsId = null;
                // Arguments are ordered [goodsId, type]. For example "goodsDetail(88, 3)" opens
                // the virtual-charge detail for 88. With a single argument, text stays null and no
                // screen opens.
                if (ArrayUtil.size(params) > 1) {
                    goodsId = params.get(0);
                    text = params.get(1);
                } else if (ArrayUtil.size(params) > 0) {
                    goodsId = params.get(0);
                }
                // Types "4" and "5" both go to the cooperation detail. Unknown types do nothing.
                if (StringUtil.equals(text, "1")) {
                    JumpManager.goDaigouNative(activity, goodsId);
                } else if (StringUtil.equals(text, "2")) {
                    SimpleJumpManager.goGoodsDetailKami(activity, goodsId);
                } else if (StringUtil.equals(text, "3")) {
                    SimpleJumpManager.goGoodsDetailVirtualCharge(activity, goodsId);
                } else if (StringUtil.equals(text, "4") || StringUtil.equals(text, "5")) {
                    SimpleJumpManager.goGoodsDetailCooperation(activity, goodsId);
                }
            }
            break;
            case "webView":
                if (ArrayUtil.hasData(params)) {
                    JumpManager.goWebView(activity, params.get(0));
                }
                break;
            case "partner":
                UnionManager.isUnionUser(activity);
                break;
            case "deliveredList": //待收货界面
                // checkLogin opens the login screen and returns false when the user is logged out.
                // The jump then ends here, with its name and arguments passed to that screen.
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                // The login state is checked a second time, so the order screen opens only for a
                // logged-in user.
                if (LoginUtils.isLogin(activity)) {
                    activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("which", "receiveSupp"));
                }
                break;
            case "errorPage": //错误界面的提示消息
                if (ArrayUtil.hasData(params)) {
                    ToastUtil3.show(params.get(0));
                }
                break;
            case "errorHint":
                if (ArrayUtil.hasData(params)) {
                    ToastUtil3.show(params.get(0));
                }
                break;
            case "law": //法律声明
                activity.startActivity(new Intent(activity, LawServiceActivity.class));
                break;
            case "dgOrderDetail": //代购订单详情
            case "zyOrderDetail": //转运订单详情,统一代购和转运订单的跳转
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                if (ArrayUtil.hasData(params)) {
                    activity.startActivity(new Intent(activity, OrderDetailActivity.class).putExtra("data", params.get(0)));
                }
                break;
            case "dgOrderList": //代购订单
            case "zyOrderList": //转运订单
            case "virtualOrderList": //虚拟订单
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                // The three order-list names all open the full order list, with no filter by order
                // type.
                activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("which", "all"));
                break;
            case "orderConfirm": //代购下单
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                if (ArrayUtil.hasData(params)) {
                    activity.startActivity(new Intent(activity, ConfirmOrderInfoActivity.class).putExtra("key_order_pkg_no", params.get(0)));
                }
                break;
            case "emall": //代购商城界面
                JumpManager.goMall(activity);
                break;
            case "expert": //专家识物界面
                JumpManager.goExpertBuy(activity);
                break;
            case "dgNativeGoods":
            case "goodsDetailDg"://蜗牛商品详情
            case "dgNative": //蜗牛商品详情
                // Three names are aliases for the same native goods page, keyed by the first
                // argument.
                if (ArrayUtil.hasData(params)) {
                    JumpManager.goDaigouNative(activity, params.get(0));
                }
                break;
            case "dgWebGoods": //蜗牛代购商品详情
                if (ArrayUtil.hasData(params)) {
                    JumpManager.goDaigouWebView(activity, params.get(0));
                }
                break;
            case "shopList": //蜗牛代购品牌列表
                // The brand list is opened by setting an action string on FindActivity rather than
                // by starting a separate screen.
                Intent shopIntent = new Intent(activity, FindActivity.class);
                shopIntent.setAction("AllBrandFragment");
                activity.startActivity(shopIntent);
                break;
            case "zyHome": //蜗牛转运
                activity.startActivity(new Intent(activity, ShopTranshipActivity.class));
                break;
            case "feeEstimate": //运费估算
                activity.startActivity(new Intent(activity, PostQueryActivity.class));
                break;
            case "tourism": //旅游，已登录时带上登录参数
                String tourUrl;
                // With no argument, the tour login address for the current Config.URL_TYPE
                // environment is used. Otherwise the first argument is the target.
                if (!ArrayUtil.hasData(params)) {
                    if (Config.URL_TYPE == Config.URLTYPE.TEST) {
                        tourUrl = "http://login.staging.example/tour/applogin";
                    } else {
                        tourUrl = "https://login.shop.example/tour/applogin";
                    }
                } else {
                    tourUrl = params.get(0);
                }
                // Credentials are appended only when the target has the same scheme and host as
                // the tour login page, so tokens are never added to other sites. They join a query
                // the URL already has with "&".
                if (LoginManager.isLogin() && isTourLoginUrl(tourUrl)) {
                    // Empty strings stand in for missing stored credentials, so the query keys are
                    // always present.
                    String accessToken = LoginPrefer.getInstance().getString("AccessToken", "");
                    String userId = LoginPrefer.getInstance().getString("UserId", "");
                    String version = GlobalApplication.getInstance().getVersionName();
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("accessToken", accessToken);
                    objectMap.put("userId", userId);
                    objectMap.put("appVersion", version);
                    // The signature comes from HttpEncryptionUtil over the token, user id and app
                    // version, in that order.
                    String sign = HttpEncryptionUtil.getTourSign(accessToken, userId, version);
                    // For example, a target with no "?" gets
                    // "?accessToken=…&userId=…&appVersion=…&sign=…" added to its end.
                    tourUrl += (tourUrl.contains("?") ? "&" : "?") + "accessToken=" + accessToken + "&userId=" + userId + "&appVersion=" + version + "&sign=" + sign;
                }
                // The tour web view opens whether or not credentials were added.
                activity.startActivity(new Intent(activity, TourWebViewActivity.class).putExtra("url", tourUrl));
                break;
            case "bbsDetail": //社区详情
                if (ArrayUtil.hasData(params)) {
                    // The first argument is turned into a community page URL by BbsManager and
                    // opened in the generic web view.
                    String bbsTopicUrl = BbsManager.getBbsUrl(params.get(0), "");
                    JumpManager.goWebView(activity, bbsTopicUrl);
                }
                break;
            case "WtagA": {//WTag数据
                if (ArrayUtil.hasData(params)) {
                    // Unlike getParams, these tag cases store the value as given, without
                    // URL-encoding it.
                    CachePrefer.getInstance().setString("w_tag_a", params.get(0));
                    CachePrefer.getInstance().setLong("w_tag_a_deadline", WTagUtil.getDeadLine());
                    CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
                }
            }
            break;
            case "WtagQ": {//WTag数据
                // The existing Q tag is kept, just as getParams keeps it.
                if (StringUtil.isEmpty(CachePrefer.getInstance().getString("w_tag_q", null)) && ArrayUtil.hasData(params)) {
                    CachePrefer.getInstance().setString("w_tag_q", params.get(0));
                    CachePrefer.getInstance().setLong("w_tag_q_time", System.currentTimeMillis());
                }
            }
            break;
            case "WtagQA": {//WTag数据
                // The first argument is a Q tag and the second an A tag. They are stored
                // separately, so an A tag is still stored when a Q tag was already present.
                if (StringUtil.isEmpty(CachePrefer.getInstance().getString("w_tag_q", null)) && ArrayUtil.hasData(params)) {
                    CachePrefer.getInstance().setString("w_tag_q", params.get(0));
                    CachePrefer.getInstance().setLong("w_tag_q_time", System.currentTimeMillis());
                }
                // The A tag is written only when at least two arguments exist, and it always
                // replaces the stored one.
                if (ArrayUtil.size(params) > 1) {
                    CachePrefer.getInstance().setString("w_tag_a", params.get(1));
                    CachePrefer.getInstance().setLong("w_tag_a_deadline", WTagUtil.getDeadLine());
                    CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
                }
            }
            break;
            case "qaCenter": //帮助中心
                // The help center page gets its title from a string resource and its address from
                // UrlConfig.
                JumpManager.goWebView(activity, activity.getString(R.string.help_all_question), UrlConfig.getHelpCenterUrl(), false);
                break;
            case "userService": //联系我们
                activity.startActivity(new Intent(activity, UserServiceActivity.class));
                break;
            case "topicList": //最会选
                activity.startActivity(new Intent(activity, BestSelectActivity.class));
                break;
            case "virtual":
                // With no argument the virtual recharge page from UrlConfig opens. Otherwise the
                // first argument is used as the page address.
                activity.startActivity(IntentFactory.getWebViewIntent(activity, "", !ArrayUtil.hasData(params) ? UrlConfig.getVirtualRechargeUrl() : params.get(0)));
                break;
            case "wallet": //我的钱包
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                if (LoginUtils.isLogin(activity)) {
                    activity.startActivity(new Intent(activity, WalletActivity.class));
                }
                break;
            case "pkgDetail": //包裹详情
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                if (ArrayUtil.hasData(params)) {
                    // Package details open in a Flutter page, keyed by the first argument, and
                    // only after the login check.
                    FlutterJumpManager.goFlutterPackageDetail(activity, params.get(0));
                }
                break;
            case "goodsZy": //转运首页
                activity.startActivity(new Intent(activity, ShopTranshipActivity.class));
                break;
            case "pkgZy": //自助转运
                activity.startActivity(new Intent(activity, SelfTransshipmentActivity.class));
                break;
            case "1688": //1688首页
                // With no argument the default 1688 home opens. Otherwise the first argument is
                // passed to the home page.
                if (!ArrayUtil.hasData(params)) {
                    M1688Manager.go1688Home(activity);
                } else {
                    M1688Manager.go1688Home(activity, params.get(0));
                }
                break;
            case "pay":
                if (!checkLogin(activity, methodName, params)) {
                    return;
                }
                // from stays -1 when the type code is missing or not recognised. PayActivity still
                // starts with that value.
                int from = -1;
                String invoice = null;
                // Arguments are ordered [invoice, type], for example "pay(INV7, 2)" gives invoice
                // "INV7" and from 8.
                if (ArrayUtil.size(params) > 1) {
                    invoice = params.get(0);
                    text = params.get(1);
                } else if (ArrayUtil.size(params) > 0) {
                    invoice = params.get(0);
                }
                // Type codes map as follows: "0" gives 6, "1", "4" and "5" give 3, "2" gives 8,
                // and "3" gives 9.
                if (!StringUtil.isEmpty(text)) {
                    switch (text) {
                        case "0": //分润
                            from = 6;
                            break;
                        case "1": //代购
                        case "4": //独家代理
                        case "5": //跨运通
                            from = 3;
                            break;
                        case "2": //卡密
                            from = 8;
                            break;
                        case "3": //游戏币
                            from = 9;
                            break;
                    }
                }
                // The invoice can be null when no arguments were given, and it is still put as an
                // extra.
                Intent payIntent = new Intent(activity, PayActivity.class);
                payIntent.putExtra("from", from);
                payIntent.putExtra("invoice", invoice);
                activity.startActivity(payIntent);
                break;
        }
    }

    /**
     * Returns true when the user is logged in. Otherwise it opens the login screen and returns
     * false, so the caller must stop.
     */
    private static boolean checkLogin(Context activity, String methodName, ArrayList<String> params) {
        if (LoginUtils.isLogin(activity)) {
            return true;
        } else {
            // The jump name and arguments travel as extras to the login screen, under
            // "scheme_type" and "scheme_data".
            Intent intent = new Intent(activity, LoginNewActivity.class);
            intent.putExtra("scheme_type", methodName);
            // "scheme_data" is added only when arguments exist, so the receiver may find no such
            // extra.
            if (ArrayUtil.hasData(params)) {
                intent.putExtra("scheme_data", params);
            }
            activity.startActivity(intent);
            return false;
        }
    }

    /**
     * Tells whether a URL points at the tour login site by comparing only scheme and host,
     * ignoring case. Path and query are not checked.
     */
    private static boolean isTourLoginUrl(String url) {
        // The reference address follows Config.URL_TYPE, the same rule the tourism branches use
        // for their default target.
        String defaultUrl = Config.URL_TYPE == Config.URLTYPE.TEST
                ? "http://login.staging.example/tour/applogin"
                : "https://login.shop.example/tour/applogin";
        Uri uri = Uri.parse(url);
        Uri defaultUri = Uri.parse(defaultUrl);
        // A relative or scheme-less string has a null host or scheme and gives false, so no
        // credentials are added to it.
        return uri.getHost() != null && uri.getScheme() != null
                && uri.getHost().equalsIgnoreCase(defaultUri.getHost())
                && uri.getScheme().equalsIgnoreCase(defaultUri.getScheme());
    }

    /**
     * 楼层
     */
    public static void floorJump(Context activity, String methodName, String params) {
        // Handles home-floor taps in which params is one raw string, not a list. Unlike the list
        // overload, most branches read it directly.
        if (StringUtil.isEmpty(methodName)) {
            return;//不处理数据协议
        }
        // Repeated fast taps are dropped before any event is logged or any screen opens.
        if (ClickUtils.isFastDoubleClick()) {
            return;//点击效验
        }
        TCEvent.postEvent("首页-：", "楼层点击");
        switch (methodName) {
            case "search":
                // An empty keyword opens the search input screen. A keyword goes straight to the
                // search results.
                if (StringUtil.isEmpty(params)) {
                    activity.startActivity(new Intent(activity, HomeSearchActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, DaigouSearchResultActivity.class).putExtra("key_words", params));
                }
                break;
            case "virtual":
                // With empty params the virtual recharge page from UrlConfig opens. Otherwise
                // params itself is used as the page address.
                activity.startActivity(IntentFactory.getWebViewIntent(activity, "", StringUtil.isEmpty(params) ? UrlConfig.getVirtualRechargeUrl() : params));
                break;
            case "housePick": //二手
                activity.startActivity(new Intent(activity, SecondHandActivity.class));
                break;
            case "dgService":
                // Inside the main screen this switches to its discovery section instead of
                // starting a new RebateActivity.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).selectDiscoveryChoose();
                } else {
                    activity.startActivity(new Intent(activity, RebateActivity.class));
                }
                break;
            case "expert": //专家识物
                JumpManager.goExpertBuy(activity);
                break;
            case "userPoint": //我的积分
                activity.startActivity(new Intent(activity, PointActivity_2.class));
                break;
            case "feeEstimate": //运费估算
                activity.startActivity(new Intent(activity, PostQueryActivity.class));
                break;
            case "rebate": //返利
                activity.startActivity(new Intent(activity, RebateActivity.class));
                break;
            case "partner":
                UnionManager.isUnionUser(activity);
                break;
            case "primeIntroduce": //prime介绍
                TCEvent.postEvent("Prime会员-", "我的-点击【prime会员未开通】图标");
                JumpManager.goWebView(activity, UrlConfig.getPrimeUrl());
                break;
            case "browser": //系统浏览器
                // params is passed unchanged as the address for the system browser.
                SimpleJumpManager.goBrowser(activity, params);
                break;
            case "dgNative": //蜗牛商品详情
                JumpManager.goDaigouNative(activity, params);
                break;
            case "dgWebGoods": //蜗牛代购商品详情
                JumpManager.goDaigouWebView(activity, params);
                break;
            case "shopList": //蜗牛代购品牌列表
                Intent shopIntent = new Intent(activity, FindActivity.class);
                shopIntent.setAction("AllBrandFragment");
                activity.startActivity(shopIntent);
                break;
            case "tourism": //旅游，已登录时带上登录参数
                String tourUrl;
                if (StringUtil.isEmpty(params)) {
                    if (Config.URL_TYPE == Config.URLTYPE.TEST) {
                        tourUrl = "http://login.staging.example/tour/applogin";
                    } else {
                        tourUrl = "https://login.shop.example/tour/applogin";
                    }
                } else {
                    tourUrl = params;
                }
                // Credentials are added under the same host-and-scheme rule as in outJump, joining
                // any existing query with "&".
                if (LoginManager.isLogin() && isTourLoginUrl(tourUrl)) {
                    String accessToken = LoginPrefer.getInstance().getString("AccessToken", "");
                    String userId = LoginPrefer.getInstance().getString("UserId", "");
                    String version = GlobalApplication.getInstance().getVersionName();
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("accessToken", accessToken);
                    objectMap.put("userId", userId);
                    objectMap.put("appVersion", version);
                    String sign = HttpEncryptionUtil.getTourSign(accessToken, userId, version);
                    tourUrl += (tourUrl.contains("?") ? "&" : "?") + "accessToken=" + accessToken + "&userId=" + userId + "&appVersion=" + version + "&sign=" + sign;
                }
                activity.startActivity(new Intent(activity, TourWebViewActivity.class).putExtra("url", tourUrl));
                break;
            case "goodsZy": //转运首页
            case "zyHome":
                activity.startActivity(new Intent(activity, ShopTranshipActivity.class));
                break;
            case "rebateShop":
                // A shop id is required, and without one the method returns before any screen
                // opens.
                if (StringUtil.isEmpty(params)) {
                    return;
                }
                activity.startActivity(new Intent(activity, RebateShopIndexActivity.class).putExtra("shop_id", params));
                // The tag for analysis is set after the shop screen starts, and only on this path.
                PridalixAnalysis.setNtag("Discover-home-shopre-app");
                break;
            case "errorHint": //错误界面的提示消息
                // The raw params text is shown as the toast message.
                ToastUtil3.show(params);
                break;
            case "errorPage": //错误界面的提示消息
                ToastUtil3.show(params);
                break;
            case "dgNativeGoods":
            case "goodsDetailDg":
                //代购原生商品
                JumpManager.goDaigouNative(activity, params);
                break;
            case "topicDetail": {
                // params holds a JSON forum item. If the syntax is bad, a data-error toast is
                // shown and nothing opens.
                Gson gson = new Gson();
                try {
                    BbsHomeConfigBean.ForumListBean bean = gson.fromJson(params, BbsHomeConfigBean.ForumListBean.class);
                    BbsManager.goBbsDetail(bean.getJumpParam(), bean.getFid(), "", activity);
                } catch (JsonSyntaxException e) {
                    ToastUtil.show(R.string.data_error);
                    e.printStackTrace();
                }
            }
            break;
            case "topicList1": {//社区列表页
                Gson gson = new Gson();
                // The two list cases share the JSON shape and events and differ only in the list
                // screen they start. The forum name becomes the screen title, and fid selects the
                // list.
                BbsHomeConfigBean.ForumListBean bean = gson.fromJson(params, BbsHomeConfigBean.ForumListBean.class);
                TCEvent.postEvent("社区-", "首页icon-" + bean.getName());
                TCEvent.postEvent("社区-", "新手百科icon-" + bean.getName());
                //跳转到社区的列表页面
                activity.startActivity(new Intent(activity, BbsCommonListTwoActivity.class).putExtra("fid", bean.getFid()).putExtra("str_title", bean.getName()));
            }
            break;
            case "topicList2": {//社区列表页
                Gson gson = new Gson();
                BbsHomeConfigBean.ForumListBean bean = gson.fromJson(params, BbsHomeConfigBean.ForumListBean.class);
                TCEvent.postEvent("社区-", "首页icon-" + bean.getName());
                TCEvent.postEvent("社区-", "新手百科icon-" + bean.getName());
                //跳转到社区的列表页面
                activity.startActivity(new Intent(activity, BbsCommonListOneActivity.class).putExtra("fid", bean.getFid()).putExtra("str_title", bean.getName()));
            }
            break;
            case "law": //法律声明
                activity.startActivity(new Intent(activity, LawServiceActivity.class));
                break;
            case "business": //商家服务
                activity.startActivity(new Intent(activity, BusinessServiceActivity.class));
                break;
            case "goodsDetail": {//商品详情页，参数为"类型,商品id"
                // The format here is "type,id", the reverse of outJump's order. For example
                // "2,abc" opens the card-code detail for "abc". With no comma, the whole string is
                // the type and goodsId stays null.
                int index = params.indexOf(",");
                String text = params;
                String goodsId = null;
                // The test is index > 0, so a leading comma does not split the string, and ",abc"
                // becomes a type that matches no branch.
                if (index > 0) {
                    text = params.substring(0, index);
                    goodsId = params.substring(index + 1);
                }
                if (StringUtil.equals(text, "1")) {
                    JumpManager.goDaigouNative(activity, goodsId);
                } else if (StringUtil.equals(text, "2")) {
                    SimpleJumpManager.goGoodsDetailKami(activity, goodsId);
                } else if (StringUtil.equals(text, "3")) {
                    SimpleJumpManager.goGoodsDetailVirtualCharge(activity, goodsId);
                } else if (StringUtil.equals(text, "4") || StringUtil.equals(text, "5")) {
                    SimpleJumpManager.goGoodsDetailCooperation(activity, goodsId);
                }
            }
            break;
            case "pay": {//参数为"单号,类型"
                // The format is "invoice,type". For example "INV9,0" gives invoice "INV9" and from
                // 6. Without a comma, the whole string is the invoice and from stays -1.
                int index = params.indexOf(",");
                String text = null;
                String invoice = params;
                if (index > 0) {
                    invoice = params.substring(0, index);
                    text = params.substring(index + 1);
                }
                // Type codes map as in outJump's pay branch, with -1 for missing or unknown codes.
                int from = -1;
                if (!StringUtil.isEmpty(text)) {
                    switch (text) {
                        case "0": //分润
                            from = 6;
                            break;
                        case "1": //代购
                        case "4": //独家代理
                        case "5": //跨运通
                            from = 3;
                            break;
                        case "2": //卡密
                            from = 8;
                            break;
                        case "3": //游戏币
                            from = 9;
                            break;
                    }
                }
                Intent payIntent = new Intent(activity, PayActivity.class);
                payIntent.putExtra("from", from);
                payIntent.putExtra("invoice", invoice);
                activity.startActivity(payIntent);
            }
            break;
            case "1688": //1688首页
                if (StringUtil.isEmpty(params)) {
                    M1688Manager.go1688Home(activity);
                } else {
                    M1688Manager.go1688Home(activity, params);
                }
                break;
            case "prime": //Prime会员
                // Only logged-in users fetch their membership state. Other users go to the login
                // screen.
                if (LoginManager.isLogin()) {
                    // The loading dialog stays visible until the request finishes, and it is
                    // dismissed only in onAfter.
                    LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
                        @Override
                        public void onSuccess(MemberPowerBean msg) {
                            // The fetched prime state is stored, so other screens can read it from
                            // LoginPrefer.
                            if (msg != null) {
                                LoginPrefer.setPrimeType(msg.getPrimeState());
                                // State 1 opens the member screen. Any other state shows the prime
                                // introduction web page.
                                if (msg.getPrimeState() == 1) {
                                    activity.startActivity(new Intent(activity, PrimeMemberActivity.class));
                                } else {
                                    JumpManager.goWebView(activity, UrlConfig.getPrimeUrl());
                                }
                            }
                        }

                        @Override
                        public void onError(String msg, int errorCode) {
                            // On a request error the introduction page opens, so the tap still
                            // leads somewhere.
                            JumpManager.goWebView(activity, UrlConfig.getPrimeUrl());
                        }

                        @Override
                        public void onAfter(int code) {
                            // The dialog is closed here and nowhere else, so a callback that never
                            // reaches onAfter would leave it showing.
                            loadingDialog.dismiss();
                        }
                    }, activity);
                } else {
                    JumpManager.goLogin(activity);
                }
                break;
            case "topicList":
                activity.startActivity(new Intent(activity, BestSelectActivity.class));
                break;
            case "mall":
                JumpManager.goMall(activity);
                break;
            case "pkgZy":
                activity.startActivity(new Intent(activity, SelfTransshipmentActivity.class));
                break;
            case "StrategySummary":
                activity.startActivity(new Intent(activity, StrategySummaryActivity.class));
                break;
            case "webView":
                JumpManager.goWebView(activity, params);
                break;
        }
    }

    /**
     * 首页楼层商品点击，跳转到对应的商品详情
     */
    public static void catJump(Context activity, FloorDataItem floorDataItem) {
        // A null context returns before the double-click check and before the tap event is logged.
        if (activity == null) {
            return;
        }
        // This uses the same fast-tap guard as floorJump, so a quick second tap on any floor item
        // is ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;//点击效验
        }
        TCEvent.postEvent("首页-：", "楼层点击");
        // A null item is still counted as a floor tap but opens nothing. Otherwise its type
        // fields, link and goods id choose the detail page.
        if (floorDataItem != null) {
            GoodsDetailManager.goNewIndexGoodsDetail(activity, floorDataItem.productType, floorDataItem.detailBusinessType, floorDataItem.businessType, floorDataItem.href, floorDataItem.goodsId);
        }
    }
}
