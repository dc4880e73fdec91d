/*
 * Routes a tap on a banner or advertisement to the matching screen. jump sends URLs accepted by
 * UnifiedJumpUtil.checkUrl to the web view. If the href contains any entry of a comma-separated
 * domain list cached in WarnCacheManager, LppzRemindDialog is shown first. Banners that are not
 * URLs but have a type go through handleUnifiedJump, tagged "Banner". advertisementJump maps a
 * numeric type code to a web page, the shopping home, the cart, the mine tab, orders, messages, a
 * forum post or the external browser.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.LppzRemindDialog;
import com.telvatia.module.core.utils.LoginUtils;

public class BannerManager {

    public static void jump(Context context, final BannerItem item) {
        // A null context or item is ignored without any jump.
        if (context == null || item == null) return;

        if (UnifiedJumpUtil.checkUrl(item.href)) {
            String lppzStr = WarnCacheManager.getTip(WarnCacheManager.WEB_LPPZ_DOMAIN);
            if (!StringUtil.isEmpty(lppzStr)) {
                // For example, "a.com,b.com" gives ["a.com","b.com"]. The first entry that the
                // href contains shows the dialog and ends the method, so the web view opens only
                // if the user picks jump in the dialog.
                String[] lppzList = lppzStr.split(",");
                // This check matters for a value made only of commas: "," splits to an empty
                // array, because trailing empty strings are removed.
                if (lppzList.length != 0) {
                    for (String s : lppzList) {
                        if (item.href.contains(s)) {
                            new LppzRemindDialog(context, new LppzRemindDialog.CallBack() {
                                @Override
                                public void jump() {
                                    context.startActivity(IntentFactory.getWebViewIntent(context, item.title, item.href));
                                }
                            }).show();
                            return;
                        }
                    }
                }
            }
            // Reached when the cached list is empty or no entry matches the href.
            context.startActivity(IntentFactory.getWebViewIntent(context, item.title, item.href));
        } else if (!StringUtil.isEmpty(item.type)) {
            UnifiedJumpUtil.handleUnifiedJump(context, item.type, item.paramList, "Banner");
        }
    }

    /**
     * Each argument is used only by some codes: title only by the web view cases, href by 0, 1, 2
     * and 20, showId only by 10. Codes 0 and 1 behave the same, and any other code, for example 3,
     * does nothing.
     */
    public static void advertisementJump(Context context, int type, String title, String showId, String href) {
        switch (type) {
            case 0:
                context.startActivity(IntentFactory.getWebViewIntent(context, title, href));
                break;
            case 1://跳转指定地址
                context.startActivity(IntentFactory.getWebViewIntent(context, title, href));
                break;
            case 2:
                context.startActivity(IntentFactory.getDaigouHomeIntent(context, href));
                break;
            case 7://购物车
                context.startActivity(new Intent(context, ShoppingCartActivity.class));
                break;
            case 6: //“我的”
                // This is a static call on MainActivity; the context is not used for this code.
                MainActivity.sGoMine();
                break;
            case 8: //全部订单
                // Orders (8) and messages (9) both need a login; otherwise the login screen opens
                // instead of the target, and nothing resumes the target afterwards.
                if (LoginUtils.isLogin(context)) {
                    Intent orderIntent = new Intent(context, OrderActivity.class);
                    orderIntent.putExtra("which", "all");
                    context.startActivity(orderIntent);
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
            case 9: //消息中心
                if (LoginUtils.isLogin(context)) {
                    context.startActivity(new Intent(context, MessageActivity.class));
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
            case 10: //跳转论坛
                SimpleJumpManager.goBbsDetail(showId, null, null, context);
                break;
            case 20: //类似普通a标签
                SimpleJumpManager.goBrowser(context, href);
                break;
        }
    }

}
