/*
 * Hosts three rebate lists in a swipeable pager under a sliding tab strip, in the fixed order in
 * progress, granted, cancelled. initData creates the views once and hands them to the pager
 * adapter, and the tab strip is attached to the pager afterwards.
 */
package com.telvatia.pelsavel.daigou.activity;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.view.MineRebateCancelView;
import com.telvatia.pelsavel.daigou.view.MineRebateGoingView;
import com.telvatia.pelsavel.daigou.view.MineRebateGrantedView;
import com.telvatia.pelsavel.ui.adapter.CommonTitleViewPagerAdapter;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.telvatia.module.core.views.HackyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的返利：进行中、已发放、已取消三个标签页，每页是一个自带分页加载的列表视图。
 */
public class MineRebateActivity extends PridaLixBaseActivity {

    private SlidingTabLayout mTabLayout;
    private HackyViewPager mViewPager;
    private List<AbstractTitleRelativeLayout> mViewList;

    @Override
    protected int setView() {
        return R.layout.activity_mine_rebate;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.my_rebate));
        mTabLayout = findViewById(R.id.sliding_mine_rebate_tab_layout);
        mViewPager = findViewById(R.id.view_mine_rebate_pager);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        mViewList = new ArrayList<>();
        // The add order fixes the tab order and the indexes loaded below, and the first page must
        // stay the one that loads itself.
        mViewList.add(new MineRebateGoingView(this));
        mViewList.add(new MineRebateGrantedView(this));
        mViewList.add(new MineRebateCancelView(this));
        mViewPager.setAdapter(new CommonTitleViewPagerAdapter(mViewList));
        // A limit equal to the page count keeps all three views alive, so none is rebuilt when the
        // user swipes away.
        mViewPager.setOffscreenPageLimit(mViewList.size());
        // The tab strip reads the pager's adapter, so it must be attached after setAdapter.
        mTabLayout.setViewPager(mViewPager);
        // 进行中页在自己的构造里已开始加载，其余两页在这里加载
        mViewList.get(1).loadData();
        mViewList.get(2).loadData();
    }
}
