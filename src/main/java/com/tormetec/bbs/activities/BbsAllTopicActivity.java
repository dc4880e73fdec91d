/*
 * Shows three topic list views as pages of a ViewPager linked to a sliding tab strip. Each page
 * loads its data when it is selected. The first page is loaded directly after setup, because
 * ViewPager does not fire onPageSelected for its starting page.
 */
package com.tormetec.bbs.activities;


import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.telvatia.module.core.views.HackyViewPager;
import com.tormetec.bbs.adapter.BbsComonViewPagerAdapter;
import com.tormetec.bbs.widget.BbsAllTopicDescView;
import com.tormetec.bbs.widget.BbsAllTopicNewestView;
import com.tormetec.bbs.widget.BbsAllTopicPopularityView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部话题：最新、人气、精选三种排序
 */
public class BbsAllTopicActivity extends PridaLixBaseActivity {

    @Override
    protected int setView() {
        return R.layout.module_bbs_layout_tab_pager;
    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.bbs_topic_select));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        SlidingTabLayout tabLayout = findViewById(R.id.sliding_tab_layout);
        HackyViewPager viewPager = findViewById(R.id.view_pager);
        List<AbstractTitleRelativeLayout> views = new ArrayList<>();
        views.add(new BbsAllTopicNewestView(this));
        views.add(new BbsAllTopicPopularityView(this));
        views.add(new BbsAllTopicDescView(this));
        viewPager.setAdapter(new BbsComonViewPagerAdapter(views));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // loadData is called again every time a page is selected, including when returning
                // to a tab already visited.
                views.get(position).loadData();
            }
        });
        // setViewPager reads the pager's adapter, so the adapter has to be set before this call.
        tabLayout.setViewPager(viewPager);
        views.get(0).loadData();
    }
}
