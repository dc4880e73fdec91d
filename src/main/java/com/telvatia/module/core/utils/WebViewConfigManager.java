/*
 * Prepares WebViews for the app's web pages. config turns on JavaScript, DOM storage, file access,
 * wide-viewport layout and mixed content. initCookie checks the page host, clears the cookie store
 * and writes login, app, currency and language cookies through setPridalixCookies.
 * forceClearCookie only clears. Cookies live in the process-wide CookieManager, so clearing them
 * for one WebView affects every WebView in the app.
 */
package com.telvatia.module.core.utils;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.GlobalApplication;

/**
 * WEBView 配置类
 */
public class WebViewConfigManager {

    public static final String TRUE = "true";

    public static void config(final WebView mWebView) {

        final WebSettings webSettings = mWebView.getSettings();
        // 让WebView能够执行javascript
        webSettings.setJavaScriptEnabled(true);
        // 让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setBlockNetworkImage(false);
        // Remote debugging of web contents is switched on only when the app carries the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((mWebView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setLoadsImagesAutomatically(true);
    }


    public static void initCookie(WebView webView, String url) {
        if (webView == null) return;

        if (StringUtil.isEmpty(url)) return;

        // Pages at this external shop address receive no cookies, and the current cookie store is
        // left untouched.
        if (url.contains("https://h5.m.taobao.com")) return;

        if (StringUtil.isEmpty(url)) return;

        String host = Uri.parse(url).getHost();
        if (StringUtil.isEmpty(host)) return;
        host = host.toLowerCase();

        // In the production URL type, only the exact shop domain and its subdomains receive
        // cookies. In other types, any host containing "shop", "test" or "dev" qualifies. Any
        // other host returns before the store is cleared.
        if (Config.URL_TYPE.equals(Config.URLTYPE.PRODUCT)) {
            if (!host.equals("shopsite.example") && !host.endsWith(".shopsite.example")) return;
        } else {
            if (!host.contains("shop") && !host.contains("test") && !host.contains("dev")) return;
        }

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        // These calls remove cookies for every site, not just this host, so no token from an
        // earlier session survives before the new values are written.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        LoginBean loginInfo = LoginManager.getLoginInfo();

        // 为当前url及整个主域设置cookie
        setPridalixCookies(cookieManager, loginInfo, url);
        setPridalixCookies(cookieManager, loginInfo, ".shopsite.example");
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // 同步立即生效
        CookieManager.getInstance().flush();
    }

    /**
     * Writes one cookie per setCookie call for the given URL or domain. Without a login, the token
     * and user id cookies are set to 0 and the user name and email cookies are not written. The
     * platform, version, currency and language cookies follow in both cases. Language is
     * "cn"/"zh-cn" when Chinese is active and "en"/"en-us" otherwise.
     */
    public static void setPridalixCookies(CookieManager cookieManager, LoginBean loginBean, String domain) {

        if (loginBean != null) {
            cookieManager.setCookie(domain, "logintoken=" + loginBean.getAccessToken());
            cookieManager.setCookie(domain, "accesstoken=" + loginBean.getAccessToken());
            cookieManager.setCookie(domain, "userid=" + loginBean.getUserId());
            cookieManager.setCookie(domain, "userName=" + loginBean.getUserName());
            cookieManager.setCookie(domain, "userEmail=" + loginBean.getLoginToken());
        } else {
            cookieManager.setCookie(domain, "logintoken=" + 0);
            cookieManager.setCookie(domain, "accesstoken=" + 0);
            cookieManager.setCookie(domain, "userid=" + 0);
        }

        cookieManager.setCookie(domain, "platform=android");
        cookieManager.setCookie(domain, "version=" + GlobalApplication.getInstance().getVersionName());
        cookieManager.setCookie(domain, "apiVersion=3.0.0");
        cookieManager.setCookie(domain, "reqFrom=2");
        cookieManager.setCookie(domain, "openByApp=true");
        cookieManager.setCookie(domain, "currencyCode=" + CurrencyPrefer.getCode());

        cookieManager.setCookie(domain, "currency=" + CurrencyPrefer.getCode());

        if (LanguageManager.isChinese()) {
            cookieManager.setCookie(domain, "language=cn");
            cookieManager.setCookie(domain, "lang=zh-cn");
        } else {
            cookieManager.setCookie(domain, "language=en");
            cookieManager.setCookie(domain, "lang=en-us");
        }

    }

    /**
     * Clears every cookie in the shared store and keeps third-party cookies enabled for webView.
     * The url only has to be non-empty and is not otherwise used.
     */
    public static void forceClearCookie(WebView webView, String url) {
        if (StringUtil.isEmpty(url))
            return;

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // 同步立即生效
        CookieManager.getInstance().flush();
    }
}
