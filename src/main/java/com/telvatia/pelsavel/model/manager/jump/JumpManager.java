/*
 * Static helpers that build Intents and open app screens. The screens include the image viewer,
 * login, product property pickers, in-app and external web pages, shopping-agent browsing,
 * logistics supplement, order, transport settlement, wallet, messages and notice pages. Many
 * helpers check for a null context or an empty string first and then quietly do nothing. Objects
 * too large or complex for extras are stored in static TempManager fields just before the activity
 * starts. Notice pages open for a result with a bottom slide animation, and only when CommonPrefer
 * flags say they still need showing. Some routes hand off to SimpleJumpManager or
 * FlutterJumpManager.
 */
package com.telvatia.pelsavel.model.manager.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.CooperativeGoodsDetailActivity;
import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.daigou.activity.LeisureFishNeedKonwActivity;
import com.telvatia.pelsavel.daigou.activity.PDDFishNeedKonwActivity;
import com.telvatia.pelsavel.daigou.activity.WeiDianFishNeedKonwActivity;
import com.telvatia.pelsavel.http.bean.common.RecommendGoodsResponse;
import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.order.OrderDetailGoodsBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.transport.PayPalAddressBean;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.message.activity.MessagePushListActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageSettingActivity;
import com.telvatia.pelsavel.mine.message.activity.MyMessageTypeListActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.wallet.activity.ApplyWithdrawalsActivity;
import com.telvatia.pelsavel.mine.wallet.activity.UsableWithdrawalsActivity;
import com.telvatia.pelsavel.model.manager.DaigouPlatformManager;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.shopping.GoodsTypePaser;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.CommonImageScanActivity;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouNoticeActivity;
import com.telvatia.pelsavel.ui.activity.daigou.PridalixSelectNeedKnowActivity;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyActivity;
import com.telvatia.pelsavel.ui.activity.express.ExpressAutoSupplementWebViewActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.GoodsDetailPropertyActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmOrderInfoActivity;
import com.telvatia.pelsavel.ui.activity.order.DelayMaintainPeriodActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.telvatia.pelsavel.ui.activity.transport.ZyNeedKnowActivity;
import com.telvatia.pelsavel.ui.activity.transport.ZyNeedKnowNewActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.GoodsBankPopActivity_new;
import com.telvatia.pelsavel.ui.activity.warehouse.SettlementNewActivity;
import com.telvatia.pelsavel.ui.dialog.bottom.ExpressSupplementDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.telvatia.module.core.ui.dialog.BottomListDialog;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转
 */
public class JumpManager {

    /**
     * 去大图浏览
     *
     * @param context
     * @param pathList     图片列表
     * @param selectedPath 第几张
     */
    public static void goScanImage(Context context, ArrayList<String> pathList, int selectedPath) {
        // Both a context and a non-empty path list are required. Without either, no viewer opens.
        if (context != null && ArrayUtil.hasData(pathList)) {
            Intent intent = new Intent(context, CommonImageScanActivity.class);
            // The whole list goes in as a Serializable ArrayList extra. The viewer opens in
            // non-original, non-deletable mode.
            intent.putExtra("key_path_list", pathList);          //路径集合
            intent.putExtra("key_is_original", false);        //是否原图进入
            intent.putExtra("key_can_delete", false);       //是否可以删除
            // Only indexes 1 to size-1 set a current path. For example, with 3 paths, index 0 or
            // index 3 leaves the key unset and the viewer falls back to its own default.
            if (selectedPath > 0 && selectedPath < pathList.size()) {
                intent.putExtra("key_current_path", pathList.get(selectedPath));//当前位置
            }
            context.startActivity(intent);
        }
    }


