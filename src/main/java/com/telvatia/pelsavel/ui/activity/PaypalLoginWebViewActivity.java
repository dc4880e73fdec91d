/*
 * Runs a PayPal authorization page in a WebView and acts on the "code" parameter of the callback
 * URL. The COME_IN_TYPE intent extra, read in initData, chooses the mode: COME_IN_VALUE binds the
 * code to the signed-in account through UserApi.bindOpenId and returns a result to the caller. Any
 * other value signs in through LoginApi.thirdLogin. A successful sign-in saves the user token,
 * sends broadcasts, syncs user info and language, then closes. An unbound account opens
 * PaypalBindActivity with the profile data. Config.URL_TYPE picks the start URL and the callback
 * keyword that matchesCallbackUrl tests against each navigation.
 */
package com.telvatia.pelsavel.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.ThirdLoginBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.PaypalBindActivity;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.utils.WebViewConfigManager;
import com.telvatia.module.core.views.PaypalLoginWebView;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

/**
 * 用于paypal登录的 activity
 *
 */
public class PaypalLoginWebViewActivity extends PridaLixBaseActivity {



    private PaypalLoginWebView mWebView;
    /**
     * This is only a starting value with no scheme; initData always replaces it before loading.
     */
    private String loadUrl = "www.shop.example/connect/paypal?isApp=1";
    public String palayReturnUrlKeywords = "www.shop.example/connect/paypal_callback";
    private ProgressBar mPrgressBar;
    private TextView titleTextView;
    private DialogUtils dialogUtils;
    /**
     * The intent extra key whose value chooses between binding mode and sign-in mode.
     */
    public static final String COME_IN_TYPE = "come_in_type";
    /**
     * The literal value "come_in_value" that callers put under COME_IN_TYPE to ask for binding
     * instead of sign-in.
     */
    public static final String COME_IN_VALUE = "come_in_value";
    private String comeInType;

    @Override
    protected int setView() {
        return R.layout.activity_paypal_login;
    }

    @Override
    protected void initView() {
        showTitleBar();
        titleTextView = mTitleBar.getTitleTextView();
        titleTextView.setText("PayPal");
        mWebView = (PaypalLoginWebView) findViewById(R.id.wv_paypal_login);
        this.mPrgressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A null or missing extra leaves the activity in sign-in mode.
        comeInType = intent.getStringExtra(COME_IN_TYPE);
        dialogUtils = new DialogUtils(this);
        WebViewConfigManager.config(mWebView);
        if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            loadUrl = "https://www.shop.example/connect/paypal?isApp=1";
            palayReturnUrlKeywords = "www.shop.example/connect/paypal_callback";
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            loadUrl = "http://www.staging.example/connect/paypal?isApp=1";
            palayReturnUrlKeywords = "http://www.staging.example";
        } else {
            loadUrl = "http://www.dev.example/connect/paypal?isApp=1";
            palayReturnUrlKeywords = "http://www.dev.example";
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
                LogUtils.d("paypalurl:  " + url);
                if (matchesCallbackUrl(url, palayReturnUrlKeywords)) {
                    //回调地址
                    Map<String, String> urlParams = UrlUtil.getUrlParams(url);
                    Set<Map.Entry<String, String>> entries = urlParams.entrySet();
                    // Only the "code" key is acted on. An empty code does nothing, and the page
                    // keeps loading.
                    for (Map.Entry<String, String> entry : entries) {
                        if ("code".equals(entry.getKey())) {
                            String paltformAuthCode = entry.getValue();
                            if (!StringUtil.isEmpty(paltformAuthCode)) {
                                // The mode is checked each time a code arrives, using the
                                // comeInType captured in initData.
                                if (!StringUtil.isEmpty(comeInType) && COME_IN_VALUE.equals(comeInType)) {
                                    setPaypalbinding(paltformAuthCode);
                                } else {
                                    //三方登录
                                    thirdPartyLoginForPaypal(paltformAuthCode, "", "", "paypal");
                                }
                            }
                        }
                    }

                }
                // Returns false on every path, so the WebView also loads the callback URL while
                // the request runs.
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
        int schemeEnd = expected.indexOf("://");
        if (schemeEnd >= 0) {
            if (!expected.substring(0, schemeEnd).equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            expected = expected.substring(schemeEnd + 3);
        }
        int slash = expected.indexOf('/');
        String expectedHost = (slash >= 0 ? expected.substring(0, slash) : expected).toLowerCase(Locale.ROOT);
        String expectedPath = slash >= 0 ? expected.substring(slash) : "";
        host = host.toLowerCase(Locale.ROOT);
        if (!host.equals(expectedHost) && !host.endsWith("." + expectedHost)) {
            return false;
        }
        String path = uri.getPath();
        return (path == null ? "" : path).startsWith(expectedPath);
    }

    /**
     * Binds the authorization code to the account identified by the stored access token and user
     * id, with platform "paypal" and empty openId and openToken. Without a network, it only shows
     * a toast and the activity stays open.
     */
    private void setPaypalbinding(String paltformAuthCode) {
        if (NetworkUtil.isNetworkAvailable()) {
            UserApi.bindOpenId(LoginUtils.getAccessToken(this), LoginUtils.getUserID(this), paltformAuthCode, "", "", "paypal", new HttpBaseResponseCallback<String>() {
                @Override
                public void onBefore(Request request, int id) {
                    dialogUtils.showDialog();
                }

                @Override
                public void onSuccess(String bean) {
                    // Success and failure both return result code 200. The caller tells them apart
                    // by "pay_pal_resut_key": "-1" on success, otherwise the error message.
                    Intent intent = new Intent();
                    intent.putExtra("pay_pal_resut_key", "-1");
                    setResult(200, intent);
                    finish();
                }

                @Override
                public void onAfter(int id) {
                    dialogUtils.dismissDialog();
                }

                @Override
                public void onError(String msg, int id) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_pal_resut_key", msg);
                    setResult(200, intent);
                    finish();
                }
            }, PaypalLoginWebViewActivity.class);
        } else {
            ToastUtil.show(com.telvatia.pelsavel.R.string.net_error);
        }
    }

