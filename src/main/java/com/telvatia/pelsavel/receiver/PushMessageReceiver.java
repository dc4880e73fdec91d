/*
 * Receives JPush callbacks. When the user opens a notification, it parses the notification's
 * extras JSON into a PushBean and starts the screen that the bean's type code selects.
 * handleOpenMsg does the routing. Most screens go through startActivityWithLogin, the sign-in and
 * register screens go through startActivityWithNoLogin, and some goods, web and shopping-agent
 * pages start directly. A case whose required item is empty, an unknown type, or a failed login
 * check falls back to launch, which opens the app's launcher entry. Every start passes through
 * startActivity, which sets the task flags. The remaining callbacks only log or defer to the
 * superclass.
 */
package com.telvatia.pelsavel.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.order.activity.ExpressQueryActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.PackageOrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.model.bean.push.PushBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmOrderInfoActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionShowV2Activity;
import com.telvatia.pelsavel.ui.activity.user.MemberCenterActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.tormetec.bbs.activities.BbsPostDetailActivity;
import com.tormetec.bbs.activities.post.BbsPostActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Package whose launcher intent is requested by launch and by both login helpers. It must
     * equal the installed application id, or the launcher lookup will not find the app.
     */
    private final static String PACKAGE_NAME = "com.telvatia.pelsavel";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Custom messages are only logged and handed to processCustomMessage. Nothing on this path
        // opens a screen.
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // Only the notification's extras string drives navigation. The title and body play no part
        // in which screen opens.
        handleOpenMsg(context, message.notificationExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * The tag, alias and mobile-number operation results below are passed straight to the
     * superclass with no handling of their own.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a multi-line dump of a receiver bundle, one "key:…, symbol:…" line per entry. A
        // null bundle gives an empty string.
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (String key : bundle.keySet()) {
                // The notification id and connection-change entries are read with getInt and
                // getBoolean because they are stored with those types rather than as strings.
                if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                    sb.append("\nkey:" + key + ", symbol:" + bundle.getInt(key));
                } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                    sb.append("\nkey:" + key + ", symbol:" + bundle.getBoolean(key));
                } else if (key.equals("cn.jpush.android.EXTRA")) {
                    // An empty extras string is skipped. Otherwise each JSON field gets its own
                    // line; for example, extras {"type":1} yields "key:cn.jpush.android.EXTRA,
                    // symbol: [type - 1]".
                    if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                        continue;
                    }
                    try {
                        // If the extras JSON fails to parse, the exception is swallowed. Lines
                        // already appended stay, and the loop carries on with the next key.
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();
                        while (it.hasNext()) {
                            String key1 = it.next().toString();
                            String value = json.optString(key1);
                            sb.append("\nkey:" + key + ", symbol: [" + key1 + " - " + value + "]");
                        }
                    } catch (JSONException e) {
                    }
                } else {
                    sb.append("\nkey:" + key + ", symbol:" + bundle.getString(key));
                }
            }
        } catch (Exception e) {
            // Any other exception ends the loop early, and the dump built so far is still
            // returned.
            e.printStackTrace();
        }
        return sb.toString();
    }

    private void handleOpenMsg(Context context, String data){
        PridalixLog.e(TAG, data);
        PushBean bean = null;
        // A null or empty extras string skips parsing and leaves bean null.
        if (!StringUtil.isEmpty(data)) {
            bean = JSON.parseObject(data, PushBean.class);
        }
        // When no bean was produced, a default with type 1 is used, so opening a notification
        // without data lands on the message list.
        if (bean == null) {
            bean = new PushBean();
            bean.type = 1;
        }
        // Each type code picks one target screen. Codes not listed reach default and open the
        // launcher entry. Several codes share a target, for example 1 and 10006 both open
        // MessageActivity.
        switch (bean.type) {
            case 1:
                startActivityWithLogin(context, MessageActivity.class);
                break;
            // Requires item. IntentFactory builds the shopping-agent home intent from it, and it
            // starts without any login check.
            case 20001:
                //代购首页，需要ItemId
                if (!StringUtil.isEmpty(bean.item)) {
                    startActivity(context, IntentFactory.getDaigouHomeIntent(context, bean.item));
                } else {
                    launch(context);
                }
                break;
            case 10007: //登录进入联盟秀
                startActivityWithLogin(context, UnionShowV2Activity.class);
                break;
            case 10005: //登录进入优惠券
                startActivityWithLogin(context, CouponsActivityV2.class);
                break;
            case 10004: //登录进入米分
                startActivityWithLogin(context, PointActivity_2.class);
                break;
            case 10006:
                startActivityWithLogin(context, MessageActivity.class);
                break;
            case 10009://个人中心
                startActivityWithLogin(context, MemberCenterActivity.class);
                break;
            case 40001://购物车
                startActivityWithLogin(context, ShoppingCartActivity.class);
                break;
            case 80001:
                startActivityWithLogin(context, ShopTranshipActivity.class);
                break;
            case 30001:
                // Types 30001 and 30003 to 30006 all open OrderActivity. They differ only in the
                // "which" extra: all, payment, storage, transport and receive respectively.
                Intent mIntentAll = new Intent(context, OrderActivity.class);
                mIntentAll.putExtra("which", "all");
                startActivityWithLogin(context, mIntentAll);
                break;
            case 30003:
                Intent mIntentUnpay = new Intent(context, OrderActivity.class);
                mIntentUnpay.putExtra("which", "payment");
                startActivityWithLogin(context, mIntentUnpay);
                break;
            case 30004:
                Intent mIntentStored = new Intent(context, OrderActivity.class);
                mIntentStored.putExtra("which", "storage");
                startActivityWithLogin(context, mIntentStored);
                break;
            case 30005:
                Intent mIntentTrans = new Intent(context, OrderActivity.class);
                mIntentTrans.putExtra("which", "transport");
                startActivityWithLogin(context, mIntentTrans);
                break;
            case 30006:
                Intent mIntentRecieved = new Intent(context, OrderActivity.class);
                mIntentRecieved.putExtra("which", "receive");
                startActivityWithLogin(context, mIntentRecieved);
                break;

            //####################二级页面位置####################
            case 10001: //没登录时，需要登录的直接启动登陆页
                // Both sign-in and register open only for signed-out users. A user who is already
                // signed in gets the launcher entry instead.
                startActivityWithNoLogin(context, LoginNewActivity.class);
                break;
            case 10002: //没登录时登录注册
                startActivityWithNoLogin(context, RegisterActivity.class);
                break;
            case 30100:
            case 30300:
                // Types 30100 and 30300 pass item under "data" to OrderDetailActivity, the same
                // target and extra as 30200 and 31200 further down.
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent mIntentPayment = new Intent(context, OrderDetailActivity.class);
                    mIntentPayment.putExtra("data", bean.item);
                    startActivityWithLogin(context, mIntentPayment);
                } else {
                    launch(context);
                }
                break;
            case 30203:
                //某个物流订单查询物流
                //需要参数item:订单号
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent query = new Intent(context, ExpressQueryActivity.class);
                    query.putExtra(ExpressQueryActivity.ORDER_NO, bean.item);
                    startActivityWithLogin(context, query);
                } else {
                    launch(context);
                }
                break;
            case 30201:
                String id = bean.item;
                // Here the empty check is inverted compared with the neighbouring cases, but the
                // outcome is the same: no item means the launcher entry.
                if (StringUtil.isEmpty(id)) {
                    launch(context);
                } else {
                    Intent intent = new Intent(context, SupplementActivity.class);
                    intent.putExtra("data", id);
                    startActivityWithLogin(context, intent);
                }
                break;
            case 30202: {
                String orderPackageNo = bean.item;
                // This case uses return instead of break on an empty item. Nothing runs after the
                // switch, so the behaviour is identical to break.
                if (StringUtil.isEmpty(orderPackageNo)) {
                    launch(context);
                    return;
                }
                Intent intent = new Intent(context, ConfirmOrderInfoActivity.class);
                // The package number goes to ConfirmOrderInfoActivity under "key_order_pkg_no".
                intent.putExtra("key_order_pkg_no", orderPackageNo);
                startActivityWithLogin(context, intent);
            }
            break;
            case 30200:
            case 31200: //需要传入参数item:订单id
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent mIntentPay = new Intent(context, OrderDetailActivity.class);
                    mIntentPay.putExtra("data", bean.item);
                    startActivityWithLogin(context, mIntentPay);
                } else {
                    launch(context);
                }
                break;
            case 30401:
            case 30500://物流包裹详情页 需要传入参数item:包裹单号
                // Types 30401 and 30500 both treat item as a package number and pass it under
                // "packageId".
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent waitPayPkgDetail = new Intent(context, PackageOrderDetailActivity.class);
                    waitPayPkgDetail.putExtra("packageId", bean.item);
                    startActivityWithLogin(context, waitPayPkgDetail);
                } else {
                    launch(context);
                }
                break;
            //####################二级页面位置结束####################
            case 30002:
                //待付款列表
                startActivityWithLogin(context, PendingOrderActivity.class);
                break;
            case 30700:
                //购物车详情：（需要id）
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent mDetail = new Intent(context, VirtualGoodsOrderDetailActivity.class);
                    mDetail.putExtra("from", "car");
                    mDetail.putExtra("data", bean.item);
                    startActivityWithLogin(context, mDetail);
                } else {
                    launch(context);
                }
                break;
            case 30800:
                //充值订单的详情（需要id）
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent mDetail = new Intent(context, VirtualGoodsOrderDetailActivity.class);
                    mDetail.putExtra("from", "recharge");
                    mDetail.putExtra("data", bean.item);
                    startActivityWithLogin(context, mDetail);
                } else {
                    launch(context);
                }
                break;

            //####################帖子####################
            case 60001: {
                //帖子详情页
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent detail = new Intent(context, BbsPostDetailActivity.class);
                    detail.putExtra("post_id_kye", bean.item);
                    startActivityWithLogin(context, detail);
                } else {
                    launch(context);
                }
            }
            break;
            case 60002:
                //新帖子
                startActivityWithLogin(context, new Intent(context, BbsPostActivity.class));
                break;
            //####################帖子位置结束####################

            //####################物流、购物等服务####################
            case 70003:
                //咨询服务
                startActivityWithLogin(context, MyConsultationActivity.class);
                break;
            case 70001:
                //查包裹
                startActivityWithLogin(context, PostQueryActivity.class);
                break;
            case 70004:
                startActivityWithLogin(context, ExpertBuyActivity.class);
                break;
            case 70005:
                startActivityWithLogin(context, LawServiceActivity.class);
                break;
            //####################物流、购物等服务位置结束####################
            case 70002:
                startActivityWithLogin(context, UserServiceActivity.class);
                break;

            //####################主题页相关跳转####################
            case 20004:
                //商品详情 海淘
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent toShopping = new Intent(context, ShopingAgentGoodsDetailActivity.class);
                    toShopping.putExtra("spuCode", bean.item);
                    startActivity(context, toShopping);
                } else {
                    launch(context);
                }
                break;
            case 20003:
                //充值商品详情 需要id
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent intent = new Intent(context, RechargeGoodsDetailActivity.class);
                    intent.putExtra("spuCode", bean.item);
                    startActivity(context, intent);
                } else {
                    launch(context);
                }
                break;
            case 20002:
                //虚拟物品 需要id
                if (!StringUtil.isEmpty(bean.item)) {
                    Intent intent = new Intent(context, VirtualKamiGoodsDetailActivity.class);
                    intent.putExtra("spuCode", bean.item);
                    startActivity(context, intent);
                } else {
                    launch(context);
                }
                break;
            case 2:
            case 50001: {
                // item 为要打开的网页地址
                if (StringUtil.isEmpty(bean.item)) {
                    launch(context);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", bean.item);
                    startActivity(context, intent);
                }
                break;
            }
            case 50002:
                // Type 50002 treats item as a topic id, not a URL. UrlConfig.getTopicDetailUrl
                // turns it into the page address that WebViewActivity loads.
                if (!StringUtil.isEmpty(bean.item)) {
                    String topicUrl = UrlConfig.getTopicDetailUrl(bean.item);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", topicUrl);
                    startActivity(context, intent);
                } else {
                    launch(context);
                }
                break;
            //####################主题页相关跳转位置结束####################
            default:
                // Unrecognised type codes, including ones added on the server later, open the
                // launcher entry rather than failing silently.
                launch(context);
                break;
        }
    }
    private void processCustomMessage(Context context, CustomMessage message) {
    }
    /**
     * Common fallback for unknown types, missing items and failed login checks. It opens whatever
     * entry activity the package manager reports for PACKAGE_NAME.
     */
    private void launch(Context context) {
        Intent it = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        startActivity(context, it);
    }

    /**
     * push点击的跳转
     */
    private void startActivity(Context context, Intent it) {
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver context.
        // CLEAR_TOP finishes activities above an existing instance of the target in its task.
        // setFlags replaces any flags the intent already carried, including those on the launcher
        // intent.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(it);
    }

    /**
     * 登录后才能跳转的
     */
    private void startActivityWithLogin(Context context, Intent it) {
        // Login is checked at the moment the notification is opened. A signed-out user gets the
        // launcher entry, and the prepared intent with its extras is discarded.
        if (LoginManager.isLogin()) {
            startActivity(context, it);
        } else {
            launch(context);
        }
    }

    private void startActivityWithLogin(Context context, Class<? extends Activity> activity) {
        // Same rule as the Intent overload, but only the chosen intent is built: the target class
        // when signed in, otherwise the launcher intent. Both then go through startActivity.
        Intent intent = LoginManager.isLogin() ? new Intent(context, activity) : context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        startActivity(context, intent);
    }

    private void startActivityWithNoLogin(Context context, Class<? extends Activity> activity) {
        // This is the inverse of the login rule. The target opens only while signed out, and a
        // signed-in user is sent to the launcher entry.
        Intent intent = !LoginManager.isLogin() ? new Intent(context, activity) : context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        startActivity(context, intent);
    }

}
