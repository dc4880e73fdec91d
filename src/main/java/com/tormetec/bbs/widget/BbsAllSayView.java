/*
 * Builds the community home page. It has a pull-to-refresh header with a banner, a horizontal row
 * of forum shortcuts from the config bean, and a hot-topic strip. Below them a tabbed ViewPager
 * shows the featured-post grid first and the all-posts list second. Pull-to-refresh reloads the
 * banner, the topics and whichever tab is selected, and that tab's RefreshCallback ends the
 * spinner when its request finishes. As a HeaderScrollHelper.ScrollableContainer it hands
 * HeaderViewPager the RecyclerView of the selected tab, so the header scrolls together with that
 * list.
 */
package com.tormetec.bbs.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.telvatia.module.core.views.BannerView;
import com.telvatia.module.core.views.HackyViewPager;
import com.tormetec.bbs.activities.BbsAllTopicActivity;
import com.tormetec.bbs.activities.post.BbsPostActivity;
import com.tormetec.bbs.adapter.BbsCommunityFunctionAdapter;
import com.tormetec.bbs.adapter.BbsCommunityTopicAdapter;
import com.tormetec.bbs.adapter.BbsComonViewPagerAdapter;
import com.tormetec.bbs.fragment.CommunityFragment;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主社区-社区-首页
 */
public class BbsAllSayView extends AbstractTitleRelativeLayout implements HeaderScrollHelper.ScrollableContainer, HeaderViewPager.OnScrollListener {

    /**
     * Pages of the ViewPager in tab order. The same list is given to the pager adapter and read by
     * onPageSelected, so its indices match tab positions.
     */
    private List<AbstractTitleRelativeLayout> viewList;
    private SlidingTabLayout mSlidingTabLayout;
    private HackyViewPager mViewPager;
    private AbstractTitleRelativeLayout bbsAllSayChoiceView, bbsAllSayAllView;
    private RecyclerView mRecyclerViewFunction;
    private RecyclerView mRecyclerViewTopic;
    private LinearLayout mLlHotTopic;
    private HeaderViewPager mHeaderViewPager;
    /**
     * Only set by the first constructor. It is null when the view is built from XML, hence the
     * null check before use.
     */
    private CommunityFragment.RefreshMsgCallback msgCallback;
    private BbsCommunityTopicAdapter bbsCommunityTopicAdapter;
    BbsCommunityFunctionAdapter bbsCommunityFunctionAdapter;
    private PridalixRefreshView mPridalixRefreshView;
    private BannerView mBannerView;
    /**
     * Home config: its name becomes the tab title and its forum list fills the function row. It is
     * null when the view is created through the XML constructors.
     */
    private BbsHomeConfigBean datas;
    private TextView mPostHotTitle;

    /**
     * Fields are assigned before initView and intData, because intData reads datas to decide
     * whether to show the function row.
     */
    public BbsAllSayView(Context context, BbsHomeConfigBean datas, CommunityFragment.RefreshMsgCallback callback) {
        super(context);
        this.msgCallback = callback;
        this.datas = datas;
        initView();
        intData();
    }

