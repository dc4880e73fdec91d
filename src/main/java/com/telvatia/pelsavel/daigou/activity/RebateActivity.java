/*
 * Hosts the rebate view on a screen of its own. The base activity takes the layout from setView,
 * then initView shows the title bar and adds a DiscoveryRebateView that fills the container. When
 * the user pulls that view down, it calls its own refreshDatas. initEvent and initData do nothing,
 * so any loading is done by the view itself.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.home.DiscoveryRebateView;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.refresh.PridalixRefreshView;

/**
 * 返利频道：不在首页发现页时，用单独页面展示发现页的返利视图
 */
public class RebateActivity extends PridaLixBaseActivity {

    private DiscoveryRebateView mRebateView;

    @Override
    protected int setView() {
        return R.layout.activity_rebate;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.daigou_rebate));
        LinearLayout container = findViewById(R.id.ll_rebate_ac);
        // The listener reads mRebateView only when a refresh fires, which is after this assignment
        // has finished, so the field is set by then.
        mRebateView = new DiscoveryRebateView(this, new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                mRebateView.refreshDatas();
            }
        });
        container.addView(mRebateView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
    }
}
