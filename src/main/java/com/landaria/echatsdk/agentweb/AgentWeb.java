/*
 * Builds and drives one embedded WebView through a fluent builder: with(activity) makes the
 * object, the setters only store values, createAgentWeb makes or takes the WebView and attaches it
 * to the parent, and ready applies settings and clients. The four inner helpers for JS calls, URL
 * loading, lifecycle and JS interfaces read the outer webView field each time they run. They
 * therefore act on whatever view is current and do nothing while it is null. Calls must go create,
 * ready, then go; a go before any view exists loads nothing.
 */
package com.landaria.echatsdk.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 内嵌网页：with(activity) 起的链式调用配置父布局、WebSettings、WebViewClient / WebChromeClient 等，
 * createAgentWeb().ready() 后建出 WebView，get() / go(url) 取得实例。
 */
public class AgentWeb extends com.landaria.echatsdk.ui.webview.AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private WebView webView;
    private IAgentWebSettings webSettings;
    private android.webkit.WebViewClient webViewClient;
    private android.webkit.WebChromeClient webChromeClient;
    private PermissionInterceptor permissionInterceptor;
    private SecurityType securityType = SecurityType.DEFAULT_CHECK;
    private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private boolean interceptUnknownUrl;
    private boolean showIndicator = true;
    /**
     * -1 means no error layout; showErrorPage returns at once while this or the parent is unset.
     */
    private int errorLayout = -1;
    /**
     * -1 makes the whole error page clickable instead of one child view.
     */
    private int errorClickId = -1;
    /**
     * These helpers are made once with the object and kept across destroy; each reads webView when
     * called rather than capturing it.
     */
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        this.showIndicator = true;
        return this;
    }

    public AgentWeb closeIndicator() {
        this.showIndicator = false;
        return this;
    }

    public AgentWeb setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
        this.permissionInterceptor = permissionInterceptor;
        return this;
    }

    public AgentWeb setAgentWebWebSettings(IAgentWebSettings settings) {
        this.webSettings = settings;
        return this;
    }

    public AgentWeb setWebChromeClient(android.webkit.WebChromeClient client) {
        this.webChromeClient = client;
        return this;
    }

    public AgentWeb setWebViewClient(android.webkit.WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    public AgentWeb setMainFrameErrorView(int layoutRes, int clickViewId) {
        this.errorLayout = layoutRes;
        this.errorClickId = clickViewId;
        return this;
    }

    public AgentWeb setSecurityType(SecurityType type) {
        this.securityType = type;
        return this;
    }

    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        this.openOtherPageWays = ways;
        return this;
    }

    public AgentWeb interceptUnkownUrl() {
        this.interceptUnknownUrl = true;
        return this;
    }

    public AgentWeb setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    /**
     * Builds an AgentWebView only when setWebView supplied none. The view is added only if a
     * parent was set and the view has no parent yet, since adding an attached view to another
     * group throws. Without layout params the parent's defaults are used, and a second call adds
     * nothing.
     */
    public AgentWeb createAgentWeb() {
        if (webView == null) {
            webView = new AgentWebView(activity);
        }
        if (parent != null && webView.getParent() == null) {
            if (layoutParams != null) {
                parent.addView(webView, layoutParams);
            } else {
                parent.addView(webView);
            }
        }
        return this;
    }

    /**
     * 应用 WebSettings 与各回调。
     */
    @SuppressLint("SetJavaScriptEnabled")
    public AgentWeb ready() {
        if (webView == null) {
            createAgentWeb();
        }
        // JavaScript and DOM storage are switched on before the custom settings run, so toSetting
        // can still turn them off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (webSettings != null) {
            webSettings.toSetting(webView);
        }
        // A client is replaced only when one was given; otherwise the WebView keeps the one it
        // had.
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        return this;
    }

    public AgentWeb go(String url) {
        // Empty or null URLs are ignored; a URL given before createAgentWeb is dropped, because
        // UrlLoader loads only into an existing view.
        if (!TextUtils.isEmpty(url)) {
            urlLoader.loadUrl(url);
        }
        return this;
    }

    public AgentWeb get() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /**
     * 网页能后退时后退并返回 true。
     */
    public boolean back() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only the back key is handled, and && keeps back() from running for any other key; true
        // means the WebView consumed the key by going back in its history.
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void destroy() {
        // Detaches and destroys the view; later helper calls skip the null view, and
        // createAgentWeb would build a fresh one.
        webLifeCycle.onDestroy();
    }

    @Override
    public JsAccess getJsAccess() {
        // Each call returns a new adapter that forwards one string parameter to quickCallJs; a
        // null param becomes the JavaScript literal null.
        return new JsAccess() {
            @Override
            public void callJs(String method, String param) {
                jsAccessEntrace.quickCallJs(method, param);
            }
        };
    }

    /**
     * 加载出错时换成错误页，点击（指定控件或整页）重新加载。
     */
    void showErrorPage() {
        // There is nothing to show without a layout resource or a parent to put it in.
        if (errorLayout == -1 || parent == null) {
            return;
        }
        // attachToRoot false gives the view layout params from the parent without adding it yet.
        final View error = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
        // If errorClickId names no view in the layout, click is null and no listener is set, so
        // tapping the error page does nothing.
        View click = errorClickId == -1 ? error : error.findViewById(errorClickId);
        if (click != null) {
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the error view before the reload uncovers the WebView; each
                    // showErrorPage call adds another view, and each click removes only its own.
                    parent.removeView(error);
                    webView.reload();
                }
            });
        }
        parent.addView(error, layoutParams);
    }

    public class JsAccessEntrace {
        /**
         * 调用页面的全局函数，参数按字符串传入。
         */
        public void quickCallJs(String method, String... params) {
            // For method f with params "a b" and null, the script is javascript:f("a b",null).
            // JSONObject.quote wraps each string in double quotes and escapes quotes and
            // backslashes, and a null element is written unquoted as null.
            StringBuilder sb = new StringBuilder("javascript:").append(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        sb.append(',');
                    }
                    sb.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
                }
            }
            sb.append(')');
            final String js = sb.toString();
            // The script is built first but dropped when no view exists.
            if (webView == null) {
                return;
            }
            // Posting runs evaluateJavascript on the view's thread; webView is read again inside
            // because destroy may have nulled it between posting and running.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.evaluateJavascript(js, null);
                    }
                }
            });
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            if (webView != null) {
                webView.loadUrl(url);
            }
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            if (webView != null) {
                webView.onResume();
                // resumeTimers and pauseTimers act on every WebView in the process, not only this
                // one.
                webView.resumeTimers();
            }
        }

        public void onPause() {
            if (webView != null) {
                webView.onPause();
                // Pausing here also stops layout, parsing and JavaScript timers for any other
                // WebView in the app.
                webView.pauseTimers();
            }
        }

        public void onDestroy() {
            if (webView != null) {
                // Detaching before destroy stops the parent from holding a destroyed view, and
                // nulling the field makes later helper calls no-ops.
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
                webView = null;
            }
        }
    }

    public class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // Nothing is registered before the view exists; the object reaches page scripts under
            // name only after the next page load.
            if (webView != null) {
                webView.addJavascriptInterface(object, name);
            }
            return this;
        }
    }
}
