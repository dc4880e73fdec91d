/*
 * Hosts a bridged WebView that loads a bundled HTML page, shows its load progress and exposes
 * native plugins to the page's JavaScript. initView finds the views and then sets up the WebView
 * client, the chrome client and the plugin handlers, all before initData loads the URL, so
 * handlers exist by the time the page can call them. After each page finishes loading, the bridge
 * script read from assets is injected into it. Each plugin is registered under its own name: the
 * router plugin gets the activity and the call data, the user info plugin answers only pages
 * judged to be the app's own, and the rest return their info as JSON. SSL errors are settled by a
 * stored per-certificate choice or by asking the user.
 */
package com.telvatia.pelsavel.bridge.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.bridge.WebPluginInterface;
import com.telvatia.pelsavel.bridge.deviceInfo.DeviceInfo;
import com.telvatia.pelsavel.bridge.router.WebPluginRouter;
import com.telvatia.pelsavel.bridge.userInfo.UserInfo;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.storage.prefer.HttpsPrefer;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebContainerActivity extends PridaLixBaseActivity {

    /**
     * Filled by setBridgeHandler with three plugin singletons, in the order their handlers are
     * registered.
     */
    public List<WebPluginInterface> plugins;

    private BridgeWebView mWebView;
    private String mCurrentUrl;

    private ProgressBar progressBar;

    /**
     * Read from assets once, when the class is initialized, then reused for every page that
     * finishes loading.
     */
    private static final String WEBVIEW_BRIDGE_INITIAL = FileUtil.getAssetsString("js/bridge-android.min.js");

    @Override
    protected int setView() {
        return R.layout.activity_web_container;
    }

    @Override
    protected void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        mWebView = (BridgeWebView) findViewById(R.id.webView);
        // Must come after mWebView is assigned, because initWebView configures it and registers
        // the plugin handlers on it.
        initWebView();
    }

    @Override
    protected void initData() {
        // 默认的访问网址
        mCurrentUrl = "https://m.baidu.com";
        mCurrentUrl = "file:///android_asset/htm/demo.html";
        // An empty URL shows a toast and closes the activity instead of loading anything.
        if (StringUtil.isEmpty(mCurrentUrl)) {
            ToastUtils.showToast(getApplicationContext(), R.string.grasp_error);
            finish();
        } else {
            mWebView.loadUrl(mCurrentUrl);
        }
    }

    @Override
    protected void initEvent() {

    }


    /**
     * 初始化WebView
     */
    private void initWebView() {
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Injected after every finished page, because a newly loaded page does not keep
                // script injected into the previous one.
                mWebView.loadUrl("javascript:" + WEBVIEW_BRIDGE_INITIAL);
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                PridalixLog.e("onReceivedSslError => " + view.getUrl());
                try {
                    // The key combines the page host and the SSL error; getHost returns null for
                    // an empty URL.
                    final String certKey = CommonWebViewClient.getCertKey(getHost(view.getUrl()), error);
                    // A key stored as true skips the dialog; a key never stored reads as false, so
                    // the user is asked.
                    if(!StringUtil.isEmpty(certKey) && HttpsPrefer.getInstance().getBoolean(certKey,false)){
                        handler.proceed();
                        return;
                    }
                    // Cancel aborts the load; trust lets it proceed and remembers the choice for
                    // this certificate key.
                    DialogUtil.getCommonTipDialog(WebContainerActivity.this, getString(R.string.tranship_warn_tip), getString(R.string.https_tip), getString(R.string.cancel), getString(R.string.trust), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handler.cancel();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handler.proceed();
                            // The choice is saved only with a non-empty key, so the next error
                            // with the same key proceeds silently.
                            if(!StringUtil.isEmpty(certKey)){
                                HttpsPrefer.getInstance().setBoolean(certKey, true);
                            }
                        }
                    }, true).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; at 100 the bar is hidden, below that it is shown
                // and updated.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
            }
        });
        setBridgeHandler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 注册插件
     */
    private void setBridgeHandler() {
        plugins = new ArrayList<>();
        plugins.add(DeviceInfo.getInstance());
        plugins.add(UserInfo.getInstance());
        plugins.add(WebPluginRouter.getInstance());

        PridalixLog.d("注册插件...");
        for (WebPluginInterface plugin : plugins) {
            // Page JavaScript calls each handler by plugin.name(); every handler captures its own
            // plugin from the loop.
            mWebView.registerHandler(plugin.name(), new BridgeHandler() {

                @Override public void handler(String data, CallBackFunction function) {
                    PridalixLog.d(String.format("pluginName:%s version:%s", plugin.name(), plugin.version()));

                    // Tested by identity against the singleton, so only that exact instance takes
                    // this path.
                    if (plugin == WebPluginRouter.getInstance()) {//路由取特殊处理
                        // The router gets the activity as context plus the raw data string, and
                        // its result is serialized to JSON for the callback.
                        String dataNew = JSON.toJSONString(WebPluginRouter.getInstance().route(WebContainerActivity.this, data));
                        PridalixLog.d(String.format("调用native插件：%s\n入参：%s\n返回值:%s", plugin.name(), data, dataNew));
                        function.onCallBack(dataNew);
                        return;
                    }

                    // The URL is read at call time, so a page navigated away from the app's own
                    // pages gets an empty JSON object.
                    if (plugin == UserInfo.getInstance() && !isAppPage(mWebView.getUrl())) {//用户信息只给 app 自己的页面
                        function.onCallBack(JSON.toJSONString(new HashMap<String, Object>()));
                        return;
                    }

                    // Other plugins ignore the incoming data and answer with their getInfo result
                    // as JSON.
                    String dataNew = JSON.toJSONString(plugin.getInfo());
                    PridalixLog.d(String.format("调用native插件：%s\n入参：%s\n返回值:%s", plugin.name(), data, dataNew));
                    function.onCallBack(dataNew);
                }
            });
        }
    }

    /**
     * app 自己的页面：内置的 assets 页面，或与 H5（m）、app 内嵌页面的协议和域名相同（不分大小写）的页面
     */
    private static boolean isAppPage(String url) {
        if (StringUtil.isEmpty(url)) return false;
        // Bundled asset pages, such as the demo page loaded in initData, always count as the app's
        // own.
        if (url.startsWith("file:///android_asset/")) return true;
        Uri uri = Uri.parse(url);
        // The page matches if its host and scheme equal those of either configured base URL,
        // ignoring letter case; port and path are not compared.
        for (String appUrl : new String[]{URLManager.getMUrl(), URLManager.getAppUrl()}) {
            Uri appUri = Uri.parse(appUrl);
            // URLs without a host or scheme never match, and the null checks keep equalsIgnoreCase
            // from being called on null.
            if (uri.getHost() != null && uri.getScheme() != null
                    && uri.getHost().equalsIgnoreCase(appUri.getHost())
                    && uri.getScheme().equalsIgnoreCase(appUri.getScheme())) return true;
        }
        return false;
    }

    /**
     * Returns null for an empty URL; otherwise the host parsed by java.net.URL.
     */
    private static String getHost(String url) {
        if (StringUtil.isEmpty(url)) return null;
        String host;
        try {
            URL httpsUrl = new URL(url);
            host = httpsUrl.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing fails, the first ten characters stand in for the host, or the whole
            // string when it is ten characters or shorter.
            host = url.length() > 10 ? url.substring(0, 10) : url;
        }
        return host;
    }

}
