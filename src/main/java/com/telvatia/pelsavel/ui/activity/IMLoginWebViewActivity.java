/*
 * Runs a WebView sign-in flow. initData picks the start URL and callback keyword from
 * Config.URL_TYPE, loads the page, and installs clients that drive the progress bar. Every
 * navigation passes through shouldOverrideUrlLoading, which uses matchesCallbackUrl to spot the
 * callback and reads its phone and sub query values. With both present, thirdPartyLoginForPaypal
 * sends them through LoginApi.thirdLogin while a dialog is shown; if either is missing, a failure
 * toast appears and the activity finishes. initData uses mWebView and mPrgressBar, so it depends
 * on the views that initView looks up.
 */
package com.telvatia.pelsavel.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.ThirdLoginBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.utils.WebViewConfigManager;
import com.telvatia.module.core.views.PaypalLoginWebView;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

/**
 * Im授权 登录
 */
public class IMLoginWebViewActivity extends PridaLixBaseActivity {

    private PaypalLoginWebView mWebView;
    /**
     * This is only a starting value; initData always replaces it, together with the keyword,
     * before the first load.
     */
    private String loadUrl = "https://api.shop.example/im/auth";
    public String palayReturnUrlKeywords = "shop.example/im/connect/im_callback";
    private ProgressBar mPrgressBar;
    private TextView titleTextView;
    private DialogUtils dialogUtils;

    @Override
    protected int setView() {
        return R.layout.activity_paypal_login;
    }

    @Override
    protected void initView() {
        showTitleBar();
        titleTextView = mTitleBar.getTitleTextView();
        titleTextView.setText("IM");
        mWebView = (PaypalLoginWebView) findViewById(R.id.wv_paypal_login);
        this.mPrgressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    protected void initData() {
        dialogUtils = new DialogUtils(this);
        // Settings are applied before loadUrl so that the first page load uses them.
        WebViewConfigManager.config(mWebView);
        // PRODUCT uses https; PRE and any other value use http staging or dev hosts. None of these
        // keywords has a scheme, so the callback may arrive on either scheme.
        if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            loadUrl = "https://api.shop.example/im/auth";
            palayReturnUrlKeywords = "shop.example/im/connect/im_callback";
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            loadUrl = "http://api.staging.example/im/auth";
            palayReturnUrlKeywords = "staging.example/im/connect/im_callback";
        } else {
            loadUrl = "http://api.dev.example/im/auth";
            palayReturnUrlKeywords = "dev.example/im/connect/im_callback";
        }
        mWebView.loadUrl(loadUrl);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.setWebViewClient(new CommonWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPrgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPrgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("Imurl:  " + url);
                if (matchesCallbackUrl(url, palayReturnUrlKeywords)) {
                    //回调地址
                    String phone = "";
                    String sub = "";
                    Map<String, String> urlParams = UrlUtil.getUrlParams(url);
                    Set<Map.Entry<String, String>> entries = urlParams.entrySet();
                    // Only the "phone" and "sub" keys are read; any other query parameters are
                    // ignored.
                    for (Map.Entry<String, String> entry : entries) {
                        if ("phone".equals(entry.getKey())) {
                            phone = entry.getValue();
                        }
                        if ("sub".equals(entry.getKey())) {
                            sub = entry.getValue();
                        }
                    }
                    // If either value is absent or empty, no request is sent. The user gets the
                    // login_fail toast and the screen closes.
                    if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(sub)) {
                        ToastUtil.show(ResourceUtil.getString(R.string.login_fail));
                        finish();
                        return false;
                    }
                    thirdPartyLoginForPaypal(phone, sub);

                }
                return false;
            }

        });
        mWebView.setWebChromeClient(new CommonWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mPrgressBar.setVisibility(View.GONE);
                } else {
                    mPrgressBar.setVisibility(View.VISIBLE);
                    mPrgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    @Override
    protected void initEvent() {

    }

    private static boolean matchesCallbackUrl(String url, String keyword) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        String expected = keyword;
        // The scheme is checked only when the keyword contains "://". The comparison ignores case,
        // and a URL with no scheme fails it.
        int schemeEnd = expected.indexOf("://");
        if (schemeEnd >= 0) {
            if (!expected.substring(0, schemeEnd).equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            expected = expected.substring(schemeEnd + 3);
        }
        int slash = expected.indexOf('/');
        // With no slash, the whole remainder is the host and the path prefix is empty, so any path
        // matches.
        String expectedHost = (slash >= 0 ? expected.substring(0, slash) : expected).toLowerCase(Locale.ROOT);
        String expectedPath = slash >= 0 ? expected.substring(slash) : "";
        host = host.toLowerCase(Locale.ROOT);
        // The suffix test includes the leading dot, so xshop.example does not match shop.example,
        // while api.shop.example does.
        if (!host.equals(expectedHost) && !host.endsWith("." + expectedHost)) {
            return false;
        }
        String path = uri.getPath();
        // A null path counts as "". It then matches only an empty prefix.
        return (path == null ? "" : path).startsWith(expectedPath);
    }

    /**
     * 三方登录方法
     */
    public void thirdPartyLoginForPaypal(final String phone, String sub) {
        // If the activity is already closing, the method returns without making a request, so no
        // dialog appears on a dying window.
        if (isFinishing()) {
            return;
        }

        LoginApi.thirdLogin(phone, sub, new HttpBaseResponseCallback<ThirdLoginBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // onBefore shows the dialog and onAfter dismisses it, so it stays up for the life
                // of the request.
                dialogUtils.showDialog();
            }

            @Override
            public void onAfter(int id) {
                dialogUtils.dismissDialog();
            }

            @Override
            public void onSuccess(ThirdLoginBean bean) {
            }

            @Override
            public void onError(String msg, int id) {
                ToastUtil.show(msg);
            }
        }, LoginNewActivity.class);
    }

    /**
     * 与服务器的语言同步
     */
    private void setServerUserLanguage() {
        // Sends the current language setting; both the result and any error are ignored.
        UserApi.setLanguage(LanguageManager.getCurrentLanguage(), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String bean) {
            }

            @Override
            public void onError(String msg, int id) {
            }
        }, LoginNewActivity.class);
    }

    private void setTitle(String title) {
        // The width leaves 90 dp free on each side. If dp2px(90) gives 270 on a 1080 px screen,
        // the text must fit 1080 − 540 = 540 px and shrink no lower than dp2px(18).
        int width = ScreenUtils.getScreenWidth(this) - DensityUtil.dp2px(90.0f) * 2;
        int minSize = DensityUtil.dp2px(18.0f);
        TextViewUtil.autoAdjustTextSize(titleTextView, width, title, minSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView once the activity itself is torn down, which frees its resources.
        mWebView.destroy();
    }

}
