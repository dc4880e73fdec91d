/*
 * Classifies a URL into a GoodsType by plain substring matching against three fixed tables, and
 * checks whether a string is an http or https address.
 */
package com.telvatia.pelsavel.model.shopping;

/**
 * 根据链接判断页面类型，见 GoodsType
 */
public class GoodsTypePaser {

    //可解析的商品详情页
    private static final String[] DETAIL_PAGES = {"item.taobao.com", "detail.tmall.com", "detail.m.tmall.com",
            "item.htm", "detail.htm", "detailwap/mtp.htm", "item.jd.com", "item.m.jd.com"};

    //只能网页购买的商品页
    private static final String[] WEB_GOODS_PAGES = {"detail.1688.com/offer", "m.1688.com/offer", "product.dangdang.com",
            "/dp/", "item.yhd.com", "detail.vip.com"};

    //中间页
    private static final String[] IGNORE_PAGES = {"login.", "passport.", "/login", "about:blank"};

    /**
     * The tables are checked in the order ignore, detail, web-only, so a URL that matches two
     * tables gets the earlier type. For example, a URL containing both "login." and "item.htm"
     * returns TYPE_IGNORE. Matching is case-sensitive and looks at the whole string, not just the
     * host. A null URL returns TYPE_NONE.
     */
    public int getUrlType(String url) {
        if (url == null) {
            return GoodsType.TYPE_NONE;
        }
        if (contains(url, IGNORE_PAGES)) {
            return GoodsType.TYPE_IGNORE;
        }
        if (contains(url, DETAIL_PAGES)) {
            return GoodsType.TYPE_DETAIL;
        }
        if (contains(url, WEB_GOODS_PAGES)) {
            return GoodsType.TYPE_FILL;
        }
        return GoodsType.TYPE_NONE;
    }

    public static boolean isHttpUrl(String str) {
        if (str == null) {
            return false;
        }
        String s = str.trim().toLowerCase();
        return s.startsWith("http://") || s.startsWith("https://");
    }

    private static boolean contains(String url, String[] keys) {
        for (String key : keys) {
            if (url.contains(key)) {
                return true;
            }
        }
        return false;
    }
}
