/*
 * Shows a topic's posts in two tabs, newest and most popular, under a title fetched from the
 * server. Each tab is a view with its own loadData. The first tab is loaded directly and the other
 * when it is selected. The topic id comes from the intent, and the screen closes at once without
 * it.
 */
package com.tormetec.bbs.activities;


import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicDetailbean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.telvatia.module.core.views.HackyViewPager;
import com.tormetec.bbs.adapter.BbsComonViewPagerAdapter;
import com.tormetec.bbs.utlis.TopicStirngUtlis;
import com.tormetec.bbs.widget.BbsTopicDetailNewestView;
import com.tormetec.bbs.widget.BbsTopicDetailPopularView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情：标题是话题名，下面是最新、最热两个帖子列表。extra "bbs_topic_id" 是话题 id
 */
public class BbsTopicDetailActivity extends PridaLixBaseActivity {

    public static final String BBS_TOPIC_ID = "bbs_topic_id";

    private SlidingTabLayout mTabLayout;
    private HackyViewPager mViewPager;
    private String topicId;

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
        mTabLayout = findViewById(R.id.sliding_tab_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        topicId = getIntent().getStringExtra(BBS_TOPIC_ID);
        // A missing or empty topic id shows a data-error toast and closes before any view is
        // built.
        if (StringUtil.isEmpty(topicId)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        List<AbstractTitleRelativeLayout> views = new ArrayList<>();
        // List order sets tab order: index 0 is newest and 1 is popular. onPageSelected and the
        // initial load index into this list.
        views.add(new BbsTopicDetailNewestView(this, topicId));
        views.add(new BbsTopicDetailPopularView(this, topicId));
        mViewPager.setAdapter(new BbsComonViewPagerAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, so switching back to a tab calls its loadData again.
                views.get(position).loadData();
            }
        });
        mTabLayout.setViewPager(mViewPager);
        // The first page is not reported through onPageSelected when the adapter is set, so it is
        // loaded here.
        views.get(0).loadData();
        getTopicInfo();
    }

    private void getTopicInfo() {
        CommunityApi.getBbsTopicDetailData(topicId, new HttpBaseResponseCallback<BbsTopicDetailbean>() {
            @Override
            public void onSuccess(BbsTopicDetailbean response) {
                // The title is set only when the response carries topic info. Otherwise, and on
                // error, the title bar keeps no title text.
                if (isFinishing() || response == null || response.getTopicInfo() == null) return;
                mTitleBar.setTitleText(TopicStirngUtlis.getTopicName(response.getTopicInfo().getName()));
            }

            @Override
            public void onError(String error, int code) {
            }
        }, this);
    }
}
