package com.telvatia.pelsavel.pay.paypal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.views.PridalixWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * @desc paypal信用卡支付
 */
public class PaypalCreditCartNewActivity extends SwipeBackActivity {
    /**
     * Extra key for the full page URL, which is loaded exactly as given.
     */
    public static final String PAYPAL_CREDIT_CART_NEW_URL = "paypal_credit_cart_new_url";
    /**
     * Pay type extra key; a value equal to "PayPal" in any letter case selects the paypal-scheme
     * handler.
     */
    public static final String PAYPAL_PAY_TYPE = "paypal_not_credit_card";
    public static final String PAYPAL_PAY_TYPE_PAYPAL = "PayPal";
    public static final int NATIONALPAY_RESULT_SUCCESS = 200;
    public static final int NATIONALPAY_RESULT_FAILURE = 500;

    private PridalixWebView mWebView;

    private String paypalUrl;
    private boolean isPayPal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_paypal_credit_cart layout, so that layout must contain the
        // R.id.common_action_bar and R.id.webView views bound in initView.
        setContentView(R.layout.activity_paypal_credit_cart);
        paypalUrl = getIntent().getStringExtra(PAYPAL_CREDIT_CART_NEW_URL);
        isPayPal = PAYPAL_PAY_TYPE_PAYPAL.equalsIgnoreCase(getIntent().getStringExtra(PAYPAL_PAY_TYPE));
        // An empty URL shows a toast and finishes before any view is bound. No result is set, so
        // the caller receives RESULT_CANCELED.
        if (StringUtil.isEmpty(paypalUrl) ) {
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
        // Starts at 200 percent text zoom; both handlers reset it to 100 on the first intercepted
        // navigation.
        mWebView.getWebView().getSettings().setTextZoom(200);
        mWebView.setTranslateEnable(false);
        if (isPayPal) {
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    mWebView.getWebView().getSettings().setTextZoom(100);
                    if (url.startsWith("paypal://")) {
                        if (url.contains("paypal://success.01")) {
                            PaypalCreditCartNewActivity.this.setResult(NATIONALPAY_RESULT_SUCCESS);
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
                            PaypalCreditCartNewActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, intent);
                            finish();
                            return true;
                        } else {
                            // Any other paypal-scheme link fails without an errorMsg extra.
                            PaypalCreditCartNewActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, new Intent());
                            finish();
                            return true;
                        }
                    } else {
                        LogUtils.i("shouldOverrideUrlLoading2:paypal-------" + url);
                    }
                    // Returning false hands non-scheme URLs back to the WebView to load.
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
                            PaypalCreditCartNewActivity.this.setResult(NATIONALPAY_RESULT_SUCCESS);
                            finish();
                            return true;
                        } else if (url.contains("nationalpay://fail.02.")) {
                            // Same prefix stripping and UTF-8 decoding as the paypal branch, under
                            // the nationalpay prefix.
                            String errorMsg = url.replace("nationalpay://fail.02.", "");
                            try {
                                errorMsg = URLDecoder.decode(errorMsg, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("errorMsg", errorMsg);
                            PaypalCreditCartNewActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, intent);
                            finish();
                            return true;
                        } else {
                            // Any other nationalpay-scheme link fails with an empty intent.
                            PaypalCreditCartNewActivity.this.setResult(NATIONALPAY_RESULT_FAILURE, new Intent());
                            finish();
                            return true;
                        }
                    } else {
                        LogUtils.i("shouldOverrideUrlLoading2:nationalpay-------" + url);
                    }
                    return false;
                }
            });
        }
        // Loaded unchanged: no invoice, sign or login parameters are added here.
        mWebView.loadUrl(paypalUrl);
    }


}