    /**
     * paypal三方登录方法
     *
     * @param platformAuthCode 第三方登录授权 code
     * @param openId           第三方用户标识
     * @param openToken        第三方登录 Token
     * @param platform         第三方登录渠道
     */
    public void thirdPartyLoginForPaypal(String platformAuthCode, String openId, String openToken, final String platform) {
        // If the activity is already closing, the method returns without sending the request.
        if (isFinishing()) {
            return;
        }

        // The code is sent with empty openId and openToken. The platform string goes to the server
        // and is also stamped onto the returned user.
        LoginApi.thirdLogin(platformAuthCode, openId, openToken, platform, new HttpBaseResponseCallback<ThirdLoginBean>() {
            @Override
            public void onBefore(Request request, int id) {
                dialogUtils.showDialog();
            }

            @Override
            public void onAfter(int id) {
                dialogUtils.dismissDialog();
            }

            @Override
            public void onSuccess(ThirdLoginBean bean) {
                // A null bean, or a bean whose payload section (user or profile) is null, leaves
                // the activity open with nothing changed.
                if (bean != null) {
                    if (bean.result) {
                        if (bean.user != null) {
                            bean.user.setFrom(platform);
                            // The token is saved before the broadcasts go out, so receivers that
                            // re-read login state see the new user.
                            LoginUtils.saveUserToken(PaypalLoginWebViewActivity.this, bean.user);
                            IntentFactory.sendUserInfoChangeBroadCast(PaypalLoginWebViewActivity.this);
                            IntentFactory.sendCartChangeBroadCast(PaypalLoginWebViewActivity.this);
                            // 登录后同步用户信息
                            LoginUtils.updateUserInfo(bean.user.getUserId());
                            // 与服务器的语言同步
                            setServerUserLanguage();
                            // Finishes any activity this one started with request code 222, then
                            // closes itself.
                            finishActivity(222);
                            finish();
                        }
                    } else {
                        // The server found no linked account, so the flow moves on to the binding
                        // screen. It carries openId, token, platform and the whole profile as
                        // fastjson text.
                        if (bean.profile != null) {
                            Intent bindIntent = new Intent(PaypalLoginWebViewActivity.this, PaypalBindActivity.class);
                            bindIntent.putExtra("openId", bean.profile.getOpenId());
                            bindIntent.putExtra("openToken", bean.profile.getToken());
                            bindIntent.putExtra("openPlatform", platform);
                            bindIntent.putExtra("data", JSON.toJSONString(bean.profile));
                            // 是否可被注册
                            if (bean.profile.isEmailAbleReg()) {
                                // Passed as the strings "true" or "false", not as a boolean extra.
                                bindIntent.putExtra("isCanRegister", "true");
                            } else {
                                bindIntent.putExtra("isCanRegister", "false");
                            }
                            startActivity(bindIntent);
                            finish();
                        }
                    }
                }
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
        // The title must fit the screen width less 90 dp on each side, and it is not shrunk below
        // dp2px(18).
        int width = ScreenUtils.getScreenWidth(this) - DensityUtil.dp2px(90.0f) * 2;
        int minSize = DensityUtil.dp2px(18.0f);
        TextViewUtil.autoAdjustTextSize(titleTextView, width, title, minSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the activity itself is destroyed, which frees its resources.
        mWebView.destroy();
    }

}
