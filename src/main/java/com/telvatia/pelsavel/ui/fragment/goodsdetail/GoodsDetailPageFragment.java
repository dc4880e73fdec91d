/*
 * Shows the full description of a goods item in one of three web views, choosing the view on each
 * GetGoodsDetailEventBean handled on the main thread. initView looks up the views and pushes
 * linWeb down below the top bar. updateUI loads inline goodsDetailHtml first if present.
 * Otherwise, for businessType 1 it configures webView through initWebView and loads a description
 * URL or raw markup. For any other type it loads inline detail HTML into pridalixWebView. The
 * chosen URL lives in the url field, which persists between events.
 */
package com.telvatia.pelsavel.ui.fragment.goodsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.model.eventbean.GetGoodsDetailEventBean;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.dotdotlibrary.utils.StringUtils;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.views.PridalixWebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailPageFragment extends BaseFragment_2 {
    PridalixWebView pridalixWebView;
    WebView mWvDaigouProductDetailsNew;
    WebView webView;
    LinearLayout linWeb;
    private String url;

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_daigou_product_content_page, null);
        setContentView(rootView);
        initView();
        return rootView;
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.wv_daigou_product_details);
        pridalixWebView = (PridalixWebView) findViewById(R.id.pridalix_webView);
        linWeb = (LinearLayout) findViewById(R.id.lin_web);
        mWvDaigouProductDetailsNew = (WebView) findViewById(R.id.wv_daigou_product_details_new);
        // The cast requires linWeb's parent to be a FrameLayout. The top margin is dm88 plus the
        // status bar height when DeviceUtil.isOver4_4() is true, and dm88 alone otherwise.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) linWeb.getLayoutParams(); //取linWeb当前的布局参数
        if (DeviceUtil.isOver4_4()) {
            int statusBarHeigh = ScreenUtils.getStatusHeight(getContext());
            linearParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dm88) + statusBarHeigh;
        } else {
            linearParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dm88);
        }
        linWeb.setLayoutParams(linearParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(GetGoodsDetailEventBean eventBean) {
        IGoodsDetail goodsDetail = eventBean.iGoodsDetail;
        // Inline HTML takes precedence over businessType. This branch never reaches the URL logic
        // or initWebView.
        if (goodsDetail.goodsDetailHtml() != null) {
            webView.setVisibility(View.GONE);
            pridalixWebView.setVisibility(View.GONE);
            mWvDaigouProductDetailsNew.setVisibility(View.VISIBLE);
            // The three replacement passes are chained, each working on the previous output. The
            // result is loaded with a null base URL, so relative links in it have no base.
            String s = StringUtils.replacementInfo(new StringBuilder(goodsDetail.goodsDetailHtml()), "<img src=\"", "", "https:");
            String s1 = StringUtils.replacementInfo(new StringBuilder(s), "\"><img src=\"", "?w=1125\" width=100% ", "");
            String s2 = StringUtils.replacementInfo(new StringBuilder(s1), "\"></p>", "?w=1125\" width= 100% ", "");
            mWvDaigouProductDetailsNew.loadDataWithBaseURL(null, s2, "text/html", "UTF-8", null);
        } else if (goodsDetail.businessType() == 1) {
            webView.setVisibility(View.VISIBLE);
            pridalixWebView.setVisibility(View.GONE);
            initWebView();
            // Gated on descUrl itself, so an item with descUrl but no goodsLink still uses it.
            if (goodsDetail.descUrl() != null) {
                url = goodsDetail.descUrl();

            }
            // When both are set, h5DescUrl overrides descUrl.
            if (goodsDetail.h5DescUrl() != null) {
                url = goodsDetail.h5DescUrl();
            }

            // Because url is a field, a value from an earlier event is still used when both
            // description URLs are null.
            if (StringUtil.isEmpty(url)) {
                return;
            }
            // webView is already visible at this point, so returning here leaves it showing
            // whatever it last loaded.
            if (goodsDetail.shop() == null) {
                return;
            }
            final boolean isHttpStartUrl;
            // Only strings starting with "http" are normalised and loaded as URLs. Anything else
            // is treated as HTML markup with a placeholder base URL.
            if (url.startsWith("http")) {
                url = ExceptionUrlUtil.toNormalUrl(url);
                isHttpStartUrl = true;
            } else {
                isHttpStartUrl = false;
            }
            String providerType = goodsDetail.shop().providerType;
            // providerType is lower-cased before comparing, so "JD" also matches. That provider
            // gets 200% text zoom and loads immediately.
            if (!StringUtil.isEmpty(providerType) && "jd".equals(providerType.toLowerCase())) {
                webView.getSettings().setTextZoom(200);
                //京东直接加载
                if (isHttpStartUrl) {
                    webView.loadUrl(url);
                } else {
                    webView.loadDataWithBaseURL("empty_baseUrl", url, "text/html", "utf-8", null);
                }
            } else {
                // 其他平台延后到界面post后加载
                getActivity().getWindow().getDecorView().post(() -> {
                    if (!StringUtil.isEmpty(url) && this.webView != null) {
                        if (isHttpStartUrl) {
                            webView.loadUrl(url);
                        } else {
                            webView.loadDataWithBaseURL("empty_baseUrl", url, "text/html", "utf-8", null);
                        }
                    }
                });
            }
        } else {
            webView.setVisibility(View.GONE);
            pridalixWebView.setVisibility(View.VISIBLE);
            if (goodsDetail.detail() != null && !StringUtil.isEmpty(goodsDetail.detail().getDetail())) {
                pridalixWebView.loadHtmlCode(goodsDetail.detail().getDetail());
            }
        }
    }

    /**
     * Called on every businessType-1 event, so settings are reapplied and the WebViewClient is
     * replaced each time.
     */
    public void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new CommonWebViewClient(getActivity()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading in the same view keeps every followed link inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        // 通过匿名对象设置 LoadWithOverviewMode
        new Object() {
            public void setLoadWithOverviewMode(boolean loadWithOverviewMode) {
                settings.setLoadWithOverviewMode(loadWithOverviewMode);
            }
        }.setLoadWithOverviewMode(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }
}
