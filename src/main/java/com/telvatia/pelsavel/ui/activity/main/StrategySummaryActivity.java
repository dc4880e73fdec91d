/*
 * Shows a help-center web page inside a pull-to-refresh container, with a search bar that opens
 * community search. Pulling down reloads the page. The back key first steps back through the web
 * view's own history and only then goes unhandled here.
 */
package com.telvatia.pelsavel.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.tormetec.bbs.activities.BbsSearchActivity;

/**
 * 攻略汇总：网页内容，可下拉刷新，顶部进入社区搜索
 */
public class StrategySummaryActivity extends DdbBaseActivity {

    /**
     * Kept as a field because the refresh listener and onBackKeyPress both use it after onCreate
     * returns.
     */
    private PridalixWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_summary);
        setFinishView(findViewById(R.id.iv_back));
        mWebView = findViewById(R.id.wv_summary);
        final PridalixRefreshView refreshView = findViewById(R.id.refresh_view);
        refreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                mWebView.reload();
                // The refresh is marked complete as soon as the reload is requested, so the
                // spinner does not wait for the page to finish loading.
                refreshView.completeRefresh();
            }
        });
        findViewById(R.id.rl_search_community).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StrategySummaryActivity.this, BbsSearchActivity.class));
            }
        });
        // The first load runs last, after the refresh and search listeners are already in place.
        mWebView.loadUrl(UrlConfig.getHelpCenter2(""));
    }

    @Override
    public boolean onBackKeyPress() {
        // Returns true when the web view had a previous page and went back to it. It returns false
        // when there is no history, leaving the key press unhandled by this screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
