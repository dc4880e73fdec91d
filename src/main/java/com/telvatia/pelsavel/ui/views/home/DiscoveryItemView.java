/*
 * Tab page that shows a banner item's link in a web view inside a pull-to-refresh container. Any
 * link the page navigates to is handed to JumpManager instead of opening here, so the web view
 * only shows the banner's own URL. loadData loads that URL on its first call. An item whose id is
 * 20719 is loaded again on every loadData or reLoadData call.
 */
package com.telvatia.pelsavel.ui.views.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.refresh.PridalixRefreshView;

public class DiscoveryItemView extends AbstractTitleRelativeLayout {

    private PridalixWebView mWebView;
    private PridalixRefreshView mRefreshView;
    private boolean isLoad = false;
    private BannerItem mBannerItem;

    public DiscoveryItemView(Context context, BannerItem bannerItem) {
        super(context);
        this.mBannerItem = bannerItem;
        init();
    }

    @Override
    public String getTitle() {
        if(mBannerItem != null) {
            // The concatenation turns a null title into the text null.
            return mBannerItem.title + "";
        } else {
            return "";
        }
    }

    /**
     * 初始化界面
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_discovery_item, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, params);

        mWebView = findViewById(R.id.web_view);
        // The context must be an Activity, or this cast throws.
        mWebView.setWebViewClient(new CommonWebViewClient((Activity) getContext()){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                JumpManager.goFindDaigouWebView(DiscoveryItemView.this.getContext(), s, "into_type_value");
                // Returning true stops the web view from loading the link itself.
                return true;
            }
        });
        mWebView.setTranslateEnable(false);

        mRefreshView = findViewById(R.id.refresh_view);
        mRefreshView.setScrollView(mWebView.getWebView());
        // Pulling is disabled here. If it is enabled, the listener reloads the page and ends the
        // refresh after 2000 ms, whether or not loading has finished.
        mRefreshView.setRefreshable(false);
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                mWebView.reload();
                mRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshView.completeRefresh();
                    }
                }, 2000);
            }
        });
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        if(!isLoad) {
            // The flag is set before loading, so later calls skip this block even when the banner
            // item is null.
            isLoad = true;

            if(mBannerItem != null) {
                mWebView.loadUrl(mBannerItem.href);
            }
        }
        if(mBannerItem!=null&&"20719".equals(mBannerItem.id)){
            mWebView.loadUrl(mBannerItem.href);
        }
    }

    /**
     * 重新加载
     */
    public void reLoadData(){
        // Expects a non-null banner item.
        if("20719".equals(mBannerItem.id)){
            mWebView.loadUrl(mBannerItem.href);
        }
    }
}