    /**
     * 去登录页
     *
     * @param context
     */
    public static void goLogin(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, LoginNewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 选择虚拟商品属性
     */
    public static void selectVirtualProperty(Context context, VirtualGoodsBean virtualGoodsBean, String operation) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GoodsBankPopActivity_new.class);
        // The bean travels through a static TempManager field, not an extra. The bean is not
        // null-checked here, so passing null stores null.
        TempManager.virtualGoodsBean = virtualGoodsBean;
        intent.putExtra("operation", operation);
        context.startActivity(intent);
    }

    /**
     * 选择商品属性
     */
    public static void selectGoodsProperty(Context context, IGoodsDetail goodsDetail, String operation) {
        if (context != null && goodsDetail != null) {
            Intent intent = new Intent(context, GoodsDetailPropertyActivity.class);
            // Same hand-off through TempManager as the virtual variant. Here a null goodsDetail
            // stops the call before anything is stored.
            TempManager.iGoodsDetail = goodsDetail;
            intent.putExtra("operation", operation);
            context.startActivity(intent);
        }
    }

    /**
     * 根据商品链接选择商品属性
     */
    public static void goGoodsPropertyByGoodsUrl(Context context, String goodsUrl, String operation) {
        if (context != null && !StringUtil.isEmpty(goodsUrl)) {
            Intent intent = new Intent(context, GoodsDetailPropertyActivity.class);
            // The URL-based variant sends the link as an extra and leaves TempManager.iGoodsDetail
            // untouched.
            intent.putExtra("goods_url", goodsUrl);
            intent.putExtra("operation", operation);
            context.startActivity(intent);
        }
    }

    /**
     * 根据商品链接选择商品属性（网页立即购买）
     */
    public static void goWebGoodsPropertyByGoodsUrl(Context context, String goodsUrl, String operation) {
        if (context != null && !StringUtil.isEmpty(goodsUrl)) {
            Intent intent = new Intent(context, GoodsDetailPropertyActivity.class);
            intent.putExtra("goods_url", goodsUrl);
            intent.putExtra("operation", operation);
            // This marker extra is the only difference from goGoodsPropertyByGoodsUrl. It tags the
            // request as a web buy-now action.
            intent.putExtra("operation_daigou_and_web_buy_now", "operation_daigou_and_web_buy_now_value");
            context.startActivity(intent);
        }
    }


    /**
     * 跳转合作商品详情（不带类型）
     *
     * @param context
     * @param spuCode
     */
    public static void goCooperativieGoodsdetailNoType(Context context, String spuCode) {
        // Neither the context nor spuCode is checked. The code is passed through exactly as given.
        Intent intent = new Intent(context, CooperativeGoodsDetailActivity.class);
        intent.putExtra("spuCode", spuCode);
        context.startActivity(intent);
    }

    /**
     * 打开Web页面
     *
     * @param context
     * @param url     加载地址
     */
    public static void goWebView(Context context, String url) {
        // Uses the default of no translation.
        goWebView(context, url, false);
    }

    /**
     * 打开Web页面
     *
     * @param context
     * @param url     加载地址
     */
    public static void goWebView(Context context, String url, boolean needTranslate) {
        if (context != null && !StringUtil.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context, such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须添加
            intent.putExtra("url", url);          //路径
            intent.putExtra("key_boolea_nedd_translate", needTranslate);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the same Intent as goWebView without starting it. It returns null when the context is
     * null or the URL is empty, so callers must check before use.
     */
    public static Intent getWebView(Context context, String url) {
        Intent intent=null;
        if (context != null && !StringUtil.isEmpty(url)) {
            intent = new Intent(context, WebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须添加
            intent.putExtra("url", url);          //路径
            intent.putExtra("key_boolea_nedd_translate", false);

        }
        return intent;
    }


    /**
     * 打开Web页面
     *
     * @param context
     * @param url     加载地址
     */
    public static void goWebView(Context context, String url, String title) {
        // This overload sends a title but no translate flag, so the web view uses its own default
        // for that key.
        if (context != null && !StringUtil.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须添加
            intent.putExtra("url", url);          //路径
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * 打开Web页面
     *
     * @param context
     * @param url     加载地址
     */
    public static void goWebView(Context context, String title, String url, boolean needTranslate) {
        // The parameter order is title then URL, the reverse of the three-argument (url, title)
        // overload. Both are Strings, so swapped arguments still compile.
        if (context != null && !StringUtil.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须添加
            intent.putExtra("url", url);          //路径
            intent.putExtra("title", title);
            intent.putExtra("key_boolea_nedd_translate", needTranslate);
            context.startActivity(intent);
        }
    }

    /**
     * 推荐商品跳转
     *
     * @param activity
     */
    public static void recommendJump(Context activity, RecommendGoodsResponse.RecommendGoods item) {
        if (activity == null || item == null) {
            return;
        }
        // For productType 1 the route depends on businessType. Type 1 opens the agent page from
        // href, and types 2 to 4 open the cooperation detail by goodsId. For example, businessType
        // 3 goes to goGoodsDetailCooperation.
        if (item.productType == 1) {
            switch (item.businessType) {
                case 1:
                    goDaigouNative(activity, item.href);
                    break;
                case 2:
                case 3:
                case 4:
                    SimpleJumpManager.goGoodsDetailCooperation(activity,item.goodsId);
                    break;
                default:
                    break;
            }
        } else if (item.productType == 2) {
            switch (item.detailBusinessType) {
                case 1:
                    SimpleJumpManager.goGoodsDetailKami(activity,item.goodsId);
                    break;
                case 2:
                case 3:
                    SimpleJumpManager.goGoodsDetailVirtualCharge(activity,item.goodsId);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 去购物中心
     */
    public static void goMall(Context context) {

    }

    /**
     * 积分中心
     */
    public static void goPointCenter(Context context) {
        if (context == null) {
            return;
        }
        // A logged-out user is sent to login, and this call returns without opening the point
        // center afterwards.
        if (!LoginManager.isLogin()) {
            goLogin(context);
            return;
        }
        Intent intent = new Intent(context, PointActivity_2.class);
        context.startActivity(intent);
    }

    /**
     * 达人代购
     */
    public static void goExpertBuy(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ExpertBuyActivity.class));
    }


    /**
     * 补充物流点击
     */
    public static void supplementExpress(final Activity context, String from, String itemId, String orderId, int orderType, int warehouseId, String warehouseKey, ArrayList<OrderPkgDetailBean.NewItemsBean.ItemDatasBean> itemDatas) {
        if (context == null) {
            return;
        }
        // Each package item is reduced to a name and picture bean for the automatic supplement
        // page.
        final ArrayList<OrderDetailGoodsBean> goodsBeans = new ArrayList<>();
        if (ArrayUtil.hasData(itemDatas)) {
            for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean itemDatasBean : itemDatas) {
                OrderDetailGoodsBean goodsBean = new OrderDetailGoodsBean();
                goodsBean.goodsName = itemDatasBean.GoodsName;
                goodsBean.goodsUrl = itemDatasBean.GoodsPic;
                goodsBeans.add(goodsBean);
            }
        }
        // The parameters are copied into final locals so the anonymous dialog callback can capture
        // them.
        final String finalFrom = from;
        final String finalItemId = itemId;
        final String finalOrderId = orderId;
        final int finalOrderType = orderType;
        final int finalWarehouseId = warehouseId;
        final String finalWarehouseKey = warehouseKey;
        // Nothing opens until the user picks automatic or manual supplement in the bottom dialog.
        new ExpressSupplementDialog(context, new ExpressSupplementDialog.Callback() {
            @Override
            public void onAuto() {
                Intent intent = new Intent(context, ExpressAutoSupplementWebViewActivity.class);
                intent.putExtra("from", finalFrom);
                intent.putExtra("itemId", finalItemId);
                intent.putExtra("orderId", finalOrderId);
                intent.putExtra("status", finalOrderType);
                intent.putExtra("warehouseId", finalWarehouseId);
                // The warehouseKey value is sent under the key "WarehouseName". The receiving page
                // reads this key, not "warehouseKey".
                intent.putExtra("WarehouseName", finalWarehouseKey);
                // The goods list is attached only when at least one item was converted.
                if (ArrayUtil.hasData(goodsBeans)) {
                    intent.putExtra("goodsBeans", goodsBeans);
                }
                context.startActivity(intent);
            }

            @Override
            public void onHandle() {
                // The manual path sends the same order extras as the automatic one, but without
                // the goods list.
                Intent intent = new Intent(context, CompletionExpressActivity.class);
                intent.putExtra("from", finalFrom);
                intent.putExtra("itemId", finalItemId);
                intent.putExtra("orderId", finalOrderId);
                intent.putExtra("status", finalOrderType);
                intent.putExtra("warehouseId", finalWarehouseId);
                intent.putExtra("WarehouseName", finalWarehouseKey);
                context.startActivity(intent);
            }
        }).show();
    }

    /**
     * 补充物流点击
     */
    public static void handleSupplementExpress(Activity context, String from, String itemId, String orderId, int orderType, int warehouseId, String warehouseKey) {
        if (context == null) {
            return;
        }
        // Opens the manual supplement page directly, skipping the choice dialog.
        Intent intent = new Intent(context, CompletionExpressActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("itemId", itemId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", orderType);
        intent.putExtra("warehouseId", warehouseId);
        intent.putExtra("WarehouseName", warehouseKey);
        context.startActivity(intent);
    }


    /**
     * 跳转确认订单信息页面
     *
     * @param context
     * @param orderPkgNo
     */
    public static void confirmOrderInfo(Context context, String orderPkgNo) {
        if (context != null && !StringUtil.isEmpty(orderPkgNo)) {
            // The package number is required. An empty value opens nothing.
            context.startActivity(new Intent(context, ConfirmOrderInfoActivity.class).putExtra("key_order_pkg_no", orderPkgNo));
        }
    }


    public static void showNeedKnowActivity(Activity activity, int type, int requestCode) {
        // Type 0 is the agent-purchase notice and type 1 is the Pridalix selection notice. Any
        // other type shows nothing. The activity is not null-checked.
        if (type == 0) {
            // The notice shows unless both flags are true. For example, read = true but
            // not-show-again = false still opens it.
            if (!CommonPrefer.getInstance().getBoolean("is_read_daigou_need_know", false) ||
                    !CommonPrefer.getInstance().getBoolean("is_read_and_not_show_again_daigou_need_know", false)) {
                Intent intent = new Intent(activity, DaigouNoticeActivity.class);
                activity.startActivityForResult(intent, requestCode);
                // The transition is overridden right after starting, so the page slides up from
                // the bottom.
                activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
            }
        } else if (type == 1) {
            // This notice depends on a single flag. Once it is read, the notice is never shown
            // again by this method.
            boolean b = CommonPrefer.getInstance().getBoolean("is_read_pridalix_select_need_know", false);
            if (!b) {
                Intent intent = new Intent(activity, PridalixSelectNeedKnowActivity.class);
                activity.startActivityForResult(intent, requestCode);
                activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
            }
        }
    }

    public static void showZyNeedKnowActivity(Activity activity, int requestCode) {
        // Uses the same two-flag rule as the type 0 agent notice: the notice is skipped only when
        // both are true.
        if (!CommonPrefer.getInstance().getBoolean("is_read_zy_need_know", false) ||
                !CommonPrefer.getInstance().getBoolean("is_read_and_not_show_zy_need_know", false)) {
            Intent intent = new Intent(activity, ZyNeedKnowNewActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
        }
    }

    public static void showLeisureFishNeedKownActivity(Activity activity, int requestCode) {
        // A single read flag controls this notice, the same pattern as the Weidian and PDD notices
        // below.
        boolean b = CommonPrefer.getInstance().getBoolean("is_read_leisure_need_know", false);
        if (!b) {
            Intent intent = new Intent(activity, LeisureFishNeedKonwActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
        }
    }

    public static void showWeiDianFishNeedKownActivity(Activity activity, int requestCode) {
        boolean b = CommonPrefer.getInstance().getBoolean("is_read_weidian_need_know", false);
        if (!b) {
            Intent intent = new Intent(activity, WeiDianFishNeedKonwActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
        }
    }

    public static void pDDFishNeedKownActivity(Activity activity, int requestCode) {
        boolean b = CommonPrefer.getInstance().getBoolean("is_read_pdd_need_know", false);
        if (!b) {
            Intent intent = new Intent(activity, PDDFishNeedKonwActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
        }
    }

    /**
     * 显示闲鱼须知
     */
    public static void showLeisureFishNeedKnowActivityWithoutClose(Activity activity) {
        // The notice opens with no preference check and not for a result, so the caller gets no
        // callback.
        Intent intent = new Intent(activity, LeisureFishNeedKonwActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
    }

    /**
     * 再次查看需要知道
     */
    public static void reviewZyNeedKnowActivity(Activity activity) {

        // Review opens ZyNeedKnowActivity, while showZyNeedKnowActivity opens
        // ZyNeedKnowNewActivity.
        Intent intent = new Intent(activity, ZyNeedKnowActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
    }

    /**
     * 提交转运单
     *
     * @param arraySelect
     */
    public static void commitTransport(Context context,final ArrayList<TransportArrayBean> arraySelect, ArrayList<PayPalAddressBean> payPalAddressList, String PayPal) {
        Intent intent = new Intent(context, SettlementNewActivity.class);
        // The PayPal address list is always attached, even when null. The selected address id is
        // attached only when non-empty.
        intent.putExtra(SettlementNewActivity.PAYPAL_PAY_ADDRESS_LIST, payPalAddressList);
        if (!StringUtil.isEmpty(PayPal))
            intent.putExtra(SettlementNewActivity.PAYPAL_PAY_ADDRESS_ID, PayPal);
        // The selected packages are handed over through TempManager, not as an extra.
        TempManager.arraySelect = arraySelect;
        TempManager.resBean = null; // a new submission starts without the last one's routes
        context.startActivity(intent);
    }

    /**
     * 申请提现
     */
    public static void gotoApplyWithdrawals(Activity activity, int requestCode, WithdrawalsListBean.MoneyRecordItemBean moneyRecordItem, String account, String accountName, String sendCode) {
        Intent intent = new Intent(activity, ApplyWithdrawalsActivity.class);
        // moneyRecordItem is always attached. The account, name and code extras are added only
        // when non-empty, so the page can tell which ones were supplied.
        intent.putExtra("moneyRecordItem", moneyRecordItem);
        if (!StringUtil.isEmpty(account)) {
            intent.putExtra("account", account);
        }
        if (!StringUtil.isEmpty(accountName)) {
            intent.putExtra("account_name", accountName);
        }
        if (!StringUtil.isEmpty(sendCode)) {
            intent.putExtra("send_code", sendCode);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 订单详情
     */
    public static void gotoOrderDetial(Context context, String data) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data", data);
        // The fixed intType "message" marks the order detail as opened from a message.
        intent.putExtra("intType", "message");
        context.startActivity(intent);
    }


    public static void goPackageDetail(Context context,String packageNo) {
        // Package detail is shown by the Flutter page, not a native activity.
        FlutterJumpManager.goFlutterPackageDetail(context, packageNo);
    }

    /**
     * 申请退货退款
     */
    public static void gotoApplyReturnGoods(Context context, String orderId, String itemId) {
        Intent intent = new Intent(context, ApplyReturnGoodsActivity.class);
        intent.putExtra("key_order_id", orderId);
        intent.putExtra("key_item_id", itemId);
        context.startActivity(intent);
    }

    /**
     * 延长保修期
     */
    public static void gotoDelayMaintainPeriod(Context context, TransportArrayBean bean) {
        Intent intent = new Intent(context, DelayMaintainPeriodActivity.class);
        // The whole transport bean goes in as an extra under its class name.
        intent.putExtra("TransportArrayBean",bean);
        context.startActivity(intent);
    }


    /**
     * 消息设置
     */
    public static void goMessageSetting(Context context) {
        Intent intent = new Intent(context, MessageSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转消息推送列表
     * @param context
     */
    public static void goMessageTypeList(Context context) {
        Intent intent = new Intent(context, MessagePushListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的消息列表
     * @param context
     */
    public static void goMyMessageList(Context context) {
        Intent intent = new Intent(context, MyMessageTypeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 用外部浏览器打开
     */
    public static void goExternalBrowser(Context context, String url) {
        // An empty URL is ignored. ACTION_VIEW lets the system choose an app, and startActivity
        // throws ActivityNotFoundException if none can handle the URI.
        if (!StringUtil.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 分享到 Reddit 或复制链接
     */
    public static void showRedditShareDialog(final Context context, final String finalPicUrl) {
        List<String> list = new ArrayList<>();
        list.add("Reddit");
        // The copy label comes from resources. The listener below matches the tapped option
        // against this same text.
        list.add(ResourceUtil.getString(R.string.copy_link));
        BottomListDialog.showDialog(context, list, new BottomListDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, String option) {
                if ("Reddit".equals(option)) {
                    // Uri.encode percent-encodes the picture URL so it stays a single query value.
                    // For example, "a?b=1" becomes "a%3Fb%3D1".
                    String shareUrl = "https://www.reddit.com/submit?url=" + Uri.encode(finalPicUrl);
                    JumpManager.goExternalBrowser(context, shareUrl);
                } else if (ResourceUtil.getString(R.string.copy_link).equals(option)) {
                    // Copies the raw, unencoded URL and then shows a centered toast.
                    ClipBoardUtil.setClipBoardContent(finalPicUrl);
                    ToastUtil.showInCenter(R.string.copy_item_barcode_success);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void goWithDraw(Activity context,double balance) {
        Intent intent = new Intent(context, UsableWithdrawalsActivity.class);
        // The balance travels as a double extra under the key defined on the activity.
        intent.putExtra(UsableWithdrawalsActivity.BALANCE, balance);
        context.startActivity(intent);
    }

    public static void goDaigouNative(Context context, String url) {
        if (context != null && !StringUtil.isEmpty(url)) {
            GoodsTypePaser goodsTypePaser = new GoodsTypePaser();
            // GoodsTypePaser classifies the link. Type 2 opens the agent web view, and every other
            // type opens the Flutter goods detail.
            int productType = goodsTypePaser.getUrlType(url);
            if (productType == 2) {
                goDaigouWebView(context, url);
            } else {
                if (!StringUtil.isEmpty(url)) {
                    FlutterJumpManager.goFlutterGoodsDetail(context, url);
                }

            }
        }
    }

    /**
     * Routes exactly like the two-argument version. faqi_order does not affect where the user
     * goes.
     */
    public static void goDaigouNative(Context context, String url, String faqi_order)  {
        if (context != null && !StringUtil.isEmpty(url)) {
            GoodsTypePaser goodsTypePaser = new GoodsTypePaser();
            int productType = goodsTypePaser.getUrlType(url);
            if (productType == 2) {
                goDaigouWebView(context, url);
            } else {
                if (!StringUtil.isEmpty(url)) {
                    FlutterJumpManager.goFlutterGoodsDetail(context, url);
                }

            }
        }
    }

    public static void goFindDaigouWebView(Context context, String url, String comeType) {
        // Opens with no title, only the come-type tag.
        goDaigouWebView(context,url,null,comeType);
    }

    public static void goDaigouWebView(Context context, String url) {
        goDaigouWebView(context,url,null);
    }

    public static void goDaigouWebView(Context context, String url, String title) {
        if(context != null && !StringUtil.isEmpty(url)){
            Intent intent = new Intent(context, DaigouHomeActivity.class);
            DaigouBean daigouBean = new DaigouBean();
            // initDaigouBean receives the URL as given, before the scheme is completed. The
            // completed URL is set on the bean after.
            IntentFactory.initDaigouBean(DaigouPlatformManager.getLocalPlatformInfo(), daigouBean,url);
            // 补全协议头
            if (!(url.contains("http")) && url.startsWith("//")) {
                url = "http:" + url;
            }else if(!url.contains("http")){
                url = "http://" + url;
            }
            daigouBean.setUrl(url);
            // The bean is sent as a fastjson string under "data", not as a Parcelable or
            // Serializable.
            intent.putExtra("data", JSON.toJSONString(daigouBean));
            if (!StringUtil.isEmpty(title)) {
                intent.putExtra("key_string_title", title);
            }
            context.startActivity(intent);
        }
    }

    public static void goDaigouWebView(Context context, String url, String title, String comeType) {
        if(context != null && !StringUtil.isEmpty(url)){
            Intent intent = new Intent(context, DaigouHomeActivity.class);
            DaigouBean daigouBean = new DaigouBean();
            IntentFactory.initDaigouBean(DaigouPlatformManager.getLocalPlatformInfo(), daigouBean,url);
            // 补全协议头
            if (!(url.contains("http")) && url.startsWith("//")) {
                url = "http:" + url;
            }else if(!url.contains("http")){
                url = "http://" + url;
            }
            daigouBean.setUrl(url);
            intent.putExtra("data", JSON.toJSONString(daigouBean));
            if (!StringUtil.isEmpty(title)) {
                intent.putExtra("key_string_title", title);
            }
            // comeType is always attached, even when null, unlike the title, which is added only
            // when non-empty.
            intent.putExtra("int_type_come", comeType);
            context.startActivity(intent);
        }
    }

    public static void goCooperativieGoodsdetail(Context context, String goods_type) {//带类型,跳转合作flutter的商品详情界面
        // goods_type is passed as the link argument of the Flutter goods detail.
        FlutterJumpManager.goFlutterGoodsDetail(context, goods_type);
    }
}
