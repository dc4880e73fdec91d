/*
 * Routes to 1688 pages and tests URLs and goods prefixes for 1688. Going home opens
 * Guide_1688_HomeActivity, or the daigou web view when a link is given. Search opens the Flutter
 * goods search with the prefix "1688". The checks are plain string tests on the URL or prefix.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.guide.Guide_1688_HomeActivity;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * 1688 货源
 */
public class M1688Manager {

    private static final String HOST_1688 = "1688.com";
    private static final String GOODS_PREFIX_1688 = "1688";

    //1688首页
    public static void go1688Home(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, Guide_1688_HomeActivity.class));
        }
    }

    //带链接时直接打开1688页面
    public static void go1688Home(Context context, String url) {
        // An empty or null URL falls back to the native 1688 home screen.
        if (StringUtil.isEmpty(url)) {
            go1688Home(context);
        } else {
            JumpManager.goDaigouWebView(context, url);
        }
    }

    //1688商品搜索
    public static void go1688Search(Context context, String keyword) {
        FlutterJumpManager.goFlutterGoodsSearch(context, keyword, GOODS_PREFIX_1688);
    }

    /**
     * A substring check: any URL containing "1688.com" anywhere, a subdomain such as m.1688.com
     * included, counts.
     */
    public static boolean is1688(String url) {
        return url != null && url.contains(HOST_1688);
    }

    /**
     * 只有1688商品详情页才显示购买
     */
    public static boolean showBuy(String url) {
        // Needs both the 1688 host and "/offer/" somewhere in the URL; a 1688 home page URL
        // returns false.
        return is1688(url) && url.contains("/offer/");
    }

    public static boolean is1688ByGoodsPrefix(String goodsPrefix) {
        // Exact, case-sensitive match, and null returns false.
        return GOODS_PREFIX_1688.equals(goodsPrefix);
    }
}
