package com.telvatia.pelsavel.pay.dhpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.HttpClientUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.model.manager.webview.WebViewManager;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.utils.LoginUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class dhPayActivity extends BaseSwipeBackActivity {
    /**
     * Result codes handed to setResult, which the starting activity receives in onActivityResult.
     */
    public static final int DHPAY_RESULT_SUCCESS = 200;
    public static final int DHPAY_RESULT_FAILURE = 500;

    private WebView dhWebView;
    private ProgressBar progressBar;

    /**
     * Invoice id read from the "trade_order" extra; it goes into the sign and is also sent as the
     * invoice query parameter.
     */
    private String tradeOrder;
    /**
     * Set to the built start URL, then overwritten with each ordinary URL the page navigates to.
     */
    private String currentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dhpay);
        // initView must run first, because initWebView uses dhWebView and progressBar, which stay
        // null until they are found.
        initView();
        initWebView();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        dhWebView = (WebView) findViewById(R.id.dhpay_webview);
        progressBar = (ProgressBar) findViewById(R.id.dhpay_progressbar);
    }

    private void initWebView() {
        WebViewManager.config(dhWebView);
        dhWebView.setWebViewClient(new CommonWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the bar at the start of every page load; the chrome client below hides it
                // again once progress reaches 100.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links under the custom scheme are never loaded. Each branch sets a result,
                // finishes and returns true so the WebView drops the navigation.
                if (url.startsWith("dhpay://")) {
                    if ("dhpay://success".equals(url)) {
                        dhPayActivity.this.setResult(DHPAY_RESULT_SUCCESS);
                        finish();
                        return true;
                    } else if (url.contains("dhpay://fail.02.")) {
                        String errorMsg = url.replace("dhpay://fail.02.", "");
                        try {
                            errorMsg = URLDecoder.decode(errorMsg, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("errorMsg", errorMsg);
                        dhPayActivity.this.setResult(DHPAY_RESULT_FAILURE, intent);
                        finish();
                        return true;
                    } else {
                        // Any other scheme link still ends as a failure, but with an empty intent
                        // and no errorMsg extra.
                        dhPayActivity.this.setResult(DHPAY_RESULT_FAILURE, new Intent());
                        finish();
                        return true;
                    }
                } else {
                    LogUtils.i("shouldOverrideUrlLoading2:" + url);
                    currentUrl = url;
                }
                // Returning false lets the WebView load ordinary links itself.
                return false;
            }
        });
        dhWebView.setWebChromeClient(new CommonWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; below 100 it is shown and updated, so the bar follows each
                // load from start to finish.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        tradeOrder = getIntent().getStringExtra("trade_order");
        // Both a null and an empty trade order abort the page.
        if (tradeOrder != null && !"".equals(tradeOrder)) {
            LoginBean info = LoginUtils.getLoginInfo(GlobalApplication.getInstance());
            // Signs the saved login's access token and user id together with the trade order,
            // substituting empty strings when no login is stored. The sign is lowercased before it
            // goes into the query.
            String sign = HttpClientUtil.getDhSign("DH_SIGN_KEY_PLACEHOLDER", info == null ? "" : info.getAccessToken(), tradeOrder, info == null ? "" : info.getUserId()).toLowerCase();
            GlobalApplication global = GlobalApplication.getInstance();
            // The start URL carries invoice, language, sign, user id, access token and app version
            // as query parameters. userId and accessToken here come from LoginUtils rather than
            // from info.
            currentUrl = URLRequest.DHPAY_HEADER_URL + "?invoice=" + tradeOrder + "&lang=" + LanguageManager.getCurrentLanguage() + "&sign=" + sign + "&userId=" + LoginUtils.getUserID(this) + "&accessToken=" + LoginUtils.getAccessToken(this) + "&appVersion=" + global.getVersionName();
            dhWebView.loadUrl(currentUrl);
        } else {
            // The activity finishes without calling setResult, so the caller receives
            // RESULT_CANCELED.
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }
}
