package com.telvatia.pelsavel.pay.paypal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.api.HttpClientUtil;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.views.PridalixWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * @desc paypal信用卡支付
 */
public class PaypalCreditCartActivity extends SwipeBackActivity {
    /**
     * Intent extra keys read in onCreate; the caller supplies the page URL, the pay type and the
     * trade order under these names.
     */
    public static final String PAYPAL_CREDIT_CART_URL = "paypal_credit_cart_url";
    public static final String PAYPAL_PAY_TYPE = "paypal_not_credit_card";
    public static final String PAYPAL_PAY_TYPE_PAYPAL = "PayPal";
    public static final String TRADE_ORDER = "trade_order";
    /**
     * These result codes are used by both the paypal and the nationalpay handlers.
     */
    public static final int NATIONALPAY_RESULT_SUCCESS = 200;
    public static final int NATIONALPAY_RESULT_FAILURE = 500;

    private PridalixWebView mWebView;

    private String paypalUrl;
    private boolean isPayPal;
    private String tradeOrder;
    private String currentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal_credit_cart);
        paypalUrl = getIntent().getStringExtra(PAYPAL_CREDIT_CART_URL);
        // equalsIgnoreCase returns false for a null argument, so a missing pay type extra selects
        // the nationalpay handler.
        isPayPal = PAYPAL_PAY_TYPE_PAYPAL.equalsIgnoreCase(getIntent().getStringExtra(PAYPAL_PAY_TYPE));
        tradeOrder = getIntent().getStringExtra(TRADE_ORDER);
        // The condition tests paypalUrl only. An empty URL aborts before any view is bound, so
        // initView and initWebView never run and no result is set.
        if (StringUtil.isEmpty(paypalUrl) || StringUtil.isEmpty(paypalUrl)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        initView();
        initWebView();
    }

    private void initView() {
        CommonActionBar commonActionBar = (CommonActionBar) findViewById(R.id.common_action_bar);
        View backView = commonActionBar.getBackView();
        setFinishView(backView);
        mWebView = (PridalixWebView) findViewById(R.id.webView);
    }

    private void initWebView() {
        // Text zoom starts at 200 percent for the first page; every intercepted navigation below
        // sets it back to 100.
        mWebView.getWebView().getSettings().setTextZoom(200);
        mWebView.setTranslateEnable(false);
        if (isPayPal) {
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The reset runs before the scheme check, so it applies to every link
                    // navigation, including scheme links that then finish the activity.
                    mWebView.getWebView().getSettings().setTextZoom(100);
                    if (url.startsWith("paypal://")) {
                        if (url.contains("paypal://success.01")) {
                            PaypalCreditCartActivity.this.setResult(NATIONALPAY_RESULT_SUCCESS);
                            finish();
                            return true;
                        } else if (url.contains("paypal://fail.02.")) {
                            String errorMsg = url.replace("paypal://fail.02.", "");
                            try {
                                errorMsg = URLDecoder.decode(errorMsg, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("errorMsg", errorMsg);
                            PaypalCreditCartActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, intent);
                            finish();
                            return true;
                        } else {
                            // Other paypal-scheme links fail with an empty intent and no errorMsg
                            // extra.
                            PaypalCreditCartActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, new Intent());
                            finish();
                            return true;
                        }
                    } else {
                        LogUtils.i("shouldOverrideUrlLoading2:paypal-------" + url);
                        currentUrl = url;
                    }
                    // Returning false lets the WebView load ordinary links itself.
                    return false;
                }
            });
        } else {
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    mWebView.getWebView().getSettings().setTextZoom(100);
                    if (url.startsWith("nationalpay://")) {
                        if (url.contains("nationalpay://success")) {
                            PaypalCreditCartActivity.this.setResult(NATIONALPAY_RESULT_SUCCESS);
                            finish();
                            return true;
                        } else if (url.contains("nationalpay://fail.02.")) {
                            String errorMsg = url.replace("nationalpay://fail.02.", "");
                            try {
                                errorMsg = URLDecoder.decode(errorMsg, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("errorMsg", errorMsg);
                            PaypalCreditCartActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, intent);
                            finish();
                            return true;
                        } else {
                            PaypalCreditCartActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, new Intent());
                            finish();
                            return true;
                        }
                    } else {
                        LogUtils.i("shouldOverrideUrlLoading2:nationalpay-------" + url);
                        currentUrl = url;
                    }
                    return false;
                }
            });
        }
        LoginBean info = LoginUtils.getLoginInfo(GlobalApplication.getInstance());
        // Signs the saved login's access token and user id with tradeOrder, substituting empty
        // strings when no login is stored, then lowercases the result for the query.
        String sign = HttpClientUtil.getDhSign("DH_SIGN_KEY_PLACEHOLDER", info == null ? "" : info.getAccessToken(), tradeOrder, info == null ? "" : info.getUserId()).toLowerCase();
        GlobalApplication global = GlobalApplication.getInstance();
        // Parameters are joined with "&", so paypalUrl must already contain a query string; a URL
        // ending in "?x=1" gets "&invoice=..." appended after it.
        currentUrl = paypalUrl + "&invoice=" + tradeOrder + "&lang=" + LanguageManager.getCurrentLanguage() + "&sign=" + sign + "&userId=" + LoginUtils.getUserID(this) + "&accessToken=" + LoginUtils.getAccessToken(this) + "&appVersion=" + global.getVersionName();
        mWebView.loadUrl(currentUrl);
    }


}
