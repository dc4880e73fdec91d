/*
 * Builds a full-size web view that loads a check page and relays the page's verification result to
 * a VerifyCallBack. The page's transfertype query value comes from a stored preference. The page
 * calls transferToken through the "pridalix" bridge with a JSON string. A "tx" message ends in
 * success, close or a page reload, and a "cf" message passes its data string straight on. Each
 * reaction is posted to the web view, so it runs on the view's thread rather than on the bridge
 * thread. Set the callback before the page can report back; webViewDestroy tears the web view down
 * on the main thread.
 */
package com.telvatia.pelsavel.verify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.ThreadUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.utils.WebViewConfigManager;
import com.pridalix.widget.webview.MyWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts a web page that runs a verification check and reports its result through the "pridalix"
 * JavaScript bridge to a VerifyCallBack.
 */
public class CfTenVerifyView extends RelativeLayout {
    private MyWebView mWebView;
    private String url;
    private VerifyCallBack mVerifyCallBack;
    /**
     * Either "1" or "2": it picks the transfertype query value and whether a loading overlay is
     * shown.
     */
    private String type = "1";
    private Context mContext;

    public CfTenVerifyView(Context context) {
        this(context, null);
    }

    public CfTenVerifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfTenVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Runs in the constructor, so the page starts loading as soon as the view is built, before
        // any callback is set.
        initWebView();
    }


    public void setVerifyCallBack(VerifyCallBack verifyCallBack) {
        this.mVerifyCallBack = verifyCallBack;
    }

    private void initWebView() {
        // Example: stored "CN" gives type "2" and a URL ending "/check/?transfertype=2"; an empty
        // or any other value keeps "1".
        String verifyCommonType = CommonPrefer.getInstance().getString("verify_common_type", "");
        type = "1";
        if ("CN".equals(verifyCommonType)) {
            type = "2";
        }
        url = URLManager.getMUrl() + LanguageManager.getCurrentLanguage() + "/check/?transfertype=" + type;
        mWebView = new MyWebView(mContext);
        WebViewConfigManager.config(mWebView);
        // Cookies are set for this exact URL before loadUrl, so the first request already carries
        // them.
        WebViewConfigManager.initCookie(mWebView, url);
        // The page finds transferToken under the name "pridalix".
        mWebView.addJavascriptInterface(new WebViewInterface(), "pridalix");
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        addView(mWebView);
        // Added after the web view, so the progress layout is drawn on top of the page; type "2"
        // shows the page with no overlay.
        if ("1".equals(type)) {
            View dialogLoading = View.inflate(mContext, R.layout.dialog_common_progress, null);
            addView(dialogLoading);
        }
        mWebView.setWebViewClient(new CommonWebViewClient((Activity) getContext()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            // Only logs each navigation; returning false lets the web view load the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PridalixLog.e("webview url : " + url);

                return false;
            }
        });
        mWebView.loadUrl(url);

    }

    public class WebViewInterface {
        public WebViewInterface() {

        }

        @JavascriptInterface
        public void transferToken(String data) {
            LogUtils.e("H5加载返回：" + data);
            if (!StringUtil.isEmpty(data)) {
                try {
                    // Malformed JSON or a missing "type" key throws into the empty catch below, so
                    // no callback fires for it.
                    final JSONObject cfJsonObject = new JSONObject(data);
                    String type = cfJsonObject.getString("type");
                    if ("tx".equals(type)) {
                        JSONObject txJsonObject = cfJsonObject.getJSONObject("data");
                        // optString returns "" for missing keys, so an absent errorCode counts as
                        // no error.
                        String result = txJsonObject.optString("ret");
                        String errorCode = txJsonObject.optString("errorCode");
                        if (StringUtil.isEmpty(errorCode)) {
                            // Any ret other than "0" or "2" falls through and nothing is reported.
                            if ("0".equals(result)) { //验证成功
                                final String ticket = txJsonObject.optString("ticket");
                                final String randstr = txJsonObject.optString("randstr");
                                // Posting moves the callback onto the web view's thread; the
                                // values are captured as finals for the runnable.
                                mWebView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVerifyCallBack.successTxCallBack(ticket, randstr);
                                    }
                                }, 10);
                            } else if ("2".equals(result)) { //验证码关闭
                                mWebView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVerifyCallBack.closeCallBack();
                                    }
                                }, 10);
                            }
                        } else { //报错了重新加载
                            // On error, a centred progress view is laid over the page and the page
                            // is reloaded. The reload always uses transferType 1, whatever the
                            // stored type.
                            mWebView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    View dialogLoading = View.inflate(mContext, com.telvatia.pelsavel.R.layout.dialog_common_progress, null);
                                    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                    dialogLoading.setLayoutParams(layoutParams);
                                    addView(dialogLoading);
                                    String url = URLManager.getMUrl() + LanguageManager.getCurrentLanguage() + "/check/?transfertype=1";
                                    mWebView.loadUrl(url);
                                }
                            }, 10);
                        }
                    } else if ("cf".equals(type)) {
                        mWebView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // optString gives the value's text form, so a nested JSON object
                                // under "data" reaches the callback as a string.
                                final String CFData = cfJsonObject.optString("data");
                                mVerifyCallBack.successCfCallBack(CFData);
                            }
                        }, 10);
                    }
                } catch (JSONException e) {
                }
            }
        }

    }

    /**
     * Posted to the main thread because WebView methods must run there; the null check covers a
     * view whose web view was never built.
     */
    public void webViewDestroy() {
        ThreadUtil.postMain(new Runnable() {
            @Override
            public void run() {
                if (null != mWebView) {
                    mWebView.destroy();
                }
            }
        });
    }

    /**
     * For each handled message the page sends, exactly one of these methods is called.
     */
    public interface VerifyCallBack {

        void successTxCallBack(String ticket, String randstr);

        void successCfCallBack(String data);

        void closeCallBack();
    }
}