    public BbsAllSayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
        intData();
    }

    public BbsAllSayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        intData();
    }

    @Override
    public String getTitle() {
        return getTitleName();
    }

    /**
     * Uses the config name when present, otherwise the localized default. For example, a null bean
     * and an empty name both give R.string.all_say.
     */
    private String getTitleName() {
        if (null != datas) {
            if (!StringUtil.isEmpty(datas.getName())) {
                return datas.getName();
            } else {
                return getContext().getString(R.string.all_say);
            }
        } else {
            return getContext().getString(R.string.all_say);
        }
    }

    private void initView() {

        View view = View.inflate(getContext(), R.layout.module_bbs_layout_allsay, null);
        mPridalixRefreshView = (PridalixRefreshView) view.findViewById(R.id.bbs_super_refresh_home);
        mBannerView = (BannerView) view.findViewById(R.id.bbs_banner_home);
        mHeaderViewPager = (HeaderViewPager) view.findViewById(R.id.bbs_header_layout_say);
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_layout_say);
        mRecyclerViewFunction = (RecyclerView) view.findViewById(R.id.ry_bbs_community_sayall_function);
        mViewPager = (HackyViewPager) view.findViewById(R.id.view_pager);
        ImageView iVaddPost = (ImageView) view.findViewById(R.id.bbs_iv_add_post);
        mPostHotTitle = (TextView) view.findViewById(R.id.bbs_home_post_hot_title);
        mRecyclerViewTopic = (RecyclerView) view.findViewById(R.id.ry_bbs_community_sayall_topic);
        mLlHotTopic = (LinearLayout) view.findViewById(R.id.bbs_ll_main_topic);
        // Registering this view lets HeaderViewPager call getScrollableView to find which list is
        // scrolling under the header.
        mHeaderViewPager.setCurrentScrollableContainer(this);
        mHeaderViewPager.setOnScrollListener(this);
        iVaddPost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, and guests are sent to login instead of the
                // post editor.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!LoginManager.isLogin()) {
                    Router.goLogin(getContext());
                } else {
                    TCEvent.postEvent("社区-", "首页-发帖");
                    getContext().startActivity(new Intent(getContext(), BbsPostActivity.class));
                }
            }
        });

        // Each refresh asks the host to refresh messages, reloads the banner and the topic strip,
        // then refreshes only the visible tab.
        mPridalixRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                if (msgCallback != null) {
                    msgCallback.refreshMsg();
                }
                mBannerView.getBannerData();
                getBbsTopicDatas();
                // Item 0 is the choice view because of the order in which intData fills viewList;
                // both casts depend on that order.
                if (mViewPager.getCurrentItem() == 0) {
                    ((BbsAllSayChoiceView) bbsAllSayChoiceView).getDatas(true, new RefreshCallback() {
                        @Override
                        public void complete() {
                            mPridalixRefreshView.completeRefresh();
                        }
                    });
                } else {
                    ((BbsAllSayAllView) bbsAllSayAllView).getDatas(true, new RefreshCallback() {
                        @Override
                        public void complete() {
                            mPridalixRefreshView.completeRefresh();
                        }
                    });
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Lets each tab load its data when it becomes selected; position indexes viewList
                // directly.
                viewList.get(position).loadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        view.findViewById(R.id.bbs_tv_hot_topic_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                getContext().startActivity(new Intent(getContext(), BbsAllTopicActivity.class));
            }
        });
        this.addView(view);
    }

    private void intData() {
        // In English the hot-post title text is cleared.
        if ("en".equals(LanguageManager.getCurrentLanguage())) {
            mPostHotTitle.setText("");
        }
        LinearLayoutManager linearLayoutManagerFunction = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager linearLayoutManagerTopic = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewFunction.setLayoutManager(linearLayoutManagerFunction);
        mRecyclerViewTopic.setLayoutManager(linearLayoutManagerTopic);
        // Without a config bean there is no forum list, so the function row is hidden and
        // bbsCommunityFunctionAdapter stays null.
        if (datas != null) {
            bbsCommunityFunctionAdapter = new BbsCommunityFunctionAdapter(getContext(), datas.getForumList());
            mRecyclerViewFunction.setAdapter(bbsCommunityFunctionAdapter);
        } else {
            mRecyclerViewFunction.setVisibility(GONE);
        }

        bbsCommunityTopicAdapter = new BbsCommunityTopicAdapter(getContext());
        mRecyclerViewTopic.setAdapter(bbsCommunityTopicAdapter);
        viewList = new ArrayList<>();
        // Each tab view starts its own loading in its constructor. For example, the choice view
        // shows cached posts and requests page 1 right away.
        bbsAllSayChoiceView = new BbsAllSayChoiceView(getContext());
        bbsAllSayAllView = new BbsAllSayAllView(getContext());
        viewList.add(bbsAllSayChoiceView);
        viewList.add(bbsAllSayAllView);
        BbsComonViewPagerAdapter communityViewPagerAdapter = new BbsComonViewPagerAdapter(viewList);
        mViewPager.setAdapter(communityViewPagerAdapter);
        mViewPager.setCanScroll(true);

        // English titles get fixed-width tabs of 40 dp with a padding of 1.
        if (LanguageManager.isEnglish()) {
            mSlidingTabLayout.setTabWidth(DensityUtil.dp2px(40));
            mSlidingTabLayout.setTabPadding(1);
        }
        mSlidingTabLayout.setViewPager(mViewPager);
        // This runs after setViewPager, which creates the tab views that getTitleView(1) returns.
        // The second tab's container is then fixed at 30.6 dp wide.
        if (LanguageManager.isEnglish()) {
            RelativeLayout tabLayout = (RelativeLayout) mSlidingTabLayout.getTitleView(1).getParent();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(30.6f), ViewGroup.LayoutParams.MATCH_PARENT);
            tabLayout.setLayoutParams(layoutParams);
        }
        // The topic strip loads at creation too, not only on refresh.
        getBbsTopicDatas();
    }

    @Override
    public View getScrollableView() {
        if (mViewPager.getCurrentItem() == 0) {
            return ((BbsAllSayChoiceView) bbsAllSayChoiceView).getRecyclerView();
        } else {
            return ((BbsAllSayAllView) bbsAllSayAllView).getRecyclerView();
        }
    }

    public View getBbsAllSayChoiceView() {
        return bbsAllSayChoiceView;
    }

    public View getBbsAllSayAllView() {
        return bbsAllSayAllView;
    }

    @Override
    public void onScroll(int currentY, int maxY) {

    }

    /**
     * Called once when a tab's getDatas request ends, on success or on error.
     */
    public interface RefreshCallback {
        void complete();
    }

    /**
     * Replaces the config bean and the forum list in the function adapter, and posts an analytics
     * event on every call. The function row's visibility is not changed here.
     */
    public void setDatas(BbsHomeConfigBean datas) {
        this.datas = datas;
        TCEvent.postEvent("社区-", "大家都在说");
        bbsCommunityFunctionAdapter.setDatas(datas.getForumList());
    }

    private void getBbsTopicDatas() {
        // Cached topics are shown first, but only when there are more than two. With fewer, the
        // strip is left as it is until the network answer arrives.
        List<BbsTopicListBean.ListBean> dataList = BbsSearchHistoryManager.getCommunityTopicList("bbs_home_topic_cache_des");
        if (ArrayUtil.hasData(dataList) && ArrayUtil.size(dataList) > 2) {
            bbsCommunityTopicAdapter.setDatas(dataList);
            mLlHotTopic.setVisibility(VISIBLE);
        }
        // Requests page 1 with 9 digest topics. More than two results show the strip and refresh
        // both the cache and the adapter, while one or two hide it. An empty list changes nothing,
        // so cached topics stay up.
        CommunityApi.getBbsTopicListDatas("digest", "1", "9", new HttpBaseResponseCallback<BbsTopicListBean>() {
            @Override
            public void onSuccess(BbsTopicListBean bbsTopicListBean) {
                if (bbsTopicListBean != null && bbsTopicListBean.getList().size() > 0) {
                    if (bbsTopicListBean.getList().size() > 2) {
                        mLlHotTopic.setVisibility(VISIBLE);
                        BbsSearchHistoryManager.putCommunityTopicList(bbsTopicListBean.getList(), "bbs_home_topic_cache_des");
                        bbsCommunityTopicAdapter.setDatas(bbsTopicListBean.getList());
                    } else {
                        mLlHotTopic.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onError(String error, int code) {
                // A failure only shows the error text as a toast; any cached topics stay visible.
                ToastUtil.show(error);
            }
        }, getContext().getClass());
    }
}
