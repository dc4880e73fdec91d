/*
 * Web view screen that installs a callback on its web view. The callback makes initCookie clear
 * all stored cookies and enable cookies, including third-party ones, the first time it runs for
 * this activity. It also forces the translate option on and turns photo requests off.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.telvatia.module.core.views.PridalixWebView;

public class TourWebViewActivity extends WebViewActivity {

    @Override
    protected void initWebView(PridalixWebView v_webView) {
        v_webView.setWebViewCallback(new PridalixWebView.WebViewCallback() {
            @Override
            public boolean initCookie(WebView webView, String url) {
                initTourCookie(webView);
                return true;
            }

            @Override
            public boolean forceShowTranslate(){
                return true;
            }

            @Override
            public boolean requestPhoto() {
                return false;
            }

        });
    }

    /**
     * Guards initTourCookie so the cookie reset runs only on its first call per activity instance;
     * later calls keep the cookies set by pages loaded since.
     */
    boolean  isInit =false;
    private void initTourCookie(WebView webView) {

        if(isInit){
            return;
        }
        isInit = true;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //清除
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieSyncManager.createInstance(this);
        // Third-party cookies are accepted only for this web view, and flush writes the cookie
        // state to storage.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);
        CookieManager.getInstance().flush();
    }


}
